/*
 * Resume frame for BillingRepository.checkStatus: invokeSuspend saves the resumed value in result,
 * sets the top bit of label as the Kotlin coroutine resume marker, and re-enters checkStatus with
 * itself.
 */
package app.epg2;

public final class FetchContinuation extends qd.c_2 {
    public final BillingRepository owner;
    public Object result;
    public int label;
    public BillingRepository step;

    public FetchContinuation(BillingRepository repository, qd.c_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkStatus(this);
    }
}
