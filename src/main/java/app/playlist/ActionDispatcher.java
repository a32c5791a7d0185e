/*
 * Bundles up to three captured objects with an integer kind and, when run, performs the single
 * action that kind selects. Most actions are UI callbacks that update state, launch work in a view
 * model's scope or navigate; others handle bring-into-view, a shared counter, composer swapping
 * and trace building. Each instance is immutable, so the same action can be run repeatedly with
 * the same captured objects. Most branches return Unit, while kind 0 returns an item provider,
 * kind 2 a rectangle or null, and the last branch a trace.
 */
package app.playlist;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.l0_2;

import app.background.BringIntoViewHandler;
import app.background.BringIntoViewRequest;
import app.background.ScrollSettings;
import app.background.ValueRef;
import app.channel.repository.ChannelCategory;
import app.content.HomeViewModel;
import app.melnenia.ContinueWatchingViewModel;
import app.coroutines.RequestQueue;
import app.dispatch.RectProvider;
import app.favorites.FavoriteItem;
import app.library.paging.MovieUiKt;
import app.library.paging.MoviesViewModel;
import app.livetv.ChannelUiLambda;
import app.livetv.LiveTvViewModel;
import app.movies.EpgDaoHolder;
import app.navigation.ActionRouter;
import app.navigation.MovieDetailRoute;
import app.navigation.NavDestination;
import app.navigation.SeriesDetailDestination;
import app.playback2.ChannelSearchViewModel;
import app.player.CoroutineJob;
import app.player.NextEpisodePrompt;
import app.player.PlayerViewModel;
import app.prefs.AppLanguage;
import app.series.SeriesViewModel;
import app.series.sync.SeriesSyncContinuation;
import app.settings.SettingsLaunchedEffect;
import app.settings.SettingsViewModel;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpisodeEntity;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.PlaylistEntity;
import com.dalridor.data.local.entity.SeriesEntity;

import importer.PlaylistImporter;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import routing.PlaylistActions;

import runtime.Composer;
import runtime.ContentState;
import runtime.MutableState;
import runtime.SlotReader;
import runtime.SlotTable;

import vectors.MutableVector;
import androidx.lifecycle.ViewModelKt;

