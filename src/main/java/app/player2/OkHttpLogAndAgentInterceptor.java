package app.player2;

import android.util.Log;

import app.common.DbUtil;

import bh.a0_2;
import bh.f0_2;
import bh.t_2;

import app.dispatch2.y_2;

/**
 * OkHttp interceptor. Mode 0 logs responses with an HTTP error status; any
 * other mode adds a default User-Agent when the request has none.
 */
public final class OkHttpLogAndAgentInterceptor implements t_2 {
    public final int mode;

    public OkHttpLogAndAgentInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final f0_2 a(y_2 chain) {
        // Only mode 0 logs. Every other value takes the User-Agent branch.
        switch (mode) {
            case 0: {
                a0_2 req = (a0_2) chain.i;
                f0_2 resp = chain.f(req);
                int code = resp.q;
                // Statuses of 400 and above are only logged; the response is returned unchanged
                // either way.
                if (code >= 400) {
                    String message = resp.p;
                    bh.s_2 url = (bh.s_2) req.o;
                    Log.w("ExoOkHttp", "← " + code + " " + message
                            + " on " + DbUtil.l0(url.d + url.b()));
                }
                return resp;
            }
            default: {
                a0_2 req = (a0_2) chain.i;
                // A User-Agent set by the caller is left untouched; the default is added only when
                // the header is absent.
                if (((bh.q_2) req.q_3).d("User-Agent") == null) {
                    hb.h_2 builder = req.D();
                    builder.L("User-Agent", "TiVimate/4.7.0 (Linux;Android 14)");
                    req = builder.s();
                }
                return chain.f(req);
            }
        }
    }
}
