/*
 * Builds WorkManager workers for Hilt's worker factory. create first reads four shared
 * dependencies from the application component: the database, the preferences and two state
 * holders. It then switches on id to construct one worker from the context and parameters
 * WorkManager supplies.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.epg2.ChannelEnricher;
import app.epg2.EpgContribution;
import app.epg2.PlaylistImporter;
import app.epg3.EpgRemoteDataSource;
import app.evdetix.ContinueWatching;
import app.evdetix.FavoritesLoader;
import app.prefs.AppPreferences;
import app.state2.DecrementingCounter;
import app.state2.ValueHolder;

import com.dalridor.data.local.AppDatabase;
import com.dalridor.data.remote.MetadataClient;
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker;
import com.dalridor.data.work.AggregatorEpgWorker;
import com.dalridor.data.work.CatalogIndexWorker;
import com.dalridor.data.work.MetadataBatchWorker;
import com.dalridor.data.work.PlaylistRefreshWorker;
import com.dalridor.data.work.ProviderEpgWorker;

/**
 * Pairs a ProviderFactory with an int id, and keeps both exactly as given. It is the application
 * component's factory of one worker (Hilt's assisted worker factory), the id picking which: 0
 * ChannelsRefreshWorker, 1 AggregatorEpgWorker, 2 CatalogIndexWorker, 3 MetadataBatchWorker, 4
 * PlaylistRefreshWorker, 5 ProviderEpgWorker (the workers' names in order).
 */
public final class ProviderRef implements WorkerAssistedFactory<ListenableWorker> {

    /**
     * Any id other than 0 to 4 falls to the default branch, so 5 and every other value yield
     * ProviderEpgWorker.
     */
    public final int id;

    /**
     * Read only for its component field; its own id plays no part here.
     */
    public final ProviderFactory factory;

    public ProviderRef(ProviderFactory factory, int id) {
        this.id = id;
        this.factory = factory;
    }

    /** A new worker of this id, its dependencies read from the component's slots. */
    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        AppComponent c = factory.component;
        // These four reads happen on every call, whatever the id, so workers that use none of
        // them, such as id 0, still trigger their providers.
        AppDatabase db = (AppDatabase) c.database.get();
        AppPreferences prefs = (AppPreferences) c.appPreferencesProvider.get();
        DecrementingCounter playerState = (DecrementingCounter) c.catchupSource.get();
        ValueHolder importProgress = (ValueHolder) c.streamRepository.get();
        switch (id) {
            case 0:
                return new ChannelsRefreshWorker(context, params, (FavoritesLoader) c.userPrefs.get(), (ContinueWatching) c.categoryStore.get());
            case 1:
                // DAOs come straight from the database object here rather than through
                // AppComponent's static accessors.
                return new AggregatorEpgWorker(context, params, db.playlistDao(), db.channelDao(), db.epgDao(), db.epgShareStateDao(),
                        (EpgRemoteDataSource) c.playerSession.get(), prefs, playerState, importProgress);
            case 2:
                return new CatalogIndexWorker(context, params, db);
            case 3:
                // The database is passed both whole and as its movie, series and channel DAOs.
                return new MetadataBatchWorker(context, params, (MetadataClient) c.metadataClientProvider.get(), db, db.movieDao(), db.seriesDao(),
                        db.channelDao(), prefs, importProgress);
            case 4:
                return new PlaylistRefreshWorker(context, params, (PlaylistImporter) c.preferenceStore.get(), playerState);
            default:
                // By their casts, preferenceStore, backupStore and recordingStore hold a
                // PlaylistImporter, an EpgContribution and a ChannelEnricher.
                return new ProviderEpgWorker(context, params, (PlaylistImporter) c.preferenceStore.get(), (EpgContribution) c.backupStore.get(),
                        playerState, (ChannelEnricher) c.recordingStore.get(), importProgress);
        }
    }
}
