/*
 * Decodes characters from a ByteSource, putting off both the opening of its stream and the charset
 * choice until read is first called. close marks the reader closed and releases whichever object
 * is live: the decoding reader if one was opened, otherwise the source itself. Any read after
 * close fails with IOException.
 */
package app.io;

import app.checks.Checks;
import app.holder.CharsetDetector;
import app.source.ByteSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/// Reader over a byte source that opens its `InputStreamReader` on the first read, with the charset resolved from the source.
public final class CharsetReader extends Reader {

    public final ByteSource source;
    public final Charset charset;
    /**
     * Null until the first read; whether it is set decides what close releases.
     */
    public InputStreamReader reader;
    public boolean closed;

    public CharsetReader(ByteSource source, Charset charset) {

        Checks.checkParameterNotNull(source, "source");
        Checks.checkParameterNotNull(charset, "charset");

        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        this.closed = true;
        Reader reader = this.reader;
        if (reader != null) reader.close();
        else source.close();
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {

        Checks.checkParameterNotNull(cbuf, "cbuf");

        // Checked before the lazy open, so a closed reader never opens a fresh stream from the
        // source.
        if (this.closed) throw new IOException("Stream closed");
        InputStreamReader reader = this.reader;

        if (reader == null) {
            ByteSource source;
            // CharsetDetector picks the charset from the source, with the constructor's charset
            // passed as its second input.
            reader = new InputStreamReader(
                    (source = this.source).inputStream(), 
                    CharsetDetector.detect(source, this.charset)
            );
            this.reader = reader;
        }
        return reader.read(cbuf, off, len);
    }
}
