/*
 * Reads and writes keyed fields on an Android Parcel, each laid out as a length, a key and then
 * the payload. startField writes a zero length placeholder and the key, and records where the
 * field starts. The length is filled in by closeField, which runs when the next startField begins
 * or when it is called directly. On reading, seekField hops from header to header using the stored
 * lengths until it reaches the wanted key or passes it, and the read methods then consume payload
 * values in order. Sub-streams share the parcel and the three caches but get their own bounds and
 * a deeper prefix.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;

public final class ParcelStream extends ParcelStreamBase {
    /**
     * Bounds of this stream's region in the parcel; seekField stops searching once position
     * reaches endPosition.
     */
    public final int startPosition;
    public final int endPosition;
    public final Parcel parcel;
    /**
     * Offset of the next field header to read; seekField advances it by each field's stored
     * length.
     */
    public int position;
    /**
     * Maps a field key to the parcel offset of its length slot, so closeField can go back and fill
     * that slot in.
     */
    public final SparseIntArray offsets;
    /**
     * Key of the field being written, or -1 before any startField; closeField does nothing while
     * it is -1.
     */
    public int lastKey;
    /**
     * Key from the last header seekField read, or -1 until one has been read.
     */
    public int currentKey;
    /**
     * Indentation that grows by two spaces for each level of sub-stream.
     */
    public final String prefix;

    // ================================================================
    public ParcelStream(
            final Parcel parcel, final int startPosition, final int endPosition,
            final String prefix,
            final app.collection.SparseArrayMap primaryCache,
            final app.collection.SparseArrayMap secondaryCache,
            final app.collection.SparseArrayMap tertiaryCache) {
        super(primaryCache, secondaryCache, tertiaryCache);
        offsets = new SparseIntArray();
        lastKey = -1;
        currentKey = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position =startPosition;
        this.prefix = prefix;
    }

    public ParcelStream(final Parcel parcel) {
        // Covers the parcel from its current data position to its data size, with an empty prefix
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new app.collection.SparseArrayMap(),
                new app.collection.SparseArrayMap(),
                new app.collection.SparseArrayMap()
                );
    }

    // ================================================================
    @Override
    public final ParcelStream createSubStream() {
        // The sub-stream starts at the parcel's current position, which after a successful seek is
        // the field's payload. Its end is the end of that field, because seekField already moved
        // position past it, or the parent's end if no field was sought yet.
        return new ParcelStream(
                parcel,
                parcel.dataPosition(),
                position == startPosition ? endPosition : position,
                prefix + "  ", primaryCache, secondaryCache, tertiaryCache
                );
    }

    // ================================================================
    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    // ================================================================
    @Override
    public final byte[] readByteArray() {
        final Parcel parcel = this.parcel;
        // A negative length stands for null, matching the -1 that writeByteArray writes.
        final int length = parcel.readInt();
        if (length < 0) {
            return null;
        } else {
            final byte[] bytes = new byte[length];
            parcel.readByteArray(bytes);
            return bytes;
        }
    }

    // ================================================================
    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // ================================================================
    @Override
    public final boolean seekField(final int key) {
        // Keys are compared as decimal strings, so a key is found only if fields were written in
        // that string order. For example, seeking 10 while currentKey is 9 returns false, because
        // "9" sorts after "10".
        final String keyStr =String.valueOf(key);
        for (;;) {
            // At the end of the region, only the last header read can still match.
            if (position >= endPosition) {
                return currentKey == key;
            }
            final int currentKey = this.currentKey;
            if (currentKey ==key) {
                return true;
            }
            if (String.valueOf(currentKey).compareTo(keyStr) > 0) {
                return false;
            }
            final int oldPosition =position;
            final Parcel parcel =this.parcel;
            // Reads the next header's length and key. The length counts from the start of the
            // header, so adding it lands on the following header, while the parcel is left at this
            // field's payload.
            parcel.setDataPosition(oldPosition);
            final int length = parcel.readInt();
            this.currentKey =parcel.readInt();
            position += length;
        }
    }

    // ================================================================
    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    // ================================================================
    @Nullable
    @Override
    public final Parcelable readParcelable() {
        final Parcel parcel =this.parcel;
        // Uses this class's loader to create the stored Parcelable type.
        final ClassLoader cl =ParcelStream.class.getClassLoader();
        return parcel.readParcelable(cl);
    }

    // ================================================================
    @Override
    public final String readString() {
        return parcel.readString();
    }

    // ================================================================
    @Override
    public final void startField(final int key) {
        // Closing first fills in the previous field's length before the new header is written.
        closeField();
        lastKey = key;
        offsets.put(key, parcel.dataPosition());
        // Placeholder length that closeField overwrites; the header is this int followed by the
        // key, eight bytes in all.
        writeInt(0);
        writeInt(key);
    }

    // ================================================================
    @Override
    public final void writeBoolean(final boolean _boolean) {
        parcel.writeInt(_boolean ? 1 : 0);
    }

    // ================================================================
    @Override
    public final void writeByteArray(@Nullable final byte[] bytes) {
        final Parcel parcel =this.parcel;
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    // ================================================================
    @Override
    public final void writeCharSequence(final CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    // ================================================================
    @Override
    public final void writeInt(final int value) {
        parcel.writeInt(value);
    }

    // ================================================================
    @Override
    public final void writeParcelable(@Nullable final Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    // ================================================================
    @Override
    public final void writeString(@Nullable final String value) {
        parcel.writeString(value);
    }

    // ================================================================
    // Writes the length of the field that is currently open in front of it
    public final void closeField() {
        // lastKey is not cleared, so a second call measures again from the same start. For
        // example, a field started at 100 with data ending at 124 gets length 24, header included.
        int l = lastKey;
        if (l >= 0) {
            int start = offsets.get(l);
            Parcel p = parcel;
            int end = p.dataPosition();
            p.setDataPosition(start);
            p.writeInt(end - start);
            // Returning to the end lets writing continue after the field instead of over it.
            p.setDataPosition(end);
        }
    }
}
