/*
 * Gives Room access to the series table through one database handle and a set of statement holders
 * created up front. Reads either return a Flow, which CoroutinesRoom reruns whenever the series
 * table is invalidated, or run once through CoroutinesRoom.execute with a cancellation signal, so
 * a cancelled coroutine can stop the query. Writes run through execute with inTransaction set, so
 * each call commits or rolls back as a whole. Every read acquires and binds its own
 * RoomSQLiteQuery and passes it to a SeriesCallable along with a mode number.
 */
package app.movies;

import kotlin.Unit;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.SeriesEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SeriesDaoImpl implements SeriesDao {
    public final AppDatabase_Impl database;
    public final EntityDeleteAdapter updateAdapter;
    public final EntityInsertAdapter insertAdapter;
    public final AppSqlStatements searchTextPool;
    public final AppSqlStatements batchInsertPool;
    public final AppSqlStatements timestampPool;
    public final AppSqlStatements clearStatement;
    public final AppSqlStatements insertPool;
    public final AppSqlStatements unresolvedPool;
    public final AppSqlStatements orderPool;
    public final AppSqlStatements updatePool;
    public final AppSqlStatements groupFromEpisodesStatement;

    public SeriesDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        // Every adapter and statement holder is bound to the same database and created once here;
        // only the integer passed to each differs.
        this.insertAdapter = new EntityInsertAdapter(database, false, 9);
        this.updateAdapter = new EntityDeleteAdapter(database, 4);
        this.groupFromEpisodesStatement = new AppSqlStatements(database, 7);
        this.searchTextPool = new AppSqlStatements(database, 8);
        new AppSqlStatements(database, 9);
        this.timestampPool = new AppSqlStatements(database, 10);
        this.clearStatement = new AppSqlStatements(database, 11);
        this.insertPool = new AppSqlStatements(database, 12);
        this.unresolvedPool = new AppSqlStatements(database, 13);
        this.orderPool = new AppSqlStatements(database, 4);
        this.updatePool = new AppSqlStatements(database, 5);
        this.batchInsertPool = new AppSqlStatements(database, 6);
    }

    public final Object findSeriesById(long id, Continuation<? super SeriesEntity> continuation) {
        // Matches on the id column, not on the separate seriesId column that
        // findSeriesIdsByPlaylist returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE id = ?", 1);
        query.bindLong(1, id);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new SeriesCallable(this, query, 12), continuation);
    }

    public final Object findSeriesIdsByPlaylist(long playlistId, Continuation<? super List<SeriesIdMapping>> xtreamImportTask) {
        // Rows whose seriesId is 0 are left out, so each returned mapping pairs a row id with a
        // nonzero seriesId, and rows of other playlists never appear.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, seriesId FROM series WHERE playlistId = ? AND seriesId != 0", 1);
        query.bindLong(1, playlistId);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new SeriesCallable(this, query, 13), xtreamImportTask);
    }

    public final Flow<Integer> getSeriesCountForPlaylist(long playlistId) {
        // COUNT(*) always yields exactly one row, so a playlist with no series emits 0 rather than
        // nothing, and a new value follows any write to the series table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM series WHERE playlistId = ?", 1);
        query.bindLong(1, playlistId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"series"}, new SeriesCallable(this, query, 0));
    }

    public final Flow<List<SeriesEntity>> getSeriesByReleaseYear(long playlistId, String yearPrefix, int limit) {
        // yearPrefix is bound unchanged as the LIKE pattern, so the caller supplies the wildcard:
        // "2021%" matches a releaseDate of "2021-05-14", while plain "2021" matches only a
        // releaseDate equal to 2021. Ties on addedAt fall back to id, so repeated emissions keep
        // the same order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE playlistId = ? AND releaseDate LIKE ? ORDER BY addedAt DESC, id DESC LIMIT ?", 3);
        query.bindLong(1, playlistId);
        query.bindString(2, yearPrefix);
        // SQLite treats a negative LIMIT as no limit, so passing -1 returns every matching row.
        query.bindLong(3, limit);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"series"}, new SeriesCallable(this, query, 1));
    }

    public final Object getAllSeriesTmdbIds(Continuation<? super List<Integer>> continuation) {
        // Takes no arguments, so nothing is bound; rows without a tmdbId are skipped rather than
        // returned as nulls.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT tmdbId FROM series WHERE tmdbId IS NOT NULL", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SeriesCallable(this, query, 27), continuation);
    }

    public final Object loadSeriesMissingSearchText(int limit, Continuation<? super List<SeriesEntity>> continuation) {
        // Returns at most limit rows whose searchText is still NULL. Once searchText is written
        // for them they stop matching, so repeated calls work through the remaining rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE searchText IS NULL LIMIT ?", 1);
        query.bindLong(1, limit);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SeriesCallable(this, query, 8), continuation);
    }

    public final Object loadSeriesNotInLanguage(String language, Continuation<? super List<SeriesEntity>> continuation) {
        // Picks rows that have a tmdbId and whose metaLang is missing or differs from language.
        // The IS NULL test is needed because metaLang != ? gives NULL, not true, when metaLang is
        // NULL. Example: with "de", rows tagged "en" or untagged match, and rows tagged "de"
        // don't.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE tmdbId IS NOT NULL AND (metaLang IS NULL OR metaLang != ?)", 1);
        query.bindString(1, language);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new SeriesCallable(this, query, 26), continuation);
    }

    public final Object insertAll(List<SeriesEntity> series, Continuation<? super Unit> continuation) {
        // Because inTransaction is true, the whole list is written in one transaction, and a
        // failure part-way leaves none of it applied.
        return CoroutinesRoom.execute(this.database, true, new SeriesDeleteCallable(this, series, 0), continuation);
    }

    public final Object updateAll(List<SeriesEntity> series, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // This transaction nests inside the one execute already opened.
            // setTransactionSuccessful is reached only if handleMultiple returns, so an exception
            // skips it and endTransaction rolls back the whole batch.
            this.database.beginTransaction();
            try {
                this.updateAdapter.handleMultiple(series);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object deleteSeriesByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new SeriesDeleteCallable(this, ids, 1), continuation);
    }

    public final Object updateSeries(SeriesEntity series, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(this, 6, series), continuation);
    }

    public final Object clearTimestamps(long playlistId, Continuation<? super Unit> continuation) {
        // clearTimestamps and flushTimestampsBuffer build the same callable type for one playlist
        // and differ only in its final argument, 1 here and 0 below.
        return CoroutinesRoom.execute(this.database, true, new TimestampWriteCallable(this, playlistId, 1), continuation);
    }

    public final Object flushTimestampsBuffer(long playlistId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new TimestampWriteCallable(this, playlistId, 0), continuation);
    }

    public final Object updateSeriesInfo(String plot, String cast, String genre, String releaseDate, String rating, String posterUrl, Integer seasonCount, long seriesId, Continuation<? super Unit> continuation) {
        // All descriptive fields go into one callable and one transaction; null strings and a null
        // seasonCount are passed on unchanged.
        return CoroutinesRoom.execute(this.database, true, new ChannelBatchInsertCallable(this, plot, cast, genre,
                releaseDate, rating, posterUrl, seasonCount, seriesId, 1), continuation);
    }

    public final Object updateCollectionAndTmdb(long id, String collection, int tmdbId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ChannelOrderUpdateCallable(this, tmdbId, id, 1), continuation);
    }

    public final Object applyAggregatorEnrichment(String localizedTitle, String aggregatorPlot, String genre, String aggregatorCastJson, String aggregatorSimilarJson, String trailerYoutubeKey, String imdbRating, String rtRating, String metacriticRating, String aggregatorLogoUrl, long fetchedAt, String language, long rowId, Continuation<? super Unit> continuation) {
        // Uses the same callable type as upsertMetadata but with mode 3 instead of 2. The
        // arguments are positional and mostly Strings, so a swapped pair still compiles while
        // writing the wrong values.
        return CoroutinesRoom.execute(this.database, true, new ChannelInsertCallable(this, localizedTitle, aggregatorPlot,
                genre, aggregatorCastJson, aggregatorSimilarJson, trailerYoutubeKey, imdbRating, rtRating, metacriticRating,
                aggregatorLogoUrl, fetchedAt, language, rowId, 3), continuation);
    }

    public final Object upsertMetadata(String title, String plot, String posterUrl, String backdropUrl, String titleLogoUrl, Integer year, String genre, String ratingTmdb, String ratingImdb, int tmdbId, long enrichedAt, String language, long rowId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new ChannelInsertCallable(this, title, plot, posterUrl,
                backdropUrl, titleLogoUrl, year, genre, ratingTmdb, ratingImdb, tmdbId, enrichedAt, language, rowId, 2),
                continuation);
    }

    public final Object markMetadataUnresolved(long enrichedAt, String language, long rowId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new RowUpdateTask(this, enrichedAt, language, rowId, 2), continuation);
    }

    public final Object updateLocalizedTitle(long id, String searchText, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new RowUpdateCallable(this, searchText, id, 2), continuation);
    }

    public final Flow<List<SeriesEntity>> getLatestSeries(long playlistId, int limit) {
        // The home's recently added series, last added first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE playlistId = ? ORDER BY addedAt DESC, id DESC LIMIT ?", 2);
        query.bindLong(1, playlistId);
        query.bindLong(2, limit);
        // Mode 1 is shared with the other two Flow queries that return lists of full series rows.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"series"}, new SeriesCallable(this, query, 1));
    }

    public final Flow<List<SeriesEntity>> getTopRatedSeries(long playlistId, int limit) {
        // Rated series only, best first, read as the movies' top row reads its ratings.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE playlistId = ? AND COALESCE(NULLIF(NULLIF(imdbRating, ''), '0'), NULLIF(NULLIF(rating, ''), '0')) + 0.0 > 0 ORDER BY COALESCE(NULLIF(NULLIF(imdbRating, ''), '0'), NULLIF(NULLIF(rating, ''), '0')) + 0.0 DESC LIMIT ?", 2);
        query.bindLong(1, playlistId);
        query.bindLong(2, limit);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"series"}, new SeriesCallable(this, query, 1));
    }
}
