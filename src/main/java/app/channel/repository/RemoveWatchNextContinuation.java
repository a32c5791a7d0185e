/*
 * Holds the suspended state of TvProviderRepository.removeWatchNext (program id, savedLock, result
 * and label) and re-enters that method when resumed.
 */
package app.channel.repository;

/** État de reprise de la coroutine TvProviderRepository.removeWatchNext. */
public final class RemoveWatchNextContinuation extends qd.c_2 {
    public TvProviderRepository savedRepository;
    public String savedProgramId;
    public ah.d_2 savedLock;
    public Object result;
    public int label;
    public final TvProviderRepository repository;

    public RemoveWatchNextContinuation(TvProviderRepository repository, qd.c_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption; null replaces the program id argument, which is carried
        // in savedProgramId instead.
        label |= 0x80000000;
        return repository.removeWatchNext(null, this);
    }
}
