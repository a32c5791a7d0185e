/*
 * Runs one prepared Room query against the app database and turns its rows into PlaylistEntity
 * objects. The kind number passed to the constructor picks the branch in both call and finalize.
 * Kinds 0 and 1 return an ArrayList holding every row. Every other kind returns the entity built
 * from the first row, or null when no row comes back. Kinds 1, 2 and 4 release the query in call's
 * finally block, while kinds 0, 3 and 5 keep it and release it only in finalize. Every branch
 * opens a new cursor on each call and closes it before returning, including when reading a row
 * throws.
 */
package app.movies;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.AppDatabase_Impl;
import com.dalridor.data.local.entity.PlaylistEntity;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds only the three final fields set by the constructor, so nothing changes between calls. Each
 * call runs the same query and builds new entity objects; it never reuses results from an earlier
 * call.
 */
public final class PlaylistQueryCallable implements Callable<Object> {
    /**
     * Selects the branch in call and in finalize. Values 0 and 1 give lists; 2, 3, 4 and any other
     * value give a single entity or null. Values 1, 2 and 4 release the query inside call; 0, 3
     * and 5 release it in finalize; any other value releases it in neither.
     */
    public final int kind;
    /**
     * Only its database field is read here. That field is the AppDatabase_Impl that every branch
     * passes to DBUtil.query.
     */
    public final PlaylistDaoImpl database;
    /**
     * The one statement run by every call. Whether it is released inside call or later in finalize
     * depends on kind, so the two switches must stay in step when a kind is added or changed.
     */
    public final RoomSQLiteQuery query;

