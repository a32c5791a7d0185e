/*
 * Maps an integer kind to the fixed SQL text of one reusable Room statement over the playlists,
 * series, watch_progress and work tables. Room calls createQuery when the statement is compiled.
 * Callers acquire it, bind parameters by position and release it, so the kind chosen at
 * construction decides the query every acquire runs.
 */
package app.movies;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class AppSqlStatements extends SharedSQLiteStatement {
  /**
   * Set once in the constructor and never changed, so a cached compiled statement always matches
   * the text createQuery returns.
   */
  public final int kind;

  public AppSqlStatements(RoomDatabase database, int kind) {
    this.kind = kind;
    super(database);
  }

  // SQL text of the shared statement selected by kind.
  @Override // SharedSQLiteStatement
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        // Takes fourteen positional parameters: the thirteen columns in this order, then the
        // playlist id. Each column is a plain assignment, so a bound NULL clears it.
        return "UPDATE playlists SET status = ?, is_trial = ?, active_connections = ?, expirationDate = ?, maxConnections = ?, created_at = ?, allowed_formats = ?, server_host = ?, server_port = ?, server_https_port = ?, server_protocol = ?, timezone = ?, info_refreshed_at = ? WHERE id = ?";
      case 1:
        return "UPDATE playlists SET isActive = 0";
      case 2:
        return "UPDATE playlists SET isActive = 1 WHERE id = ?";
      case 3:
        return "UPDATE playlists SET isActive = 0 WHERE id = ?";
      case 4:
        return "UPDATE series SET tmdbId = ? WHERE id = ?";
      case 5:
        // COALESCE keeps the stored value wherever the bound value is NULL, while
        // lastDetailFetchedAt is always overwritten. The thirteenth parameter is only tested: any
        // non-null value sets searchText to NULL.
        return "\n        UPDATE series SET\n          localizedTitle = COALESCE(?, localizedTitle),\n          plot = COALESCE(?, plot),\n          genre = COALESCE(?, genre),\n          castJson = COALESCE(?, castJson),\n          similarJson = COALESCE(?, similarJson),\n          trailerYoutubeKey = COALESCE(?, trailerYoutubeKey),\n          imdbRating = COALESCE(?, imdbRating),\n          rtRating = COALESCE(?, rtRating),\n          metacriticRating = COALESCE(?, metacriticRating),\n          titleLogoUrl = COALESCE(?, titleLogoUrl),\n          lastDetailFetchedAt = ?,\n          metaLang = COALESCE(?, metaLang),\n          searchText = CASE WHEN ? IS NOT NULL THEN NULL ELSE searchText END\n        WHERE id = ?\n    ";
      case 6:
        // NULLIF turns an empty string into NULL, so '' never overwrites data. plot and genre are
        // filled only when they are currently NULL or empty.
        return "\n        UPDATE series SET\n          plot        = CASE WHEN plot IS NULL OR plot = '' THEN NULLIF(?, '') ELSE plot END,\n          `cast`      = COALESCE(NULLIF(?, ''),        `cast`),\n          genre       = CASE WHEN genre IS NULL OR genre = '' THEN NULLIF(?, '') ELSE genre END,\n          releaseDate = COALESCE(NULLIF(?, ''), releaseDate),\n          rating      = COALESCE(NULLIF(?, ''),      rating),\n          backdropUrl = COALESCE(NULLIF(?, ''), backdropUrl),\n          seasonCount = COALESCE(?, seasonCount)\n        WHERE id = ?\n    ";
      case 7:
        // Inserts one series row per distinct non-empty seriesName in a playlist. The first
        // parameter is stored as playlistId and the second filters episodes. Three episodes named
        // A in seasons 1, 1 and 2 give seasonCount 2 and episodeCount 3.
        return "\n        INSERT INTO series (name, rawName, posterUrl, backdropUrl, groupTitle, language, quality,\n                            rating, plot, cast, genre, releaseDate,\n                            seasonCount, episodeCount, playlistId, seriesId, categoryId)\n        SELECT seriesName, seriesName, MIN(posterUrl), '', MIN(groupTitle), MIN(language), MIN(quality),\n               NULL, NULL, NULL, NULL, NULL,\n               COUNT(DISTINCT season), COUNT(*), ?, 0, 0\n        FROM episodes\n        WHERE playlistId = ? AND seriesName != ''\n        GROUP BY seriesName\n    ";
      case 8:
        return "UPDATE series SET searchText = ? WHERE id = ?";
      case 9:
        return "UPDATE series SET posterUrl = ? WHERE id = ?";
      case 10:
        return "UPDATE series SET audioLangPref = ?, subtitleLangPref = ? WHERE id = ?";
      case 11:
        return "DELETE FROM series WHERE playlistId = ?";
      case 12:
        // Each URL placeholder is a separate parameter, so the poster value is bound three times
        // and the backdrop value three times. A NULL or empty value keeps the old URL, and
        // releaseDate is written only while it is still NULL.
        return "\n        UPDATE series SET\n          localizedTitle = COALESCE(?, localizedTitle),\n          plot = COALESCE(NULLIF(?, ''), plot),\n          posterUrl = CASE WHEN ? IS NOT NULL AND ? != '' THEN ? ELSE posterUrl END,\n          backdropUrl = CASE WHEN ? IS NOT NULL AND ? != '' THEN ? ELSE backdropUrl END,\n          titleLogoUrl = COALESCE(?, titleLogoUrl),\n          releaseDate = CASE WHEN ? IS NOT NULL THEN COALESCE(releaseDate, CAST(? AS TEXT)) ELSE releaseDate END,\n          genre = COALESCE(?, genre),\n          rating = COALESCE(?, rating),\n          imdbRating = COALESCE(?, imdbRating),\n          tmdbId = COALESCE(?, tmdbId),\n          lastEnrichedAt = ?,\n          metaLang = ?,\n          searchText = CASE WHEN ? IS NOT NULL THEN NULL ELSE searchText END\n        WHERE id = ?\n    ";
      case 13:
        return "UPDATE series SET lastEnrichedAt = ?, metaLang = ? WHERE id = ?";
      case 14:
        return "DELETE FROM watch_progress WHERE contentType = ? AND contentId = ?";
      case 15:
        return "UPDATE watch_progress SET watched = 1, positionMs = durationMs, updatedAt = ? WHERE contentType = ? AND contentId = ?";
      case 16:
        return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
      case 17:
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
      case 18:
        return "DELETE from WorkProgress where work_spec_id=?";
      case 19:
        return "DELETE FROM WorkProgress";
      case 20:
        return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
      case 21:
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
      case 22:
        // Stores Long.MAX_VALUE, but only when the row's override generation equals the bound
        // generation.
        return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
      case 23:
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
      case 24:
        return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
      case 25:
        // Deletes rows in states 2, 3 or 5 only when no dependency row lists them as a
        // prerequisite of a work spec in another state.
        return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
      case 26:
        return "UPDATE workspec SET generation=generation+1 WHERE id=?";
      case 27:
        return "UPDATE workspec SET stop_reason=? WHERE id=?";
      case 28:
        return "DELETE FROM workspec WHERE id=?";
      // Any kind outside 0 to 28, negative ones included, lands here.
      default:
        return "UPDATE workspec SET state=? WHERE id=?";
    }
  }
}
