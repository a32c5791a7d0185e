package app.di;

import app.epg2.AdminMessageRepository;
import app.events.AnalyticsEventMapper;
import playback.LivePlaybackController;
import app.quality.StreamingQualityController;

import com.dalridor.MainActivity;

/**
 * Fills the activity's dependency fields from the application component on the first call to a().
 */
public final class MainActivityInitializer implements e.b_2 {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(c.n_2 context) {
        MainActivity mainActivity = this.activity;
        // Inject the activity's dependencies only once.
        if (!mainActivity.injected) {
            // The flag is set before the fields are filled. A later call returns at once even if
            // one of the gets below threw partway.
            mainActivity.injected = true;
            // At run time, generatedComponent() must return an object that passes both casts, or
            // this throws ClassCastException.
            AppComponent appComponent = ((FlagsProvider) (DynamicFeatureFunctions) mainActivity.generatedComponent()).component;
            mainActivity.livePlaybackController = (LivePlaybackController) appComponent.groupStore.get();
            mainActivity.adminMessageRepository = (AdminMessageRepository) appComponent.httpRouter.get();
            mainActivity.deepLinkBus = (StreamingQualityController) appComponent.timeshiftBuffer.get();
            mainActivity.playerState = AppComponent.providePlaylistDao(appComponent);
            mainActivity.billingManager = (AnalyticsEventMapper) appComponent.diagnosticsStore.get();
        }
    }
}
