/*
 * Builds a 16:9 preview from the gp_main layout and adds it to a parent RelativeLayout, with the
 * image screen and its play button showing and the blank screen hidden. Its width is the display
 * width, or 80% of it in landscape. The constructors chain: the second also sets a default
 * thumbnail drawable, and the third starts a bitmap load from a thumbnail URL at full display
 * width.
 */
package app.player;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.image.BitmapLoadTask;
import pl.evdedex.plotek.R;

public final class PlayerOverlay {

  public Activity activity = null;
  public String thumbnailUrl = null;
  public View rootView = null;
  public RelativeLayout screenImageLayout = null;
  public ImageView thumbnail = null;

  public PlayerOverlay(Activity activity, RelativeLayout parent) {
    this.activity = activity;

    LayoutInflater inflater = LayoutInflater.from(activity);
    rootView = inflater.inflate(R.layout.gp_main, null);
    thumbnail = rootView.findViewById(R.id.gp_thumbnail);

    View screenBlank = rootView.findViewById(R.id.gp_screen_blank);
    screenBlank.setVisibility(View.GONE);

    screenImageLayout = rootView.findViewById(R.id.gp_screen_image);
    screenImageLayout.setVisibility(View.VISIBLE);

    View playButton = screenImageLayout.findViewById(R.id.gazeta_player_play_screen);
    playButton.setVisibility(View.VISIBLE);
    playButton.setOnClickListener(new androidx.appcompat.app.d_2(this, 13));

    // Determine width from display size (80% of it in landscape)
    Display display = activity.getWindowManager().getDefaultDisplay();
    Point size = new Point();
    try {
      // Falls back to the older getWidth/getHeight if getSize is not present at runtime.
      display.getSize(size);
    } catch (NoSuchMethodError e) {
      size.x = display.getWidth();
      size.y = display.getHeight();
    }
    // Example: 1920x1080 in landscape gives round(1536.0) = 1536 and a height of 96*9 = 864. A
    // 1080x1920 portrait display keeps 1080 and gets 603.
    int width = size.x > size.y ? (int) Math.round(size.x * 0.8) : size.x;

    // 16/9 layout
    int height = (width / 16 * 9);

    // Set desired width/height for layout
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
    rootView.setLayoutParams(params);

    // Add layout to parent
    parent.addView(rootView);
  }

  public PlayerOverlay(Activity activity, RelativeLayout parent, String firstUrl) {
    this(activity, parent);
    // Stores the URL only. The bundled drawable is shown in the thumbnail view.
    this.thumbnailUrl = firstUrl;
    this.thumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.gp_thumbnail));
    this.thumbnail.setVisibility(View.VISIBLE);
  }

  public PlayerOverlay(Activity activity, RelativeLayout parent, String url, String thumbUrl) {
    this(activity, parent, url);

    // Get display width
    Display dm = activity.getWindowManager().getDefaultDisplay();
    Point size = new Point();
    try {
      dm.getSize(size);
    } catch (NoSuchMethodError e) {
      size.x = dm.getWidth();
      size.y = dm.getHeight();
    }

    // Set desired width/height for thumbnail
    int width = size.x;
    // Sized from the full display width, not the overlay width above, e.g. 1920 gives 120*9 =
    // 1080.
    int height = (width / 16 * 9);

    new BitmapLoadTask(thumbUrl, width, height).execute(thumbnail);
  }
}
