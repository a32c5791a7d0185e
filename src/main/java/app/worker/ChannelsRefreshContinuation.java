/*
 * Keeps the state needed to resume ChannelsRefreshWorker.doWork. On resumption it stores the
 * incoming result, flags label, and calls doWork again with itself as the continuation.
 */
package app.worker;

import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker;

import continuations.BaseContinuationImpl;

/**
 * Continuation of {@link ChannelsRefreshWorker#doWork}. */
public final class ChannelsRefreshContinuation extends BaseContinuationImpl {
  public Object result;
  public int label;
  /**
   * The worker whose doWork is re-entered.
   */
  public final ChannelsRefreshWorker this$0;

  public ChannelsRefreshContinuation(final ChannelsRefreshWorker worker, final BaseContinuationImpl completion) {
    super(completion);
    this.this$0 = worker;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sign bit marks the call as a resumption
    this.label |= Integer.MIN_VALUE;
    return this.this$0.doWork(this);
  }
}
