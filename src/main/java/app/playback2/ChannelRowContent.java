/*
 * Draws one item of a list as a Compose element, choosing the branch by kind. Kind 0 takes a
 * ChannelEntity, a composer and an int flag word, and shows a ChannelLogo whose click action is an
 * ActionCallable over onAdd and the channel. Any other kind takes a b0.c_2 item scope, emits a
 * full-width row node and places two ArrowButton entries in it, labelled from string resources.
 * Both branches test the same flag word and call composer.W() instead of drawing when that test
 * fails. Each click object is rebuilt only when the change checks pass or the stored value equals
 * w0.l_2.a. Otherwise the object returned by composer.Q() is reused, and each such block is
 * bracketed by composer.c0 and composer.p(false).
 */
package app.playback2;

import com.dalridor.R;
import com.dalridor.data.local.entity.ChannelEntity;

import app.channels.IdLabel2;

import app.dispatch2.ActionCallable;

import app.navigation.NavigationActionFunction;

import app.ui.ComposeUtils;

import app.ui.util.UiHelpers;

import k2.z_2;

import k7.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import w0.i1_2;

import z.t0_2;
import z.w0_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

/** Renders a channel row, or the row of buttons for adding an M3U or Xtream playlist. */
public final class ChannelRowContent implements Function3 {
    public final int kind; // 0 = channel row, otherwise the add-playlist buttons
    /**
     * Wrapped by every click object built here: ActionCallable with code 28 for the channel row,
     * and NavigationActionFunction with codes 6 and 7 for the two buttons.
     */
    public final d0_2 onAdd;

    public ChannelRowContent(d0_2 onAdd, int kind) {
        this.kind = kind;
        this.onAdd = onAdd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w0.p_2 composer;
        int intValue;
        switch (this.kind) {
            case 0: {
                ChannelEntity channelEntity = (ChannelEntity) obj;
                composer = (w0.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(channelEntity, "channel");
                // When the bits under mask 6 are still clear, they are filled from
                // composer.f(channelEntity): 4 if it returns true, 2 otherwise. Later tests read
                // that value back as (intValue & 14) == 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(channelEntity) ? 4 : 2;
                }
                // Drawing is skipped only when the bits under mask 19 equal 18 and composer.F()
                // returns true. For example, flags 0 become 2 when f is false, and 2 & 19 = 2, so
                // the logo is drawn. Flags 16 become 18 when f is false, and then composer.F()
                // decides.
                if ((intValue & 19) != 18 || !composer.F()) {
                    String name = channelEntity.name;
                    String logoUrl = IdLabel2.logoUrlOf(channelEntity);
                    int selectedFlag = channelEntity.selectedFlag;
                    // Only the exact value 1 marks the logo selected; 0, 2 or any other number
                    // leaves it unselected.
                    boolean selected = selectedFlag == 1;
                    composer.c0(1645032555);
                    d0_2 playlistActions = this.onAdd;
                    // The handler is rebuilt if composer.h reports onAdd as changed or if the item
                    // bits equal 4. The non-short-circuit | makes composer.h run even when the
                    // item bits already force a rebuild.
                    boolean changed = composer.h(playlistActions) | ((intValue & 14) == 4);
                    Object rememberedValue = composer.Q();
                    // A fresh ActionCallable is made only here and handed to composer.n0; on other
                    // passes the object from composer.Q() is cast and used unchanged.
                    if (changed || rememberedValue == w0.l_2.a) {
                        rememberedValue = new ActionCallable(playlistActions, 28, channelEntity);
                        composer.n0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    UiHelpers.ChannelLogo(name, logoUrl, null, selected, onClick, composer, 0, 12);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                b0.c_2 itemScope = (b0.c_2) obj;
                composer = (w0.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This branch has no item argument to inspect, so it uses mask 17 and value 16
                // instead of 19 and 18. Flags 16 with composer.F() true skip the row entirely.
                if ((intValue & 17) != 16 || !composer.F()) {
                    k1.r_2 fillWidth = w0_2.e(Modifier.Companion, 1.0F);
                    // The measure policy built from z.i.g(12) and k1.d_2.w, and the modifier from
                    // w0_2.e(Modifier.Companion, 1.0F), are both applied to the node set up below.
                    t0_2 rowMeasurePolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    k1.r_2 composedModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    // Emits the row's layout node and applies its policy, locals, key hash and modifier.
                    ComposeUiNode.Companion.getClass();
                    z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    // composer.S selects between composer.k(nodeFactory) and composer.q0(). The
                    // setter calls that follow run after either path.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(composedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    String stringResource = StringResources_androidKt.stringResource(R.string.settings_add_m3u, composer, 0);
                    composer.c0(-1188123458);
                    d0_2 playlistActions2 = this.onAdd;
                    // Only onAdd is checked here, because the button handler captures nothing from
                    // the item.
                    boolean changed2 = composer.h(playlistActions2);
                    Object rememberedValue2 = composer.Q();
                    if (changed2 || rememberedValue2 == w0.l_2.a) {
                        // The first button uses code 6 and the second uses code 7; both wrap the
                        // same onAdd.
                        rememberedValue2 = new NavigationActionFunction(playlistActions2, 6);
                        composer.n0(rememberedValue2);
                    }
                    composer.p(false);
                    ComposeUtils.ArrowButton(stringResource, (Function0) rememberedValue2, null, "+", false, false, composer, 27648, 36);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.settings_add_xtream, composer, 0);
                    composer.c0(-1188113151);
                    // Reuses playlistActions2 from the first button, so both handlers are built
                    // over the same onAdd instance.
                    boolean changed3 = composer.h(playlistActions2);
                    Object rememberedValue3 = composer.Q();
                    if (changed3 || rememberedValue3 == w0.l_2.a) {
                        rememberedValue3 = new NavigationActionFunction(playlistActions2, 7);
                        composer.n0(rememberedValue3);
                    }
                    composer.p(false);
                    ComposeUtils.ArrowButton(stringResource2, (Function0) rememberedValue3, null, "+", false, false, composer, 27648, 36);
                    // Runs only after both ArrowButton calls, closing what composer.g0 opened
                    // before the node setup.
                    composer.p(true);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
