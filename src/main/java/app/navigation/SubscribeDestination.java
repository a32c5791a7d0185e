/*
 * Declares the subscribe destination with route "subscribe", label 0 and the default icon.
 */
package app.navigation;

public final class SubscribeDestination extends NavDestination {
    public static final SubscribeDestination SUBSCRIBE = new SubscribeDestination("subscribe");

    public SubscribeDestination(String route) {
        super(route);
    }
}
