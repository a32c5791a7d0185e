/*
 * Builds and checks the app's Room database schema from one list of CREATE TABLE statements.
 * createAllTables runs those statements, then the index statements, then writes Room's identity
 * row; dropAllTables reads each table name back out of the same statements to drop it.
 * onValidateSchema has expected() parse each statement into the TableInfo a fresh database would
 * have and compares it with what the opened database holds, so TABLES serves both for creating and
 * for checking. The open and create callbacks forward to the generated database class.
 */
package app.schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalridor.data.local.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Room's schema delegate of dalridor.db, version 32: creates the 12 tables and their indices, and
 * checks after a migration that every table has the columns (type, nullability, key, default) that
 * a new database gets.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Each entry must keep the form "`name` (columns)", with ", " between definitions, backticked
     * column names, any DEFAULT clause last in its column and any table-level PRIMARY KEY(...)
     * after the columns, because TABLE, COLUMN and expected() parse these strings.
     */
    public static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `serverUrl` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `type` TEXT NOT NULL, `expirationDate` TEXT, `maxConnections` INTEGER, `lastUpdated` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `status` TEXT, `is_trial` INTEGER, `active_connections` INTEGER, `created_at` INTEGER, `allowed_formats` TEXT, `server_host` TEXT, `server_port` INTEGER, `server_https_port` INTEGER, `server_protocol` TEXT, `timezone` TEXT, `info_refreshed_at` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streamId` INTEGER NOT NULL, `tvgId` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `streamUrl` TEXT NOT NULL, `httpUserAgent` TEXT, `httpReferrer` TEXT, `epgChannelId` TEXT NOT NULL, `quality` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDuration` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL, `logoUrlFallback` TEXT, `countryCode` TEXT, `searchText` TEXT, `canonicalId` TEXT)",
        "CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `rawName` TEXT NOT NULL, `localizedTitle` TEXT, `posterUrl` TEXT NOT NULL, `backdropUrl` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `streamUrl` TEXT NOT NULL, `httpUserAgent` TEXT, `httpReferrer` TEXT, `containerExtension` TEXT NOT NULL, `language` TEXT, `quality` TEXT, `year` INTEGER, `rating` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `duration` TEXT, `castJson` TEXT, `titleLogoUrl` TEXT, `trailerYoutubeKey` TEXT, `similarJson` TEXT, `imdbId` TEXT, `imdbRating` TEXT, `rtRating` TEXT, `metacriticRating` TEXT, `lastEnrichedAt` INTEGER, `lastDetailFetchedAt` INTEGER, `metaLang` TEXT, `tmdbId` INTEGER, `audioLangPref` TEXT, `subtitleLangPref` TEXT, `addedAt` INTEGER, `searchText` TEXT, `playlistId` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` INTEGER NOT NULL, `name` TEXT NOT NULL, `rawName` TEXT NOT NULL DEFAULT '', `localizedTitle` TEXT, `posterUrl` TEXT NOT NULL, `backdropUrl` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `language` TEXT, `quality` TEXT, `rating` TEXT, `plot` TEXT, `cast` TEXT, `genre` TEXT, `releaseDate` TEXT, `seasonCount` INTEGER NOT NULL, `episodeCount` INTEGER NOT NULL, `castJson` TEXT, `titleLogoUrl` TEXT, `trailerYoutubeKey` TEXT, `similarJson` TEXT, `imdbId` TEXT, `imdbRating` TEXT, `rtRating` TEXT, `metacriticRating` TEXT, `lastEnrichedAt` INTEGER, `lastDetailFetchedAt` INTEGER, `metaLang` TEXT, `tmdbId` INTEGER, `audioLangPref` TEXT, `subtitleLangPref` TEXT, `addedAt` INTEGER, `searchText` TEXT, `playlistId` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streamId` INTEGER NOT NULL, `seriesInternalId` INTEGER, `seriesName` TEXT NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `title` TEXT NOT NULL, `rawName` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `httpUserAgent` TEXT, `httpReferrer` TEXT, `containerExtension` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `language` TEXT, `quality` TEXT, `plot` TEXT, `duration` TEXT, `playlistId` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `contentType` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `epg_programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `category` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `source` TEXT NOT NULL DEFAULT 'primary')",
        "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `name` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `addedAt` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `watch_progress` (`contentType` TEXT NOT NULL, `contentId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `watched` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`contentType`, `contentId`))",
        "CREATE TABLE IF NOT EXISTS `broken_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `streamUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL DEFAULT '', `firstBrokenAt` INTEGER NOT NULL, `lastBrokenAt` INTEGER NOT NULL, `attemptCount` INTEGER NOT NULL DEFAULT 1, `source` TEXT NOT NULL DEFAULT 'main', `isConfirmed` INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS `epg_share_state` (`channelId` INTEGER NOT NULL PRIMARY KEY, `lastSentHash` TEXT NOT NULL, `lastSentAtMs` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `admin_message_inbox` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `severity` TEXT NOT NULL, `createdAtMs` INTEGER NOT NULL, `receivedAtMs` INTEGER NOT NULL, `readAtMs` INTEGER, PRIMARY KEY(`id`))",
    };

    /**
     * Run after the tables they name; expected() gives no indices to compare, and SQLite drops a
     * table's indices with the table, so dropAllTables needs no list of them.
     */
    static final String[] INDICES = {
        "CREATE INDEX IF NOT EXISTS `index_channels_playlistId` ON `channels` (`playlistId`)",
        "CREATE INDEX IF NOT EXISTS `index_channels_searchText` ON `channels` (`searchText`)",
        "CREATE INDEX IF NOT EXISTS `index_movies_searchText` ON `movies` (`searchText`)",
        "CREATE INDEX IF NOT EXISTS `index_movies_playlistId` ON `movies` (`playlistId`)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_movies_streamUrl` ON `movies` (`streamUrl`)",
        "CREATE INDEX IF NOT EXISTS `index_series_playlistId` ON `series` (`playlistId`)",
        "CREATE INDEX IF NOT EXISTS `index_series_playlistId_name` ON `series` (`playlistId`, `name`)",
        "CREATE INDEX IF NOT EXISTS `index_series_playlistId_categoryId` ON `series` (`playlistId`, `categoryId`)",
        "CREATE INDEX IF NOT EXISTS `index_episodes_streamUrl` ON `episodes` (`streamUrl`)",
        "CREATE INDEX IF NOT EXISTS `index_episodes_seriesInternalId_season_episode` ON `episodes` (`seriesInternalId`, `season`, `episode`)",
        "CREATE INDEX IF NOT EXISTS `index_episodes_season_episode` ON `episodes` (`season`, `episode`)",
        "CREATE INDEX IF NOT EXISTS `index_categories_playlistId` ON `categories` (`playlistId`)",
        "CREATE INDEX IF NOT EXISTS `index_epg_programs_playlistId_channelId_title` ON `epg_programs` (`playlistId`, `channelId`, `title`)",
        "CREATE INDEX IF NOT EXISTS `index_epg_programs_playlistId_endTime` ON `epg_programs` (`playlistId`, `endTime`)",
        "CREATE INDEX IF NOT EXISTS `index_epg_programs_playlistId_startTime` ON `epg_programs` (`playlistId`, `startTime`)",
        "CREATE INDEX IF NOT EXISTS `index_epg_programs_playlistId_channelId_source_startTime_endTime` ON `epg_programs` (`playlistId`, `channelId`, `source`, `startTime`, `endTime`)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_contentId_contentType` ON `favorites` (`contentId`, `contentType`)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_broken_channels_playlistId_streamUrl` ON `broken_channels` (`playlistId`, `streamUrl`)",
    };

    /**
     * Greedy: group 1 is the first backticked name followed by " (", group 2 runs to the
     * statement's last ")", so a closing PRIMARY KEY(...) clause stays inside group 2.
     */
    private static final Pattern TABLE = Pattern.compile("`(\\w+)` \\((.*)\\)");
    /**
     * Group 1 is the column name, group 2 its type word, group 3 the remaining constraints, e.g. "
     * NOT NULL DEFAULT 'primary'" for epg_programs' source.
     */
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (\\w+)(.*)");

    public final AppDatabase_Impl database;

    public SchemaDelegate(AppDatabase_Impl database) {
        // The schema version Room compares with the stored one to decide whether to migrate.
        super(32);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
        for (String sql : INDICES) {
            db.execSQL(sql);
        }
        // Room reads this row back on open to check the stored identity hash; INSERT OR REPLACE
        // keeps a single row if creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67b692f6ebc266da06ce890fa3909555')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String sql : TABLES) {
            Matcher table = TABLE.matcher(sql);
            // group(1) throws if find() failed, so every TABLES entry must match TABLE.
            table.find();
            db.execSQL("DROP TABLE IF EXISTS `" + table.group(1) + "`");
        }
        database.onDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreateDatabase(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpenDatabase(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** The table a new database gets, as Room describes it. */
    static TableInfo expected(String sql) {
        Matcher table = TABLE.matcher(sql);
        table.find();
        Map<String, TableInfo.Column> columns = new HashMap<>();
        int primaryKeys = 0;
        // Splits only at ", " that starts a new column or a PRIMARY KEY( clause; inside "PRIMARY
        // KEY(`contentType`, `contentId`)" the name is followed by ")" not a space, so the key
        // list stays in one piece.
        for (String definition : table.group(2).split(", (?=`\\w+` |PRIMARY KEY\\()")) {
            if (definition.startsWith("PRIMARY KEY(")) {
                int position = 0;
                // Drops the 12-character "PRIMARY KEY(" prefix and the closing ")", then numbers
                // key columns from 1 in listed order: watch_progress gets contentType 1 and
                // contentId 2. A column missing from the map here would throw, hence the clause
                // must follow the columns.
                for (String name : definition.substring(12, definition.length() - 1).split(", ")) {
                    TableInfo.Column c = columns.get(name.replace("`", ""));
                    columns.put(c.name, new TableInfo.Column(c.name, c.type, c.notNull, ++position, c.defaultValue, TableInfo.CREATED_FROM_ENTITY));
                }
                continue;
            }
            Matcher column = COLUMN.matcher(definition);
            column.matches();
            String rest = column.group(3);
            // " DEFAULT " is nine characters, so "NOT NULL DEFAULT ''" yields the default '' with
            // its quotes, and attemptCount's yields 1.
            int defaultAt = rest.indexOf(" DEFAULT ");
            String defaultValue = defaultAt < 0 ? null : rest.substring(defaultAt + 9);
            // An inline PRIMARY KEY takes the next key position from 1 and forces notNull; columns
            // without it get position 0.
            int keyPosition = rest.contains("PRIMARY KEY") ? ++primaryKeys : 0;
            columns.put(column.group(1), new TableInfo.Column(column.group(1), column.group(2), rest.contains("NOT NULL") || keyPosition > 0,
                    keyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY));
        }
        // Foreign keys are an empty set, so a found table with any foreign key fails; indices are
        // null, which TableInfo.equals treats as nothing to compare.
        return new TableInfo(table.group(1), columns, new HashSet<>(), null);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String sql : TABLES) {
            TableInfo expected = expected(sql);
            TableInfo found = TableInfo.read(db, expected.name);
            // Stops at the first mismatch in TABLES order, naming that table and printing both
            // descriptions; tables in the database but not in TABLES are never looked at.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + getClass().getName() + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
