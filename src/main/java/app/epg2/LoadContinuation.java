/*
 * Resume frame for BillingRepository.login; invokeSuspend saves the resumed value, sets label's
 * top bit as the resume marker and re-enters login with two null arguments and itself.
 */
package app.epg2;

public final class LoadContinuation extends qd.c_2 {
    public final BillingRepository owner;
    public Object result;
    public int label;
    public BillingRepository step;

    public LoadContinuation(BillingRepository repository, qd.c_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.login(null, null, this);
    }
}
