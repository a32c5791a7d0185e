/*
 * Each onResume launches a new coroutine in the lazily held scope and hands this observer to the
 * job body. The call returns at once, without waiting for earlier jobs or cancelling them.
 */
package app.sync2;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.background.BackgroundJobCoroutine;
import app.prefs.AppPreferences;
import app.series.sync.ItemSource;

import com.google.android.gms.internal.play_billing.e1_2;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * On resume, starts a background refresh job using the provider EPG and playlist schedulers. The scope
 * comes from a holder whose value is read on each call.
 */
public final class RefreshLifecycleObserver implements DefaultLifecycleObserver {
    public final Context context;
    public final AppPreferences prefs;

    public final Lazy scope;
    public final CoroutineDispatcher ioDispatcher;
    public final ProviderEpgScheduler providerEpgScheduler;
    public final PlaylistRefreshScheduler playlistRefreshScheduler;

    public RefreshLifecycleObserver(Context context, AppPreferences appPreferences, ProviderEpgScheduler providerEpgScheduler, PlaylistRefreshScheduler playlistRefreshScheduler) {
        this.context = context;
        this.prefs = appPreferences;
        this.providerEpgScheduler = providerEpgScheduler;
        this.playlistRefreshScheduler = playlistRefreshScheduler;
        // ioDispatcher is only stored here. The launch below passes EmptyCoroutineContext, so the
        // job runs in the scope's own context.
        this.ioDispatcher = Dispatchers.getIO();
        // Under the Lazy contract, the value does not change once it is initialized, so every
        // resume launches into the same scope.
        this.scope = e1_2.N(new ItemSource(5, this));
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // No Job handle is kept, so two resumes in a row can leave two refresh jobs running at the
        // same time.
        BuildersKt.launch((CoroutineScope) scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJobCoroutine(10, this));
    }
}
