/*
 * Runs one prepared Room query whenever a caller invokes it, and turns the cursor rows into Java
 * objects; the integer queryId fixed at construction picks the result shape. call() switches on
 * that id. Most branches find ten program columns by name and build EpgProgramEntity values,
 * returning either the first row or a list of all rows. Other branches read columns by position
 * into strings, a boolean, EpgChannelKey or EpgProgramSpan. Every branch closes its cursor in a
 * finally block. The statement is released right after reading for some ids, while finalize()
 * releases it for the rest.
 */
package app.movies;

import android.database.Cursor;

import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.EpgProgramEntity;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.play_billing.e1_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object; the caller must cast the result to the
 * type produced by the branch for its queryId: EpgProgramEntity or null, a list, or a Boolean.
 */
public final class MovieMatchContinuation implements Callable {
    /**
     * Chooses the branch in both call() and finalize(). Ids 0 to 15 have their own cases, and any
     * other value, negative ones included, goes to the default single-row branch.
     */
    public final int queryId;
    /**
     * Only its database field is read, and it is cast to AppDatabase_Impl on each call, so a
     * holder whose database is another type fails with ClassCastException when the query runs, not
     * at construction.
     */
    public final EpgDaoHolder dao;
    /**
     * One statement is shared by call() and finalize(); queryId decides which of the two releases
     * it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values without checks, so a null dao or statement shows up only when call()
     * runs.
     */
    public MovieMatchContinuation(final EpgDaoHolder dao, final RoomSQLiteQuery statement, final int queryId) {
        this.queryId = queryId;
        this.dao = dao;
        this.statement = statement;
    }
    
