/*
 * Renders a confirmation panel with a title, a text input and a Cancel/Confirm row, as a
 * composable body invoked with a composer and change flags. A centered box holds a column, and the
 * column holds the title text, the input field and a row of two buttons. The box, the column and
 * the row are each set up with the same sequence of node calls before their children are emitted.
 * The input reads its string from valueState. The keyboard done action and the Confirm button are
 * both built from onClick together with valueState, while Cancel calls onCancel directly.
 */
package app.ui2;

import app.dispatch2.ActionCallable;
import app.theme.M3UColorScheme;
import app.ui.ComposeUtils;
import com.dalridor.R;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Every value the body needs is a final field set once by the constructor; invoke reads them but
 * never writes any of them.
 */
public final class ConfirmDialogContent implements xd.n_2 {
    public final String text;
    /**
     * Supplies textSecondary for the title and the unfocused indicator, accent for the focused
     * indicator and textPrimary for the input text, and is also handed to InputLabelContent.
     */
    public final M3UColorScheme item;
    /**
     * Picks the value transformation given to the input: a new a3.w when true and the shared
     * a3.n0_2.n when false; it is used nowhere else in this body.
     */
    public final boolean enabled;
    /**
     * Applied to the full-width field modifier through p1.d_2.k.
     */
    public final p1.x_2 outline;
    /**
     * Goes into the g0.x0_2 options object for the input, together with the fixed 115.
     */
    public final int elevation;
    /**
     * Captured by both the done handler and the confirm action, and also used as the key that
     * decides when those two cached objects are rebuilt.
     */
    public final xd.k_2 onClick;
    /**
     * Holds the current input as a String; it is read once per pass and handed to the done,
     * confirm and value-change handlers.
     */
    public final w0.u0_2 valueState;
    public final String subtitle;
    /**
     * Passed unchanged to the Cancel button.
     */
    public final xd.a_2 onCancel;

