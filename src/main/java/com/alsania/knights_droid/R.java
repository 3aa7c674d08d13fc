package com.alsania.knights_droid;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f050021;
        public static int white = 0x7f050306;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f070091;
        public static int ic_launcher_foreground = 0x7f070092;

        private drawable() {}
    }

    public static final class id {
        public static int exclamationSymbol = 0x7f0800b4;
        public static int fakeActionButton = 0x7f0800b9;
        public static int flashingBackground = 0x7f0800c4;
        public static int hackedMessage = 0x7f0800d3;
        public static int secretKeyInput = 0x7f080187;
        public static int submitKeyButton = 0x7f0801af;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {}
    }

    public static final class raw {
        public static int hacked_sound = 0x7f0f0000;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 0x7f10001c;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_KnightsDroid = 0x7f110059;
        public static int Theme_KnightsDroid = 0x7f110228;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;

        private xml() {}
    }
}
