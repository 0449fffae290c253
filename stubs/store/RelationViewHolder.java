// Stands in for a library listener R8 merged into TaggedAdapter; told when its source is reset.
package store;

public interface RelationViewHolder {
    void onReset();
}
