/*
 * Holds the suspended state of the static ContinueWatchingViewModel.toContinueItem. The progress
 * entity, computed percent and a captured value are kept across suspensions, and invokeSuspend
 * re-enters the method with a null entity so it reads them back from here.
 */
package app.melnenia;

import com.dalridor.data.local.entity.WatchProgressEntity;

import qd.c_2;

public final class WatchProgressContinuation extends c_2 {
   public Object capturedValue;
   public WatchProgressEntity progress;
   public float progressPercent;
   public Object result;
   public int label;
   public final ContinueWatchingViewModel viewModel;

   public WatchProgressContinuation(ContinueWatchingViewModel viewModel, c_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return ContinueWatchingViewModel.toContinueItem(this.viewModel, (WatchProgressEntity)null, this);
   }
}
