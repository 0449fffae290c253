// Stands in for WorkManager's WorkSpecDao: its database and the tag and progress lookups that fill
// the maps keyed by work spec id.
package workdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Map;

/**
 * Appends tag or progress values to the caller's per-id lists, skipping unknown ids; an empty map
 * runs no query.
 */
public class WorkSpecQueries {
    public final SQLiteDatabase database;

    public WorkSpecQueries(SQLiteDatabase database) {
        this.database = database;
    }

    public void loadTags(Map<String, ArrayList<Object>> tags) {
        load(tags, "SELECT work_spec_id, tag FROM WorkTag");
    }

    public void loadProgress(Map<String, ArrayList<Object>> progress) {
        load(progress, "SELECT work_spec_id, progress FROM WorkProgress");
    }

    private void load(Map<String, ArrayList<Object>> map, String sql) {
        if (map.isEmpty()) {
            return;
        }
        try (Cursor cursor = database.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                ArrayList<Object> list = map.get(cursor.getString(0));
                if (list != null) {
                    list.add(cursor.getType(1) == Cursor.FIELD_TYPE_BLOB ? cursor.getBlob(1) : cursor.getString(1));
                }
            }
        }
    }
}
