/*
 * Builds pan-and-zoom transitions over a drawable. Each call to generateNextTransition returns a
 * Transition from a start crop to a new random crop, using the configured duration and
 * interpolator. The start crop is the previous destination when the drawable bounds and the view
 * aspect ratio are unchanged, so consecutive transitions join without a jump. Otherwise the start
 * crop is a fresh random crop. The fields mLastTransition and mLastViewPort carry this state
 * between calls. randomCropRect makes every crop: it fits the view's aspect ratio inside the
 * drawable, shrinks it slightly and shifts it around the centre.
 */
package app.kenburns;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

import com.flaviofaria.kenburnsview.Transition;
import com.flaviofaria.kenburnsview.TransitionGenerator;

public final class RandomCropTransition implements TransitionGenerator {

    public final Random R;

    public long mDuration;
    public Interpolator mInterpolator;
    public Transition mLastTransition;
    public RectF mLastViewPort;

    public RandomCropTransition() {
        // The default duration is 12,000 ms.
        this(12 * 1000, new AccelerateDecelerateInterpolator());
    }

    public RandomCropTransition(long duration, Interpolator interpolator) {
        // Seeding with the current time gives a different crop sequence on each construction.
        R = new Random(System.currentTimeMillis());
        mDuration = duration;
        mInterpolator = interpolator;
    }

    @Override
    public final Transition generateNextTransition(RectF drawable_bounds, RectF view_bounds) {
        RectF b = null;

        // a new start rect is needed on the first run, when the drawable changed or when the viewport ratio changed
        if (mLastTransition == null || !drawable_bounds.equals(mLastViewPort) ||
                !(Math.abs(Math.round(mLastTransition.getDestinyRect().width() / mLastTransition.getDestinyRect().height() * (float) Math.pow(10, 3)) / (float) Math.pow(10, 3) - Math.round(view_bounds.width() / view_bounds.height() * (float) Math.pow(10, 3)) / (float) Math.pow(10, 3)) <= 0.01f)) {
            // Both ratios are rounded to three decimals before they are compared. For example, a
            // previous destination at 1.778 and a view at 1.750 differ by 0.028, which is more
            // than 0.01, so this branch picks a new start crop.
            b = randomCropRect(drawable_bounds, view_bounds);
        } else {
            // Starting at the previous end point keeps the motion continuous across transitions.
            b = mLastTransition.getDestinyRect();
        }

        RectF rand = randomCropRect(drawable_bounds, view_bounds);

        mLastTransition = new Transition(b, rand, mDuration, mInterpolator);
        // mLastViewPort holds a copy of the drawable bounds, not the view bounds, and the next
        // call compares against it.
        mLastViewPort = new RectF(drawable_bounds);
        return mLastTransition;
    }

    public final RectF randomCropRect(RectF drawable_bounds, RectF view_bounds) {
        RectF dummy_dst;

        // A drawable relatively wider than the view keeps its full height, and the crop width is
        // scaled to the view ratio. Otherwise it keeps its full width. For a 2000x1000 drawable in
        // a 1000x1000 view, the ratio is 2 > 1 and scale = 1, so the crop is 1000x1000.
        if (drawable_bounds.width() / drawable_bounds.height() > view_bounds.width() / view_bounds.height()) {
            float scale = drawable_bounds.height() / view_bounds.height();
            dummy_dst = new RectF(0, 0, view_bounds.width() * scale, drawable_bounds.height());
        } else {
            dummy_dst = new RectF(0, 0, drawable_bounds.width(), view_bounds.height() * (drawable_bounds.width() / view_bounds.width()));
        }

        // The random float is rounded to two decimals and mapped onto a zoom factor from 0.95 up
        // to about 1.0, so crops vary by at most about 5% in size.
        float e = Math.round(R.nextFloat() * (float) Math.pow(10, 2)) / (float) Math.pow(10, 2) * 0.050000012f + 0.95f;

        float w_s = dummy_dst.width() * e;
        float h_s = dummy_dst.height() * e;
        // The cast applies to the difference before the integer division. A width of 2000 and w_s
        // of 950 give 1050 / 2 = 525, which is the centred left offset.
        int t_x = (int) (drawable_bounds.width() - w_s) / 2;

        // The offset may vary by 30% either way. 525 gives max 682 and min 367 after truncation.
        int max_x = (int) (t_x * 1.3f);
        int min_x = (int) (t_x * 0.7f);

        int t_y = (int) (drawable_bounds.height() - h_s) / 2;

        int max_y = (int) (1.3f * t_y);
        int min_y = (int) (t_y * 0.7f);

        // the crop is moved randomly around the centred position
        int rnd_x = t_x;
        // Random.nextInt needs a positive bound. When the offset is 0, because the crop spans the
        // whole dimension, max equals min and the centred value is kept. The result lies in [min,
        // max).
        if (max_x > min_x)
            rnd_x = R.nextInt(max_x - min_x) + min_x;
        int rnd_y = t_y;
        if (max_y > min_y)
            rnd_y = R.nextInt(max_y - min_y) + min_y;

        // The crop keeps the scaled size w_s by h_s and only its position is random.
        RectF crop = new RectF(rnd_x, rnd_y, rnd_x + w_s, rnd_y + h_s);

        return crop;
    }

}
