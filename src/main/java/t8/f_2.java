/*
 * Resumes a suspended call into h_2.a: invokeSuspend stores the resumed value in s, sets the top
 * bit of u, and calls h_2.a with null, 0 and itself.
 */
package t8;

import android.graphics.Bitmap;

import e9.i;

public final class f_2 extends qd.c_2 {
    public h_2 n;
    public e9.a_2 o;
    public i p;
    public c_2 q;
    public Bitmap r;
    public Object s;
    public int u;
    public final h_2 t;

    public f_2(h_2 loader, qd.c_2 continuation) {
        super(continuation);
        this.t = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.s = result;
        this.u |= Integer.MIN_VALUE;
        return h_2.a(this.t, null, 0, this);
    }
}
