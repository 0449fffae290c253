/*
 * Turns JSON messages from the web player into actions on a PlayerScreen, and turns playback
 * events back into status messages for it. handleMessage reads a "channel" and a "data" object.
 * The "control" channel drives playback: it loads media by building a fresh MediaPlayerHolder, and
 * it handles play, pause, stop and seek. The "status" channel updates labels, progress bars,
 * badges, series thumbnails and overlay states, one key at a time. The send methods need bridge
 * and screen to be set. After release nulls them, handleMessage returns at once.
 */
package app.player;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.image.BitmapLoadTask;
import playback.MediaPlayerHolder;
import app.thumbnail.SeriesThumbnailView;
import pl.evdedex.plotek.R;

/**
 * Receives messages from the {@link WebPlayerBridge} and issues commands on the {@link PlayerScreen}.
 */
public final class PlayerMessageHandler {

    /**
     * Read by sendMuteChange for the audio service. WebPlayerBridge checks it for null before it
     * dispatches incoming data here.
     */
    public Context context;
    public PlayerScreen screen;
    /**
     * Static, so every instance shares this main-looper handler, and release removes pending posts
     * from all of them, not only its own.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned by the WebPlayerBridge constructor that takes this handler. Every outgoing message
     * goes through it.
     */
    public WebPlayerBridge bridge;

  public PlayerMessageHandler(PlayerScreen screen, Context context) {
    this.context = context;
    this.screen = screen;
  }

