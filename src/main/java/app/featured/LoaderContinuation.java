/*
 * Resume point for ListCollector.emit: invokeSuspend stores the resumed value, sets the sign bit
 * of label and calls emit again on the captured collector, passing null and itself.
 */
package app.featured;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
   public ListCollector loader;
   public Object result;
   public int label;
   public final ListCollector result$0;

   public LoaderContinuation(ListCollector collector, Continuation completion) {
      super(completion);
      result$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return result$0.emit(null, this);
   }
}
