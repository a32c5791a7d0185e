/*
 * Movie-table access on Room. Each read builds a RoomSQLiteQuery, binds its arguments in
 * placeholder order, and passes it inside a result callable either to CoroutinesRoom.execute, for
 * a single suspend call, or to CoroutinesRoom.createFlow, which runs the callable again whenever
 * the "movies" table is written. Writes call CoroutinesRoom.execute with the transaction flag set,
 * using callables that are given this holder along with their arguments. The suspend methods
 * return Object, following Kotlin's continuation convention: either the result or the suspension
 * marker.
 */
package app.playback;

import com.dalridor.data.local.entity.MovieEntity;
import app.movies.MovieIdByUrl;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.movies.ChannelBatchInsertCallable;
import app.movies.ChannelInsertCallable;
import app.movies.ChannelOrderUpdateCallable;
import app.movies.DaoCallable;
import app.movies.EntityDeleteAdapter;
import app.movies.EntityInsertAdapter;
import app.movies.LongArgWriteCallable;
import app.movies.MovieDao;
import app.movies.MovieQueryCallable;
import app.movies.RoomListQuery;
import app.movies.RowUpdateCallable;
import app.movies.RowUpdateTask;
import app.movies.StatementSql;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Movies DAO: the queries run through MovieQueryCallable and RoomListQuery, the writes through the
 * shared statements of StatementSql.
 */
public final class DatabaseHolder implements MovieDao {
    /**
     * Every query, adapter and prepared statement below is tied to this one database instance.
     */
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter updateAdapter;
    /**
     * These statements are built once, in the constructor, and are public; the write callables
     * each receive this holder.
     */
    public final StatementSql channelUpdatePool;
    public final StatementSql batchInsertPool;
    public final StatementSql pool;
    public final StatementSql timestampPool;
    public final StatementSql longArgStatement;
    public final StatementSql channelInsertPool;
    public final StatementSql unresolvedPool;
    public final StatementSql orderPool;

