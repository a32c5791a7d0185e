/*
 * Renders the body of a confirmation dialog as a composable lambda that takes a composer and
 * change flags. Variant 0, going by its string resources, asks to delete a playlist: a clipped box
 * holds a column with a title, a message formatted with detail, and a row with Cancel and Delete
 * buttons. Any other variant asks to cancel a subscription, in a width-limited bordered card whose
 * message drops the detail when it is empty. Both branches emit each layout node with the same
 * sequence: key hash and locals, materialized modifier, g0, create-or-reuse, then measure policy,
 * locals, key hash and modifier. onDismiss is wired only to the ghost button and onConfirm only to
 * the danger button.
 */
package app.playlist3;

import ui.button.o1_2;

import com.dalridor.R;

import components.M3UButtons;

import ui.layout.node.p0_2;

import k1.r_2;

import k2.z_2;

import theme.M3UColors;
import theme.M3UTypography;

import v2.m0_2;

import w0.i1_2;
import w0.q_2;

import z.t0_2;
import z.t_2;
import z.w0_2;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Contenu d'une boîte de confirmation : titre, message et deux boutons (Annuler / confirmer).
 * Variante 0 : suppression de playlist ; sinon : annulation d'abonnement.
 */
public final class ConfirmDialogContent implements xd.n_2 {
    /**
     * Selects the layout: 0 gives the playlist-delete dialog, and every other value, for example 1
     * or 7, gives the subscription-cancel dialog.
     */
    public final int variant;
    public final M3UColors colors;
    /**
     * Format argument for the message; in the non-zero variant its length is read, so it must be
     * non-null there, and an empty string selects the no-date message.
     */
    public final String detail;
    /**
     * Passed only to the Cancel ghost button in both variants.
     */
    public final xd.a_2 onDismiss;
    /**
     * Passed only to the danger button (Delete or the cancel confirmation) in both variants.
     */
    public final xd.a_2 onConfirm;

