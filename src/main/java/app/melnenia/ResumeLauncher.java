/*
 * Action for one ResumeItem. d() launches a ResumeContentAction in the view model's scope with the
 * item's content type and id, then calls the supplied callback straight away. variant sets the
 * action's last constructor argument: 1 when variant is 0, and 0 for every other value.
 */
package app.melnenia;

import rg.a0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class ResumeLauncher implements xd.a_2 {
   /**
    * Only 0 is special; every other value takes the default branch.
    */
   public final int variant;
   public final ContinueWatchingViewModel viewModel;
   public final ResumeItem item;
   public final xd.a_2 callback;

   public ResumeLauncher(ContinueWatchingViewModel viewModel, ResumeItem item, xd.a_2 callback, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.item = item;
      this.callback = callback;
   }

   // Launches the content action in the view model's scope, then runs the callback.
   public final Object d() {
      switch(this.variant) {
      case 0:
         {
            ResumeItem item = this.item;
            String contentType = item.contentType;
            long contentId = item.contentId;
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            ContinueWatchingViewModel viewModel = this.viewModel;
            // Launching in viewModelScope ties the work to the view model's lifetime, so it is
            // cancelled when the view model is cleared rather than when the caller goes away.
            a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ResumeContentAction(viewModel, contentType, contentId, null, 1), 3);
            // Runs right after the launch call returns, not after the action finishes, so the
            // callback cannot rely on the action's outcome.
            this.callback.d();
            break;
         }
      default:
         {
            ResumeItem item = this.item;
            String contentType = item.contentType;
            long contentId = item.contentId;
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            ContinueWatchingViewModel viewModel = this.viewModel;
            a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ResumeContentAction(viewModel, contentType, contentId, null, 0), 3);
            this.callback.d();
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
