/*
 * Iterates the ints of an arithmetic progression from a start value to an inclusive end by a fixed
 * step. The constructor decides once whether any value exists. Each nextInt returns the current
 * value and then either advances it or, on reaching end, clears hasNextValue so that the following
 * call throws.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public int nextValue;
    /**
     * False once end has been returned, or from the start when the progression is empty.
     */
    public boolean hasNextValue;
    public final int end;

    public IntProgressionIterator(final int n, final int end, final int step) {
        super();
        this.step = step;
        this.end = end;
        boolean hasNextValue = false;
        // The progression is non-empty when the start lies on the step's side of the end.
        Label_0047: {
            if (step > 0) {
                if (n <= end) {
                    hasNextValue = true;
                    break Label_0047;
                }
            } else if (n >= end) {
                hasNextValue = true;
                break Label_0047;
            }
            hasNextValue = false;
        }
        this.hasNextValue = hasNextValue;
        // When the progression is empty, nextValue is parked at end, so nextInt takes the end
        // branch and throws. Example: n=5, end=1, step=1 gives hasNextValue false.
        this.nextValue = (hasNextValue ? n : end);
    }

    @Override
    public final int nextInt() {
        final int nextValue = this.nextValue;
        // Equality with end is the only stop, so end is expected on the grid n + k·step; for
        // example 1, 7, 3 yields 1, 4, 7.
        if (nextValue == this.end) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        } else {
            this.nextValue = this.step + nextValue;
        }
        return nextValue;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }
}
