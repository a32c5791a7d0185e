package app.playlist3;

/**
 * États vides de l'écran playlist.
 * MISSING_PLAYLIST : pas de playlist active.
 */
public final class EmptyUiState implements PlaylistUiState {
    /**
     * These are distinct instances with no equals, so states compare by identity.
     */
    public static final EmptyUiState IDLE = new EmptyUiState();
    public static final EmptyUiState MISSING_PLAYLIST = new EmptyUiState();
}
