/*
 * Wraps a PendingTask that gets its own lock and listener queue when it is created. setException
 * completes the task with an exception under that lock and then flushes the listeners outside it.
 * Only the first completion takes effect.
 */
package app.task;

import checks.Require;

import futures.PendingTask;

import queues.ListenerQueue;

public final class TaskCompletion {
    public final PendingTask task;

    public TaskCompletion() {
        PendingTask pendingTask = new PendingTask();
        pendingTask.lock = new Object();
        pendingTask.listeners = new ListenerQueue(5);
        this.task = pendingTask;
    }

    public final void setException(Exception e) {
        PendingTask t = this.task;
        t.getClass();
        // A null exception is rejected before the lock is taken, so the task stays incomplete.
        Require.notNull(e, "Exception must not be null");
        synchronized (t.lock) {
            // A task completes only once.
            if (t.complete) {
                return;
            }
            t.complete = true;
            t.exception = e;
        }
        ((ListenerQueue) t.listeners).flush(t);
    }
}
