/*
 * Holds the suspended state of ContinueWatchingViewModel.buildEpisodeItem between resumptions. The
 * episode, progress and position live in these fields, and invokeSuspend re-enters that method
 * with placeholder arguments so it restores them from this object.
 */
package app.melnenia;

import com.dalridor.data.local.entity.EpisodeEntity;

import qd.c_2;

public final class EpisodeProgressContinuation extends c_2 {
   public EpisodeEntity episode;
   public float progressPercent;
   public long positionMs;
   public Object result;
   public int label;
   public final ContinueWatchingViewModel viewModel;

   public EpisodeProgressContinuation(ContinueWatchingViewModel viewModel, c_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.buildEpisodeItem((EpisodeEntity)null, 0.0F, 0L, this);
   }
}
