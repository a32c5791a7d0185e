package app.featured;

public final class ResumeRefreshObserver implements androidx.lifecycle.f_2 {
   public final VodHomeViewModel viewModel;

   public ResumeRefreshObserver(VodHomeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void e(androidx.lifecycle.x_2 owner) {
      this.viewModel.publishSnapshot();
   }
}
