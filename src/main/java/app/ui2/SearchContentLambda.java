/*
 * Renders five pieces of the search UI in Compose: a title-and-query row, an icon-and-title row,
 * the search panel shown under AnimatedVisibility, one replay search hit, and a list item with an
 * optional progress bar. The kind value picks the branch in invoke. The four Object fields hold
 * whatever that branch casts them to, so a caller must pair each kind with matching argument types
 * or invoke throws a ClassCastException. Each layout branch emits a node the same way: it builds a
 * measure policy, applies the ComposeUiNode setters, emits the children, then calls
 * composer.p(true).
 */
package app.ui2;

import android.content.Context;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;

import app.navigation.LaunchTaskFunction;
import app.movies.ReplaySearchHit;
import kd.Unit;
import app.media.ScreenComposablesKt;
import playback.LivePlaybackController;
import rg.CoroutineScope;
import app.playback2.ChannelSearchViewModel;
import w0.MutableState;
import w0.State;
import app.theme.M3UColorScheme;
import app.theme.Typography;
import xd.Function0;
import xd.Function1;
import xd.Function3;
import yd.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

// Composable content lambdas of the search screens; kind selects which body runs.
public final class SearchContentLambda implements Function3 {
    /**
     * Kinds 0 to 3 come from the general constructor, 4 from the constructor taking two State
     * values, and 1 also from the one taking an icon; any value outside 0 to 3 runs the default
     * branch.
     */
    public final int kind;
    /**
     * The fields change meaning by kind. colors is the color scheme except in kind 3, where it
     * holds the CoroutineScope. title is a String except in kinds 2 and 3. query holds the query
     * text, icon, view model, Context or progress state. state holds a Boolean state, the query
     * state, the playback controller or the show-progress state.
     */
    public final Object colors;
    public final Object title;
    public final Object query;
    public final Object state;

