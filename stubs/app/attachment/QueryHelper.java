// Stands in for Room's DBUtil.query: runs an SqlQuery on a database and returns its cursor.
package app.attachment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import sql.SqlQuery;

public final class QueryHelper {
    public static Cursor query(SQLiteDatabase database, SqlQuery query, boolean maybeCopy) {
        String[] args = new String[query.args == null ? 0 : query.args.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = query.args[i] == null ? null : String.valueOf(query.args[i]);
        }
        return database.rawQuery(query.sql, args);
    }
}
