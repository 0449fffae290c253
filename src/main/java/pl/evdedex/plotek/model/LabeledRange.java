/*
 * Holds an immutable string label with start and end int bounds; the constructor stores them
 * without checking start against end.
 */
package pl.evdedex.plotek.model;

public final class LabeledRange {
    public final String label;
    public final int start;
    public final int end;

    public LabeledRange(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
