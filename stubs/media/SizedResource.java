// Stands in for an image pipeline resource that knows its size in bytes.
package media;

public interface SizedResource {
    int getSizeInBytes();
}
