package app.storage;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomDatabase;

public final class WalCheckpointCallback extends RoomDatabase.Callback {
    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        // Checkpoint the WAL every 100 pages; the returned result is closed immediately.
        database.query("PRAGMA wal_autocheckpoint = 100").close();
    }
}
