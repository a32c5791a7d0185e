/*
 * A process-wide runtime that holds two time sources, a scheduler and an uploader. initialize
 * builds the shared ContentRepository component once, and getInstance reads the runtime from that
 * component's runtimeProvider, so initialize must run first. createTransport turns an
 * EncodedDestination into a TransportHandle. That handle carries the supported encodings and a
 * session built with the value "cct" and optional endpoint bytes.
 */
package app.transport;

import app.backend.DefaultScheduler;
import app.imageloader.ActionRunnable;
import app.media.TransportHandle;
import app.media.WorkInitializer;

import android.content.Context;

import destinations.EncodedDestination;

import encodings.EncodingName;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import session.PreviewSessionBuilder;

import setup.RuntimeComponentBuilder;

import timing.TimeSource;

import upload.Uploader;

public final class TransportRuntime {
    /**
     * Volatile, so that a component published by initialize is fully visible to threads that read
     * it without the lock.
     */
    public static volatile ContentRepository component;
    public final DefaultScheduler scheduler;
    public final Uploader uploader;
    public final TimeSource timeSource;
    public final TimeSource elapsedTimeSource;

    public TransportRuntime(TimeSource timeSource, TimeSource elapsedTimeSource, DefaultScheduler scheduler,
            Uploader uploader, WorkInitializer initializer) {
        this.timeSource = timeSource;
        this.elapsedTimeSource = elapsedTimeSource;
        this.scheduler = scheduler;
        this.uploader = uploader;
        ((Executor) initializer.executor).execute(new ActionRunnable(27, initializer));
    }

    /**
     * Throws IllegalStateException until initialize has stored a component.
     */
    public static TransportRuntime getInstance() {
        ContentRepository contentRepository = component;
        if (contentRepository != null) {
            return (TransportRuntime) contentRepository.runtimeProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    /**
     * Uses double-checked locking: the first check skips the lock once a component exists, and the
     * second stops two racing callers from both building one.
     */
    public static void initialize(Context context) {
        if (component == null) {
            synchronized (TransportRuntime.class) {
                if (component == null) {
                    RuntimeComponentBuilder componentBuilder = new RuntimeComponentBuilder();
                    // Throws NullPointerException for a null context before the builder is
                    // touched.
                    context.getClass();
                    componentBuilder.context = context;
                    component = componentBuilder.build();
                }
            }
        }
    }

    public final TransportHandle createTransport(Destination destination) {
        Set set;
        byte[] bytes;
        if (destination != null) {
            set = Collections.unmodifiableSet(EncodedDestination.SUPPORTED_ENCODINGS);
        } else {
            set = Collections.singleton(new EncodingName("proto"));
        }
        PreviewSessionBuilder builder = PreviewSession.builder();
        destination.getClass();
        builder.value = "cct";
        // The destination must be an EncodedDestination, or this cast throws.
        EncodedDestination encodedDestination = (EncodedDestination) destination;
        String endpoint = encodedDestination.endpoint;
        String apiKey = encodedDestination.apiKey;
        // With no endpoint and no API key, the session carries no bytes at all.
        if (apiKey == null && endpoint == null) {
            bytes = null;
        } else {
            // Example: endpoint "E" and API key "K" give "1$E\K". With a null API key the key part
            // is empty, giving "1$E\". The string is then encoded as UTF-8.
            StringBuilder sb = new StringBuilder("1");
            sb.append("$");
            sb.append(endpoint);
            sb.append("\\");
            if (apiKey == null) {
                apiKey = "";
            }
            sb.append(apiKey);
            bytes = sb.toString().getBytes(Charset.forName("UTF-8"));
        }
        builder.handler = bytes;
        return new TransportHandle(set, builder.build(), this);
    }
}
