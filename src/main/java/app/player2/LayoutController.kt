package app.player2

/**
 * The player screen's layout state that PlayerViewModel takes (the component's slot 50). Written from its
 * callers: what PlayerViewModel reads (surfaceReady, set by the player's video surface) comes with that screen.
 */
class LayoutController {
    /** True once the player screen's video surface is laid out. */
    val surfaceReady = kotlinx.coroutines.flow.MutableStateFlow(false)
}
