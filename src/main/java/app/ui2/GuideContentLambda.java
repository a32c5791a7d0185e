/*
 * Packs five unrelated composable or callback bodies into one class, chosen by the $$changed tag
 * that each constructor fixes. Tag 0 draws category chips, 1 draws a filter control through
 * e1_2.f, 2 handles a click on a guide programme, 3 wraps content in a position-tracking box, and
 * 4 shows an entitlement prompt. The five Object fields are reused per variant, so each case casts
 * them back to the types its constructor stored. Variants 0, 1 and 4 read only the composer
 * argument; variants 2 and 3 use both arguments.
 */
package app.ui2;

import app.channels.ChannelUrls;
import app.coroutines2.SuspendContinuation;
import app.db.DbUtil;
import app.epg.EpgViewModel;
import app.epg.ProgramTiming;
import app.epg2.Entitlement;
import app.movies.ChannelMapper;
import app.navigation.PlayerRoute;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import filter.Filter;
import items.ChannelItemScope;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambdaImpl;
import layout.Box;
import nav.PlaylistActions;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.ObservedFloat;
import runtime.Updater;
import app.media.ScreenComposablesKt;
import ui.core.AlignmentCompanion;
import ui.core.ChannelRowState;
import ui.core.ComposedModifiers;
import ui.layout.node.PositionModifiers;
import ui.layout.node.ScrollController;
import ui.node.ApplyBlock;
import ui.node.ComposeNodeFns;
import ui.node.ComposeNodeKt;

public final class GuideContentLambda implements Function2 {
    /**
     * A variant tag rather than composer flags: each constructor sets it to a value from 0 to 4,
     * and invoke switches on it.
     */
    public final int $$changed;
    public final Object $filterChip;
    public final Object $categories;
    public final Object $modifier;
    public final Object $onCategorySelected;
    public final Object $state;

