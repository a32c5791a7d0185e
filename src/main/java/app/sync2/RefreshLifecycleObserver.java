package app.sync2;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.background.BackgroundJobCoroutine;
import app.prefs.AppPreferences;
import app.series.sync.ItemSource;

import com.google.android.gms.internal.play_billing.e1_2;

import rg.a0_2;
import rg.j0_2;
import rg.y_2;

/**
 * On b, starts a background refresh job using the provider EPG and playlist schedulers. The scope
 * comes from a holder whose value is read on each call.
 */
public final class RefreshLifecycleObserver implements DefaultLifecycleObserver {
    public final Context context;
    public final AppPreferences prefs;

    public final kd.o_2 scope;
    public final yg.d_2 ioDispatcher;
    public final ProviderEpgScheduler providerEpgScheduler;
    public final PlaylistRefreshScheduler playlistRefreshScheduler;

    public RefreshLifecycleObserver(Context context, AppPreferences appPreferences, ProviderEpgScheduler providerEpgScheduler, PlaylistRefreshScheduler playlistRefreshScheduler) {
        this.context = context;
        this.prefs = appPreferences;
        this.providerEpgScheduler = providerEpgScheduler;
        this.playlistRefreshScheduler = playlistRefreshScheduler;
        yg.e_2 defaultDispatcher = j0_2.a;
        this.ioDispatcher = yg.d_2.p;
        this.scope = e1_2.N(new ItemSource(5, this));
    }

    @Override
    public final void b(LifecycleOwner lifecycleOwner) {
        // Each call starts a new job. The handle is not kept, so the job is not cancelled here and
        // calls can overlap.
        a0_2.u((y_2) scope.getValue(), null, null, new BackgroundJobCoroutine(10, this, null), 3);
    }
}
