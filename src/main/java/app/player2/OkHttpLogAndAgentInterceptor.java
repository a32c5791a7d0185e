package app.player2;

import android.util.Log;

import app.net.LocalApi;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.UrlRedactionKt;

/**
 * OkHttp interceptor. Mode 0 logs responses with an HTTP error status; any
 * other mode adds a default User-Agent when the request has none.
 */
public final class OkHttpLogAndAgentInterceptor implements Interceptor {
    public final int mode;

    public OkHttpLogAndAgentInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only mode 0 logs. Every other value takes the User-Agent branch.
        switch (mode) {
            case 0: {
                Request req = chain.request();
                Response resp = chain.proceed(req);
                int code = resp.code();
                // Statuses of 400 and above are only logged; the response is returned unchanged
                // either way.
                if (code >= 400) {
                    String message = resp.message();
                    HttpUrl url = req.url();
                    Log.w("ExoOkHttp", "← " + code + " " + message
                            + " on " + UrlRedactionKt.redactUrl(url.host() + url.encodedPath()));
                }
                return resp;
            }
            default: {
                Request req = chain.request();
                // A User-Agent set by the caller is left untouched; the default is added only when
                // the header is absent.
                if (req.headers().get("User-Agent") == null) {
                    Request.Builder builder = req.newBuilder();
                    builder.header("User-Agent", "TiVimate/4.7.0 (Linux;Android 14)");
                    req = builder.build();
                }
                // The maker's placeholder hosts go to this machine when the setting asks for it.
                req = LocalApi.rewrite(req);
                return chain.proceed(req);
            }
        }
    }
}