public final class ActionDispatcher implements functions.Function0 {
    /**
     * Selects the branch of run: values 0 to 23 map to specific actions and every other value
     * falls through to the trace branch.
     */
    public final int kind;
    /**
     * Captured objects are read inside run as obj3, obj2 and obj respectively, and each branch
     * casts them to the types it needs, so a kind paired with the wrong objects fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive as first, second, third and then kind, the reverse of the order the locals
     * are named in run.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Reads the captured objects into locals once, then dispatches on kind; inside each branch the
     * side effects happen in the order written.
     */
    @Override
    public final Object run() {
        Object result = null;
        core.Unit unit = core.Unit.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                ContentViewModel contentViewModel = (ContentViewModel) obj2;
                TvGridScope tvGridScope = (TvGridScope) ((runtime.ComputedState) obj3).getValue();
                // The grid scope is read from the computed state once and shared by the provider
                // and the key-to-index map, which is seeded with the scroll position's nearest
                // range.
                return new ItemProvider(contentViewModel, tvGridScope, (LazyItemScope) obj, new keys.KeyIndexMap((ranges.IndexRange) contentViewModel.scrollPosition.nearestRange.getValue(), tvGridScope));
            case 1:
                PlaylistActions playlistActions = (PlaylistActions) obj3;
                NavDestination navDestination = (NavDestination) obj2;
                functions.Function0 function0 = (functions.Function0) obj;
                // Navigation is requested before the callback runs, so the callback sees it
                // already issued.
                playlistActions.navigate(navDestination.route, new ActionRouter(4));
                function0.run();
                return unit;
            case 2:
                relocation.BringIntoViewResponder responder = (relocation.BringIntoViewResponder) obj3;
                geometry.Rect rect = relocation.BringIntoViewResponder.localRect(responder, (PlaylistImporter) obj2, (RectProvider) obj);
                // A null local rectangle skips all scrolling work and the method returns null.
                if (rect != null) {
                    BringIntoViewHandler handler = responder.handler;
                    long j = handler.viewportSize;
                    // A zero viewport size means the parents are not placed yet, so there is
                    // nothing to measure the scroll against.
                    if (metrics.SizeUtil.sameAs(j, 0L)) {
                        util.Preconditions.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign bits of both packed halves of the offset
                    result = rect.translate(handler.scrollDelta(rect, j, 0L) ^ 0x8000000080000000L);
                }
                return result;
            case 3:
                ((locks.Permit) obj3).release();
                AtomicInteger atomicInteger = (AtomicInteger) ((EpgDaoHolder) obj2).counter;
                int i3 = ((internal.ImportCounter) obj).count;
                int i4;
                // decrements only while bits 27..30 still hold the expected tag
                do {
                    i4 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i4, (i4 >>> 27 & 15) == i3 ? i4 - 1 : i4));
                return unit;
            case 4:
                ((HomeViewModel) obj3).startPlayback(((SeriesEntity) obj2).id, "SERIES", (String) obj, ((SeriesEntity) obj2).posterUrl);
                return unit;
            case 5:
                FavoriteItem favoriteItem = (FavoriteItem) obj3;
                MutableState mutableState = (MutableState) obj2;
                MutableState mutableState2 = (MutableState) obj;
                // Stores the content id in one state and the whole favorite item in the other.
                mutableState.setValue(favoriteItem.contentId);
                mutableState2.setValue(favoriteItem);
                return unit;
            case 6:
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) obj3;
                // The launch does not wait for the channel job, so the captured state is cleared
                // right after the job is started.
                async.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(liveTvViewModel), null, null, new l0_2(liveTvViewModel, (ChannelEntity) obj2, null, 18), 3);
                ((MutableState) obj).setValue(null);
                return unit;
            case 7:
                ChannelEntity channelEntity = (ChannelEntity) obj3;
                // A null channel does nothing, so neither callback runs.
                if (channelEntity != null) {
                    ((functions.Function1) obj2).invoke(channelEntity);
                    ((functions.Function0) obj).run();
                }
                return unit;
            case 8:
                MoviesViewModel moviesViewModel = (MoviesViewModel) obj3;
                MovieEntity movieEntity = (MovieEntity) obj2;
                // Records the movie's row id as the selected id before exposing the movie through
                // the captured state.
                flow.StateUpdates.update(movieEntity.rowId, moviesViewModel.selectedMovieIdState, null);
                core.LazyValue pattern = MovieUiKt.pattern3D;
                ((MutableState) obj).setValue(movieEntity);
                return unit;
            case 9:
                MoviesViewModel moviesViewModel2 = (MoviesViewModel) obj3;
                long j3 = ((MovieEntity) obj2).rowId;
                flow.StateUpdates.update(j3, moviesViewModel2.selectedMovieIdState, null);
                // Same selection update as kind 8, followed by navigation to the movie detail
                // route built from that row id.
                PlaylistActions.navigateDefault((PlaylistActions) obj, MovieDetailRoute.MOVIE_DETAIL.movieRoute(j3), null, 6);
                return unit;
            case 10:
                NextEpisodePrompt nextEpisodePrompt = (NextEpisodePrompt) obj3;
                PlayerViewModel playerViewModel = (PlayerViewModel) obj2;
                PlaylistActions playlistActions2 = (PlaylistActions) obj;
                long j4 = nextEpisodePrompt.next.seriesInternalId;
                // The replay prompt is reset and playback stopped before navigating away.
                playerViewModel.replayPromptState.reset(null);
                playerViewModel.stopPlayback2();
                // Positive series ids open series detail focused on the next episode, for example
                // series 42 and episode 7 give "series_detail/42?focusEpisodeId=7"; zero or
                // negative ids only navigate up.
                if (j4 > 0) {
                    SeriesDetailDestination.seriesDetail.getClass();
                    EpisodeEntity episodeEntity = nextEpisodePrompt.next;
                    playlistActions2.navigate("series_detail/" + j4 + "?focusEpisodeId=" + episodeEntity.rowId, new ChannelUiLambda(13));
                } else {
                    playlistActions2.navigateUp();
                }
                return unit;
            case 11:
                // Plays the two captured strings with both long arguments set to zero.
                PlayerViewModel.playWithDefaults((PlayerViewModel) obj3, (String) obj2, (String) obj, 0L, 0L, 28);
                return unit;
            case 12:
                ContinueWatchingViewModel continueWatchingViewModel = (ContinueWatchingViewModel) obj;
                MovieEntity movieEntity2 = (MovieEntity) ((MutableState) obj2).getValue();
                // With no movie in the state nothing is launched, yet the callback still runs.
                if (movieEntity2 != null) {
                    async.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(continueWatchingViewModel), null, null, new CoroutineJob(continueWatchingViewModel, movieEntity2, null, 13), 3);
                }
                ((functions.Function0) obj3).run();
                return unit;
            case 13:
                SeriesEntity seriesEntity = (SeriesEntity) obj2;
                // The callback runs right after the launch call, not after the series job
                // completes.
                async.CoroutineLauncher.launch(ViewModelKt.getViewModelScope((ChannelSearchViewModel) obj3), null, null, new CoroutineJob((ChannelSearchViewModel) obj3, seriesEntity, null, 16), 3);
                ((functions.Function0) obj).run();
                return unit;
            case 14:
                // Stores the row id and then the movie in two separate states; kind 15 does the
                // same for a series.
                MovieEntity movieEntity3 = (MovieEntity) obj3;
                ((MutableState) obj2).setValue(movieEntity3.rowId);
                ((MutableState) obj).setValue(movieEntity3);
                return unit;
            case 15:
                SeriesEntity seriesEntity2 = (SeriesEntity) obj3;
                ((MutableState) obj2).setValue(seriesEntity2.id);
                ((MutableState) obj).setValue(seriesEntity2);
                return unit;
            case 16:
                SeriesViewModel seriesViewModel = (SeriesViewModel) obj3;
                // Launches the series job and then runs the callback without waiting for it.
                async.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(seriesViewModel), null, null, new CoroutineJob(seriesViewModel, (SeriesEntity) obj2, null, 20), 3);
                ((functions.Function0) obj).run();
                return unit;
            case 17:
                SeriesViewModel seriesViewModel2 = (SeriesViewModel) obj3;
                SeriesEntity seriesEntity3 = (SeriesEntity) obj2;
                // Writes the series id into sortMode, then exposes the series through the captured
                // state.
                flow.StateUpdates.update(seriesEntity3.id, seriesViewModel2.sortMode, null);
                ((MutableState) obj).setValue(seriesEntity3);
                return unit;
            case 18:
                SeriesViewModel seriesViewModel3 = (SeriesViewModel) obj3;
                long j6 = ((SeriesEntity) obj2).id;
                flow.StateUpdates.update(j6, seriesViewModel3.sortMode, null);
                // Same update as kind 17, followed by navigation to the series detail route for
                // that id.
                PlaylistActions.navigateDefault((PlaylistActions) obj, SeriesDetailDestination.seriesDetail.buildRoute(j6), null, 6);
                return unit;
            case 19:
                PlaylistEntity playlistEntity = (PlaylistEntity) obj3;
                MutableState mutableState3 = (MutableState) obj2;
                // Clears the first state before storing the playlist in the second.
                mutableState3.setValue(null);
                ((MutableState) obj).setValue(playlistEntity);
                return unit;
            case 20:
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj3;
                AppLanguage appLanguage = (AppLanguage) obj2;
                Context context = (Context) obj;
                // Compared before anything is written, so z records whether the new choice differs
                // from the language currently in the UI state.
                boolean z = settingsViewModel.uiState.language.getValue() != appLanguage;
                Context context3 = settingsViewModel.context;
                internal.Intrinsics.checkNotNull(context3, "context");
                // Persists the enum name under app_language in locale_prefs; apply() updates the
                // in-memory preferences at once and writes to disk asynchronously.
                context3.getSharedPreferences("locale_prefs", 0).edit().putString("app_language", appLanguage.name()).apply();
                async.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new CoroutineJob(settingsViewModel, appLanguage, null, 24), 3);
                // Only an actual change launches the extra job, and it goes to the application
                // scope rather than the view model's scope.
                if (z) {
                    async.CoroutineLauncher.launch(settingsViewModel.applicationScope, null, null, new SettingsLaunchedEffect(settingsViewModel, null, 1), 3);
                }
                // Only an Activity context is recreated; other contexts skip recreation.
                if (context instanceof Activity) {
                    ((Activity) context).recreate();
                }
                return unit;
            case 21:
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) obj3;
                Activity activity = (Activity) obj2;
                // Launches a job carrying the category and the activity in the view model's scope.
                async.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new SeriesSyncContinuation(settingsViewModel2, (ChannelCategory) obj, activity, null, 3), 3);
                return unit;
            case 22:
                BringIntoViewHandler handler2 = (BringIntoViewHandler) obj3;
                ValueRef valueRef = (ValueRef) obj2;
                ScrollSettings scrollSettings = (ScrollSettings) obj;
                RequestQueue requestQueue = handler2.requests;
                // Resolves queued requests from the newest end: a request whose bounds are null or
                // already visible is removed and resumed with Unit, and the loop stops at the
                // first request still out of view or when the queue is empty.
                while (true) {
                    MutableVector vector = requestQueue.vector;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    geometry.Rect bounds = (geometry.Rect) ((BringIntoViewRequest) vector.content[size - 1]).bounds.run();
                    if (bounds != null && !BringIntoViewHandler.isVisibleDefault(handler2, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector vector2 = requestQueue.vector;
                    ((BringIntoViewRequest) vector2.removeAt(vector2.size - 1)).continuation.resumeWith(unit);
                }
                // Focus tracking ends once the focused bounds are non-null and visible.
                if (handler2.trackingFocus) {
                    geometry.Rect focused = (geometry.Rect) handler2.focusedBounds.run();
                    if (focused != null && BringIntoViewHandler.isVisibleDefault(handler2, focused, 0L, 0L, 3)) {
                        handler2.trackingFocus = false;
                    }
                }
                // The target offset is stored into valueRef on every run, after the queue and
                // focus updates.
                valueRef.value = BringIntoViewHandler.targetOffset(handler2, scrollSettings, 0L);
                return unit;
            case 23:
                Composer composer = (Composer) obj3;
                recording.ChangeList changeList = (recording.ChangeList) obj2;
                SlotTable slotTable = (SlotTable) obj;
                recording.ChangeListWriter writer = composer.changeListWriter;
                recording.ChangeList previousList = writer.changeList;
                SlotTable previousTable = composer.slotTable;
                int[] iArr = composer.groupCounts;
                collection.IntMap intMap = composer.groupCountMap;
                // Swaps the composer's change list, slot table and group-count data for the
                // supplied ones; the finally block restores all four on every exit, including an
                // exception.
                try {
                    writer.changeList = changeList;
                    composer.groupCounts = null;
                    composer.groupCountMap = null;
                    composer.slotTable = slotTable;
                    // startPending is saved and restored around the inner block separately from
                    // the outer swap.
                    boolean z2 = writer.startPending;
                    try {
                        writer.startPending = false;
                        throw null;
                    } catch (Throwable th) {
                        writer.startPending = z2;
                        throw th;
                    }
                } finally {
                    composer.slotTable = previousTable;
                    composer.groupCounts = iArr;
                    composer.groupCountMap = intMap;
                    writer.changeList = previousList;
                }
            default:
                runtime.Anchor anchor = (runtime.Anchor) obj3;
                SlotReader slotReader = (SlotReader) obj2;
                recording.TraceBuilder traceBuilder = (recording.TraceBuilder) obj;
                // Moves the reader to the anchor's group by its distance from the current group;
                // without an anchor the reader stays where it is.
                if (anchor != null) {
                    slotReader.reposition(slotReader.anchorIndex(anchor) - slotReader.currentGroup);
                }
                List frames = reflection.DbUtil.traceOf(slotReader, null, slotReader.currentGroup, null);
                diagnostics.TraceFrame lastFrame = (diagnostics.TraceFrame) collections.CollectionsKt.lastOrNull(frames);
                // The last frame's key, or null when there are no frames, selects which frames the
                // builder returns.
                Integer key = lastFrame != null ? lastFrame.key : null;
                List path = traceBuilder.framesFor(key);
                // With a key and a non-empty path, the path's first frame is replaced by one
                // keeping its position but carrying the key; the result is the reader's frames
                // followed by that path.
                if (key != null && !path.isEmpty()) {
                    diagnostics.TraceFrame firstFrame = (diagnostics.TraceFrame) collections.CollectionsKt.first(path);
                    path = collections.CollectionsKt.plus(app.util.compat.AppHelpers.singletonListOf(new diagnostics.TraceFrame(firstFrame.position, null, key)), collections.CollectionsKt.tail(path));
                }
                return new diagnostics.ComposeTrace(collections.CollectionsKt.plus(frames, path));
        }
    }

    /**
     * Fixes kind to 23 and captures the composer, change list and slot table in the slots that
     * branch reads them from.
     */
    public ActionDispatcher(Composer composer, recording.ChangeList changeList, SlotTable slotTable, ContentState contentState) {
        this.kind = 23;
        this.first = composer;
        this.second = changeList;
        this.third = slotTable;
    }
}
