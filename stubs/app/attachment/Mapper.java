// Stand-in for Facebook's Utility.Mapper: maps one value to another.
package app.attachment;

public interface Mapper {
    Object apply(Object input);
}
