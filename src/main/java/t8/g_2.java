/*
 * An od.a_2 built with key v_2.n; its N callback discards the throwable and context.
 */
package t8;

import rg.v_2;
import rg.w;

public final class g_2 extends od.a_2 implements w {
    public final h_2 o;

    public g_2(h_2 loader) {
        super(v_2.n);
        this.o = loader;
    }

    @Override
    public final void N(Throwable e, od.h_2 context) {
        // The only effect is that a null o throws NullPointerException.
        this.o.getClass();
    }
}
