/*
 * Holds one shared MainThreadExecutor, created at class load, that posts to the main looper.
 */
package app.task;

import app.transport.MainThreadExecutor;

public abstract class MainExecutors {

    public static final MainThreadExecutor mainExecutor;

    static {
        mainExecutor = new MainThreadExecutor();
    }
}
