// Stands in for a library callback interface R8 merged into TaggedAdapter (a transaction starter and
// range bounds reader).
package fragments;

public interface PlayerScreen {
    Object beginTransaction();

    int getStartIndex(Object range);

    boolean isEndInclusive(Object range);
}
