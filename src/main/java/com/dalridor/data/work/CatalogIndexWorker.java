package com.dalridor.data.work;

import android.content.Context;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dalridor.data.local.AppDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Ensures the indexes the catalog pages sort by (name and date added, per playlist) on movies and
 * series; enqueued once as "catalog_index" at start-up. Written from its callers: its block is the
 * one BackgroundTaskLambda's last variant runs on the IO dispatcher, moved here.
 */
public final class CatalogIndexWorker extends CoroutineWorker {
    public final AppDatabase database;

    public CatalogIndexWorker(Context context, WorkerParameters params, AppDatabase database) {
        super(context, params);
        this.database = database;
    }

    @Override
    public Object doWork(Continuation<? super Result> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> ensureIndexes(), continuation);
    }

    public Result ensureIndexes() {
        try {
            SupportSQLiteDatabase sqlite = this.database.getOpenHelper().getWritableDatabase();
            // IF NOT EXISTS makes these statements safe to repeat. An ORDER BY on name
            // must use COLLATE NOCASE for SQLite to use the name indexes.
            sqlite.execSQL("CREATE INDEX IF NOT EXISTS idx_movies_pl_name ON movies(playlistId, name COLLATE NOCASE, id)");
            sqlite.execSQL("CREATE INDEX IF NOT EXISTS idx_movies_pl_added ON movies(playlistId, addedAt, id)");
            sqlite.execSQL("CREATE INDEX IF NOT EXISTS idx_series_pl_name ON series(playlistId, name COLLATE NOCASE, id)");
            sqlite.execSQL("CREATE INDEX IF NOT EXISTS idx_series_pl_added ON series(playlistId, addedAt, id)");
            Log.i("CatalogIndexWorker", "Catalog indexes ensured");
            return Result.success();
        } catch (Throwable th) {
            Log.w("CatalogIndexWorker", new StringBuilder().append("index creation failed: ").append(th.getMessage()).toString());
            return Result.failure();
        }
    }
}
