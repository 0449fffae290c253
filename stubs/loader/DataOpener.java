// Stands in for Glide's FileLoader.FileOpener.
package loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as data, then closes it.
 */
public interface DataOpener {
    Object open(File file) throws FileNotFoundException;

    void close(Object data) throws IOException;

    Class getParcelFileDescriptorClass();
}
