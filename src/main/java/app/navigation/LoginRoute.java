package app.navigation;

import kotlin.text.StringsKt;

/**
 * Login screen. An optional `type` query argument (`m3u` or `xtream`) is appended
 * when one is given; otherwise the bare "login" path is used.
 */
public final class LoginRoute extends NavDestination {
    public static final LoginRoute LOGIN = new LoginRoute("login?type={type}");

    public static String loginPath(String type) {
        if (StringsKt.isBlank(type)) return "login";
        // type is appended as given, with no URL encoding.
        return "login?type=" + type;
    }

    public LoginRoute(String route) {
        super(route);
    }
}
