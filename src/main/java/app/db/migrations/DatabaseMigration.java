package app.db.migrations;

import android.database.Cursor;

import kotlin.io.CloseableKt;
import kotlin.sequences.SequencesKt;


import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import database.CursorValueSupplier;

import androidx.room.migration.Migration;

/**
 * Each instance carries its Room start and end versions plus a step selector; the versions tell
 * Room when to run it, and only step decides which SQL runs.
 */
public final class DatabaseMigration extends Migration {
    /**
     * Selects the switch branch in migrate; values 0 to 22 have their own case and any other value
     * falls to the default branch.
     */
    public final int step;

    public DatabaseMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    /**
     * Reports whether the named table has a column called tmdbId, scanning rows until the first
     * match.
     */
    public static boolean hasTmdbIdColumn(SupportSQLiteDatabase db, String tableName) {
        boolean found = false;
        Cursor query = db.query("PRAGMA table_info(" + tableName + ")");
        try {
            int columnIndex = query.getColumnIndex("name");
            while (query.moveToNext()) {
                if (Intrinsics.areEqual(query.getString(columnIndex), "tmdbId")) {
                    found = true;
                    break;
                }
            }
        } catch (Throwable th) {
            // On any failure the throwable is rethrown, and closeFinally closes the cursor first,
            // adding any close error as suppressed to the original one.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(query, th);
            }
        }
        // Reached only when no exception was thrown, so the cursor is closed exactly once on
        // either path.
        query.close();
        return found;
    }

    /**
     * Same scan as the tmdbId probe but with the column name as a parameter; an empty or missing
     * table gives no rows and so returns false.
     */
    public static boolean hasColumn(SupportSQLiteDatabase db, String tableName, String columnName) {
        boolean found = false;
        Cursor query = db.query("PRAGMA table_info(" + tableName + ")");
        try {
            int columnIndex = query.getColumnIndex("name");
            while (query.moveToNext()) {
                if (Intrinsics.areEqual(query.getString(columnIndex), columnName)) {
                    found = true;
                    break;
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(query, th);
            }
        }
        query.close();
        return found;
    }

    /**
     * Same scan again, fixed to the addedAt column.
     */
    public static boolean hasAddedAtColumn(SupportSQLiteDatabase db, String tableName) {
        boolean found = false;
        Cursor query = db.query("PRAGMA table_info(" + tableName + ")");
        try {
            int columnIndex = query.getColumnIndex("name");
            while (query.moveToNext()) {
                if (Intrinsics.areEqual(query.getString(columnIndex), "addedAt")) {
                    found = true;
                    break;
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(query, th);
            }
        }
        query.close();
        return found;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // SQLite rejects ADD COLUMN for a name the table already has, so the unguarded ALTER steps
        // succeed only when those columns are absent.
        switch (this.step) {
            case 0:
                // Adds the same four TEXT rating columns to movies and then to series, with no
                // existence check.
                for (String sql : new String[]{"ALTER TABLE movies ADD COLUMN imdbId TEXT", "ALTER TABLE movies ADD COLUMN imdbRating TEXT", "ALTER TABLE movies ADD COLUMN rtRating TEXT", "ALTER TABLE movies ADD COLUMN metacriticRating TEXT"}) db.execSQL(sql);
                for (String sql : new String[]{"ALTER TABLE series ADD COLUMN imdbId TEXT", "ALTER TABLE series ADD COLUMN imdbRating TEXT", "ALTER TABLE series ADD COLUMN rtRating TEXT", "ALTER TABLE series ADD COLUMN metacriticRating TEXT"}) db.execSQL(sql);
                return;
            case 1:
                // Removes every watch_progress row whose contentType is 'LIVE'; other content
                // types are kept.
                db.execSQL("DELETE FROM watch_progress WHERE contentType = 'LIVE'");
                return;
            case 2:
                // IF NOT EXISTS on the table and its three indexes lets this step run against a
                // database that already has them.
                for (String sql : new String[]{"CREATE TABLE IF NOT EXISTS `sport_alert_log` (\n    `id` TEXT NOT NULL,\n    `channelId` INTEGER NOT NULL,\n    `channelName` TEXT NOT NULL,\n    `title` TEXT NOT NULL,\n    `sportKey` TEXT NOT NULL,\n    `startTimeMs` INTEGER NOT NULL,\n    `alertAtMs` INTEGER NOT NULL,\n    `alertFiredAt` INTEGER,\n    `userAction` TEXT,\n    `userActionAt` INTEGER,\n    PRIMARY KEY(`id`)\n)", "CREATE INDEX IF NOT EXISTS `index_sport_alert_log_startTimeMs` ON `sport_alert_log` (`startTimeMs`)", "CREATE INDEX IF NOT EXISTS `index_sport_alert_log_sportKey` ON `sport_alert_log` (`sportKey`)", "CREATE INDEX IF NOT EXISTS `index_sport_alert_log_alertFiredAt` ON `sport_alert_log` (`alertFiredAt`)"}) db.execSQL(sql);
                return;
            case 3:
                db.execSQL("CREATE TABLE IF NOT EXISTS `sport_classification_cache` (\n    `cacheKey` TEXT NOT NULL,\n    `fetchedAtMs` INTEGER NOT NULL,\n    `ttlMs` INTEGER NOT NULL,\n    `matchesJson` TEXT NOT NULL,\n    PRIMARY KEY(`cacheKey`)\n)");
                return;
            case 4:
                db.execSQL("CREATE TABLE IF NOT EXISTS `broken_channels` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `playlistId` INTEGER NOT NULL,\n    `streamUrl` TEXT NOT NULL,\n    `channelName` TEXT NOT NULL DEFAULT '',\n    `firstBrokenAt` INTEGER NOT NULL,\n    `lastBrokenAt` INTEGER NOT NULL,\n    `attemptCount` INTEGER NOT NULL DEFAULT 1,\n    `source` TEXT NOT NULL DEFAULT 'main',\n    `isConfirmed` INTEGER NOT NULL DEFAULT 0\n)");
                // The unique index permits only one broken_channels row per playlistId and
                // streamUrl pair, so a second insert for the same stream conflicts.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_broken_channels_playlistId_streamUrl`\n    ON `broken_channels`(`playlistId`, `streamUrl`)");
                return;
            case 5:
                boolean hasSourceColumn = false;
                Cursor query = db.query("PRAGMA table_info(epg_programs)");
                try {
                    int columnIndex = query.getColumnIndex("name");
                    // Each value the sequence yields is compared with "source", and the loop stops
                    // at the first match.
                    Iterator it = SequencesKt.generateSequence(new CursorValueSupplier(columnIndex, 0, query)).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (Intrinsics.areEqual(it.next(), "source")) {
                            hasSourceColumn = true;
                            break;
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(query, th);
                    }
                }
                query.close();
                // SQLite requires a non-null default when adding a NOT NULL column, so existing
                // rows get 'primary'.
                if (!hasSourceColumn) {
                    db.execSQL("ALTER TABLE epg_programs ADD COLUMN source TEXT NOT NULL DEFAULT 'primary'");
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS epg_share_state (\n  channelId INTEGER NOT NULL PRIMARY KEY,\n  lastSentHash TEXT NOT NULL,\n  lastSentAtMs INTEGER NOT NULL\n)");
                return;
            case 6:
                // Adds three columns to each of movies and series without probing, split across
                // the loop and the two calls that follow.
                for (String sql : new String[]{"ALTER TABLE movies ADD COLUMN lastEnrichedAt INTEGER", "ALTER TABLE movies ADD COLUMN lastDetailFetchedAt INTEGER", "ALTER TABLE movies ADD COLUMN tmdbId INTEGER", "ALTER TABLE series ADD COLUMN lastEnrichedAt INTEGER"}) db.execSQL(sql);
                db.execSQL("ALTER TABLE series ADD COLUMN lastDetailFetchedAt INTEGER");
                db.execSQL("ALTER TABLE series ADD COLUMN tmdbId INTEGER");
                return;
            case 7:
                // Guarded with a probe, so it adds tmdbId only to a table that lacks it, whether
                // or not step 6 has already run.
                if (!hasTmdbIdColumn(db, "movies")) {
                    db.execSQL("ALTER TABLE movies ADD COLUMN tmdbId INTEGER");
                }
                if (!hasTmdbIdColumn(db, "series")) {
                    db.execSQL("ALTER TABLE series ADD COLUMN tmdbId INTEGER");
                    return;
                }
                return;
            case 8:
                if (!hasColumn(db, "movies", "audioLangPref")) {
                    db.execSQL("ALTER TABLE movies ADD COLUMN audioLangPref TEXT");
                }
                if (!hasColumn(db, "movies", "subtitleLangPref")) {
                    db.execSQL("ALTER TABLE movies ADD COLUMN subtitleLangPref TEXT");
                }
                if (!hasColumn(db, "series", "audioLangPref")) {
                    db.execSQL("ALTER TABLE series ADD COLUMN audioLangPref TEXT");
                }
                // Inverted test: return early when series already has subtitleLangPref, otherwise
                // fall through to add it.
                if (hasColumn(db, "series", "subtitleLangPref")) {
                    return;
                }
                db.execSQL("ALTER TABLE series ADD COLUMN subtitleLangPref TEXT");
                return;
            case 9:
                // Adds addedAt only where the probe finds it missing.
                if (!hasAddedAtColumn(db, "movies")) {
                    db.execSQL("ALTER TABLE movies ADD COLUMN addedAt INTEGER");
                }
                if (!hasAddedAtColumn(db, "series")) {
                    db.execSQL("ALTER TABLE series ADD COLUMN addedAt INTEGER");
                    return;
                }
                return;
            case 10:
                boolean hasRawNameColumn = false;
                // Probes series for rawName with a direct cursor loop rather than a helper; the
                // close handling matches the helpers.
                Cursor query2 = db.query("PRAGMA table_info(series)");
                try {
                    int columnIndex2 = query2.getColumnIndex("name");
                    while (true) {
                        if (!query2.moveToNext()) {
                            break;
                        } else if (Intrinsics.areEqual(query2.getString(columnIndex2), "rawName")) {
                            hasRawNameColumn = true;
                            break;
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(query2, th);
                    }
                }
                query2.close();
                if (hasRawNameColumn) {
                    return;
                }
                // Existing series rows receive an empty string, which satisfies NOT NULL.
                db.execSQL("ALTER TABLE series ADD COLUMN rawName TEXT NOT NULL DEFAULT ''");
                return;
            case 11:
                // IF NOT EXISTS lets index steps run again without error.
                db.execSQL("CREATE INDEX IF NOT EXISTS index_epg_programs_playlistId_channelId_title ON epg_programs (playlistId, channelId, title)");
                return;
            case 12:
                db.execSQL("CREATE INDEX IF NOT EXISTS index_epg_programs_playlistId_endTime ON epg_programs (playlistId, endTime)");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_epg_programs_playlistId_startTime ON epg_programs (playlistId, startTime)");
                return;
            case 13:
                db.execSQL("DROP TABLE IF EXISTS sport_alert_log");
                db.execSQL("DROP TABLE IF EXISTS sport_classification_cache");
                return;
            case 14:
                // Clears lastDetailFetchedAt wherever plot is empty or NULL, leaving those rows
                // with no detail-fetch time recorded.
                db.execSQL("UPDATE movies SET lastDetailFetchedAt = NULL WHERE plot = '' OR plot IS NULL");
                db.execSQL("UPDATE series SET lastDetailFetchedAt = NULL WHERE plot = '' OR plot IS NULL");
                return;
            case 15:
                // The limit is 8 × 60 × 60 × 1000 = 28,800,000; a 'primary' row from 0 to
                // 30,000,000 is deleted, as is any row with endTime not after startTime, while
                // rows from other sources are kept.
                db.execSQL("DELETE FROM epg_programs WHERE source = 'primary' AND (endTime - startTime > 8 * 60 * 60 * 1000 OR endTime <= startTime)");
                return;
            case 16:
                // A five-column index whose leading columns match filters on playlistId, channelId
                // and source.
                db.execSQL("CREATE INDEX IF NOT EXISTS index_epg_programs_playlistId_channelId_source_startTime_endTime ON epg_programs (playlistId, channelId, source, startTime, endTime)");
                return;
            case 17:
                db.execSQL("ALTER TABLE movies ADD COLUMN localizedTitle TEXT");
                db.execSQL("ALTER TABLE series ADD COLUMN localizedTitle TEXT");
                return;
            case 18:
                db.execSQL("ALTER TABLE movies ADD COLUMN metaLang TEXT");
                db.execSQL("ALTER TABLE series ADD COLUMN metaLang TEXT");
                return;
            case 19:
                db.execSQL("ALTER TABLE movies ADD COLUMN searchText TEXT");
                db.execSQL("ALTER TABLE series ADD COLUMN searchText TEXT");
                db.execSQL("ALTER TABLE channels ADD COLUMN searchText TEXT");
                return;
            case 20:
                // Eleven nullable columns are added to playlists across the two loops and the
                // three calls below, none of them probed first.
                for (String sql : new String[]{"ALTER TABLE playlists ADD COLUMN status TEXT", "ALTER TABLE playlists ADD COLUMN is_trial INTEGER", "ALTER TABLE playlists ADD COLUMN active_connections INTEGER", "ALTER TABLE playlists ADD COLUMN created_at INTEGER"}) db.execSQL(sql);
                for (String sql : new String[]{"ALTER TABLE playlists ADD COLUMN allowed_formats TEXT", "ALTER TABLE playlists ADD COLUMN server_host TEXT", "ALTER TABLE playlists ADD COLUMN server_port INTEGER", "ALTER TABLE playlists ADD COLUMN server_https_port INTEGER"}) db.execSQL(sql);
                db.execSQL("ALTER TABLE playlists ADD COLUMN server_protocol TEXT");
                db.execSQL("ALTER TABLE playlists ADD COLUMN timezone TEXT");
                db.execSQL("ALTER TABLE playlists ADD COLUMN info_refreshed_at INTEGER");
                return;
            case 21:
                // Adds canonicalId to channels and creates keyset-style indexes; id ends each
                // index so rows with equal addedAt or name still sort in a fixed order, and NOCASE
                // makes name ordering ignore letter case.
                for (String sql : new String[]{"ALTER TABLE channels ADD COLUMN canonicalId TEXT", "CREATE INDEX IF NOT EXISTS idx_movies_pl_added ON movies(playlistId, addedAt, id)", "CREATE INDEX IF NOT EXISTS idx_movies_pl_name ON movies(playlistId, name COLLATE NOCASE, id)", "CREATE INDEX IF NOT EXISTS idx_series_pl_added ON series(playlistId, addedAt, id)"}) db.execSQL(sql);
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_series_pl_name ON series(playlistId, name COLLATE NOCASE, id)");
                return;
            case 22:
                // Creates the inbox table keyed by id; readAtMs is the only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `admin_message_inbox` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `severity` TEXT NOT NULL, `createdAtMs` INTEGER NOT NULL, `receivedAtMs` INTEGER NOT NULL, `readAtMs` INTEGER, PRIMARY KEY(`id`))");
                return;
            default:
                // Runs for any step outside 0 to 22, adding the two nullable HTTP columns to each
                // of the three tables in turn; a table that already has them makes the first ALTER
                // throw.
                for (String table : (List<String>) CollectionsKt.listOf(new String[]{"channels", "movies", "episodes"})) {
                    db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `httpUserAgent` TEXT");
                    db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `httpReferrer` TEXT");
                }
                return;
        }
    }
}
