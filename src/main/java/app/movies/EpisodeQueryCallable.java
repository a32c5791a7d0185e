/*
 * Runs one prebuilt Room query against the database of an EpisodeDataSource and turns its cursor
 * into Java values, with kind choosing how the rows are read. Kinds 0, 1 and 5 and above map every
 * row to an EpisodeEntity and return the list. Kind 3 maps at most the first row, or returns null.
 * Kinds 2 and 4 read only the first column as Integer or Long values. Every kind closes its cursor
 * in call(). Kinds 0, 3 and 4 also release the query there, while finalize releases it for kinds
 * 1, 2 and 5.
 */
package app.movies;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.EpisodeEntity;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EpisodeQueryCallable implements Callable {
    // Selects which query this callable runs and how its result is read.
    public final int kind;
    /**
     * Source of the database that every kind queries, cast to AppDatabase_Impl at each use.
     */
    public final EpisodeDataSource dataSource;
    /**
     * Query with its arguments already bound by the caller. Whether it is released in call() or in
     * finalize depends on kind.
     */
    public final RoomSQLiteQuery query;

    public EpisodeQueryCallable(EpisodeDataSource dataSource, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.dataSource = dataSource;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The kind fixes both the result type and who releases the query, so a new kind has to be
        // handled both here and in finalize.
        switch (this.kind) {
            case 0:
                AppDatabase_Impl db = (AppDatabase_Impl) this.dataSource.database;
                RoomSQLiteQuery req = this.query;
                Cursor c = DBUtil.query(db, req, false, null);
                try {
                    // The ints returned for each column name are used as column indexes in the
                    // reads below. Looking them up once before the loop means each row only reads
                    // by position.
                    int c2 = e1_2.C(c, "id");
                    int c3 = e1_2.C(c, "streamId");
                    int c4 = e1_2.C(c, "seriesInternalId");
                    int c5 = e1_2.C(c, "seriesName");
                    int c6 = e1_2.C(c, "season");
                    int c7 = e1_2.C(c, "episode");
                    int c8 = e1_2.C(c, "title");
                    int c9 = e1_2.C(c, "rawName");
                    int c10 = e1_2.C(c, "posterUrl");
                    int c11 = e1_2.C(c, "streamUrl");
                    int c12 = e1_2.C(c, "httpUserAgent");
                    int c13 = e1_2.C(c, "httpReferrer");
                    int c14 = e1_2.C(c, "containerExtension");
                    int c15 = e1_2.C(c, "groupTitle");
                    int c16 = e1_2.C(c, "language");
                    int c17 = e1_2.C(c, "quality");
                    int c18 = e1_2.C(c, "plot");
                    int c19 = e1_2.C(c, "duration");
                    int c20 = e1_2.C(c, "playlistId");
                    // Presized to the cursor's row count. For a query with no rows the loop body
                    // never runs and an empty list is returned, not null.
                    List<EpisodeEntity> result = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        long tmpId = c.getLong(c2);
                        int tmpStreamId = c.getInt(c3);
                        long tmpSeriesInternalId = c.getLong(c4);
                        String tmpSeriesName = c.getString(c5);
                        int tmpSeason = c.getInt(c6);
                        int tmpEpisode = c.getInt(c7);
                        String tmpTitle = c.getString(c8);
                        String tmpRawName = c.getString(c9);
                        String tmpPosterUrl = c.getString(c10);
                        String tmpStreamUrl = c.getString(c11);
                        // Only httpUserAgent, httpReferrer, language, quality, plot and duration
                        // are checked with isNull here. The other text columns go straight to
                        // getString.
                        String tmpHttpUserAgent = c.isNull(c12) ? null : c.getString(c12);
                        String tmpHttpReferrer = c.isNull(c13) ? null : c.getString(c13);
                        String tmpContainerExtension = c.getString(c14);
                        String tmpGroupTitle = c.getString(c15);
                        String tmpLanguage = c.isNull(c16) ? null : c.getString(c16);
                        String tmpQuality = c.isNull(c17) ? null : c.getString(c17);
                        String tmpPlot = c.isNull(c18) ? null : c.getString(c18);
                        String tmpDuration = c.isNull(c19) ? null : c.getString(c19);
                        long tmpPlaylistId = c.getLong(c20);
                        // The nineteen constructor arguments follow the column order looked up
                        // above, ending with playlistId. A change to EpisodeEntity's constructor
                        // has to be matched in every kind that builds one.
                        result.add(new EpisodeEntity(tmpId, tmpStreamId, tmpSeriesInternalId, tmpSeriesName, tmpSeason, tmpEpisode, tmpTitle, tmpRawName, tmpPosterUrl, tmpStreamUrl, tmpHttpUserAgent, tmpHttpReferrer, tmpContainerExtension, tmpGroupTitle, tmpLanguage, tmpQuality, tmpPlot, tmpDuration, tmpPlaylistId));
                    }
                    return result;
                } finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // if a read throws. After release this callable's query is no longer usable,
                    // so kind 0 is meant to run once.
                    c.close();
                    req.release();
                }
            case 1:
                // Same row mapping as kind 0, but the query is not released in finally, so this
                // callable can run it again until finalize releases it.
                Cursor c2 = DBUtil.query((AppDatabase_Impl) this.dataSource.database, this.query, false, null);
                try {
                    int c3 = e1_2.C(c2, "id");
                    int c4 = e1_2.C(c2, "streamId");
                    int c5 = e1_2.C(c2, "seriesInternalId");
                    int c6 = e1_2.C(c2, "seriesName");
                    int c7 = e1_2.C(c2, "season");
                    int c8 = e1_2.C(c2, "episode");
                    int c9 = e1_2.C(c2, "title");
                    int c10 = e1_2.C(c2, "rawName");
                    int c11 = e1_2.C(c2, "posterUrl");
                    int c12 = e1_2.C(c2, "streamUrl");
                    int c13 = e1_2.C(c2, "httpUserAgent");
                    int c14 = e1_2.C(c2, "httpReferrer");
                    int c15 = e1_2.C(c2, "containerExtension");
                    int c16 = e1_2.C(c2, "groupTitle");
                    int c17 = e1_2.C(c2, "language");
                    int c18 = e1_2.C(c2, "quality");
                    int c19 = e1_2.C(c2, "plot");
                    int c20 = e1_2.C(c2, "duration");
                    int c21 = e1_2.C(c2, "playlistId");
                    List<EpisodeEntity> result2 = new ArrayList<>(c2.getCount());
                    while (c2.moveToNext()) {
                        long tmpId2 = c2.getLong(c3);
                        int tmpStreamId2 = c2.getInt(c4);
                        long tmpSeriesInternalId2 = c2.getLong(c5);
                        String tmpSeriesName2 = c2.getString(c6);
                        int tmpSeason2 = c2.getInt(c7);
                        int tmpEpisode2 = c2.getInt(c8);
                        String tmpTitle2 = c2.getString(c9);
                        String tmpRawName2 = c2.getString(c10);
                        String tmpPosterUrl2 = c2.getString(c11);
                        String tmpStreamUrl2 = c2.getString(c12);
                        String tmpHttpUserAgent2 = c2.isNull(c13) ? null : c2.getString(c13);
                        String tmpHttpReferrer2 = c2.isNull(c14) ? null : c2.getString(c14);
                        String tmpContainerExtension2 = c2.getString(c15);
                        String tmpGroupTitle2 = c2.getString(c16);
                        String tmpLanguage2 = c2.isNull(c17) ? null : c2.getString(c17);
                        String tmpQuality2 = c2.isNull(c18) ? null : c2.getString(c18);
                        String tmpPlot2 = c2.isNull(c19) ? null : c2.getString(c19);
                        String tmpDuration2 = c2.isNull(c20) ? null : c2.getString(c20);
                        long tmpPlaylistId2 = c2.getLong(c21);
                        result2.add(new EpisodeEntity(tmpId2, tmpStreamId2, tmpSeriesInternalId2, tmpSeriesName2, tmpSeason2, tmpEpisode2, tmpTitle2, tmpRawName2, tmpPosterUrl2, tmpStreamUrl2, tmpHttpUserAgent2, tmpHttpReferrer2, tmpContainerExtension2, tmpGroupTitle2, tmpLanguage2, tmpQuality2, tmpPlot2, tmpDuration2, tmpPlaylistId2));
                    }
                    return result2;
                } finally {
                    c2.close();
                }
            case 2:
                // Reads only column 0 of each row as an int, boxed into the list. For example,
                // rows with first-column values 12 and 40 give [12, 40]. Other columns are
                // ignored.
                Cursor c10 = DBUtil.query((AppDatabase_Impl) this.dataSource.database, this.query, false, null);
                try {
                    List<Integer> result3 = new ArrayList<>(c10.getCount());
                    while (c10.moveToNext()) {
                        int tmpStreamId3 = c10.getInt(0);
                        result3.add(Integer.valueOf(tmpStreamId3));
                    }
                    return result3;
                } finally {
                    // Only the cursor is closed here. The query for kind 2 is released in
                    // finalize.
                    c10.close();
                }
            case 3:
                AppDatabase_Impl db2 = (AppDatabase_Impl) this.dataSource.database;
                RoomSQLiteQuery req2 = this.query;
                // Single-row lookup: moveToFirst is used instead of a loop, so extra rows are
                // ignored.
                Cursor c11 = DBUtil.query(db2, req2, false, null);
                try {
                    int c12 = e1_2.C(c11, "id");
                    int c13 = e1_2.C(c11, "streamId");
                    int c14c = e1_2.C(c11, "seriesInternalId");
                    int c22 = e1_2.C(c11, "seriesName");
                    int c23 = e1_2.C(c11, "season");
                    int c24 = e1_2.C(c11, "episode");
                    int c25 = e1_2.C(c11, "title");
                    int c26 = e1_2.C(c11, "rawName");
                    int c27 = e1_2.C(c11, "posterUrl");
                    int c28 = e1_2.C(c11, "streamUrl");
                    int c29 = e1_2.C(c11, "httpUserAgent");
                    int c30 = e1_2.C(c11, "httpReferrer");
                    int c31 = e1_2.C(c11, "containerExtension");
                    int c32 = e1_2.C(c11, "groupTitle");
                    int c33 = e1_2.C(c11, "language");
                    int c34 = e1_2.C(c11, "quality");
                    int c35 = e1_2.C(c11, "plot");
                    int c36 = e1_2.C(c11, "duration");
                    int c37 = e1_2.C(c11, "playlistId");
                    // Stays null when the cursor is empty, so callers of kind 3 receive null
                    // rather than an exception for a missing row.
                    EpisodeEntity _result = null;
                    if (c11.moveToFirst()) {
                        long tmpId3 = c11.getLong(c12);
                        int tmpStreamId4 = c11.getInt(c13);
                        long tmpSeriesInternalId3 = c11.getLong(c14c);
                        String tmpSeriesName3 = c11.getString(c22);
                        int tmpSeason3 = c11.getInt(c23);
                        int tmpEpisode3 = c11.getInt(c24);
                        String tmpTitle3 = c11.getString(c25);
                        String tmpRawName3 = c11.getString(c26);
                        String tmpPosterUrl3 = c11.getString(c27);
                        String tmpStreamUrl3 = c11.getString(c28);
                        String tmpHttpUserAgent3 = c11.isNull(c29) ? null : c11.getString(c29);
                        String tmpHttpReferrer3 = c11.isNull(c30) ? null : c11.getString(c30);
                        String tmpContainerExtension3 = c11.getString(c31);
                        String tmpGroupTitle3 = c11.getString(c32);
                        String tmpLanguage3 = c11.isNull(c33) ? null : c11.getString(c33);
                        String tmpQuality3 = c11.isNull(c34) ? null : c11.getString(c34);
                        String tmpPlot3 = c11.isNull(c35) ? null : c11.getString(c35);
                        String tmpDuration3 = c11.isNull(c36) ? null : c11.getString(c36);
                        // playlistId is read inline as the last argument instead of through a
                        // separate local as in the list kinds.
                        _result = new EpisodeEntity(tmpId3, tmpStreamId4, tmpSeriesInternalId3, tmpSeriesName3, tmpSeason3, tmpEpisode3, tmpTitle3, tmpRawName3, tmpPosterUrl3, tmpStreamUrl3, tmpHttpUserAgent3, tmpHttpReferrer3, tmpContainerExtension3, tmpGroupTitle3, tmpLanguage3, tmpQuality3, tmpPlot3, tmpDuration3, c11.getLong(c37));
                    }
                    return _result;
                } finally {
                    c11.close();
                    // As in kind 0, the query is released here, so kind 3 runs only once per
                    // callable.
                    req2.release();
                }
            case 4:
                AppDatabase_Impl db3 = (AppDatabase_Impl) this.dataSource.database;
                RoomSQLiteQuery req3 = this.query;
                Cursor c38 = DBUtil.query(db3, req3, false, null);
                try {
                    // Reads column 0 as a long for each row. For example, rows holding 7 and 9
                    // give [7, 9]. The query is released in finally, as with kinds 0 and 3.
                    List<Long> result4 = new ArrayList<>(c38.getCount());
                    while (c38.moveToNext()) {
                        long tmpValue = c38.getLong(0);
                        result4.add(Long.valueOf(tmpValue));
                    }
                    return result4;
                } finally {
                    c38.close();
                    req3.release();
                }
            default:
                // Reached for kind 5 and for any kind not listed above. It maps rows exactly like
                // kind 0, but leaves the query for finalize.
                Cursor c39 = DBUtil.query((AppDatabase_Impl) this.dataSource.database, this.query, false, null);
                try {
                    int c40 = e1_2.C(c39, "id");
                    int c41 = e1_2.C(c39, "streamId");
                    int c42 = e1_2.C(c39, "seriesInternalId");
                    int c43 = e1_2.C(c39, "seriesName");
                    int c44 = e1_2.C(c39, "season");
                    int c45 = e1_2.C(c39, "episode");
                    int c46 = e1_2.C(c39, "title");
                    int c47 = e1_2.C(c39, "rawName");
                    int c48 = e1_2.C(c39, "posterUrl");
                    int c49 = e1_2.C(c39, "streamUrl");
                    int c50 = e1_2.C(c39, "httpUserAgent");
                    int c51 = e1_2.C(c39, "httpReferrer");
                    int c52 = e1_2.C(c39, "containerExtension");
                    int c53 = e1_2.C(c39, "groupTitle");
                    int c54 = e1_2.C(c39, "language");
                    int c55 = e1_2.C(c39, "quality");
                    int c56 = e1_2.C(c39, "plot");
                    int c57 = e1_2.C(c39, "duration");
                    int c58 = e1_2.C(c39, "playlistId");
                    List<EpisodeEntity> result5 = new ArrayList<>(c39.getCount());
                    while (c39.moveToNext()) {
                        long tmpId4 = c39.getLong(c40);
                        int tmpStreamId5 = c39.getInt(c41);
                        long tmpSeriesInternalId4 = c39.getLong(c42);
                        String tmpSeriesName4 = c39.getString(c43);
                        int tmpSeason4 = c39.getInt(c44);
                        int tmpEpisode4 = c39.getInt(c45);
                        String tmpTitle4 = c39.getString(c46);
                        String tmpRawName4 = c39.getString(c47);
                        String tmpPosterUrl4 = c39.getString(c48);
                        String tmpStreamUrl4 = c39.getString(c49);
                        String tmpHttpUserAgent4 = c39.isNull(c50) ? null : c39.getString(c50);
                        String tmpHttpReferrer4 = c39.isNull(c51) ? null : c39.getString(c51);
                        String tmpContainerExtension4 = c39.getString(c52);
                        String tmpGroupTitle4 = c39.getString(c53);
                        String tmpLanguage4 = c39.isNull(c54) ? null : c39.getString(c54);
                        String tmpQuality4 = c39.isNull(c55) ? null : c39.getString(c55);
                        String tmpPlot4 = c39.isNull(c56) ? null : c39.getString(c56);
                        String tmpDuration4 = c39.isNull(c57) ? null : c39.getString(c57);
                        long tmpPlaylistId4 = c39.getLong(c58);
                        result5.add(new EpisodeEntity(tmpId4, tmpStreamId5, tmpSeriesInternalId4, tmpSeriesName4, tmpSeason4, tmpEpisode4, tmpTitle4, tmpRawName4, tmpPosterUrl4, tmpStreamUrl4, tmpHttpUserAgent4, tmpHttpReferrer4, tmpContainerExtension4, tmpGroupTitle4, tmpLanguage4, tmpQuality4, tmpPlot4, tmpDuration4, tmpPlaylistId4));
                    }
                    return result5;
                } finally {
                    c39.close();
                }
        }
    }

    // Kinds whose call() does not release the query release it here.
    @Override
    public void finalize() throws Throwable {
        // Release here happens only when the object is finalized, not when call() ends. Until
        // then, the query stays usable for further call() runs of kinds 1, 2 and 5. Kinds that
        // release in call() fall to the default and skip a second release.
        switch (this.kind) {
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
