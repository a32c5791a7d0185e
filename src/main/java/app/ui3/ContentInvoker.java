/*
 * Two-argument function that re-invokes s_2.a with the captured force, content and changed values
 * on the composer it is given, returning Unit.
 */
package app.ui3;

import g8.s_2;

import w0.p_2;

import xd.a_2;
import xd.n_2;

import yd.m_2;
import kotlin.Unit;

public final class ContentInvoker extends m_2 implements n_2 {
    public final boolean force;

    public final a_2 content;

    public final int changed;

    public ContentInvoker(boolean force, a_2 content, int changed) {
        super(2);
        this.force = force;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Number) changedArg).intValue();

        // Bit 0 is always set before the call; e.g. changed 6 becomes 7, while 7 stays 7.
        int updatedChanged = changed | 1;

        s_2.a(force, content, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
