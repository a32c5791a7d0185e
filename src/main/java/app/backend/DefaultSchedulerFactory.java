/*
 * Builds a DefaultScheduler on demand. Each call to get asks the five providers for their current
 * values, casts them to the expected types and passes them to the constructor in the same order as
 * the scheduler's fields.
 */
package app.backend;

import java.util.concurrent.Executor;

import app.core2.Synchronizer;
import app.media.Clock;

import app.transport.TransportFactory;

import factories.Factory;

import inject.Provider;

import scheduling.EventStore;

import synchronization.SynchronizationGuard;

public final class DefaultSchedulerFactory implements Factory {

    public final Provider executorProvider;
    public final Provider storeProvider;
    /**
     * Typed as TransportFactory rather than Provider; only the result of its get() is used, cast
     * to Clock.
     */
    public final TransportFactory clockProvider;
    public final Provider guardProvider;
    public final Provider synchronizerProvider;

    public DefaultSchedulerFactory(
            Provider executorProvider,
            Provider storeProvider,
            TransportFactory clockProvider,
            Provider guardProvider,
            Provider synchronizerProvider
    ) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.guardProvider = guardProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    @Override
    public final Object get() {
        // A provider that returns an object of the wrong type makes its cast throw
        // ClassCastException before anything is built; every call creates a new scheduler.
        return new DefaultScheduler(
                (Executor) executorProvider.get(),
                (EventStore) storeProvider.get(),
                (Clock) clockProvider.get(),
                (SynchronizationGuard) guardProvider.get(),
                (Synchronizer) synchronizerProvider.get()
        );
    }
}