    /**
     * Produces the same list of EpgProgramEntity as cases 1, 2, 3 and 7, but also releases the
     * statement in its finally block. This object can therefore serve only one call through this
     * path.
     */
    private Object readPrograms() {
        final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        // Passing false and null asks Room for the live cursor with no copying and no cancellation
        // signal, so reading happens on whatever thread invokes call().
        final Cursor query = DBUtil.query(database, statement, false, null);
        try {
            // Columns are located by name, not by position, so the query's select list may list
            // them in any order, unlike cases 5, 6, 13 and 14.
            final int columnIndexOrThrow = e1_2.C(query, "id");
            final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
            final int columnIndexOrThrow3 = e1_2.C(query, "title");
            final int columnIndexOrThrow4 = e1_2.C(query, "description");
            final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
            final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
            final int columnIndexOrThrow7 = e1_2.C(query, "category");
            final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
            final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
            final int columnIndexOrThrow10 = e1_2.C(query, "source");
            // getCount() only sizes the list up front. An empty result gives an empty list, never
            // null.
            final ArrayList<EpgProgramEntity> list = new ArrayList<EpgProgramEntity>(query.getCount());
            // A fresh cursor sits before the first row, so moveToNext() visits every row once, the
            // first row included, and stops with false after the last.
            while (query.moveToNext()) {
                // Arguments must follow EpgProgramEntity's constructor order: id as long, then
                // channelId, title and description as strings, then startTime and endTime as
                // longs, then category and posterUrl as strings, then playlistId as long and
                // source as string. Reordering the constructor without changing this call would
                // put values in the wrong fields.
                list.add(new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
            }
            // Returning inside try still runs the finally block, so the caller gets the list only
            // after the cursor is closed and the statement released.
            return list;
        }
        finally {
            // Closes the cursor before releasing the statement, so nothing still reads from the
            // statement once it goes back to Room.
            query.close();
            statement.release();
        }
    }
    
    @Override
    public Object call() {
        // Branches fall into groups. Ids 0, 4, 9, 10, 11 and the default return one entity or
        // null. Ids 1, 2, 3, 7, 8 and 15 return entity lists. Ids 5 and 6 return string lists, 12
        // a Boolean, 13 key rows and 14 span rows.
        switch (this.queryId) {
            // Returns only the first matching row as an entity, or null when the query yields
            // nothing, and leaves the statement open for a later call.
            case 0: {
                final Cursor query = DBUtil.query((AppDatabase_Impl)this.dao.database, this.statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    EpgProgramEntity epgProgramEntity = null;
                    // moveToFirst() returns false on an empty cursor, which leaves the result
                    // null. When there are several rows, only the first is mapped and the rest are
                    // ignored.
                    if (query.moveToFirst()) {
                        epgProgramEntity = new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    }
                    return epgProgramEntity;
                }
                finally {
                    // Only the cursor is closed here. The statement stays usable, and finalize()
                    // releases it.
                    query.close();
                }
            }
            // Maps every row to an EpgProgramEntity and keeps the statement for repeated calls.
            // For example, a query matching three programs yields a three-element list in cursor
            // order.
            case 1: {
                final Cursor query = DBUtil.query((AppDatabase_Impl)this.dao.database, this.statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    // The list keeps the cursor's row order, so any ordering comes from the SQL
                    // itself.
                    final ArrayList<EpgProgramEntity> list = new ArrayList<EpgProgramEntity>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                    }
                    return list;
                }
                finally {
                    // As in case 0, the statement is not released here, because finalize() handles
                    // id 1.
                    query.close();
                }
            }
            // Same list mapping as case 1, with the statement again kept open for later calls.
            case 2: {
                final Cursor query = DBUtil.query((AppDatabase_Impl)this.dao.database, this.statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    final ArrayList<EpgProgramEntity> list = new ArrayList<EpgProgramEntity>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                    }
                    return list;
                }
                finally {
                    // Closing the cursor frees its rows, but the statement stays bound and ready
                    // for another call().
                    query.close();
                }
            }
            // Another list-of-entities query whose statement survives the call and is released
            // only in finalize().
            case 3: {
                final Cursor query = DBUtil.query((AppDatabase_Impl)this.dao.database, this.statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    final ArrayList<EpgProgramEntity> list = new ArrayList<EpgProgramEntity>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                    }
                    return list;
                }
                finally {
                    // The statement stays alive here because id 3 is in finalize()'s release list.
                    query.close();
                }
            }
            // Single-row lookup like case 0, but the statement is released when the branch ends,
            // so for id 4 this object should be called only once.
            case 4: {
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                // The statement is held in a local so that the finally block releases the same
                // instance that was queried.
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    EpgProgramEntity epgProgramEntity = null;
                    if (query.moveToFirst()) {
                        epgProgramEntity = new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    }
                    // Null means no row matched. The caller has to handle null as well as an
                    // entity.
                    return epgProgramEntity;
                }
                finally {
                    query.close();
                    // Releasing hands the statement back to Room, which is why finalize() has no
                    // case for id 4.
                    statement.release();
                }
            }
            // Reads only column 0 of each row, by position, as a String. The query must therefore
            // put the wanted value first, and any further columns are ignored.
            case 5: {
                final Cursor query = DBUtil.query((AppDatabase_Impl)this.dao.database, this.statement, false, null);
                try {
                    final ArrayList<String> list = new ArrayList<String>(query.getCount());
                    while (query.moveToNext()) {
                        // getString() yields the stored value as text, so a NULL in column 0
                        // becomes a null element in the list rather than being skipped.
                        list.add(query.getString(0));
                    }
                    return list;
                }
                finally {
                    // The statement is kept for repeated calls, and finalize() releases it for id
                    // 5.
                    query.close();
                }
            }
            // Identical in mechanics to case 5: one positional string column per row, statement
            // kept.
            case 6: {
                final Cursor query = DBUtil.query((AppDatabase_Impl)this.dao.database, this.statement, false, null);
                try {
                    final ArrayList<String> list = new ArrayList<String>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(query.getString(0));
                    }
                    return list;
                }
                finally {
                    // Only the cursor is closed, and id 6 is among the ids finalize() releases.
                    query.close();
                }
            }
            // List-of-entities branch that keeps its statement, matching ids 1 to 3.
            case 7: {
                final Cursor query = DBUtil.query((AppDatabase_Impl)this.dao.database, this.statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    final ArrayList<EpgProgramEntity> list = new ArrayList<EpgProgramEntity>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                    }
                    return list;
                }
                finally {
                    // The statement stays open here, and finalize() covers id 7.
                    query.close();
                }
            }
            // Returns all rows as entities and then releases the statement, so this object serves
            // one call for id 8.
            case 8: {
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    final ArrayList<EpgProgramEntity> list = new ArrayList<EpgProgramEntity>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10)));
                    }
                    return list;
                }
                finally {
                    query.close();
                    // The release follows the cursor close, so the ids that finalize() handles and
                    // the ids released here do not overlap.
                    statement.release();
                }
            }
            // Single-row entity query whose statement is released once the cursor has been read.
            case 9: {
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    EpgProgramEntity epgProgramEntity = null;
                    if (query.moveToFirst()) {
                        epgProgramEntity = new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    }
                    return epgProgramEntity;
                }
                finally {
                    query.close();
                    // After this release, calling again with id 9 would reuse a statement that
                    // Room has already taken back.
                    statement.release();
                }
            }
            // Same single-row and release behaviour as case 9. Zero rows gives null.
            case 10: {
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    EpgProgramEntity epgProgramEntity = null;
                    if (query.moveToFirst()) {
                        epgProgramEntity = new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    }
                    return epgProgramEntity;
                }
                finally {
                    query.close();
                    statement.release();
                }
            }
            // Same single-row and release behaviour as cases 9 and 10.
            case 11: {
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    EpgProgramEntity epgProgramEntity = null;
                    if (query.moveToFirst()) {
                        epgProgramEntity = new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    }
                    return epgProgramEntity;
                }
                finally {
                    query.close();
                    statement.release();
                }
            }
            // Turns the first column of the first row into a Boolean. It is false when there are
            // no rows, and otherwise true for any nonzero integer.
            case 12: {
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    // With && the column is read only when a row exists. A result of 3 gives true,
                    // 0 gives false, and an empty cursor gives false without reading.
                    return query.moveToFirst() && query.getInt(0) != 0;
                }
                finally {
                    query.close();
                    statement.release();
                }
            }
            // Maps rows to EpgChannelKey by position: column 0 as long, column 1 as String.
            // Reordering the query's select list silently swaps the fields.
            case 13: {
                // Releases its statement after reading, unlike the key and span lookups' entity
                // siblings that keep theirs.
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    // An empty result gives an empty list. Each row makes one EpgChannelKey, in
                    // cursor order.
                    final ArrayList<EpgChannelKey> list = new ArrayList<EpgChannelKey>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new EpgChannelKey(query.getLong(0), query.getString(1)));
                    }
                    return list;
                }
                finally {
                    query.close();
                    statement.release();
                }
            }
            // Maps rows to EpgProgramSpan by position from columns 0, 1 and 2, all read as long.
            // The select list must keep that order.
            case 14: {
                // Releases its statement after reading, so for id 14 this object serves one call.
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    // Each row gives one EpgProgramSpan, and an empty cursor yields an empty list.
                    final ArrayList<EpgProgramSpan> list = new ArrayList<EpgProgramSpan>(query.getCount());
                    while (query.moveToNext()) {
                        list.add(new EpgProgramSpan(query.getLong(0), query.getLong(1), query.getLong(2)));
                    }
                    return list;
                }
                finally {
                    query.close();
                    statement.release();
                }
            }
            // Delegates to readPrograms(), which maps rows like cases 1, 2, 3 and 7 but also
            // releases the statement, so finalize() leaves id 15 alone.
            case 15: {
                return this.readPrograms();
            }
            // Catches every id not listed above, such as 16 or -1. It returns the first row as an
            // entity or null, and releases the statement.
            default: {
                final AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor query = DBUtil.query(database, statement, false, null);
                try {
                    final int columnIndexOrThrow = e1_2.C(query, "id");
                    final int columnIndexOrThrow2 = e1_2.C(query, "channelId");
                    final int columnIndexOrThrow3 = e1_2.C(query, "title");
                    final int columnIndexOrThrow4 = e1_2.C(query, "description");
                    final int columnIndexOrThrow5 = e1_2.C(query, "startTime");
                    final int columnIndexOrThrow6 = e1_2.C(query, "endTime");
                    final int columnIndexOrThrow7 = e1_2.C(query, "category");
                    final int columnIndexOrThrow8 = e1_2.C(query, "posterUrl");
                    final int columnIndexOrThrow9 = e1_2.C(query, "playlistId");
                    final int columnIndexOrThrow10 = e1_2.C(query, "source");
                    EpgProgramEntity epgProgramEntity = null;
                    if (query.moveToFirst()) {
                        epgProgramEntity = new EpgProgramEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getString(columnIndexOrThrow10));
                    }
                    return epgProgramEntity;
                }
                finally {
                    query.close();
                    // Since the default releases, finalize() likewise sends unlisted ids to its
                    // own default and releases nothing for them.
                    statement.release();
                }
            }
        }
    }
    
    // Queries that may run repeatedly keep their statement until this object is collected.
    @Override
    public void finalize() throws Throwable {
        // Releases the statement only for ids 0, 1, 2, 3, 5, 6 and 7, which are exactly the call()
        // branches that keep it, so no id is released by both paths. The garbage collector decides
        // when finalize() runs, so the release time is not tied to any call.
        switch (this.queryId) {
            case 0: {
                // For id 0 the statement is held from construction until collection, however many
                // times call() ran.
                this.statement.release();
                return;
            }
            case 1: {
                this.statement.release();
                return;
            }
            case 2: {
                this.statement.release();
                return;
            }
            case 3: {
                this.statement.release();
                return;
            }
            case 5: {
                this.statement.release();
                return;
            }
            case 6: {
                this.statement.release();
                return;
            }
            case 7: {
                this.statement.release();
                return;
            }
            // Ids whose statement was released in call(), along with unknown ids, only run
            // Object's finalize(), which does nothing for the statement.
            default: {
                super.finalize();
                return;
            }
        }
    }
}
