/*
 * Inclusive int range with step 1, built on IntProgression. It is empty whenever first exceeds
 * last, and every empty range is equal to every other and hashes alike.
 */
package range;

public final class IntRange extends IntProgression
{
    public static final IntRange EMPTY;
    public static final IntRangeCompanion Companion;

    public IntRange(final int n, final int n2) {
        super(n, n2, 1);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof IntRange) {
            // Two empty ranges are equal regardless of their bounds.
            if (!this.isEmpty() || !((IntRange) o).isEmpty()) {
                final IntProgression range = (IntRange) o;
                if (this.first != range.first || this.last != range.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            // Every empty range hashes to -1, so that empty ranges such as 1..0 and 5..2, which
            // equals treats as equal, also share a hash.
            return -1;
        }
        return this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    static {
        Companion = new IntRangeCompanion(null);
        // 1..0 is empty because first > last; until returns it when no range fits.
        EMPTY = new IntRange(1, 0);
    }
}
