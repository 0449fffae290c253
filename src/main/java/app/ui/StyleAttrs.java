/*
 * Styleable attribute tables for custom views: each int array lists attribute resource ids, and
 * each int constant indexes the array whose name it starts with. For example,
 * TriangleView_tr_rectangular, which is 2, selects the third of TriangleView's three ids.
 */
package app.ui;

public abstract class StyleAttrs {

    public static final int AnimatedArrowsLayout_arrowOrientation = 1;

    public static final int AnimatedArrowsLayout_arrowNumber = 0;

    public static final int BounceBackViewPager_overscroll_animation_duration = 0;

    public static final int BounceBackViewPager_overscroll_translation = 1;

    public static final int CompactBottomSeparator_showCompactSeparator = 0;

    public static final int PhotoInfoLayout_showTransition = 0;

    public static final int TriangleView_tr_color = 0;

    public static final int TriangleView_tr_direction = 1;

    public static final int TriangleView_tr_rectangular = 2;

    public static final int TypefacedTextView_typeface = 0;

    /**
     * Reordering ids in an array changes which attribute each index constant refers to, so arrays
     * and constants must change together.
     */
    public static final int[] AnimatedArrowsLayout = {2130968642, 2130968643};

    public static final int[] BounceBackViewPager = {2130969517, 2130969518};

    public static final int[] CompactBottomSeparator = {2130969653};

    public static final int[] PhotoInfoLayout = {2130969660};

    public static final int[] TriangleView = {2130969889, 2130969890, 2130969891};

    public static final int[] TypefacedTextView = {2130969922};
}
