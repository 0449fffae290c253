/*
 * Lays out a relation note row. At the top, a time label has a title beside it. Below them is an
 * embed block: a background view with an icon on its left and a title to its right, both centered
 * vertically on the background. A separator runs along the bottom. initViews fills the child
 * fields before the measure and layout passes read them. Heights come from the time label and the
 * background only, so the other children are fitted into those rows, and every child is measured
 * and placed whatever its visibility.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.R.id;

/**
 * Widok reprezentujący layout typu Relation embed note
 */
public class LayoutCompactRelationEmbedNoteLiveStream extends ViewGroup {

  public TextView titleView;
  public TextView timeView;
  public View embedBackground;
  public TextView embedTitle;
  public SimpleDraweeView embedIcon;
  public View bottomSeparator;

  public LayoutCompactRelationEmbedNoteLiveStream(Context context) {
    super(context);
    initViews(context);
  }

  public LayoutCompactRelationEmbedNoteLiveStream(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public LayoutCompactRelationEmbedNoteLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * The resource's children are attached straight to this group and receive MarginLayoutParams
   * from generateLayoutParams, which all the size and layout helpers cast to.
   */
  public final void initViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.layout_compact_relation_embed_note_live_stream_item, this, true);

    titleView = (TextView) findViewById(R.id.title);
    timeView = (TextView) findViewById(R.id.time);
    embedIcon = (SimpleDraweeView) findViewById(R.id.embed_icon);
    embedTitle = (TextView) findViewById(R.id.embed_title);
    embedBackground = findViewById(R.id.embed_background);
    bottomSeparator = findViewById(R.id.bottom_separator);
  }

  @Override public final boolean shouldDelayChildPressedState() {
    return false;
  }

  @Override public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int tmpTopOffset;
    int tmpLeftOffset;

    int parentLeft = getPaddingLeft();
    tmpTopOffset = getPaddingTop();

    layoutChildWithMargins(timeView, parentLeft, tmpTopOffset,
        timeView.getMeasuredWidth(), timeView.getMeasuredHeight());
    // getOuterWidth reads the time label's laid-out width, which the call just above has set.
    tmpLeftOffset = getOuterWidth(timeView) + parentLeft;

    // Centers the title against the time label using heights without margins. A time of 30 and a
    // title of 20 give an extra 5 px; a taller title gets a negative shift and starts above the
    // label's top. The title's own top margin is added afterwards.
    layoutChildWithMargins(titleView, tmpLeftOffset, tmpTopOffset + (timeView.getMeasuredHeight() - titleView.getMeasuredHeight()) / 2,
        titleView.getMeasuredWidth(), titleView.getMeasuredHeight());

    tmpTopOffset = tmpTopOffset + getOuterHeight(timeView);
    // Uses measured heights only, so it can be worked out before the background is placed.
    int embedTitleTop = tmpTopOffset + (embedBackground.getMeasuredHeight() - embedTitle.getMeasuredHeight()) / 2;

    layoutChildWithMargins(embedBackground, parentLeft, tmpTopOffset,
        embedBackground.getMeasuredWidth(), embedBackground.getMeasuredHeight());

    // icon is vertically centered on the embed background
    int embedIconTop = tmpTopOffset + (embedBackground.getMeasuredHeight() - embedIcon.getMeasuredHeight()) / 2;

    layoutChildWithMargins(embedIcon, parentLeft, embedIconTop,
        embedIcon.getMeasuredWidth(), embedIcon.getMeasuredHeight());
    // The embed title starts after the icon's laid-out width plus margins, counted from the left
    // padding rather than from the time label.
    tmpLeftOffset = getOuterWidth(embedIcon) + parentLeft;

    layoutChildWithMargins(embedTitle, tmpLeftOffset, embedTitleTop,
        embedTitle.getMeasuredWidth(), embedTitle.getMeasuredHeight());

    // The separator follows the background's outer height, so the background alone sets the embed
    // block's height.
    tmpTopOffset = tmpTopOffset + getOuterHeight(embedBackground);

    layoutChildWithMargins(bottomSeparator, parentLeft, tmpTopOffset,
        bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int tmpHeight = 0;
    int tmpWidth = 0;

    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);

    measureChildWithMargins(timeView, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);
    tmpHeight += getMeasuredOuterHeight(timeView);
    tmpWidth += getMeasuredOuterWidth(timeView);

    // Offered only the width left after the time label; its height does not add to the row.
    measureChildWithMargins(titleView, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);

    // The background and the icon are offered the full width and only the height below the time
    // row.
    measureChildWithMargins(embedBackground, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);

    measureChildWithMargins(embedIcon, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);
    // Reset rather than increased, because the embed row starts again at the left padding, so only
    // the icon's outer width is used.
    tmpWidth = getMeasuredOuterWidth(embedIcon);

    measureChildWithMargins(embedTitle, widthMeasureSpec, tmpWidth, heightMeasureSpec, tmpHeight);
    // Only the background's height is counted for the embed row, since onLayout centers the icon
    // and title on it. A time outer height of 34, a background of 56, a separator of 1 and padding
    // of 8 top and bottom give 34 + 56 + 1 + 16 = 107.
    tmpHeight += getMeasuredOuterHeight(embedBackground);

    measureChildWithMargins(bottomSeparator, widthMeasureSpec, 0, heightMeasureSpec, tmpHeight);
    // Measured against the full width with everything above already counted as used height.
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
   * Measured variants hold after the measure pass; the laid-out variants below are read only for
   * children already placed in onLayout.
   */
  private static int getMeasuredOuterWidth(View view) {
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

  private static int getOuterHeight(View view) {
    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
    return view.getHeight() + lp.topMargin + lp.bottomMargin;
  }

  /**
   * Offsets the child by its left and top margins at its measured size; the right and bottom
   * margins count only in the outer-size helpers.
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
