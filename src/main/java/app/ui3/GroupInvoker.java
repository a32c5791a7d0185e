/*
 * Two-argument function that calls hb.i.g with the captured force flag and content on the composer
 * it is given, returning Unit.
 */
package app.ui3;

import w0.p_2;

import xd.n_2;

import yd.m_2;
import kotlin.Unit;

public final class GroupInvoker extends m_2 implements n_2 {
    public final boolean force;

    public final n_2 content;

    public GroupInvoker(boolean force, n_2 content, int changed) {
        super(2);
        this.force = force;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();

        n_2 function2 = content;

        // The last argument is always 1; the int passed to invoke has no effect on it.
        hb.i.g(force, function2, composer, 1);

        return Unit.INSTANCE;
    }
}
