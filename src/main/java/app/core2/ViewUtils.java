/*
 * View helpers for drawables, density conversion and ellipsizing TextViews. ellipsize and
 * ellipsizeWithSuffix register an EllipsizeListener on phones only. After the next layout, that
 * listener either trims the text itself (mode 0, suffix "[...]") or calls applyEllipsis (mode 1)
 * with the caller's suffix.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import pl.evdedex.plotek.R;

public final class ViewUtils {

    public static void setStrokeColor(Drawable drawable, int color) {
        // Other drawable types are left unchanged; the stroke is 1 dp converted with system
        // metrics.
        if (drawable instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) drawable;
            shape.setStroke(dpToPx(1), color);
        }
    }

    public static void setBackgroundColor(TextView textView, String color) {
        Drawable drawable = textView.getBackground();
        if (drawable instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) drawable;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
            // drawables of other types keep their color.
            shape.setColor(Color.parseColor(color));
        } else if (drawable instanceof ShapeDrawable) {
            ShapeDrawable shape = (ShapeDrawable) drawable;
            shape.getPaint().setColor(Color.parseColor(color));
        }
    }

    public static int dpToPx(int dp) {
        // Uses system display metrics, not a context's: 1 dp on a density-2.0 screen is 2 px,
        // truncated by the cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static Drawable getDrawableCompat(int id, Context context) {
        return context.getResources().getDrawable(id, context.getTheme());
    }

    public static int pxToDp(Activity activity, float pixels) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Divides by densityDpi/160, so 300 px at 480 dpi gives 300 / 3 = 100 dp, with the cast
        // truncating.
        return (int) (pixels / (metrics.densityDpi / 160f));
    }

    public static void applyEllipsis(TextView view, int maxLines, String suffix) {
        if (view.getLineCount() > maxLines) {
            // Tags the view "marqueed" whenever it has more lines than allowed, even if the cut
            // below is skipped.
            view.setTag("marqueed");
            int limit = 5;
            // Reserves a fixed 5 characters, not the suffix length, so a line end of 120 gives a
            // cut index of 114.
            int cutIdx = view.getLayout().getLineEnd(maxLines - 1) - 1 - limit;
            CharSequence s = view.getText();
            if (cutIdx > 0 && cutIdx < s.length()) {
                s = s.subSequence(0, cutIdx);
                int idx = TextUtils.lastIndexOf(s, ' ');
                if (idx > 0) {
                    s = s.subSequence(0, idx);
                    // The suffix is parsed as HTML together with the text, so it may carry markup;
                    // the no-space branch sets plain text instead.
                    view.setText(TextHelper.htmlToSpanned(s + " " + suffix));
                } else {
                    view.setText(s);
                }
            }
        }
    }
    public static void ellipsizeWithSuffix(final TextView view, final int maxLines, final String suffix) {
        final boolean isTablet = view.getContext().getResources().getBoolean(R.bool.isTablet);

        // On tablets (R.bool.isTablet true) nothing is registered and the text stays whole.
        if (!isTablet) {
            ViewTreeObserver vto = view.getViewTreeObserver();

            vto.addOnGlobalLayoutListener(new EllipsizeListener(view, maxLines, suffix, 1));
        }
    }

    public static void ellipsize(final TextView view, final int maxLines) {
        final boolean isTablet = view.getContext().getResources().getBoolean(R.bool.isTablet);

        if (!isTablet) {
            ViewTreeObserver vto = view.getViewTreeObserver();

            vto.addOnGlobalLayoutListener(new EllipsizeListener(view, maxLines, "[...]", 0));
        }
    }
}
