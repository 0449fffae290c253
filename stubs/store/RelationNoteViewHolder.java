// Stands in for the transport runtime's SQLiteEventStore: its database and cursor reading.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import format.FormatSpec;
import l8.n_2;

public class RelationNoteViewHolder {
    public static final FormatSpec defaultFormat = new FormatSpec();
    public final SQLiteDatabase database;

    public RelationNoteViewHolder(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Object readAll(Cursor cursor, n_2 reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
