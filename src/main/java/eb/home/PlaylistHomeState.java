package eb.home;

import app.epg2.PlaylistImporter;

import kotlin.jvm.internal.Intrinsics;

import rg.a0_2;
import rg.j0_2;
import rg.r1_2;

import ug.l0_2;
import ug.m_2;
import ug.s0;

import yg.e_2;

public final class PlaylistHomeState {
    public final l0_2 state;

    public PlaylistHomeState(PlaylistImporter playlistRepository) {
        Intrinsics.f(playlistRepository, "playlistRepository");
        // Each instance gets its own job, so this scope is not shared with other holders.
        r1_2 job = a0_2.d();
        e_2 defaultDispatcher = j0_2.a;
        wg.c_2 activeScope = a0_2.b(f8.a0_2.L(job, yg.d_2.p));
        // The state mirrors the repository's playlist flow inside that scope.
        this.state = m_2.r(playlistRepository.playlistsFlow(), activeScope, s0.a, null);
    }
}
