/*
 * Bundles many small callbacks into one Action class: a constructor stores an integer branch plus
 * two captured objects, and invoke() switches on that branch to cast the two objects to the types
 * that case expects and run one short piece of work. The work includes updating UI state holders,
 * launching view-model coroutines for playback, favorites and guide refreshes, navigating to
 * movie, series or player routes, opening links and text-classification intents, searching a
 * composition's slot table for a value, and placing a text-selection handle. Most cases return the
 * shared UnitValue instance; a few return a built object such as a binding, a trace result, a size
 * or a packed offset. The branch number and the runtime types of first and second must agree, or
 * the casts throw ClassCastException.
 */
package app.dispatch2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.ViewModelKt;

import base.RegexPattern;
import base.UnitValue;

import binding.ValueSource;

import callbacks.Action;
import callbacks.Callback;

import channels.Outbox;

import checks.Checks;
import checks.ValueRef;

import collections.CollectionUtils;
import collections.EmptyCollectionHolder;
import collections.EmptyListHolder;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import com.dalridor.data.local.entity.EpisodeEntity;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;

import compat.OptionsHelper;

import composition.CompositionHandle;

import coroutines.Coroutines;
import coroutines.StartMode;
import coroutines.TaskScope;

import density.DensityScope;

import app.prefs.PlayerEngine;

import errors.UnmatchedBranchException;

import events.Choice;

import app.favorites.FavoriteItem;
import favorites.FavoritesViewModel;

import flow.StateFlowHolder;

import app.animation.Strings;

import geometry.Sizes;

import guide.GuideRefreshJob;
import guide.GuideState;
import guide.GuideViewModel;

import app.content.HomeViewModel;

import inspection.ComposeSessionOwner;
import inspection.GroupLocation;
import inspection.TraceResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launching.BlockRunner;

import lists.ListComposables;

import app.movies.ChannelMapper;

import measure.Dimension;

import metrics.PackedSize;
import metrics.SizeValue;

import navigation.PlaylistActions;

import paging.FieldState;
import paging.HandleKind;
import paging.PagingCollector;
import paging.PagingResult;
import paging.PagingState;

import panel.PlaybackPanel;

import platform.Sink;

import playback.FallbackStatus;
import playback.OptionItem;
import playback.PlayerStatus;

import app.player.ChannelTuneJob;
import app.player.NextEpisodePrompt;
import player.PlayerTask;
import app.player.PlayerViewModel;
import app.player.SwitchEngineJob;

import points.PackedOffset;

import ranges.Ranges;

import regex.MatchUtils;

import relay.EventRelay;
import relay.RelayEvent;

import app.navigation.MovieDetailRoute;
import app.navigation.PlayerRoute;
import app.navigation.SeriesDetailDestination;

import runtime.ComposeSession;
import runtime.GroupArrays;
import runtime.MutableState;
import runtime.ObservedFloat;
import runtime.SlotCursor;
import runtime.SlotStore;
import runtime.SuspendState;
import runtime.WrappedValue;

import scope.ScopeConfig;
import scope.ScopeOwner;

import search.SearchViewModel;

import selection.HandleSwitch;
import selection.SelectionController;

import snapshot.ObservableList;

import source.StateSource;

import app.ranges.StringUtils;

import app.playlist.SuspendBlock;

import app.ui2.PlaylistSyncTask;

import text.LayoutResult;
import text.LinkTarget;
import text.Paragraphs;
import text.StyledText;
import text.TextRanges;
import text.TextSpan;
import text.UrlLink;

import textinput.EditorValue;

import trace.TraceUtils;

/** Runs one of several captured actions, selected by {@code branch}. */
public final class ActionCallable implements Action {
    /**
     * Selects the case in invoke(); any value outside 0 to 28 falls through to the default
     * series-detail navigation.
     */
    public final int branch;
    /**
     * Primary captured object, cast to a different type by each case.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor; the caller must pass objects whose types match what the chosen branch
     * casts them to.
     */
    public ActionCallable(Object first, int branch, Object second) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to branch 7; the paging state parameter is not stored, only the span and the sink are
     * kept.
     */
    public ActionCallable(PagingState state, TextSpan span, Sink sink) {
        this.branch = 7;
        this.first = span;
        this.second = sink;
    }