    public DatabaseHolder(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, false, 7);
        this.updateAdapter = new EntityDeleteAdapter(database, 5);
        this.channelUpdatePool = new StatementSql(database, 21);
        this.batchInsertPool = new StatementSql(database, 22);
        this.pool = new StatementSql(database, 23);
        this.timestampPool = new StatementSql(database, 25);
        this.longArgStatement = new StatementSql(database, 26);
        this.channelInsertPool = new StatementSql(database, 27);
        this.unresolvedPool = new StatementSql(database, 28);
        this.orderPool = new StatementSql(database, 29);
    }

    /**
     * Runs outside a transaction (the false flag) with a fresh cancellation signal, so cancelling
     * the calling coroutine can also cancel the running query.
     */
    private Object read(RoomSQLiteQuery query, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Writes one placeholder per id between prefix and suffix and reserves ids.size() + extra bind
     * slots. For example, 3 ids with extra 3 give "... NOT IN (?,?,?) ORDER BY RANDOM() LIMIT ?"
     * with 6 slots. An empty list yields "IN ()".
     */
    private static RoomSQLiteQuery idsQuery(String prefix, List ids, String suffix, int extra) {
        StringBuilder sb = new StringBuilder(prefix);
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(suffix);
        return RoomSQLiteQuery.acquire(sb.toString(), ids.size() + extra);
    }

    public final Object findMovieById(long id, Continuation<? super MovieEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movies WHERE id = ?", 1);
        query.bindLong(1, id);
        return read(query, (Callable) new MovieQueryCallable(this, query, 16), continuation);
    }

    public final Object moviesByIds(List<Long> ids, Continuation<? super List<MovieEntity>> continuation) {
        RoomSQLiteQuery query = idsQuery("SELECT * FROM movies WHERE id IN (", ids, ")", 0);
        int index = 1;
        // Ids fill slots 1..n in list order. A null element fails when it is unboxed for bindLong.
        for (Object id : ids) {
            query.bindLong(index++, (Long) id);
        }
        return read(query, (Callable) new MovieQueryCallable(this, query, 2), continuation);
    }

    public final Flow<Integer> getMoviesCountForPlaylist(long playlistId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movies WHERE playlistId = ?", 1);
        query.bindLong(1, playlistId);
        // The flow emits a fresh count after any write to movies, not only writes to this
        // playlist.
        return CoroutinesRoom.createFlow(database, false, new String[]{"movies"}, (Callable) new MovieQueryCallable(this, query, 0));
    }

    public final Flow<List<MovieEntity>> getMoviesByYear(long playlistId, int year, int limit) {
        // Rows with the same addedAt are ordered by id descending, so equal timestamps keep a
        // fixed order between emissions.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movies WHERE playlistId = ? AND year = ? ORDER BY addedAt DESC, id DESC LIMIT ?", 3);
        query.bindLong(1, playlistId);
        query.bindLong(2, year);
        query.bindLong(3, limit);
        return CoroutinesRoom.createFlow(database, false, new String[]{"movies"}, (Callable) new MovieQueryCallable(this, query, 4));
    }

    public final Flow<List<MovieEntity>> queryTopMovies(long playlistId) {
        // Rated rows only, best first: the IMDb rating, else the provider's rating, read as numbers.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movies WHERE playlistId = ? AND COALESCE(NULLIF(NULLIF(imdbRating, ''), '0'), NULLIF(NULLIF(rating, ''), '0')) + 0.0 > 0 ORDER BY COALESCE(NULLIF(NULLIF(imdbRating, ''), '0'), NULLIF(NULLIF(rating, ''), '0')) + 0.0 DESC LIMIT ?", 2);
        // An empty string or "0" counts as missing, so an imdbRating of "0" with a rating of "7.1"
        // sorts as 7.1. When both are missing, NULL + 0.0 stays NULL and fails > 0, so the row is
        // dropped.
        query.bindLong(1, playlistId);
        // The result is capped at 50 rows.
        query.bindLong(2, 50L);
        return CoroutinesRoom.createFlow(database, false, new String[]{"movies"}, (Callable) new MovieQueryCallable(this, query, 15));
    }

    public final Object getRandomMoviesByGenreExcluding(long playlistId, String genre, List<Long> excludeIds, int limit, Continuation<? super List<MovieEntity>> continuation) {
        // Extra 3 counts the playlist, genre and limit slots around the excluded ids. The genre
        // matches anywhere inside the stored genre text.
        RoomSQLiteQuery query = idsQuery("SELECT * FROM movies WHERE playlistId = ? AND genre LIKE '%' || ? || '%' AND id NOT IN (", excludeIds, ") ORDER BY RANDOM() LIMIT ?", 3);
        query.bindLong(1, playlistId);
        query.bindString(2, genre);
        // Excluded ids start at slot 3. With two ids they fill slots 3 and 4, and the loop leaves
        // index at 5 for the limit.
        int index = 3;
        for (Object id : excludeIds) {
            query.bindLong(index++, (Long) id);
        }
        query.bindLong(index, limit);
        return read(query, (Callable) new MovieQueryCallable(this, query, 3), continuation);
    }

    public final Object loadMoviesMissingSearchText(int limit, Continuation<? super List<MovieEntity>> continuation) {
        // Only rows whose searchText has never been set are returned, at most limit of them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movies WHERE searchText IS NULL LIMIT ?", 1);
        query.bindLong(1, limit);
        return read(query, (Callable) new MovieQueryCallable(this, query, 11), continuation);
    }

    public final Object loadMoviesNotInLanguage(String language, Continuation<? super List<MovieEntity>> continuation) {
        // The IS NULL test is needed because metaLang != ? is NULL for a NULL metaLang, which
        // would leave those rows out.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movies WHERE tmdbId IS NOT NULL AND (metaLang IS NULL OR metaLang != ?)", 1);
        query.bindString(1, language);
        return read(query, new RoomListQuery(this, query, 1), continuation);
    }

    public final Object getAllMovieTmdbIds(Continuation<? super List<Integer>> continuation) {
        // No arguments, so the query is acquired with zero bind slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT tmdbId FROM movies WHERE tmdbId IS NOT NULL", 0);
        return read(query, new RoomListQuery(this, query, 2), continuation);
    }

    public final Object getStreamIdMappings(long playlistId, Continuation<? super List<app.movies.MovieIdMapping>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, streamId FROM movies WHERE playlistId = ?", 1);
        query.bindLong(1, playlistId);
        return read(query, (Callable) new MovieQueryCallable(this, query, 17), continuation);
    }

    public final Object getStreamUrlsWithoutStreamId(long playlistId, Continuation<? super List<MovieIdByUrl>> continuation) {
        // A streamId of 0 marks the rows with no provider stream id; only their id and URL are
        // read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, streamUrl FROM movies WHERE playlistId = ? AND streamId = 0", 1);
        query.bindLong(1, playlistId);
        return read(query, (Callable) new MovieQueryCallable(this, query, 18), continuation);
    }

    public final Object insertAll(List<MovieEntity> movies, Continuation<? super Unit> continuation) {
        // The list is copied before the write runs, so changes the caller makes to it afterwards
        // do not reach the insert.
        return CoroutinesRoom.execute(database, true, new DaoCallable(this, 0, new ArrayList(movies)), continuation);
    }

    public final Object updateAll(List<MovieEntity> movies, Continuation<? super Unit> continuation) {
        // The explicit transaction makes every row update commit together or not at all.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and the finally block's
                // endTransaction rolls back every update made so far.
                updateAdapter.handleMultiple(movies);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object deleteMoviesByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The placeholder count is only known from ids, so the statement is compiled fresh on
            // each call inside the write callable rather than taken from the prepared statements.
            StringBuilder sb = new StringBuilder("DELETE FROM movies WHERE id IN (");
            StringUtil.appendPlaceholders(sb, ids.size());
            androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(sb.append(")").toString());
            int index = 1;
            for (Object id : ids) {
                // Slots are bound from 1 in list order, matching the placeholders appended above.
                statement.bindLong(index++, (Long) id);
            }
            // The returned count of deleted rows is not used. Ids with no matching row are skipped
            // without error.
            statement.executeUpdateDelete();
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object closeByPlaylist(long playlistId, Continuation<? super Unit> continuation) {
        // A single long argument, the playlist id, is carried by the callable to its statement.
        return CoroutinesRoom.execute(database, true, new LongArgWriteCallable(this, playlistId, 4), continuation);
    }

    public final Object updateVodInfo(long id, String plot, String cast, String director, String genre, String duration, String rating, String backdropUrl, Continuation<? super Unit> continuation) {
        // All the text fields and the row id go into one callable, which runs them as a single
        // write.
        return CoroutinesRoom.execute(database, true, new ChannelBatchInsertCallable(this, plot, cast, director, genre,
                duration, rating, backdropUrl, id, 0), continuation);
    }

    public final Object updateCollectionAndTmdb(long id, String collection, int tmdbId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ChannelOrderUpdateCallable(this, tmdbId, id, 0), continuation);
    }

    public final Object applyAggregatorEnrichment(String localizedTitle, String aggregatorPlot, String genre, String aggregatorCastJson, String aggregatorSimilarJson, String trailerYoutubeKey, String imdbRating, String rtRating, String metacriticRating, String aggregatorLogoUrl, long fetchedAt, String language, long rowId, Continuation<? super Unit> continuation) {
        // The fetch time and language are written together with the enrichment fields for the row
        // given by rowId.
        return CoroutinesRoom.execute(database, true, new ChannelInsertCallable(this, localizedTitle, aggregatorPlot,
                genre, aggregatorCastJson, aggregatorSimilarJson, trailerYoutubeKey, imdbRating, rtRating, metacriticRating,
                aggregatorLogoUrl, fetchedAt, language, rowId, 1), continuation);
    }

    public final Object upsertMetadata(String title, String plot, String posterUrl, String backdropUrl, String titleLogoUrl, Integer year, String genre, String ratingTmdb, String ratingImdb, int tmdbId, long enrichedAt, String language, long rowId, Continuation<? super Unit> continuation) {
        // The year is boxed, so a null can be passed through to the callable as it stands.
        return CoroutinesRoom.execute(database, true, new ChannelInsertCallable(this, title, plot, posterUrl, backdropUrl,
                titleLogoUrl, year, genre, ratingTmdb, ratingImdb, tmdbId, enrichedAt, language, rowId, 0), continuation);
    }

    public final Object markMetadataUnresolved(long enrichedAt, String language, long rowId, Continuation<? super Unit> continuation) {
        // Only the time, the language and the row id are passed, with no metadata fields.
        return CoroutinesRoom.execute(database, true, new RowUpdateTask(this, enrichedAt, language, rowId, 1), continuation);
    }

    public final Object updateLocalizedTitle(long id, String searchText, Continuation<? super Unit> continuation) {
        // Despite the method's name, the value written for the row is searchText, given with the
        // row id.
        return CoroutinesRoom.execute(database, true, new RowUpdateCallable(this, searchText, id, 1), continuation);
    }

    public final Flow<List<MovieEntity>> getLatestMovies(long playlistId, int limit) {
        // The home's new arrivals: the playlist's movies, last added first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movies WHERE playlistId = ? ORDER BY addedAt DESC, id DESC LIMIT ?", 2);
        query.bindLong(1, playlistId);
        // Limit is bound last because it is the second placeholder, after the playlist id.
        query.bindLong(2, limit);
        return CoroutinesRoom.createFlow(database, false, new String[]{"movies"}, (Callable) new MovieQueryCallable(this, query, 4));
    }
}
