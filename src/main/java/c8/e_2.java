package c8;

import android.content.Context;

/** Hilt's ApplicationContextModule as the minifier left it: n is the application context. */
public final class e_2 {
    public final Context n;

    public e_2(Context n) {
        this.n = n;
    }
}
