/*
 * Immutable holder that keeps only a title and text; the constructor takes an id, type, color,
 * label and tag but stores none of them.
 */
package app.model.labeled;

public final class TitledText {
    public final String title;
    public final String text;

    // ================================================================
    public TitledText(final int id, final String title, final String text,
                      final int type, final int color, final String label,
                      final String tag) {
        this.title = title;
        this.text = text;
    }

}
