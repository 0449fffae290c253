// Stands in for a library range value: where it starts and whether its end is inclusive.
package ranges;

public class RangeInfo {
    public int start;
    public boolean endInclusive;
}
