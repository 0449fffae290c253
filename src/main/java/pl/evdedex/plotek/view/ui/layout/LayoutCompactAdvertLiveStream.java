/*
 * Builds a feed row from an inflated layout resource and stacks three children top to bottom: an
 * optional title, the advert container and a bottom separator. initViews runs in every
 * constructor, before any measure or layout pass, because onMeasure and onLayout read the child
 * fields it fills. onMeasure sums the children's outer heights and the padding. onLayout places
 * each child at the left padding and moves a running top offset past it. A title set to GONE takes
 * no space in either pass; the other two children are always measured and placed.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.R.id;

/**
 * Widok reprezentujący layout typu Advert
 */
public class LayoutCompactAdvertLiveStream extends ViewGroup {

  public TextView titleView;
  public LinearLayout advertView;
  public View bottomSeparator;

  public LayoutCompactAdvertLiveStream(Context context) {
    super(context);
    initViews(context);
  }

  public LayoutCompactAdvertLiveStream(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public LayoutCompactAdvertLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * Inflating with attachToRoot true adds the resource's children directly to this group. Because
   * this group is the root, their XML attributes become MarginLayoutParams through
   * generateLayoutParams, which the static helpers below rely on when they cast.
   */
  public final void initViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.layout_compact_advert_live_stream_item, this, true);

    titleView = (TextView) findViewById(R.id.title);
    advertView = (LinearLayout) findViewById(R.id.advert_view);
    bottomSeparator = findViewById(R.id.bottom_separator);
  }

  /**
   * Returning false lets children show their pressed state at once, instead of after the delay
   * used by scrolling containers.
   */
  @Override public final boolean shouldDelayChildPressedState() {
    return false;
  }

  @Override public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int tmpTopOffset;

    int parentLeft = getPaddingLeft();
    tmpTopOffset = getPaddingTop();

    if (titleView.getVisibility() != GONE) {
      layoutChildWithMargins(titleView, parentLeft, tmpTopOffset,
          titleView.getMeasuredWidth(), titleView.getMeasuredHeight());
      // getOuterHeight reads getHeight, which holds the child's real height only after layout has
      // been called on it, so the offset is advanced after the child is placed.
      tmpTopOffset = tmpTopOffset + getOuterHeight(titleView);
    }

    layoutChildWithMargins(advertView, parentLeft, tmpTopOffset,
        advertView.getMeasuredWidth(), advertView.getMeasuredHeight());
    tmpTopOffset = tmpTopOffset + getOuterHeight(advertView);

    layoutChildWithMargins(bottomSeparator, parentLeft, tmpTopOffset,
        bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());
  }

  /**
   * Width is taken from the spec as is. Height is the sum of outer heights plus padding: a title
   * of 40 with margins of 4 and 4, an advert of 100, a separator of 1 and padding of 8 top and
   * bottom give 48 + 100 + 1 + 16 = 165.
   */
  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int tmpHeight = 0;

    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

    if (titleView.getVisibility() != GONE) {
      // heightUsed carries the height already taken by earlier children, so each later child is
      // offered only what remains of the height spec.
      measureChildWithMargins(titleView, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);
      tmpHeight += getMeasuredOuterHeight(titleView);
    }

    measureChildWithMargins(advertView, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);
    tmpHeight += getMeasuredOuterHeight(advertView);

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
   * Measured height plus vertical margins; usable once measure has run, even before layout.
   */
  public static int getMeasuredOuterHeight(View view) {
    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
    return view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
  }

  private static int getOuterHeight(View view) {
    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
    return view.getHeight() + lp.topMargin + lp.bottomMargin;
  }

  /**
   * Places the child at its measured size, shifted right and down by its left and top margins;
   * right and bottom margins only matter through the outer-size helpers.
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
