/*
 * Supplies the content for each index of a list. Given an item scope, an index, a composer and
 * changed bits, it reads items.get(index) and emits the UI for that item, choosing among six
 * renderings by variant. Variant 0 runs a caller-supplied item composable, optionally inside a box
 * node. Variant 1 builds a channel button, 2 a numbered selector, 3 a category toggle, 4 an inbox
 * message, and any other value a playlist card. target and state are untyped and are cast
 * differently in each branch, so the constructor arguments must match the variant. Every branch
 * first fills in the scope and index bits of the changed flags, then either runs its body or skips
 * it.
 */
package app.ui2;

import app.content.EpisodeStateAction;
import app.content.HomeViewModel;
import app.content.PlaylistDetailAction;
import app.epg.Category;
import app.epg.EpgFilter;
import app.epg.EpgViewModel;
import app.imagecache.AppHelpersKt;
import app.media.ScreenComposablesKt;
import app.settings.InboxScreenKt;
import app.theme.M3UColorScheme;
import ec.ui.ChannelLambda;
import ec.ui.UnitSupplier;
import com.dalridor.data.local.entity.AdminMessageInboxEntity;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.PlaylistEntity;
import java.util.List;
import java.util.Set;
import playlists.PlaylistActions;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class ListItemContent implements xd.Function4 {
    public final int variant;
    /**
     * Indexed by the index argument; an index outside its range throws from items.get.
     */
    public final List items;
    /**
     * Cast per variant: the key function in 0, an M3UColorScheme in 1, a HomeViewModel in 2, an
     * EpgViewModel in 3, a p1.x_2 in 4 (read only for index 0), and PlaylistActions otherwise.
     */
    public final Object target;
    /**
     * Cast per variant: the item composable in 0, a w0.p2_2 in 1, and a w0.u0_2 in 2 to 4 and in
     * the default branch.
     */
    public final Object state;

    public ListItemContent(List items, Object target, Object state, int variant) {
        this.variant = variant;
        this.items = items;
        this.target = target;
        this.state = state;
    }

    @Override // xd.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Cleared in variant 2 when the item differs from the selected value; no other branch
        // reads it.
        boolean selected = true;
        k1.r_2 companion = Modifier.Companion;
        w0.e_2 emptyValue = w0.l_2.a;
        kd.Unit unit = kd.Unit.INSTANCE;
        Object target = this.target;
        List items = this.items;
        Object state = this.state;
        switch (variant) {
            case 0: {
                b0.c_2 scope = (b0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.p_2 composer = (w0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                e1.e_2 itemContent = (e1.e_2) state;
                xd.Function1 keyFactory = (xd.Function1) target;
                // When the caller left the scope bits (mask 6) at 0, they become 4 if
                // composer.f(scope) is true and 2 otherwise. The index bits (mask 48) become 32 or
                // 16 from composer.d(index) in the same way. Every branch repeats this.
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // The body runs only when composer.T returns true; otherwise composer.W is called.
                // Its second argument is false only for flags whose bits under mask 147 equal 146,
                // for example scope bits 2 and index bits 16 with bit 128 set and bit 1 clear.
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    Object item = items.get(index);
                    // Every composer.c0 below is closed by a later composer.p(false), and
                    // composer.g0 by composer.p(true); both paths of this branch must keep those
                    // pairs balanced.
                    composer.c0(1868863970);
                    if (keyFactory != null) {
                        composer.c0(1868888087);
                        composer.c0(-1463726807);
                        boolean changed = composer.f(keyFactory);
                        // With index bits 32, changed is true whatever composer.f(keyFactory)
                        // returns. With index bits 16 and bit 64 clear, 16 ^ 48 is 32, which is
                        // not above 32, so only composer.f(keyFactory) decides. composer.d(index)
                        // is called only when the masked value exceeds 32.
                        changed = ((flags & 112 ^ 48) > 32 && composer.d(index) || (flags & 48) == 32) | changed;
                        Object rememberedValue = composer.Q();
                        // A new ChannelLoadCallback is built and passed to composer.n0 when
                        // changed is true or composer.Q returned w0.l_2.a; otherwise the callback
                        // from composer.Q is reused. Later branches follow this pattern with their
                        // own change checks, except variant 1, which has none.
                        if (changed || rememberedValue == emptyValue) {
                            rememberedValue = new ChannelLoadCallback(index, keyFactory);
                            composer.n0(rememberedValue);
                        }
                        composer.p(false);
                        k1.r_2 modifier = p1.d_2.t(companion, (xd.Function1) rememberedValue);
                        // A box node with a policy from BoxKt.maybeCachedBoxMeasurePolicy is
                        // emitted around the item. The composer.S check chooses between composer.k
                        // with the node factory and composer.q0 before the setters run.
                        i2.p0_2 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
                        int hashCode = Long.hashCode(composer.T);
                        w0.i1_2 localMap = composer.l();
                        k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        itemContent.invoke(item, composer, 0);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Without a key function, the item is rendered directly, with no wrapping
                        // node.
                        composer.c0(1869269511);
                        itemContent.invoke(item, composer, 0);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                b0.c_2 scope = (b0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.p_2 composer = (w0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                M3UColorScheme m3UColorScheme = (M3UColorScheme) target;
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    ChannelEntity channelEntity = (ChannelEntity) items.get(index);
                    composer.c0(-901977515);
                    k1.r_2 modifier = z.w0_2.g(z.w0_2.e(companion, 1.0f), 80);
                    f0.e_2 defaultShape = a8.q_2.a;
                    long color = m3UColorScheme.bgElevated;
                    if ((62 & 1) != 0) {
                        color = ((a8.c0_2) composer.j(a8.e0_2.a)).c();
                    }
                    long firstContentColor = a8.e0_2.a(color, composer);
                    long secondContentColor = a8.e0_2.a(color, composer);
                    long thirdContentColor = a8.e0_2.a(color, composer);
                    // The scheme's bgElevated color fills all three background slots of a8.p_2,
                    // each paired with a content color derived from it by a8.e0_2.a.
                    a8.p_2 buttonColors = new a8.p_2(color, firstContentColor, color, secondContentColor, color, thirdContentColor);
                    f0.e_2 shape = f0.f_2.b(8);
                    if ((6 & 1) != 0) {
                        shape = a8.q_2.a;
                    }
                    a8.v_2 buttonShapes = new a8.v_2(shape, shape, shape);
                    composer.c0(-1137475563);
                    Object rememberedValue = composer.Q();
                    // UnitSupplier.INSTANCE is stored once and then reused; nothing here rebuilds
                    // it.
                    if (rememberedValue == emptyValue) {
                        rememberedValue = UnitSupplier.INSTANCE;
                        composer.n0(rememberedValue);
                    }
                    composer.p(false);
                    // The button content is a lambda made by e1.f_2.d with key 683509043,
                    // capturing the channel, the scheme, and state as a w0.p2_2.
                    AppHelpersKt.PlayerControlsContent((xd.Function0) rememberedValue, modifier, buttonShapes, buttonColors, null, null, null, e1.f_2.d(683509043, new ChannelLambda(channelEntity, m3UColorScheme, (w0.p2_2) state, 0), composer), composer, 805306422);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                b0.c_2 scope = (b0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.p_2 composer = (w0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                HomeViewModel homeViewModel = (HomeViewModel) target;
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    int value = ((Number) items.get(index)).intValue();
                    composer.c0(1936981807);
                    // selected stays true only when the state value equals this item; for example,
                    // state 3 with item 3 keeps it true, while item 4 clears it.
                    if (((Number) ((w0.u0_2) state).getValue()).intValue() != value) {
                        selected = false;
                    }
                    composer.c0(62488953);
                    // The action is rebuilt when composer.h(homeViewModel) or composer.d(value) is
                    // true, so each item keeps its own action for its value.
                    boolean changed = composer.h(homeViewModel) | composer.d(value);
                    Object rememberedValue = composer.Q();
                    if (changed || rememberedValue == emptyValue) {
                        rememberedValue = new EpisodeStateAction(value, 0, homeViewModel);
                        composer.n0(rememberedValue);
                    }
                    composer.p(false);
                    android.support.v4.media.session.b_2.e(value, selected, (xd.Function0) rememberedValue, composer, 0);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                b0.c_2 scope = (b0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.p_2 composer = (w0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                EpgViewModel epgViewModel = (EpgViewModel) target;
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    String str = (String) items.get(index);
                    composer.c0(2061739681);
                    EpgFilter epgFilter = (EpgFilter) ((w0.u0_2) state).getValue();
                    Category category = epgFilter instanceof Category ? (Category) epgFilter : null;
                    // True only when the filter is a Category whose name equals this string. Any
                    // other filter puts null on the left, which matches only a null string.
                    boolean areEqual = yd.Intrinsics.areEqual(category != null ? category.name : null, str);
                    composer.c0(-1596054538);
                    boolean changed = composer.h(epgViewModel) | composer.f(str);
                    Object rememberedValue = composer.Q();
                    if (changed || rememberedValue == emptyValue) {
                        rememberedValue = new PlaylistDetailAction(epgViewModel, 1, str);
                        composer.n0(rememberedValue);
                    }
                    composer.p(false);
                    AppHelpersKt.LabeledToggleButton(str, areEqual, (xd.Function0) rememberedValue, composer, 0);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 4: {
                b0.c_2 scope = (b0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.p_2 composer = (w0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    AdminMessageInboxEntity adminMessageInboxEntity = (AdminMessageInboxEntity) items.get(index);
                    composer.c0(-236153202);
                    // Marks the message when its id is in the set held by state.
                    boolean contains = ((Set) ((w0.u0_2) state).getValue()).contains(adminMessageInboxEntity.id);
                    k1.r_2 modifier = companion;
                    // Only the first row gets the modifier from p1.d_2.k with target; target is
                    // not cast for the other rows.
                    if (index == 0) {
                        modifier = p1.d_2.k(companion, (p1.x_2) target);
                    }
                    InboxScreenKt.MessageItem(adminMessageInboxEntity, contains, modifier, composer, 0);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                b0.c_2 scope = (b0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                w0.p_2 composer = (w0.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                PlaylistActions playlistActions = (PlaylistActions) target;
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.T(flags & 1, (flags & 147) != 146)) {
                    PlaylistEntity playlistEntity = (PlaylistEntity) items.get(index);
                    composer.c0(-1992473337);
                    composer.c0(1598301454);
                    // The click action is rebuilt when composer.h(playlistActions) or
                    // composer.f(playlistEntity) is true.
                    boolean changed = composer.h(playlistActions) | composer.f(playlistEntity);
                    Object rememberedValue = composer.Q();
                    if (changed || rememberedValue == emptyValue) {
                        rememberedValue = new PlaylistDetailAction(playlistActions, 5, playlistEntity);
                        composer.n0(rememberedValue);
                    }
                    xd.Function0 function0 = (xd.Function0) rememberedValue;
                    composer.p(false);
                    composer.c0(1598304805);
                    // The second action depends only on composer.f(playlistEntity); a different
                    // state object alone leaves the stored PlaylistDetailAction in place.
                    boolean entityChanged = composer.f(playlistEntity);
                    Object rememberedValue2 = composer.Q();
                    if (entityChanged || rememberedValue2 == emptyValue) {
                        rememberedValue2 = new PlaylistDetailAction(playlistEntity, 6, (w0.u0_2) state);
                        composer.n0(rememberedValue2);
                    }
                    composer.p(false);
                    ScreenComposablesKt.PlaylistCard(playlistEntity, function0, (xd.Function0) rememberedValue2, composer, 0);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
