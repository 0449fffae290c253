/*
 * Lays out a feed row with an optional photo on the left. Beside the photo sit a title and, below
 * it, a row of a clock icon and a relative-time view, with a more button at the right edge and a
 * separator along the bottom. initViews fills the child fields that onMeasure and onLayout read,
 * so it runs first. onMeasure adds up used width from left to right, so each child is offered what
 * remains. It takes the row height from the photo when the photo is shown, and otherwise from the
 * title plus the time row. onLayout repeats that choice to place the separator, so the two passes
 * must be kept in step.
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
 * Widok reprezentujący podstawowy layout
 */
public class LayoutCompactBaseLiveStream extends ViewGroup {

  public SimpleDraweeView photoView;
  public RelativeTimeTextView hourView;
  public TextView titleView;
  public ImageView clockIcon;
  public ImageView moreButton;
  public View bottomSeparator;

  public LayoutCompactBaseLiveStream(Context context) {
    super(context);
    initViews(context);
  }

  public LayoutCompactBaseLiveStream(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public LayoutCompactBaseLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * The casts assume the inflated resource declares these ids with matching view types; a mismatch
   * throws ClassCastException while the view is being built.
   */
  public final void initViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.layout_compact_base_live_stream_item, this, true);

    hourView = (RelativeTimeTextView) findViewById(R.id.hour);
    clockIcon = (ImageView) findViewById(R.id.clock_icon);
    titleView = (TextView) findViewById(R.id.title);
    photoView = (SimpleDraweeView) findViewById(R.id.photo);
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
      // getOuterWidth uses the laid-out width, which the layout call just above has set; the
      // result becomes the left edge of the text column.
      tmpLeftOffset = tmpLeftOffset + getOuterWidth(photoView);
    }

    layoutChildWithMargins(titleView, tmpLeftOffset, tmpTopOffset,
        titleView.getMeasuredWidth(), titleView.getMeasuredHeight());
    tmpTopOffset = tmpTopOffset + getOuterHeight(titleView);

    // Moves down by half the height difference so the clock icon is centered against the time
    // text. With an hour outer height of 20 and a clock of 12, the shift is (20 - 12) / 2 = 4. If
    // the icon is taller, the shift is negative and the icon rises above the row top; odd
    // differences truncate toward zero.
    tmpTopOffset = tmpTopOffset + (getMeasuredOuterHeight(hourView) - getMeasuredOuterHeight(clockIcon)) / 2;

    layoutChildWithMargins(clockIcon, tmpLeftOffset, tmpTopOffset,
        clockIcon.getMeasuredWidth(), clockIcon.getMeasuredHeight());
    tmpLeftOffset = tmpLeftOffset + getMeasuredOuterWidth(clockIcon);

    // Subtracting the same shift again puts the time text back at the row top, just under the
    // title.
    layoutChildWithMargins(hourView, tmpLeftOffset, tmpTopOffset - (getMeasuredOuterHeight(hourView) - getMeasuredOuterHeight(clockIcon)) / 2,
        hourView.getMeasuredWidth(), hourView.getMeasuredHeight());

    // The more button's left edge is found from the right padding and its measured width alone,
    // independent of how wide the title or time text are. It shares the clock icon's shifted top.
    tmpLeftOffset = getWidth()
        - getPaddingRight()
        - moreButton.getMeasuredWidth();

    layoutChildWithMargins(moreButton, tmpLeftOffset, tmpTopOffset,
        moreButton.getMeasuredWidth(), moreButton.getMeasuredHeight());

    // This must match the height chosen in onMeasure. With a photo, only the photo's height is
    // counted for the row, so the separator goes directly under it.
    if (photoView.getVisibility() != GONE) {
      tmpTopOffset = getOuterHeight(photoView) + parentTop;
    } else {
      tmpTopOffset = getOuterHeight(titleView) + getMeasuredOuterHeight(hourView) + parentTop;
    }

    layoutChildWithMargins(bottomSeparator, parentLeft, tmpTopOffset,
        bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int tmpHeight = 0;
    int tmpWidth = 0;

    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

    if (photoView.getVisibility() != GONE) {
      measureChildWithMargins(photoView, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);
      tmpHeight += getMeasuredOuterHeight(photoView);
      tmpWidth += getMeasuredOuterWidth(photoView);
    }

    // The title is offered the width left after the photo. When the photo is shown, heightUsed
    // already includes its height, so the title is also offered only the height below it.
    measureChildWithMargins(titleView, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);

    measureChildWithMargins(clockIcon, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);
    // Used width grows left to right: the hour view is offered what remains after the photo and
    // clock icon, and the more button what remains after all three.
    tmpWidth += getMeasuredOuterWidth(clockIcon);
    measureChildWithMargins(hourView, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);
    tmpWidth += getMeasuredOuterWidth(hourView);
    if (photoView.getVisibility() == GONE) {
      tmpHeight += getMeasuredOuterHeight(titleView);
      tmpHeight += getMeasuredOuterHeight(hourView);
    }

    measureChildWithMargins(moreButton, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);

    // The separator is measured against the full width, not against the width left over by the
    // row.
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
   * Outer-size helpers add margins to either the measured size, which is valid after measure, or
   * the laid-out size, which is valid only after layout; the laid-out variants read stale values
   * if called before the child is placed.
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
   * The child keeps its measured size; only its left and top margins shift it, and the right and
   * bottom margins are left to the outer-size helpers.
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
