/*
 * Holds the suspended state of TvProviderRepository.isChannelBrowsable (saved repository, last
 * result, label) and re-enters that method when resumed.
 */
package app.channel.repository;

import java.io.IOException;

/** État de reprise de la coroutine TvProviderRepository.isChannelBrowsable. */
public final class IsChannelBrowsableContinuation extends qd.c_2 {
    public TvProviderRepository savedRepository;
    public Object result;
    public int label;
    public final TvProviderRepository repository;

    public IsChannelBrowsableContinuation(TvProviderRepository repository, qd.c_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // The sign bit of label marks this call as a resumption rather than a fresh call; any
        // IOException thrown by the re-entered method propagates from here.
        label |= 0x80000000;
        return repository.isChannelBrowsable(null, this);
    }
}
