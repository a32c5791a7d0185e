/*
 * Bundles many small two-argument callbacks into one class: an int kind picks a branch of invoke,
 * and two captured objects plus the two call arguments feed it. Most branches re-run a composable
 * screen or item with a Composer and a changed-flags Integer. Others compute lazy grid cell sizes,
 * render or measure lazy grid items, build a text-selection toolbar menu, bump a counter into a
 * MutableState, or smooth a float through a decay step. Callers must pair each kind with the types
 * its branch casts to, or invoke throws ClassCastException.
 */
package app.dispatch2;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import actions.RemoteActionHelper;
import app.background.FloatDecay;
import app.melnenia.ContinueWatchingViewModel;
import app.coroutines.ItemHolder;
import app.coroutines.ItemProvider;
import app.coroutines.ItemScope;
import app.coroutines.ItemSlot;
import app.coroutines.ItemsHolder;
import app.coroutines.LazyGridScope;
import app.coroutines.MeasureFactory;
import app.epg.EpgViewModel;
import app.epg.IdLabel;
import app.favorites.FavoriteViewModel;
import app.featured.VodHomeViewModel;
import app.imagecache.AppHelpersKt;
import app.imageloader.LambdaDispatcher;
import app.library.paging.MovieUiKt;
import app.library.paging.MoviesViewModel;
import app.livetv.LiveTvViewModel;
import app.media.DescriptorResolver;
import app.media.ScreenComposablesKt;
import app.player.SeekFlash;
import playback.HeroContent;
import playback.LayoutDimens;
import app.playlist3.PlaylistViewModel;
import app.playback2.ChannelSearchViewModel;
import app.series.SeriesViewModel;
import app.settings.InboxScreenKt;
import app.settings.InboxViewModel;
import app.settings.SettingsViewModel;
import app.ui.ComposeUtils;
import app.ui.screens.ScreenUtils;
import app.ui.util.UiHelpers;
import app.ui2.PremiumFeature;
import app.ui2.PremiumFeatures;
import app.util.compat.AppHelpers;
import arrangement.GridSpanProvider;
import checks.Preconditions;
import collections.CollectionsKt;
import components.ScreenComponents;
import composables.ComposableAction;
import composables.ComposableArgs;
import contextmenu.TextContextMenuHolder;
import core.Unit;
import epgview.DbUtil;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import internal.FloatRef;
import internal.ImportCounter;
import internal.Intrinsics;
import lambdas.ComposableLambdaImpl;
import layout.Alignment;
import layout.ChannelRowState;
import menubuilder.ClipboardHost;
import menudata.ClassificationAction;
import menudata.ContextMenuData;
import menudata.ContextMenuState;
import menuui.ContextMenuKt;
import menuui.DrawableHolder;
import navigation.PlaylistActions;
import nodes.LayoutNode;
import refs.FunctionReferenceAction;
import runtime.ClipboardState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerHelpers;
import runtime.MutableState;
import runtime.ObservedFloat;
import scopes.CoroutineScope;
import searchui.SearchScreens;
import selection.ClassificationResult;
import selection.Clipboard;
import selection.PendingSelection;
import selection.SettingsState;
import stateui.StateHelpers;
import sync.CoroutineMutex;
import text.Color2;
import text.Selection;
import text.TextRangeKt;
import toolbar.TextToolbarKt;
import units.Constraints;
import units.LayoutDirection;
import units.ScrollEvent;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 through 27 each have their own case, and every other value
     * falls to the float-smoothing default branch.
     */
    public final int kind;
    /**
     * Captured values whose types depend on kind; each branch casts them, and they are final, so
     * they are set once in a constructor.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The flags argument is not stored; only kind and the two captured values take part in invoke.
     */
    public ComposeLambda(int flags, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Same effect as the four-argument constructor, with the captured values placed on either side
     * of kind.
     */
    public ComposeLambda(Object firstArg, int kind, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch returns Unit.INSTANCE except kind 0, which returns the grid cell layout,
        // and kind 3, which returns the measure factory's result.
        switch (this.kind) {
            case 0: {
                ChannelCategoryEntry channelCategoryEntry = (ChannelCategoryEntry) this.firstArg;
                GridSpanProvider gridSpanProvider = (GridSpanProvider) this.secondArg;
                ScrollEvent scrollEvent = (ScrollEvent) arg1;
                Constraints constraints = (Constraints) arg2;
                // Columns are derived from the maximum width, so an unbounded width
                // (Integer.MAX_VALUE) is reported through Preconditions.check before the
                // arithmetic below.
                if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Preconditions.check("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Constraints.maxWidth(constraints.value);
                // Spacing and the minimum cell size are both converted with the same scrollEvent,
                // so every term of the division is in pixels.
                int spacingPx = scrollEvent.toPx(gridSpanProvider.spacing());
                float minSize = channelCategoryEntry.value;
                // Fits as many minimum-size cells, each with one gap, as the width plus one
                // trailing gap allows, and never fewer than one; for example, maxWidth 1000,
                // spacing 10 and a minimum size of 100 px give (1000+10)/(100+10) = 9 columns.
                int columnCount = Math.max((maxWidth + spacingPx) / (scrollEvent.toPx(minSize) + spacingPx), 1);
                // The width left after the columnCount-1 gaps is split evenly; continuing the
                // example, (1000-80)/9 = 102 px per cell, with 920 % 9 = 2 px left over.
                int cellSize = (maxWidth - ((columnCount - 1) * spacingPx)) / columnCount;
                int remainder = (maxWidth - ((columnCount - 1) * spacingPx)) % columnCount;
                ArrayList arrayList = new ArrayList(columnCount);
                for (int column = 0; column < columnCount; column++) {
                    // Leftover pixels go one each to the first remainder columns, so the example
                    // yields two 103 px cells and seven 102 px cells, which sum to exactly 920.
                    arrayList.add(Integer.valueOf((column < remainder ? 1 : 0) + cellSize));
                }
                int[] cellSizes = CollectionsKt.toIntArray(arrayList);
                int[] positions = new int[cellSizes.length];
                // placeItems fills positions in place for a left-to-right layout, and the result
                // pairs the cell sizes with those offsets.
                gridSpanProvider.placeItems(scrollEvent, maxWidth, cellSizes, LayoutDirection.Ltr, positions);
                return new DescriptorResolver(cellSizes, positions);
            }
            case 1:
                ((Integer) arg2).getClass();
                PremiumFeatures.FeatureItem((PremiumFeature) this.firstArg, (ChannelRowState) this.secondArg, (Composer) arg1, ComposerHelpers.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2: {
                ItemsHolder itemsHolder = (ItemsHolder) this.firstArg;
                ItemSlot itemSlot = (ItemSlot) this.secondArg;
                Composer composer = (Composer) arg1;
                int changedFlags = ((Integer) arg2).intValue();
                // When shouldExecute is false, the composer skips to the group end and keeps what
                // this item emitted before.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ItemProvider itemProvider = (ItemProvider) itemsHolder.providerState.get();
                    int index = itemSlot.index;
                    Object key = itemSlot.key;
                    // The slot's cached index is trusted only if it is in range and still maps to
                    // the same key. Otherwise the key is searched again, so an item that moved
                    // keeps its content when the list changes.
                    if (index >= itemProvider.getItemCount() || !itemProvider.getKeyAt(index).equals(key)) {
                        index = itemProvider.indexOf(key);
                        if (index != -1) {
                            // Only a successful lookup overwrites the slot's index; a result of -1
                            // leaves the old index stored.
                            itemSlot.index = index;
                        }
                    }
                    // A key that is no longer present (-1) renders nothing. The two branches open
                    // groups with different keys, so the composer does not mix up their contents.
                    if (index != -1) {
                        composer.startReplaceableGroup(-1664741271);
                        LazyGridScope.renderSlot(itemProvider, itemsHolder.saveableStateHolder, index, itemSlot.key, composer, 0);
                    } else {
                        composer.startReplaceableGroup(-1668376610);
                    }
                    // Both branches close the group they opened, which keeps the start and end
                    // calls balanced.
                    composer.endReplaceableGroup(false);
                    boolean changed = composer.changed(itemSlot);
                    Object remembered = composer.rememberedValue();
                    // The LambdaDispatcher is created again only when the slot object changes or
                    // nothing has been remembered yet, so recompositions reuse the same instance.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new LambdaDispatcher(7, itemSlot);
                        composer.updateRememberedValue(remembered);
                    }
                    // The effect is keyed on the slot key read before the lookup, so it restarts
                    // when the slot holds a different key.
                    ComposerHelpers.runEffect(key, (Function1) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Measures by wrapping the captured items holder and the layout node in an
                // ItemHolder, then passing the raw constraints value.
                return ((MeasureFactory) this.secondArg).measure(new ItemHolder((ItemsHolder) this.firstArg, (LayoutNode) arg1), ((Constraints) arg2).value);
            case 4: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.firstArg;
                ItemScope itemScope = (ItemScope) this.secondArg;
                Composer composer = (Composer) arg1;
                int changedFlags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Runs the captured content lambda with the captured item scope, passing 0 as
                    // its changed flags.
                    composableLambdaImpl.invoke(itemScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                IdLabel idLabel = (IdLabel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                UiHelpers.CatchupScreen(playlistActions, idLabel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                EpgViewModel epgViewModel = (EpgViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                DbUtil.renderEpg(playlistActions, epgViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                FavoriteViewModel favoriteViewModel = (FavoriteViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                AppHelpers.FavoritesScreen(playlistActions, favoriteViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                VodHomeViewModel vodHomeViewModel = (VodHomeViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScreenUtils.HomeScreen(playlistActions, vodHomeViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9:
                ((Integer) arg2).getClass();
                // Renders one program item from the captured hero content and row state, using
                // fresh flags.
                ComposeUtils.EpgProgramItem((HeroContent) this.firstArg, (ChannelRowState) this.secondArg, (Composer) arg1, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10: {
                // reading the field initializes LayoutDimens
                float defaultSize = LayoutDimens.defaultSize;
                ((Integer) arg2).getClass();
                // Unlike the screen kinds, OnBoundsChangedBox takes the flags first and the
                // captured Function1 last. Kind 10 is also the kind that the three-argument
                // constructor sets.
                ComposeUtils.OnBoundsChangedBox(ComposerHelpers.updateChangedFlags(391), (ChannelRowState) this.secondArg, (Composer) arg1, (Function1) this.firstArg);
                return Unit.INSTANCE;
            }
            case 11: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScreenComponents.Screen(playlistActions, liveTvViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                String str = (String) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Renders a titled section whose content is the captured Function0.
                ScreenComponents.Section(str, function0, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                TextContextMenuHolder textContextMenuHolder = (TextContextMenuHolder) this.firstArg;
                ContextMenuData contextMenuData = (ContextMenuData) this.secondArg;
                Composer composer = (Composer) arg1;
                int changedFlags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changedInstance(textContextMenuHolder);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // Wraps the holder's data in derived state that is rebuilt only when the
                        // holder instance changes, so reading its value follows the holder's data
                        // without creating a new wrapper on each recomposition.
                        remembered = ComposerHelpers.derivedStateOf(new FunctionReferenceAction(0, textContextMenuHolder, TextContextMenuHolder.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 15));
                        composer.updateRememberedValue(remembered);
                    }
                    // The derived value is read on each execution and passed in as the menu state,
                    // with 0 as the changed flags.
                    ContextMenuKt.ContextMenuContent(contextMenuData, (ContextMenuState) ((ObservedFloat) remembered).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((Integer) arg2).getClass();
                // Same menu content as kind 13, but the state is passed in directly rather than
                // derived from a holder.
                ContextMenuKt.ContextMenuContent((ContextMenuData) this.firstArg, (ContextMenuState) this.secondArg, (Composer) arg1, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) arg2).getClass();
                ((DrawableHolder) this.firstArg).draw((Drawable) this.secondArg, (Composer) arg1, ComposerHelpers.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 16: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                MoviesViewModel moviesViewModel = (MoviesViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                MovieUiKt.MovieScreen(playlistActions, moviesViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 first = (Function0) this.firstArg;
                Function0 second = (Function0) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Passes both captured Function0 values to the layout in the same order they were
                // captured.
                StateHelpers.Layout(first, second, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                String label = (String) arg1;
                Alignment alignment = (Alignment) arg2;
                Intrinsics.checkNotNullParameter(label, "label");
                Intrinsics.checkNotNullParameter(alignment, "alignment");
                ImportCounter importCounter = (ImportCounter) this.firstArg;
                // The counter rises by one per call from the holder's current value, so each
                // published SeekFlash differs from the previous one in its count even when the
                // label and alignment repeat; from count 0, the first call publishes count 1.
                int count = importCounter.count + 1;
                importCounter.count = count;
                ((MutableState) this.secondArg).setValue(new SeekFlash(label, count, alignment));
                return Unit.INSTANCE;
            }
            case 19: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScreenComponents.Dialog(playlistActions, playlistViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                ChannelRowState channelRowState = (ChannelRowState) this.firstArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScreenUtils.LayoutContainer(channelRowState, composableLambdaImpl, composer, ComposerHelpers.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 21: {
                SettingsState settingsState = (SettingsState) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                ClipboardHost clipboardHost = (ClipboardHost) arg1;
                Context context = (Context) arg2;
                // Kind 21 fills the clipboard host's menu items for the current text selection and
                // then shows the toolbar.
                boolean selectionActive = settingsState.isSelectionActive();
                Color2 currentSelection = settingsState.currentSelection();
                String selectedText = currentSelection != null ? currentSelection.text : null;
                Selection selection = settingsState.selectionAnchor;
                // The anchor packs the start in its high 32 bits and the end in its low 32 bits.
                // Both halves are converted with the state's density and packed again into a new
                // range.
                Selection selectionRange = selection != null ? new Selection(TextRangeKt.packRange(settingsState.density.toPx((int) (selection.packed >> 32)), settingsState.density.toPx((int) (selection.packed & 4294967295L)))) : null;
                PendingSelection pendingSelection = settingsState.selectionState;
                // This callback is invoked on the host in every path below; classification
                // entries, when there are any, are placed before and after it.
                app.ui2.ComposeLambda composeLambda = new app.ui2.ComposeLambda(settingsState, coroutineScope, context, 13);
                ClipboardState clipboardState = Clipboard.INSTANCE;
                // Text classification is consulted only on API 28 or later, and only when selected
                // text, a range and a pending selection all exist; otherwise the fallback path
                // runs.
                if (Build.VERSION.SDK_INT >= 28 && selectedText != null && selectionRange != null && pendingSelection != null && (pendingSelection instanceof PendingSelection)) {
                    long packedRange = selectionRange.packed;
                    Object owner = pendingSelection.owner;
                    CoroutineMutex coroutineMutex = pendingSelection.mutex;
                    TextClassification textClassification = null;
                    // tryLock does not wait: if the mutex is held, the cached classification is
                    // not read and the menu is built as if none existed. unlock runs only after a
                    // successful tryLock.
                    if (coroutineMutex.tryLock(null)) {
                        ClassificationResult classificationResult = (ClassificationResult) pendingSelection.resultState.getValue();
                        // A cached result is reused only when its range overlaps the current one
                        // and its text equals the selected text, so a classification made for
                        // other text is ignored.
                        if (classificationResult != null && Selection.overlaps(packedRange, classificationResult.range) && Intrinsics.areEqual(selectedText, classificationResult.text)) {
                            textClassification = classificationResult.classification;
                        }
                        coroutineMutex.unlock(null);
                    }
                    if (textClassification == null) {
                        composeLambda.invoke(clipboardHost);
                    } else {
                        // When there are actions, the first becomes an entry with index 0 placed
                        // before the callback's items, and the rest are added after them.
                        if (!textClassification.getActions().isEmpty()) {
                            ClassificationAction classificationAction = new ClassificationAction(owner, textClassification, 0);
                            clipboardHost.items.add(classificationAction);
                        } else if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                            ClassificationAction classificationAction2 = new ClassificationAction(owner, textClassification, -1);
                            clipboardHost.items.add(classificationAction2);
                        }
                        composeLambda.invoke(clipboardHost);
                        List<RemoteAction> actions = textClassification.getActions();
                        int size = actions.size();
                        for (int actionIndex = 0; actionIndex < size; actionIndex++) {
                            // Every action, including the first, goes through checkAction, but
                            // only indices from 1 upward add entries here, because index 0 was
                            // added earlier.
                            RemoteActionHelper.checkAction(actions.get(actionIndex));
                            if (actionIndex > 0) {
                                ClassificationAction classificationAction3 = new ClassificationAction(owner, textClassification, actionIndex);
                                clipboardHost.items.add(classificationAction3);
                            }
                        }
                    }
                    // The toolbar is shown with the converted range whether or not a
                    // classification was found.
                    TextToolbarKt.showToolbar(clipboardHost, context, selectionActive, selectedText, packedRange);
                } else {
                    // Fallback: only the callback runs on the host, and the toolbar appears only
                    // when there is both selected text and a range.
                    composeLambda.invoke(clipboardHost);
                    if (selectedText != null && selectionRange != null) {
                        TextToolbarKt.showToolbar(clipboardHost, context, selectionActive, selectedText, selectionRange.packed);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                ContinueWatchingViewModel continueWatchingViewModel = (ContinueWatchingViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                AppHelpersKt.ResumeScreen(playlistActions, continueWatchingViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                ChannelSearchViewModel channelSearchViewModel = (ChannelSearchViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                SearchScreens.SearchScreen(playlistActions, channelSearchViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                SeriesViewModel seriesViewModel = (SeriesViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                AppHelpers.SeriesScreen(playlistActions, seriesViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25:
                ((Integer) arg2).getClass();
                ((ComposableAction) this.firstArg).invoke((ComposableArgs) this.secondArg, (Composer) arg1, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                InboxViewModel inboxViewModel = (InboxViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                InboxScreenKt.InboxScreen(playlistActions, inboxViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                PlaylistActions playlistActions = (PlaylistActions) this.firstArg;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.secondArg;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScreenComposablesKt.AccountRoute(playlistActions, settingsViewModel, composer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any kind not matched above lands here. It expects a FloatRef, a FloatDecay and two
            // Float arguments, and only the first argument's value is used.
            default: {
                FloatRef floatRef = (FloatRef) this.firstArg;
                FloatDecay floatDecay = (FloatDecay) this.secondArg;
                float value = ((Float) arg1).floatValue();
                ((Float) arg2).floatValue();
                float previous = floatRef.value;
                // Only the change since the stored value passes through the decay, and the result
                // is added back; for example, with 10 stored and 14 incoming, a delta of 4 that
                // decays to 2 leaves 12 in the ref.
                float next = floatDecay.next(value - previous);
                floatRef.value = next + previous;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 10 instance for OnBoundsChangedBox; the flags argument is ignored.
     */
    public ComposeLambda(Function1 function1, ChannelRowState channelRowState, int flags) {
        this.kind = 10;
        // reading the field initializes LayoutDimens
        float defaultSize = LayoutDimens.defaultSize;
        this.firstArg = function1;
        this.secondArg = channelRowState;
    }
}
