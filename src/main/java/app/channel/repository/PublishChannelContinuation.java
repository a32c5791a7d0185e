/*
 * Holds the suspended state of TvProviderRepository.publishChannel, including the category, source
 * and channel id that must survive a suspension, and re-enters that method on resume.
 */
package app.channel.repository;

/** État de reprise de la coroutine TvProviderRepository.publishChannel. */
public final class PublishChannelContinuation extends qd.c_2 {
    public TvProviderRepository savedRepository;
    public ChannelCategory savedCategory;
    public ah.a_2 savedSource;
    public long savedChannelId;
    public Object result;
    public int label;
    public final TvProviderRepository repository;

    public PublishChannelContinuation(TvProviderRepository repository, qd.c_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption; null is passed for the category, so values needed after
        // the suspension live in the saved fields.
        label |= 0x80000000;
        return repository.publishChannel(null, this);
    }
}
