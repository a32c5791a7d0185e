/*
 * An Executor whose kind selects where a runnable goes. Kind 0 wraps the runnable in a
 * RunnableWrapper and hands it to another Executor. Kind 1 posts it to a MainHandler, and any
 * other kind posts it to a HandlerHolder's handler. The no-argument constructor picks kind 1 with
 * a handler on the main looper.
 */
package app.transport;

import android.os.Looper;

import app.core.MainHandler;

import java.util.concurrent.Executor;

import tasks.RunnableWrapper;

import threading.HandlerHolder;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        // target is cast to the type its kind expects, so a kind paired with the wrong target type
        // fails with ClassCastException on the first execute.
        switch (i) {
            case 0:
                ((Executor) obj).execute(new RunnableWrapper(16, runnable));
                return;
            case 1:
                ((MainHandler) obj).post(runnable);
                return;
            default:
                ((HandlerHolder) obj).handler.post(runnable);
                return;
        }
    }

    /**
     * Used by MainExecutors, so its shared executor runs each runnable on the main thread's
     * looper.
     */
    public MainThreadExecutor() {
        this.kind = 1;
        MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = mainHandler;
    }
}
