/*
 * Supplies the SQL text for one Room shared statement, picked by the kind given at construction.
 * SharedSQLiteStatement asks createQuery for this text when it compiles the statement, then reuses
 * that statement between acquire and release. The texts touch the message inbox, categories,
 * channels, EPG programs, share state, episodes, favorites and movies, and callers bind each ? in
 * order.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared SQL statement whose query text is picked by {@link #kind}.
 */
public final class StatementSql extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: return "UPDATE admin_message_inbox SET readAtMs = ? WHERE id = ? AND readAtMs IS NULL";
            case 1: return "UPDATE admin_message_inbox SET readAtMs = ? WHERE readAtMs IS NULL";
            // Keeps only the 100 rows with the newest createdAtMs; with 130 rows, the 30 oldest
            // are deleted.
            case 2: return "DELETE FROM admin_message_inbox WHERE id NOT IN (SELECT id FROM admin_message_inbox ORDER BY createdAtMs DESC LIMIT 100)";
            case 3: return "DELETE FROM categories WHERE playlistId = ?";
            case 4: return "UPDATE channels SET canonicalId = ? WHERE id = ?";
            case 5: return "UPDATE channels SET searchText = ? WHERE id = ?";
            case 6: return "DELETE FROM channels WHERE playlistId = ?";
            case 7: return "UPDATE channels SET logoUrlFallback = ?, countryCode = ? WHERE id = ?";
            // Kinds 8 and 15 take no arguments; 8 relabels primary rows as primary_hidden, and 15
            // turns merged rows into primary.
            case 8: return "UPDATE epg_programs SET source = 'primary_hidden' WHERE source = 'primary'";
            case 9: return "DELETE FROM epg_programs WHERE playlistId = ? AND source = ?";
            case 10: return "DELETE FROM epg_programs WHERE playlistId = ? AND source = ? AND endTime >= ?";
            case 11: return "DELETE FROM epg_programs WHERE playlistId = ? AND channelId = ? AND source IN ('server', 'merged', 'fallback') AND endTime > ?";
            case 12: return "DELETE FROM epg_programs WHERE playlistId = ?";
            // For two programs in the same playlist and channel with the same non-empty title
            // whose time ranges overlap, the row with the smaller id is deleted. Bind playlistId,
            // then the end-time floor for a, then the floor for b. Example: ids 5 and 9 spanning
            // 100–200 and 150–250 overlap, so only 9 remains.
            case 13: return "\n        DELETE FROM epg_programs WHERE id IN (\n            SELECT a.id FROM epg_programs a\n            JOIN epg_programs b ON a.playlistId = b.playlistId\n                               AND a.channelId = b.channelId\n                               AND a.title = b.title\n                               AND a.id < b.id\n                               AND a.startTime < b.endTime\n                               AND b.startTime < a.endTime\n            WHERE a.playlistId = ?\n              AND a.title != ''\n              AND a.endTime >= ?\n              AND b.endTime >= ?\n        )\n    ";
            case 14: return "DELETE FROM epg_programs WHERE endTime < ?";
            case 15: return "UPDATE epg_programs SET source = 'primary' WHERE source = 'merged'";
            case 16: return "DELETE FROM epg_share_state";
            case 17: return "DELETE FROM episodes WHERE playlistId = ?";
            case 18: return "DELETE FROM episodes WHERE seriesInternalId = ? AND playlistId = ?";
            // Bind playlistId to both placeholders; each episode gets the id of the series with
            // the same name in that playlist, or NULL when none matches.
            case 19: return "\n        UPDATE episodes SET seriesInternalId = (\n            SELECT id FROM series\n            WHERE series.name = episodes.seriesName\n              AND series.playlistId = ?\n        )\n        WHERE playlistId = ?\n    ";
            case 20: return "DELETE FROM favorites WHERE contentId = ? AND contentType = ?";
            // 14 placeholders: a null argument keeps the old column through COALESCE,
            // lastDetailFetchedAt is always overwritten, and a non-null 13th argument clears
            // searchText.
            case 21: return "\n        UPDATE movies SET\n          localizedTitle = COALESCE(?, localizedTitle),\n          plot = COALESCE(?, plot),\n          genre = COALESCE(?, genre),\n          castJson = COALESCE(?, castJson),\n          similarJson = COALESCE(?, similarJson),\n          trailerYoutubeKey = COALESCE(?, trailerYoutubeKey),\n          imdbRating = COALESCE(?, imdbRating),\n          rtRating = COALESCE(?, rtRating),\n          metacriticRating = COALESCE(?, metacriticRating),\n          titleLogoUrl = COALESCE(?, titleLogoUrl),\n          lastDetailFetchedAt = ?,\n          metaLang = COALESCE(?, metaLang),\n          searchText = CASE WHEN ? IS NOT NULL THEN NULL ELSE searchText END\n        WHERE id = ?\n    ";
            // 8 placeholders; plot and genre are filled only when they are currently null or
            // empty, while the other columns take any non-empty argument, since NULLIF turns ''
            // into NULL before COALESCE.
            case 22: return "\n        UPDATE movies SET\n          plot       = CASE WHEN plot IS NULL OR plot = '' THEN NULLIF(?, '') ELSE plot END,\n          `cast`     = COALESCE(NULLIF(?, ''),        `cast`),\n          director   = COALESCE(NULLIF(?, ''),    director),\n          genre      = CASE WHEN genre IS NULL OR genre = '' THEN NULLIF(?, '') ELSE genre END,\n          duration   = COALESCE(NULLIF(?, ''),    duration),\n          rating     = COALESCE(NULLIF(?, ''),      rating),\n          backdropUrl= COALESCE(NULLIF(?, ''), backdropUrl)\n        WHERE id = ?\n    ";
            case 23: return "UPDATE movies SET searchText = ? WHERE id = ?";
            case 24: return "UPDATE movies SET posterUrl = ? WHERE id = ?";
            case 25: return "UPDATE movies SET audioLangPref = ?, subtitleLangPref = ? WHERE id = ?";
            case 26: return "DELETE FROM movies WHERE playlistId = ?";
            // 18 placeholders; posterUrl and backdropUrl use three each, where the first two are
            // tested for non-null and non-empty and the third is written, while lastEnrichedAt and
            // metaLang are set even when null.
            case 27: return "\n        UPDATE movies SET\n          localizedTitle = COALESCE(?, localizedTitle),\n          plot = COALESCE(NULLIF(?, ''), plot),\n          posterUrl = CASE WHEN ? IS NOT NULL AND ? != '' THEN ? ELSE posterUrl END,\n          backdropUrl = CASE WHEN ? IS NOT NULL AND ? != '' THEN ? ELSE backdropUrl END,\n          titleLogoUrl = COALESCE(?, titleLogoUrl),\n          year = COALESCE(?, year),\n          genre = COALESCE(?, genre),\n          rating = COALESCE(?, rating),\n          imdbRating = COALESCE(?, imdbRating),\n          tmdbId = COALESCE(?, tmdbId),\n          lastEnrichedAt = ?,\n          metaLang = ?,\n          searchText = CASE WHEN ? IS NOT NULL THEN NULL ELSE searchText END\n        WHERE id = ?\n    ";
            case 28: return "UPDATE movies SET lastEnrichedAt = ?, metaLang = ? WHERE id = ?";
            // Any kind outside 0–28 yields the tmdbId update.
            default: return "UPDATE movies SET tmdbId = ? WHERE id = ?";
        }
    }

    public final int kind;

    public StatementSql(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }
}
