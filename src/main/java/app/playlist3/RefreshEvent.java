package app.playlist3;

/** Événements ponctuels de rafraîchissement de playlist. */
public final class RefreshEvent implements PlaylistEvent {
    /**
     * These are singletons compared by identity; no equals is defined.
     */
    public static final RefreshEvent PLAYLIST_GONE = new RefreshEvent();
    public static final RefreshEvent REFRESH_DONE = new RefreshEvent();
}
