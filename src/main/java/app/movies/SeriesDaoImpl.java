package app.movies;

import android.os.CancellationSignal;

import app.coroutines.BaseContinuationImpl;
import app.db.query.RoomQuery;
import app.db.util.CancellationSignals;
import app.epg2.XtreamImportTask;
import app.room.CoroutinesRoom;

import com.dalridor.data.local.AppDatabase_Impl;

/**
 * Each adapter and statement is chosen by the integer passed with the database. Queries run
 * through CoroutinesRoom with a cancellation signal tied to the query.
 */
public final class SeriesDaoImpl implements SeriesDao {
    public final AppDatabase_Impl database;
    public final EntityDeleteAdapter deleteAdapter;
    public final EntityInsertAdapter insertAdapter;
    public final AppSqlStatements statementA;
    public final AppSqlStatements statementB;
    public final AppSqlStatements statementC;
    public final AppSqlStatements statementD;
    public final AppSqlStatements statementE;
    public final AppSqlStatements statementF;
    public final AppSqlStatements statementG;
    public final AppSqlStatements statementH;
    public final AppSqlStatements upsertAdapter;

    public SeriesDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, false, 9);
        this.deleteAdapter = new EntityDeleteAdapter(database, 4);
        this.upsertAdapter = new AppSqlStatements(database, 7);
        this.statementA = new AppSqlStatements(database, 8);
        new AppSqlStatements(database, 9);
        this.statementB = new AppSqlStatements(database, 10);
        this.statementC = new AppSqlStatements(database, 11);
        this.statementD = new AppSqlStatements(database, 12);
        this.statementE = new AppSqlStatements(database, 13);
        this.statementF = new AppSqlStatements(database, 4);
        this.statementG = new AppSqlStatements(database, 5);
        this.statementH = new AppSqlStatements(database, 6);
    }

    public final Object findSeriesById(long id, BaseContinuationImpl continuation) {
        // The 1 matches the single ? placeholder, and the id goes into slot 1. Selector 12 picks
        // how SeriesCallable reads the result.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM series WHERE id = ?");
        CancellationSignal signal = CancellationSignals.createSignal(query, 1, id);
        return CoroutinesRoom.execute(this.database, signal, new SeriesCallable(this, query, 12), continuation);
    }

    public final Object findSeriesIdsByPlaylist(long playlistId, XtreamImportTask xtreamImportTask) {
        // Rows whose seriesId is 0 are left out, so only series with a remote id come back.
        // Selector 13 picks the reader.
        RoomQuery query = RoomQuery.acquire(1, "SELECT id, seriesId FROM series WHERE playlistId = ? AND seriesId != 0");
        CancellationSignal signal = CancellationSignals.createSignal(query, 1, playlistId);
        return CoroutinesRoom.execute(this.database, signal, new SeriesCallable(this, query, 13), xtreamImportTask);
    }
}
