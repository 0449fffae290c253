// Stands in for Room's RoomSQLiteQuery: an SQL statement with its bound arguments.
package sql;

public class SqlQuery {
    public String sql;
    public Object[] args;

    public SqlQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    /** Gives the query back; its statement and arguments are dropped. */
    public void release() {
        sql = null;
        args = null;
    }
}
