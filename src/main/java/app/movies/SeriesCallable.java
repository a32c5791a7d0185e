/*
 * Runs one prepared Room query against the database held by a SeriesDaoImpl and turns the
 * resulting cursor into Java objects, with the int kind fixed at construction choosing which row
 * mapping call() applies. Most of the numbered kinds map all 35 columns of each row, fetched
 * through name-keyed indexes, into SeriesEntity objects; the others read columns by position into
 * counts, id lists or small pair objects. Every branch opens its own cursor and closes it in a
 * finally block. Release of the query is split by kind: some branches release it as call() ends,
 * and finalize() releases it for the rest, so those kinds can run call() more than once on the
 * same query.
 */
package app.movies;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.entity.SeriesEntity;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Has no mutable state: all three fields are final and set only by the constructor, so each call()
 * runs the same query on the same database with the same mapping. Whether the query is still
 * usable after a call depends on the kind, as split between call() and finalize().
 */
public final class SeriesCallable implements Callable {
    /**
     * Selects the branch in both call() and finalize(). Values 0 to 26 have their own cases, and
     * some share one body, such as 14 to 16. Any other value, negative ones included, falls to the
     * default branch, which returns a list of Integer from column 0 and releases the query.
     */
    public final int kind;

    /**
     * Only its database field is used, passed to DBUtil.query in every branch; this class reads
     * the field and never assigns it.
     */
    public final SeriesDaoImpl database;

    /**
     * The statement this callable runs, with its arguments already bound by whoever built the
     * callable. Every branch reads it, and it is released either in call() or in finalize()
     * according to kind, never by both.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three arguments without checking them; an i outside 0 to 26 is accepted and later
     * selects the default branch of call().
     */
    public SeriesCallable(SeriesDaoImpl database, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.database = database;
        this.query = query;
    }

    /**
     * Used only by kind 3. Runs the query, turns each row into a SeriesEntity and returns the
     * list. The query is not released here, so finalize() releases it and the same callable can
     * run call() again.
     */
    private final Object loadSeriesList() {
        // The cursor is opened before the try, so the finally block only ever closes a cursor that
        // exists; if DBUtil.query throws, the exception leaves the method with nothing to close.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // The 35 indexes are fetched before the loop, each keyed by a column name, and reused
            // for every row, so the per-row work is only the getter calls. Unlike the branches
            // that read column 0 and column 1 directly, these reads go through indexes derived
            // from names.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // Sizing the list from getCount() means appending every row needs no regrowth. With
            // zero rows the list starts and stays empty, and that empty list, never null, is
            // returned.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // moveToNext() advances from the position before the first row, so the first pass
            // reads row 0 and the loop stops after the last row; no separate moveToFirst() is
            // needed.
            while (cursor.moveToNext()) {
                // id, seriesId, name, rawName, posterUrl, backdropUrl, groupTitle, categoryId,
                // seasonCount, episodeCount and playlistId are read with no isNull check; every
                // other column of the row goes through one.
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                // A nullable text column is tested with isNull first, so a SQL NULL reaches the
                // entity as a Java null; a present value, an empty string included, is passed
                // through unchanged.
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                // lastEnrichedAt, lastDetailFetchedAt and addedAt are boxed Long so that NULL
                // stays distinct from zero: a NULL cell gives null, while a cell holding 0 gives
                // Long 0.
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                // tmdbId is the only boxed Integer in the row. The ternary mixes null and an int,
                // so the int is boxed; a NULL cell gives null and a cell holding 12 gives Integer
                // 12.
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                // playlistId closes the row as a primitive long with no NULL guard, the same way
                // id opens it.
                long playlistId = cursor.getLong(playlistIdIndex);
                // The 35 constructor arguments follow the same order as the index lookups above.
                // Adding, removing or reordering a column means editing the lookup, the read and
                // this argument list together, in every copy of this mapping in the class.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // Returned as Object because call() has the raw Callable signature; the caller
            // receives the list typed only as Object.
            return items;
        } finally {
            // Runs whether the mapping finished or threw, so the cursor never outlives this
            // method; the query is left unreleased for finalize().
            cursor.close();
        }
    }

