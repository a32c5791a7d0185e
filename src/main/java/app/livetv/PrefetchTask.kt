/*
 * Passes a non-negative position and playlistStore to i; negative positions do nothing.
 */
package app.livetv

class PrefetchTask(
    private val position: Int,
    private val playlistStore: b0.e0_2
) {
    suspend fun invoke() {
        if (position >= 0) {
            b0.e0_2.i(playlistStore, position.coerceAtLeast(0))
        }
    }
}
