package app.sync2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.background.BackgroundJobCoroutine;
import app.epg2.AdminMessageRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Lifecycle observer that keeps at most one running background job for the repository: onStart
 * starts it and onStop cancels it.
 */
public final class RepositoryObserver implements DefaultLifecycleObserver {

    public final AdminMessageRepository repository;

    public final CoroutineScope scope;
    public Job pendingJob;

    public RepositoryObserver(AdminMessageRepository adminMessageRepository) {
        this.repository = adminMessageRepository;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        Job job = this.pendingJob;
        // Do not start a second job while the previous one is still running.
        if (job != null && job.isActive()) {
            return;
        }
        this.pendingJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJobCoroutine(9, this));
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the handle makes the next onStart always start fresh.
        this.pendingJob = null;
    }
}
