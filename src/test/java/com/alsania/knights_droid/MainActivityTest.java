/*
 * Robolectric tests that drive MainActivity through its lifecycle and its key form. setUp makes
 * every media source look playable and stores each MediaPlayer the activity creates in a field.
 * The first test checks that the alarm plays and loops while the background flashes, and that
 * destroying the activity ends the player and stops the flashing. The second test types keys and
 * clicks submit, then reads the latest toast.
 */
package com.alsania.knights_droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Holds the most recently created player, set by the create listener; null until the activity
     * builds one.
     */
    private MediaPlayer player;

    @Before
    public void setUp() {
        // Robolectric's stand-in for the audio device: it knows every source and hands the test the player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
    }

    @Test
    public void hackedScreenPlaysAlarmAndFlashesUntilDestroyed() {
        // setup() runs create, start and resume, so the alarm and flashing are already running
        // before any assertion.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View background = activity.findViewById(R.id.flashingBackground);
        assertTrue(activity.findViewById(R.id.secretKeyInput) instanceof AppCompatEditText);
        assertTrue(activity.findViewById(R.id.submitKeyButton) instanceof AppCompatButton);

        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        assertEquals(0xFFFFFF00, ((ColorDrawable) background.getBackground()).getColor());
        // Advancing the paused main looper by 500 ms runs the pending flash step, which turns
        // yellow 0xFFFFFF00 into red 0xFFFF0000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0xFFFF0000, ((ColorDrawable) background.getBackground()).getColor());

        controller.pause().stop().destroy();
        // Destroying the activity must release the player, which leaves its shadow in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // Three more 500 ms intervals pass and the colour stays red, so no flash callback survives
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0xFFFF0000, ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void submitChecksTheTrimmedKey() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        EditText input = activity.findViewById(R.id.secretKeyInput);
        View submit = activity.findViewById(R.id.submitKeyButton);

        // Surrounding spaces are trimmed before comparison, so this input matches.
        input.setText("  ALSANIA{knight_key} ");
        submit.performClick();
        assertEquals("Congrats Knight!", ShadowToast.getTextOfLatestToast());

        // The lowercase key fails, so the match is case-sensitive.
        input.setText("alsania{knight_key}");
        submit.performClick();
        assertEquals("Key did not match!", ShadowToast.getTextOfLatestToast());

        // Input of only spaces trims to empty and gets its own message instead of a mismatch.
        input.setText("   ");
        submit.performClick();
        assertEquals("Please enter a key!", ShadowToast.getTextOfLatestToast());
    }
}
