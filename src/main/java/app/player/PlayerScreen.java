/*
 * Builds and drives an embedded video player screen inside a host RelativeLayout. init inflates
 * the layout, binds every view, installs a shared cookie handler, registers for audio and surface
 * callbacks, and wires click, seek and touch listeners that call back into this object. Playback
 * state changes from the player arrive in onPlaybackStateChanged, which turns them into status
 * messages sent through PlayerMessageHandler. Timed work (progress, hiding controls, buffering,
 * series scrolling) runs on one static Handler that every instance shares. init must run before
 * any method that touches views, and release detaches listeners, clears the shared handler and
 * nulls the activity, context and player.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import org.json.JSONException;
import org.json.JSONObject;

import pl.evdedex.player.android.view.GazetaAspectRatioFrameLayout;
import pl.evdedex.player.android.view.PlayerView;

import text.StringFormatter;
import app.thumbnail.SeriesThumbnailView;
import playback.DashMediaSource;
import playback.FileMediaSource;
import playback.HlsMediaSource;
import playback.MediaPlayerHolder;
import playback.MediaSource;
import playback.PlayerListener;
import playback.SmoothMediaSource;
import util.StringConcat;
import pl.evdedex.plotek.R;

public final class PlayerScreen implements SurfaceHolder.Callback, PlayerListener, AudioCapabilitiesReceiver.Listener, View.OnTouchListener {
    /**
     * One cookie store for the whole process; bindViews installs it as the default CookieHandler,
     * so every java.net connection shares its cookies, and it accepts cookies only from the server
     * that set them.
     */
    public static final CookieManager cookieManager;
    /**
     * Shared by all instances, so a task posted by one screen and the
     * removeCallbacksAndMessages(null) in release affect every screen.
     */
    public static final Handler handler;
    /**
     * Gates setPauseVisible: the pause button is only ever shown while this is true.
     */
    public boolean ageRestricted;
    public View apiNotSupportedState;
    public TextView infoLabel;
    public TextView advertLabel;
    public ImageView ageBadge;
    public ImageView thumbnail;
    public ImageView muteControl;
    public Button pauseButton;
    public ImageView productPlacement;
    public Uri videoUri;
    public AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    /**
     * pausePlayback stores whole seconds from getPositionSeconds here, while release stores the
     * raw getCurrentPosition value.
     */
    public long savedPosition;
    /**
     * Selects the source class in buildMediaSource: 0 file, 1 DASH, 2 HLS, 3 Smooth Streaming; any
     * other value throws.
     */
    public int videoType;
    public String mediaType;
    /**
     * Pending seek in seconds, with -1 meaning none; it is applied and reset the next time the
     * player reaches state 4 after the ready status.
     */
    public int seekTarget;
    public boolean seriesSelectable;
    public String url;
    public long retryCount;
    /**
     * Set false by startPlayback and true by pausePlayback; while true, hideControls returns
     * before doing anything.
     */
    public boolean controlsHidden;
    public PlayerMessageHandler analytics;
    public MediaPlayerHolder player;
    public PlayerView playerView;
    public RelativeLayout playerControls;
    public RelativeLayout screenBlank;
    /**
     * False until the first transition to state 4, which sends the ready status; later transitions
     * to state 4 handle seeks instead.
     */
    public boolean readySent;
    /**
     * Keeps progressTask from being posted twice; clearProgressPosted resets it so the next
     * startPlayback posts again.
     */
    public boolean progressPosted;
    public Button fullscreenButton;
    public Button fullscreenExitButton;
    public RelativeLayout throbber;
    public MediaController mediaController;
    public RelativeLayout bottomControls;
    public RelativeLayout bottomControlsUi;
    public boolean seeking;
    public SeekBar progressBar;
    public ProgressBar progressBarDisabled;
    public TextView timeLeftLabel;
    public TextView videoDurationLabel;
    public RelativeLayout container;
    public View rootView;
    public Activity activity;
    public Context context;
    public boolean stateFlag;
    /**
     * Starts true, so no "seeked" status is sent until something sets it false.
     */
    public boolean seekedSent;
    public Button playButton;
    public Button playScreenButton;
    public Button replayButton;
    public RelativeLayout screenImage;
    public RelativeLayout screenVideo;
    public View statesContainer;
    public View ageRestrictionState;
    public View errorLayer;
    public View readyState;
    public View loadingErrorState;
    public View videoNotSupportedState;
    public View mobileDisabledState;
    public View extraState;
    /** The series tile now playing; updateTask scrolls the strip to it. */
    public View selectedItem;
    public boolean isTablet;
    public ViewGroup seriesList;
    public HorizontalScrollView seriesContainer;
    public boolean seriesEnabled;
    public boolean fullscreen;
    /**
     * When true, the next touch-down unmutes and hides the mute icon instead of toggling the
     * controls, and hideMuteControl does nothing.
     */
    public boolean touchPending;
    public boolean muted;
    /**
     * Last state passed to onPlaybackStateChanged; starts at 0, so the first call with any
     * non-zero state is processed.
     */
    public int playbackState;
    public final int playerMode;
    public final PlayerClickListener clickListener;
    /**
     * Scrolls the series strip; the integer passed to DelayedTask picks its behaviour.
     */
    public final DelayedTask updateTask;
    /**
     * Posted 1500 ms after onTouch shows the controls, and cancelled on every new touch-down.
     */
    public final PlaybackCheckTask hideTask;
    public final ProgressUpdater progressTask;
    /**
     * Posted each time the player enters state 3.
     */
    public final DelayedTask bufferingTask;
    /**
     * Created only by the activity constructor, using the URL after its query parameters were
     * added.
     */
    public WebPlayerBridge session;

    static {
        // The no-argument Handler binds to the Looper of the thread that loads this class, so that
        // thread must have one, normally the main thread.
        handler = new Handler();
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Sets defaults only; init must be called before any method that touches views.
     */
    public PlayerScreen() {
        this.mediaType = "image";
        this.retryCount = 0;
        this.seekTarget = -1;
        this.controlsHidden = true;
        this.seekedSent = true;
        this.ageRestricted = false;
        this.seriesSelectable = false;
        this.seriesEnabled = false;
        this.fullscreen = false;
        this.touchPending = false;
        this.muted = false;
        this.playerMode = 1;
        this.clickListener = new PlayerClickListener(this, 2);
        this.updateTask = new DelayedTask(this, 1);
        this.hideTask = new PlaybackCheckTask(this);
        this.progressTask = new ProgressUpdater(this);
        this.bufferingTask = new DelayedTask(this, 0);
    }

    /**
     * Binds the views but neither attaches rootView to the container nor creates a session; the
     * caller does both.
     */
    public PlayerScreen(Activity activity, RelativeLayout container, String url) {
        this.mediaType = "image";
        this.retryCount = 0;
        this.seekTarget = -1;
        this.controlsHidden = true;
        this.seekedSent = true;
        this.ageRestricted = false;
        this.seriesSelectable = false;
        this.seriesEnabled = false;
        this.fullscreen = false;
        this.touchPending = false;
        this.muted = false;
        this.playerMode = 1;
        this.clickListener = new PlayerClickListener(this, 2);
        this.updateTask = new DelayedTask(this, 1);
        this.hideTask = new PlaybackCheckTask(this);
        this.progressTask = new ProgressUpdater(this);
        this.bufferingTask = new DelayedTask(this, 0);
        this.init(activity, container, url);
    }

    /**
     * Reads the URL from the launching intent's extras, so the intent must carry them. It then
     * adds query parameters, sizes the layout, attaches rootView and opens the session.
     */
    public PlayerScreen(Activity activity, RelativeLayout container) {
        this.mediaType = "image";
        this.retryCount = 0;
        this.seekTarget = -1;
        this.controlsHidden = true;
        this.seekedSent = true;
        this.ageRestricted = false;
        this.seriesSelectable = false;
        this.seriesEnabled = false;
        this.fullscreen = false;
        this.touchPending = false;
        this.muted = false;
        this.playerMode = 1;
        this.clickListener = new PlayerClickListener(this, 2);
        this.updateTask = new DelayedTask(this, 1);
        this.hideTask = new PlaybackCheckTask(this);
        this.progressTask = new ProgressUpdater(this);
        this.bufferingTask = new DelayedTask(this, 0);
        this.init(activity, container, activity.getIntent().getExtras().getString("player_url_tag"));
        this.addQueryParam("external", "native");
        if(this.url.indexOf("autoplay=") == -1) {
            this.addQueryParam("autoplay", "false");
            this.playScreenButton.setVisibility(View.VISIBLE);
        }

        // Runs before addView so the root enters the container with its computed 16:9 size.
        this.updateLayout();
        this.container.addView(this.rootView);
        this.session = new WebPlayerBridge(this.context, this.analytics, this.url);
    }

    /**
     * The order matters: the throbber is looked up before setThrobberVisible uses it, and
     * bindViews must run before applyConfiguration reads bottomControls. The stored context is the
     * application context, while the activity is kept for window and display access.
     */
    public final void init(Activity activity, RelativeLayout container, String url) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.url = url;
        this.container = container;
        // Not attached here; the activity constructor adds rootView to the container afterwards.
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.gp_main, this.container, false);
        this.throbber = this.rootView.findViewById(R.id.gp_throbber);
        this.setThrobberVisible(true);
        // Read as a boolean resource through the identifier in ResourceIds.
        this.isTablet = activity.getResources().getBoolean(ResourceIds.isTablet);
        this.bindViews();
        this.analytics = new PlayerMessageHandler(this, this.context);
        Configuration config = activity.getResources().getConfiguration();
        this.applyConfiguration(config);
    }

    /**
     * Looks up every child view of rootView, hides the settings button, and applies the right
     * margins used when the player is not embedded. It attaches listeners whose integer argument
     * tells the shared PlayerClickListener and SeekBarListener classes which action to perform,
     * and registers the audio receiver that release unregisters.
     */
    public final void bindViews() {
        this.seriesList = this.rootView.findViewById(R.id.gp_series_list);
        this.pauseButton = this.rootView.findViewById(R.id.gp_button_pause);
        this.playButton = this.rootView.findViewById(R.id.gp_button_play);
        this.playScreenButton = this.rootView.findViewById(R.id.gazeta_player_play_screen);
        this.replayButton = this.rootView.findViewById(R.id.gp_button_replay);
        this.fullscreenButton = this.rootView.findViewById(R.id.gp_button_fullscreen);
        this.fullscreenExitButton = this.rootView.findViewById(R.id.gp_button_fullscreen_exit);
        View settingsButton = this.rootView.findViewById(R.id.gp_button_settings);
        settingsButton.setVisibility(View.GONE);
        this.progressBar = this.rootView.findViewById(R.id.gp_progress_bar);
        this.progressBarDisabled = this.rootView.findViewById(R.id.gp_progress_bar_disabled);
        this.thumbnail = this.rootView.findViewById(R.id.gp_thumbnail);
        this.ageBadge = this.rootView.findViewById(R.id.gp_age_badge);
        this.productPlacement = this.rootView.findViewById(R.id.gp_product_placement);
        this.muteControl = this.rootView.findViewById(R.id.gp_mute_control);
        this.statesContainer = this.rootView.findViewById(R.id.gp_states_container);
        this.ageRestrictionState = this.rootView.findViewById(R.id.gp_state_age_restriction);
        this.apiNotSupportedState = this.rootView.findViewById(R.id.gp_state_api_not_supported);
        this.readyState = this.rootView.findViewById(R.id.gp_state_ready);
        this.mobileDisabledState = this.rootView.findViewById(R.id.gp_mobile_disabled);
        this.videoNotSupportedState = this.rootView.findViewById(R.id.gp_video_not_supported);
        this.loadingErrorState = this.rootView.findViewById(R.id.gp_loading_error);
        this.errorLayer = this.rootView.findViewById(R.id.gp_error_layer);
        this.timeLeftLabel = this.rootView.findViewById(R.id.gp_label_time_left);
        this.videoDurationLabel = this.rootView.findViewById(R.id.gp_label_video_duration);
        this.infoLabel = this.rootView.findViewById(R.id.gp_label_info);
        this.advertLabel = this.rootView.findViewById(R.id.gp_label_advert);
        this.playerControls = this.rootView.findViewById(R.id.gp_player_controls);
        this.bottomControlsUi = this.rootView.findViewById(R.id.gp_bottom_controls_ui);
        this.bottomControls = this.rootView.findViewById(R.id.gp_bottom_controls);
        this.screenBlank = this.rootView.findViewById(R.id.gp_screen_blank);
        this.screenImage = this.rootView.findViewById(R.id.gp_screen_image);
        this.screenVideo = this.rootView.findViewById(R.id.gp_screen_video);
        this.seriesContainer = this.rootView.findViewById(R.id.gp_series_container);
        this.seriesContainer.setVisibility(View.VISIBLE);
        GazetaAspectRatioFrameLayout videoFrame = this.rootView.findViewById(R.id.video_frame);
        this.playerView = this.rootView.findViewById(R.id.surface_view);
        // Surface lifecycle callbacks come back to surfaceCreated and surfaceDestroyed.
        this.playerView.getHolder().addCallback(this);
        this.mediaController = new MediaController(this.context);
        this.mediaController.setAnchorView(this.screenVideo);
        // Replaces the default only when needed, so later instances do not reinstall it.
        if(CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        this.audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(this.context, this);
        this.audioCapabilitiesReceiver.register();
        // At this point controlsHidden is still true from the constructor, so this returns at once
        // and changes nothing.
        this.hideControls();
        this.fullscreenButton.setVisibility(View.GONE);
        this.fullscreenExitButton.setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams)this.videoDurationLabel.getLayoutParams()).rightMargin = this.context.getResources().getDimensionPixelSize(R.dimen.gp_video_duration_label_margin_right_no_embed);
        this.videoDurationLabel.requestLayout();
        ((ViewGroup.MarginLayoutParams)this.progressBar.getLayoutParams()).rightMargin = this.context.getResources().getDimensionPixelSize(R.dimen.gp_video_seekbar_margin_right_no_embed);
        this.progressBar.requestLayout();
        ((ViewGroup.MarginLayoutParams)this.progressBarDisabled.getLayoutParams()).rightMargin = this.context.getResources().getDimensionPixelSize(R.dimen.gp_video_progressbar_margin_right_no_embed);
        this.progressBarDisabled.requestLayout();
        this.playerView.requestFocus();
        this.playScreenButton.setOnClickListener(new PlayerClickListener(this, 3));
        this.playButton.setOnClickListener(new PlayerClickListener(this, 4));
        this.pauseButton.setOnClickListener(new PlayerClickListener(this, 5));
        this.replayButton.setOnClickListener(new PlayerClickListener(this, 6));
        this.muteControl.setOnClickListener(new PlayerClickListener(this, 7));
        this.progressBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        this.ageRestrictionState.findViewById(R.id.gp_age_restriction_accept).setOnClickListener(new PlayerClickListener(this, 8));
        this.apiNotSupportedState.findViewById(R.id.gp_update_info_accept).setOnClickListener(new PlayerClickListener(this, 0));
        this.errorLayer.findViewById(R.id.gp_error_layer_button).setOnClickListener(new PlayerClickListener(this, 1));
        this.screenVideo.setOnTouchListener(this);
        int sdkInt = Build.VERSION.SDK_INT;
        // The SDK level is passed in so the listener can branch on the platform version.
        this.activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, sdkInt));
    }

    /**
     * Volume -1 is this class's muted value. The flag is set even without a player, and the icon
     * changes only when the volume actually changes.
     */
    public final void mute() {
        this.muted = true;
        if(this.player != null) {
            if(this.player.getVolume() != -1) {
                this.player.setVolume(-1);
                this.muteControl.setImageDrawable(this.context.getResources().getDrawable(R.drawable.mute_icon));
            }
        }
    }

    /**
     * Restores volume 0, which this class treats as unmuted because mute checks for anything other
     * than -1.
     */
    public final void unmute() {
        this.muted = false;
        if(this.player != null) {
            if(this.player.getVolume() == -1) {
                this.player.setVolume(0);
                this.muteControl.setImageDrawable(this.context.getResources().getDrawable(R.drawable.unmute_icon));
            }
        }
    }

    public final void addQueryParam(String key, String value) {
        if(this.url.indexOf(key) == -1) {
            String p = StringConcat.join(key, "=", value);
            if(this.url.indexOf("?") > -1) {
                this.url = StringFormatter.append(new StringBuilder(), this.url, "&", p);
            }
            else {
                this.url =  StringFormatter.append(new StringBuilder(), this.url, "?", p);
            }
        }
    }

    /**
     * Full screen fills the parent (-1 is MATCH_PARENT). Otherwise the root is as wide as the
     * screen with a 16:9 height from integer division: width 1080 gives 1080/16 = 67, and 67 * 9 =
     * 603.
     */
    public final void updateLayout() {
        if(this.rootView == null) {
            // rootView is null after release, so layout requests made then are ignored.
            return;
        }

        if(this.fullscreen) {
            this.rootView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            this.statesContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            this.throbber.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            this.thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        else {
            Point screenSize = this.getScreenSize();
            int w = screenSize.x;
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(w, w / 16 * 9);
            ViewGroup.LayoutParams thrLp = this.throbber.getLayoutParams();
            // Only the throbber's height is changed; its width stays as it was laid out.
            thrLp.height = relativeLayoutParams.height;
            this.throbber.setLayoutParams(thrLp);
            ViewGroup.LayoutParams sLp = this.statesContainer.getLayoutParams();
            sLp.height = relativeLayoutParams.height;
            sLp.width = relativeLayoutParams.width;
            int seriesHeight = 0;
            if(this.seriesEnabled) {
                if(this.seriesContainer.getVisibility() == View.VISIBLE) {
                    seriesHeight = (int)this.context.getResources().getDimension(R.dimen.series_thumbnail_height);
                }
            }

            // Only the root grows by the strip height, so the states container stays at 16:9 and
            // the strip sits below it.
            relativeLayoutParams.height += seriesHeight;
            this.statesContainer.setLayoutParams(sLp);
            this.rootView.setLayoutParams(relativeLayoutParams);
            this.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Resizes the product placement image, not the thumbnail, so that it covers roughly 5% of the
     * 16:9 video area.
     */
    public final void resizeThumbnail() {
        if(this.productPlacement.getVisibility() == View.VISIBLE) {
            Point screenSize = this.getScreenSize();
            int w = screenSize.x;
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(w, w / 16 * 9);
            int prodImageArea = 5;
            double areaVideoContainer = (double)(relativeLayoutParams.width * relativeLayoutParams.height);
            int prodWidth = this.productPlacement.getWidth();
            int prodHeight = this.productPlacement.getHeight();
            double areaProdImg = (double)(prodWidth * prodHeight);
            // The area is 0 before the image has been measured, and then nothing is resized.
            if(areaProdImg > 0) {
                // Scale the product placement by the share of the video area it currently covers
                double areaVideoPercent = areaProdImg / areaVideoContainer * 100;
                // For a width of 1080 the area is 1080*603 = 651240, and a 100x100 image covers
                // about 1.54%. Then 5/1.54 ≈ 3.26, ceil gives 4, and halving gives 2.0, so the
                // image becomes 200x200.
                double multiplier = Math.ceil((double)prodImageArea / areaVideoPercent) / 2;
                int newWidth = (int)((double)prodWidth * multiplier);
                int newHeight = (int)((double)prodHeight * multiplier);
                this.setProductPlacementSize(newWidth, newHeight);
            }
        }
    }

    /**
     * Converts the player's millisecond position to whole seconds by integer division, and returns
     * 0 when there is no player.
     */
    public final long getPositionSeconds() {
        return this.player != null? this.player.getCurrentPosition() / 1000: 0;
    }

    /**
     * Fades out over 300 ms; AnimationEndListener code 2 handles the end of the fade. Skipped
     * while a touch is pending or when the icon is already GONE.
     */
    public final void hideMuteControl() {
        if(!this.touchPending && this.muteControl.getVisibility() != View.GONE) {
            AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setDuration(300);
            fadeOut.setAnimationListener(new AnimationEndListener(this, 2));
            this.muteControl.startAnimation(fadeOut);
        }
    }

    public final void hideBottomScreens() {
        this.screenImage.setVisibility(View.GONE);
        this.screenVideo.setVisibility(View.GONE);
        this.screenBlank.setVisibility(View.GONE);
    }

    public final void hideStates() {
        this.apiNotSupportedState.setVisibility(View.GONE);
        this.errorLayer.setVisibility(View.GONE);
        this.readyState.setVisibility(View.GONE);
        this.ageRestrictionState.setVisibility(View.GONE);
        this.loadingErrorState.setVisibility(View.GONE);
        this.videoNotSupportedState.setVisibility(View.GONE);
        this.mobileDisabledState.setVisibility(View.GONE);
    }

    /**
     * Orientation codes come from getOrientation: 1 portrait, 2 landscape, 3 square, 0 no
     * activity. The series strip stays visible only in portrait with series enabled. Landscape
     * takes the immersive branch, code 3 resets the system UI flags to 0, and code 0 leaves them
     * unchanged.
     */
    public final void onFullscreen(boolean shouldResizeThumb) {
        this.fullscreen = true;
        int previous = this.getOrientation();
        int next = this.getOrientation();
        if(this.seriesEnabled && next == 1) {
            this.seriesContainer.setVisibility(View.VISIBLE);
        }
        else {
            this.seriesContainer.setVisibility(View.GONE);
        }

        if(previous != 2) {
            if(previous != 0) {
                this.activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }

            this.updateLayout();
            if(shouldResizeThumb) {
                this.resizeThumbnail();
            }

            return;
        }

        this.seriesContainer.setVisibility(View.GONE);
        // Immersive fullscreen: hide navigation and status bars
        this.activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        this.updateLayout();
        if(shouldResizeThumb) {
            this.resizeThumbnail();
        }
    }

    /**
     * Returns at once if the controls are already visible. Otherwise it fades them in over 500 ms
     * and zeroes any bottom margin before the animation starts.
     */
    public final void showControls() {
        if(this.playerControls.getVisibility() == View.VISIBLE) {
            return;
        }

        this.playerControls.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        fadeIn.setAnimationListener(new AnimationEndListener(this, 1));
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)this.playerControls.getLayoutParams();
        this.advertLabel.getVisibility();
        if(lp.bottomMargin != 0) {
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, 0);
            this.playerControls.setLayoutParams(lp);
        }

        this.playerControls.startAnimation(fadeIn);
    }

    /**
     * The mute icon is faded even when the controls are already GONE, because hideMuteControl runs
     * before the visibility check.
     */
    public final void hideControls() {
        if(this.controlsHidden) {
            return;
        }

        this.hideMuteControl();
        if(this.playerControls.getVisibility() == View.GONE) {
            return;
        }

        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(300);
        // AnimationEndListener code 3 handles the end of this fade.
        fadeOut.setAnimationListener(new AnimationEndListener(this, 3));
        this.playerControls.startAnimation(fadeOut);
    }

    /**
     * Every source gets the same user agent and the current videoUri, so videoUri must be set
     * first.
     */
    public final MediaSource buildMediaSource() {
        String userAgent = Util.getUserAgent(this.context, "ExoPlayerDemo");
        switch(this.videoType) {
            case 0: {
                return new FileMediaSource(this.context, userAgent, this.videoUri.toString(), null);
            }
            case 1: {
                return new DashMediaSource(this.context, userAgent, this.videoUri.toString(), null);
            }
            case 2: {
                return new HlsMediaSource(this.context, userAgent, this.videoUri.toString());
            }
            case 3: {
                return new SmoothMediaSource(this.context, userAgent, this.videoUri);
            }
        }

        throw new IllegalStateException("Unsupported type: " + this.videoType);
    }

    /**
     * Has an effect only on tablets; orientation 2 is Configuration.ORIENTATION_LANDSCAPE, which
     * gets the bottom margin that allows for the status bar.
     */
    public final void applyConfiguration(Configuration configuration) {
        if(this.isTablet) {
            ViewGroup.MarginLayoutParams bc = (ViewGroup.MarginLayoutParams)this.bottomControls.getLayoutParams();
            if(configuration.orientation == 2) {
                bc.bottomMargin = this.context.getResources().getDimensionPixelSize(R.dimen.gp_bottom_controls_margin_bottom_with_status_bar);
            }
            else {
                bc.bottomMargin = this.context.getResources().getDimensionPixelSize(R.dimen.gp_bottom_controls_margin_bottom_normal);
            }

            this.bottomControls.requestLayout();
        }
    }

    /**
     * Display.getSize does not exist on old platform levels, so NoSuchMethodError falls back to
     * getWidth and getHeight.
     */
    public final Point getScreenSize() {
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        try {
            display.getSize(screenSize);
        }
        catch(NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }

        return screenSize;
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app can handle the link.
     */
    public final void openUrl(String link) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
    }

    /**
     * Shows the controls logically, starts the player and posts progressTask only once until
     * clearProgressPosted resets the flag. Does nothing but set the flag when no player exists.
     */
    public final void startPlayback() {
        this.controlsHidden = false;
        if(this.player != null) {
            this.player.getExoPlayer().start();
            if(!this.progressPosted) {
                this.progressPosted = true;
                PlayerScreen.handler.post(this.progressTask);
            }

            if(this.analytics != null) {
                this.analytics.sendPlaying();
            }
        }
    }

    /**
     * Reads the position before pausing so the reported stop time matches what was on screen. It
     * leaves controlsHidden and savedPosition unchanged.
     */
    public final void pauseWithPosition() {
        float position = (float)this.getPositionSeconds();
        if(this.player != null) {
            this.player.getExoPlayer().pause();
        }

        if(this.analytics != null) {
            this.analytics.sendStopped(position);
        }
    }

    /**
     * Saves the position after pausing, in whole seconds, and marks the controls hidden so later
     * hideControls calls do nothing.
     */
    public final void pausePlayback() {
        this.controlsHidden = true;
        if(this.player != null) {
            this.player.getExoPlayer().pause();
        }

        this.savedPosition = this.getPositionSeconds();
        if(this.analytics != null) {
            this.analytics.sendPaused();
        }
    }

    public final void setProductPlacementSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = this.productPlacement.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        this.productPlacement.setLayoutParams(layoutParams);
        this.productPlacement.requestLayout();
    }

    /**
     * Passing true shows the button only for age-restricted content and otherwise leaves its
     * visibility as it is; passing false always hides it.
     */
    public final void setPauseVisible(boolean b) {
        if(b) {
            if(this.ageRestricted) {
                this.pauseButton.setVisibility(View.VISIBLE);
            }

            return;
        }

        this.pauseButton.setVisibility(View.GONE);
    }

    public final void setThrobberVisible(boolean b) {
        if(b) {
            this.throbber.setVisibility(View.VISIBLE);
            return;
        }

        this.throbber.setVisibility(View.GONE);
    }

    /**
     * Tears down in order: session, audio receiver, shared handler tasks, analytics, all
     * listeners, view and activity references, and finally the player. The player's position is
     * saved and this screen is removed from its listeners before it is released.
     */
    public final void release() {
        if(this.session != null) {
            this.session.release();
            this.session = null;
        }

        // unregister throws IllegalArgumentException when the receiver is not registered; it is
        // ignored, and the field then keeps its value.
        try {
            this.audioCapabilitiesReceiver.unregister();
            this.audioCapabilitiesReceiver = null;
        }
        catch(IllegalArgumentException ex) {
        }

        if(PlayerScreen.handler != null) {
            PlayerScreen.handler.removeCallbacksAndMessages(null);
        }

        if(this.analytics != null) {
            this.analytics.release();
            this.analytics = null;
        }

        if(this.activity != null) {
            this.activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
        }

        this.playScreenButton.setOnClickListener(null);
        this.playButton.setOnClickListener(null);
        this.pauseButton.setOnClickListener(null);
        this.replayButton.setOnClickListener(null);
        this.muteControl.setOnClickListener(null);
        this.fullscreenButton.setOnClickListener(null);
        this.fullscreenExitButton.setOnClickListener(null);
        this.progressBar.setOnSeekBarChangeListener(null);
        this.ageRestrictionState.findViewById(R.id.gp_age_restriction_accept).setOnClickListener(null);
        this.apiNotSupportedState.findViewById(R.id.gp_update_info_accept).setOnClickListener(null);
        this.errorLayer.findViewById(R.id.gp_error_layer_button).setOnClickListener(null);
        this.advertLabel.setOnClickListener(null);
        if(this.seriesList != null && this.seriesList.getChildCount() > 0) {
            int i = 0;
            while(i < this.seriesList.getChildCount()) {
                ((SeriesThumbnailView)this.seriesList.getChildAt(i)).clickListener = null;
                ++i;
            }
        }

        if(this.screenVideo != null) {
            this.screenVideo.setOnTouchListener(null);
        }

        this.activity = null;
        this.context = null;
        this.rootView = null;
        this.container = null;
        this.fullscreen = false;
        if(this.playerView != null) {
            this.playerView.release();
            this.playerView = null;
        }

        if(this.mediaController != null) {
            this.mediaController.setAnchorView(null);
            this.mediaController = null;
        }

        if(this.player != null) {
            this.savedPosition = this.player.getCurrentPosition();
            // Removed before release so the player sends no more callbacks to this screen.
            this.player.listeners.remove(this);
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Action 0 is ACTION_DOWN and 1 is ACTION_UP. A down event first uses up a pending touch to
     * unmute; otherwise it cancels any pending hide and toggles the controls, scheduling an
     * automatic hide after 1500 ms when it shows them. Returning true consumes the gesture so the
     * up event also arrives here.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if(event.getAction() == 0) {
            if(this.touchPending) {
                this.touchPending = false;
                this.hideMuteControl();
                this.unmute();
            }
            else {
                this.playerControls.clearAnimation();
                PlayerScreen.handler.removeCallbacks(this.hideTask);
                if(this.playerControls.getVisibility() != View.VISIBLE) {
                    this.showControls();
                    PlayerScreen.handler.postDelayed(this.hideTask, 1500);
                }
                else {
                    this.hideControls();
                }
            }
        }
        else if(event.getAction() == 1) {
            // performClick on ACTION_UP keeps click handling and accessibility events working,
            // since the touch is consumed.
            view.performClick();
        }

        return true;
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
    }

    /**
     * Compares the current display metrics: equal sides give 3, taller than wide gives 1, wider
     * gives 2, and no activity gives 0.
     */
    public final int getOrientation() {
        int orientation = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        if(this.activity != null) {
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if(metrics.widthPixels == metrics.heightPixels) {
                orientation = 3;
            }
            else if(metrics.widthPixels < metrics.heightPixels) {
                orientation = 1;
            }
            else {
                orientation = 2;
            }
        }

        return orientation;
    }

    /**
     * If no player exists yet, nothing is attached here.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        if(this.player != null) {
            this.playerView.attachPlayer(this.context, this.player);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Clears the player's surface and refreshes with true so it stops rendering to the
        // destroyed surface.
        if(this.player != null) {
            this.player.surface = null;
            this.player.refreshSurface(true);
        }
    }

    /**
     * Repeated states are ignored. Leaving state 3 sends "canplay", state 5 hides the controls and
     * sends "ended", and state 3 sends "waiting" and posts bufferingTask. State 4 sends ready with
     * the duration the first time; afterwards it applies a pending seek or reports "seeked".
     */
    public final void onPlaybackStateChanged(int newState) {
        if(this.playbackState == newState) {
            return;
        }

        if(this.playbackState == 3) {
            this.analytics.sendStatus("canplay");
        }

        if(newState == 4) {
            if(this.readySent) {
                // seekTarget is cleared before seeking, so the state-4 transition after the seek
                // finishes reaches the "seeked" branch instead of seeking again. A target of 30
                // seeks to 30000 ms.
                int t = this.seekTarget;
                if(t != -1) {
                    this.seekTarget = -1;
                    this.player.seekTo(t * 1000);
                }
                else if(!this.seekedSent) {
                    this.seekedSent = true;
                    this.analytics.sendStatus("seeked");
                }
            }
            else {
                this.readySent = true;
                this.retryCount = 0;
                this.setThrobberVisible(false);
                // The cast applies before the division, so 125400 ms gives 125 seconds.
                int duration = (int)this.player.getDuration() / 1000;
                PlayerMessageHandler messageHandler = this.analytics;
                JSONObject status = null;
                try {
                    // The object is assigned before the puts, so a JSONException still posts a
                    // non-null, possibly partial, status.
                    status = new JSONObject();
                    status.put("status", "ready");
                    status.put("duration", duration);
                }
                catch(JSONException ex) {
                }

                messageHandler.bridge.postMessage("status", status);
                // Reports the current mute state right after ready.
                this.analytics.sendMuteChange();
            }
        }
        else if(newState == 5) {
            this.hideControls();
            this.analytics.sendStatus("ended");
        }
        else if(newState == 3) {
            this.analytics.sendStatus("waiting");
            PlayerScreen.handler.post(this.bufferingTask);
        }

        this.playbackState = newState;
    }

    /**
     * These static accessors let the helper listener and task classes read and change this
     * screen's state.
     */
    public static MediaPlayerHolder getPlayer(PlayerScreen playerScreen) {
        return playerScreen.player;
    }

    public static void triggerHideControls(PlayerScreen screen) {
        screen.hideControls();
    }

    public static boolean isControlsHidden(PlayerScreen screen) {
        return screen.controlsHidden;
    }

    public static void clearProgressPosted(PlayerScreen screen) {
        screen.progressPosted = false;
    }

    public static PlayerMessageHandler getAnalytics(PlayerScreen screen) {
        return screen.analytics;
    }

    public static Handler getHandler() {
        return PlayerScreen.handler;
    }

    public static Runnable getHideTask(PlayerScreen screen) {
        return screen.hideTask;
    }

    public static boolean isSeeking(PlayerScreen screen) {
        return screen.seeking;
    }
}
