package util.collections;

import java.util.ArrayList;

public final class RangedText {

    /**
     * The text that the ranges are delimiting.
     */
    public final String text;

    /**
     * The ranges, each one an int array.
     */
    public final ArrayList ranges;

    /**
     * The list is stored as given, not copied, so later changes by the caller show through ranges.
     */
    public RangedText(String textIn, ArrayList<int[]> rangesIn) {
        this.text = textIn;
        this.ranges = rangesIn;
    }
}
