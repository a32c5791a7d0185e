/*
 * Context-available callback for MainActivity, guarded by the activity's injected flag and fed
 * from the AppComponent reached through FlagsProvider.
 */
package app.di;

import app.epg2.AdminMessageRepository;
import app.billing.BillingPurchaseHandler;
import playback.LivePlaybackController;
import navigation.NavigationEvents;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalridor.MainActivity;

/**
 * Fills the activity's dependency fields from the application component on the first call to onContextAvailable().
 */
public final class MainActivityInitializer implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        // Inject the activity's dependencies only once.
        if (!mainActivity.injected) {
            // The flag is set before any provider runs. A provider that throws leaves the flag
            // true and the fields after it unset, and a later call will not retry.
            mainActivity.injected = true;
            // generatedComponent() must return an object that is both DynamicFeatureFunctions and
            // FlagsProvider, or these casts throw ClassCastException.
            AppComponent appComponent = ((FlagsProvider) (DynamicFeatureFunctions) mainActivity.generatedComponent()).component;
            mainActivity.livePlaybackController = (LivePlaybackController) appComponent.groupStore.get();
            mainActivity.adminMessageRepository = (AdminMessageRepository) appComponent.httpRouter.get();
            mainActivity.deepLinkBus = (NavigationEvents) appComponent.timeshiftBuffer.get();
            // playerState receives the channel DAO straight from the database, not a provider
            // value.
            mainActivity.playerState = AppComponent.channelDao(appComponent);
            mainActivity.billingManager = (BillingPurchaseHandler) appComponent.diagnosticsStore.get();
        }
    }
}
