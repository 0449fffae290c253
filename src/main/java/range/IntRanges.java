/*
 * Helpers that build int progressions: step replaces a progression's step while keeping its
 * direction, and until makes a range that excludes its upper bound.
 */
package range;

import kotlin.jvm.internal.Intrinsics;

public class IntRanges extends ProgressionBase
{
    public static final IntProgression step(final IntProgression o, final int i) {
        Intrinsics.checkNotNullParameter(o, "<this>");
        boolean b = false;
        // Only a positive step is accepted; zero or a negative value reaches the
        // IllegalArgumentException below.
        if (i > 0) {
            b = true;
        }
        final Integer n = i;
        Intrinsics.checkNotNullParameter(n, "step");
        if (b) {
            final IntProgressionCompanion companion = IntProgression.Companion;
            final IntProgression range = o;
            final int first = range.first;
            final int last = range.last;
            int step = i;
            // Keep the direction of the original progression.
            if (range.step <= 0) {
                // Example: i = 2 on a progression with step -1 gives step -2.
                step = -i;
            }
            // getClass() only forces a null check on the companion; the progression is then built
            // directly with the constructor.
            companion.getClass();
            return new IntProgression(first, last, step);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + n + ".");
    }

    public static final IntRange until(final int n, final int n2) {
        // No int lies below Integer.MIN_VALUE, so the range is empty; this also keeps n2 - 1 from
        // wrapping around to Integer.MAX_VALUE.
        if (n2 <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        // Example: until(0, 3) gives 0..2.
        return new IntRange(n, n2 - 1);
    }
}
