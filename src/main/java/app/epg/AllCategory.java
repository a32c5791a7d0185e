/*
 * Declares a stateless EpgFilter subclass with one shared INSTANCE for callers to reuse.
 */
package app.epg;

public final class AllCategory extends EpgFilter {
    public static final AllCategory INSTANCE = new AllCategory();
}
