/*
 * Holds three stored objects and an int, and when invoked with a composer and an Integer it calls
 * one of thirteen composable branches with them, chosen by caseId. Each constructor fixes the
 * caseId, and so the target and the expected argument types. invoke then casts the Object fields
 * back to those types, so the constructor used and the casts in the matching case must agree, or
 * invoke fails with a ClassCastException. Every branch returns Unit.INSTANCE.
 */
package app.ui2;

import app.media.ScreenComposablesKt;
import app.movies.ReplaySearchHit;
import app.ui.screens.ComposeUtils;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeCallback implements xd.n_2 {
    public final Object argument;
    public final Object receiver;
    public final int flags;
    public final Object modifier;
    /**
     * Selects the branch in invoke: values 0 to 11 each have their own case, and 12 or any other
     * value falls to the default branch.
     */
    public final int caseId;

    /**
     * Always selects case 1. The changed argument is dropped, and flags is later handed to the
     * target as a plain argument rather than folded into the changed mask.
     */
    public ComposeCallback(d0.l0_2 receiver, Object argument, int flags, Object modifier, int changed) {
        this.caseId = 1;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object args, Object object) {
        switch (this.caseId) {
            case 0: {
                // The second invoke argument is only cast to Integer and touched, so null throws
                // NullPointerException and a non-Integer throws ClassCastException. Its value is
                // never used.
                String arg0 = (String) this.receiver;
                String arg1 = (String) this.argument;
                k1.r_2 arg2 = (k1.r_2) this.modifier;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                // The low bit is set before updateChangedFlags; for example, flags 6 becomes 7.
                ee.f0_2.b(arg0, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 1: {
                d0.l0_2 arg0 = (d0.l0_2) this.receiver;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                // Here the mask comes from the constant 1 alone, because this.flags travels as the
                // third argument of d0.q_2.d.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                d0.q_2.d(arg0, this.argument, this.flags, this.modifier, composer, changed);
                break;
            }
            case 2: {
                d0.n1_2 arg0 = (d0.n1_2) this.receiver;
                e1.e_2 arg1 = (e1.e_2) this.modifier;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                arg0.a(this.argument, arg1, composer, changed);
                break;
            }
            case 3: {
                e1.e_2 arg0 = (e1.e_2) this.receiver;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).intValue();
                // Unlike the other cases, the low bit is ORed in after updateChangedFlags rather
                // than before it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                arg0.i(this.argument, this.modifier, composer, changed);
                break;
            }
            case 4: {
                g0.y1_2 arg0 = (g0.y1_2) this.receiver;
                // In this case argument must be an Object[] and modifier a one-argument function;
                // only the general constructor can set caseId 4.
                Object[] arg1 = (Object[]) this.argument;
                xd.k_2 function1 = (xd.k_2) this.modifier;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).intValue();
                arg0.b(arg1, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 5: {
                h1.e_2 arg0 = (h1.e_2) this.receiver;
                e1.e_2 arg1 = (e1.e_2) this.modifier;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                arg0.a(this.argument, arg1, composer, changed);
                break;
            }
            case 6: {
                j0.g_2 arg0 = (j0.g_2) this.receiver;
                n0.d_2 arg1 = (n0.d_2) this.argument;
                xd.a_2 function0 = (xd.a_2) this.modifier;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).intValue();
                l0.j_2.c(arg0, arg1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 7: {
                // Field roles differ per case. Here modifier is the first argument, receiver the
                // second and argument the third, matching the caseId 7 constructor.
                k1.r_2 arg0 = (k1.r_2) this.modifier;
                w0.l1_2 arg1 = (w0.l1_2) this.receiver;
                e1.e_2 arg2 = (e1.e_2) this.argument;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                ComposeUtils.LabeledContent(arg0, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 8: {
                x1.f_2 arg0 = (x1.f_2) this.argument;
                String arg1 = (String) this.receiver;
                xd.a_2 function0 = (xd.a_2) this.modifier;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).intValue();
                ee.f0_2.a(arg0, arg1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 9: {
                r0.l_2 arg0 = (r0.l_2) this.receiver;
                k1.e_2 arg1 = (k1.e_2) this.argument;
                e1.e_2 arg2 = (e1.e_2) this.modifier;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                ee.f0_2.h(arg0, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 10: {
                ReplaySearchHit arg0 = (ReplaySearchHit) this.receiver;
                xd.a_2 function0 = (xd.a_2) this.argument;
                k1.r_2 arg2 = (k1.r_2) this.modifier;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                ScreenComposablesKt.HistoryItem(arg0, function0, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
            case 11: {
                k1.r_2 arg0 = (k1.r_2) this.modifier;
                u.c_2 arg1 = (u.c_2) this.receiver;
                xd.k_2 function1 = (xd.k_2) this.argument;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                // Case 11 builds the changed mask from 1 and appends flags as a sixth argument
                // after it.
                u.g_2.b(arg0, arg1, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            }
            // Reached by the caseId 12 constructor and by any unknown caseId given to the general
            // constructor.
            default: {
                u.c_2 arg0 = (u.c_2) this.receiver;
                k1.r_2 arg1 = (k1.r_2) this.modifier;
                e1.e_2 argument = (e1.e_2) this.argument;
                w0.p_2 composer = (w0.p_2) args;
                ((Integer) object).getClass();
                u.g_2.a(arg0, arg1, argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor: caseId is taken as given, so the caller must pair it with objects of
     * the types that branch casts to.
     */
    public ComposeCallback(Object receiver, Object argument, Object modifier, int flags, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Always selects case 11; changed is not stored.
     */
    public ComposeCallback(k1.r_2 modifier, u.c_2 receiver, xd.k_2 argument, int changed, int flags) {
        this.caseId = 11;
        this.modifier = modifier;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
    }

    public ComposeCallback(k1.r_2 modifier, w0.l1_2 receiver, e1.e_2 argument, int flags) {
        this.caseId = 7;
        this.modifier = modifier;
        this.receiver = receiver;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * Selects caseId 12, which has no case of its own and is handled by the default branch.
     */
    public ComposeCallback(u.c_2 receiver, k1.r_2 modifier, e1.e_2 argument, int flags) {
        this.caseId = 12;
        this.receiver = receiver;
        this.modifier = modifier;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * Selects case 8, where receiver must hold the String and argument the x1.f_2.
     */
    public ComposeCallback(x1.f_2 argument, String receiver, xd.a_2 modifier, int flags) {
        this.caseId = 8;
        this.argument = argument;
        this.receiver = receiver;
        this.modifier = modifier;
        this.flags = flags;
    }
}
