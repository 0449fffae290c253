/*
 * Builds a lifestyle card whose height comes from its photo. The constructors inflate the item
 * layout and bind its children. onMeasure makes the card as tall as the photo plus the bottom
 * separator and padding, and onLayout places everything else over the photo. A video container
 * gets a 16:9 height from its own width and is centered on the photo, the play icon is centered on
 * the card, and the title and share icon are stacked up from the separator onto the photo's lower
 * part.
 */
package pl.evdedex.plotek.view.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class LayoutLifeStyleLiveStream extends ViewGroup {

    /**
     * Filled by bindViews. onMeasure and onLayout dereference each of these without null checks.
     */
    public SimpleDraweeView photo;
    public TextView title;
    public TextView category;
    public ImageView playIcon;
    public View bottomSeparator;
    public RelativeLayout videoPlayer;
    public ImageView shareIcon;

    public LayoutLifeStyleLiveStream(Context context) {
        super(context);
        bindViews(context);
    }

    public LayoutLifeStyleLiveStream(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public LayoutLifeStyleLiveStream(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }

    public static int getMeasuredOuterHeight(View view) {
        final MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + layoutParams.topMargin
                + layoutParams.bottomMargin;
    }

    /**
     * Applies only the left and top margins to the given corner. Callers handle right and bottom
     * margins themselves.
     */
    public static void layoutWithMargins(View view, int left, int top, int width, int height) {
        final MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        final int l = left + lp.leftMargin;
        final int t = top + lp.topMargin;
        view.layout(l, t, l + width, t + height);
    }

    /**
     * Inflates with attachToRoot set, so calling it again would add a second set of children.
     */
    public final void bindViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_lifestyle_live_stream_item, this, true);

        category = findViewById(R.id.category);
        title = findViewById(R.id.title);
        photo = findViewById(R.id.photo);
        videoPlayer = findViewById(R.id.videoPlayer);
        shareIcon = findViewById(R.id.share);
        playIcon = findViewById(R.id.play_icon);
        bottomSeparator = findViewById(R.id.bottom_separator);
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Places the photo and separator in a column and overlays the category, video container, play
     * icon, title and share icon on the photo. Several offsets read heights assigned earlier in
     * this pass, so the order of placement matters.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();


        //place image
        int image_top = paddingTop;
        int image_left = paddingLeft;
        layoutWithMargins(photo, image_left, image_top, photo.getMeasuredWidth(), photo.getMeasuredHeight());

        //place video player
        int videoPlayerHeight = videoPlayer.getMeasuredWidth() * 9 / 16;
        // videoPlayerHeight is 16:9 of the measured width, multiplied before dividing. A width
        // of 1080 gives 9720 / 16 = 607.
        int video_left = image_left;
        // Centers the player vertically on the photo. The top goes above the photo when the 16:9
        // height exceeds the photo height.
        int video_top = image_top + (photo.getMeasuredHeight() - videoPlayerHeight) / 2;
        layoutWithMargins(videoPlayer, video_left, video_top, videoPlayer.getMeasuredWidth(), videoPlayerHeight);

        // place bottom top anchor
        MarginLayoutParams photoParams = (MarginLayoutParams) photo.getLayoutParams();
        // Uses the photo's laid-out height, so the photo must already be placed. The anchor is the
        // bottom of the photo's outer box.
        int bottom_top_anchor = image_top + photo.getHeight() + photoParams.topMargin + photoParams.bottomMargin;

        //place category layout
        int category_top = paddingTop;
        int category_left = paddingLeft;
        // The category shares the photo's padded corner, so it is drawn over the photo.
        layoutWithMargins(category, category_left, category_top, category.getMeasuredWidth(), category.getMeasuredHeight());

        //place bottom separator
        int separator_top = bottom_top_anchor;
        int separator_left = paddingLeft;
        layoutWithMargins(bottomSeparator, separator_left, separator_top, bottomSeparator.getMeasuredWidth(), bottomSeparator.getMeasuredHeight());

        //place play icon
        if (playIcon.getVisibility() != GONE) {
            // Centered on the full view width, ignoring padding. Example: width 1080 and a 96-wide
            // icon without margins give play_left 492.
            final int nWidth = getWidth();
            int playWidth = playIcon.getMeasuredWidth();
            MarginLayoutParams t_p = (MarginLayoutParams) playIcon.getLayoutParams();
            int play_left = nWidth / 2 - (playWidth + t_p.leftMargin + t_p.rightMargin) / 2;
            // Centered on the photo's outer height. Example: paddingTop 16, a 600-high photo and a
            // 96-high icon give play_top 16 + 300 - 48 = 268.
            int play_top = image_top + getMeasuredOuterHeight(photo) / 2 - getMeasuredOuterHeight(playIcon) / 2;
            layoutWithMargins(playIcon, play_left, play_top, playIcon.getMeasuredWidth(), playIcon.getMeasuredHeight());
        }


        //place maintopic
        MarginLayoutParams separatorParams = (MarginLayoutParams) bottomSeparator.getLayoutParams();
        // Reads the separator's laid-out height, which is why the separator is placed above before
        // this.
        final int separatorOuterHeight = bottomSeparator.getHeight() + separatorParams.topMargin + separatorParams.bottomMargin;
        final int separator_bottom = separator_top + separatorOuterHeight;
        // share icon and title are stacked upwards from the separator's bottom
        final int shareOffset = shareIcon.getMeasuredHeight() + paddingBottom + separatorOuterHeight;
        // The separator's height cancels out, so the title ends share height plus paddingBottom
        // above the separator top. Example: separator_top 616 with a 2-high separator, a 48 share
        // icon, paddingBottom 16 and a 100 title give title_top 452.
        int title_top = separator_bottom - (title.getMeasuredHeight() + shareOffset);
        int title_left = paddingLeft;
        layoutWithMargins(title, title_left, title_top, title.getMeasuredWidth(), title.getMeasuredHeight());

        //place share
        int shareR = getWidth() / 2 - shareIcon.getMeasuredWidth() / 2;
        // With the same numbers shareT is 552, so the share icon ends at 600, paddingBottom above
        // the separator, and is centered horizontally on the full width.
        int shareT = separator_bottom - shareOffset;
        layoutWithMargins(shareIcon, shareR, shareT, shareIcon.getMeasuredWidth(), shareIcon.getMeasuredHeight());

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec size whatever the mode.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        //measure category layout
        int top = 0;
        int left = 0;
        measureChildWithMargins(category, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure PHOTO
        measureChildWithMargins(photo, widthMeasureSpec, left, heightMeasureSpec, top);
        // The video container is measured in the photo's space, but onLayout replaces its height
        // with the 16:9 value.
        measureChildWithMargins(videoPlayer, widthMeasureSpec, left, heightMeasureSpec, top);
        // Only the photo advances top. The title, share icon and play icon overlay the photo and
        // add nothing to the height.
        top = top + getMeasuredOuterHeight(photo);

        //measure play icon
        if (playIcon.getVisibility() != GONE) {
            measureChildWithMargins(playIcon, widthMeasureSpec, left, heightMeasureSpec, top);
        }

        //measure bottom maintopics
        measureChildWithMargins(title, widthMeasureSpec, left, heightMeasureSpec, top);

        //measure sharebar
        measureChildWithMargins(shareIcon, widthMeasureSpec, left, heightMeasureSpec, top);
        //measure separator
        measureChildWithMargins(bottomSeparator, widthMeasureSpec, left, heightMeasureSpec, top);

        // The height is the photo plus the separator and padding. Example: 600 + 2 + 16 + 16 =
        // 634.
        top = top + getMeasuredOuterHeight(bottomSeparator);

        top = top + getPaddingTop();

        setMeasuredDimension(
                width,
                top + getPaddingBottom()
        );
    }
}
