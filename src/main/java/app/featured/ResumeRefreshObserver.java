/*
 * Lifecycle observer that makes the view model publish its snapshot each time the observed owner
 * reaches onStop.
 */
package app.featured;

public final class ResumeRefreshObserver implements androidx.lifecycle.DefaultLifecycleObserver {
   public final VodHomeViewModel viewModel;

   public ResumeRefreshObserver(VodHomeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
      this.viewModel.publishSnapshot();
   }
}