  /**
   * Expects {"channel": ..., "data": {...}}; any other channel value falls through both branches
   * with no effect.
   */
  public void handleMessage(final JSONObject message) {

    if (screen == null) return;

    JSONObject data = null;
    String channel = "";
    String action = "";
    // If "channel" is missing, "data" is never read. If "data" is missing or not an object, it
    // stays null. Either way the null check below drops the message.
    try {
      channel = message.getString("channel");
      data = message.getJSONObject("data");
    } catch (JSONException e) {
      channel = "";
    }

    if (data == null) return;

    // A missing action stays "", which matches no control branch.
    try {
      action = data.getString("action");
    } catch (JSONException e) {}

    if (channel.equals("control")) {
      // Control commands, send from WebPlayer to AndroidPlayer

      String url = "";
      try {
        url = data.getString("url");
      } catch (JSONException e) {}

      // Relies on screen.mediaType from an earlier status message with a "screen" key. For "blank"
      // or unknown types, load does nothing.
      if (action.equals("load")) {
        if (screen.mediaType.equals("image")) {
          Point size = screen.getScreenSize();
          int width = size.x;
          // Height is 16:9 of the width in integer steps, e.g. width 1080 gives 1080/16 = 67, then
          // 67*9 = 603 rather than 607.5.
          new BitmapLoadTask(url, width, width / 16 * 9).execute(screen.thumbnail);
        } else if (screen.mediaType.equals("video") || screen.mediaType.equals("videoad")) {
          screen.analytics.sendStatus("loading");
          screen.videoUri = Uri.parse(url);
          String lastPathSegment = screen.videoUri.getLastPathSegment();

          // 0: DASH, 1: Smooth Streaming, 2: HLS, 3: other
          int type;
          // Uri returns null when the URL has no path, e.g. for an empty url, which falls to type
          // 3.
          if (lastPathSegment != null) {
            if (lastPathSegment.endsWith(".mpd")) {
              type = 0;
            } else if (lastPathSegment.endsWith(".ism")) {
              type = 1;
            } else if (lastPathSegment.endsWith(".m3u8")) {
              type = 2;
            } else {
              type = 3;
            }
          } else {
            type = 3;
          }
          // Set before buildMediaSource is called further down.
          screen.videoType = type;

          // Release the previous player
          if (screen.player != null) {
            screen.savedPosition = screen.player.getCurrentPosition();
            // Detaching the screen as listener before release stops the discarded player from
            // reporting events to it.
            screen.player.listeners.remove(screen);
            screen.player.release();
            screen.player = null;
          }
          // Per-load state starts over. A seekTarget of -1 means no pending seek, and readySent is
          // cleared for the new media.
          screen.savedPosition = 0L;
          screen.seekTarget = -1;
          screen.readySent = false;

          // The release block above always leaves player null, so every load builds a new holder.
          if (screen.player == null) {
            screen.player = new MediaPlayerHolder(screen.buildMediaSource());
            screen.player.listeners.add(screen);
            screen.player.seekTo(screen.savedPosition);
            // Reapplies the screen's muted flag, since the new player starts without it.
            if (screen.muted) {
              screen.mute();
            }
            // stateFlag is raised here and cleared straight after prepare, so each new player is
            // prepared once before start.
            screen.stateFlag = true;
            // Rebinds the media controller to the new player's control; otherwise it would keep
            // driving the released one.
            screen.mediaController.setMediaPlayer(screen.player.playerControl);
            screen.mediaController.setEnabled(true);
          }
          if (screen.stateFlag) {
            screen.player.prepare();
            screen.stateFlag = false;
          }
          screen.playerView.attachPlayer(screen.context, screen.player);
          screen.player.start();
        }
      } else if (action.equals("play")) {
        screen.startPlayback();
      } else if (action.equals("pause")) {
        screen.pausePlayback();
      } else if (action.equals("stop")) {
        screen.pauseWithPosition();
      } else if (action.equals("seek")) {
        // Position arrives in whole seconds and is sent to the player in milliseconds, e.g. 90
        // becomes 90000. A missing or negative value is ignored.
        int seekTo = -1;
        try {
          seekTo = data.getInt("position");
        } catch (JSONException e) {}
        if (seekTo > -1 ) {
          // seekedSent is cleared as the seek is issued. Until something sets it true again, later
          // seeks are only stored in seekTarget and not issued.
          if (screen.seekedSent == true) {
            screen.seekedSent = false;
            screen.analytics.sendStatus("seeking");
            screen.player.seekTo(seekTo * 1000);
          } else {
            screen.seekTarget = seekTo;
          }
        }
      }

    } else if (channel.equals("status")) {
      // Status messages, send from WebPlayer to AndroidPlayer

      int position;

      // Each key below is handled on its own and only when present, so a status message may carry
      // any subset. Absent keys leave the UI unchanged.
      if (data.has("position")) {
        position = -1;
        try {
          position = data.getInt("position");
        } catch (JSONException e) {}
        if (position > -1) {
          // While screen.seeking is true the bars are left alone, so incoming positions do not
          // fight a drag. The label still updates.
          if (screen.seeking == false) {
            screen.progressBar.setProgress((int)position);
            screen.progressBarDisabled.setProgress((int)position);
          }

          // Update position label
          int time = (int) Math.floor(position);
          int min = (int) Math.floor(time / 60);
          int sec = time - (min * 60);
          String secFormatted = sec < 10 ? "0"+sec : ""+sec;
          screen.timeLeftLabel.setText(""+min+":"+secFormatted);
        }
      }

      if (data.has("duration")) {
        int duration = -1;
        try {
          duration = data.getInt("duration");
        } catch (JSONException e) {}
        if (duration > -1) {
          // Both bars share the same max, so switching between them on canSeek keeps the same
          // scale.
          screen.progressBar.setMax((int)duration);
          screen.progressBarDisabled.setMax((int)duration);

          // Update duration label
          int time = (int) Math.floor(duration);
          int min = (int) Math.floor(time / 60);
          int sec = time - (min * 60);
          String secFormatted = sec < 10 ? "0"+sec : ""+sec;
          screen.videoDurationLabel.setText(""+min+":"+secFormatted);
        }
      }

      boolean buffering = false;
      if (data.has("buffering")) {
        try {
          // A value that fails to parse leaves buffering false, which hides the throbber.
          buffering = data.getBoolean("buffering");
        } catch (JSONException e) {}
        screen.setThrobberVisible(buffering);
      }

      String label = null;
      if (data.has("label")) {
        try {
          label = data.getString("label");
        } catch (JSONException e) {}
        // An empty label hides the info label and brings back the duration label in its place. A
        // non-empty one does the reverse. The visibility checks skip redundant changes.
        if (label != null) {
          if (label.equals("")) {
            if (screen.infoLabel.getVisibility() == View.VISIBLE) {
              screen.infoLabel.setVisibility(View.GONE);
              screen.videoDurationLabel.setVisibility(View.VISIBLE);
            }
          } else {
            screen.infoLabel.setText(label);
            if (screen.infoLabel.getVisibility() != View.VISIBLE) {
              screen.infoLabel.setVisibility(View.VISIBLE);
              screen.videoDurationLabel.setVisibility(View.GONE);
            }
          }
        }
      }

      JSONArray series = null;
      if (data.has("series")) {
        try {
          series = data.getJSONArray("series");
        } catch (JSONException e) {}
        if (series != null) {
          // Thumbnails are appended without clearing seriesList, so each series message adds to
          // what is already there. Entries that are not objects are skipped.
          for (int i = 0; i < series.length(); i++) {
            JSONObject item = null;
            try {
              item = series.getJSONObject(i);
            } catch (JSONException e) {}
            if (item != null) {
              screen.seriesList.addView(new SeriesThumbnailView(
                  screen.context, item, screen.clickListener, screen.getScreenSize()));
              screen.seriesEnabled = true;
            }
          }
          int orientation = screen.getOrientation();
          // The container is shown only when at least one item was ever added and getOrientation()
          // returns 1. seriesEnabled is never cleared here.
          if (screen.seriesEnabled && orientation == 1) {
            screen.seriesContainer.setVisibility(View.VISIBLE);
          } else {
            screen.seriesContainer.setVisibility(View.GONE);
          }
          // Called after the visibility change so the layout reflects the container's new state.
          screen.updateLayout();
        }
      }

      String seriesItem = null;
      if (data.has("seriesItem")) {
        try {
          seriesItem = data.getString("seriesItem");
        } catch (JSONException e) {}
        if (seriesItem != null) {
          // The previous marker is hidden first, so at most one item shows it. If no view has the
          // new tag, the selection ends up empty.
          if (screen.selectedItem != null) {
            screen.selectedItem.findViewById(R.id.gp_watching_now).setVisibility(View.GONE);
            screen.selectedItem = null;
          }
          // Thumbnails are found by view tag, so seriesItem must match the tag SeriesThumbnailView
          // sets.
          View itemView = screen.seriesList.findViewWithTag(seriesItem);
          if (itemView != null) {
            screen.selectedItem = itemView;
            itemView.findViewById(R.id.gp_watching_now).setVisibility(View.VISIBLE);
            PlayerScreen.handler.post(screen.updateTask);
          }
        }
      }

      String errorMessage = null;
      if (data.has("error")) {
        try {
          errorMessage = data.getString("error");
        } catch (JSONException e) {}
        if (errorMessage != null) {
          // "notfound" picks the not-found text and any other value the generic one. Only the text
          // changes here; the layer is shown by mainState "error".
          int messageId = errorMessage.equals("notfound")
              ? R.string.gp_error_message_not_found
              : R.string.gp_error_message_unknown;
          ((TextView) screen.errorLayer.findViewById(R.id.gp_error_layer_message)).setText(messageId);
        }
      }

      int ageRestriction = -1;
      if (data.has("ageRestriction")) {
        try {
          ageRestriction = data.getInt("ageRestriction");
        } catch (JSONException e) {}
        // 0 hides the badge and 12, 16 and 18 pick their drawable. Any other non-negative value
        // leaves the badge as it was.
        if (ageRestriction > -1) {
          if (ageRestriction == 0) {
            screen.ageBadge.setVisibility(View.GONE);
          } else if (ageRestriction == 12) {
            screen.ageBadge.setBackgroundResource(R.drawable.gp_age_badge_12);
            screen.ageBadge.setVisibility(View.VISIBLE);
          } else if (ageRestriction == 16) {
            screen.ageBadge.setBackgroundResource(R.drawable.gp_age_badge_16);
            screen.ageBadge.setVisibility(View.VISIBLE);
          } else if (ageRestriction == 18) {
            screen.ageBadge.setBackgroundResource(R.drawable.gp_age_badge_18);
            screen.ageBadge.setVisibility(View.VISIBLE);
          }
        }
      }

      data.has("title");

      String productPlacement = null;
      if (data.has("productPlacement")) {
        try {
          productPlacement = data.getString("productPlacement");
        } catch (JSONException e) {}
        if (productPlacement != null) {
          // "begin" and "end" differ only in the drawable. The thumbnail is resized after the
          // overlay is shown, and "" hides it. Other values are ignored.
          if (productPlacement.equals("begin")) {
            screen.setProductPlacementSize(-2, -2);
            screen.productPlacement.setBackgroundResource(R.drawable.gp_product_placement);
            screen.productPlacement.setVisibility(View.VISIBLE);
            screen.resizeThumbnail();
          } else if (productPlacement.equals("end")) {
            screen.setProductPlacementSize(-2, -2);
            screen.productPlacement.setBackgroundResource(R.drawable.gp_product_placement_end);
            screen.productPlacement.setVisibility(View.VISIBLE);
            screen.resizeThumbnail();
          } else if (productPlacement.equals("")) {
            screen.productPlacement.setVisibility(View.GONE);
          }
        }
      }

      String clickHref = null;
      if (data.has("clickHref")) {
        try {
          clickHref = data.getString("clickHref");
        } catch (JSONException e) {}
        if (clickHref != null) {
          // An empty href hides the advert label. Otherwise the label is shown and a new click
          // listener is built around this href on every message.
          if (clickHref.equals("")) {
            screen.advertLabel.setVisibility(View.GONE);
          } else {
            screen.advertLabel.setVisibility(View.VISIBLE);
            screen.advertLabel.setOnClickListener(
                new androidx.appcompat.widget.c_2(screen, clickHref, 3));
          }
        }
      }

      boolean canSeek = false;
      if (data.has("canSeek")) {
        try {
          canSeek = data.getBoolean("canSeek");
        } catch (JSONException e) {}
        // Exactly one of the two bars is visible at a time. Both carry the same progress and max,
        // so the switch keeps the shown position.
        if (canSeek) {
          screen.progressBar.setVisibility(View.VISIBLE);
          screen.progressBarDisabled.setVisibility(View.GONE);
        } else {
          screen.progressBar.setVisibility(View.GONE);
          screen.progressBarDisabled.setVisibility(View.VISIBLE);
        }
      }

      boolean canPause = false;
      if (data.has("canPause")) {
        try {
          canPause = data.getBoolean("canPause");
        } catch (JSONException e) {}

        // The parsed flag is stored in screen.ageRestricted. When it is true and the play button
        // is hidden, the pause control is shown.
        screen.ageRestricted = canPause;

        if (screen.ageRestricted && screen.playButton.getVisibility() != View.VISIBLE) {
          screen.setPauseVisible(true);
        }
      }

      boolean canSeries = false;
      if (data.has("canSeries")) {
        try {
          canSeries = data.getBoolean("canSeries");
        } catch (JSONException e) {}

        // Alpha changes only when the flag flips: 1 when selectable, 0.4 when not.
        if (screen.seriesSelectable != canSeries) {
          screen.seriesSelectable = canSeries;
          screen.seriesContainer.setAlpha(screen.seriesSelectable ? 1 : (float)0.4);
        }
      }

      String screenType = null;
      if (data.has("screen")) {
        try {
          screenType = data.getString("screen");
        } catch (JSONException e) {}
        if (screenType != null) {
          // Stored even for unknown values, so a later "load" will match no branch for them. Only
          // the three known values change the bottom screens.
          screen.mediaType = screenType;

          if (screen.mediaType.equals("blank")) {
            screen.hideBottomScreens();
            screen.screenBlank.setVisibility(View.VISIBLE);
          } else if (screen.mediaType.equals("image")) {
            screen.hideBottomScreens();
            screen.screenImage.setVisibility(View.VISIBLE);
          } else if (screen.mediaType.equals("video") || screen.mediaType.equals("videoad")) {
            screen.hideBottomScreens();
            screen.screenVideo.setVisibility(View.VISIBLE);
          }
        }
      }

      boolean replay = false;
      if (data.has("replay")) {
        try {
          replay = data.getBoolean("replay");
        } catch (JSONException e) {}
        if (replay) {
          screen.replayButton.setVisibility(View.VISIBLE);
        } else {
          screen.replayButton.setVisibility(View.GONE);
        }
      }

      String mainState = null;
      if (data.has("mainState")) {
        try {
          mainState = data.getString("mainState");
        } catch (JSONException e) {}
        if (mainState != null) {
          // Each known state hides the others through hideStates before showing its own. Unknown
          // values leave the current state visible, and "ready" leaves the throbber as it is.
          if (mainState.equals("api-not-supported")) {
            screen.hideStates();
            screen.apiNotSupportedState.setVisibility(View.VISIBLE);
            screen.setThrobberVisible(false);
          } else if (mainState.equals("error")) {
            screen.hideStates();
            screen.setThrobberVisible(false);
            screen.errorLayer.setVisibility(View.VISIBLE);
            screen.setThrobberVisible(false);
          } else if (mainState.equals("ready")) {
            screen.hideStates();
            screen.readyState.setVisibility(View.VISIBLE);
          } else if (mainState.equals("age-restriction-18")) {
            screen.hideStates();
            screen.ageRestrictionState.setVisibility(View.VISIBLE);
            screen.setThrobberVisible(false);
          } else if (mainState.equals("mobile-disabled")) {
            screen.hideStates();
            screen.mobileDisabledState.setVisibility(View.VISIBLE);
            screen.setThrobberVisible(false);
          } else if (mainState.equals("video-not-supported")) {
            screen.hideStates();
            screen.videoNotSupportedState.setVisibility(View.VISIBLE);
            screen.setThrobberVisible(false);
          }
        }
      }

      String playState = null;
      if (data.has("playState")) {
        try {
          playState = data.getString("playState");
        } catch (JSONException e) {}
        if (playState != null) {
          // "playing" hides both play buttons and schedules hideTask 1500 ms later. "paused" shows
          // them and the controls.
          if (playState.equals("playing")) {
            screen.setPauseVisible(true);
            screen.playScreenButton.setVisibility(View.GONE);
            screen.playButton.setVisibility(View.GONE);
            PlayerScreen.handler.postDelayed(screen.hideTask, 1500);
          } else if (playState.equals("paused")) {
            screen.setPauseVisible(false);
            screen.playScreenButton.setVisibility(View.VISIBLE);
            screen.playButton.setVisibility(View.VISIBLE);
            screen.showControls();
          }
        }
      }

    } // else if status
  }