    public ConfirmDialogContent(M3UColors colors, String detail, xd.a_2 onDismiss, xd.a_2 onConfirm, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.detail = detail;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    w0.p_2 composer = (w0.p_2) composerArg;
                    // When the low two bits of changedArg equal 2 (for example changedArg 6, since
                    // 6 & 3 = 2) and composer.F() returns true, only composer.W() runs and no node
                    // is emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        // The same 12 is used for the clip shape here and for the gap of the
                        // button row further down, so changing it affects both.
                        float spacing = 12;
                        f0.e_2 shape = f0.f_2.b(spacing);
                        k1.o_2 modifier = Modifier.Companion;
                        r_2 clipped = ClipKt.clip(modifier, shape);
                        M3UColors colors = this.colors;
                        // Wrapping order matters: the clipped base gets the surface color with a
                        // rectangle shape first, then 24, then 420, each call wrapping the
                        // previous result.
                        r_2 boxModifier = w0_2.n(z.c_2.n(t.p_2.e(clipped, colors.surface, RectangleShapeKt.getRectangleShape()), 24), 420);
                        p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
                        // The key hash and composer.l() are read before ComposedModifierKt.materializeModifier and g0(). Every
                        // node below repeats this same read order.
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        r_2 boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        // Fetched once and reused when the column and the row nodes are started
                        // below.
                        z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.g0();
                        // nodeFactory is handed over only on the composer.S branch; otherwise q0()
                        // is called and the factory is unused for this node.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        // The setter handles fetched here are reused for the column and row nodes,
                        // so they must be read before those nodes are emitted.
                        k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        q_2.G(boxPolicy, composer, setMeasurePolicy);
                        k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        q_2.G(locals, composer, setLocals);
                        // The key hash is boxed because q_2.y takes it as an object.
                        Integer boxedKeyHash = keyHash;
                        k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        q_2.y(composer, boxedKeyHash, setKeyHash);
                        k2.d_2 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        q_2.C(composer, applyKeyHash);
                        k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        q_2.G(boxMaterialized, composer, setModifier);
                        // The column stacks title, message and buttons with a gap of 16, aligned
                        // to the start.
                        t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(16), Alignment.Companion.getStart(), composer, 6);
                        int columnKeyHash = Long.hashCode(composer.T);
                        i1_2 columnLocals = composer.l();
                        // The column uses the bare Modifier, so its size and background come only
                        // from the enclosing box.
                        r_2 columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        q_2.G(columnPolicy, composer, setMeasurePolicy);
                        q_2.G(columnLocals, composer, setLocals);
                        // Performs the key-hash set and apply steps that the box did separately
                        // through q_2.y and q_2.C, with the same setter handles.
                        a3.q_2.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        q_2.G(columnModifier, composer, setModifier);
                        // Title in headlineSmall and textHi; the message below uses bodyLarge and
                        // textMid, so the two lines differ in size and emphasis.
                        String title = StringResources_androidKt.stringResource(R.string.playlist_delete_confirm_title, composer, 0);
                        m0_2 titleStyle = M3UTypography.headlineSmall;
                        o1_2.b(title, null, colors.textHi, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65530);
                        // detail is inserted as the single format argument of the delete message,
                        // for example the playlist name shown to the user.
                        String message = StringResources_androidKt.stringResource(R.string.playlist_delete_confirm_message, new Object[]{this.detail}, composer, 0);
                        m0_2 messageStyle = M3UTypography.bodyLarge;
                        o1_2.b(message, null, colors.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                messageStyle, composer, 0, 0, 65530);
                        // The row spaces its two buttons 12 apart and uses k1.d_2.w as its
                        // vertical alignment.
                        t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(spacing), k1.d_2.w, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        i1_2 rowLocals = composer.l();
                        r_2 rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        q_2.G(rowPolicy, composer, setMeasurePolicy);
                        q_2.G(rowLocals, composer, setLocals);
                        a3.q_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        q_2.G(rowModifier, composer, setModifier);
                        // Cancel comes first and calls onDismiss; Delete follows and calls
                        // onConfirm.
                        M3UButtons.GhostButton(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), onDismiss, null, null,
                                composer, 0, 12);
                        M3UButtons.DangerButton(StringResources_androidKt.stringResource(R.string.playlist_action_delete, composer, 0), onConfirm, null,
                                null, false, false, composer, 0, 60);
                        // Takes three true flags, one for each node started above (box, column,
                        // row); the default branch, which starts two nodes, ends with two
                        // composer.p(true) calls instead.
                        a3.q_2.t(composer, true, true, true);
                    }
                    // Unit is returned whether the body was skipped or drawn.
                    return Unit.INSTANCE;
                }
            default:
                {
                    w0.p_2 composer = (w0.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        // The card width is capped at 480 through w0_2.p, with 0 as the first
                        // bound and mask 1.
                        float maxWidth = 480;
                        k1.o_2 modifier = Modifier.Companion;
                        r_2 widthLimited = w0_2.p(modifier, 0.0F, maxWidth, 1);
                        M3UColors colors = this.colors;
                        long surface = colors.surface;
                        float spacing = 12;
                        // The 12-radius shape is built twice, once for the surface fill and once
                        // for the border of width 1 in a color with alpha 0.1, then 24 is applied
                        // on the outside.
                        r_2 cardModifier = z.c_2.n(t.p_2.f(t.p_2.e(widthLimited, surface, f0.f_2.b(spacing)), 1,
                                r1.s_2.c(0.1F, r1.s_2.c), f0.f_2.b(spacing)), 24);
                        // Unlike variant 0 there is no enclosing box: the column itself carries
                        // the card modifier, so one fewer node is opened.
                        t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(16), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 locals = composer.l();
                        r_2 columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        q_2.G(columnPolicy, composer, setMeasurePolicy);
                        k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        q_2.G(locals, composer, setLocals);
                        Integer boxedKeyHash = keyHash;
                        k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        q_2.y(composer, boxedKeyHash, setKeyHash);
                        k2.d_2 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        q_2.C(composer, applyKeyHash);
                        k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        q_2.G(columnMaterialized, composer, setModifier);
                        String title = StringResources_androidKt.stringResource(R.string.sub_cancel_title, composer, 0);
                        m0_2 titleStyle = M3UTypography.headlineSmall;
                        o1_2.b(title, null, colors.textHi, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65530);
                        String detail = this.detail;
                        String message;
                        // Sans date, message générique.
                        if (detail.length() > 0) {
                            // Each branch wraps its lookup in composer.c0 with its own constant
                            // and closes with composer.p(false); for example detail "X" gives
                            // sub_cancel_message formatted with "X", while "" gives
                            // sub_cancel_message_nodate.
                            composer.c0(2091878502);
                            message = StringResources_androidKt.stringResource(R.string.sub_cancel_message, new Object[]{detail}, composer, 0);
                            composer.p(false);
                        } else {
                            composer.c0(2091880775);
                            message = StringResources_androidKt.stringResource(R.string.sub_cancel_message_nodate, composer, 0);
                            composer.p(false);
                        }
                        m0_2 messageStyle = M3UTypography.bodyLarge;
                        o1_2.b(message, null, colors.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                messageStyle, composer, 0, 0, 65530);
                        // Unlike variant 0, the row gets its own modifier from w0_2.e with 1.0F
                        // and uses z.i.h(spacing, k1.d_2.B) instead of z.i.g for its arrangement.
                        r_2 rowWidth = w0_2.e(modifier, 1.0F);
                        t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.h(spacing, k1.d_2.B), k1.d_2.w, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        i1_2 rowLocals = composer.l();
                        r_2 rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        q_2.G(rowPolicy, composer, setMeasurePolicy);
                        q_2.G(rowLocals, composer, setLocals);
                        a3.q_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        q_2.G(rowModifier, composer, setModifier);
                        M3UButtons.GhostButton(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), onDismiss, null, null,
                                composer, 0, 12);
                        // The confirm button uses sub_cancel_confirm and calls onConfirm, and
                        // passes 24576 and 44 where the delete variant passes 0 and 60.
                        M3UButtons.DangerButton(StringResources_androidKt.stringResource(R.string.sub_cancel_confirm, composer, 0), onConfirm, null, null,
                                false, false, composer, 24576, 44);
                        // Two closing calls, one for the row and one for the column started in
                        // this branch, in reverse order of opening.
                        composer.p(true);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
