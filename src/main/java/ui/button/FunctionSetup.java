/*
 * A one-argument lambda whose id decides what it does with the stored string. For id 0, and for
 * any id outside 1 to 21, it treats the argument as a SemanticsPropertyReceiver and sets property
 * s2.s_2.a to jh.l_2.F of the string; id 0 also calls s2.u_2.b with 5. ButtonIcon builds it with
 * id 0. Ids 1 to 21 cast the argument to ef.n_2 and make a fixed sequence of a, b and c calls on
 * it, passing the string with arrays of ef.k_2 values.
 */
package ui.button;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Arity 1 is passed to Lambda, and every branch returns Unit.
 */
public final class FunctionSetup extends Lambda implements Function1 {
    public final int id;
    public final String name;

    /**
     * The parameter order is name then id, the reverse of the field order.
     */
    public FunctionSetup(String name, int id) {
        super(1);
        this.id = id;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        String str = this.name;
        // A receiver of the wrong type for the chosen id throws ClassCastException at the cast.
        switch (i) {
            // Differs from the default branch only by the extra call s2.u_2.b(receiver, 5).
            case 0: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                KProperty[] delegatedProperties = s2.u_2.a;
                semanticsPropertyReceiver.set(s2.s_2.a, jh.l_2.F(str));
                s2.u_2.b(semanticsPropertyReceiver, 5);
                return unit;
            }
            // The ef.n_2 cases differ only in which of a and b they call, how often, which ef.k_2
            // values each array holds, and whether c(vf.d_2.BOOLEAN) ends the sequence. Array
            // length ranges from one to four.
            case 1: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b, ef.k_2.b});
                return unit;
            }
            case 2: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                return unit;
            }
            case 3: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                return unit;
            }
            case 4: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.b(str, new ef.e_2[]{ef.k_2.b});
                return unit;
            }
            case 5: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.b(str, new ef.e_2[]{ef.k_2.b});
                return unit;
            }
            case 6: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.b(str, new ef.e_2[]{ef.k_2.b});
                return unit;
            }
            case 7: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b, ef.k_2.b});
                builder.c(vf.d_2.BOOLEAN);
                return unit;
            }
            // Ids 8 and 9 make the same single b call with two ef.k_2.b values, so either id has
            // the same effect.
            case 8: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.b(str, new ef.e_2[]{ef.k_2.b, ef.k_2.b});
                return unit;
            }
            case 9: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.b(str, new ef.e_2[]{ef.k_2.b, ef.k_2.b});
                return unit;
            }
            // Id 10 repeats id 1's call sequence exactly.
            case 10: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b, ef.k_2.b});
                return unit;
            }
            case 11: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b, ef.k_2.b, ef.k_2.b});
                return unit;
            }
            // In this case the b call uses ef.k_2.a instead of ef.k_2.b, and id 13 is identical to
            // it.
            case 12: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.b(str, new ef.e_2[]{ef.k_2.a});
                return unit;
            }
            case 13: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.b(str, new ef.e_2[]{ef.k_2.a});
                return unit;
            }
            case 14: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.c(vf.d_2.BOOLEAN);
                return unit;
            }
            // The only case that passes four values in a single array.
            case 15: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b, ef.k_2.b, ef.k_2.b, ef.k_2.b});
                return unit;
            }
            // Ids 16 to 18 are the only cases that use ef.k_2.c.
            case 16: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.b(str, new ef.e_2[]{ef.k_2.b, ef.k_2.c});
                return unit;
            }
            case 17: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.b(str, new ef.e_2[]{ef.k_2.c});
                return unit;
            }
            case 18: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b, ef.k_2.c});
                return unit;
            }
            case 19: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.b(str, new ef.e_2[]{ef.k_2.a});
                return unit;
            }
            case 20: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.c(vf.d_2.BOOLEAN);
                return unit;
            }
            case 21: {
                ef.n_2 builder = (ef.n_2) obj;
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.a(str, new ef.e_2[]{ef.k_2.b});
                builder.c(vf.d_2.BOOLEAN);
                return unit;
            }
            // Also reached for negative ids and ids above 21. It sets the same property as id 0
            // but without the s2.u_2.b call.
            default: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                KProperty[] delegatedProperties = s2.u_2.a;
                semanticsPropertyReceiver.set(s2.s_2.a, jh.l_2.F(str));
                return unit;
            }
        }
    }
}
