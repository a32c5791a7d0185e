/*
 * Renders the content of an AnimatedContent keyed by the selected category. A null category shows
 * the category list through LiveTvScreenKt.CategoriesContent, and any other value shows that
 * category's channels through ChannelsContent. Each call reads the current value of every state
 * holder given to the constructor and passes it on. View model callbacks are kept in composer
 * slots and rebuilt only when composer.h reports that a captured object changed, or when the slot
 * holds the l_2.a marker. Each c0 call is matched by a later p(false), so the nesting must stay
 * balanced when steps are added or removed.
 */
package app.livetv;

import app.dispatch2.Callbacks;
import app.epg2.ImportProgress;
import app.functions.FunctionReferenceAction;
import app.imageloader.LambdaDispatcher;
import app.paging2.ActionDispatcher;
import playback.LivePlaybackController;
import app.screens.LiveTvScreenKt;
import app.ui2.MultiContent;
import app.ui2.StateSetterLambda;
import com.dalridor.data.local.entity.ChannelEntity;
import ee.g_2;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import w0.e_2;
import w0.l_2;
import w0.p2_2;
import w0.p_2;
import w0.q_2;
import w0.u0_2;

public final class LiveTvContent implements Function4 {
    public final LiveTvViewModel viewModel;
    public final CoroutineScope scope;
    public final LivePlaybackController navigator;
    /**
     * Set from the constructor's playlistActions argument and handed to MultiContent.
     */
    public final k7.d0_2 preferences;
    public final u0_2 categoriesState;
    public final p2_2 selectedCategoryState;
    public final u0_2 searchQueryState;
    public final u0_2 channelsState;
    public final p2_2 epgByChannel;
    public final p2_2 recordingsByChannel;
    public final p2_2 currentTimeState;
    public final p2_2 selectedChannelIdState;
    public final p2_2 favoriteIdsState;
    public final p2_2 selectedChannelState;
    public final p2_2 replaysState;
    public final p2_2 replayProgressState;
    public final p2_2 replayPositionState;
    public final p2_2 hiddenCategoriesState;
    public final p2_2 reorderState;
    public final u0_2 pinnedState;

    public LiveTvContent(LiveTvViewModel liveTvViewModel, CoroutineScope coroutineScope, LivePlaybackController livePlaybackController, k7.d0_2 playlistActions, u0_2 categoriesState, u0_2 selectedCategoryState, u0_2 searchQueryState, u0_2 channelsState, u0_2 epgByChannel, u0_2 recordingsByChannel, u0_2 currentTimeState, u0_2 selectedChannelIdState, u0_2 favoriteIdsState, u0_2 selectedChannelState, u0_2 replaysState, u0_2 replayProgressState, u0_2 replayPositionState, u0_2 hiddenCategoriesState, u0_2 reorderState, u0_2 pinnedState) {
        this.viewModel = liveTvViewModel;
        this.scope = coroutineScope;
        this.navigator = livePlaybackController;
        this.preferences = playlistActions;
        this.categoriesState = categoriesState;
        this.selectedCategoryState = selectedCategoryState;
        this.searchQueryState = searchQueryState;
        this.channelsState = channelsState;
        this.epgByChannel = epgByChannel;
        this.recordingsByChannel = recordingsByChannel;
        this.currentTimeState = currentTimeState;
        this.selectedChannelIdState = selectedChannelIdState;
        this.favoriteIdsState = favoriteIdsState;
        this.selectedChannelState = selectedChannelState;
        this.replaysState = replaysState;
        this.replayProgressState = replayProgressState;
        this.replayPositionState = replayPositionState;
        this.hiddenCategoriesState = hiddenCategoriesState;
        this.reorderState = reorderState;
        this.pinnedState = pinnedState;
    }

