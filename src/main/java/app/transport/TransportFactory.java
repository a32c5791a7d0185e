/*
 * An InstanceFactory whose kind selects what get builds. Kind 0 builds a TransportRuntime from a
 * new TypefaceProvider and ElapsedTimeSource plus a scheduler, uploader and initializer taken from
 * the three providers. Any other kind builds a TransportHandle from a context, an event store and
 * schedule settings. Every get call asks the providers again and returns a new object.
 */
package app.transport;

import app.backend.DefaultScheduler;
import app.backend.DefaultSchedulerFactory;
import app.media.TransportHandle;
import app.media.WorkInitializer;
import app.theme.TypefaceProvider;

import android.content.Context;

import factories.InstanceFactory;

import injection.InstanceSource;

import providers.InitializerFactory;
import providers.ScheduleSettings;
import providers.UploaderFactory;

import sources.ElapsedTimeSource;

import storage.EventStore;

import upload.Uploader;

public final class TransportFactory implements InstanceFactory {
    public final int kind;
    public final InstanceFactory provider;
    public final InstanceSource contextProvider;
    public final InstanceSource dataProvider;

    /**
     * The first parameter is stored as contextProvider. For kind 0 the three sources must be a
     * DefaultSchedulerFactory, an UploaderFactory and an InitializerFactory. For other kinds,
     * factory must be a ScheduleSettingsFactory, or get fails on the cast.
     */
    public TransportFactory(InstanceSource provider, InstanceSource dataProvider, InstanceFactory factory, int kind) {
        this.kind = kind;
        this.contextProvider = provider;
        this.dataProvider = dataProvider;
        this.provider = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The TypefaceProvider becomes the runtime's timeSource and the ElapsedTimeSource
                // its elapsedTimeSource, following the constructor's parameter order.
                return new TransportRuntime(new TypefaceProvider(),
                        new ElapsedTimeSource(),
                        (DefaultScheduler) ((DefaultSchedulerFactory) this.contextProvider).get(),
                        (Uploader) ((UploaderFactory) this.dataProvider).get(),
                        (WorkInitializer) ((InitializerFactory) this.provider).get());
            default:
                return new TransportHandle((Context) this.contextProvider.get(), (EventStore) this.dataProvider.get(),
                        (ScheduleSettings) ((ScheduleSettingsFactory) this.provider).get());
        }
    }
}
