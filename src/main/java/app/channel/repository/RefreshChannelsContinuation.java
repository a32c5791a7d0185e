/*
 * Holds the suspended state of TvProviderRepository.refreshChannels, keeping a Cursor and a
 * Closeable alive across the suspension so they can still be used or closed after it.
 */
package app.channel.repository;

import android.database.Cursor;

import java.io.Closeable;

/** État de reprise de la coroutine TvProviderRepository.refreshChannels. */
public final class RefreshChannelsContinuation extends qd.c_2 {
    public TvProviderRepository savedRepository;
    public Closeable savedCloseable;
    public Cursor savedCursor;
    public Object result;
    public int label;
    public final TvProviderRepository repository;

    public RefreshChannelsContinuation(TvProviderRepository repository, qd.c_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption, and refreshChannels receives only this object,
        // so the cursor and closeable stay reachable through these fields.
        label |= 0x80000000;
        return repository.refreshChannels(this);
    }
}