    @Override
    public final Object invoke(Object animatedContent, Object category, Object composerArg, Object changedArg) {
        q.l_2 AnimatedContent = (q.l_2) animatedContent;
        final String category2 = (String) category;
        p_2 composer = (p_2) composerArg;
        // Only bits shifted down by 3 and masked with 14 reach ChannelsContent. Example: 48
        // becomes 6.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        final LiveTvViewModel viewModel = this.viewModel;
        // Read in both branches. The import progress is derived from the view model through q_2.o
        // with this composer.
        p2_2 importProgressState = q_2.o(viewModel.importProgress, composer);
        // The marker a slot holds before anything has been stored in it. Comparing against it
        // makes each callback get built on the first pass.
        e_2 empty = l_2.a;
        if (category2 == null) {
            // No category selected: show the category list
            composer.c0(518784248);
            List list = (List) categoriesState.getValue();
            String str = (String) selectedCategoryState.getValue();
            ImportProgress importProgress = (ImportProgress) importProgressState.getValue();
            String str2 = (String) searchQueryState.getValue();
            composer.c0(-1784372225);
            // When the view model instance changes, the cached reference would still target the
            // old instance, so a new one is built and stored with n0.
            boolean changedInstance = composer.h(viewModel);
            Object result = composer.Q();
            if (changedInstance || result == empty) {
                // Carries the name and JVM signature of LiveTvViewModel.selectCategory. The other
                // function references here follow the same pattern.
                ActionDispatcher actionDispatcher = new ActionDispatcher(1, viewModel, LiveTvViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, 2);
                composer.n0(actionDispatcher);
                result = actionDispatcher;
            }
            composer.p(false);
            Function1 selectCategory = (Function1) ((g_2) result);
            composer.c0(-1784370307);
            boolean changedInstance2 = composer.h(viewModel);
            Object result2 = composer.Q();
            if (changedInstance2 || result2 == empty) {
                ActionDispatcher actionDispatcher2 = new ActionDispatcher(1, viewModel, LiveTvViewModel.class, "startReorder", "startReorder(Ljava/lang/String;)V", 0, 3);
                composer.n0(actionDispatcher2);
                result2 = actionDispatcher2;
            }
            composer.p(false);
            Function1 startReorder = (Function1) ((g_2) result2);
            composer.c0(-1784368639);
            boolean changedInstance3 = composer.h(viewModel);
            Object result3 = composer.Q();
            if (changedInstance3 || result3 == empty) {
                FunctionReferenceAction functionReferenceAction = new FunctionReferenceAction(0, viewModel, LiveTvViewModel.class, "moveReorderingUp", "moveReorderingUp()V", 0, 2);
                composer.n0(functionReferenceAction);
                result3 = functionReferenceAction;
            }
            composer.p(false);
            Function0 moveReorderingUp = (Function0) ((g_2) result3);
            composer.c0(-1784366781);
            boolean changedInstance4 = composer.h(viewModel);
            Object result4 = composer.Q();
            if (changedInstance4 || result4 == empty) {
                FunctionReferenceAction functionReferenceAction2 = new FunctionReferenceAction(0, viewModel, LiveTvViewModel.class, "moveReorderingDown", "moveReorderingDown()V", 0, 3);
                composer.n0(functionReferenceAction2);
                result4 = functionReferenceAction2;
            }
            composer.p(false);
            Function0 moveReorderingDown = (Function0) ((g_2) result4);
            composer.c0(-1784364805);
            boolean changedInstance5 = composer.h(viewModel);
            Object result5 = composer.Q();
            if (changedInstance5 || result5 == empty) {
                // Built straight into the slot variable and stored, then passed to
                // CategoriesContent as the last callback.
                result5 = new FunctionReferenceAction(0, viewModel, LiveTvViewModel.class, "endReorder", "endReorder()V", 0, 4);
                composer.n0(result5);
            }
            composer.p(false);
            // Passes 0 as the changed flags, unlike the channel branch, which forwards bits from
            // changed.
            LiveTvScreenKt.CategoriesContent(list, str, importProgress, str2, selectCategory, startReorder, moveReorderingUp, moveReorderingDown, (Function0) ((g_2) result5), composer, 0);
            composer.p(false);
        } else {
            // A category is selected: show its channels
            composer.c0(519452577);
            List list2 = (List) channelsState.getValue();
            ImportProgress importProgress2 = (ImportProgress) importProgressState.getValue();
            Map map = (Map) epgByChannel.getValue();
            Map map2 = (Map) recordingsByChannel.getValue();
            long longValue = ((Number) currentTimeState.getValue()).longValue();
            Long l = (Long) selectedChannelIdState.getValue();
            Set set = (Set) this.favoriteIdsState.getValue();
            Set set2 = (Set) this.selectedChannelState.getValue();
            // Holders are read by the types they actually contain: replaysState as a
            // ChannelEntity, replayProgressState as a List, replayPositionState as a Map and
            // hiddenCategoriesState as a Long. ChannelsContent receives them in that order.
            ChannelEntity channelEntity = (ChannelEntity) this.replaysState.getValue();
            List list3 = (List) this.replayProgressState.getValue();
            Map map3 = (Map) this.replayPositionState.getValue();
            Long timeReference = (Long) this.hiddenCategoriesState.getValue();
            composer.c0(-1784340228);
            boolean changedInstance6 = composer.h(viewModel);
            Object value = composer.Q();
            if (changedInstance6 || value == empty) {
                ActionDispatcher actionDispatcher5 = new ActionDispatcher(1, viewModel, LiveTvViewModel.class, "openReplays", "openReplays(Lcom/dalridor/data/local/entity/ChannelEntity;)V", 0, 4);
                composer.n0(actionDispatcher5);
                value = actionDispatcher5;
            }
            Function1 openReplays = (Function1) ((g_2) value);
            composer.p(false);
            composer.c0(-1784338403);
            boolean changedInstance7 = composer.h(viewModel);
            Object value2 = composer.Q();
            if (changedInstance7 || value2 == empty) {
                FunctionReferenceAction functionReferenceAction7 = new FunctionReferenceAction(0, viewModel, LiveTvViewModel.class, "closeReplays", "closeReplays()V", 0, 5);
                composer.n0(functionReferenceAction7);
                value2 = functionReferenceAction7;
            }
            Function0 closeReplays = (Function0) ((g_2) value2);
            composer.p(false);
            composer.c0(-1784259138);
            boolean changedInstance8 = composer.h(viewModel);
            Object value3 = composer.Q();
            if (changedInstance8 || value3 == empty) {
                FunctionReferenceAction functionReferenceAction8 = new FunctionReferenceAction(0, viewModel, LiveTvViewModel.class, "clearCategory", "clearCategory()V", 0, 6);
                composer.n0(functionReferenceAction8);
                value3 = functionReferenceAction8;
            }
            Function0 clearCategory = (Function0) ((g_2) value3);
            composer.p(false);
            Set set3 = (Set) reorderState.getValue();
            composer.c0(-1784334209);
            CoroutineScope coroutineScope = this.scope;
            // The non-short-circuit | makes composer.h run for all four captured objects on every
            // pass, so each keeps its own comparison even when an earlier one already reports a
            // change.
            boolean changedScope = composer.h(coroutineScope) | composer.h(viewModel);
            LivePlaybackController navigator = this.navigator;
            boolean changedNavigator = changedScope | composer.h(navigator);
            k7.d0_2 preferences = this.preferences;
            boolean changedAll = changedNavigator | composer.h(preferences);
            Object result6 = composer.Q();
            if (changedAll || result6 == empty) {
                // Captures scope, view model, navigator and preferences, so a change in any of the
                // four replaces it.
                result6 = new MultiContent(coroutineScope, viewModel, navigator, preferences);
                composer.n0(result6);
            }
            Function2 multiContent = (Function2) result6;
            composer.p(false);
            composer.c0(-1784256442);
            boolean changedCallbacks = composer.h(viewModel) | composer.h(navigator);
            Object result7 = composer.Q();
            if (changedCallbacks || result7 == empty) {
                // Rebuilt when either the view model or the navigator changes, which are the two
                // objects it captures besides the constant 17.
                result7 = new Callbacks(viewModel, 17, navigator);
                composer.n0(result7);
            }
            Function1 callbacks = (Function1) result7;
            composer.p(false);
            composer.c0(-1784227535);
            Object remember = composer.Q();
            // No change check here: the StateSetterLambda is built on the first pass only and
            // keeps the pinnedState holder it captured then.
            if (remember == empty) {
                remember = new StateSetterLambda(pinnedState, 13);
                composer.n0(remember);
            }
            Function1 onPinToggled = (Function1) remember;
            composer.p(false);
            composer.c0(-1784224981);
            boolean changedInstance13 = composer.h(viewModel);
            Object value4 = composer.Q();
            if (changedInstance13 || value4 == empty) {
                // Captures only the view model, so only a change in that instance rebuilds it.
                value4 = new LambdaDispatcher(17, viewModel);
                composer.n0(value4);
            }
            Function1 onReorderDrop = (Function1) value4;
            composer.p(false);
            // Argument order follows ChannelsContent's parameters, mixing state values and
            // callbacks. A reorder here would pass values to the wrong parameters.
            LiveTvScreenKt.ChannelsContent(category2, list2, map, map2, longValue, l, set, set2, channelEntity, list3, map3, timeReference, openReplays, closeReplays, multiContent, importProgress2, clearCategory, callbacks, set3, onPinToggled, onReorderDrop, composer, (changed >> 3) & 14);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
