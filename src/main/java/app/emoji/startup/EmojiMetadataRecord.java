/*
 * Reads one emoji's id and codepoints from font metadata laid out as flatbuffer tables. getBuffer
 * points a per-thread MetadataEntry at this record's table by index, and each getter reads through
 * it, so a returned entry changes on the next getBuffer call on that thread.
 */
package app.emoji.startup;

import flatbuffer.BufferTable;
import flatbuffer.MetadataEntry;
import flatbuffer.MetadataEntryList;

import fontdata.FontMetadata;

import java.nio.ByteBuffer;

public final class EmojiMetadataRecord
{
	public final FontMetadata metadata;
	public final int index;
	
	public volatile int cachedValue;

	public EmojiMetadataRecord(FontMetadata metadata, int index)
	{
		this.cachedValue = 0;
		this.metadata = metadata;
		this.index = index;
	}

	public final int getCodepoint(int codepointIndex)
	{
		BufferTable table = getBuffer();
		
		int offset = table.offset(16);
		// A zero offset means the field is absent, so the method returns 0.
		if (offset != 0)
		{
			ByteBuffer byteBuffer = table.buffer;
			// Example: if the vector starts at 100, codepoint 2 is the int at 100 + 4 + 2 * 4 =
			// 112.
			int vectorField = offset + table.position;
			// Skip the vector length, then read the requested element.
			return byteBuffer.getInt(codepointIndex * 4 + (byteBuffer.getInt(vectorField) + vectorField + 4));
		}
		else
		{
			return 0;
		}
	}

	public final int getCodepointCount()
	{
		BufferTable table = getBuffer();
		int offset = table.offset(16);
		if (offset != 0)
		{
			int vectorField = offset + table.position;
			// The stored int is relative to its own position, so adding vectorField gives the
			// vector start, whose first int is the length.
			int vectorStart = table.buffer.getInt(vectorField) + vectorField;
			return table.buffer.getInt(vectorStart);
		}
		return 0;
	}

	public final int getId()
	{
		BufferTable table = getBuffer();
		int offset = table.offset(4);
		return offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
	}

	public final MetadataEntry getBuffer()
	{
		// Each thread reuses one entry, so threads do not move each other's position.
		ThreadLocal threadLocal = bufferCache;
		MetadataEntry entry = (MetadataEntry)threadLocal.get();
		if (entry == null)
		{
			entry = new MetadataEntry();
			threadLocal.set(entry);
		}
		
		BufferTable list = (MetadataEntryList)this.metadata.entries;
		// Without an entries field the entry is returned as it was last set.
		int offset = list.offset(6);
		if (offset != 0)
		{
			// Points the per-thread entry at this record's slot in the list.
			int intValue = (this.index * 4) + (offset + list.position + list.buffer.getInt(offset + list.position) + 4);
			entry.reset(list.buffer, list.buffer.getInt(intValue) + intValue);
		}
		return entry;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(", id:");
		int id = getId();
		sb.append(Integer.toHexString(id));
		sb.append(", codepoints:");
		
		int codepointCount = getCodepointCount();
		for (int i = 0; i < codepointCount; ++i)
		{
			sb.append(Integer.toHexString(getCodepoint(i)));
			sb.append(" ");
		}
		return sb.toString();
	}

	public static final ThreadLocal bufferCache = new ThreadLocal();
}
