/*
 * Pairs an executor with a DescriptorResolver listener and a lock object of its own, with no
 * behavior beyond holding them.
 */
package app.task;

import java.util.concurrent.Executor;

import app.media.DescriptorResolver;

public final class ExecutorBinding {
    public final Executor executor;
    public final DescriptorResolver listener;
    public final Object lock = new Object();

    public ExecutorBinding(Executor executor, DescriptorResolver listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