    /**
     * Builds the category-chip variant. The changed argument is ignored and the tag is always 0.
     */
    public GuideContentLambda(String filterChip, List categories, ChannelRowState modifier, Function1 onCategorySelected, ComposableLambdaImpl state, int changed) {
        this.$$changed = 0;
        this.$filterChip = filterChip;
        this.$categories = categories;
        this.$modifier = modifier;
        this.$onCategorySelected = onCategorySelected;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.$$changed) {
            case 0:
                {
                    String filterChip = (String) this.$filterChip;
                    List categories = (List) this.$categories;
                    ChannelRowState modifier = (ChannelRowState) this.$modifier;
                    Function1 onCategorySelected = (Function1) this.$onCategorySelected;
                    ComposableLambdaImpl state = (ComposableLambdaImpl) this.$state;
                    Composer composer = (Composer) o;
                    // The chip call uses the fixed flag value 27649 rather than any flags from the
                    // caller.
                    ChannelMapper.categoryChips(filterChip, categories, modifier, onCategorySelected, state, composer, Updater.updateChangedFlags(27649));
                    break;
                }
            case 1:
                {
                    Filter filter = (Filter) this.$categories;
                    Function1 onSelected = (Function1) this.$onCategorySelected;
                    Function0 firstAction = (Function0) this.$modifier;
                    Function0 secondAction = (Function0) this.$state;
                    String label = (String) this.$filterChip;
                    Composer composer = (Composer) o;
                    e1_2.f(filter, onSelected, firstAction, secondAction, label, composer, Updater.updateChangedFlags(7));
                    break;
                }
            case 2:
                {
                    PlaylistActions playlistActions = (PlaylistActions) this.$filterChip;
                    CoroutineScope coroutineScope = (CoroutineScope) this.$categories;
                    ObservedFloat currentTime = (ObservedFloat) this.$modifier;
                    EpgViewModel epgViewModel = (EpgViewModel) this.$onCategorySelected;
                    MutableState selection = (MutableState) this.$state;
                    // Here the two arguments are the clicked programme and its channel rather than
                    // a composer and flags; both are checked non-null.
                    EpgProgramEntity epgProgramEntity = (EpgProgramEntity) o;
                    ChannelEntity channelEntity = (ChannelEntity) o1;
                    Intrinsics.checkNotNullParameter(epgProgramEntity, "program");
                    long endTime = epgProgramEntity.endTime;
                    Intrinsics.checkNotNullParameter(channelEntity, "chan");
                    // Classifies the programme against the current time: started and not yet ended
                    // is NOW, ended at or before now is PAST, otherwise FUTURE. Example: start 100
                    // and end 200 give NOW at 150, PAST at 200 and FUTURE at 50.
                    int ordinal = (epgProgramEntity.startTime <= DbUtil.getLong(currentTime) && endTime > ((Number) currentTime.getValue()).longValue() ? ProgramTiming.NOW
                            : endTime <= ((Number) currentTime.getValue()).longValue() ? ProgramTiming.PAST : ProgramTiming.FUTURE).ordinal();
                    // Action by ordinal. 0 launches catch-up work when the channel's catchup flag
                    // is 1 and otherwise just selects the pair. 1 navigates straight to the
                    // player. 2 only records the programme and channel as the selection.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            selection.setValue(new Pair(epgProgramEntity, channelEntity));
                        } else {
                            // The player route is built from the channel's title, its raw URL and
                            // its resolved URL; the other builder arguments are fixed.
                            PlaylistActions.navigate(playlistActions,
                                    PlayerRoute.buildRoute(PlayerRoute.INSTANCE, channelEntity.title, channelEntity.url, ChannelUrls.resolve(channelEntity), null, true, null, 0L,
                                    232), null, 6);
                        }
                    } else if (channelEntity.catchup == 1) {
                        // Runs in the supplied coroutine scope, handing the view model, programme,
                        // channel, navigation actions and selection state to the continuation.
                        CoroutineLauncher.launch(coroutineScope, null, null, new SuspendContinuation(epgViewModel, epgProgramEntity, channelEntity, playlistActions, selection, null, 3), 3);
                    } else {
                        selection.setValue(new Pair(epgProgramEntity, channelEntity));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ChannelRowState modifier = (ChannelRowState) this.$modifier;
                    MutableState positionState = (MutableState) this.$filterChip;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.$state;
                    ChannelItemScope itemScope = (ChannelItemScope) this.$categories;
                    Function0 onClick = (Function0) this.$onCategorySelected;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Runs only when the composer says this group must execute; otherwise it skips
                    // to the group end and keeps the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The position callback is created on the first pass, marked by
                        // ComposerEmpty.VALUE, and stored in the slot table, so later compositions
                        // reuse the same instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == ComposerEmpty.VALUE) {
                            remembered = new StateLambda(positionState, 15);
                            composer.updateRememberedValue(remembered);
                        }
                        // Box node carrying the caller's modifier plus the position callback. The
                        // content lambda and then the item content are emitted inside it before
                        // end(true) closes the node.
                        ChannelRowState rowModifier = PositionModifiers.onPositioned(modifier, (Function1) remembered);
                        ScrollController measurer = Box.boxMeasurePolicy(AlignmentCompanion.topStart, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext compositionContext = composer.currentLocalMap();
                        ChannelRowState paddedModifier = ComposedModifiers.materialize(rowModifier, composer);
                        ComposeNodeKt.Companion.getClass();
                        ApplyBlock factory = ComposeNodeFns.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(measurer, composer, ComposeNodeFns.setMeasurePolicy);
                        Updater.set(compositionContext, composer, ComposeNodeFns.setLocalMap);
                        Updater.setKeyHash(composer, keyHash, ComposeNodeFns.setKeyHash);
                        Updater.update(composer, ComposeNodeFns.updateHook);
                        Updater.set(paddedModifier, composer, ComposeNodeFns.setModifier);
                        content.invoke(composer, 0);
                        itemScope.itemContent(onClick, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Entitlement entitlement = (Entitlement) this.$categories;
                    String label = (String) this.$filterChip;
                    Function0 firstAction = (Function0) this.$modifier;
                    Function0 secondAction = (Function0) this.$onCategorySelected;
                    Function0 thirdAction = (Function0) this.$state;
                    Composer composer = (Composer) o;
                    ScreenComposablesKt.entitlementPrompt(entitlement, label, firstAction, secondAction, thirdAction, composer, Updater.updateChangedFlags(3073));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Position-tracking box variant, tag 3.
     */
    public GuideContentLambda(ChannelRowState modifier, MutableState positionState, ComposableLambdaImpl content, ChannelItemScope itemScope, Function0 onClick) {
        this.$$changed = 3;
        this.$modifier = modifier;
        this.$filterChip = positionState;
        this.$state = content;
        this.$categories = itemScope;
        this.$onCategorySelected = onClick;
    }

    /**
     * Programme-click handler variant, tag 2. The handler reads currentTime and writes selection,
     * which the caller shares.
     */
    public GuideContentLambda(PlaylistActions playlistActions, CoroutineScope coroutineScope, MutableState currentTime, EpgViewModel epgViewModel, MutableState selection) {
        this.$$changed = 2;
        this.$filterChip = playlistActions;
        this.$categories = coroutineScope;
        this.$modifier = currentTime;
        this.$onCategorySelected = epgViewModel;
        this.$state = selection;
    }

    /**
     * Entitlement prompt variant, tag 4. Any tag outside 0 to 3 also lands on this branch.
     */
    public GuideContentLambda(Entitlement entitlement, String label, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.$$changed = 4;
        this.$categories = entitlement;
        this.$filterChip = label;
        this.$modifier = firstAction;
        this.$onCategorySelected = secondAction;
        this.$state = thirdAction;
    }

    /**
     * Filter control variant, tag 1. As in the other constructors, the changed argument is not
     * stored.
     */
    public GuideContentLambda(Filter filter, Function1 onSelected, Function0 firstAction, Function0 secondAction, String label, int changed) {
        this.$$changed = 1;
        this.$categories = filter;
        this.$onCategorySelected = onSelected;
        this.$modifier = firstAction;
        this.$state = secondAction;
        this.$filterChip = label;
    }
}