    public ConfirmDialogContent(String text, M3UColorScheme item, boolean enabled, p1.x_2 outline, int elevation,
            xd.k_2 onClick, w0.u0_2 valueState, String subtitle, xd.a_2 onCancel) {
        this.text = text;
        this.item = item;
        this.enabled = enabled;
        this.outline = outline;
        this.elevation = elevation;
        this.onClick = onClick;
        this.valueState = valueState;
        this.subtitle = subtitle;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.p_2 composer = (w0.p_2) composerArg;
        // Skips the body only when the low two bits of changedArg equal 2 and composer.F() is
        // true. For example, 2 or 6 may skip, while 0, 1 or 3 always render. A skip calls
        // composer.W() and returns Unit without emitting any node.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.F()) {
            composer.W();
        } else {
            // Outer box modifier, built from the fixed 0.92 value and a rectangle shape. Its
            // measure policy centers the column and does not propagate minimum constraints.
            k1.r_2 modifier = t.p_2.e(z.w0_2.c, r1.s_2.c(0.92F, r1.s_2.b), RectangleShapeKt.getRectangleShape());
            i2.p0_2 policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // These are read before composer.g0() opens the box, and they are applied to it
            // through the ComposeUiNode setters below.
            int keyHash = Long.hashCode(composer.T);
            w0.i1_2 compositionContext = composer.l();
            k1.r_2 composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            // composer.S selects between building the node from factory through composer.k and
            // calling composer.q0(); the setters after this branch run in both cases.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            // The four setters fetched here are reused by the column and the row below, so each is
            // looked up only once per pass.
            k2.e_2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(policy, composer, setPolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(compositionContext, composer, setLocals);
            Integer integer = keyHash;
            k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, integer, setKeyHash);
            k2.d_2 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, onAttach);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(composedModifier, composer, setModifier);
            k1.o_2 baseModifier = Modifier.Companion;
            // Column modifier and policy: children are aligned to the start, and z.i.g(20) is
            // passed as the policy's arrangement.
            k1.r_2 columnModifier = z.c_2.n(z.w0_2.p(baseModifier, 0.0F, 720, 1), 40);
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(20), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            w0.i1_2 columnContext = composer.l();
            k1.r_2 composedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, setPolicy);
            w0.q_2.G(columnContext, composer, setLocals);
            // a3.q_2.q is given the same key-hash setter and attach assertion that the box passes
            // to w0.q_2.y and w0.q_2.C.
            a3.q_2.q(columnKeyHash, composer, setKeyHash, composer, onAttach);
            w0.q_2.G(composedColumnModifier, composer, setModifier);
            M3UColorScheme colors = item;
            long titleColor = colors.textSecondary;
            long titleSize = com.google.android.gms.internal.play_billing.e1_2.H(14);
            z2.s_2 titleWeight = z2.s_2.t;
            // Title line: this.text is drawn by a8.o1_2.b with textSecondary, the result of
            // e1_2.H(14) and the weight z2.s_2.t.
            a8.o1_2.b(this.text, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026);
            w0.u0_2 state = this.valueState;
            // The field shows whatever valueState holds on this pass. The cast assumes a String,
            // and a null value is passed on as is.
            String value = (String) state.getValue();
            a3.o0_2 transformation = enabled ? new a3.w() : a3.n0_2.n;
            k1.r_2 fieldModifier = p1.d_2.k(z.w0_2.e(baseModifier, 1.0F), outline);
            g0.x0_2 options = new g0.x0_2(elevation, 115);
            // The done handler lives in the composer slot between c0 and p(false). It is rebuilt
            // and stored with n0 when composer.f(callback) reports a changed callback or the slot
            // still holds the empty marker w0.l_2.a; otherwise the object returned by Q() is used
            // again.
            composer.c0(296581531);
            xd.k_2 callback = onClick;
            boolean callbackChanged = composer.f(callback);
            Object doneAction = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            if (callbackChanged || doneAction == empty) {
                doneAction = new TextChangeHandler(callback, state, 1);
                composer.n0(doneAction);
            }
            xd.k_2 onDone = (xd.k_2) doneAction;
            composer.p(false);
            // The cached done handler is wrapped, with the fixed 62, into the actions object the
            // input receives.
            g0.w0_2 actions = new g0.w0_2(62, onDone);
            t0.i defaults = t0.i.a;
            long focusColor = colors.accent;
            long unfocusedColor = colors.textSecondary;
            long textColor = colors.textPrimary;
            long fallbackColor = r1.s_2.g;
            // The defaults are kept on this scheme object's K field rather than in a composer
            // slot, so any other code reading K on the same scheme object sees the same instance.
            t0.a_2 colorScheme = (t0.a_2) composer.j(t0.c_2.a);
            t0.d0_2 defaultColors = colorScheme.K;
            composer.c0(1540400102);
            // Builds and caches the default field colors on first use.
            if (defaultColors == null) {
                long transparent;
                // Each default is computed by t0.c_2.a from the scheme and a numeric index, some
                // of them passed with 0.38 or 0.12 to r1.s_2.c. Four slots share r1.s_2.f, and the
                // selection colors come from the composer through r0.b1_2.a.
                defaultColors = new t0.d0_2(t0.c_2.a(colorScheme, 18), t0.c_2.a(colorScheme, 18),
                        r1.s_2.c(0.38F, t0.c_2.a(colorScheme, 18)), t0.c_2.a(colorScheme, 18),
                        transparent = r1.s_2.f, transparent, transparent, transparent, t0.c_2.a(colorScheme, 26),
                        t0.c_2.a(colorScheme, 2), (r0.a1_2) composer.j(r0.b1_2.a), t0.c_2.a(colorScheme, 26),
                        t0.c_2.a(colorScheme, 24), r1.s_2.c(0.12F, t0.c_2.a(colorScheme, 18)),
                        t0.c_2.a(colorScheme, 2), t0.c_2.a(colorScheme, 19), t0.c_2.a(colorScheme, 19),
                        r1.s_2.c(0.38F, t0.c_2.a(colorScheme, 18)), t0.c_2.a(colorScheme, 19),
                        t0.c_2.a(colorScheme, 19), t0.c_2.a(colorScheme, 19),
                        r1.s_2.c(0.38F, t0.c_2.a(colorScheme, 18)), t0.c_2.a(colorScheme, 2),
                        t0.c_2.a(colorScheme, 26), t0.c_2.a(colorScheme, 19),
                        r1.s_2.c(0.38F, t0.c_2.a(colorScheme, 18)), t0.c_2.a(colorScheme, 2),
                        t0.c_2.a(colorScheme, 19), t0.c_2.a(colorScheme, 19),
                        r1.s_2.c(0.38F, t0.c_2.a(colorScheme, 18)), t0.c_2.a(colorScheme, 19),
                        t0.c_2.a(colorScheme, 19), t0.c_2.a(colorScheme, 19),
                        r1.s_2.c(0.38F, t0.c_2.a(colorScheme, 18)), t0.c_2.a(colorScheme, 2),
                        t0.c_2.a(colorScheme, 19), t0.c_2.a(colorScheme, 19),
                        r1.s_2.c(0.38F, t0.c_2.a(colorScheme, 19)), t0.c_2.a(colorScheme, 19),
                        t0.c_2.a(colorScheme, 19), t0.c_2.a(colorScheme, 19),
                        r1.s_2.c(0.38F, t0.c_2.a(colorScheme, 19)), t0.c_2.a(colorScheme, 19));
                colorScheme.K = defaultColors;
            }
            composer.p(false);
            // 16L marks an unspecified color, which falls back to the default.
            long focusedTextColor = textColor != 16L ? textColor : defaultColors.a;
            // Same rule written the other way round. With textColor 16, both text slots come from
            // defaultColors.a and b; with any other value, both use textPrimary.
            long unfocusedTextColor = textColor == 16L ? defaultColors.b : textColor;
            // fallbackColor is the fixed r1.s_2.g, so every slot from here to errorSuffixColor
            // takes the same path on a pass. If it equals 16, each slot takes its own default
            // field; otherwise every one of them is r1.s_2.g.
            long disabledTextColor = fallbackColor != 16L ? fallbackColor : defaultColors.c;
            long errorTextColor = fallbackColor != 16L ? fallbackColor : defaultColors.d;
            long focusedContainerColor = fallbackColor != 16L ? fallbackColor : defaultColors.e;
            long unfocusedContainerColor = fallbackColor != 16L ? fallbackColor : defaultColors.f;
            long disabledContainerColor = fallbackColor != 16L ? fallbackColor : defaultColors.g;
            long errorContainerColor = fallbackColor != 16L ? fallbackColor : defaultColors.h;
            long cursorColor = fallbackColor != 16L ? fallbackColor : defaultColors.i;
            long errorCursorColor = fallbackColor != 16L ? fallbackColor : defaultColors.j;
            // Selection colors have no override and always come from the defaults.
            r0.a1_2 selectionColors = defaultColors.k;
            // Only the two indicator colors come from the scheme: accent when focused and
            // textSecondary when not. Each falls back to defaultColors.l or m when it is 16.
            long focusedIndicatorColor = focusColor == 16L ? defaultColors.l : focusColor;
            long unfocusedIndicatorColor = unfocusedColor != 16L ? unfocusedColor : defaultColors.m;
            long disabledIndicatorColor = fallbackColor != 16L ? fallbackColor : defaultColors.n;
            long errorIndicatorColor = fallbackColor != 16L ? fallbackColor : defaultColors.o;
            long focusedLeadingIconColor = fallbackColor != 16L ? fallbackColor : defaultColors.p;
            long unfocusedLeadingIconColor = fallbackColor != 16L ? fallbackColor : defaultColors.q;
            long disabledLeadingIconColor = fallbackColor != 16L ? fallbackColor : defaultColors.r;
            long errorLeadingIconColor = fallbackColor != 16L ? fallbackColor : defaultColors.s;
            long focusedTrailingIconColor = fallbackColor != 16L ? fallbackColor : defaultColors.t;
            long unfocusedTrailingIconColor = fallbackColor != 16L ? fallbackColor : defaultColors.u;
            long disabledTrailingIconColor = fallbackColor != 16L ? fallbackColor : defaultColors.v;
            long errorTrailingIconColor = fallbackColor != 16L ? fallbackColor : defaultColors.w;
            long focusedLabelColor = fallbackColor != 16L ? fallbackColor : defaultColors.x;
            long unfocusedLabelColor = fallbackColor != 16L ? fallbackColor : defaultColors.y;
            long disabledLabelColor = fallbackColor != 16L ? fallbackColor : defaultColors.z;
            long errorLabelColor = fallbackColor != 16L ? fallbackColor : defaultColors.A;
            long focusedPlaceholderColor = fallbackColor != 16L ? fallbackColor : defaultColors.B;
            long unfocusedPlaceholderColor = fallbackColor != 16L ? fallbackColor : defaultColors.C;
            long disabledPlaceholderColor = fallbackColor != 16L ? fallbackColor : defaultColors.D;
            long errorPlaceholderColor = fallbackColor != 16L ? fallbackColor : defaultColors.E;
            long focusedSupportingTextColor = fallbackColor != 16L ? fallbackColor : defaultColors.F;
            long unfocusedSupportingTextColor = fallbackColor != 16L ? fallbackColor : defaultColors.G;
            long disabledSupportingTextColor = fallbackColor != 16L ? fallbackColor : defaultColors.H;
            long errorSupportingTextColor = fallbackColor != 16L ? fallbackColor : defaultColors.I;
            long focusedPrefixColor = fallbackColor != 16L ? fallbackColor : defaultColors.J;
            long unfocusedPrefixColor = fallbackColor != 16L ? fallbackColor : defaultColors.K;
            long disabledPrefixColor = fallbackColor != 16L ? fallbackColor : defaultColors.L;
            long errorPrefixColor = fallbackColor != 16L ? fallbackColor : defaultColors.M;
            long focusedSuffixColor = fallbackColor != 16L ? fallbackColor : defaultColors.N;
            long unfocusedSuffixColor = fallbackColor != 16L ? fallbackColor : defaultColors.O;
            long disabledSuffixColor = fallbackColor != 16L ? fallbackColor : defaultColors.P;
            long errorSuffixColor = fallbackColor != 16L ? fallbackColor : defaultColors.Q;
            // Built fresh on every rendering pass from the resolved values, unlike defaultColors,
            // which is built only while K is null.
            t0.d0_2 fieldColors = new t0.d0_2(focusedTextColor, unfocusedTextColor, disabledTextColor,
                    errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
                    errorContainerColor, cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor,
                    unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor,
                    unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                    focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor,
                    errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                    errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                    errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
                    disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor,
                    disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                    disabledSuffixColor, errorSuffixColor);
            // The value-change handler is created only when the slot is empty and is not keyed on
            // anything. After the first pass, the stored StateSetterLambda is kept even if a
            // different valueState is passed in.
            composer.c0(296559285);
            Object valueChangeAction = composer.Q();
            if (valueChangeAction == empty) {
                valueChangeAction = new StateSetterLambda(state, 4);
                composer.n0(valueChangeAction);
            }
            xd.k_2 onValueChange = (xd.k_2) valueChangeAction;
            composer.p(false);
            // The input field gets the label content from InputLabelContent(subtitle, colors)
            // wrapped by e1.f_2.d, the chosen transformation, the elevation options, the cached
            // done actions and the resolved colors; the literal false and true arguments are the
            // same on every pass.
            t0.p_2.a(value, onValueChange, fieldModifier, false, null,
                    e1.f_2.d(1943340734, new InputLabelContent(subtitle, colors), composer), transformation, options,
                    actions, true, 0, 0, null, fieldColors, composer, 12582960);
            // Button row, set up with the same node sequence as the box and the column; its
            // modifier is the plain Modifier.Companion.
            z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            w0.i1_2 rowContext = composer.l();
            k1.r_2 composedRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, setPolicy);
            w0.q_2.G(rowContext, composer, setLocals);
            a3.q_2.q(rowKeyHash, composer, setKeyHash, composer, onAttach);
            w0.q_2.G(composedRowModifier, composer, setModifier);
            // Cancel uses the common_cancel string and calls onCancel with no wrapping or caching.
            ComposeUtils.SecondaryButton(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), onCancel, null, null, composer,
                    0, 12);
            String confirmLabel = StringResources_androidKt.stringResource(R.string.comp_inputs_confirm, composer, 0);
            // The confirm action is cached the same way as the done handler and keyed on the same
            // callback, so a new onClick rebuilds both. It receives valueState itself rather than
            // the String read above.
            composer.c0(-201837158);
            boolean confirmChanged = composer.f(callback);
            Object confirmAction = composer.Q();
            if (confirmChanged || confirmAction == empty) {
                confirmAction = new ActionCallable(callback, 1, state);
                composer.n0(confirmAction);
            }
            xd.a_2 onConfirmClick = (xd.a_2) confirmAction;
            composer.p(false);
            ComposeUtils.PrimaryButton(confirmLabel, onConfirmClick, null, null, false, false, composer, 0, 60);
            // Last call of the rendering branch; the box, column and row above were each opened
            // with composer.g0(), and none of them is closed before this point.
            a3.q_2.t(composer, true, true, true);
        }
        return Unit.INSTANCE;
    }
}
