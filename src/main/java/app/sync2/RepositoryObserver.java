package app.sync2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.background.BackgroundJobCoroutine;
import app.epg2.AdminMessageRepository;
import app.ui.util.UiHelpers;

import rg.a0_2;
import rg.i1_2;
import rg.j0_2;
import rg.p1_2;

/**
 * Lifecycle observer that keeps at most one running background job for the repository: m starts it
 * and e cancels it.
 */
public final class RepositoryObserver implements DefaultLifecycleObserver {

    public final AdminMessageRepository repository;

    public final wg.c_2 scope;
    public p1_2 pendingJob;

    public RepositoryObserver(AdminMessageRepository adminMessageRepository) {
        this.repository = adminMessageRepository;
        yg.e_2 defaultDispatcher = j0_2.a;
        this.scope = a0_2.b(UiHelpers.plus(a0_2.d(), yg.d_2.p));
    }

    @Override
    public final void m(LifecycleOwner lifecycleOwner) {
        i1_2 job = this.pendingJob;
        // Do not start a second job while the previous one is still running.
        if (job != null && job.b()) {
            return;
        }
        this.pendingJob = a0_2.u(this.scope, null, null, new BackgroundJobCoroutine(9, this, null), 3);
    }

    @Override
    public final void e(LifecycleOwner lifecycleOwner) {
        i1_2 job = this.pendingJob;
        if (job != null) {
            job.d(null);
        }
        // Clearing the handle makes the next m always start fresh.
        this.pendingJob = null;
    }
}
