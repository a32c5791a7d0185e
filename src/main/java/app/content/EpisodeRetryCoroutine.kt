/*
 * Calls client.a() up to ten times, 40 ms apart, but only for an episode id that is in the current
 * list.
 */
package app.content

import com.dalridor.data.local.entity.EpisodeEntity
import kotlinx.coroutines.delay
import p1.x_2
import w0.u0_2

suspend fun retryEpisodeLoad(
  episodeId: Long,
  episodesState: u0_2,
  client: x_2,
) {
  if (episodeId <= 0L) return
  @Suppress("UNCHECKED_CAST")
  val episodes = episodesState.value as List<EpisodeEntity>?
  if (episodes?.isEmpty() == true) return
  // A null list, an empty list or an absent id all return before any attempt.
  if (episodes?.any { it.rowId == episodeId } != true) return
  repeat(10) {
    delay(40L)
    try {
      client.a()
      return
    } catch (e: Exception) {
    }
  }
}
