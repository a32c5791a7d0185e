/*
 * Declares the playlist detail destination with a playlistId placeholder.
 */
package app.navigation;

public final class PlaylistDetailRoute extends NavDestination {
    public static final PlaylistDetailRoute PLAYLIST_DETAIL = new PlaylistDetailRoute("playlist_detail/{playlistId}");

    public PlaylistDetailRoute(String route) {
        super(route);
    }
}
