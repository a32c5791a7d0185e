/*
 * Argument-free Route kept as one shared instance.
 */
package navigation;

public final class Home extends Route {
    public static final Home instance = new Home();
}
