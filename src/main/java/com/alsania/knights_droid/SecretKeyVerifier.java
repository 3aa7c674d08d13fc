package com.alsania.knights_droid;

import android.content.Context;

public class SecretKeyVerifier {

    // The key the knight must enter; case counts.
    private static final String SECRET_KEY = "ALSANIA{knight_key}";

    public static boolean verifyFlag(Context context, String inputKey) {
        // Exact, case-sensitive match with no trimming; a null input gives false.
        return SECRET_KEY.equals(inputKey);
    }
}
