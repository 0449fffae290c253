/*
 * Lays out a gallery feed row with an optional photo on the left. Beside the photo sit a title and
 * a clock-plus-relative-time row, with a more button at the right edge, a gallery badge in the
 * bottom-left corner and a separator along the bottom. initViews runs in every constructor and
 * fills the child fields that both passes read. The row height comes from the photo when it is
 * shown, and otherwise from the title plus the time row. onLayout repeats that choice to find the
 * separator line, which also anchors the badge, so measuring and layout must stay in step.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.R.id;

/**
 * Widok reprezentujący layout Gallery
 */
public class LayoutCompactGalleryLiveStream extends ViewGroup {

  public SimpleDraweeView photoView;
  public RelativeTimeTextView hourView;
  public TextView titleView;
  public ImageView clockIcon;
  public ImageView moreButton;
  public ImageView galleryIcon;
  public View bottomSeparator;

  public LayoutCompactGalleryLiveStream(Context context) {
    super(context);
    initViews(context);
  }

  public LayoutCompactGalleryLiveStream(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public LayoutCompactGalleryLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * Inflating into this group as root gives every child MarginLayoutParams, which each static
   * helper casts to; the casts here assume the resource's ids carry these view types.
   */
  public final void initViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.layout_compact_gallery_live_stream_item, this, true);

