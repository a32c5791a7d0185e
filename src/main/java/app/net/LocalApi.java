package app.net;

import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The one setting that points the maker's placeholder hosts at this machine: when the system
 * property {@code dalridor.api} holds a base URL (the API replacement of stubs/server, e.g.
 * http://localhost:8091), requests to those hosts go there, path and query kept. Unset, every URL
 * stays as the code writes it. Applied by the app's OkHttp interceptor (OkHttpLogAndAgentInterceptor).
 */
public final class LocalApi {
    static final Set<String> HOSTS = Set.of("service.example", "api.service.example",
            "api.lookup-service.example", "api.example", "backend.example");

    public static Request rewrite(Request request) {
        HttpUrl base = HttpUrl.parse(System.getProperty("dalridor.api", ""));
        HttpUrl url = request.url();
        if (base == null || !HOSTS.contains(url.host())) return request;
        return request.newBuilder()
                .url(url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build())
                .build();
    }
}
