/*
 * Turns the importer's playlistsFlow into a StateFlow. Collection starts eagerly, as soon as the
 * object is built, in a scope made of a SupervisorJob and the IO dispatcher.
 */
package eb.home;

import app.epg2.PlaylistImporter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PlaylistHomeState {
    public final StateFlow state;

    public PlaylistHomeState(PlaylistImporter playlistRepository) {
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineScope activeScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        // state reads null until playlistsFlow first emits and then holds the latest emitted
        // value. Under the SupervisorJob, a failing child does not cancel its siblings.
        this.state = FlowKt.stateIn(playlistRepository.playlistsFlow(), activeScope, SharingStarted.Companion.getEagerly(), null);
    }
}
