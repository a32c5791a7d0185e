/*
 * Serves as a three-argument content lambda whose body is picked by mode, with value cast to a
 * different type in each branch. Mode 0 shows a favorites section title chosen from a state value.
 * Modes 1 to 3 unwrap a color receiver and hand value-derived data to l0 helpers: a field of
 * j0.d_2, a Drawable, or a RemoteAction's Icon. Any other mode lays out the label of a SeekFlash
 * in a rounded box. Every branch tests the flags and the composer before composing, calls
 * composer.W() instead when that test says so, and returns Unit.INSTANCE.
 */
package app.favorites;

import ui.button.o1_2;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import app.imageloader.LogFormat;
import app.player.SeekFlash;
import app.theme.AppTypography;
import app.theme.LocalColors;
import app.theme.M3UColorScheme;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;

import ui.layout.node.p0_2;

import k2.z_2;

import app.animation.x_2;

import t0.h0_2;

import v2.m0_2;

import w0.i1_2;
import w0.u0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class HeaderContent implements xd.o_2 {
    /**
     * Chooses the branch of e. Only 0 to 3 have their own cases; every other number, negative ones
     * included, falls to the SeekFlash branch.
     */
    public final int mode;
    /**
     * Must match mode: a u0_2 holding a Number for 0, a j0.d_2 for 1, a Drawable for 2, a
     * RemoteAction for 3, and a SeekFlash or null otherwise. A mismatch throws ClassCastException
     * at the cast.
     */
    public final Object value;

    public HeaderContent(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object e(Object receiver, Object composerObj, Object flagsObj) {
        switch (this.mode) {
            case 0:
                {
                    c0.l_2 itemScope = (c0.l_2) receiver;
                    w0.p_2 composer = (w0.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        int titleRes;
                        int groupKey;
                        // Only the value 2 selects the movies title; any other number, such as 0
                        // or 1, selects the series title. Each choice carries its own group key,
                        // so the key and resource must stay paired.
                        if (((Number) ((u0_2) this.value).getValue()).intValue() == 2) {
                            titleRes = R.string.favorites_section_movies;
                            groupKey = 303190758;
                        } else {
                            titleRes = R.string.favorites_section_series;
                            groupKey = 303192518;
                        }
                        String title = LogFormat.groupedString(composer, groupKey, titleRes, composer, false);
                        m0_2 titleStyle = AppTypography.sectionTitle;
                        long textColor = ((M3UColorScheme) composer.j(LocalColors.scheme)).textHi;
                        o1_2.b(title, z.c_2.r(Modifier.Companion, 0.0F, 16, 0.0F, 8, 5), textColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 1572864, 65528);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    long color = ((r1.s_2) receiver).a;
                    w0.p_2 composer = (w0.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    // When bits 0x6 are clear, the color bits are derived here: 4 when
                    // composer.e(color) is true and 2 otherwise. For example, flags 0 becomes 4 or
                    // 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.e(color) ? 4 : 2;
                    }
                    if (composer.T(flags & 1, (flags & 0x13) != 18)) {
                        // Shifting left by 3 and masking with 0x70 moves the color bits into the
                        // next three-bit slot: flags 4 gives 32, and flags 2 gives 16.
                        l0.j_2.b(((j0.d_2) this.value).c, color, composer, flags << 3 & 0x70);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    long color = ((r1.s_2) receiver).a;
                    w0.p_2 composer = (w0.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        Drawable drawable = (Drawable) this.value;
                        l0.n_2.a.a(drawable, composer, 48);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    long color = ((r1.s_2) receiver).a;
                    w0.p_2 composer = (w0.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    if (composer.T(flags & 1, (flags & 0x11) != 16)) {
                        Icon icon = ((RemoteAction) this.value).getIcon();
                        l0.n_2.a.b(icon, composer, 48);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    x_2 visibilityScope = (x_2) receiver;
                    w0.p_2 composer = (w0.p_2) composerObj;
                    ((Number) flagsObj).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    SeekFlash seekFlash = (SeekFlash) this.value;
                    String label;
                    // A null SeekFlash and a null label both fall back to the empty string, so the
                    // box is still laid out, just with no text.
                    if (seekFlash == null || (label = seekFlash.label) == null) {
                        label = "";
                    }
                    f0.e_2 roundedCornerShape = f0.f_2.b(20);
                    // Clipping to the 20-unit rounded shape comes before t.p_2.e applies r1.s_2.b
                    // at alpha 0.55 with a rectangle shape, so the rectangle is cut to the rounded
                    // outline; z.c_2.o then receives 36 and 22.
                    k1.r_2 modifier = z.c_2.o(t.p_2.e(ClipKt.clip(Modifier.Companion, roundedCornerShape), r1.s_2.c(0.55F, r1.s_2.b), RectangleShapeKt.getRectangleShape()), 36, 22);
                    // The Box measure policy centers its single child, the label.
                    p0_2 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    k1.r_2 materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    // composer.S decides between calling composer.k with ComposeUiNode's
                    // constructor factory and calling composer.q0. The five setters that follow
                    // run in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    // Measure policy, composition locals, composite key hash and modifier are
                    // applied in this order, after composer.g0 and before the label is emitted.
                    w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // The label is given color r1.s_2.c together with e1_2.H(56), z2.s_2.v and
                    // e1_2.H(1).
                    h0_2.a(label, null, r1.s_2.c, e1_2.H(56), z2.s_2.v, e1_2.H(1), 0L, 0, false, 0, 0, null, composer, 12782976,
                            130898);
                    // Pairs with the composer.g0 call that opened the box, so the two must be kept
                    // or removed together.
                    composer.p(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
