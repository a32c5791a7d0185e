/*
 * Holds the suspended state of TvProviderRepository.syncPrograms, saving its two arguments and
 * savedLock across suspension and re-entering that method when resumed.
 */
package app.channel.repository;

import java.io.IOException;

/** État de reprise de la coroutine TvProviderRepository.syncPrograms. */
public final class SyncProgramsContinuation extends qd.c_2 {
    public TvProviderRepository savedRepository;
    public Object savedArgument;
    public Object savedPayload;
    public ah.d_2 savedLock;
    public Object result;
    public int label;
    public final TvProviderRepository repository;

    public SyncProgramsContinuation(TvProviderRepository repository, qd.c_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // The sign bit flags a resumption; both arguments are passed as null because savedArgument
        // and savedPayload carry them, and an IOException propagates.
        label |= 0x80000000;
        return repository.syncPrograms(null, null, this);
    }
}
