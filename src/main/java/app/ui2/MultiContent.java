/*
 * Dispatches one of seven behaviours from four stored Object slots according to kind. Kinds 0, 1,
 * 2, 5 and the default branch replay composable calls: an admin message, hero card, movie row,
 * item card and playlist card. Kind 3 acts as a two-argument callback taking an EPG program and a
 * channel. Kind 4 lays out content plus a wrapper inside a single layout node. Each constructor
 * decides what item, primary, secondary and extra hold, and invoke casts them back for its branch,
 * so kind and slot types must match. Only kind 4 reads the integer it receives.
 */
package app.ui2;

import actions.Function0Holder;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import channels.ChannelItems;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import com.dalridor.data.local.entity.PlaylistEntity;
import itemcards.ItemCards;
import items.ContentItem;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import livetv.LiveTvViewModel;
import messages.AdminMessage;
import app.movies.ChannelMapper;
import overlays.Wrapper;
import playback.LivePlaybackController;
import playlistcards.ThemeCard;
import playlists.PlaylistActions;
import screens.ComposeUtils;
import app.coroutines2.SuspendContinuation;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;

// One Function2 shared by several composable and callback lambdas; kind selects which one runs.
public final class MultiContent implements Function2 {

    /**
     * Set by the constructor. The general constructor takes it as an argument, so any value
     * outside 0 to 5 reaches the playlist card branch.
     */
    public final int kind;

    public final Object item;

    public final Object primary;

    public final Object secondary;

    public final Object extra;

    /**
     * General constructor, used with kinds 0, 2 and 5, or with any other value for the default
     * branch; the slot types must match what that branch casts.
     */
    public MultiContent(Object item, Object primary, Function secondary, Object extra, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Kind 3 captures the coroutine scope and the three collaborators needed later, when invoke is
     * passed a program and a channel.
     */
    public MultiContent(CoroutineScope scope, LiveTvViewModel liveTvViewModel, LivePlaybackController livePlaybackController, PlaylistActions playlistActions) {
        this.kind = 3;
        this.item = scope;
        this.primary = liveTvViewModel;
        this.secondary = livePlaybackController;
        this.extra = playlistActions;
    }

    /**
     * Kind 4 stores modifier in extra and state in item, so its slot order differs from the
     * general constructor.
     */
    public MultiContent(Modifier modifier, w0.u0_2 state, ComposableLambdaImpl content, Wrapper wrapper) {
        this.kind = 4;
        this.extra = modifier;
        this.item = state;
        this.primary = content;
        this.secondary = wrapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                AdminMessage adminMessage = (AdminMessage) this.item;
                Function0 firstAction = (Function0) this.primary;
                Function0 secondAction = (Function0) this.secondary;
                Modifier modifier = (Modifier) this.extra;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                AdminMessageKt.showAdminMessage(adminMessage, firstAction, secondAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                String title = (String) this.item;
                Function0 onClick = (Function0) this.primary;
                Modifier modifier = (Modifier) this.extra;
                String subtitle = (String) this.secondary;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                // HeroCard takes its changed word first and onClick last, so the argument order
                // here differs from the stored slot order.
                ComposeUtils.HeroCard(RecomposeScopeImplKt.updateChangedFlags(3073), title, subtitle, modifier, composer, onClick);
                break;
            }
            case 2: {
                String title = (String) this.item;
                List list = (List) this.primary;
                Function1 onItem = (Function1) this.secondary;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.extra;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(27649);
                // The row always gets Modifier.Companion; no stored modifier is used in this
                // branch.
                ChannelMapper.MovieRow(title, list, Modifier.Companion, onItem, composableLambdaImpl, composer, changed);
                break;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.item;
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) this.primary;
                LivePlaybackController livePlaybackController = (LivePlaybackController) this.secondary;
                PlaylistActions playlistActions = (PlaylistActions) this.extra;
                // Here p1 and p2 are data, not a composer. The first must be an EpgProgramEntity
                // and the second a ChannelEntity, and a null in either throws from
                // checkNotNullParameter.
                EpgProgramEntity epgProgramEntity = (EpgProgramEntity) p1;
                ChannelEntity channelEntity = (ChannelEntity) p2;
                Intrinsics.checkNotNullParameter(epgProgramEntity, "program");
                Intrinsics.checkNotNullParameter(channelEntity, "channel");
                // The work is packed into a SuspendContinuation holding the view model, program,
                // channel, controller and playlist actions, and handed with scope to rg.a0_2.u.
                rg.a0_2.u(scope, null, null, new SuspendContinuation(liveTvViewModel, epgProgramEntity, channelEntity, livePlaybackController, playlistActions, null, 4), 3);
                break;
            }
            case 4: {
                Modifier modifier = (Modifier) this.extra;
                w0.u0_2 state = (w0.u0_2) this.item;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.primary;
                Wrapper wrapper = (Wrapper) this.secondary;
                ComposerImpl composer = (ComposerImpl) p1;
                int intValue = (Integer) p2;
                // Bit 0 and the low two bits of the received integer feed composer.T. When it
                // returns false the body is skipped through skipToGroupEnd.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // On first composition the slot holds w0.l_2.a, so a StateSetterLambda over
                    // state is created and stored. Later passes read back that same instance,
                    // which keeps the modifier input stable.
                    Object rememberedValue = composer.rememberedValue();
                    w0.e_2 empty = w0.l_2.a;
                    if (rememberedValue == empty) {
                        rememberedValue = new StateSetterLambda(state, 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier alignInBox = i2.z_2.m(modifier, (Function1) rememberedValue);
                    MeasurePolicy rememberBox = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, true);
                    int hashCode = Long.hashCode(composer.T);
                    w0.i1_2 compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, alignInBox);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. The w0.q_2 calls then apply the measure policy,
                    // composition locals, key hash and modifier to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    w0.q_2.G(rememberBox, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(compositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // content is composed inside the node before wrapper.Render. The two
                    // remembered reads must keep this order across recompositions, because
                    // remembered slots are matched by position.
                    content.invoke(composer, 0);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // Second remembered slot: a Function0Holder over state, created once and
                        // handed to the wrapper.
                        rememberedValue2 = new Function0Holder(state, 14);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    wrapper.Render((Function0) rememberedValue2, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ContentItem contentItem = (ContentItem) this.item;
                Function0 firstAction = (Function0) this.primary;
                Function0 secondAction = (Function0) this.secondary;
                Function0 thirdAction = (Function0) this.extra;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                ItemCards.ItemCard(contentItem, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
            default: {
                PlaylistEntity playlistEntity = (PlaylistEntity) this.item;
                Function0 firstAction = (Function0) this.primary;
                Function0 secondAction = (Function0) this.secondary;
                Function0 thirdAction = (Function0) this.extra;
                ComposerImpl composer = (ComposerImpl) p1;
                ((Integer) p2).getClass();
                // Reached for every kind not matched above, so a wrong kind from the general
                // constructor shows up here as a cast failure when item is not a PlaylistEntity.
                ThemeCard.PlaylistItemCard(playlistEntity, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public MultiContent(String title, Function0 onClick, Modifier modifier, String subtitle, int changed) {
        // Kind 1 constructor: title and subtitle are Strings, onClick is the click action, and
        // modifier goes into extra.
        this.kind = 1;
        this.item = title;
        this.primary = onClick;
        this.extra = modifier;
        this.secondary = subtitle;
    }
}
