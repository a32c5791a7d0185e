/*
 * Holds one shared destination, PLAYLIST_TYPE, created from the route "playlist_type" alone.
 */
package app.navigation;

public final class PlaylistTypeItem extends AppDestination {
    public static final PlaylistTypeItem PLAYLIST_TYPE;

    static {
        PLAYLIST_TYPE = new PlaylistTypeItem("playlist_type");
    }

    public PlaylistTypeItem(String route) {
        super(route);
    }
}
