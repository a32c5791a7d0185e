package app.movies;

import android.database.Cursor;

import app.playback.DatabaseHolder;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.MovieEntity;
import app.billing.DbUtil;
import query.RoomQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw ArrayList and untyped returns make the unchecked suppression necessary; each read method
 * hands back a list whose elements are all MovieEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieQueryCallable implements Callable<Object> {
    public final int caseIndex;
    public final DatabaseHolder dbHolder;
    // Both read methods run this same query object and call release() on it in their finally
    // blocks, so it is given up after each read.
    public final RoomQuery query;

    // Stores the references as passed, with no null checks; a null holder or query only fails once
    // a read method runs.
    public MovieQueryCallable(DatabaseHolder dbHolder, RoomQuery query, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dbHolder = dbHolder;
        this.query = query;
    }

    // Returns a list with one MovieEntity per row, in cursor order. An empty result gives an empty
    // list, never null.
    private final Object readMovies() {
        // The cast fails with ClassCastException if the holder's database is not an
        // AppDatabase_Impl, and the cursor is never opened in that case.
        AppDatabase_Impl typedUnsafe = (AppDatabase_Impl) dbHolder.database;
        RoomQuery roomQuery = query;
        // The cursor opened here is owned by this method and closed in the finally block below.
        Cursor queryResult = DbUtil.query(typedUnsafe, roomQuery);
        try {
            // The index for each column name is resolved once per cursor, before the loop, so each
            // row only does positional reads with these ints.
            int idIndex = e1_2.C(queryResult, "id");
            int streamIdIndex = e1_2.C(queryResult, "streamId");
            int nameIndex = e1_2.C(queryResult, "name");
            int rawNameIndex = e1_2.C(queryResult, "rawName");
            int localizedTitleIndex = e1_2.C(queryResult, "localizedTitle");
            int posterUrlIndex = e1_2.C(queryResult, "posterUrl");
            int backdropUrlIndex = e1_2.C(queryResult, "backdropUrl");
            int groupTitleIndex = e1_2.C(queryResult, "groupTitle");
            int categoryIdIndex = e1_2.C(queryResult, "categoryId");
            int streamUrlIndex = e1_2.C(queryResult, "streamUrl");
            int httpUserAgentIndex = e1_2.C(queryResult, "httpUserAgent");
            int httpReferrerIndex = e1_2.C(queryResult, "httpReferrer");
            int containerExtensionIndex = e1_2.C(queryResult, "containerExtension");
            int languageIndex = e1_2.C(queryResult, "language");
            int qualityIndex = e1_2.C(queryResult, "quality");
            int yearIndex = e1_2.C(queryResult, "year");
            int ratingIndex = e1_2.C(queryResult, "rating");
            int plotIndex = e1_2.C(queryResult, "plot");
            int castIndex = e1_2.C(queryResult, "cast");
            int directorIndex = e1_2.C(queryResult, "director");
            int genreIndex = e1_2.C(queryResult, "genre");
            int durationIndex = e1_2.C(queryResult, "duration");
            int castJsonIndex = e1_2.C(queryResult, "castJson");
            int titleLogoUrlIndex = e1_2.C(queryResult, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(queryResult, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(queryResult, "similarJson");
            int imdbIdIndex = e1_2.C(queryResult, "imdbId");
            int imdbRatingIndex = e1_2.C(queryResult, "imdbRating");
            int rtRatingIndex = e1_2.C(queryResult, "rtRating");
            int metacriticRatingIndex = e1_2.C(queryResult, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(queryResult, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(queryResult, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(queryResult, "metaLang");
            int tmdbIdIndex = e1_2.C(queryResult, "tmdbId");
            int audioLangPrefIndex = e1_2.C(queryResult, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(queryResult, "subtitleLangPref");
            int addedAtIndex = e1_2.C(queryResult, "addedAt");
            int searchTextIndex = e1_2.C(queryResult, "searchText");
            int playlistIdIndex = e1_2.C(queryResult, "playlistId");
            // Presized from the row count, so the list does not grow while rows are added.
            ArrayList entityListResult = new ArrayList(queryResult.getCount());
            // A fresh cursor sits before the first row, so moveToNext both advances and ends the
            // loop when rows run out. No rows means the loop body never runs.
            while (queryResult.moveToNext()) {
                // Columns read without an isNull check (id, streamId, name, rawName, posterUrl,
                // backdropUrl, groupTitle, categoryId, streamUrl, containerExtension, playlistId)
                // are treated as always present. The primitive ones land in long or int fields and
                // cannot carry null.
                long idValue = queryResult.getLong(idIndex);
                int streamIdValue = queryResult.getInt(streamIdIndex);
                String nameValue = queryResult.getString(nameIndex);
                String rawNameValue = queryResult.getString(rawNameIndex);
                // Nullable columns check isNull first so SQL NULL reaches the entity as Java null
                // rather than whatever the getter returns for a NULL cell.
                String localizedTitleValue = queryResult.isNull(localizedTitleIndex) ? null : queryResult.getString(localizedTitleIndex);
                String posterUrlValue = queryResult.getString(posterUrlIndex);
                String backdropUrlValue = queryResult.getString(backdropUrlIndex);
                String groupTitleValue = queryResult.getString(groupTitleIndex);
                int categoryIdValue = queryResult.getInt(categoryIdIndex);
                String streamUrlValue = queryResult.getString(streamUrlIndex);
                String httpUserAgentValue = queryResult.isNull(httpUserAgentIndex) ? null : queryResult.getString(httpUserAgentIndex);
                String httpReferrerValue = queryResult.isNull(httpReferrerIndex) ? null : queryResult.getString(httpReferrerIndex);
                String containerExtensionValue = queryResult.getString(containerExtensionIndex);
                String languageValue = queryResult.isNull(languageIndex) ? null : queryResult.getString(languageIndex);
                String qualityValue = queryResult.isNull(qualityIndex) ? null : queryResult.getString(qualityIndex);
                // Year, tmdbId and the timestamps are boxed so that NULL stays distinct from 0.
                // For example, a missing year stays null instead of becoming year 0.
                Integer yearValue = queryResult.isNull(yearIndex) ? null : queryResult.getInt(yearIndex);
                String ratingValue = queryResult.isNull(ratingIndex) ? null : queryResult.getString(ratingIndex);
                String plotValue = queryResult.isNull(plotIndex) ? null : queryResult.getString(plotIndex);
                String castValue = queryResult.isNull(castIndex) ? null : queryResult.getString(castIndex);
                String directorValue = queryResult.isNull(directorIndex) ? null : queryResult.getString(directorIndex);
                String genreValue = queryResult.isNull(genreIndex) ? null : queryResult.getString(genreIndex);
                String durationValue = queryResult.isNull(durationIndex) ? null : queryResult.getString(durationIndex);
                String castJsonValue = queryResult.isNull(castJsonIndex) ? null : queryResult.getString(castJsonIndex);
                String titleLogoUrlValue = queryResult.isNull(titleLogoUrlIndex) ? null : queryResult.getString(titleLogoUrlIndex);
                String trailerYoutubeKeyValue = queryResult.isNull(trailerYoutubeKeyIndex) ? null : queryResult.getString(trailerYoutubeKeyIndex);
                String similarJsonValue = queryResult.isNull(similarJsonIndex) ? null : queryResult.getString(similarJsonIndex);
                String imdbIdValue = queryResult.isNull(imdbIdIndex) ? null : queryResult.getString(imdbIdIndex);
                String imdbRatingValue = queryResult.isNull(imdbRatingIndex) ? null : queryResult.getString(imdbRatingIndex);
                String rtRatingValue = queryResult.isNull(rtRatingIndex) ? null : queryResult.getString(rtRatingIndex);
                String metacriticRatingValue = queryResult.isNull(metacriticRatingIndex) ? null : queryResult.getString(metacriticRatingIndex);
                // These timestamp columns are read as long, so values beyond the int range such as
                // 1700000000000 survive unchanged.
                Long lastEnrichedAtValue = queryResult.isNull(lastEnrichedAtIndex) ? null : queryResult.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAtValue = queryResult.isNull(lastDetailFetchedAtIndex) ? null : queryResult.getLong(lastDetailFetchedAtIndex);
                String metaLangValue = queryResult.isNull(metaLangIndex) ? null : queryResult.getString(metaLangIndex);
                Integer tmdbIdValue = queryResult.isNull(tmdbIdIndex) ? null : queryResult.getInt(tmdbIdIndex);
                String audioLangPrefValue = queryResult.isNull(audioLangPrefIndex) ? null : queryResult.getString(audioLangPrefIndex);
                String subtitleLangPrefValue = queryResult.isNull(subtitleLangPrefIndex) ? null : queryResult.getString(subtitleLangPrefIndex);
                Long addedAtValue = queryResult.isNull(addedAtIndex) ? null : queryResult.getLong(addedAtIndex);
                String searchTextValue = queryResult.isNull(searchTextIndex) ? null : queryResult.getString(searchTextIndex);
                long playlistIdValue = queryResult.getLong(playlistIdIndex);
                // The arguments are positional and must follow MovieEntity's constructor order
                // exactly. Swapping two neighbouring String columns, such as posterUrl and
                // backdropUrl, still compiles but stores the values in the wrong fields.
                entityListResult.add(new MovieEntity(idValue, streamIdValue, nameValue, rawNameValue, localizedTitleValue, posterUrlValue, backdropUrlValue, groupTitleValue, categoryIdValue, streamUrlValue, httpUserAgentValue, httpReferrerValue, containerExtensionValue, languageValue, qualityValue, yearValue, ratingValue, plotValue, castValue, directorValue, genreValue, durationValue, castJsonValue, titleLogoUrlValue, trailerYoutubeKeyValue, similarJsonValue, imdbIdValue, imdbRatingValue, rtRatingValue, metacriticRatingValue, lastEnrichedAtValue, lastDetailFetchedAtValue, metaLangValue, tmdbIdValue, audioLangPrefValue, subtitleLangPrefValue, addedAtValue, searchTextValue, playlistIdValue));
            }
            return entityListResult;
        } finally {
            queryResult.close();
            roomQuery.release();
        }
    }

    // Same row mapping as readMovies, column for column. Any change to the entity's columns or
    // constructor has to be made in both methods, or the two will produce different entities from
    // the same row.
    private final Object readMoviesAgain() {
        // The same cast rule applies as in readMovies: a database of another type throws before
        // any query runs.
        AppDatabase_Impl typedUnsafe = (AppDatabase_Impl) dbHolder.database;
        RoomQuery roomQuery = query;
        Cursor queryResult = DbUtil.query(typedUnsafe, roomQuery);
        try {
            int idIndex = e1_2.C(queryResult, "id");
            int streamIdIndex = e1_2.C(queryResult, "streamId");
            int nameIndex = e1_2.C(queryResult, "name");
            int rawNameIndex = e1_2.C(queryResult, "rawName");
            int localizedTitleIndex = e1_2.C(queryResult, "localizedTitle");
            int posterUrlIndex = e1_2.C(queryResult, "posterUrl");
            int backdropUrlIndex = e1_2.C(queryResult, "backdropUrl");
            int groupTitleIndex = e1_2.C(queryResult, "groupTitle");
            int categoryIdIndex = e1_2.C(queryResult, "categoryId");
            int streamUrlIndex = e1_2.C(queryResult, "streamUrl");
            int httpUserAgentIndex = e1_2.C(queryResult, "httpUserAgent");
            int httpReferrerIndex = e1_2.C(queryResult, "httpReferrer");
            int containerExtensionIndex = e1_2.C(queryResult, "containerExtension");
            int languageIndex = e1_2.C(queryResult, "language");
            int qualityIndex = e1_2.C(queryResult, "quality");
            int yearIndex = e1_2.C(queryResult, "year");
            int ratingIndex = e1_2.C(queryResult, "rating");
            int plotIndex = e1_2.C(queryResult, "plot");
            int castIndex = e1_2.C(queryResult, "cast");
            int directorIndex = e1_2.C(queryResult, "director");
            int genreIndex = e1_2.C(queryResult, "genre");
            int durationIndex = e1_2.C(queryResult, "duration");
            int castJsonIndex = e1_2.C(queryResult, "castJson");
            int titleLogoUrlIndex = e1_2.C(queryResult, "titleLogoUrl");
            int trailerYoutubeKeyIndex = e1_2.C(queryResult, "trailerYoutubeKey");
            int similarJsonIndex = e1_2.C(queryResult, "similarJson");
            int imdbIdIndex = e1_2.C(queryResult, "imdbId");
            int imdbRatingIndex = e1_2.C(queryResult, "imdbRating");
            int rtRatingIndex = e1_2.C(queryResult, "rtRating");
            int metacriticRatingIndex = e1_2.C(queryResult, "metacriticRating");
            int lastEnrichedAtIndex = e1_2.C(queryResult, "lastEnrichedAt");
            int lastDetailFetchedAtIndex = e1_2.C(queryResult, "lastDetailFetchedAt");
            int metaLangIndex = e1_2.C(queryResult, "metaLang");
            int tmdbIdIndex = e1_2.C(queryResult, "tmdbId");
            int audioLangPrefIndex = e1_2.C(queryResult, "audioLangPref");
            int subtitleLangPrefIndex = e1_2.C(queryResult, "subtitleLangPref");
            int addedAtIndex = e1_2.C(queryResult, "addedAt");
            int searchTextIndex = e1_2.C(queryResult, "searchText");
            int playlistIdIndex = e1_2.C(queryResult, "playlistId");
            // Presized from the row count; a query with no rows yields an empty list.
            ArrayList entityListResult = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                long idValue = queryResult.getLong(idIndex);
                int streamIdValue = queryResult.getInt(streamIdIndex);
                String nameValue = queryResult.getString(nameIndex);
                String rawNameValue = queryResult.getString(rawNameIndex);
                String localizedTitleValue = queryResult.isNull(localizedTitleIndex) ? null : queryResult.getString(localizedTitleIndex);
                String posterUrlValue = queryResult.getString(posterUrlIndex);
                String backdropUrlValue = queryResult.getString(backdropUrlIndex);
                String groupTitleValue = queryResult.getString(groupTitleIndex);
                int categoryIdValue = queryResult.getInt(categoryIdIndex);
                String streamUrlValue = queryResult.getString(streamUrlIndex);
                String httpUserAgentValue = queryResult.isNull(httpUserAgentIndex) ? null : queryResult.getString(httpUserAgentIndex);
                String httpReferrerValue = queryResult.isNull(httpReferrerIndex) ? null : queryResult.getString(httpReferrerIndex);
                String containerExtensionValue = queryResult.getString(containerExtensionIndex);
                String languageValue = queryResult.isNull(languageIndex) ? null : queryResult.getString(languageIndex);
                String qualityValue = queryResult.isNull(qualityIndex) ? null : queryResult.getString(qualityIndex);
                Integer yearValue = queryResult.isNull(yearIndex) ? null : queryResult.getInt(yearIndex);
                String ratingValue = queryResult.isNull(ratingIndex) ? null : queryResult.getString(ratingIndex);
                String plotValue = queryResult.isNull(plotIndex) ? null : queryResult.getString(plotIndex);
                String castValue = queryResult.isNull(castIndex) ? null : queryResult.getString(castIndex);
                String directorValue = queryResult.isNull(directorIndex) ? null : queryResult.getString(directorIndex);
                String genreValue = queryResult.isNull(genreIndex) ? null : queryResult.getString(genreIndex);
                String durationValue = queryResult.isNull(durationIndex) ? null : queryResult.getString(durationIndex);
                String castJsonValue = queryResult.isNull(castJsonIndex) ? null : queryResult.getString(castJsonIndex);
                String titleLogoUrlValue = queryResult.isNull(titleLogoUrlIndex) ? null : queryResult.getString(titleLogoUrlIndex);
                String trailerYoutubeKeyValue = queryResult.isNull(trailerYoutubeKeyIndex) ? null : queryResult.getString(trailerYoutubeKeyIndex);
                String similarJsonValue = queryResult.isNull(similarJsonIndex) ? null : queryResult.getString(similarJsonIndex);
                String imdbIdValue = queryResult.isNull(imdbIdIndex) ? null : queryResult.getString(imdbIdIndex);
                String imdbRatingValue = queryResult.isNull(imdbRatingIndex) ? null : queryResult.getString(imdbRatingIndex);
                String rtRatingValue = queryResult.isNull(rtRatingIndex) ? null : queryResult.getString(rtRatingIndex);
                String metacriticRatingValue = queryResult.isNull(metacriticRatingIndex) ? null : queryResult.getString(metacriticRatingIndex);
                Long lastEnrichedAtValue = queryResult.isNull(lastEnrichedAtIndex) ? null : queryResult.getLong(lastEnrichedAtIndex);
                Long lastDetailFetchedAtValue = queryResult.isNull(lastDetailFetchedAtIndex) ? null : queryResult.getLong(lastDetailFetchedAtIndex);
                String metaLangValue = queryResult.isNull(metaLangIndex) ? null : queryResult.getString(metaLangIndex);
                Integer tmdbIdValue = queryResult.isNull(tmdbIdIndex) ? null : queryResult.getInt(tmdbIdIndex);
                String audioLangPrefValue = queryResult.isNull(audioLangPrefIndex) ? null : queryResult.getString(audioLangPrefIndex);
                String subtitleLangPrefValue = queryResult.isNull(subtitleLangPrefIndex) ? null : queryResult.getString(subtitleLangPrefIndex);
                Long addedAtValue = queryResult.isNull(addedAtIndex) ? null : queryResult.getLong(addedAtIndex);
                String searchTextValue = queryResult.isNull(searchTextIndex) ? null : queryResult.getString(searchTextIndex);
                long playlistIdValue = queryResult.getLong(playlistIdIndex);
                // The argument order must match MovieEntity's constructor, the same as in
                // readMovies.
                entityListResult.add(new MovieEntity(idValue, streamIdValue, nameValue, rawNameValue, localizedTitleValue, posterUrlValue, backdropUrlValue, groupTitleValue, categoryIdValue, streamUrlValue, httpUserAgentValue, httpReferrerValue, containerExtensionValue, languageValue, qualityValue, yearValue, ratingValue, plotValue, castValue, directorValue, genreValue, durationValue, castJsonValue, titleLogoUrlValue, trailerYoutubeKeyValue, similarJsonValue, imdbIdValue, imdbRatingValue, rtRatingValue, metacriticRatingValue, lastEnrichedAtValue, lastDetailFetchedAtValue, metaLangValue, tmdbIdValue, audioLangPrefValue, subtitleLangPrefValue, addedAtValue, searchTextValue, playlistIdValue));
            }
            return entityListResult;
        } finally {
            queryResult.close();
            roomQuery.release();
        }
    }

}
