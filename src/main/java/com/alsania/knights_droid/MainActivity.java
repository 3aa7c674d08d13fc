/*
 * Shows one screen that loops a sound, flashes a background between red and yellow, and checks a
 * typed key. onCreate wires the views, starts the looping player, and posts the flashing runnable
 * to a Handler. The click listener passes the trimmed, non-empty input to
 * SecretKeyVerifier.verifyFlag and shows a toast for a match, a mismatch or empty input. onDestroy
 * releases the player and ends the flashing.
 */
package com.alsania.knights_droid;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private EditText secretKeyInput;
    private Button submitKeyButton;
    private View flashingBackground;
    private MediaPlayer mediaPlayer;
    private Handler handler;
    /**
     * The flashing runnable reads this on each tick and stops rescheduling itself once it is
     * false.
     */
    private boolean isFlashing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize UI components
        secretKeyInput = findViewById(R.id.secretKeyInput);
        submitKeyButton = findViewById(R.id.submitKeyButton);
        flashingBackground = findViewById(R.id.flashingBackground);

        // Play hacker audio
        mediaPlayer = MediaPlayer.create(this, R.raw.hacked_sound);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        // Flash the background
        handler = new Handler();
        startFlashingBackground();

        // Set submit button click listener
        submitKeyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input made only of spaces counts as empty and never reaches
                // the verifier.
                String inputKey = secretKeyInput.getText().toString().trim();

                if (!inputKey.isEmpty()) {
                    if (SecretKeyVerifier.verifyFlag(MainActivity.this, inputKey)) { // Verify key
                        Toast.makeText(MainActivity.this, "Congrats Knight!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainActivity.this, "Key did not match!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Please enter a key!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void startFlashingBackground() {
        handler.post(new Runnable() {
            // This lives inside the runnable so it persists across reposts. It starts false, so
            // the first tick paints yellow, then red, alternating.
            private boolean toggle = false;

            @Override
            public void run() {
                if (isFlashing) {
                    flashingBackground.setBackgroundColor(toggle ? Color.RED : Color.YELLOW);
                    toggle = !toggle;
                    // Reposting the same runnable forms the loop, so one tick is always pending
                    // until the flag or the queue is cleared.
                    handler.postDelayed(this, 500); // Flash every 500ms
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isFlashing = false;
        // Passing null removes every pending callback and message on this handler, so a queued
        // tick can't run after destruction.
        handler.removeCallbacksAndMessages(null); // Stop flashing when activity is destroyed
    }
}