    public SearchContentLambda(Object colors, Object title, Object query, Object state, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.title = title;
        this.query = query;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                z.r_2 surfaceScope = (z.r_2) receiver;
                w0.p_2 composer = (w0.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.f(surfaceScope, "$this$Surface");
                // 17 is 16 plus 1, so the test holds only when the 16 bit is set and the 1 bit
                // clear. For changed 16 with composer.F() true, composer.W() runs instead of the
                // body; for changed 17 or 0 the body always runs.
                if ((changed & 17) == 16 && composer.F()) {
                    composer.W();
                } else {
                    k1.r_2 rowModifier = z.c_2.p(z.w0_2.c, 16, 0.0f, 2);
                    k1.h_2 alignment = Alignment.Companion.getCenterVertically();
                    z.g_2 arrangement = z.i.g(14);
                    M3UColorScheme colorScheme = (M3UColorScheme) this.colors;
                    String titleText = (String) this.title;
                    String queryText = (String) this.query;
                    State focusedState = (State) this.state;
                    // A measure policy, the composition locals, the key hash taken from composer.T
                    // and the materialized modifier are gathered first. They are then applied
                    // through the ComposeUiNode setters in a fixed order before any child text is
                    // emitted.
                    z.t0_2 measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    w0.i1_2 localMap = composer.l();
                    k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    // When composer.S is true a node is created from the ComposeUiNode constructor
                    // factory; otherwise composer.q0() is called and the factory goes unused.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // focusedState is read in both text calls, so one Boolean switches both lines:
                    // the title color (background when true, accent when false) and the query
                    // style (z2.s_2.u versus z2.s_2.t).
                    a8.o1_2.b(titleText, null, ((Boolean) focusedState.getValue()).booleanValue() ? colorScheme.background : colorScheme.accent, e1_2.H(18), z2.s_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    a8.o1_2.b(queryText, null, 0L, e1_2.H(14), ((Boolean) focusedState.getValue()).booleanValue() ? z2.s_2.u : z2.s_2.t, null, e1_2.G(0.3d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130902);
                    // Every branch that calls composer.g0() ends with composer.p(true), keeping
                    // the calls paired; the child texts are emitted between them.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                z.r_2 surfaceScope = (z.r_2) receiver;
                w0.p_2 composer = (w0.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.f(surfaceScope, "$this$Surface");
                if ((changed & 17) == 16 && composer.F()) {
                    composer.W();
                } else {
                    k1.o_2 modifierCompanion = Modifier.Companion;
                    k1.r_2 rowModifier = z.c_2.p(z.w0_2.b(modifierCompanion, 1.0f), 18, 0.0f, 2);
                    k1.h_2 alignment = Alignment.Companion.getCenterVertically();
                    z.g_2 arrangement = z.i.g(10);
                    M3UColorScheme colorScheme = (M3UColorScheme) this.colors;
                    // In kind 1 the query field holds the icon and state holds a MutableState,
                    // matching what the constructor for kind 1 stores.
                    x1.f_2 icon = (x1.f_2) this.query;
                    String titleText = (String) this.title;
                    MutableState focusedState = (MutableState) this.state;
                    z.t0_2 measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    w0.i1_2 localMap = composer.l();
                    k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // When the state is true the icon tint is the scheme's background color,
                    // otherwise textHi; the title below uses z2.s_2.u whatever the state.
                    long iconTint = ((Boolean) focusedState.getValue()).booleanValue() ? colorScheme.background : colorScheme.textHi;
                    a8.n0_2.b(icon, null, z.w0_2.k(modifierCompanion, 20), iconTint, composer, 432);
                    a8.o1_2.b(titleText, null, 0L, e1_2.H(13), z2.s_2.u, null, e1_2.G(0.4d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130902);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                q.x_2 visibilityScope = (q.x_2) receiver;
                w0.p_2 composer = (w0.p_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.f(visibilityScope, "$this$AnimatedVisibility");
                k1.r_2 columnModifier = z.w0_2.n(Modifier.Companion, 420);
                z.g_2 arrangement = z.i.g(14);
                M3UColorScheme colorScheme = (M3UColorScheme) this.colors;
                p1.x_2 focusRequester = (p1.x_2) this.title;
                ChannelSearchViewModel viewModel = (ChannelSearchViewModel) this.query;
                MutableState queryState = (MutableState) this.state;
                z.t_2 measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                int keyHash = Long.hashCode(composer.T);
                w0.i1_2 localMap = composer.l();
                k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                composer.g0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.q0();
                }
                w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                String heading = StringResources_androidKt.stringResource(R.string.common_search, composer, 0);
                v2.m0_2 headingStyle = Typography.headlineMedium;
                a8.o1_2.b(heading, null, colorScheme.textHi, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65530);
                y4.g_2.b((String) queryState.getValue(), StringResources_androidKt.stringResource(R.string.search_placeholder, composer, 0), composer, 0);
                // All three callbacks follow one pattern. The object from composer.Q() is kept
                // unless composer.h or composer.f on its inputs returns true, or the object equals
                // w0.l_2.a. In that case a new one is built and passed to composer.n0. Each c0
                // call is matched by a p(false).
                composer.c0(745525069);
                // The change callback is built from both viewModel and queryState, so both are
                // checked; the non-short-circuit | makes every check run each time.
                boolean changeInvalid = composer.h(viewModel) | composer.f(queryState);
                Object rememberedChange = composer.Q();
                if (changeInvalid || rememberedChange == w0.l_2.a) {
                    rememberedChange = new c0.n_2(viewModel, 28, queryState);
                    composer.n0(rememberedChange);
                }
                Function1 onQueryChange = (Function1) rememberedChange;
                composer.p(false);
                composer.c0(745527604);
                boolean submitInvalid = composer.f(queryState) | composer.h(viewModel);
                Object rememberedSubmit = composer.Q();
                if (submitInvalid || rememberedSubmit == w0.l_2.a) {
                    rememberedSubmit = new c0.k_2(viewModel, 27, queryState);
                    composer.n0(rememberedSubmit);
                }
                Function0 onSubmit = (Function0) rememberedSubmit;
                composer.p(false);
                composer.c0(745532129);
                // The third callback is built from viewModel alone, so only viewModel is checked.
                boolean thirdInvalid = composer.h(viewModel);
                Object rememberedThird = composer.Q();
                if (thirdInvalid || rememberedThird == w0.l_2.a) {
                    rememberedThird = new androidx.lifecycle.x0_2(29, viewModel);
                    composer.n0(rememberedThird);
                }
                composer.p(false);
                // The focus requester, the change and submit callbacks and the third callback go
                // to e1_2.f together; composer.p(true) then ends the column.
                e1_2.f(focusRequester, onQueryChange, onSubmit, (Function0) rememberedThird, null, composer, 6);
                composer.p(true);
                return Unit.INSTANCE;
            }
            case 3: {
                ChannelSearchViewModel viewModel = (ChannelSearchViewModel) this.title;
                ReplaySearchHit hit = (ReplaySearchHit) receiver;
                w0.p_2 composer = (w0.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.f(hit, "hit");
                // If the caller left the two hit bits at zero, they are filled from
                // composer.f(hit): 4 when it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.f(hit) ? 4 : 2;
                }
                // 19 is 16 plus 2 plus 1. With incoming changed 16 and composer.f(hit) false,
                // changed becomes 18 and the W() path can be taken. With f(hit) true it becomes
                // 20, and 20 & 19 is 16, so the body runs.
                if ((changed & 19) == 18 && composer.F()) {
                    composer.W();
                } else {
                    composer.c0(1645083108);
                    // (changed & 14) == 4 holds when the hit bits mark the hit as changed. A
                    // different hit therefore rebuilds the click handler, as does any change of
                    // scope, view model, Context or controller.
                    boolean invalid = composer.h((CoroutineScope) this.colors) | composer.h(viewModel) | ((changed & 14) == 4) | composer.h((Context) this.query) | composer.h((LivePlaybackController) this.state);
                    CoroutineScope coroutineScope = (CoroutineScope) this.colors;
                    Context context = (Context) this.query;
                    LivePlaybackController livePlaybackController = (LivePlaybackController) this.state;
                    Object remembered = composer.Q();
                    if (invalid || remembered == w0.l_2.a) {
                        // The click handler captures the scope, view model, hit, Context and
                        // controller with the extra argument 1, and is stored so later calls reuse
                        // it.
                        LaunchTaskFunction launchTaskFunction = new LaunchTaskFunction(coroutineScope, viewModel, hit, context, livePlaybackController, 1);
                        composer.n0(launchTaskFunction);
                        remembered = launchTaskFunction;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // changed & 14 passes only the hit's bits on to HistoryItem, whose first
                    // argument is the hit.
                    ScreenComposablesKt.HistoryItem(hit, onClick, null, composer, changed & 14);
                }
                return Unit.INSTANCE;
            }
            default: {
                b0.c_2 itemScope = (b0.c_2) receiver;
                w0.p_2 composer = (w0.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Any kind other than 0 to 3 lands here; the constructor for kind 4 stores the
                // show-progress state in state and the progress state in query.
                Intrinsics.f(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.F()) {
                    composer.W();
                } else {
                    z.g_2 arrangement = z.i.g(6);
                    M3UColorScheme colorScheme = (M3UColorScheme) this.colors;
                    String titleText = (String) this.title;
                    State showProgress = (State) this.state;
                    State progress = (State) this.query;
                    z.t_2 measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    w0.i1_2 localMap = composer.l();
                    k1.o_2 modifierCompanion = Modifier.Companion;
                    k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    w0.q_2.G(measurePolicy, composer, setMeasurePolicy);
                    k2.e_2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    w0.q_2.G(localMap, composer, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    w0.q_2.y(composer, boxedKeyHash, setKeyHash);
                    k2.d_2 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    w0.q_2.C(composer, applyKeyHash);
                    k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    w0.q_2.G(materialized, composer, setModifier);
                    a8.o1_2.b(titleText, null, colorScheme.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodyMedium, composer, 0, 0, 65530);
                    // The c0 call and the p(false) after the if bracket the optional row, so the
                    // pair stays balanced whether or not the row is emitted.
                    composer.c0(448050885);
                    // When this state is false the column holds only the title; when true, a row
                    // with the bar and a percentage label follows it.
                    if (((Boolean) showProgress.getValue()).booleanValue()) {
                        k1.h_2 alignment = Alignment.Companion.getCenterVertically();
                        z.g_2 rowArrangement = z.i.g(10);
                        k1.r_2 rowModifier = z.w0_2.e(modifierCompanion, 0.5f);
                        z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        w0.i1_2 rowLocalMap = composer.l();
                        k1.r_2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.q0();
                        }
                        // The row reuses the factory and the ComposeUiNode setters fetched for the
                        // outer column, and applies the key hash and the deactivation assertion in
                        // one a3.q_2.q call.
                        w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
                        w0.q_2.G(rowLocalMap, composer, setLocalMap);
                        a3.q_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        w0.q_2.G(rowMaterialized, composer, setModifier);
                        long barColor = colorScheme.accent;
                        long trackColor = colorScheme.bgFocused;
                        // argument check of the layout weight
                        if (!(1.0f > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        k1.r_2 barModifier = ClipKt.clip(z.w0_2.g(new z.e0_2(1.0f, true), 4), f0.f_2.b(2));
                        composer.c0(-1616198037);
                        boolean progressChanged = composer.f(progress);
                        Object remembered = composer.Q();
                        // The bar reads its value through a lambda over progress, rebuilt only
                        // when composer.f(progress) is true or the stored object equals w0.l_2.a.
                        if (progressChanged || remembered == w0.l_2.a) {
                            remembered = new r0.h0_2(progress, 2);
                            composer.n0(remembered);
                        }
                        Function0 progressValue = (Function0) remembered;
                        composer.p(false);
                        t0.z_2.a(progressValue, barModifier, barColor, trackColor, 0, 0.0f, null, composer, 0);
                        // The label reads progress's int value directly, separately from the bar's
                        // lambda. The text is the result of y4.g_2.A on that value with 0 and 100,
                        // followed by a space and a percent sign.
                        a8.o1_2.b(y4.g_2.A(((Number) progress.getValue()).intValue(), 0, 100) + " %", null, colorScheme.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodyMedium, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    // This p(false) matches the c0 call on both paths; the p(true) after it ends
                    // the column.
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The third argument goes to state and the fourth to query, the reverse of the general
     * constructor, which stores its third argument in query and its fourth in state.
     */
    public SearchContentLambda(M3UColorScheme colors, String title, State state, State query) {
        this.kind = 4;
        this.colors = colors;
        this.title = title;
        this.state = state;
        this.query = query;
    }

    /**
     * Builds kind 1, storing the icon in query and the Boolean MutableState in state, as that
     * branch expects.
     */
    public SearchContentLambda(M3UColorScheme colors, x1.f_2 query, String title, MutableState state) {
        this.kind = 1;
        this.colors = colors;
        this.query = query;
        this.title = title;
        this.state = state;
    }
}