    hourView = (RelativeTimeTextView) findViewById(R.id.hour);
    clockIcon = (ImageView) findViewById(R.id.clock_icon);
    titleView = (TextView) findViewById(R.id.title);
    photoView = (SimpleDraweeView) findViewById(R.id.photo);
    galleryIcon = (ImageView) findViewById(R.id.gallery_icon);
    bottomSeparator = findViewById(R.id.bottom_separator);
    moreButton = (ImageView) findViewById(R.id.more);
  }

  @Override public final boolean shouldDelayChildPressedState() {
    return false;
  }

  @Override public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int tmpTopOffset;
    int tmpLeftOffset;

    int parentLeft = getPaddingLeft();
    int parentTop = getPaddingTop();
    tmpTopOffset = parentTop;
    tmpLeftOffset = parentLeft;

    if (photoView.getVisibility() != GONE) {
      layoutChildWithMargins(photoView, parentLeft, tmpTopOffset,
          photoView.getMeasuredWidth(), photoView.getMeasuredHeight());
      // Read after the photo's layout call, so getWidth holds its placed width; the text column
      // starts after that width plus margins.
      tmpLeftOffset = tmpLeftOffset + getOuterWidth(photoView);
    }

    layoutChildWithMargins(titleView, tmpLeftOffset, tmpTopOffset,
        titleView.getMeasuredWidth(), titleView.getMeasuredHeight());
    tmpTopOffset = tmpTopOffset + getOuterHeight(titleView);

    // Centers the clock icon against the time text by half the height difference. With an hour
    // outer height of 18 and a clock of 24, (18 - 24) / 2 = -3, so the icon starts 3 px above the
    // row top.
    tmpTopOffset = tmpTopOffset + (getMeasuredOuterHeight(hourView) - getMeasuredOuterHeight(clockIcon)) / 2;

    layoutChildWithMargins(clockIcon, tmpLeftOffset, tmpTopOffset,
        clockIcon.getMeasuredWidth(), clockIcon.getMeasuredHeight());
    tmpLeftOffset = tmpLeftOffset + getMeasuredOuterWidth(clockIcon);

    // Undoing the shift keeps the time text's top exactly under the title.
    layoutChildWithMargins(hourView, tmpLeftOffset, tmpTopOffset - (getMeasuredOuterHeight(hourView) - getMeasuredOuterHeight(clockIcon)) / 2,
        hourView.getMeasuredWidth(), hourView.getMeasuredHeight());

    // The right edge comes from the view's own width minus padding, so the more button stays
    // pinned right however much text precedes it.
    tmpLeftOffset = getWidth()
        - getPaddingRight()
        - moreButton.getMeasuredWidth();

    layoutChildWithMargins(moreButton, tmpLeftOffset, tmpTopOffset,
        moreButton.getMeasuredWidth(), moreButton.getMeasuredHeight());

    // Same height choice as onMeasure. This line is both the separator's top and the badge's
    // bottom.
    if (photoView.getVisibility() != GONE) {
      tmpTopOffset = getOuterHeight(photoView) + parentTop;
    } else {
      tmpTopOffset = getOuterHeight(titleView) + getMeasuredOuterHeight(hourView) + parentTop;
    }

    // Bottom-aligns the badge to the separator line at the left padding, so it overlaps the
    // photo's lower-left corner when a photo is shown. Padding top 8 and a photo outer height of
    // 120 put the line at 128, so a badge with an outer height of 24 starts at 104 before its own
    // top margin is added.
    layoutChildWithMargins(galleryIcon, parentLeft, tmpTopOffset - getMeasuredOuterHeight(galleryIcon),
        galleryIcon.getMeasuredWidth(), galleryIcon.getMeasuredHeight());

    layoutChildWithMargins(bottomSeparator, parentLeft, tmpTopOffset,
        bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int tmpHeight = 0;
    int tmpWidth = 0;

    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

    // Without a photo, the title and time row are measured here only to learn their heights for
    // the row. They are measured again below, and the later sizes are the ones onLayout uses.
    if (photoView.getVisibility() != GONE) {
      measureChildWithMargins(photoView, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);
      tmpHeight += getMeasuredOuterHeight(photoView);
      tmpWidth += getMeasuredOuterWidth(photoView);
    } else {
      measureChildWithMargins(titleView, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);
      measureChildWithMargins(clockIcon, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);
      // The clock's outer width is passed as used width without being added to tmpWidth, so this
      // early pass leaves the running width at zero.
      measureChildWithMargins(hourView, widthMeasureSpec, tmpWidth + getMeasuredOuterWidth(clockIcon),
          heightMeasureSpec, tmpHeight);
      tmpHeight += getMeasuredOuterHeight(titleView);
      tmpHeight += getMeasuredOuterHeight(hourView);
    }

    // Measured after the row height is known, so heightUsed already covers the photo or the text
    // column.
    measureChildWithMargins(galleryIcon, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);

    // Remeasured with the running width and height; these sizes are what onLayout places.
    measureChildWithMargins(titleView, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);

    measureChildWithMargins(clockIcon, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);
    tmpWidth += getMeasuredOuterWidth(clockIcon);
    measureChildWithMargins(hourView, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);
    tmpWidth += getMeasuredOuterWidth(hourView);

    // Offered only the width left after the photo, clock icon and time text.
    measureChildWithMargins(moreButton, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);

    // The separator is measured against the full width, ignoring the width used by the row above.
    measureChildWithMargins(bottomSeparator, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);
    tmpHeight += getMeasuredOuterHeight(bottomSeparator);

    tmpHeight += getPaddingTop();
    tmpHeight += getPaddingBottom();

    setMeasuredDimension(parentWidth, tmpHeight);
  }

  @Override public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
        .WRAP_CONTENT);
  }

  /**
   * Margin-inclusive sizes: the measured variants are valid after measure, the laid-out ones only
   * after layout; onLayout reads each child's laid-out size only once that child is placed.
   */
  public static int getMeasuredOuterWidth(View view) {
    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
    return view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
  }

  private static int getOuterWidth(View view) {
    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
    return view.getWidth() + lp.leftMargin + lp.rightMargin;
  }

  public static int getMeasuredOuterHeight(View view) {
    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
    return view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
  }

  public static int getOuterHeight(View view) {
    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
    return view.getHeight() + lp.topMargin + lp.bottomMargin;
  }

  /**
   * Shifts the child by its left and top margins and keeps its measured size, so right and bottom
   * margins show up only through the outer-size helpers.
   */
  public static void layoutChildWithMargins(View child,
      int parentLeft, int parentTop,
      int childWidth, int childHeight) {
    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

    final int left = parentLeft + lp.leftMargin;
    final int top = parentTop + lp.topMargin;

    final int right = left + childWidth;
    final int bottom = top + childHeight;

    child.layout(left, top, right, bottom);
  }
}