    /**
     * Used only by kind 4. The mapping is row for row the same as kind 3's, including leaving the
     * query for finalize() to release, so any difference in results comes from the query passed
     * in, not from this code.
     */
    private final Object loadSeriesListCopy() {
        // Each call opens a fresh cursor on the same query object, which is why a kind that leaves
        // release to finalize() can be invoked more than once.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // An exception thrown by any lookup here, before the loop starts, still passes through
            // the finally block below, which closes the cursor.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // For a result of 3 rows, getCount() gives 3, the list is created with capacity 3, and
            // the loop then adds exactly 3 entities in cursor order.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // Rows keep the order the cursor yields them. Nothing here sorts, filters or merges
            // duplicates, so two identical rows produce two separate entities.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                // name and rawName use plain getString without the isNull guard that
                // localizedTitle gets just below.
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                // language, quality, rating, plot, cast, genre and releaseDate are optional text:
                // each NULL becomes a Java null instead of being read with getString.
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                // seasonCount and episodeCount are plain int reads with no NULL guard, unlike
                // tmdbId further down the row.
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                // Both Long values are passed on exactly as getLong returns them; no unit
                // conversion or range check is applied here.
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                // As with id, a primitive long is read, so the entity cannot get null for
                // playlistId from this code.
                long playlistId = cursor.getLong(playlistIdIndex);
                // All 35 values come from the current row and are read before the next
                // moveToNext(), so one entity never mixes cells from two rows.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The list holds only fully built entities; if any getter throws midway, the exception
            // propagates and no partial list is returned.
            return items;
        } finally {
            // Closing the cursor is the only cleanup here; the query stays unreleased so the
            // callable can query again, and finalize() releases it for kind 4.
            cursor.close();
        }
    }

    /**
     * Used only by kind 5. It maps the whole cursor in one pass into one list, exactly as kind 3
     * does, and the query stays unreleased until finalize().
     */
    private final Object loadSeriesListBatch() {
        // The two trailing arguments, false and null, are the same in every branch of this class,
        // so all kinds open their cursor the same way and differ only in how they read it.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // These string keys must match the column names of the query's result; the same 35
            // strings appear in every SeriesEntity mapping of this class.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // A zero-row result gives a list of capacity 0 and an immediate exit from the loop
            // below.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // Each pass builds one entity from the current row before advancing, and all of them
            // are kept: N rows leave N SeriesEntity objects held in the list at once.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                // localizedTitle is the first column of the row to get the isNull guard; the text
                // columns read just before and after it do not.
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                // categoryId is a primitive int, so the entity receives a number for it on every
                // row.
                int categoryId = cursor.getInt(categoryIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                // castJson and similarJson are passed on as raw strings; no JSON parsing happens
                // here, so their content is not inspected at this point.
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                // Because one side of the ternary is null, the result type is Integer and getInt's
                // value is boxed; a NULL cell yields null rather than 0.
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                // The constructor receives values already copied out of the cursor, so the entity
                // stays usable after the cursor is closed in the finally block.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The caller gets the list directly; this class keeps no reference to it after
            // returning.
            return items;
        } finally {
            // The cursor is closed on both the normal and the exception path, and the query is
            // left for finalize() to release.
            cursor.close();
        }
    }

    /**
     * Used only by kind 7, with the same mapping and release behaviour as kind 3: every row
     * becomes a SeriesEntity, and finalize() is what releases the query.
     */
    private final Object loadSeriesListDirect() {
        // A failure inside DBUtil.query leaves this method before the try block begins, so no
        // cursor close is attempted.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // These indexes belong to this cursor alone; they are recomputed every time the method
            // runs rather than cached in a field.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // A one-row cursor gives a one-element list; an empty result gives an empty list,
            // which callers have to handle instead of null.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as a long and seriesId right after it as an int, so the two
                // identifiers carried by the entity have different widths.
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                // Each guarded column costs two cursor calls per row, isNull and then the getter,
                // while the unguarded ones cost one.
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                // A NULL addedAt becomes null here, matching how kinds 20 to 22 read the same kind
                // of value from their second column.
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                // The argument order here must stay aligned with the lookups at the top of the
                // method; a swapped pair of String arguments would still compile and put text in
                // the wrong field.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The returned list is never null, even when the cursor had no rows.
            return items;
        } finally {
            // Only the cursor is closed; the query object stays valid for another call() until
            // finalize() releases it for kind 7.
            cursor.close();
        }
    }

    /**
     * Used only by kind 8. Maps rows exactly like kind 3 but also releases the query in its
     * finally block, so a kind 8 callable supports a single call(), and finalize() for this kind
     * only defers to Object's finalize.
     */
    private final Object loadSeriesListAndRelease() {
        // The cursor and the query both end with this method here: the cursor is closed and the
        // query is released in the finally block.
        Cursor _cursor = DBUtil.query(database.database, query, false, null);
        try {
            // The same 35 keys as in the non-releasing mappers; only the release step differs
            // between the two groups.
            int _cursorIndexOfId = e1_2.C(_cursor, "id");
            int _cursorIndexOfSeriesId = e1_2.C(_cursor, "seriesId");
            int _cursorIndexOfName = e1_2.C(_cursor, "name");
            int _cursorIndexOfRawName = e1_2.C(_cursor, "rawName");
            int _cursorIndexOfLocalizedTitle = e1_2.C(_cursor, "localizedTitle");
            int _cursorIndexOfPosterUrl = e1_2.C(_cursor, "posterUrl");
            int _cursorIndexOfBackdropUrl = e1_2.C(_cursor, "backdropUrl");
            int _cursorIndexOfGroupTitle = e1_2.C(_cursor, "groupTitle");
            int _cursorIndexOfCategoryId = e1_2.C(_cursor, "categoryId");
            int _cursorIndexOfLanguage = e1_2.C(_cursor, "language");
            int _cursorIndexOfQuality = e1_2.C(_cursor, "quality");
            int _cursorIndexOfRating = e1_2.C(_cursor, "rating");
            int _cursorIndexOfPlot = e1_2.C(_cursor, "plot");
            int _cursorIndexOfCast = e1_2.C(_cursor, "cast");
            int _cursorIndexOfGenre = e1_2.C(_cursor, "genre");
            int _cursorIndexOfReleaseDate = e1_2.C(_cursor, "releaseDate");
            int _cursorIndexOfSeasonCount = e1_2.C(_cursor, "seasonCount");
            int _cursorIndexOfEpisodeCount = e1_2.C(_cursor, "episodeCount");
            int _cursorIndexOfCastJson = e1_2.C(_cursor, "castJson");
            int _cursorIndexOfTitleLogoUrl = e1_2.C(_cursor, "titleLogoUrl");
            int _cursorIndexOfTrailerYoutubeKey = e1_2.C(_cursor, "trailerYoutubeKey");
            int _cursorIndexOfSimilarJson = e1_2.C(_cursor, "similarJson");
            int _cursorIndexOfImdbId = e1_2.C(_cursor, "imdbId");
            int _cursorIndexOfImdbRating = e1_2.C(_cursor, "imdbRating");
            int _cursorIndexOfRtRating = e1_2.C(_cursor, "rtRating");
            int _cursorIndexOfMetacriticRating = e1_2.C(_cursor, "metacriticRating");
            int _cursorIndexOfLastEnrichedAt = e1_2.C(_cursor, "lastEnrichedAt");
            int _cursorIndexOfLastDetailFetchedAt = e1_2.C(_cursor, "lastDetailFetchedAt");
            int _cursorIndexOfMetaLang = e1_2.C(_cursor, "metaLang");
            int _cursorIndexOfTmdbId = e1_2.C(_cursor, "tmdbId");
            int _cursorIndexOfAudioLangPref = e1_2.C(_cursor, "audioLangPref");
            int _cursorIndexOfSubtitleLangPref = e1_2.C(_cursor, "subtitleLangPref");
            int _cursorIndexOfAddedAt = e1_2.C(_cursor, "addedAt");
            int _cursorIndexOfSearchText = e1_2.C(_cursor, "searchText");
            int _cursorIndexOfPlaylistId = e1_2.C(_cursor, "playlistId");
            // Capacity equals getCount(), as in the other mappers; an empty result returns an
            // empty list after the query has already been released.
            ArrayList<SeriesEntity> _result = new ArrayList<>(_cursor.getCount());
            // The loop reads every row; there is no early exit, so the list always holds one
            // entity per row of the cursor.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
                // A NULL localizedTitle reaches the entity as null, while the four plain strings
                // around it are read without that check.
                String _tmpLocalizedTitle = _cursor.isNull(_cursorIndexOfLocalizedTitle) ? null : _cursor.getString(_cursorIndexOfLocalizedTitle);
                String _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                String _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
                String _tmpQuality = _cursor.isNull(_cursorIndexOfQuality) ? null : _cursor.getString(_cursorIndexOfQuality);
                String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                String _tmpPlot = _cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot);
                String _tmpCast = _cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast);
                String _tmpGenre = _cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre);
                String _tmpReleaseDate = _cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate);
                int _tmpSeasonCount = _cursor.getInt(_cursorIndexOfSeasonCount);
                int _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
                String _tmpCastJson = _cursor.isNull(_cursorIndexOfCastJson) ? null : _cursor.getString(_cursorIndexOfCastJson);
                String _tmpTitleLogoUrl = _cursor.isNull(_cursorIndexOfTitleLogoUrl) ? null : _cursor.getString(_cursorIndexOfTitleLogoUrl);
                String _tmpTrailerYoutubeKey = _cursor.isNull(_cursorIndexOfTrailerYoutubeKey) ? null : _cursor.getString(_cursorIndexOfTrailerYoutubeKey);
                String _tmpSimilarJson = _cursor.isNull(_cursorIndexOfSimilarJson) ? null : _cursor.getString(_cursorIndexOfSimilarJson);
                String _tmpImdbId = _cursor.isNull(_cursorIndexOfImdbId) ? null : _cursor.getString(_cursorIndexOfImdbId);
                String _tmpImdbRating = _cursor.isNull(_cursorIndexOfImdbRating) ? null : _cursor.getString(_cursorIndexOfImdbRating);
                String _tmpRtRating = _cursor.isNull(_cursorIndexOfRtRating) ? null : _cursor.getString(_cursorIndexOfRtRating);
                String _tmpMetacriticRating = _cursor.isNull(_cursorIndexOfMetacriticRating) ? null : _cursor.getString(_cursorIndexOfMetacriticRating);
                // These two Long values and addedAt below are boxed, so each NULL cell becomes
                // null and a stored 0 stays 0.
                Long _tmpLastEnrichedAt = _cursor.isNull(_cursorIndexOfLastEnrichedAt) ? null : _cursor.getLong(_cursorIndexOfLastEnrichedAt);
                Long _tmpLastDetailFetchedAt = _cursor.isNull(_cursorIndexOfLastDetailFetchedAt) ? null : _cursor.getLong(_cursorIndexOfLastDetailFetchedAt);
                String _tmpMetaLang = _cursor.isNull(_cursorIndexOfMetaLang) ? null : _cursor.getString(_cursorIndexOfMetaLang);
                // tmdbId keeps null for a NULL cell; any stored number, 0 included, becomes an
                // Integer.
                Integer _tmpTmdbId = _cursor.isNull(_cursorIndexOfTmdbId) ? null : _cursor.getInt(_cursorIndexOfTmdbId);
                String _tmpAudioLangPref = _cursor.isNull(_cursorIndexOfAudioLangPref) ? null : _cursor.getString(_cursorIndexOfAudioLangPref);
                String _tmpSubtitleLangPref = _cursor.isNull(_cursorIndexOfSubtitleLangPref) ? null : _cursor.getString(_cursorIndexOfSubtitleLangPref);
                Long _tmpAddedAt = _cursor.isNull(_cursorIndexOfAddedAt) ? null : _cursor.getLong(_cursorIndexOfAddedAt);
                String _tmpSearchText = _cursor.isNull(_cursorIndexOfSearchText) ? null : _cursor.getString(_cursorIndexOfSearchText);
                // playlistId is read without a NULL check, as a primitive long.
                long _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                // The argument order mirrors the index lookups above; changing one column needs
                // matching edits to its lookup, its read and its place in this call.
                _result.add(new SeriesEntity(_tmpId,_tmpSeriesId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpLanguage,_tmpQuality,_tmpRating,_tmpPlot,_tmpCast,_tmpGenre,_tmpReleaseDate,_tmpSeasonCount,_tmpEpisodeCount,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId));
            }
            // Returning from inside the try still runs the finally block, so the cursor is closed
            // and the query released before the caller sees the list.
            return _result;
        } finally {
            // The cursor is closed before release(), so no open cursor still uses the query when
            // it is handed back.
            _cursor.close();
            // After this line the query must not be used by this callable again; a second call()
            // on a kind 8 instance would run DBUtil.query on an already released query.
            query.release();
        }
    }

    /**
     * Used only by kind 9. Every row of the cursor is kept, in the cursor's order, and this method
     * itself drops none, so any selection kind 9 needs is carried by the query. finalize()
     * releases the query.
     */
    private final Object loadSeriesListFiltered() {
        // As in the other helpers, a fresh cursor is opened per call, which lets kind 9 run more
        // than once on the same query.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // The indexes are fetched once per call, before any row is read, and stay fixed for
            // the whole loop.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // With zero matching rows this list is returned empty; callers never receive null from
            // this method.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // Each iteration consumes exactly one row; after the last row moveToNext() returns
            // false and the loop ends.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                // Optional text such as localizedTitle maps NULL to null; plain-read columns such
                // as name get no such check.
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                // seasonCount and episodeCount arrive as primitive ints on every row.
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                // The boxed Long values keep NULL apart from a stored 0, which a primitive long
                // could not.
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                // The entity is built and appended in one step, so the list order equals the
                // cursor order row for row.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The finished list is handed back as an Object, as call() requires.
            return items;
        } finally {
            // Closing happens even after an exception, and the query is kept for later calls and
            // released by finalize().
            cursor.close();
        }
    }

    /**
     * Used only by kind 10. The list order is the cursor's order, left untouched here, and the
     * query stays unreleased until finalize().
     */
    private final Object loadSeriesListSorted() {
        // The query may run many times over the callable's life, since nothing here releases it.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // These index lookups run before the loop, so a bad key affects the whole call rather
            // than a single row.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // Capacity from getCount(): a 10-row result gives a list of capacity 10 filled with 10
            // entities.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // No comparator or reordering step exists in this method; position i of the list is
            // row i of the cursor.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                // The isNull guard keeps a NULL localizedTitle as null rather than passing
                // whatever getString would give.
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                // Both counts are primitive ints, read without a NULL check.
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                // A NULL tmdbId becomes null, and a stored 12 becomes Integer 12.
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                // Arguments are passed in lookup order; the entity built here holds values already
                // copied out of the cursor.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The list is complete when returned; no entity refers back to the cursor.
            return items;
        } finally {
            // Closes the cursor only; kind 10 has its query released in finalize().
            cursor.close();
        }
    }

    /**
     * Used only by kind 11. It reads every row the cursor returns, with no page size or offset in
     * this code, and finalize() releases the query.
     */
    private final Object loadSeriesListPaged() {
        // Each call opens a new cursor over the whole result of the same query.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // The same 35 name-keyed indexes as in every other SeriesEntity mapper of this class.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // The list grows to exactly getCount() entries; for 0 rows it is empty and still
            // returned.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // All rows are visited; nothing stops the loop early after a fixed number of items.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                // A guarded read: NULL gives null, other text is taken as is.
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                // Primitive int reads for both counts, so no null can reach the entity for them.
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                // tmdbId keeps null for a NULL cell thanks to the isNull check before getInt.
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                // The argument list must stay in step with the lookups at the top of this method.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The returned list is never null.
            return items;
        } finally {
            // Closes the cursor; the query for kind 11 is released by finalize().
            cursor.close();
        }
    }

    /**
     * Used only by kind 12. Maps at most one row: the first row becomes the result, any further
     * rows are ignored, and an empty result gives null. The query is released in the finally
     * block.
     */
    private final Object findSeriesAndRelease() {
        // The cursor is opened once; only its first row will be read.
        Cursor _cursor = DBUtil.query(database.database, query, false, null);
        try {
            // All 35 indexes are fetched even though at most one row is mapped.
            int _cursorIndexOfId = e1_2.C(_cursor, "id");
            int _cursorIndexOfSeriesId = e1_2.C(_cursor, "seriesId");
            int _cursorIndexOfName = e1_2.C(_cursor, "name");
            int _cursorIndexOfRawName = e1_2.C(_cursor, "rawName");
            int _cursorIndexOfLocalizedTitle = e1_2.C(_cursor, "localizedTitle");
            int _cursorIndexOfPosterUrl = e1_2.C(_cursor, "posterUrl");
            int _cursorIndexOfBackdropUrl = e1_2.C(_cursor, "backdropUrl");
            int _cursorIndexOfGroupTitle = e1_2.C(_cursor, "groupTitle");
            int _cursorIndexOfCategoryId = e1_2.C(_cursor, "categoryId");
            int _cursorIndexOfLanguage = e1_2.C(_cursor, "language");
            int _cursorIndexOfQuality = e1_2.C(_cursor, "quality");
            int _cursorIndexOfRating = e1_2.C(_cursor, "rating");
            int _cursorIndexOfPlot = e1_2.C(_cursor, "plot");
            int _cursorIndexOfCast = e1_2.C(_cursor, "cast");
            int _cursorIndexOfGenre = e1_2.C(_cursor, "genre");
            int _cursorIndexOfReleaseDate = e1_2.C(_cursor, "releaseDate");
            int _cursorIndexOfSeasonCount = e1_2.C(_cursor, "seasonCount");
            int _cursorIndexOfEpisodeCount = e1_2.C(_cursor, "episodeCount");
            int _cursorIndexOfCastJson = e1_2.C(_cursor, "castJson");
            int _cursorIndexOfTitleLogoUrl = e1_2.C(_cursor, "titleLogoUrl");
            int _cursorIndexOfTrailerYoutubeKey = e1_2.C(_cursor, "trailerYoutubeKey");
            int _cursorIndexOfSimilarJson = e1_2.C(_cursor, "similarJson");
            int _cursorIndexOfImdbId = e1_2.C(_cursor, "imdbId");
            int _cursorIndexOfImdbRating = e1_2.C(_cursor, "imdbRating");
            int _cursorIndexOfRtRating = e1_2.C(_cursor, "rtRating");
            int _cursorIndexOfMetacriticRating = e1_2.C(_cursor, "metacriticRating");
            int _cursorIndexOfLastEnrichedAt = e1_2.C(_cursor, "lastEnrichedAt");
            int _cursorIndexOfLastDetailFetchedAt = e1_2.C(_cursor, "lastDetailFetchedAt");
            int _cursorIndexOfMetaLang = e1_2.C(_cursor, "metaLang");
            int _cursorIndexOfTmdbId = e1_2.C(_cursor, "tmdbId");
            int _cursorIndexOfAudioLangPref = e1_2.C(_cursor, "audioLangPref");
            int _cursorIndexOfSubtitleLangPref = e1_2.C(_cursor, "subtitleLangPref");
            int _cursorIndexOfAddedAt = e1_2.C(_cursor, "addedAt");
            int _cursorIndexOfSearchText = e1_2.C(_cursor, "searchText");
            int _cursorIndexOfPlaylistId = e1_2.C(_cursor, "playlistId");
            // Starts as null, so an empty cursor makes the method return null instead of an
            // entity.
            SeriesEntity _result = null;
            // moveToFirst() returns false on an empty cursor and the block is skipped; with 5
            // rows, only row 0 is read and rows 1 to 4 are never visited.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
                // NULL handling matches the list mappers: guarded columns yield null, the rest are
                // read directly.
                String _tmpLocalizedTitle = _cursor.isNull(_cursorIndexOfLocalizedTitle) ? null : _cursor.getString(_cursorIndexOfLocalizedTitle);
                String _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                String _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
                String _tmpQuality = _cursor.isNull(_cursorIndexOfQuality) ? null : _cursor.getString(_cursorIndexOfQuality);
                String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                String _tmpPlot = _cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot);
                String _tmpCast = _cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast);
                String _tmpGenre = _cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre);
                String _tmpReleaseDate = _cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate);
                int _tmpSeasonCount = _cursor.getInt(_cursorIndexOfSeasonCount);
                int _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
                String _tmpCastJson = _cursor.isNull(_cursorIndexOfCastJson) ? null : _cursor.getString(_cursorIndexOfCastJson);
                String _tmpTitleLogoUrl = _cursor.isNull(_cursorIndexOfTitleLogoUrl) ? null : _cursor.getString(_cursorIndexOfTitleLogoUrl);
                String _tmpTrailerYoutubeKey = _cursor.isNull(_cursorIndexOfTrailerYoutubeKey) ? null : _cursor.getString(_cursorIndexOfTrailerYoutubeKey);
                String _tmpSimilarJson = _cursor.isNull(_cursorIndexOfSimilarJson) ? null : _cursor.getString(_cursorIndexOfSimilarJson);
                String _tmpImdbId = _cursor.isNull(_cursorIndexOfImdbId) ? null : _cursor.getString(_cursorIndexOfImdbId);
                String _tmpImdbRating = _cursor.isNull(_cursorIndexOfImdbRating) ? null : _cursor.getString(_cursorIndexOfImdbRating);
                String _tmpRtRating = _cursor.isNull(_cursorIndexOfRtRating) ? null : _cursor.getString(_cursorIndexOfRtRating);
                String _tmpMetacriticRating = _cursor.isNull(_cursorIndexOfMetacriticRating) ? null : _cursor.getString(_cursorIndexOfMetacriticRating);
                Long _tmpLastEnrichedAt = _cursor.isNull(_cursorIndexOfLastEnrichedAt) ? null : _cursor.getLong(_cursorIndexOfLastEnrichedAt);
                Long _tmpLastDetailFetchedAt = _cursor.isNull(_cursorIndexOfLastDetailFetchedAt) ? null : _cursor.getLong(_cursorIndexOfLastDetailFetchedAt);
                String _tmpMetaLang = _cursor.isNull(_cursorIndexOfMetaLang) ? null : _cursor.getString(_cursorIndexOfMetaLang);
                // A NULL tmdbId gives null; any stored number becomes an Integer.
                Integer _tmpTmdbId = _cursor.isNull(_cursorIndexOfTmdbId) ? null : _cursor.getInt(_cursorIndexOfTmdbId);
                String _tmpAudioLangPref = _cursor.isNull(_cursorIndexOfAudioLangPref) ? null : _cursor.getString(_cursorIndexOfAudioLangPref);
                String _tmpSubtitleLangPref = _cursor.isNull(_cursorIndexOfSubtitleLangPref) ? null : _cursor.getString(_cursorIndexOfSubtitleLangPref);
                Long _tmpAddedAt = _cursor.isNull(_cursorIndexOfAddedAt) ? null : _cursor.getLong(_cursorIndexOfAddedAt);
                String _tmpSearchText = _cursor.isNull(_cursorIndexOfSearchText) ? null : _cursor.getString(_cursorIndexOfSearchText);
                long _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                // The single entity is built from row 0 with the same 35-argument order as the
                // list mappers.
                _result = new SeriesEntity(_tmpId,_tmpSeriesId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpLanguage,_tmpQuality,_tmpRating,_tmpPlot,_tmpCast,_tmpGenre,_tmpReleaseDate,_tmpSeasonCount,_tmpEpisodeCount,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId);
            }
            // Callers of kind 12 must handle a null result; every list-returning branch of this
            // class returns a list, never null.
            return _result;
        } finally {
            // The cursor is closed before the query is released, as in the other releasing
            // branches.
            _cursor.close();
            // Released here, so kind 12 is not among finalize()'s releasing cases, and a second
            // call() would use a released query.
            query.release();
        }
    }

    /**
     * Used only by kind 22. Reads two columns by position into SeriesRecentKey pairs, with the
     * same body as kinds 20 and 21, and releases the query afterwards.
     */
    private final Object loadIdPairsAndRelease() {
        // No name lookup happens here; the positions 0 and 1 are fixed by the query's SELECT
        // order.
        Cursor _cursor = DBUtil.query(database.database, query, false, null);
        try {
            // Sized from getCount(), so an empty result returns an empty list.
            ArrayList<SeriesRecentKey> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is read as a long id and column 1 as a nullable Long; the query must
                // select them in that order, since nothing checks column names.
                final long _tmpId = _cursor.getLong(0);
                // A NULL in column 1 gives a key whose second value is null; a stored 0 stays 0.
                final Long _tmpAddedAt = _cursor.isNull(1) ? null : _cursor.getLong(1);
                // One key per row, in cursor order; duplicate rows give duplicate keys.
                _result.add(new SeriesRecentKey(_tmpId,_tmpAddedAt));
            }
            // The finally block still runs before the caller receives this list.
            return _result;
        } finally {
            // Closes the cursor before releasing the query.
            _cursor.close();
            // This is the only release for kind 22, since finalize() does not list it.
            query.release();
        }
    }

    /**
     * Used only by kind 23. Maps every row into a SeriesEntity list exactly like kind 3; the query
     * stays unreleased until finalize().
     */
    private final Object loadSeriesListByKey() {
        // A fresh cursor per call keeps kind 23 repeatable on one query.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // The key strings must match the result's column names, as in every SeriesEntity
            // mapper here.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // Capacity equals the row count; zero rows give an empty list.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // No key-based grouping or lookup happens in this loop; each row simply becomes one
            // entity in order.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                // localizedTitle is guarded, so NULL becomes null.
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                // seasonCount and episodeCount are primitives read without a NULL check.
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                // addedAt stays null for a NULL cell and keeps a stored 0 as 0.
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                // The arguments keep the fixed 35-column order shared by every mapper in the
                // class.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The returned list is never null.
            return items;
        } finally {
            // Closes only the cursor; finalize() releases the query for kind 23.
            cursor.close();
        }
    }

    /**
     * Used only by kind 24. Builds one flat SeriesEntity list in cursor order; no grouping by
     * groupTitle or any other column happens in this code, and finalize() releases the query.
     */
    private final Object loadSeriesListByGroup() {
        // Each call reruns the same query, since it is not released here.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // Index lookups happen once per call and are shared by all rows.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // A 0-row result returns an empty list, never null.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // Rows with equal groupTitle values are not merged; every row yields its own entity.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                // groupTitle is read with plain getString, without an isNull guard.
                String groupTitle = cursor.getString(groupTitleIndex);
                int categoryId = cursor.getInt(categoryIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                // The boxed Integer keeps null for a NULL tmdbId.
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                // Same argument order as the lookups at the top of this method.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The list is returned as Object to match call().
            return items;
        } finally {
            // The cursor is closed; kind 24's query is released by finalize().
            cursor.close();
        }
    }

    /**
     * Used only by kind 25. Maps all rows into a SeriesEntity list in cursor order, doing no
     * category filtering itself, and leaves the query for finalize().
     */
    private final Object loadSeriesListByCategory() {
        // The same query can run again on a later call, since this method never releases it.
        Cursor cursor = DBUtil.query(database.database, query, false, null);
        try {
            // The 35 keys are identical to those of the other SeriesEntity mappers.
            int idIndex = e1_2.C(cursor, "id");
            int seriesIdIndex = e1_2.C(cursor, "seriesId");
            int nameIndex = e1_2.C(cursor, "name");
            int rawNameIndex = e1_2.C(cursor, "rawName");
            int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
            int posterUrlIndex = e1_2.C(cursor, "posterUrl");
            int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
            int groupTitleIndex = e1_2.C(cursor, "groupTitle");
            int categoryIdIndex = e1_2.C(cursor, "categoryId");
            int languageIndex = e1_2.C(cursor, "language");
            int qualityIndex = e1_2.C(cursor, "quality");
            int ratingIndex = e1_2.C(cursor, "rating");
            int plotIndex = e1_2.C(cursor, "plot");
            int castIndex = e1_2.C(cursor, "cast");
            int genreIndex = e1_2.C(cursor, "genre");
            int releaseDateIndex = e1_2.C(cursor, "releaseDate");
            int seasonCountIndex = e1_2.C(cursor, "seasonCount");
            int episodeCountIndex = e1_2.C(cursor, "episodeCount");
            int castJsonIndex = e1_2.C(cursor, "castJson");
            int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(cursor, "similarJson");
            int imdbIdIndex = e1_2.C(cursor, "imdbId");
            int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
            int rtRatingIndex = e1_2.C(cursor, "rtRating");
            int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(cursor, "metaLang");
            int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
            int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
            int addedAtIndex = e1_2.C(cursor, "addedAt");
            int searchTextIndex = e1_2.C(cursor, "searchText");
            int playlistIdIndex = e1_2.C(cursor, "playlistId");
            // Capacity from getCount(); an empty result gives an empty list.
            ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
            // Each row becomes one entity, in order, with no check on categoryId.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String name = cursor.getString(nameIndex);
                String rawName = cursor.getString(rawNameIndex);
                String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                String posterUrl = cursor.getString(posterUrlIndex);
                String backdropUrl = cursor.getString(backdropUrlIndex);
                String groupTitle = cursor.getString(groupTitleIndex);
                // categoryId is a primitive int read without an isNull guard.
                int categoryId = cursor.getInt(categoryIdIndex);
                String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                int seasonCount = cursor.getInt(seasonCountIndex);
                int episodeCount = cursor.getInt(episodeCountIndex);
                String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                // A NULL tmdbId becomes null; a stored 12 becomes Integer 12.
                Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                long playlistId = cursor.getLong(playlistIdIndex);
                // The arguments follow the shared 35-column order.
                items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
            }
            // The returned list is never null.
            return items;
        } finally {
            // Closes the cursor; the query for kind 25 is released in finalize().
            cursor.close();
        }
    }

    /**
     * Used only by kind 26. Same mapping as kind 8: every row becomes a SeriesEntity, and the
     * query is released in the finally block, so one call() per instance.
     */
    private final Object loadSeriesListAndReleaseQuery() {
        // The cursor is opened before the try, so the finally block always has a real cursor to
        // close.
        Cursor _cursor = DBUtil.query(database.database, query, false, null);
        try {
            // The same 35 name-keyed indexes as every other SeriesEntity mapper here.
            int _cursorIndexOfId = e1_2.C(_cursor, "id");
            int _cursorIndexOfSeriesId = e1_2.C(_cursor, "seriesId");
            int _cursorIndexOfName = e1_2.C(_cursor, "name");
            int _cursorIndexOfRawName = e1_2.C(_cursor, "rawName");
            int _cursorIndexOfLocalizedTitle = e1_2.C(_cursor, "localizedTitle");
            int _cursorIndexOfPosterUrl = e1_2.C(_cursor, "posterUrl");
            int _cursorIndexOfBackdropUrl = e1_2.C(_cursor, "backdropUrl");
            int _cursorIndexOfGroupTitle = e1_2.C(_cursor, "groupTitle");
            int _cursorIndexOfCategoryId = e1_2.C(_cursor, "categoryId");
            int _cursorIndexOfLanguage = e1_2.C(_cursor, "language");
            int _cursorIndexOfQuality = e1_2.C(_cursor, "quality");
            int _cursorIndexOfRating = e1_2.C(_cursor, "rating");
            int _cursorIndexOfPlot = e1_2.C(_cursor, "plot");
            int _cursorIndexOfCast = e1_2.C(_cursor, "cast");
            int _cursorIndexOfGenre = e1_2.C(_cursor, "genre");
            int _cursorIndexOfReleaseDate = e1_2.C(_cursor, "releaseDate");
            int _cursorIndexOfSeasonCount = e1_2.C(_cursor, "seasonCount");
            int _cursorIndexOfEpisodeCount = e1_2.C(_cursor, "episodeCount");
            int _cursorIndexOfCastJson = e1_2.C(_cursor, "castJson");
            int _cursorIndexOfTitleLogoUrl = e1_2.C(_cursor, "titleLogoUrl");
            int _cursorIndexOfTrailerYoutubeKey = e1_2.C(_cursor, "trailerYoutubeKey");
            int _cursorIndexOfSimilarJson = e1_2.C(_cursor, "similarJson");
            int _cursorIndexOfImdbId = e1_2.C(_cursor, "imdbId");
            int _cursorIndexOfImdbRating = e1_2.C(_cursor, "imdbRating");
            int _cursorIndexOfRtRating = e1_2.C(_cursor, "rtRating");
            int _cursorIndexOfMetacriticRating = e1_2.C(_cursor, "metacriticRating");
            int _cursorIndexOfLastEnrichedAt = e1_2.C(_cursor, "lastEnrichedAt");
            int _cursorIndexOfLastDetailFetchedAt = e1_2.C(_cursor, "lastDetailFetchedAt");
            int _cursorIndexOfMetaLang = e1_2.C(_cursor, "metaLang");
            int _cursorIndexOfTmdbId = e1_2.C(_cursor, "tmdbId");
            int _cursorIndexOfAudioLangPref = e1_2.C(_cursor, "audioLangPref");
            int _cursorIndexOfSubtitleLangPref = e1_2.C(_cursor, "subtitleLangPref");
            int _cursorIndexOfAddedAt = e1_2.C(_cursor, "addedAt");
            int _cursorIndexOfSearchText = e1_2.C(_cursor, "searchText");
            int _cursorIndexOfPlaylistId = e1_2.C(_cursor, "playlistId");
            // Capacity equals the row count; an empty result returns an empty list after the query
            // is released.
            ArrayList<SeriesEntity> _result = new ArrayList<>(_cursor.getCount());
            // Every row is read, in cursor order, with no early exit.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpSeriesId = _cursor.getInt(_cursorIndexOfSeriesId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
                // A NULL localizedTitle stays null; plain reads precede and follow it.
                String _tmpLocalizedTitle = _cursor.isNull(_cursorIndexOfLocalizedTitle) ? null : _cursor.getString(_cursorIndexOfLocalizedTitle);
                String _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                String _tmpBackdropUrl = _cursor.getString(_cursorIndexOfBackdropUrl);
                String _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                int _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                String _tmpLanguage = _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage);
                String _tmpQuality = _cursor.isNull(_cursorIndexOfQuality) ? null : _cursor.getString(_cursorIndexOfQuality);
                String _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating);
                String _tmpPlot = _cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot);
                String _tmpCast = _cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast);
                String _tmpGenre = _cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre);
                String _tmpReleaseDate = _cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate);
                int _tmpSeasonCount = _cursor.getInt(_cursorIndexOfSeasonCount);
                int _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
                String _tmpCastJson = _cursor.isNull(_cursorIndexOfCastJson) ? null : _cursor.getString(_cursorIndexOfCastJson);
                String _tmpTitleLogoUrl = _cursor.isNull(_cursorIndexOfTitleLogoUrl) ? null : _cursor.getString(_cursorIndexOfTitleLogoUrl);
                String _tmpTrailerYoutubeKey = _cursor.isNull(_cursorIndexOfTrailerYoutubeKey) ? null : _cursor.getString(_cursorIndexOfTrailerYoutubeKey);
                String _tmpSimilarJson = _cursor.isNull(_cursorIndexOfSimilarJson) ? null : _cursor.getString(_cursorIndexOfSimilarJson);
                String _tmpImdbId = _cursor.isNull(_cursorIndexOfImdbId) ? null : _cursor.getString(_cursorIndexOfImdbId);
                String _tmpImdbRating = _cursor.isNull(_cursorIndexOfImdbRating) ? null : _cursor.getString(_cursorIndexOfImdbRating);
                String _tmpRtRating = _cursor.isNull(_cursorIndexOfRtRating) ? null : _cursor.getString(_cursorIndexOfRtRating);
                String _tmpMetacriticRating = _cursor.isNull(_cursorIndexOfMetacriticRating) ? null : _cursor.getString(_cursorIndexOfMetacriticRating);
                // Both Long values keep NULL apart from a stored 0.
                Long _tmpLastEnrichedAt = _cursor.isNull(_cursorIndexOfLastEnrichedAt) ? null : _cursor.getLong(_cursorIndexOfLastEnrichedAt);
                Long _tmpLastDetailFetchedAt = _cursor.isNull(_cursorIndexOfLastDetailFetchedAt) ? null : _cursor.getLong(_cursorIndexOfLastDetailFetchedAt);
                String _tmpMetaLang = _cursor.isNull(_cursorIndexOfMetaLang) ? null : _cursor.getString(_cursorIndexOfMetaLang);
                // tmdbId is null for a NULL cell, otherwise a boxed int.
                Integer _tmpTmdbId = _cursor.isNull(_cursorIndexOfTmdbId) ? null : _cursor.getInt(_cursorIndexOfTmdbId);
                String _tmpAudioLangPref = _cursor.isNull(_cursorIndexOfAudioLangPref) ? null : _cursor.getString(_cursorIndexOfAudioLangPref);
                String _tmpSubtitleLangPref = _cursor.isNull(_cursorIndexOfSubtitleLangPref) ? null : _cursor.getString(_cursorIndexOfSubtitleLangPref);
                Long _tmpAddedAt = _cursor.isNull(_cursorIndexOfAddedAt) ? null : _cursor.getLong(_cursorIndexOfAddedAt);
                String _tmpSearchText = _cursor.isNull(_cursorIndexOfSearchText) ? null : _cursor.getString(_cursorIndexOfSearchText);
                long _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                // Argument order mirrors the lookups at the top of this method.
                _result.add(new SeriesEntity(_tmpId,_tmpSeriesId,_tmpName,_tmpRawName,_tmpLocalizedTitle,_tmpPosterUrl,_tmpBackdropUrl,_tmpGroupTitle,_tmpCategoryId,_tmpLanguage,_tmpQuality,_tmpRating,_tmpPlot,_tmpCast,_tmpGenre,_tmpReleaseDate,_tmpSeasonCount,_tmpEpisodeCount,_tmpCastJson,_tmpTitleLogoUrl,_tmpTrailerYoutubeKey,_tmpSimilarJson,_tmpImdbId,_tmpImdbRating,_tmpRtRating,_tmpMetacriticRating,_tmpLastEnrichedAt,_tmpLastDetailFetchedAt,_tmpMetaLang,_tmpTmdbId,_tmpAudioLangPref,_tmpSubtitleLangPref,_tmpAddedAt,_tmpSearchText,_tmpPlaylistId));
            }
            // The finally block below runs before the caller sees this list.
            return _result;
        } finally {
            // Closing the cursor first means no open cursor still uses the query when it is
            // released.
            _cursor.close();
            // The only release for kind 26, since finalize() does not list it; a repeated call()
            // would use a released query.
            query.release();
        }
    }

    /**
     * Dispatches on kind. Exactly one branch runs per call, and each one opens its own cursor and
     * closes it before returning, whether it returns normally or throws.
     */
    @Override
    public final Object call() {
        // Each case either returns from its own block or returns a helper's result, so no body
        // falls into the next; the stacked labels 14 to 16, 17 to 19 and 20 to 21 share one body
        // each.
        switch (kind) {
            case 0: {
                // Kind 0 reads a single int from the first column of the first row, boxed as
                // Integer.
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // An empty result yields Integer 0, not null. With rows, only row 0, column 0
                    // is read, so a 3-row result whose first cell holds 7 returns 7.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // The query is not released here; finalize() releases it for kind 0.
                    cursor.close();
                }
            }
            // Kind 1 inlines the same 35-column SeriesEntity mapping as the helper methods and
            // leaves the query for finalize().
            case 1: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // Indexes are fetched once, before the loop, and used for every row.
                    int idIndex = e1_2.C(cursor, "id");
                    int seriesIdIndex = e1_2.C(cursor, "seriesId");
                    int nameIndex = e1_2.C(cursor, "name");
                    int rawNameIndex = e1_2.C(cursor, "rawName");
                    int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
                    int posterUrlIndex = e1_2.C(cursor, "posterUrl");
                    int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
                    int groupTitleIndex = e1_2.C(cursor, "groupTitle");
                    int categoryIdIndex = e1_2.C(cursor, "categoryId");
                    int languageIndex = e1_2.C(cursor, "language");
                    int qualityIndex = e1_2.C(cursor, "quality");
                    int ratingIndex = e1_2.C(cursor, "rating");
                    int plotIndex = e1_2.C(cursor, "plot");
                    int castIndex = e1_2.C(cursor, "cast");
                    int genreIndex = e1_2.C(cursor, "genre");
                    int releaseDateIndex = e1_2.C(cursor, "releaseDate");
                    int seasonCountIndex = e1_2.C(cursor, "seasonCount");
                    int episodeCountIndex = e1_2.C(cursor, "episodeCount");
                    int castJsonIndex = e1_2.C(cursor, "castJson");
                    int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
                    int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
                    int similarJsonIndex = e1_2.C(cursor, "similarJson");
                    int imdbIdIndex = e1_2.C(cursor, "imdbId");
                    int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
                    int rtRatingIndex = e1_2.C(cursor, "rtRating");
                    int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
                    int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
                    int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
                    int metaLangIndex = e1_2.C(cursor, "metaLang");
                    int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
                    int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
                    int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
                    int addedAtIndex = e1_2.C(cursor, "addedAt");
                    int searchTextIndex = e1_2.C(cursor, "searchText");
                    int playlistIdIndex = e1_2.C(cursor, "playlistId");
                    // Capacity from getCount(); an empty result returns an empty list.
                    ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
                    // Each row becomes one entity in cursor order.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        String name = cursor.getString(nameIndex);
                        String rawName = cursor.getString(rawNameIndex);
                        // A NULL localizedTitle becomes null through the isNull guard.
                        String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                        String posterUrl = cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.getString(backdropUrlIndex);
                        String groupTitle = cursor.getString(groupTitleIndex);
                        int categoryId = cursor.getInt(categoryIdIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        int seasonCount = cursor.getInt(seasonCountIndex);
                        int episodeCount = cursor.getInt(episodeCountIndex);
                        String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                        String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                        String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                        String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                        String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                        String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                        String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                        String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                        // Boxed Long values keep NULL apart from 0.
                        Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                        Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                        String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                        Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                        String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                        String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                        Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                        String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                        long playlistId = cursor.getLong(playlistIdIndex);
                        // The arguments follow the same 35-column order as in the helpers.
                        items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
                    }
                    // The list is returned from inside the try; the finally block still closes the
                    // cursor.
                    return items;
                } finally {
                    // Only the cursor is closed; kind 1 can run again on the same query.
                    cursor.close();
                }
            }
            // Kind 2 has the same inline mapping and release behaviour as kind 1.
            case 2: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // The same 35 keys as every other SeriesEntity mapping in the class.
                    int idIndex = e1_2.C(cursor, "id");
                    int seriesIdIndex = e1_2.C(cursor, "seriesId");
                    int nameIndex = e1_2.C(cursor, "name");
                    int rawNameIndex = e1_2.C(cursor, "rawName");
                    int localizedTitleIndex = e1_2.C(cursor, "localizedTitle");
                    int posterUrlIndex = e1_2.C(cursor, "posterUrl");
                    int backdropUrlIndex = e1_2.C(cursor, "backdropUrl");
                    int groupTitleIndex = e1_2.C(cursor, "groupTitle");
                    int categoryIdIndex = e1_2.C(cursor, "categoryId");
                    int languageIndex = e1_2.C(cursor, "language");
                    int qualityIndex = e1_2.C(cursor, "quality");
                    int ratingIndex = e1_2.C(cursor, "rating");
                    int plotIndex = e1_2.C(cursor, "plot");
                    int castIndex = e1_2.C(cursor, "cast");
                    int genreIndex = e1_2.C(cursor, "genre");
                    int releaseDateIndex = e1_2.C(cursor, "releaseDate");
                    int seasonCountIndex = e1_2.C(cursor, "seasonCount");
                    int episodeCountIndex = e1_2.C(cursor, "episodeCount");
                    int castJsonIndex = e1_2.C(cursor, "castJson");
                    int titleLogoUrlIndex = e1_2.C(cursor, "titleLogoUrl");
                    int trailerYoutubeKeyIndex = e1_2.C(cursor, "trailerYoutubeKey");
                    int similarJsonIndex = e1_2.C(cursor, "similarJson");
                    int imdbIdIndex = e1_2.C(cursor, "imdbId");
                    int imdbRatingIndex = e1_2.C(cursor, "imdbRating");
                    int rtRatingIndex = e1_2.C(cursor, "rtRating");
                    int metacriticRatingIndex = e1_2.C(cursor, "metacriticRating");
                    int lastEnrichedAtIndex = e1_2.C(cursor, "lastEnrichedAt");
                    int lastDetailFetchedAtIndex = e1_2.C(cursor, "lastDetailFetchedAt");
                    int metaLangIndex = e1_2.C(cursor, "metaLang");
                    int tmdbIdIndex = e1_2.C(cursor, "tmdbId");
                    int audioLangPrefIndex = e1_2.C(cursor, "audioLangPref");
                    int subtitleLangPrefIndex = e1_2.C(cursor, "subtitleLangPref");
                    int addedAtIndex = e1_2.C(cursor, "addedAt");
                    int searchTextIndex = e1_2.C(cursor, "searchText");
                    int playlistIdIndex = e1_2.C(cursor, "playlistId");
                    // A zero-row result gives an empty list.
                    ArrayList<SeriesEntity> items = new ArrayList<>(cursor.getCount());
                    // Rows are read in cursor order, one entity per row.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        String name = cursor.getString(nameIndex);
                        String rawName = cursor.getString(rawNameIndex);
                        String localizedTitle = cursor.isNull(localizedTitleIndex) ? null : cursor.getString(localizedTitleIndex);
                        String posterUrl = cursor.getString(posterUrlIndex);
                        String backdropUrl = cursor.getString(backdropUrlIndex);
                        String groupTitle = cursor.getString(groupTitleIndex);
                        int categoryId = cursor.getInt(categoryIdIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        int seasonCount = cursor.getInt(seasonCountIndex);
                        int episodeCount = cursor.getInt(episodeCountIndex);
                        String castJson = cursor.isNull(castJsonIndex) ? null : cursor.getString(castJsonIndex);
                        String titleLogoUrl = cursor.isNull(titleLogoUrlIndex) ? null : cursor.getString(titleLogoUrlIndex);
                        String trailerYoutubeKey = cursor.isNull(trailerYoutubeKeyIndex) ? null : cursor.getString(trailerYoutubeKeyIndex);
                        String similarJson = cursor.isNull(similarJsonIndex) ? null : cursor.getString(similarJsonIndex);
                        String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                        String imdbRating = cursor.isNull(imdbRatingIndex) ? null : cursor.getString(imdbRatingIndex);
                        String rtRating = cursor.isNull(rtRatingIndex) ? null : cursor.getString(rtRatingIndex);
                        String metacriticRating = cursor.isNull(metacriticRatingIndex) ? null : cursor.getString(metacriticRatingIndex);
                        Long lastEnrichedAt = cursor.isNull(lastEnrichedAtIndex) ? null : cursor.getLong(lastEnrichedAtIndex);
                        Long lastDetailFetchedAt = cursor.isNull(lastDetailFetchedAtIndex) ? null : cursor.getLong(lastDetailFetchedAtIndex);
                        String metaLang = cursor.isNull(metaLangIndex) ? null : cursor.getString(metaLangIndex);
                        // tmdbId keeps null for a NULL cell.
                        Integer tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getInt(tmdbIdIndex);
                        String audioLangPref = cursor.isNull(audioLangPrefIndex) ? null : cursor.getString(audioLangPrefIndex);
                        String subtitleLangPref = cursor.isNull(subtitleLangPrefIndex) ? null : cursor.getString(subtitleLangPrefIndex);
                        Long addedAt = cursor.isNull(addedAtIndex) ? null : cursor.getLong(addedAtIndex);
                        String searchText = cursor.isNull(searchTextIndex) ? null : cursor.getString(searchTextIndex);
                        long playlistId = cursor.getLong(playlistIdIndex);
                        // Same argument order as the lookups above.
                        items.add(new SeriesEntity(id, seriesId, name, rawName, localizedTitle, posterUrl, backdropUrl, groupTitle, categoryId, language, quality, rating, plot, cast, genre, releaseDate, seasonCount, episodeCount, castJson, titleLogoUrl, trailerYoutubeKey, similarJson, imdbId, imdbRating, rtRating, metacriticRating, lastEnrichedAt, lastDetailFetchedAt, metaLang, tmdbId, audioLangPref, subtitleLangPref, addedAt, searchText, playlistId));
                    }
                    // The returned list is never null.
                    return items;
                } finally {
                    // Closes the cursor; finalize() releases the query for kind 2.
                    cursor.close();
                }
            }
            // Kinds 3, 4 and 5 delegate to helpers that return a SeriesEntity list and do not
            // release the query.
            case 3:
                return loadSeriesList();
            case 4:
                return loadSeriesListCopy();
            case 5:
                return loadSeriesListBatch();
            // Kind 6 reads column 0 as text and column 1 as an int into CategoryCountRow pairs.
            // The positional reads need the query to select exactly this order, and finalize()
            // releases the query.
            case 6: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // Sized from getCount(); an empty result returns an empty list.
                    ArrayList<CategoryCountRow> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is read with plain getString, without an isNull guard, and
                        // column 1 with getInt.
                        String text = cursor.getString(0);
                        int value = cursor.getInt(1);
                        // One pair per row, in cursor order; duplicate text values are not merged.
                        items.add(new CategoryCountRow(text, value));
                    }
                    return items;
                } finally {
                    // Only the cursor is closed; the query for kind 6 stays open for a later call.
                    cursor.close();
                }
            }
            // Kind 7 leaves the query unreleased, while kind 8's helper releases it.
            case 7:
                return loadSeriesListDirect();
            case 8:
                return loadSeriesListAndRelease();
            // Kinds 9, 10 and 11 all keep the query for finalize() to release.
            case 9:
                return loadSeriesListFiltered();
            case 10:
                return loadSeriesListSorted();
            case 11:
                return loadSeriesListPaged();
            // Kind 12 returns a single SeriesEntity or null, unlike the list-returning kinds.
            case 12:
                return findSeriesAndRelease();
            // Kind 13 pairs a long from column 0 with an int from column 1 and releases the query
            // when done.
            case 13: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // An empty result gives an empty list.
                    ArrayList<SeriesIdMapping> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        int value = cursor.getInt(1);
                        // SeriesIdMapping takes the int first, so the arguments are the reverse of the
                        // column order. A row (42, 7) becomes SeriesIdMapping(7, 42).
                        items.add(new SeriesIdMapping(value, id));
                    }
                    // The finally block closes the cursor and releases the query before this list
                    // reaches the caller.
                    return items;
                } finally {
                    cursor.close();
                    // Kind 13 is not among finalize()'s releasing cases, so this is its only
                    // release.
                    query.release();
                }
            }
            // Kinds 14, 15 and 16 share one body: a list of Long from column 0, with the query
            // released at the end.
            case 14:
            case 15:
            case 16: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // Capacity equals the row count; zero rows give an empty list.
                    ArrayList<Long> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, and any further columns are ignored. Long.valueOf
                        // never returns null, so the list holds no null elements.
                        items.add(Long.valueOf(cursor.getLong(0)));
                    }
                    // Duplicates are kept: a result of 4, 4, 9 gives a list of three elements.
                    return items;
                } finally {
                    cursor.close();
                    // Released here, so these three kinds support one call() per instance.
                    query.release();
                }
            }
            // Kinds 17, 18 and 19 share one body building SeriesCursor pairs of a long and a
            // String.
            case 17:
            case 18:
            case 19: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // Sized from getCount(); an empty result returns an empty list.
                    ArrayList<SeriesCursor> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is the long and column 1 the text; the query's SELECT order
                        // must match.
                        long id = cursor.getLong(0);
                        // Column 1 is read with getString without an isNull guard.
                        String text = cursor.getString(1);
                        items.add(new SeriesCursor(id, text));
                    }
                    return items;
                } finally {
                    cursor.close();
                    // Released after the cursor closes; finalize() does not release for these
                    // kinds.
                    query.release();
                }
            }
            // Kinds 20 and 21 build SeriesRecentKey pairs, the same body as kind 22's helper.
            case 20:
            case 21: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // An empty result gives an empty list.
                    ArrayList<SeriesRecentKey> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // A NULL second column gives null; a stored 0 stays 0.
                        Long addedAt = cursor.isNull(1) ? null : cursor.getLong(1);
                        items.add(new SeriesRecentKey(id, addedAt));
                    }
                    return items;
                } finally {
                    cursor.close();
                    // The query is released here, so kinds 20 and 21 are absent from finalize()'s
                    // releasing cases.
                    query.release();
                }
            }
            // Kind 22 delegates to a helper that reads the same two columns and also releases the
            // query.
            case 22:
                return loadIdPairsAndRelease();
            // Kinds 23 to 25 keep the query for finalize(); kind 26's helper releases it.
            case 23:
                return loadSeriesListByKey();
            case 24:
                return loadSeriesListByGroup();
            case 25:
                return loadSeriesListByCategory();
            case 26:
                return loadSeriesListAndReleaseQuery();
            // Every kind not listed above, including negatives and values from 27 up, lands here:
            // a list of Integer from column 0, with the query released at the end.
            default: {
                Cursor cursor = DBUtil.query(database.database, query, false, null);
                try {
                    // Sized from getCount(); an empty result gives an empty list.
                    ArrayList<Integer> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read; Integer.valueOf never yields null, so the list
                        // has no null elements.
                        items.add(Integer.valueOf(cursor.getInt(0)));
                    }
                    return items;
                } finally {
                    cursor.close();
                    // The default kinds are released only here, so for them the query is released
                    // only if call() ran.
                    query.release();
                }
            }
        }
    }

    // Kinds whose call() does not release the query release it here.
    @Override
    public void finalize() throws Throwable {
        // The releasing cases are exactly the kinds whose call() path leaves the query open: 0 to
        // 7, 9 to 11 and 23 to 25. Kinds 8, 12 to 22 and 26 are left out because their call()
        // already released the query.
        switch (kind) {
            // Each listed case returns right after release() without calling super.finalize();
            // only the default path defers to Object's finalize.
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            // Kinds 3, 4 and 5 match helpers that close only the cursor, so their query is
            // released here.
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            // Kind 7 is listed while kind 8 is not, matching which of their helpers releases in
            // its finally block.
            case 7:
                this.query.release();
                return;
            // Kinds 9, 10 and 11 are released here; none of their helpers calls release().
            case 9:
                this.query.release();
                return;
            case 10:
                this.query.release();
                return;
            case 11:
                this.query.release();
                return;
            // Kinds 23, 24 and 25 are the last non-releasing helpers, so their release happens
            // here.
            case 23:
                this.query.release();
                return;
            case 24:
                this.query.release();
                return;
            case 25:
                this.query.release();
                return;
            // Reached for kinds 8, 12 to 22, 26 and any unlisted value, whose call() path releases
            // the query itself, so nothing is released here; for these kinds the query is released
            // only if call() ran.
            default:
                super.finalize();
                return;
        }
    }
}
