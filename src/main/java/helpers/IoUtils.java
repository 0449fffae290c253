/*
 * Reads an input stream fully into memory, closes it even on failure, and rethrows any read error
 * as an unchecked exception.
 */
package helpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class IoUtils {
    /** Reads the whole stream and closes it. */
    public static byte[] readBytes(InputStream in) {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
