/*
 * Packs several small bodies into one class. caseIndex chooses which body invoke runs, and three
 * untyped slots, first, second and third, carry the values that body casts back to their real
 * types. Cases 0 to 8 treat the arguments as a composer and change flags and call one screen
 * composable with the cast values. Case 4 builds its own box around content instead. Any other
 * index, which the yd.t_2 constructor sets to 9, treats both arguments as floats and updates a
 * running total.
 */
package app.ui2;

import app.db.DbUtil;
import app.player.NextEpisodePrompt;
import app.login.LoginViewModel;
import app.login.ui.LoginComposables;
import app.player2.TrackInfo;
import app.ui.ComposeUtils;
import app.ui.util.UiHelpers;
import app.media.ScreenComposablesKt;
import com.dalridor.data.local.entity.EpgProgramEntity;
import com.dalridor.data.local.entity.PlaylistEntity;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements xd.n_2 {
    /**
     * Set by every constructor; values 0 to 8 select a named case, and anything else falls to the
     * default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The int before caseIndex is ignored, and third is stored as a plain Object despite its
     * kd.c_2 parameter type.
     */
    public ScreenLambda(Object first, Object second, kd.c_2 third, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case renders a different composable with the captured values.
        switch (caseIndex) {
            case 0:
                {
                    String text = (String) this.second;
                    xd.a_2 onClick = (xd.a_2) this.third;
                    k1.r_2 rowState = (k1.r_2) this.first;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeUtils.TextChip(text, onClick, rowState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    k1.r_2 rowState = (k1.r_2) this.first;
                    r0.u0_2 state = (r0.u0_2) this.second;
                    e1.e_2 content = (e1.e_2) this.third;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here 385 goes to updateChangedFlags, as in cases 2 and 7, while cases 0, 3,
                    // 5, 6 and 8 pass 1.
                    g0.u0_2.h(rowState, state, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    break;
                }
            case 2:
                {
                    // first holds the EpgProgramEntity, second the text and third the click
                    // handler.
                    EpgProgramEntity rowState = (EpgProgramEntity) this.first;
                    String text = (String) this.second;
                    xd.a_2 onClick = (xd.a_2) this.third;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    DbUtil.EpgRow(rowState, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    break;
                }
            case 3:
                {
                    xd.a_2 onClick = (xd.a_2) this.third;
                    String text = (String) this.second;
                    LoginViewModel rowState = (LoginViewModel) this.first;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    LoginComposables.LoginForm(onClick, text, rowState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 4:
                {
                    k1.r_2 rowState = (k1.r_2) this.first;
                    w0.u0_2 state = (w0.u0_2) this.second;
                    e1.e_2 content = (e1.e_2) this.third;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // Unlike the other cases, the incoming flags are used here. composer.T
                    // receives bit 0 and whether the low two bits differ from 2, and a false
                    // result goes to composer.W().
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        // The StateSetterLambda with code 14 is stored once, when the slot holds
                        // the empty marker, and reused on every later pass.
                        Object callback = composer.Q();
                        if (callback == w0.l_2.a) {
                            callback = new StateSetterLambda(state, 14);
                            composer.n0(callback);
                        }
                        k1.r_2 callbackModifier = i2.z_2.m(rowState, (xd.k_2) callback);
                        // This box aligns with k1.d_2.n and passes true for propagating minimum
                        // constraints, where ConfirmDialogContent passes false.
                        i2.p0_2 policy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, true);
                        int keyHash = Long.hashCode(composer.T);
                        w0.i1_2 compositionContext = composer.l();
                        k1.r_2 composedModifier = ComposedModifierKt.materializeModifier(composer, callbackModifier);
                        ComposeUiNode.Companion.getClass();
                        k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.q0();
                        }
                        w0.q_2.G(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        w0.q_2.G(compositionContext, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        w0.q_2.G(composedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // content is invoked with flags 0 after the box's setters and before
                        // composer.p(true). This case returns from inside the switch instead of
                        // breaking out.
                        content.invoke(composer, 0);
                        composer.p(true);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TrackInfo text = (TrackInfo) this.second;
                    k1.r_2 rowState = (k1.r_2) this.first;
                    xd.a_2 onClick = (xd.a_2) this.third;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    DbUtil.TrackRow(text, rowState, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 6:
                {
                    NextEpisodePrompt text = (NextEpisodePrompt) this.second;
                    xd.a_2 onClick = (xd.a_2) this.third;
                    xd.a_2 rowState = (xd.a_2) this.first;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    UiHelpers.UpNextCard(text, onClick, rowState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 7:
                {
                    Long text = (Long) this.second;
                    xd.a_2 onClick = (xd.a_2) this.third;
                    xd.a_2 rowState = (xd.a_2) this.first;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    ScreenComposablesKt.ReleaseDateText(text, onClick, rowState, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    break;
                }
            case 8:
                {
                    PlaylistEntity text = (PlaylistEntity) this.second;
                    xd.a_2 onClick = (xd.a_2) this.third;
                    xd.a_2 rowState = (xd.a_2) this.first;
                    w0.p_2 composer = (w0.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    ScreenComposablesKt.PlaylistCard(text, onClick, rowState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    yd.t_2 text = (yd.t_2) this.second;
                    v.a2_2 onClick = (v.a2_2) this.third;
                    v.z1_2 rowState = (v.z1_2) this.first;
                    // The default branch takes no composer: composerArg is a Float target, and
                    // changedArg is only cast to Float.
                    float floatValue = (Float) composerArg;
                    ((Float) changedArg).getClass();
                    // The gap between the target and the running total text.n is converted by
                    // onClick.d and h and offered to inner.c along with inner.k. For example, with
                    // n at 10 and a target of 25, the 15 is offered, and n grows only by what
                    // comes back through onClick.g and d. Repeated calls therefore move n toward
                    // the target by the amount taken.
                    long delta = onClick.h(onClick.d(floatValue - text.n));
                    v.a2_2 inner = rowState.a;
                    float consumed = onClick.d(onClick.g(inner.c(inner.k, delta, 1)));
                    text.n += consumed;
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same fields in a different parameter order; the int before caseIndex is ignored here too.
     */
    public ScreenLambda(Object second, xd.a_2 third, Object first, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixes caseIndex 4: first is the modifier given to i2.z_2.m, second the state captured by the
     * callback, and third the content drawn inside the box.
     */
    public ScreenLambda(k1.r_2 first, w0.u0_2 second, e1.e_2 third) {
        this.caseIndex = 4;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes caseIndex 5 for the TrackRow call; the int argument is ignored.
     */
    public ScreenLambda(TrackInfo second, k1.r_2 first, xd.a_2 third, int unused) {
        this.caseIndex = 5;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes caseIndex 3 for LoginForm; the int argument is ignored.
     */
    public ScreenLambda(xd.a_2 third, String second, LoginViewModel first, int unused) {
        this.caseIndex = 3;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes caseIndex 9, which no case label matches, so invoke runs the default float branch.
     */
    public ScreenLambda(yd.t_2 second, v.a2_2 third, v.z1_2 first) {
        this.caseIndex = 9;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