    /**
     * The parameters come in a different order from the fields: the dao first, then the query,
     * then kind. Callers pass them positionally.
     */
    public PlaylistQueryCallable(PlaylistDaoImpl playlistDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.database = playlistDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Used by kind 3. Maps the first row the query returns and leaves the query unreleased, which
     * matches the finalize branch for kind 3 that releases it instead.
     */
    private Object loadFirstPlaylist() {
        // The cursor is opened before the try block. If DBUtil.query itself throws, there is no
        // cursor yet and the finally block has nothing to close.
        Cursor _cursor = DBUtil.query(this.database.database, this.query, false, null);
        PlaylistEntity _result;
        try {
            // All twenty-one index values are computed once, before the cursor moves. The
            // row-reading code below reuses them instead of looking anything up per column.
            int _cursorIndexOfId = e1_2.C(_cursor, "id");
            int _cursorIndexOfName = e1_2.C(_cursor, "name");
            int _cursorIndexOfServerUrl = e1_2.C(_cursor, "serverUrl");
            int _cursorIndexOfUsername = e1_2.C(_cursor, "username");
            int _cursorIndexOfPassword = e1_2.C(_cursor, "password");
            int _cursorIndexOfType = e1_2.C(_cursor, "type");
            int _cursorIndexOfExpirationDate = e1_2.C(_cursor, "expirationDate");
            int _cursorIndexOfMaxConnections = e1_2.C(_cursor, "maxConnections");
            int _cursorIndexOfLastUpdated = e1_2.C(_cursor, "lastUpdated");
            int _cursorIndexOfIsActive = e1_2.C(_cursor, "isActive");
            int _cursorIndexOfStatus = e1_2.C(_cursor, "status");
            int _cursorIndexOfIsTrial = e1_2.C(_cursor, "is_trial");
            int _cursorIndexOfActiveConnections = e1_2.C(_cursor, "active_connections");
            int _cursorIndexOfCreatedAt = e1_2.C(_cursor, "created_at");
            int _cursorIndexOfAllowedFormats = e1_2.C(_cursor, "allowed_formats");
            int _cursorIndexOfServerHost = e1_2.C(_cursor, "server_host");
            int _cursorIndexOfServerPort = e1_2.C(_cursor, "server_port");
            int _cursorIndexOfServerHttpsPort = e1_2.C(_cursor, "server_https_port");
            int _cursorIndexOfServerProtocol = e1_2.C(_cursor, "server_protocol");
            int _cursorIndexOfTimezone = e1_2.C(_cursor, "timezone");
            int _cursorIndexOfInfoRefreshedAt = e1_2.C(_cursor, "info_refreshed_at");
            // Stays null when the cursor has no rows, and that null is what the method returns.
            _result = null;
            // moveToFirst returns false on an empty result, so no entity is built. When several
            // rows come back, only the first is mapped. For example, a three-row result yields an
            // entity built from row one, and rows two and three are never read.
            if (_cursor.moveToFirst()) {
                // The id, name, serverUrl, username, password and type columns are read without an
                // isNull check. The next six lines assume those columns hold values.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                // Nullable columns are checked with isNull before reading. An SQL NULL therefore
                // becomes a Java null rather than a getter's default.
                String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                // Boxing into Integer lets a NULL maxConnections stay distinct from a stored 0.
                Integer _tmpMaxConnections = _cursor.isNull(_cursorIndexOfMaxConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxConnections));
                // lastUpdated is read as a primitive long with no null check, unlike createdAt and
                // infoRefreshedAt below.
                long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                // Any nonzero stored integer counts as active. For example, 1 gives true and 0
                // gives false.
                boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                // is_trial keeps three states. SQL NULL gives null, 0 gives FALSE, and any nonzero
                // value such as 1 gives TRUE.
                Integer _tmp = _cursor.isNull(_cursorIndexOfIsTrial) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTrial));
                Boolean _tmpIsTrial = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                Integer _tmpActiveConnections = _cursor.isNull(_cursorIndexOfActiveConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfActiveConnections));
                Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                String _tmpAllowedFormats = _cursor.isNull(_cursorIndexOfAllowedFormats) ? null : _cursor.getString(_cursorIndexOfAllowedFormats);
                String _tmpServerHost = _cursor.isNull(_cursorIndexOfServerHost) ? null : _cursor.getString(_cursorIndexOfServerHost);
                Integer _tmpServerPort = _cursor.isNull(_cursorIndexOfServerPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerPort));
                Integer _tmpServerHttpsPort = _cursor.isNull(_cursorIndexOfServerHttpsPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerHttpsPort));
                String _tmpServerProtocol = _cursor.isNull(_cursorIndexOfServerProtocol) ? null : _cursor.getString(_cursorIndexOfServerProtocol);
                String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
                Long _tmpInfoRefreshedAt = _cursor.isNull(_cursorIndexOfInfoRefreshedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfInfoRefreshedAt));
                // The twenty-one values are passed positionally. Their order here must match
                // PlaylistEntity's constructor, or values of the same type, such as the strings,
                // land in the wrong properties without any error.
                _result = new PlaylistEntity(_tmpId, _tmpName, _tmpServerUrl, _tmpUsername, _tmpPassword, _tmpType, _tmpExpirationDate, _tmpMaxConnections, _tmpLastUpdated, _tmpIsActive, _tmpStatus, _tmpIsTrial, _tmpActiveConnections, _tmpCreatedAt, _tmpAllowedFormats, _tmpServerHost, _tmpServerPort, _tmpServerHttpsPort, _tmpServerProtocol, _tmpTimezone, _tmpInfoRefreshedAt);
            }
        } finally {
            // Closing in finally frees the cursor even when a getter throws. The statement itself
            // is not released here; for kind 3 that happens in finalize.
            _cursor.close();
        }
        // Returns either the mapped first row or null. It never returns an empty entity.
        return _result;
    }

    /**
     * Used by kind 4. Maps the first row with the same column reads as kind 2, and releases the
     * statement once the cursor is closed.
     */
    private Object loadFirstPlaylistAndRelease() {
        AppDatabase_Impl __db = this.database.database;
        RoomSQLiteQuery _statement = this.query;
        // Same query call as in loadFirstPlaylist. The statement is kept in a local so the finally
        // block can release exactly the object that was run.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        PlaylistEntity _result;
        try {
            int _cursorIndexOfId = e1_2.C(_cursor, "id");
            int _cursorIndexOfName = e1_2.C(_cursor, "name");
            int _cursorIndexOfServerUrl = e1_2.C(_cursor, "serverUrl");
            int _cursorIndexOfUsername = e1_2.C(_cursor, "username");
            int _cursorIndexOfPassword = e1_2.C(_cursor, "password");
            int _cursorIndexOfType = e1_2.C(_cursor, "type");
            int _cursorIndexOfExpirationDate = e1_2.C(_cursor, "expirationDate");
            int _cursorIndexOfMaxConnections = e1_2.C(_cursor, "maxConnections");
            int _cursorIndexOfLastUpdated = e1_2.C(_cursor, "lastUpdated");
            int _cursorIndexOfIsActive = e1_2.C(_cursor, "isActive");
            int _cursorIndexOfStatus = e1_2.C(_cursor, "status");
            int _cursorIndexOfIsTrial = e1_2.C(_cursor, "is_trial");
            int _cursorIndexOfActiveConnections = e1_2.C(_cursor, "active_connections");
            int _cursorIndexOfCreatedAt = e1_2.C(_cursor, "created_at");
            int _cursorIndexOfAllowedFormats = e1_2.C(_cursor, "allowed_formats");
            int _cursorIndexOfServerHost = e1_2.C(_cursor, "server_host");
            int _cursorIndexOfServerPort = e1_2.C(_cursor, "server_port");
            int _cursorIndexOfServerHttpsPort = e1_2.C(_cursor, "server_https_port");
            int _cursorIndexOfServerProtocol = e1_2.C(_cursor, "server_protocol");
            int _cursorIndexOfTimezone = e1_2.C(_cursor, "timezone");
            int _cursorIndexOfInfoRefreshedAt = e1_2.C(_cursor, "info_refreshed_at");
            // Null unless a first row exists. An empty result reaches the return with null.
            _result = null;
            // Only the first row is read. Any further rows are skipped without being touched.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                Integer _tmpMaxConnections = _cursor.isNull(_cursorIndexOfMaxConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxConnections));
                long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                // Nonzero means active. A stored 0 gives false.
                boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                Integer _tmp = _cursor.isNull(_cursorIndexOfIsTrial) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTrial));
                // A NULL is_trial stays null rather than becoming false.
                Boolean _tmpIsTrial = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                Integer _tmpActiveConnections = _cursor.isNull(_cursorIndexOfActiveConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfActiveConnections));
                Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                String _tmpAllowedFormats = _cursor.isNull(_cursorIndexOfAllowedFormats) ? null : _cursor.getString(_cursorIndexOfAllowedFormats);
                String _tmpServerHost = _cursor.isNull(_cursorIndexOfServerHost) ? null : _cursor.getString(_cursorIndexOfServerHost);
                Integer _tmpServerPort = _cursor.isNull(_cursorIndexOfServerPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerPort));
                Integer _tmpServerHttpsPort = _cursor.isNull(_cursorIndexOfServerHttpsPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerHttpsPort));
                String _tmpServerProtocol = _cursor.isNull(_cursorIndexOfServerProtocol) ? null : _cursor.getString(_cursorIndexOfServerProtocol);
                String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
                Long _tmpInfoRefreshedAt = _cursor.isNull(_cursorIndexOfInfoRefreshedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfInfoRefreshedAt));
                // Positional arguments in the same order as the other branches. Any change to
                // PlaylistEntity's constructor must be made in all six copies of this line.
                _result = new PlaylistEntity(_tmpId, _tmpName, _tmpServerUrl, _tmpUsername, _tmpPassword, _tmpType, _tmpExpirationDate, _tmpMaxConnections, _tmpLastUpdated, _tmpIsActive, _tmpStatus, _tmpIsTrial, _tmpActiveConnections, _tmpCreatedAt, _tmpAllowedFormats, _tmpServerHost, _tmpServerPort, _tmpServerHttpsPort, _tmpServerProtocol, _tmpTimezone, _tmpInfoRefreshedAt);
            }
        } finally {
            // The cursor is closed first, then the statement is released. This ordering stops the
            // statement from being handed back while rows are still being read.
            _cursor.close();
            // After this release, kind 4 has ended its use of the query. That is why the finalize
            // switch does not release again for 4.
            _statement.release();
        }
        // Returns the first row's entity, or null for an empty result.
        return _result;
    }

    /**
     * Dispatches on kind. Four of the six branches are written out inline, and kinds 3 and 4
     * delegate to the private helpers above. Every branch maps the same twenty-one columns in the
     * same order.
     */
    @Override
    public final Object call() {
        // Values 0 through 4 have their own case. Any other value, including 5 and negatives,
        // falls to default.
        switch (this.kind) {
            // Kind 0 returns every row as a list. It does not release the query, leaving that to
            // finalize.
            case 0: {
                // The cursor is opened outside the try block, so the finally block only has to
                // handle a cursor that really exists.
                Cursor _cursor = DBUtil.query(this.database.database, this.query, false, null);
                ArrayList<PlaylistEntity> _result;
                try {
                    // Indices are computed once for the whole loop, not once per row.
                    int _cursorIndexOfId = e1_2.C(_cursor, "id");
                    int _cursorIndexOfName = e1_2.C(_cursor, "name");
                    int _cursorIndexOfServerUrl = e1_2.C(_cursor, "serverUrl");
                    int _cursorIndexOfUsername = e1_2.C(_cursor, "username");
                    int _cursorIndexOfPassword = e1_2.C(_cursor, "password");
                    int _cursorIndexOfType = e1_2.C(_cursor, "type");
                    int _cursorIndexOfExpirationDate = e1_2.C(_cursor, "expirationDate");
                    int _cursorIndexOfMaxConnections = e1_2.C(_cursor, "maxConnections");
                    int _cursorIndexOfLastUpdated = e1_2.C(_cursor, "lastUpdated");
                    int _cursorIndexOfIsActive = e1_2.C(_cursor, "isActive");
                    int _cursorIndexOfStatus = e1_2.C(_cursor, "status");
                    int _cursorIndexOfIsTrial = e1_2.C(_cursor, "is_trial");
                    int _cursorIndexOfActiveConnections = e1_2.C(_cursor, "active_connections");
                    int _cursorIndexOfCreatedAt = e1_2.C(_cursor, "created_at");
                    int _cursorIndexOfAllowedFormats = e1_2.C(_cursor, "allowed_formats");
                    int _cursorIndexOfServerHost = e1_2.C(_cursor, "server_host");
                    int _cursorIndexOfServerPort = e1_2.C(_cursor, "server_port");
                    int _cursorIndexOfServerHttpsPort = e1_2.C(_cursor, "server_https_port");
                    int _cursorIndexOfServerProtocol = e1_2.C(_cursor, "server_protocol");
                    int _cursorIndexOfTimezone = e1_2.C(_cursor, "timezone");
                    int _cursorIndexOfInfoRefreshedAt = e1_2.C(_cursor, "info_refreshed_at");
                    // The list is pre-sized to the row count. An empty result gives an empty list,
                    // never null. For example, 4 rows give capacity 4 and a list of size 4.
                    _result = new ArrayList<>(_cursor.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits each row
                    // once, in the order the query produced them.
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                        String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        String _tmpType = _cursor.getString(_cursorIndexOfType);
                        String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                        // A NULL maxConnections stays null in that row's entity. It does not
                        // become 0.
                        Integer _tmpMaxConnections = _cursor.isNull(_cursorIndexOfMaxConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxConnections));
                        long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // Nonzero counts as active for this row.
                        boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsTrial) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTrial));
                        // Three-state flag: NULL gives null, 0 gives FALSE, and nonzero gives
                        // TRUE.
                        Boolean _tmpIsTrial = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        Integer _tmpActiveConnections = _cursor.isNull(_cursorIndexOfActiveConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfActiveConnections));
                        Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        String _tmpAllowedFormats = _cursor.isNull(_cursorIndexOfAllowedFormats) ? null : _cursor.getString(_cursorIndexOfAllowedFormats);
                        String _tmpServerHost = _cursor.isNull(_cursorIndexOfServerHost) ? null : _cursor.getString(_cursorIndexOfServerHost);
                        Integer _tmpServerPort = _cursor.isNull(_cursorIndexOfServerPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerPort));
                        Integer _tmpServerHttpsPort = _cursor.isNull(_cursorIndexOfServerHttpsPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerHttpsPort));
                        String _tmpServerProtocol = _cursor.isNull(_cursorIndexOfServerProtocol) ? null : _cursor.getString(_cursorIndexOfServerProtocol);
                        String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
                        Long _tmpInfoRefreshedAt = _cursor.isNull(_cursorIndexOfInfoRefreshedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfInfoRefreshedAt));
                        // One entity is added per row, so list position matches cursor position.
                        _result.add(new PlaylistEntity(_tmpId, _tmpName, _tmpServerUrl, _tmpUsername, _tmpPassword, _tmpType, _tmpExpirationDate, _tmpMaxConnections, _tmpLastUpdated, _tmpIsActive, _tmpStatus, _tmpIsTrial, _tmpActiveConnections, _tmpCreatedAt, _tmpAllowedFormats, _tmpServerHost, _tmpServerPort, _tmpServerHttpsPort, _tmpServerProtocol, _tmpTimezone, _tmpInfoRefreshedAt));
                    }
                } finally {
                    // Closes the cursor even if mapping some row throws. In that case no partial
                    // list is returned, because the exception propagates.
                    _cursor.close();
                }
                // Returns the filled list. The query stays held for reuse until finalize releases
                // it.
                return _result;
            }
            // Kind 1 builds the same list as kind 0, but releases the statement in its finally
            // block.
            case 1: {
                AppDatabase_Impl __db = this.database.database;
                RoomSQLiteQuery _statement = this.query;
                // The statement is kept in a local so the finally block releases the same object
                // that was queried.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                ArrayList<PlaylistEntity> _result;
                try {
                    int _cursorIndexOfId = e1_2.C(_cursor, "id");
                    int _cursorIndexOfName = e1_2.C(_cursor, "name");
                    int _cursorIndexOfServerUrl = e1_2.C(_cursor, "serverUrl");
                    int _cursorIndexOfUsername = e1_2.C(_cursor, "username");
                    int _cursorIndexOfPassword = e1_2.C(_cursor, "password");
                    int _cursorIndexOfType = e1_2.C(_cursor, "type");
                    int _cursorIndexOfExpirationDate = e1_2.C(_cursor, "expirationDate");
                    int _cursorIndexOfMaxConnections = e1_2.C(_cursor, "maxConnections");
                    int _cursorIndexOfLastUpdated = e1_2.C(_cursor, "lastUpdated");
                    int _cursorIndexOfIsActive = e1_2.C(_cursor, "isActive");
                    int _cursorIndexOfStatus = e1_2.C(_cursor, "status");
                    int _cursorIndexOfIsTrial = e1_2.C(_cursor, "is_trial");
                    int _cursorIndexOfActiveConnections = e1_2.C(_cursor, "active_connections");
                    int _cursorIndexOfCreatedAt = e1_2.C(_cursor, "created_at");
                    int _cursorIndexOfAllowedFormats = e1_2.C(_cursor, "allowed_formats");
                    int _cursorIndexOfServerHost = e1_2.C(_cursor, "server_host");
                    int _cursorIndexOfServerPort = e1_2.C(_cursor, "server_port");
                    int _cursorIndexOfServerHttpsPort = e1_2.C(_cursor, "server_https_port");
                    int _cursorIndexOfServerProtocol = e1_2.C(_cursor, "server_protocol");
                    int _cursorIndexOfTimezone = e1_2.C(_cursor, "timezone");
                    int _cursorIndexOfInfoRefreshedAt = e1_2.C(_cursor, "info_refreshed_at");
                    // Empty results give an empty list, not null.
                    _result = new ArrayList<>(_cursor.getCount());
                    // Each row is visited once, in query order.
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                        String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        String _tmpType = _cursor.getString(_cursorIndexOfType);
                        String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                        Integer _tmpMaxConnections = _cursor.isNull(_cursorIndexOfMaxConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxConnections));
                        long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // Stored nonzero means true.
                        boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsTrial) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTrial));
                        // NULL is_trial stays null.
                        Boolean _tmpIsTrial = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        Integer _tmpActiveConnections = _cursor.isNull(_cursorIndexOfActiveConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfActiveConnections));
                        Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        String _tmpAllowedFormats = _cursor.isNull(_cursorIndexOfAllowedFormats) ? null : _cursor.getString(_cursorIndexOfAllowedFormats);
                        String _tmpServerHost = _cursor.isNull(_cursorIndexOfServerHost) ? null : _cursor.getString(_cursorIndexOfServerHost);
                        Integer _tmpServerPort = _cursor.isNull(_cursorIndexOfServerPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerPort));
                        Integer _tmpServerHttpsPort = _cursor.isNull(_cursorIndexOfServerHttpsPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerHttpsPort));
                        String _tmpServerProtocol = _cursor.isNull(_cursorIndexOfServerProtocol) ? null : _cursor.getString(_cursorIndexOfServerProtocol);
                        String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
                        Long _tmpInfoRefreshedAt = _cursor.isNull(_cursorIndexOfInfoRefreshedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfInfoRefreshedAt));
                        // Appends one entity per row, using the same constructor order as every
                        // other branch.
                        _result.add(new PlaylistEntity(_tmpId, _tmpName, _tmpServerUrl, _tmpUsername, _tmpPassword, _tmpType, _tmpExpirationDate, _tmpMaxConnections, _tmpLastUpdated, _tmpIsActive, _tmpStatus, _tmpIsTrial, _tmpActiveConnections, _tmpCreatedAt, _tmpAllowedFormats, _tmpServerHost, _tmpServerPort, _tmpServerHttpsPort, _tmpServerProtocol, _tmpTimezone, _tmpInfoRefreshedAt));
                    }
                } finally {
                    // Closing the cursor comes before releasing the statement.
                    _cursor.close();
                    // Released here, so kind 1 needs no release in finalize and falls to its
                    // default branch.
                    _statement.release();
                }
                // Returns the list, possibly empty.
                return _result;
            }
            // Kind 2 returns the first row's entity, or null, and releases the statement. This is
            // the same outcome as loadFirstPlaylistAndRelease.
            case 2: {
                AppDatabase_Impl __db = this.database.database;
                RoomSQLiteQuery _statement = this.query;
                // Opened before the try block, so a failing query leaves nothing to close.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                PlaylistEntity _result;
                try {
                    int _cursorIndexOfId = e1_2.C(_cursor, "id");
                    int _cursorIndexOfName = e1_2.C(_cursor, "name");
                    int _cursorIndexOfServerUrl = e1_2.C(_cursor, "serverUrl");
                    int _cursorIndexOfUsername = e1_2.C(_cursor, "username");
                    int _cursorIndexOfPassword = e1_2.C(_cursor, "password");
                    int _cursorIndexOfType = e1_2.C(_cursor, "type");
                    int _cursorIndexOfExpirationDate = e1_2.C(_cursor, "expirationDate");
                    int _cursorIndexOfMaxConnections = e1_2.C(_cursor, "maxConnections");
                    int _cursorIndexOfLastUpdated = e1_2.C(_cursor, "lastUpdated");
                    int _cursorIndexOfIsActive = e1_2.C(_cursor, "isActive");
                    int _cursorIndexOfStatus = e1_2.C(_cursor, "status");
                    int _cursorIndexOfIsTrial = e1_2.C(_cursor, "is_trial");
                    int _cursorIndexOfActiveConnections = e1_2.C(_cursor, "active_connections");
                    int _cursorIndexOfCreatedAt = e1_2.C(_cursor, "created_at");
                    int _cursorIndexOfAllowedFormats = e1_2.C(_cursor, "allowed_formats");
                    int _cursorIndexOfServerHost = e1_2.C(_cursor, "server_host");
                    int _cursorIndexOfServerPort = e1_2.C(_cursor, "server_port");
                    int _cursorIndexOfServerHttpsPort = e1_2.C(_cursor, "server_https_port");
                    int _cursorIndexOfServerProtocol = e1_2.C(_cursor, "server_protocol");
                    int _cursorIndexOfTimezone = e1_2.C(_cursor, "timezone");
                    int _cursorIndexOfInfoRefreshedAt = e1_2.C(_cursor, "info_refreshed_at");
                    // Remains null when the result has no rows.
                    _result = null;
                    // Only the first row is mapped; later rows are ignored.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                        String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        String _tmpType = _cursor.getString(_cursorIndexOfType);
                        String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                        Integer _tmpMaxConnections = _cursor.isNull(_cursorIndexOfMaxConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxConnections));
                        long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // Nonzero means active.
                        boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsTrial) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTrial));
                        // NULL gives null, 0 gives FALSE, and nonzero gives TRUE.
                        Boolean _tmpIsTrial = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        Integer _tmpActiveConnections = _cursor.isNull(_cursorIndexOfActiveConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfActiveConnections));
                        Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        String _tmpAllowedFormats = _cursor.isNull(_cursorIndexOfAllowedFormats) ? null : _cursor.getString(_cursorIndexOfAllowedFormats);
                        String _tmpServerHost = _cursor.isNull(_cursorIndexOfServerHost) ? null : _cursor.getString(_cursorIndexOfServerHost);
                        Integer _tmpServerPort = _cursor.isNull(_cursorIndexOfServerPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerPort));
                        Integer _tmpServerHttpsPort = _cursor.isNull(_cursorIndexOfServerHttpsPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerHttpsPort));
                        String _tmpServerProtocol = _cursor.isNull(_cursorIndexOfServerProtocol) ? null : _cursor.getString(_cursorIndexOfServerProtocol);
                        String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
                        Long _tmpInfoRefreshedAt = _cursor.isNull(_cursorIndexOfInfoRefreshedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfInfoRefreshedAt));
                        // Built once, from the first row only.
                        _result = new PlaylistEntity(_tmpId, _tmpName, _tmpServerUrl, _tmpUsername, _tmpPassword, _tmpType, _tmpExpirationDate, _tmpMaxConnections, _tmpLastUpdated, _tmpIsActive, _tmpStatus, _tmpIsTrial, _tmpActiveConnections, _tmpCreatedAt, _tmpAllowedFormats, _tmpServerHost, _tmpServerPort, _tmpServerHttpsPort, _tmpServerProtocol, _tmpTimezone, _tmpInfoRefreshedAt);
                    }
                } finally {
                    // The cursor is freed even on an exception.
                    _cursor.close();
                    // The statement is released after the cursor closes, so finalize's default
                    // branch skips kind 2.
                    _statement.release();
                }
                // Either an entity or null.
                return _result;
            }
            // Kind 3 maps the first row and leaves release to finalize.
            case 3:
                return loadFirstPlaylist();
            // Kind 4 maps the first row and releases in the helper's finally block.
            case 4:
                return loadFirstPlaylistAndRelease();
            // Reached by kind 5 and any value outside 0 to 4. It maps the first row like kind 3
            // and does not release the query here.
            default: {
                // The query runs on every call, with no cached result.
                Cursor _cursor = DBUtil.query(this.database.database, this.query, false, null);
                PlaylistEntity _result;
                try {
                    int _cursorIndexOfId = e1_2.C(_cursor, "id");
                    int _cursorIndexOfName = e1_2.C(_cursor, "name");
                    int _cursorIndexOfServerUrl = e1_2.C(_cursor, "serverUrl");
                    int _cursorIndexOfUsername = e1_2.C(_cursor, "username");
                    int _cursorIndexOfPassword = e1_2.C(_cursor, "password");
                    int _cursorIndexOfType = e1_2.C(_cursor, "type");
                    int _cursorIndexOfExpirationDate = e1_2.C(_cursor, "expirationDate");
                    int _cursorIndexOfMaxConnections = e1_2.C(_cursor, "maxConnections");
                    int _cursorIndexOfLastUpdated = e1_2.C(_cursor, "lastUpdated");
                    int _cursorIndexOfIsActive = e1_2.C(_cursor, "isActive");
                    int _cursorIndexOfStatus = e1_2.C(_cursor, "status");
                    int _cursorIndexOfIsTrial = e1_2.C(_cursor, "is_trial");
                    int _cursorIndexOfActiveConnections = e1_2.C(_cursor, "active_connections");
                    int _cursorIndexOfCreatedAt = e1_2.C(_cursor, "created_at");
                    int _cursorIndexOfAllowedFormats = e1_2.C(_cursor, "allowed_formats");
                    int _cursorIndexOfServerHost = e1_2.C(_cursor, "server_host");
                    int _cursorIndexOfServerPort = e1_2.C(_cursor, "server_port");
                    int _cursorIndexOfServerHttpsPort = e1_2.C(_cursor, "server_https_port");
                    int _cursorIndexOfServerProtocol = e1_2.C(_cursor, "server_protocol");
                    int _cursorIndexOfTimezone = e1_2.C(_cursor, "timezone");
                    int _cursorIndexOfInfoRefreshedAt = e1_2.C(_cursor, "info_refreshed_at");
                    // Null result for an empty cursor.
                    _result = null;
                    // Only the first row is read.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
                        String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        String _tmpType = _cursor.getString(_cursorIndexOfType);
                        String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                        Integer _tmpMaxConnections = _cursor.isNull(_cursorIndexOfMaxConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMaxConnections));
                        long _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // Nonzero stored value gives true.
                        boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        Integer _tmp = _cursor.isNull(_cursorIndexOfIsTrial) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsTrial));
                        // Three-state conversion, the same as in every other branch.
                        Boolean _tmpIsTrial = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        Integer _tmpActiveConnections = _cursor.isNull(_cursorIndexOfActiveConnections) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfActiveConnections));
                        Long _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        String _tmpAllowedFormats = _cursor.isNull(_cursorIndexOfAllowedFormats) ? null : _cursor.getString(_cursorIndexOfAllowedFormats);
                        String _tmpServerHost = _cursor.isNull(_cursorIndexOfServerHost) ? null : _cursor.getString(_cursorIndexOfServerHost);
                        Integer _tmpServerPort = _cursor.isNull(_cursorIndexOfServerPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerPort));
                        Integer _tmpServerHttpsPort = _cursor.isNull(_cursorIndexOfServerHttpsPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfServerHttpsPort));
                        String _tmpServerProtocol = _cursor.isNull(_cursorIndexOfServerProtocol) ? null : _cursor.getString(_cursorIndexOfServerProtocol);
                        String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
                        Long _tmpInfoRefreshedAt = _cursor.isNull(_cursorIndexOfInfoRefreshedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfInfoRefreshedAt));
                        // Same positional constructor call as the other branches.
                        _result = new PlaylistEntity(_tmpId, _tmpName, _tmpServerUrl, _tmpUsername, _tmpPassword, _tmpType, _tmpExpirationDate, _tmpMaxConnections, _tmpLastUpdated, _tmpIsActive, _tmpStatus, _tmpIsTrial, _tmpActiveConnections, _tmpCreatedAt, _tmpAllowedFormats, _tmpServerHost, _tmpServerPort, _tmpServerHttpsPort, _tmpServerProtocol, _tmpTimezone, _tmpInfoRefreshedAt);
                    }
                } finally {
                    // Only the cursor is closed. The statement stays held until finalize, which
                    // releases it for kind 5.
                    _cursor.close();
                }
                // The first row's entity, or null.
                return _result;
            }
        }
    }

    // Kinds whose call() leaves the query open release it here.
    @Override
    public void finalize() throws Throwable {
        // Mirrors call: only kinds 0, 3 and 5 reach a release here. Kinds 1, 2 and 4 already
        // released in call and fall to default. Finalize runs only when the garbage collector
        // reclaims this object, so the timing of these releases is not fixed.
        switch (this.kind) {
            case 0:
                // Kind 0's list branch never released the query, so it is released here.
                this.query.release();
                return;
            case 3:
                // Kind 3 maps through loadFirstPlaylist, which leaves the query held.
                this.query.release();
                return;
            case 5:
                // Kind 5 reaches call's default branch, which only closes its cursor.
                this.query.release();
                return;
            default:
                // Covers kinds 1, 2 and 4 and any value with no case above. None of them releases
                // the query here.
                super.finalize();
                return;
        }
    }
}
