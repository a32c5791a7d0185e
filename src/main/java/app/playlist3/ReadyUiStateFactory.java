/*
 * Merges a playlist, three counts and a refresh state into a single screen state in invokeSuspend,
 * with arity 6 passed to the superclass. A null playlist gives MISSING_PLAYLIST and the other
 * inputs are ignored; otherwise a ReadyUiState is built from all of them.
 */
package app.playlist3;

import com.dalridor.data.local.entity.PlaylistEntity;

import xd.r_2;
import kotlin.ResultKt;

/**
 * Construit l'UiState à partir des données combinées (playlist + compteurs + rafraîchissement) :
 *   - playlist == null → MISSING_PLAYLIST
 *   - sinon            → Ready
 */
public final class ReadyUiStateFactory extends qd.i implements r_2 {
    public PlaylistEntity playlist;
    public int channels;
    public int movies;
    public int series;
    /**
     * Only read when playlist is non-null, and then must be non-null since its fields are read
     * directly.
     */
    public RefreshUiState refresh;

    public ReadyUiStateFactory(od.c_2 completion) {
        super(6, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any field is read.
        ResultKt.throwOnFailure(result);
        PlaylistEntity playlist = this.playlist;
        int channels = this.channels;
        int movies = this.movies;
        int series = this.series;
        RefreshUiState refresh = this.refresh;
        // With a null playlist the counts and refresh state are discarded and the shared
        // MISSING_PLAYLIST instance is returned.
        if (playlist == null) {
            return EmptyUiState.MISSING_PLAYLIST;
        }
        // Example: playlist P with counts 120, 30, 5 and refresh (true, "Import", 40) gives
        // Ready(P, ContentCounts(120, 30, 5), true, "Import", 40).
        return new ReadyUiState(playlist, new ContentCounts(channels, movies, series), refresh.refreshing,
                refresh.message, refresh.percent);
    }
}
