// Stands in for Glide's ByteArrayLoader.Converter.
package loader;

public interface ByteArrayConverter {
    Class getInputClass();

    Object toInputStream(byte[] bytes);
}
