/*
 * Hosts a video player full screen. onCreate fills the window with a black RelativeLayout, hands
 * it to a PlayerScreen, and registers a VolumeObserver for changes under Settings.System. The
 * lifecycle callbacks then drive the player: resume restores the saved position and fullscreen
 * mode, and pause posts a pause control message over the player's bridge. Back marks fullscreen as
 * off, sends a fullscreenExit status and a stop message, and posts u_2 after 300 ms. Destroy
 * unregisters the observer and releases the player.
 */
package pl.evdedex.player.android;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.player.PlayerScreen;
import app.player.PlayerMessageHandler;
import app.player.VolumeObserver;

import com.google.android.material.textfield.u_2;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenActivity extends AppCompatActivity {
    public PlayerScreen playerController = null;

    public boolean exiting = false;
    public VolumeObserver volumeObserver = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout fullscreenLayout = new RelativeLayout(this);
        fullscreenLayout.setBackgroundColor(0xff000000);
        // -1 is MATCH_PARENT, so the layout fills the window in both directions.
        this.setContentView(fullscreenLayout, new RelativeLayout.LayoutParams(-1, -1));

        this.playerController = new PlayerScreen(this, fullscreenLayout);

        volumeObserver = new VolumeObserver(FullScreenActivity.this, new Handler());
        // Registered on the application context with notifyForDescendants true, so a change to any
        // system setting reaches the observer. onDestroy must unregister it, or the
        // application-level resolver keeps a reference to it after the activity is gone.
        getApplicationContext().getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    public final void onDestroy() {
        getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
        playerController.release();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.playerController != null) {
            // The value is cast to long, then multiplied by 1000 for seekTo, so any fractional
            // part is dropped: 12.7 becomes 12 and then 12000. A position of zero or less skips
            // the seek.
            long position = (long) this.playerController.savedPosition;
            if (position > 0L) {
                this.playerController.player.seekTo((int) (float) position * 1000);
            }
            // Reapplied on every resume, so the player is back in fullscreen mode after the
            // activity returns to the foreground.
            this.playerController.onFullscreen(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.playerController != null) {
            PlayerMessageHandler handler = this.playerController.analytics;
            JSONObject message = null;
            try {
                message = new JSONObject();
                message.put("action", "pause");
            } catch (JSONException e) {
            }
            handler.bridge.postMessage("control", message);
        }
    }

    @Override
    public final void onBackPressed() {
        // The flag lets only the first back press through, so the exit status, the stop message
        // and the delayed u_2 task are each sent once.
        if (!this.exiting) {
            this.exiting = true;
            if (this.playerController != null) {
                PlayerScreen controller = this.playerController;
                // Cleared before the exit status and the stop message go out.
                controller.fullscreen = false;
                controller.analytics.sendStatus("fullscreenExit");
                PlayerMessageHandler handler = this.playerController.analytics;
                JSONObject message = null;
                try {
                    message = new JSONObject();
                    message.put("action", "stop");
                } catch (JSONException e) {
                }
                handler.bridge.postMessage("control", message);
            }

            (new Handler()).postDelayed(new u_2(FullScreenActivity.this, 10), 300L);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.playerController != null) {
            this.playerController.onFullscreen(true);
            // Fullscreen mode is reasserted before the new configuration is applied.
            this.playerController.applyConfiguration(newConfig);
        }

    }
}
