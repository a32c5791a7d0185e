/*
 * Adapts one stored callback to three kinds of input, chosen by kind. A key event becomes a true
 * or false call, a target is wrapped in a new i1.e_2 with a fresh id, or a long is divided down
 * before the call. Every kind other than 0 and 1 takes the last branch.
 */
package app.epg;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventAdapter implements xd.k_2 {
    public final int kind;
    public final xd.k_2 callback;

    public KeyEventAdapter(int kind, xd.k_2 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    KeyEvent keyEvent = ((c2.b_2) obj).a;
                    xd.k_2 function1 = this.callback;
                    Intrinsics.checkNotNullParameter(keyEvent, "e");
                    boolean z = false;
                    // Events for which c2.c_2.c does not return 2 never reach the callback and
                    // return false. The same holds for keys matching neither c2.a_2.d nor
                    // c2.a_2.e.
                    if (c2.c_2.c(keyEvent) == 2) {
                        long key = c2.c_2.a(keyEvent.getKeyCode());
                        if (c2.a_2.a(key, c2.a_2.d)) {
                            function1.a(Boolean.TRUE);
                            z = true;
                        } else if (c2.a_2.a(key, c2.a_2.e)) {
                            function1.a(Boolean.FALSE);
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                }
            case 1:
                {
                    i1.k_2 target = (i1.k_2) obj;
                    long id;
                    // Reading and bumping the shared counter under the lock on i1.n_2.c gives each
                    // call a distinct id, even across threads.
                    synchronized (i1.n_2.c) {
                        id = i1.n_2.e;
                        i1.n_2.e = 1 + id;
                    }
                    return new i1.e_2(id, target, this.callback);
                }
            default:
                {
                    long longValue = ((Number) obj).longValue();
                    // nanoseconds to milliseconds
                    return this.callback.a(longValue / 1000000L);
                }
        }
    }
}
