/*
 * Holds an executor, an event store, a clock, a synchronization guard and a synchronizer in final
 * fields, as built by DefaultSchedulerFactory. It adds no behaviour of its own, so any logic using
 * these objects lives with whoever reads the fields.
 */
package app.backend;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.core2.Synchronizer;
import app.media.Clock;
import app.transport.TransportRuntime;

import scheduling.EventStore;

import synchronization.SynchronizationGuard;

public final class DefaultScheduler implements StatementPool {

    /**
     * Shared logger registered under TransportRuntime's class name, so its output follows that
     * logger's configuration.
     */
    public static final Logger logger =
            Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final EventStore store;
    public final Clock clock;
    public final SynchronizationGuard guard;
    public final Synchronizer synchronizer;

    public DefaultScheduler(
            Executor executor,
            EventStore store,
            Clock clock,
            SynchronizationGuard guard,
            Synchronizer synchronizer
    ) {
        this.executor = executor;
        this.store = store;
        this.clock = clock;
        this.guard = guard;
        this.synchronizer = synchronizer;
    }

}
