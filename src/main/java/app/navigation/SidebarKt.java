/*
 * Draws the app's navigation sidebar with Jetpack Compose. SidebarList finds the current
 * destination's focus requester and builds a column whose width depends on expanded. It then emits
 * one SidebarItem per destination, each with its own remembered click handler and focus requester.
 * SidebarItem draws a clipped row with a leading strip when current, an icon, and either a label
 * with a count pill or, when collapsed, a badge box. Both functions build a dirty mask from the
 * changed bits, may skip their body, and end by storing a lambda that repeats the call with the
 * same arguments.
 */
package app.navigation;

import ui.button.o1_2;

import app.playlist.ActionDispatcher;
import app.theme.M3UColorScheme;
import app.theme.ThemeLocals;

import com.google.android.gms.internal.play_billing.e1_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.animation.b1_2;

import w0.i1_2;
import w0.n1_2;
import w0.p2_2;

import z.w0_2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class SidebarKt {
    /**
     * Fill for both badge forms in SidebarItem: the box shown while collapsed and the count pill
     * shown while expanded.
     */
    public static final long sidebarBadgeColor = ColorKt.Color(4293200148L);

    /**
     * scope is only null-checked and forwarded to the PlaylistScreenLambda instances.
     * itemFocusRequesters must map navDestination to a requester or nothing is drawn. items fixes
     * the drawing order, and badgeCount reaches only SettingsDestination.SETTINGS.
     */
    public static final void SidebarList(a8.r0_2 scope, NavDestination navDestination, k7.d0_2 navController, Map itemFocusRequesters, boolean expanded, List items, int badgeCount, Function0 onNavigate, w0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(itemFocusRequesters, "itemFocusRequesters");
        composer.e0(-566353383);
        int dirty;
        // Each parameter owns a group of bits in changed. When the caller leaves a group zero, a
        // composer call fills in one of two bits; for navDestination that is 32 on true and 16 on
        // false. A nonzero group from the caller is kept as passed.
        if ((changed & 48) == 0) {
            dirty = changed | (composer.f(navDestination) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(navController) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(itemFocusRequesters) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(expanded) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(items) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.d(badgeCount) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.h(onNavigate) ? 8388608 : 4194304;
        }
        // Skip when none of the inputs changed
        if ((4793489 & dirty) == 4793488 && composer.F()) {
            composer.W();
        } else {
            composer.Y();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
            }
            composer.q();
            // A null destination ends the call before any layout and leaves PlaylistScreenLambda
            // tag 0. A destination missing from itemFocusRequesters does the same below with tag
            // 1.
            if (navDestination == null) {
                n1_2 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new PlaylistScreenLambda(scope, navDestination, navController, itemFocusRequesters, expanded, items, badgeCount, onNavigate, changed, 0);
                    return;
                }
                return;
            }
            // The current destination's requester keys the remembered FocusPropertiesLambda. It is
            // also the fallback for any item without its own entry.
            p1.x_2 filter = (p1.x_2) itemFocusRequesters.get(navDestination);
            if (filter == null) {
                n1_2 scopeUpdate2 = composer.u();
                if (scopeUpdate2 != null) {
                    scopeUpdate2.d = new PlaylistScreenLambda(scope, navDestination, navController, itemFocusRequesters, expanded, items, badgeCount, onNavigate, changed, 1);
                    return;
                }
                return;
            }
            M3UColorScheme colors = (M3UColorScheme) composer.j(ThemeLocals.LocalColors);
            // The target is 240 when expanded and 64 when collapsed. The value from getValue() is
            // read while building the modifier, so the column width follows whatever this call
            // currently reports.
            p2_2 sidebarWidth = r.e_2.a(expanded ? 240 : 64, r.d_2.n(220, 6, null), "sidebarWidth", composer, 432, 8);
            k1.r_2 sidebarModifier = t.p_2.k(z.c_2.o(t.p_2.e(w0_2.n(w0_2.b(Modifier.Companion, 1.0f), ((h3.f_2) sidebarWidth.getValue()).n), colors.bgSidebar, RectangleShapeKt.getRectangleShape()), 8, 20));
            // The FocusPropertiesLambda is kept between calls. It is rebuilt only when
            // composer.f(filter) is true or nothing has been stored yet, so the focus modifier
            // stays the same object while the requester is unchanged.
            composer.c0(99347981);
            boolean hasChanged = composer.f(filter);
            Object rememberedValue = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            if (hasChanged || rememberedValue == empty) {
                rememberedValue = new FocusPropertiesLambda(filter, 0);
                composer.n0(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.p(false);
            k1.r_2 focusModifier = p1.d_2.i(sidebarModifier, function1);
            // Children are stacked with a spacing of 4 and aligned to the start.
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(4), Alignment.Companion.getStart(), composer, 6);
            // Long.hashCode folds the 64-bit composer.T into an int by XOR of its two halves; the
            // result is set on the node as its composite key hash.
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materializedModifier = ComposedModifierKt.materializeModifier(composer, focusModifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            composer.c0(-1957784373);
            // items must hold NavDestination values. The loop casts each element, so any other
            // element fails with a ClassCastException when reached.
            for (NavDestination item : (List<NavDestination>) items) {
                // Current is decided by equal routes, not by object identity. Two destinations
                // sharing a route would both be passed as current.
                boolean isCurrent = Intrinsics.areEqual(navDestination.route, item.route);
                composer.c0(-1265295987);
                // Each item keeps its own interaction source, created once from b1_2.n and never
                // replaced. Its value read through focusedState becomes the item's focused
                // argument.
                Object rememberedValue2 = composer.Q();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = b1_2.n(composer);
                }
                x.i interactionSource = (x.i) rememberedValue2;
                composer.p(false);
                p2_2 focusedState = jh.d_2.o(interactionSource, composer, 6);
                p1.x_2 requester = (p1.x_2) itemFocusRequesters.get(item);
                if (requester == null) {
                    requester = filter;
                }
                String label = StringResources_androidKt.stringResource(item.labelRes, composer, 0);
                x1.f_2 icon = item.icon;
                boolean isFocused = (Boolean) focusedState.getValue();
                int itemBadgeCount;
                // Only the settings entry carries badgeCount; every other item gets 0, which hides
                // both badge forms in SidebarItem. Example: badgeCount 3 shows 3 on settings and
                // nothing elsewhere.
                if (item.equals(SettingsDestination.SETTINGS)) {
                    itemBadgeCount = badgeCount;
                } else {
                    itemBadgeCount = 0;
                }
                composer.c0(-1265274667);
                // The click handler is rebuilt when navController or item report true, or when the
                // onNavigate group in dirty is exactly 8388608, its true-side bit. Otherwise the
                // stored ActionDispatcher is reused.
                boolean invalid = composer.h(navController) | composer.f(item) | (dirty & 29360128) == 8388608;
                Object rememberedValue3 = composer.Q();
                if (invalid || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionDispatcher(navController, item, onNavigate, 1);
                    composer.n0(rememberedValue3);
                }
                Function0 onItemClick = (Function0) rememberedValue3;
                composer.p(false);
                // dirty & 57344 forwards the expanded group, bits 13 to 15, which sits at the same
                // position in SidebarItem's flags. Adding 1572864 fills SidebarItem's
                // interactionSource group, so that argument is not checked again there.
                SidebarItem(label, icon, isFocused, isCurrent, expanded, itemBadgeCount, interactionSource, requester, onItemClick, composer, dirty & 57344 | 1572864);
            }
            composer.p(false);
            composer.p(true);
        }
        // Reached after both the skip and the full path. Tag 2 is stored with the same arguments
        // and the original changed value, not dirty.
        n1_2 scopeUpdate3 = composer.u();
        if (scopeUpdate3 != null) {
            scopeUpdate3.d = new PlaylistScreenLambda(scope, navDestination, navController, itemFocusRequesters, expanded, items, badgeCount, onNavigate, changed, 2);
        }
    }

    /**
     * focused wins over selected in every colour and font choice, and selected alone adds the
     * leading strip. expanded switches between the labelled layout and the icon-only layout with a
     * badge box.
     */
    public static final void SidebarItem(String label, x1.f_2 icon, boolean focused, boolean selected, boolean expanded, int badgeCount, x.i interactionSource, p1.x_2 focusRequester, Function0 onClick, w0.p_2 composer, int changed) {
        composer.e0(-964369185);
        int dirty;
        // Same bit scheme as SidebarList, one group further along. label uses bits 1 to 3, so its
        // values are 4 and 2, and onClick ends at 67108864 and 33554432.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(focused) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(selected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(expanded) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.d(badgeCount) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.f(interactionSource) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.f(focusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.h(onClick) ? 67108864 : 33554432;
        }
        // Skip when none of the inputs changed
        if ((38347923 & dirty) == 38347922 && composer.F()) {
            composer.W();
        } else {
            M3UColorScheme colors = (M3UColorScheme) composer.j(ThemeLocals.LocalColors);
            // Background and content colour each make a three-way choice, labelled "bg" and "fg",
            // with 180 passed alongside. Example: focused false and selected true give accent with
            // 0.06 and colors.textHi. Focused true gives accent with 0.18 and accentBright
            // whatever selected is.
            p2_2 backgroundColor = q.t0_2.a(focused ? r1.s_2.c(0.18f, colors.accent) : selected ? r1.s_2.c(0.06f, colors.accent) : r1.s_2.f, r.d_2.n(180, 6, null), "bg", composer, 432, 8);
            p2_2 contentColor = q.t0_2.a(focused ? colors.accentBright : selected ? colors.textHi : colors.textMid, r.d_2.n(180, 6, null), "fg", composer, 432, 8);
            float cornerRadius = 8;
            f0.e_2 clipShape = f0.f_2.b(cornerRadius);
            k1.o_2 modifier = Modifier.Companion;
            // clipShape is used for both the clip and the background fill, so the fill follows the
            // same corner radius of 8. focusRequester and the click handler with interactionSource
            // are attached after both.
            k1.r_2 itemModifier = t.p_2.h(p1.d_2.k(t.p_2.e(ClipKt.clip(w0_2.e(w0_2.g(modifier, 48), 1.0f), clipShape), ((r1.s_2) backgroundColor.getValue()).a, clipShape), focusRequester), interactionSource, onClick);
            k1.i topStart = k1.d_2.n;
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materializedModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            k2.e_2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(boxPolicy, composer, policySetter);
            k2.e_2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(localMap, composer, localsSetter);
            Integer keyHashValue = keyHash;
            k2.e_2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, keyHashValue, keyHashSetter);
            k2.d_2 reuseHandler = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, reuseHandler);
            k2.e_2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(materializedModifier, composer, modifierSetter);
            composer.c0(-1961717903);
            z.r_2 boxScope = z.r_2.a;
            // Accent bar on the leading edge of the current destination
            if (selected) {
                BoxKt.Box(t.p_2.e(w0_2.b(w0_2.n(z.c_2.p(boxScope.a(modifier, k1.d_2.q), 0.0f, 10, 1), 3), 1.0f), colors.accent, f0.f_2.b(2)), composer, 0);
            }
            composer.p(false);
            z.w fillWidth = w0_2.c;
            // 14 serves as both the row's horizontal padding and the spacing between the icon box
            // and the label.
            float rowPadding = 14;
            k1.r_2 rowModifier = z.c_2.p(fillWidth, rowPadding, 0.0f, 2);
            k1.h_2 alignment = Alignment.Companion.getCenterVertically();
            z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(rowPadding), alignment, composer, 54);
            int keyHash1 = Long.hashCode(composer.T);
            i1_2 localMap1 = composer.l();
            k1.r_2 materializedModifier1 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, policySetter);
            w0.q_2.G(localMap1, composer, localsSetter);
            b1_2.t(keyHash1, composer, keyHashSetter, composer, reuseHandler);
            w0.q_2.G(materializedModifier1, composer, modifierSetter);
            i2.p0_2 iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash2 = Long.hashCode(composer.T);
            i1_2 localMap2 = composer.l();
            k1.r_2 materializedModifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(iconBoxPolicy, composer, policySetter);
            w0.q_2.G(localMap2, composer, localsSetter);
            b1_2.t(keyHash2, composer, keyHashSetter, composer, reuseHandler);
            w0.q_2.G(materializedModifier2, composer, modifierSetter);
            long iconTint = ((r1.s_2) contentColor.getValue()).a;
            // The flag arithmetic moves groups into the positions this call expects. (dirty >> 3)
            // & 14 moves icon's bits 4 to 6 down to 1 to 3, (dirty << 3) & 112 moves label's bits
            // 1 to 3 up to 4 to 6, and 384 fills the group for the third argument.
            a8.n0_2.b(icon, label, w0_2.k(modifier, 22), iconTint, composer, (dirty >> 3) & 14 | 384 | ((dirty << 3) & 112));
            composer.c0(2003282023);
            long badgeColor = sidebarBadgeColor;
            // Collapsed sidebar shows a dot instead of the count
            if (badgeCount > 0 && !expanded) {
                BoxKt.Box(t.p_2.e(w0_2.k(z.c_2.l(boxScope.a(modifier, k1.d_2.p), 3, -3), cornerRadius), badgeColor, f0.f_2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.c0(1256271086);
            if (expanded) {
                long textColor = ((r1.s_2) contentColor.getValue()).a;
                long fontSize = e1_2.H(14);
                // Same priority as the colours: focused picks z2.s_2.u, otherwise selected picks
                // t, otherwise s.
                z2.s_2 fontWeight = focused ? z2.s_2.u : selected ? z2.s_2.t : z2.s_2.s;
                // The constant 1.0 always passes this check and is below the Float.MAX_VALUE
                // clamp, so z.e0_2 receives 1.0 unchanged.
                if (!(1.0f > 0.0d)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                o1_2.b(label, new z.e0_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, (dirty & 14) | 3072, 3120, 120784);
                // Only a positive count adds the spacer and the pill; 0 or a negative count leaves
                // the label alone.
                if (badgeCount > 0) {
                    z.c_2.c(z.u0_2.a(modifier, 1.0f), composer);
                    k1.r_2 badgeModifier = z.c_2.o(t.p_2.e(modifier, badgeColor, f0.f_2.b(10)), 7, 2);
                    i2.p0_2 badgeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int keyHash3 = Long.hashCode(composer.T);
                    i1_2 localMap3 = composer.l();
                    k1.r_2 materializedModifier3 = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(badgeBoxPolicy, composer, policySetter);
                    w0.q_2.G(localMap3, composer, localsSetter);
                    b1_2.t(keyHash3, composer, keyHashSetter, composer, reuseHandler);
                    w0.q_2.G(materializedModifier3, composer, modifierSetter);
                    // Counts above 9 collapse to "9+". So 9 shows "9" and 12 shows "9+".
                    o1_2.b(badgeCount > 9 ? "9+" : String.valueOf(badgeCount), null, r1.s_2.c, e1_2.H(11), z2.s_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    composer.p(true);
                }
            }
            a3.q_2.t(composer, false, true, true);
        }
        // Runs on both paths. The stored SidebarItemContent keeps the caller's changed value, not
        // dirty.
        n1_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SidebarItemContent(label, icon, focused, selected, expanded, badgeCount, interactionSource, focusRequester, onClick, changed);
        }
    }
}
