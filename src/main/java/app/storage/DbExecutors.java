/*
 * Exposes one static OkHttpLogAndAgentInterceptor, built with 1, under the name executor.
 */
package app.storage;

import app.player2.OkHttpLogAndAgentInterceptor;

public abstract class DbExecutors {
    public static final OkHttpLogAndAgentInterceptor executor = new OkHttpLogAndAgentInterceptor(1);
}