  /**
   * After this, handleMessage returns at its null check, and the send methods cannot be used
   * because bridge and screen are gone.
   */
  public void release() {
    mainHandler.removeCallbacksAndMessages(null);
    bridge = null;
    context = null;
    screen = null;
  }

  /**
   * Muted is worked out from the music stream volume alone, so 0 means true and anything else
   * false. screen.muted is not consulted.
   */
  public void sendMuteChange() {
    final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

    JSONObject data = null;
    try {
      data = new JSONObject();
      data.put("status", "mutechange");
      data.put("muted", volume > 0 ? false : true);
    } catch (JSONException e) {}
    bridge.postMessage("status", data);
  }

  public void sendPaused() {
    sendStatus("paused");
  }

  public void sendPlaying() {
    sendStatus("playing");
  }

  public void sendStopped(float position) {
    sendStatusWithPosition("stopped", position);
  }

  /**
   * Takes the current position in seconds from the screen.
   */
  public void sendStatus(String status) {
    float pos = screen.getPositionSeconds();
    sendStatusWithPosition(status, pos);
  }

  /**
   * Float.toString gives the short decimal form, so rounding acts on the digits shown, e.g.
   * 12.3456f becomes "12.3456", then "12.346". new BigDecimal(float) would carry the full binary
   * expansion instead. The position is sent as a string.
   */
  public void sendStatusWithPosition(String status, float position) {
    JSONObject data = null;
    try {
      data = new JSONObject();
      data.put("status", status);
      BigDecimal bd = new BigDecimal(Float.toString(position));
      bd = bd.setScale(3, BigDecimal.ROUND_HALF_UP);
      data.put("position", bd.toString());
    } catch (JSONException e) {}
    bridge.postMessage("status", data);
  }

  public void sendTimeUpdate() {
    sendStatus("timeupdate");
  }

}
