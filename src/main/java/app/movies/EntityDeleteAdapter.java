package app.movies;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update and delete adapters by id, the table chosen by kind: 0 updates channels, 1 updates
 * epg_programs, 2 updates playlists, 3 deletes playlists, 4 updates series, 5 updates movies. Columns and values
 * come from EntityInsertAdapter.
 */
public final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    private static final int[] TABLE_KIND = {2, 3, 8, 8, 9, 7};
    public final int kind;

    public EntityDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        int table = TABLE_KIND[kind];
        if (kind == 3) {
            return "DELETE FROM `" + EntityInsertAdapter.TABLES[table] + "` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `" + EntityInsertAdapter.TABLES[table] + "` SET `"
                + String.join("` = ?,`", EntityInsertAdapter.COLUMNS[table].split(",")) + "` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Object[] values = EntityInsertAdapter.values(TABLE_KIND[kind], entity);
        if (kind == 3) {
            statement.bindLong(1, (Long) values[0]);
            return;
        }
        EntityInsertAdapter.bindAll(statement, values);
        statement.bindLong(values.length + 1, (Long) values[0]);
    }
}
