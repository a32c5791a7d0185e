/*
 * Renders an admin message with Jetpack Compose in one of three forms picked from the ordinal of
 * message.type: a timed toast, an important-message card with an OK badge, or a full-screen ban
 * overlay with a focused button. showAdminMessage dispatches to showAdminToast,
 * showImportantMessage or showBanMessage. Each of these keys its remembered objects on message.id
 * and passes a visibility setter and an on-shown callback to lifecycleCallback, which launches one
 * effect keyed on that id. The toast and the important card start hidden for every new id and lay
 * out nothing until their visible state turns true; the ban overlay is laid out either way. Every
 * function, including on early return, ends by storing a restart object built from its own
 * arguments in scope.d.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.model.AdminMessage;

import com.dalridor.R;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Abstract, so it cannot be instantiated; it only groups the static composable functions and the
 * two packed colors they share.
 */
public abstract class AdminMessageKt {
    public static final int $stable = 0;
    /**
     * Packed ARGB values passed to Compose Color, shared by all three forms: white for every
     * glyph, title and text, and amber for each card background and as one color argument to the
     * ban button.
     */
    public static final long whiteColor = ColorKt.Color(4294967295L);
    public static final long amberColor = ColorKt.Color(4293200148L);

    // Shows the admin message in the form that matches its type: toast, important message or ban.
    public static final void showAdminMessage(AdminMessage message, xd.a_2 onDisplayed, xd.a_2 onDismissTimeout, k1.r_2 modifier, w0.p_2 composer, int changed) {
        composer.e0(836784046);
        // Each of the three parameters contributes one of two values, the low one (2, 16, 128) or
        // the high one (4, 32, 256) depending on the check result, and 0xc00 marks the modifier
        // slot as already decided, since the incoming modifier is not checked here.
        int dirty = (composer.f(message) ? 4 : 2) | changed | (composer.h(onDisplayed) ? 32 : 16)
                | (composer.h(onDismissTimeout) ? 256 : 128) | 0xc00;
        // The body is skipped only when dirty masked with 0x493 (1171) equals 1170: that needs the
        // low value for all three parameters plus the 1024 bit from 0xc00 and bit 0 of changed
        // clear. Example: if the message check gives 4 instead of 2, the masked value is 1168 and
        // the body runs.
        if ((dirty & 0x493) == 1170 && composer.F()) {
            composer.W();
        } else {
            // Every dispatch branch replaces the modifier parameter with this plain
            // Modifier.Companion before calling the form, so the restart object below captures
            // Companion rather than the caller's value.
            k1.o_2 companion = Modifier.Companion;
            int ordinal = message.type.ordinal();
            // Ordinal 0 selects the toast, 1 the important card and 2 the ban overlay; each branch
            // wraps its call in a composer.c0 group with its own key and closes it with
            // composer.p(false).
            if (ordinal == 0) {
                composer.c0(1129379941);
                modifier = companion;
                // Masking with 0x1ffe drops bit 0 but keeps the 0xc00 bits, so (changed & 3072) is
                // non-zero inside showAdminToast and it does not run its own modifier check.
                showAdminToast(message, onDisplayed, onDismissTimeout, modifier, composer, dirty & 0x1ffe);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.c0(1129387086);
                // 0x7e keeps the message and onDisplayed bits (2 to 64); 0x180 sets both modifier
                // bits (128 and 256), so showImportantMessage skips its own modifier check.
                showImportantMessage(message, onDisplayed, companion, composer, (dirty & 0x7e) | 0x180);
                composer.p(false);
                modifier = companion;
            } else if (ordinal != 2) {
                composer.c0(1129378329);
                composer.p(false);
                throw new d9.e_2();
            } else {
                composer.c0(1129392335);
                // Same masking as the important-card branch: message and onDisplayed bits kept,
                // modifier bits forced to 0x180.
                showBanMessage(message, onDisplayed, companion, composer, (dirty & 0x7e) | 0x180);
                composer.p(false);
                modifier = companion;
            }
        }
        // Reached on both the skipped and the rendered path; the restart object keeps the original
        // changed value, not the computed dirty bits.
        w0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AdminMessageRecompose(message, onDisplayed, onDismissTimeout, modifier, changed, 0);
        }
    }

    public static final void showAdminToast(AdminMessage message, xd.a_2 onDisplayed, xd.a_2 onDismissTimeout, k1.r_2 modifier, w0.p_2 composer, int changed) {
        // Read once up front because the id keys the duration, the visible state and the lifecycle
        // effect below.
        long id = message.id;
        composer.e0(-1326434764);
        int dirty = changed;
        // A parameter is checked only when the caller left its two bits at zero; otherwise the
        // caller's bits in changed are trusted as they are.
        if ((changed & 6) == 0) {
            dirty |= composer.f(message) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDisplayed) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onDismissTimeout) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the low bit of each parameter; equality with 1170 requires every
        // check to have given its low value (2, 16, 128, 1024) and bit 0 of changed clear.
        if ((dirty & 1171) == 1170 && composer.F()) {
            composer.W();
        } else {
            composer.c0(-1745502487);
            // The duration is recomputed only when the id check reports a change or nothing is
            // stored yet, so a text edited under the same id keeps its first duration.
            boolean idChanged = composer.e(id);
            Object rememberedDuration = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            if (idChanged || rememberedDuration == empty) {
                // Longer texts stay on screen longer, between 6 and 12 seconds.
                rememberedDuration = y4.g_2.B(message.text.length() * 55L + 5000L, 6000L, 12000L);
                composer.n0(rememberedDuration);
            }
            // Example of the input to the bound call: a 20-character text gives 20 * 55 + 5000 =
            // 6100 ms; an empty text gives 5000, under the 6000 lower bound passed in.
            long displayMillis = ((Number) rememberedDuration).longValue();
            composer.p(false);
            composer.c0(-1745498889);
            boolean idChangedForState = composer.e(id);
            Object rememberedVisible = composer.Q();
            if (idChangedForState || rememberedVisible == empty) {
                // A fresh state starting at FALSE is created per id, so each new toast begins
                // hidden and the early return below fires on its first pass.
                rememberedVisible = w0.q_2.A(Boolean.FALSE);
                composer.n0(rememberedVisible);
            }
            w0.u0_2 visible = (w0.u0_2) rememberedVisible;
            composer.p(false);
            long key = message.id;
            composer.c0(-1745495721);
            boolean visibleChanged = composer.f(visible);
            Object rememberedSetter = composer.Q();
            if (visibleChanged || rememberedSetter == empty) {
                // The visible state is handed only to this setter, and the setter only to
                // lifecycleCallback, so nothing in this method itself makes the toast visible.
                rememberedSetter = new VisibleStateSetter(visible, 0);
                composer.n0(rememberedSetter);
            }
            xd.k_2 onVisibleChange = (xd.k_2) rememberedSetter;
            composer.p(false);
            composer.c0(-1745494995);
            // The effect object is rebuilt when onDisplayed was flagged changed (bits 0x70 equal
            // to 32), when displayMillis differs, or when onDismissTimeout was flagged changed
            // (bits 0x380 equal to 256).
            boolean effectChanged = (dirty & 0x70) == 32 | composer.e(displayMillis) | (dirty & 0x380) == 256;
            Object rememberedEffect = composer.Q();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ToastTimeoutEffect(onDisplayed, displayMillis, onDismissTimeout, null, 0);
                composer.n0(rememberedEffect);
            }
            xd.k_2 onShown = (xd.k_2) rememberedEffect;
            composer.p(false);
            // Launches the visibility and on-shown handling keyed on the message id; it is called
            // before the visibility test, so it also runs while the toast is hidden.
            lifecycleCallback(key, onVisibleChange, onShown, composer, 0);
            // Fades toward 1 while visible and toward 0 while hidden; the value is read twice
            // below, for the card and for the progress bar.
            w0.p2_2 alpha = r.e_2.b(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F, r.d_2.n(220, 6, null),
                    "adminToastAlpha", composer, 3120, 20);
            // While visible the target is 0 over displayMillis, so with a 6100 ms duration the bar
            // runs from full to empty over 6100 ms; while hidden the target is 1 with a zero
            // duration.
            w0.p2_2 progress = r.e_2.b(((Boolean) visible.getValue()).booleanValue() ? 0.0F : 1.0F,
                    r.d_2.n(((Boolean) visible.getValue()).booleanValue() ? (int) displayMillis : 0, 2, r.u_2.b),
                    "adminToastProgress", composer, 3072, 20);
            // Hidden toasts lay out nothing: the restart object is stored and the method returns
            // before any node is opened, which keeps the node open and close calls balanced.
            if (!((Boolean) visible.getValue()).booleanValue()) {
                w0.n1_2 scope = composer.u();
                if (scope != null) {
                    // Uses tag 0, whereas the normal exit below uses tag 1 with the same
                    // arguments.
                    scope.d = new AdminToastRecompose(message, onDisplayed, onDismissTimeout, modifier, changed, 0);
                    return;
                }
                return;
            }
            // The outer box fills the available space and is padded by the safe-drawing insets
            // converted with the current density, then by fixed amounts.
            k1.r_2 fillModifier = modifier.e(z.w0_2.c);
            z.y0_2 safeInsets = z.c_2.g(composer);
            k1.r_2 paddedModifier = z.c_2.r(z.c_2.m(fillModifier, new z.z_2(safeInsets, (h3.c_2) composer.j(l2.g1_2.h))),
                    0.0F, 24, 32, 0.0F, 9);
            // Each container repeats one sequence: build its measure policy, read the composite
            // hash and locals, materialize the modifier, open a node with composer.g0, then either
            // create it with nodeFactory or reuse it depending on composer.S, and finally apply
            // policy, locals, hash and modifier through the ComposeUiNode setters.
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.p, false);
            int boxHash = Long.hashCode(composer.T);
            w0.i1_2 boxLocals = composer.l();
            k1.r_2 boxMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(boxPolicy, composer, setMeasurePolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(boxLocals, composer, setLocals);
            k2.e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, Integer.valueOf(boxHash), setHash);
            k2.d_2 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, applyHash);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(boxMaterialized, composer, setModifier);
            float alphaValue = ((Number) alpha.getValue()).floatValue();
            k1.o_2 companion = Modifier.Companion;
            // The card takes the animated alpha, a width bound and a rounded clip of 8 before the
            // amber background is drawn, so background and content fade together.
            k1.r_2 cardShape = ClipKt.clip(z.w0_2.p(o1.h_2.a(companion, alphaValue), 0.0F, 360, 1), f0.f_2.b(8));
            long background = amberColor;
            r1.i0_2 rectangle = RectangleShapeKt.getRectangleShape();
            k1.r_2 cardModifier = t.p_2.e(cardShape, background, rectangle);
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.b, Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.T);
            w0.i1_2 columnLocals = composer.l();
            k1.r_2 columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, setMeasurePolicy);
            w0.q_2.G(columnLocals, composer, setLocals);
            q.b1_2.t(columnHash, composer, setHash, composer, applyHash);
            w0.q_2.G(columnMaterialized, composer, setModifier);
            // Row padding of 14 and 11 around the glyph, a 10-wide spacer and the message text,
            // all vertically centered.
            k1.r_2 rowPadding = z.c_2.o(companion, 14, 11);
            k1.h_2 centerVertically = Alignment.Companion.getCenterVertically();
            z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            w0.i1_2 rowLocals = composer.l();
            k1.r_2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowPadding);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
            w0.q_2.G(rowLocals, composer, setLocals);
            q.b1_2.t(rowHash, composer, setHash, composer, applyHash);
            w0.q_2.G(rowMaterialized, composer, setModifier);
            long iconSize = com.google.android.gms.internal.play_billing.e1_2.H(16);
            long textColor = whiteColor;
            a8.o1_2.b("\u26a0", null, textColor, iconSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            z.c_2.c(z.w0_2.n(companion, 10), composer);
            // The message text uses size 14 and line height 19 in the shared white color, with the
            // weight z2.s_2.t.
            a8.o1_2.b(message.text, null, textColor, com.google.android.gms.internal.play_billing.e1_2.H(14), z2.s_2.t,
                    null, 0L, null, null, com.google.android.gms.internal.play_billing.e1_2.H(19), 0, false, 0, 0, null,
                    null, composer, 200064, 6, 130002);
            // Closes the row; the progress box below is a sibling of the row inside the column.
            composer.p(true);
            // Progress bar that shrinks until the toast times out.
            BoxKt.Box(t.p_2.e(z.w0_2.g(z.w0_2.e(o1.h_2.a(companion, ((Number) alpha.getValue()).floatValue()),
                    ((Number) progress.getValue()).floatValue()), 2), ColorKt.Color(1728053247), rectangle), composer, 0);
            // These two calls close the column and the outer box, matching the three composer.g0
            // calls opened for box, column and row.
            composer.p(true);
            composer.p(true);
        }
        w0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AdminToastRecompose(message, onDisplayed, onDismissTimeout, modifier, changed, 1);
        }
    }

    /**
     * Draws a dimmed full-screen scrim with a centered amber card holding a glyph, the ban title,
     * the message text and one button that takes focus when the id changes. Unlike the other two
     * forms it has no early return, so the overlay is laid out whether or not its visible state is
     * true.
     */
    public static final void showBanMessage(AdminMessage message, xd.a_2 onDisplayed, k1.r_2 modifier, w0.p_2 composer, int changed) {
        composer.e0(-968266911);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(message) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDisplayed) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // 147 masks bit 0 and the low bit of each of the three parameters; 146 means all three
        // checks gave 2, 16 and 128 and bit 0 of changed is clear.
        if ((dirty & 147) == 146 && composer.F()) {
            composer.W();
        } else {
            long id = message.id;
            composer.c0(-1898281004);
            boolean idChanged = composer.e(id);
            Object rememberedVisible = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            // Recreated per id like in the toast, but here it only feeds the setter; the layout
            // never reads it.
            if (idChanged || rememberedVisible == empty) {
                rememberedVisible = w0.q_2.A(Boolean.FALSE);
                composer.n0(rememberedVisible);
            }
            w0.u0_2 visible = (w0.u0_2) rememberedVisible;
            composer.p(false);
            long key = message.id;
            composer.c0(-1898277836);
            boolean visibleChanged = composer.f(visible);
            Object rememberedSetter = composer.Q();
            if (visibleChanged || rememberedSetter == empty) {
                rememberedSetter = new VisibleStateSetter(visible, 2);
                composer.n0(rememberedSetter);
            }
            xd.k_2 onVisibleChange = (xd.k_2) rememberedSetter;
            composer.p(false);
            composer.c0(-1898277281);
            // Only onDisplayed decides a rebuild: bits 0x70 equal to 32 mean its check reported a
            // change.
            boolean displayedChanged = (dirty & 0x70) == 32;
            Object rememberedShown = composer.Q();
            if (displayedChanged || rememberedShown == empty) {
                rememberedShown = new OnDisplayedEffect(onDisplayed, null, 0);
                composer.n0(rememberedShown);
            }
            xd.k_2 onShown = (xd.k_2) rememberedShown;
            composer.p(false);
            // Visibility and on-shown handling run keyed on the message id even though the ban
            // layout ignores the visible state.
            lifecycleCallback(key, onVisibleChange, onShown, composer, 0);
            composer.c0(-1898274897);
            boolean idChangedForFocus = composer.e(id);
            Object rememberedFocus = composer.Q();
            // A new requester comes from fg.a_2.s when the id changes or nothing is stored;
            // otherwise the object read back through composer.Q() is reused. No composer.n0 call
            // follows on this line.
            p1.x_2 focusRequester = (p1.x_2) (idChangedForFocus || rememberedFocus == empty ? fg.a_2.s(composer) : rememberedFocus);
            composer.p(false);
            composer.c0(-1898272505);
            boolean focusChanged = composer.f(focusRequester);
            Object rememberedFocusEffect = composer.Q();
            // The focus effect is rebuilt when the requester object changes, which in practice
            // follows a change of id.
            if (focusChanged || rememberedFocusEffect == empty) {
                rememberedFocusEffect = new FocusRequestEffect(focusRequester, null, 0);
                composer.n0(rememberedFocusEffect);
            }
            xd.n_2 focusEffect = (xd.n_2) rememberedFocusEffect;
            composer.p(false);
            // The focus effect is launched keyed on the id, so it runs again for each new ban
            // message and not on every recomposition.
            w0.q_2.h(Long.valueOf(id), composer, focusEffect);
            k1.r_2 fillModifier = modifier.e(z.w0_2.c);
            long scrimColor = ColorKt.Color(2566914048L);
            r1.i0_2 rectangle = RectangleShapeKt.getRectangleShape();
            // Dimmed full-screen backdrop behind the ban card.
            k1.r_2 scrimModifier = t.p_2.e(fillModifier, scrimColor, rectangle);
            i2.p0_2 scrimPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.p, false);
            int scrimHash = Long.hashCode(composer.T);
            w0.i1_2 scrimLocals = composer.l();
            k1.r_2 scrimMaterialized = ComposedModifierKt.materializeModifier(composer, scrimModifier);
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(scrimPolicy, composer, setMeasurePolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(scrimLocals, composer, setLocals);
            k2.e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, Integer.valueOf(scrimHash), setHash);
            k2.d_2 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, applyHash);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(scrimMaterialized, composer, setModifier);
            z.y0_2 safeInsets = z.c_2.g(composer);
            z.z_2 insetsPadding = new z.z_2(safeInsets, (h3.c_2) composer.j(l2.g1_2.h));
            k1.o_2 companion = Modifier.Companion;
            // The card applies the insets padding, the fixed padding and a width bound itself,
            // unlike the important card whose outer box carries the insets.
            k1.r_2 dialogWidth = z.w0_2.p(z.c_2.r(z.c_2.m(companion, insetsPadding), 0.0F, 24, 32, 0.0F, 9), 0.0F, 380, 1);
            float smallSpacing = 10;
            k1.r_2 rounded = ClipKt.clip(dialogWidth, f0.f_2.b(smallSpacing));
            long background = amberColor;
            k1.r_2 card = t.p_2.e(rounded, background, rectangle);
            float mediumSpacing = 16;
            // Inner padding of 18 and 16 around the column; the 10 and 16 spacings are reused for
            // corner radius and spacers so the card keeps one rhythm.
            k1.r_2 cardPadding = z.c_2.o(card, 18, mediumSpacing);
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.b, Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.T);
            w0.i1_2 columnLocals = composer.l();
            k1.r_2 columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardPadding);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, setMeasurePolicy);
            w0.q_2.G(columnLocals, composer, setLocals);
            q.b1_2.t(columnHash, composer, setHash, composer, applyHash);
            w0.q_2.G(columnMaterialized, composer, setModifier);
            k1.h_2 centerVertically = Alignment.Companion.getCenterVertically();
            z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            w0.i1_2 rowLocals = composer.l();
            k1.r_2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
            w0.q_2.G(rowLocals, composer, setLocals);
            q.b1_2.t(rowHash, composer, setHash, composer, applyHash);
            w0.q_2.G(rowMaterialized, composer, setModifier);
            long iconSize = com.google.android.gms.internal.play_billing.e1_2.H(18);
            long textColor = whiteColor;
            a8.o1_2.b("\u26a0", null, textColor, iconSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            z.c_2.c(z.w0_2.n(companion, smallSpacing), composer);
            // The title comes from a string resource, so it follows the device locale while the
            // message text stays as the server sent it.
            String title = StringResources_androidKt.stringResource(R.string.comp_adminmsg_ban_title, composer, 0);
            z2.s_2 titleWeight = z2.s_2.v;
            a8.o1_2.b(title, null, textColor, com.google.android.gms.internal.play_billing.e1_2.H(16), titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Closes the glyph-and-title row; the following spacer and text sit directly in the
            // column.
            composer.p(true);
            z.c_2.c(z.w0_2.g(companion, smallSpacing), composer);
            a8.o1_2.b(message.text, null, textColor, com.google.android.gms.internal.play_billing.e1_2.H(15), null,
                    null, 0L, null, null, com.google.android.gms.internal.play_billing.e1_2.H(21), 0, false, 0, 0, null,
                    null, composer, 3456, 6, 130034);
            z.c_2.c(z.w0_2.g(companion, mediumSpacing), composer);
            k1.r_2 fullWidth = z.w0_2.e(companion, 1.0F);
            // A full-width box aligned with k1.d_2.s holds the single button.
            i2.p0_2 buttonBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.s, false);
            int buttonBoxHash = Long.hashCode(composer.T);
            w0.i1_2 buttonBoxLocals = composer.l();
            k1.r_2 buttonBoxMaterialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(buttonBoxPolicy, composer, setMeasurePolicy);
            w0.q_2.G(buttonBoxLocals, composer, setLocals);
            q.b1_2.t(buttonBoxHash, composer, setHash, composer, applyHash);
            w0.q_2.G(buttonBoxMaterialized, composer, setModifier);
            composer.c0(-1575119099);
            Object rememberedClick = composer.Q();
            // The click handler is created once, with no key on the id, and is reused for every
            // later message shown by this call site.
            if (rememberedClick == empty) {
                rememberedClick = new b0.f0_2(2);
                composer.n0(rememberedClick);
            }
            xd.a_2 onClick = (xd.a_2) rememberedClick;
            composer.p(false);
            // The button takes focus as soon as the ban card is shown.
            k1.r_2 buttonModifier = p1.d_2.k(companion, focusRequester);
            f0.e_2 defaultShape = a8.f_2.a;
            // The button uses shape a8.f_2.b(29), colors built from the white text color and the
            // amber background, and its content from AdminMessageSingletons.banButtonContent.
            hb.i.a(onClick, buttonModifier, a8.f_2.b(29), null,
                    a8.f_2.a(ColorKt.Color(872415231), textColor, textColor, background, composer, 240), null,
                    AdminMessageSingletons.banButtonContent, composer, 6, 384, 3948);
            // Closes the three nodes still open: the button box, the column and the scrim box.
            a3.q_2.t(composer, true, true, true);
        }
        w0.n1_2 scope = composer.u();
        if (scope != null) {
            // Tag 2 marks the ban restart object; the important card uses tags 0 and 1 of the same
            // class.
            scope.d = new AdminDialogRecompose(message, onDisplayed, modifier, changed, 2);
        }
    }

    /**
     * Draws an amber card with a glyph, a localized title, the message text and an OK badge. It
     * renders nothing until its visible state for the current id turns true, and calls onDisplayed
     * through OnDisplayedEffect via lifecycleCallback.
     */
    public static final void showImportantMessage(AdminMessage message, xd.a_2 onDisplayed, k1.r_2 modifier, w0.p_2 composer, int changed) {
        composer.e0(780076936);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(message) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDisplayed) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Same skip rule as the ban overlay: all three checks must have given their low value and
        // bit 0 of changed must be clear.
        if ((dirty & 147) == 146 && composer.F()) {
            composer.W();
        } else {
            long id = message.id;
            composer.c0(890724215);
            boolean idChanged = composer.e(id);
            Object rememberedVisible = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            // A new state is made for each id, starting at FALSE, so a replaced message always
            // takes the early return below until it is shown again.
            if (idChanged || rememberedVisible == empty) {
                rememberedVisible = w0.q_2.A(Boolean.FALSE);
                composer.n0(rememberedVisible);
            }
            w0.u0_2 visible = (w0.u0_2) rememberedVisible;
            composer.p(false);
            long key = message.id;
            composer.c0(890727383);
            boolean visibleChanged = composer.f(visible);
            Object rememberedSetter = composer.Q();
            if (visibleChanged || rememberedSetter == empty) {
                rememberedSetter = new VisibleStateSetter(visible, 1);
                composer.n0(rememberedSetter);
            }
            xd.k_2 onVisibleChange = (xd.k_2) rememberedSetter;
            composer.p(false);
            composer.c0(890727938);
            // Rebuilt only when onDisplayed was flagged changed; tag 1 separates this effect from
            // the ban overlay's tag 0.
            boolean displayedChanged = (dirty & 0x70) == 32;
            Object rememberedShown = composer.Q();
            if (displayedChanged || rememberedShown == empty) {
                rememberedShown = new OnDisplayedEffect(onDisplayed, null, 1);
                composer.n0(rememberedShown);
            }
            xd.k_2 onShown = (xd.k_2) rememberedShown;
            composer.p(false);
            lifecycleCallback(key, onVisibleChange, onShown, composer, 0);
            // While hidden no node is opened; the restart object with tag 0 is stored and the
            // method returns.
            if (!((Boolean) visible.getValue()).booleanValue()) {
                w0.n1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new AdminDialogRecompose(message, onDisplayed, modifier, changed, 0);
                    return;
                }
                return;
            }
            k1.r_2 fillModifier = modifier.e(z.w0_2.c);
            z.y0_2 safeInsets = z.c_2.g(composer);
            k1.r_2 paddedModifier = z.c_2.r(z.c_2.m(fillModifier, new z.z_2(safeInsets, (h3.c_2) composer.j(l2.g1_2.h))),
                    0.0F, 24, 32, 0.0F, 9);
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.p, false);
            int boxHash = Long.hashCode(composer.T);
            w0.i1_2 boxLocals = composer.l();
            k1.r_2 boxMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(boxPolicy, composer, setMeasurePolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(boxLocals, composer, setLocals);
            k2.e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, Integer.valueOf(boxHash), setHash);
            k2.d_2 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, applyHash);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(boxMaterialized, composer, setModifier);
            k1.o_2 companion = Modifier.Companion;
            // The card itself carries no insets; the outer box above already applied them along
            // with the fixed padding.
            k1.r_2 dialogWidth = z.w0_2.p(companion, 0.0F, 380, 1);
            float smallSpacing = 10;
            k1.r_2 rounded = ClipKt.clip(dialogWidth, f0.f_2.b(smallSpacing));
            long background = amberColor;
            r1.i0_2 rectangle = RectangleShapeKt.getRectangleShape();
            // Inner padding of 16 and 13, slightly tighter than the ban card's 18 and 16.
            k1.r_2 cardModifier = z.c_2.o(t.p_2.e(rounded, background, rectangle), 16, 13);
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.b, Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.T);
            w0.i1_2 columnLocals = composer.l();
            k1.r_2 columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, setMeasurePolicy);
            w0.q_2.G(columnLocals, composer, setLocals);
            q.b1_2.t(columnHash, composer, setHash, composer, applyHash);
            w0.q_2.G(columnMaterialized, composer, setModifier);
            k1.h_2 centerVertically = Alignment.Companion.getCenterVertically();
            z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            w0.i1_2 rowLocals = composer.l();
            k1.r_2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
            w0.q_2.G(rowLocals, composer, setLocals);
            q.b1_2.t(rowHash, composer, setHash, composer, applyHash);
            w0.q_2.G(rowMaterialized, composer, setModifier);
            long iconSize = com.google.android.gms.internal.play_billing.e1_2.H(16);
            long textColor = whiteColor;
            a8.o1_2.b("\u26a0", null, textColor, iconSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            z.c_2.c(z.w0_2.n(companion, smallSpacing), composer);
            // Title size is 15 here against 16 in the ban overlay, and the text below uses size 14
            // with line height 20.
            String title = StringResources_androidKt.stringResource(R.string.comp_adminmsg_important_title, composer, 0);
            z2.s_2 titleWeight = z2.s_2.v;
            a8.o1_2.b(title, null, textColor, com.google.android.gms.internal.play_billing.e1_2.H(15), titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.p(true);
            z.c_2.c(z.w0_2.g(companion, 8), composer);
            a8.o1_2.b(message.text, null, textColor, com.google.android.gms.internal.play_billing.e1_2.H(14), null,
                    null, 0L, null, null, com.google.android.gms.internal.play_billing.e1_2.H(20), 0, false, 0, 0, null,
                    null, composer, 3456, 6, 130034);
            z.c_2.c(z.w0_2.g(companion, smallSpacing), composer);
            k1.r_2 fullWidth = z.w0_2.e(companion, 1.0F);
            // A full-width box aligned with k1.d_2.s positions the badge inside the card.
            i2.p0_2 badgeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.s, false);
            int badgeBoxHash = Long.hashCode(composer.T);
            w0.i1_2 badgeBoxLocals = composer.l();
            k1.r_2 badgeBoxMaterialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(badgeBoxPolicy, composer, setMeasurePolicy);
            w0.q_2.G(badgeBoxLocals, composer, setLocals);
            q.b1_2.t(badgeBoxHash, composer, setHash, composer, applyHash);
            w0.q_2.G(badgeBoxMaterialized, composer, setModifier);
            // Rounded "OK" badge in the card's corner.
            k1.r_2 badgeModifier = z.c_2.o(t.p_2.e(ClipKt.clip(companion, f0.f_2.b(6)), ColorKt.Color(872415231), rectangle), 14, 5);
            i2.p0_2 badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
            int badgeHash = Long.hashCode(composer.T);
            w0.i1_2 badgeLocals = composer.l();
            k1.r_2 badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(badgePolicy, composer, setMeasurePolicy);
            w0.q_2.G(badgeLocals, composer, setLocals);
            q.b1_2.t(badgeHash, composer, setHash, composer, applyHash);
            w0.q_2.G(badgeMaterialized, composer, setModifier);
            // The badge holds only a localized label with weight z2.s_2.u and no click handling,
            // so it has no action of its own.
            String okLabel = StringResources_androidKt.stringResource(R.string.common_ok, composer, 0);
            z2.s_2 okWeight = z2.s_2.u;
            a8.o1_2.b(okLabel, null, textColor, com.google.android.gms.internal.play_billing.e1_2.H(13), okWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Four closes pair with the four nodes still open: the badge, its full-width box, the
            // column and the outer box.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        w0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AdminDialogRecompose(message, onDisplayed, modifier, changed, 1);
        }
    }

    /**
     * Starts one effect per key that receives the lifecycle owner, the current Context, the
     * visibility setter and the on-shown callback, and stores a restart object for its own
     * arguments.
     */
    public static final void lifecycleCallback(long key, xd.k_2 onVisibleChange, xd.k_2 onShown, w0.p_2 composer, int changed) {
        composer.e0(-1513617487);
        // Unlike the three forms above, changed is OR-ed in without checking whether the caller
        // already set bits, and all three checks always run.
        int dirty = (composer.e(key) ? 4 : 2) | changed | (composer.h(onVisibleChange) ? 32 : 16)
                | (composer.h(onShown) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.F()) {
            composer.W();
        } else {
            // Both the Context and the lifecycle owner are read on every pass, so a change of
            // either rebuilds the effect below.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) composer.j(s4.c_2.a);
            composer.c0(-1105012665);
            // A rebuild follows a flagged onVisibleChange (bits 0x70 equal to 32) or a new
            // lifecycle owner, Context or onShown object.
            boolean effectChanged = (dirty & 0x70) == 32 | composer.h(lifecycleOwner) | composer.h(context)
                    | composer.h(onShown);
            Object rememberedEffect = composer.Q();
            if (effectChanged || rememberedEffect == w0.l_2.a) {
                rememberedEffect = new androidx.lifecycle.m0_2(lifecycleOwner, onVisibleChange, context, onShown, null, 3);
                composer.n0(rememberedEffect);
            }
            xd.n_2 effect = (xd.n_2) rememberedEffect;
            composer.p(false);
            // The effect is keyed only on the message id; a rebuilt effect object under the same
            // id does not by itself relaunch it.
            w0.q_2.h(Long.valueOf(key), composer, effect);
        }
        w0.n1_2 scope = composer.u();
        if (scope != null) {
            // Keeps the original changed bits, not the computed dirty value, so a restart
            // recomputes every check.
            scope.d = new LifecycleCallbackRecompose(key, onVisibleChange, onShown, changed);
        }
    }
}
