/*
 * Pairs an immutable name with an int count, set once at construction.
 */
package pl.evdedex.plotek.model;

public final class NamedCount {
    public final String name;
    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
