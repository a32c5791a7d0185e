/*
 * Composable body of the restore dialog, invoked with a composer and a change mask. It builds a
 * Box holding a Column with a title, a message when there are no backups, an inner Column with one
 * OptionCard per backup, an optional browse card, and a Row with a Cancel button wired to
 * onCancel. Each backup card's click handler is a cached c0.k_2 built from onRestore and that
 * backup; the browse card uses onBrowse. focusRequester goes to the first backup card, or to the
 * browse card when the list is empty.
 */
package app.login;

import ui.button.o1_2;

import app.backup.BackupInfo;
import app.theme.AppColors;
import app.ui.LoginComponents;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;

import ui.layout.node.p0_2;

import java.util.Iterator;
import java.util.List;

import k2.z_2;

import p1.x_2;

import w0.i1_2;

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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public final class RestoreDialogContent implements xd.n_2 {
    public final AppColors colors;
    public final long accentColor;
    public final long textColor;
    public final List backups;
    public final long secondaryTextColor;
    public final boolean showBrowse;
    public final xd.a_2 onBrowse;
    public final x_2 focusRequester;
    public final xd.k_2 onRestore;
    public final xd.a_2 onCancel;

    public RestoreDialogContent(AppColors colors, long accentColor, long textColor, List backups, long secondaryTextColor,
            boolean showBrowse, xd.a_2 onBrowse, x_2 focusRequester, xd.k_2 onRestore, xd.a_2 onCancel) {
        this.colors = colors;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.backups = backups;
        this.secondaryTextColor = secondaryTextColor;
        this.showBrowse = showBrowse;
        this.onBrowse = onBrowse;
        this.focusRequester = focusRequester;
        this.onRestore = onRestore;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.p_2 composer = (w0.p_2) obj;
        // The body is built unless the low two mask bits equal 2 and composer.F() is true. So
        // masks 0, 1 and 3 always build, and a mask of 2 builds only when F() is false.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.F()) {
            float maxWidth = 640;
            k1.o_2 modifier = Modifier.Companion;
            k1.r_2 sized = z.c_2.n(w0_2.e(w0_2.p(modifier, 0.0F, maxWidth, 1), 1.0F), 32);
            long background = colors.background;
            // This 16 is also reused below as the value passed after the empty-list message when
            // browse is shown.
            float cornerRadius = 16;
            k1.r_2 boxModifier = z.c_2.n(t.p_2.f(t.p_2.e(sized, background, f0.f_2.b(cornerRadius)), 1,
                    r1.s_2.c(0.4F, accentColor), f0.f_2.b(cornerRadius)), 28);
            // Every layout node here (box, outer column, backup column, button row) is set up the
            // same way: take the ComposeUiNode constructor, enter the node, then apply the measure
            // policy, resolved composition locals, composite key hash, deactivated-node assertion
            // and materialized modifier, in that order.
            p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
            int hashCode = Long.hashCode(composer.T);
            i1_2 locals = composer.l();
            k1.r_2 boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            z_2 factory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(boxPolicy, composer, setMeasurePolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(locals, composer, setLocals);
            Integer compositeKey = hashCode;
            k2.e_2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, compositeKey, setCompositeKey);
            k2.d_2 applyReuse = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, applyReuse);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(boxMaterialized, composer, setModifier);
            k1.r_2 columnModifier = w0_2.e(modifier, 1.0F);
            z.d_2 verticalArrangement = z.i.b;
            k1.g_2 horizontalAlignment = Alignment.Companion.getStart();
            t_2 column = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i1_2 columnLocals = composer.l();
            k1.r_2 columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            w0.q_2.G(column, composer, setMeasurePolicy);
            w0.q_2.G(columnLocals, composer, setLocals);
            // a3.q_2.q receives the same key-hash setter and assertion that the box applied
            // separately with w0.q_2.y and w0.q_2.C.
            a3.q_2.q(columnHash, composer, setCompositeKey, composer, applyReuse);
            w0.q_2.G(columnMaterialized, composer, setModifier);
            String titleText = StringResources_androidKt.stringResource(R.string.login_restore_title, composer, 0);
            long titleSize = e1_2.H(18);
            z2.s_2 titleWeight = z2.s_2.t;
            long letterSpacing = e1_2.G(0.5);
            o1_2.b(titleText, null, textColor, titleSize, titleWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 12782592, 0, 130898);
            float sectionSpacing = 20;
            z.c_2.c(w0_2.g(modifier, sectionSpacing), composer);
            // Each c0 call in this method is closed by a p(false) once its block ends, so adding
            // or removing a branch must keep them paired.
            composer.c0(-940005520);
            // With no backups a message in secondaryTextColor is shown, then 16 is passed when
            // showBrowse is true and 24 otherwise.
            if (backups.isEmpty()) {
                o1_2.b(StringResources_androidKt.stringResource(R.string.login_restore_empty, composer, 0), null, secondaryTextColor, e1_2.H(14), null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                z.c_2.c(w0_2.g(modifier, showBrowse ? cornerRadius : 24), composer);
            }
            composer.p(false);
            // The backup cards sit in their own Column, with z.i.g(8) as its vertical arrangement.
            t_2 backupColumn = ColumnKt.columnMeasurePolicy(z.i.g(8), horizontalAlignment, composer, 6);
            int backupColumnHash = Long.hashCode(composer.T);
            i1_2 backupColumnLocals = composer.l();
            k1.r_2 backupColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            w0.q_2.G(backupColumn, composer, setMeasurePolicy);
            w0.q_2.G(backupColumnLocals, composer, setLocals);
            a3.q_2.q(backupColumnHash, composer, setCompositeKey, composer, applyReuse);
            w0.q_2.G(backupColumnMaterialized, composer, setModifier);
            composer.c0(-1732654492);
            Iterator iterator = backups.iterator();
            int index = 0;
            x_2 requester;
            // focusRequester is read before the exit check, so requester is set even when the list
            // is empty and the loop ends at once; the browse card below relies on that.
            while (true) {
                boolean hasNext = iterator.hasNext();
                requester = this.focusRequester;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE entries; that case
                // ends in ld.s_2.k0() and a thrown null.
                if (index < 0) {
                    ld.s_2.k0();
                    throw null;
                }
                BackupInfo backup = (BackupInfo) next;
                String backupTitle = backup.title;
                String backupSubtitle = backup.subtitle;
                composer.c0(1719211156);
                xd.k_2 onRestore = this.onRestore;
                // The click lambda is kept in the composition and rebuilt only when changed is
                // true or the slot still holds w0.l_2.a; otherwise the stored one is reused across
                // recompositions.
                boolean changed = composer.f(onRestore) | composer.h(backup);
                Object remembered = composer.Q();
                if (changed || remembered == w0.l_2.a) {
                    remembered = new c0.k_2(onRestore, 11, backup);
                    composer.n0(remembered);
                }
                xd.a_2 onClick = (xd.a_2) remembered;
                composer.p(false);
                // Only the first entry takes the initial focus
                LoginComponents.OptionCard(backupTitle, backupSubtitle, textColor, secondaryTextColor, onClick,
                        index == 0 ? requester : null, composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.c0(-1732639588);
            if (showBrowse) {
                String browseLabel = StringResources_androidKt.stringResource(R.string.login_restore_browse, composer, 0);
                // For backups [A, B] with browse shown, only A holds requester and browse gets
                // null; an empty list with showBrowse false leaves requester unused.
                x_2 browseFocus = backups.isEmpty() ? requester : null;
                LoginComponents.OptionCard(browseLabel, null, textColor, secondaryTextColor, onBrowse, browseFocus,
                        composer, 48);
            }
            composer.p(false);
            composer.p(true);
            z.c_2.c(w0_2.g(modifier, sectionSpacing), composer);
            k1.r_2 rowModifier = w0_2.e(modifier, 1.0F);
            z.b_2 startArrangement = z.i.a;
            // Following RowKt.rowMeasurePolicy's parameter order, z.i.h(12, k1.d_2.B) is the
            // horizontal arrangement and k1.d_2.w the vertical alignment.
            t0_2 row = RowKt.rowMeasurePolicy(z.i.h(12, k1.d_2.B), k1.d_2.w, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            k1.r_2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            z_2 rowFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(row, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(rowMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The row holds a single Cancel DialogButton that calls onCancel.
            LoginComponents.DialogButton(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), onCancel, composer, 0);
            a3.q_2.t(composer, true, true, true);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
