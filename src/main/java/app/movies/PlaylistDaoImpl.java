package app.movies;

import android.os.CancellationSignal;

import app.sync2.AggregatorEpgContinuation;
import binding.QueryBinding;
import com.dalridor.data.local.AppDatabase_Impl;
import query.RoomQuery;

public final class PlaylistDaoImpl implements PlaylistStore {
    public final AppDatabase_Impl __db;
    public final EntityInsertAdapter __insertAdapterOfPlaylistEntity;
    public final EntityDeleteAdapter __upsertAdapterOfPlaylistEntity;
    public final EntityDeleteAdapter __deleteAdapterOfPlaylistEntity;
    public final AppSqlStatements clear;
    public final AppSqlStatements deleteById;
    public final AppSqlStatements count;
    public final AppSqlStatements update;

    public PlaylistDaoImpl(AppDatabase_Impl database) {
        this.__db = database;
        // Adapters and statement wrappers are built once per DAO and reused by every call.
        this.__insertAdapterOfPlaylistEntity = new EntityInsertAdapter(database, false, 8);
        this.__upsertAdapterOfPlaylistEntity = new EntityDeleteAdapter(database, 2);
        this.__deleteAdapterOfPlaylistEntity = new EntityDeleteAdapter(database, 3);
        this.clear = new AppSqlStatements(database, 0);
        this.deleteById = new AppSqlStatements(database, 1);
        this.count = new AppSqlStatements(database, 2);
        this.update = new AppSqlStatements(database, 3);
    }

    public final k8.h_2 observePlaylists() {
        // No placeholders, so the query takes 0 bind arguments.
        final RoomQuery sql = RoomQuery.acquire(0, "SELECT * FROM playlists ORDER BY name");
        // The query reads only the playlists table.
        return ae.a_2.T(this.__db, new String[]{"playlists"}, new PlaylistQueryCallable(this, sql, 0));
    }

    public final Object getPlaylists(AggregatorEpgContinuation aggregatorEpgDelegate) {
        final RoomQuery sql = RoomQuery.acquire(0, "SELECT * FROM playlists ORDER BY name");
        // Each call gets its own CancellationSignal, so cancelling one read leaves the others
        // running.
        return ae.a_2.Z(this.__db, new CancellationSignal(), new PlaylistQueryCallable(this, sql, 1), aggregatorEpgDelegate);
    }

    public final Object getPlaylistById(long id, qd.c_2 continuation) {
        // One placeholder for the id, so one bind argument is acquired.
        final RoomQuery sql = RoomQuery.acquire(1, "SELECT * FROM playlists WHERE id = ?");
        // Binds the id at index 1, since SQLite bind indexes start at 1.
        CancellationSignal signal = QueryBinding.bindLongAndCreateSignal(sql, 1, id);
        // Each method passes its own mode to PlaylistQueryCallable: 0 here for the stream, 1 for
        // the list read, 4 for the single-row read.
        return ae.a_2.Z(this.__db, signal, new PlaylistQueryCallable(this, sql, 4), continuation);
    }
}
