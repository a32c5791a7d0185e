/*
 * Carries the suspended state of VodHomeViewModel.toContinueWatchingItem: on resumption
 * invokeSuspend stores the result, flags the label and calls that function again, passing this
 * object as its continuation.
 */
package app.featured;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object L$0;
   public float F$0;
   public Object L$1;
   public final VodHomeViewModel this$0;

   public FetchContinuation(VodHomeViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this object as a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return VodHomeViewModel.toContinueWatchingItem(this.this$0, null, this);
   }
}
