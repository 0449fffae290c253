// Stands in for Fresco's ImageInfo (obfuscated name used by the code): a loaded image's size.
package a7;

public interface g_2 {
    int getWidth();

    int getHeight();
}
