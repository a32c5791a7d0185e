/*
 * Holds the suspended state of TvProviderRepository.upsertWatchNext, keeping the WatchNextSpec and
 * savedLock across suspension and re-entering that method on resume.
 */
package app.channel.repository;

import app.evdetix.WatchNextSpec;

/** État de reprise de la coroutine TvProviderRepository.upsertWatchNext. */
public final class UpsertWatchNextContinuation extends qd.c_2 {
    public TvProviderRepository savedRepository;
    public WatchNextSpec savedSpec;
    public ah.d_2 savedLock;
    public Object result;
    public int label;
    public final TvProviderRepository repository;

    public UpsertWatchNextContinuation(TvProviderRepository repository, qd.c_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption; the spec argument is null here because savedSpec holds
        // it across suspension.
        label |= 0x80000000;
        return repository.upsertWatchNext(null, this);
    }
}
