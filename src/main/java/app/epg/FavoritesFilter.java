/*
 * Stateless EpgFilter singleton; code sets INSTANCE and detects it with instanceof.
 */
package app.epg;

public final class FavoritesFilter extends EpgFilter {
    public static final FavoritesFilter INSTANCE = new FavoritesFilter();
}