    /**
     * Fixed to branch 25; the cast fails with ClassCastException if the callback is not a
     * SuspendBlock.
     */
    public ActionCallable(TaskScope scope, Callback block) {
        this.branch = 25;
        this.first = scope;
        this.second = (SuspendBlock) block;
    }

    @Override
    public final Object invoke() {
        // Both engine constants are read up front so that cases 19 and 20 can choose between them.
        PlayerEngine vlc = PlayerEngine.VLC;
        PlayerEngine exoPlayer = PlayerEngine.EXOPLAYER;
        UnitValue unit = UnitValue.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.branch) {
            case 0: {
                SuspendState suspendState = (SuspendState) first;
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) second;
                // Binds the preview session read from the suspend state to the store's current
                // source and the view model.
                PreviewSession value = (PreviewSession) suspendState.getValue();
                ValueSource source = new ValueSource((StateSource) playlistViewModel.store.current.getValue(), value);
                return new PreviewBinding(playlistViewModel, value, source);
            }
            // Reports the current string held in the mutable state to the callback.
            case 1:
                ((Callback) first).invoke((String) ((MutableState) second).getValue());
                return unit;
            case 2: {
                EpgProgramEntity epgProgramEntity = (EpgProgramEntity) first;
                ((MutableState) second).setValue(epgProgramEntity.title);
                return unit;
            }
            case 3: {
                ScopeOwner owner = (ScopeOwner) first;
                ScopeConfig config = (ScopeConfig) second;
                // Builds the handle with an empty collection, so it starts with no entries from
                // this call.
                return new CompositionHandle(owner, EmptyCollectionHolder.INSTANCE, config);
            }
            case 4: {
                HomeViewModel homeViewModel = (HomeViewModel) first;
                MovieEntity movieEntity = (MovieEntity) second;
                // Starts playback with the movie's id, the fixed content type "MOVIE", a title
                // from ChannelMapper and the stream URL.
                homeViewModel.startPlayback(movieEntity.id, "MOVIE", ChannelMapper.titleOf(movieEntity), movieEntity.streamUrl);
                return unit;
            }
            case 5: {
                EditorValue editorValue = (EditorValue) first;
                MutableState mutableState = (MutableState) second;
                // Writes the new editor value only when its selection or composition range differs
                // from the stored one; a value that differs only in text, with the same selection
                // and composition, is not written.
                if (!TextRanges.same(editorValue.selection, ((EditorValue) mutableState.getValue()).selection)
                        || !Checks.areEqual(editorValue.composition, ((EditorValue) mutableState.getValue()).composition)) {
                    mutableState.setValue(editorValue);
                }
                return unit;
            }
            case 6: {
                // A null paging state returns the fallback text unchanged.
                PagingState pagingState = (PagingState) first;
                StyledText fallback = (StyledText) second;
                if (pagingState != null) {
                    ObservableList listeners = pagingState.listeners;
                    StyledText current;
                    if (listeners.isEmpty()) {
                        current = pagingState.current;
                    } else {
                        // Each listener in order gets the same collector, so later listeners see
                        // the text left by earlier ones; the result is stored back into the state.
                        PagingCollector pagingCollector = new PagingCollector(pagingState.current);
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((Callback) listeners.get(i)).invoke(pagingCollector);
                        }
                        current = pagingCollector.current;
                    }
                    pagingState.current = current;
                    // When listeners leave no text, the fallback is returned instead of null.
                    if (current != null) {
                        fallback = current;
                    }
                }
                return fallback;
            }
            case 7: {
                TextSpan span = (TextSpan) first;
                Sink sink = (Sink) second;
                LinkTarget target = (LinkTarget) span.item;
                // Only URL targets are opened; any other link target does nothing, and an
                // IllegalArgumentException from the sink is swallowed so a bad URL leaves the
                // click without effect.
                if (target instanceof UrlLink) {
                    try {
                        sink.open(((UrlLink) target).url);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return unit;
            }
            case 8: {
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) first;
                FavoriteItem favoriteItem = (FavoriteItem) second;
                // Runs the favorites sync task in the view-model scope, so it is cancelled along
                // with the view model.
                Coroutines.launch(ViewModelKt.getViewModelScope(favoritesViewModel), null, null,
                        new PlaylistSyncTask(favoritesViewModel, favoriteItem, null, 8), 3);
                return unit;
            }
            case 9: {
                FavoriteItem favoriteItem = (FavoriteItem) first;
                PlaylistActions actions = (PlaylistActions) second;
                String type = favoriteItem.type;
                long contentId = favoriteItem.contentId;
                // Only the types "MOVIE" and "SERIES" navigate; a favorite with any other type is
                // ignored.
                if (type.equals("MOVIE")) {
                    PlaylistActions.navigate(actions, MovieDetailRoute.INSTANCE.forId(contentId), null, 6);
                } else if (type.equals("SERIES")) {
                    PlaylistActions.navigate(actions, SeriesDetailDestination.INSTANCE.forId(contentId), null, 6);
                }
                return unit;
            }
            case 10: {
                // Searches the composition slot table for the object in second, matched either
                // directly or through a WrappedValue's inner value, and returns the path to it.
                ComposeSession session = ((ComposeSessionOwner) first).session;
                SlotStore slots = session.slots;
                SlotCursor cursor = slots.openCursor();
                GroupLocation location = null;
                int group = 0;
                try {
                    int nextGroup;
                    // Find the first group whose aux value or one of whose slots holds the target
                    search: for (; group < slots.size; group = nextGroup) {
                        groupAux: {
                            if (cursor.hasAux(group)) {
                                Object aux = cursor.auxAt(group);
                                if (aux != second) {
                                    WrappedValue wrapped;
                                    if (aux instanceof WrappedValue) {
                                        wrapped = (WrappedValue) aux;
                                    } else {
                                        wrapped = null;
                                    }
                                    if ((wrapped != null ? wrapped.value : null) != second) {
                                        break groupAux;
                                    }
                                }
                                location = new GroupLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = cursor.groups;
                        int anchor = GroupArrays.slotAnchor(groups, group);
                        nextGroup = group + 1;
                        // The slot count is the next group's slot anchor minus this group's, or
                        // the cursor's total slot count for the last group; for example, anchors 3
                        // and 7 give slots 0 to 3.
                        int slotCount = (nextGroup < cursor.groupCount ? groups[nextGroup * 5 + 4] : cursor.slotCount) - anchor;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object slotValue = cursor.slotAt(group, slot);
                            if (slotValue != second) {
                                WrappedValue wrapped;
                                if (slotValue instanceof WrappedValue) {
                                    wrapped = (WrappedValue) slotValue;
                                } else {
                                    wrapped = null;
                                }
                                if ((wrapped != null ? wrapped.value : null) != second) {
                                    slot++;
                                    continue;
                                }
                            }
                            location = new GroupLocation(group, slot);
                            break search;
                        }
                    }
                } finally {
                    // The cursor is closed in finally, so an exception during the search does not
                    // leave it open.
                    cursor.close();
                }
                List trace;
                // A found location is turned into a group path from a second cursor, with the
                // session's current frame appended; no match yields an empty trace.
                if (location != null) {
                    int foundGroup = location.group;
                    Integer foundSlot = location.slot;
                    SlotCursor pathCursor = slots.openCursor();
                    ArrayList path;
                    try {
                        path = TraceUtils.collectPath(pathCursor, foundGroup, foundSlot);
                    } finally {
                        pathCursor.close();
                    }
                    trace = CollectionUtils.plus(path, session.currentFrame());
                } else {
                    trace = EmptyListHolder.INSTANCE;
                }
                return new TraceResult(trace);
            }
            // Passes the captured choice to the callback.
            case 11:
                ((Callback) first).invoke((Choice) second);
                return unit;
            case 12:
                ((ValueRef) first).element = ((Action) second).invoke();
                return unit;
            case 13: {
                // Converts the supplied dimension to pixels in the density scope and rounds it to
                // a size value.
                long size = Sizes.roundToSize(((DensityScope) first).toPx((Dimension) ((Action) second).invoke()));
                return new SizeValue(size);
            }
            case 14: {
                EventRelay eventRelay = (EventRelay) first;
                RelayEvent relayEvent = (RelayEvent) second;
                // Sends the event into the relay's channel.
                eventRelay.channel.send(relayEvent);
                return unit;
            }
            case 15: {
                Context context = (Context) first;
                TextClassification textClassification = (TextClassification) second;
                // The request code is the hash of the classified text, or 0 when the text is null.
                String text = textClassification.getText();
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        textClassification.getIntent(), 201326592);
                // On SDK 34 and later the intent is sent with basic options that allow a
                // background activity start, and a cancelled intent is only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(OptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        // Before SDK 34 a cancelled intent is rethrown unchecked, so it escapes
                        // invoke() even though Action does not declare it.
                        throw sneakyThrow(e);
                    }
                }
                return unit;
            }
            case 16:
                ((Callback) first).invoke(((OptionItem) second).value);
                return unit;
            case 17: {
                PlayerViewModel playerViewModel = (PlayerViewModel) first;
                ObservedFloat observedFloat = (ObservedFloat) second;
                StateFlowHolder stateFlowHolder = playerViewModel.overlayState;
                Boolean hidden = Boolean.FALSE;
                stateFlowHolder.getClass();
                // The overlay is hidden first, whatever happens with the channel below.
                stateFlowHolder.update(null, hidden);
                // A channel tune is launched only when the observed value is non-null and a
                // pending channel id exists.
                if ((Long) observedFloat.getValue() != null) {
                    Long channelId = (Long) playerViewModel.pendingChannelId.getValue();
                    if (channelId != null) {
                        long id = channelId;
                        Coroutines.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null,
                                new ChannelTuneJob(playerViewModel, id, null, 1), 3);
                    }
                }
                return unit;
            }
            case 18: {
                PlayerViewModel playerViewModel = (PlayerViewModel) first;
                NextEpisodePrompt nextEpisodePrompt = (NextEpisodePrompt) second;
                EpisodeEntity episodeEntity = nextEpisodePrompt.episode;
                String seriesName = nextEpisodePrompt.seriesName;
                String fallbackCover = nextEpisodePrompt.fallbackCover;
                // Episode and series name must be non-null, and they are checked before any player
                // state is touched.
                Checks.requireNonNullArg(episodeEntity, "episode");
                Checks.requireNonNullArg(seriesName, "seriesName");
                // The pending resume is cancelled and the position reset so that the next episode
                // starts from zero, and its saved progress is set to zero as well.
                playerViewModel.resumeJob.cancel(null);
                playerViewModel.resumePosition = 0L;
                playerViewModel.saveProgress(episodeEntity.id, 0L, "EPISODE");
                int season = episodeEntity.season;
                int episode = episodeEntity.episode;
                String title = episodeEntity.title;
                // The subtitle combines season and episode numbers and appends " — " plus the
                // title only when the title is not blank.
                String subtitle = Strings.join("S", season, " · E", episode,
                        !StringUtils.isBlank(title) ? " — ".concat(title) : "");
                String cover = episodeEntity.coverUrl;
                // The episode's own cover is preferred; a blank cover falls back to the prompt's
                // fallback cover.
                playerViewModel.setNowPlaying(!StringUtils.isBlank(cover) ? cover : fallbackCover, subtitle, false);
                PlayerViewModel.play(playerViewModel, episodeEntity.streamUrl, seriesName, 0L, 0L, 28);
                return unit;
            }
            case 19: {
                PlayerViewModel playerViewModel = (PlayerViewModel) first;
                // A FallbackStatus in the player state selects EXOPLAYER; any other status,
                // including null, selects VLC.
                PlayerEngine engine = (PlayerStatus) ((MutableState) second).getValue() instanceof FallbackStatus ? exoPlayer : vlc;
                Coroutines.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null,
                        new SwitchEngineJob(playerViewModel, engine, null), 3);
                return unit;
            }
            case 20: {
                PlaybackPanel playbackPanel = (PlaybackPanel) first;
                PlayerEngine engine = (PlayerStatus) ((MutableState) second).getValue() instanceof FallbackStatus ? exoPlayer : vlc;
                // The engine switch is launched in the panel's scope, and the panel is dismissed
                // right away without waiting for it.
                Coroutines.launch(playbackPanel.scope, null, null, new PlayerTask(playbackPanel, engine, null, 8), 3);
                playbackPanel.dismiss();
                return unit;
            }
            case 21: {
                RegexPattern regexPattern = (RegexPattern) first;
                CharSequence charSequence = (CharSequence) second;
                regexPattern.getClass();
                Checks.requireNonNullArg(charSequence, "input");
                // Runs the wrapped java.util.regex pattern on the input and asks MatchUtils for a
                // match starting at index 0.
                Matcher matcher = ((Pattern) regexPattern.nativePattern).matcher(charSequence);
                Checks.requireNonNullValue(matcher, "matcher(...)");
                return MatchUtils.matchAt(matcher, 0, charSequence);
            }
            case 22: {
                GuideViewModel guideViewModel = (GuideViewModel) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                Coroutines.launch(ViewModelKt.getViewModelScope(guideViewModel), null, null,
                        new GuideRefreshJob(guideViewModel, null, 2), 3);
                return unit;
            }
            case 23: {
                GuideState guideState = (GuideState) first;
                Action action = (Action) second;
                // The action is skipped while the guide is loading, so repeated triggers during a
                // load do nothing.
                if (!guideState.loading) {
                    action.invoke();
                }
                return unit;
            }
            case 24:
                ((Outbox) first).offer(second);
                return unit;
            case 25: {
                TaskScope taskScope = (TaskScope) first;
                SuspendBlock suspendBlock = (SuspendBlock) second;
                BlockRunner blockRunner = new BlockRunner((Callback) suspendBlock, null);
                // The undispatched start mode begins running the block at once in the current
                // thread, up to its first suspension.
                Coroutines.launch(taskScope, null, StartMode.UNDISPATCHED, blockRunner, 1);
                return unit;
            }
            case 26: {
                SelectionController controller = (SelectionController) first;
                long handleSize = ((PackedSize) ((MutableState) second).getValue()).packed;
                // Computes where the selection handle should sit while dragging: on the current
                // line's horizontal span and at its vertical centre, or the unspecified offset
                // whenever any input is missing.
                PackedOffset dragStart = controller.dragStart();
                long position;
                resolved: {
                    if (dragStart != null) {
                        long startPosition = dragStart.packed;
                        StyledText currentText = controller.currentText();
                        if (currentText != null && currentText.raw.length() != 0) {
                            HandleKind handleKind = (HandleKind) controller.handleState.getValue();
                            int handleCase;
                            if (handleKind == null) {
                                handleCase = -1;
                            } else {
                                // A null handle kind maps to -1 and falls through to the
                                // unspecified offset.
                                handleCase = HandleSwitch.CASES[handleKind.ordinal()];
                            }
                            if (handleCase != -1) {
                                long offsetBits;
                                // Cases 1 and 2 take the high 32 bits of the packed selection and
                                // case 3 the low 32 bits; any other case value throws
                                // UnmatchedBranchException.
                                if (handleCase != 1 && handleCase != 2) {
                                    if (handleCase != 3) {
                                        throw new UnmatchedBranchException();
                                    }
                                    long selection = controller.currentValue().selection;
                                    int zero = TextRanges.ZERO;
                                    offsetBits = selection & 0xffffffffL;
                                } else {
                                    long selection = controller.currentValue().selection;
                                    int zero = TextRanges.ZERO;
                                    offsetBits = selection >> 32;
                                }
                                int offset = (int) offsetBits;
                                FieldState fieldState = controller.fieldState;
                                if (fieldState != null) {
                                    PagingResult layoutResult = fieldState.layoutResult();
                                    if (layoutResult != null) {
                                        FieldState currentState = controller.fieldState;
                                        if (currentState != null) {
                                            StyledText fieldText = currentState.core.text;
                                            if (fieldText != null) {
                                                // The offset is mapped through the controller's
                                                // offset mapping and clamped to the field text
                                                // length before looking up its line.
                                                int transformed = Ranges.clampInt(controller.offsetMapping.mapOffset(offset), 0,
                                                        fieldText.raw.length());
                                                float x = Float.intBitsToFloat((int) (layoutResult.localPosition(startPosition)
                                                        >> 32));
                                                LayoutResult layout = layoutResult.layout;
                                                Paragraphs paragraphs = layout.paragraphs;
                                                int line = paragraphs.lineForOffset(transformed);
                                                float left = layout.lineLeft(line);
                                                float right = layout.lineRight(line);
                                                // The drag x is clamped to the line's horizontal
                                                // extent; min and max are used because left can
                                                // exceed right.
                                                float clampedX = Ranges.clampFloat(x, Math.min(left, right),
                                                        Math.max(left, right));
                                                // The clamped point is used when the handle size is
                                                // zero or x is at most half the handle width
                                                // (integer-divided) from the clamped x; for example,
                                                // x 120 on a line spanning 10 to 100 gives 100, a
                                                // distance of 20, accepted when the width is 50
                                                // since half is 25.
                                                if (PackedSize.equal(handleSize, 0L) || !(Math.abs(x - clampedX)
                                                        > (int) (handleSize >> 32) / 2)) {
                                                    float top = paragraphs.lineTop(line);
                                                    float centerY = (paragraphs.lineBottom(line) - top) / 2 + top;
                                                    // Packs the clamped x into the high 32 bits and the
                                                    // line's centre y into the low 32 bits as raw float
                                                    // bits.
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break resolved;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Unspecified offset
                    position = 9205357640488583168L;
                }
                return new PackedOffset(position);
            }
            case 27: {
                SearchViewModel searchViewModel = (SearchViewModel) first;
                ObservedFloat queryState = (MutableState) second;
                // Removes the last character of a non-empty query, for example "abc" becomes "ab";
                // an empty query is left alone.
                if (((String) queryState.getValue()).length() > 0) {
                    String query = (String) queryState.getValue();
                    Checks.requireNonNullArg(query, "<this>");
                    int end = query.length() - 1;
                    searchViewModel.setQuery(StringUtils.take(end >= 0 ? end : 0, query));
                }
                return unit;
            }
            case 28: {
                PlaylistActions actions = (PlaylistActions) first;
                ChannelEntity channelEntity = (ChannelEntity) second;
                // Navigates to the player with the channel's stream URL, name, logo, an empty
                // string, the "LIVE" type and the channel id.
                PlaylistActions.navigate(actions,
                        PlayerRoute.create(PlayerRoute.INSTANCE, channelEntity.streamUrl, channelEntity.name,
                                ListComposables.logoOf(channelEntity), "", true, "LIVE", channelEntity.id, 128),
                        null, 6);
                return unit;
            }
            // Reached for branch values not listed above, including negative ones.
            default: {
                PlaylistActions actions = (PlaylistActions) first;
                SeriesEntity seriesEntity = (SeriesEntity) second;
                PlaylistActions.navigate(actions, SeriesDetailDestination.INSTANCE.forId(seriesEntity.id), null, 6);
                return unit;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
