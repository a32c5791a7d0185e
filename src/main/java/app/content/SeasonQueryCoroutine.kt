/*
 * Builds a query for the distinct seasons of one series within a playlist and passes its results
 * to a PlaylistStateCallback; seasonRange works out the returned velocity from a fling through the
 * source.
 */
package app.content

import ae.a_2
import app.movies.EpisodeQueryCallable
import com.dalridor.data.local.AppDatabase_Impl
import h3.q_2
import p7.o_2
import app.background.a2_2

suspend fun loadSeasons(
  repository: ContentRepository,
  seriesId: Long,
  playlistId: Long,
) {
  val seriesRepo = repository.seriesLookup
  // DISTINCT with ORDER BY returns each season once, in ascending order.
  val sql = "SELECT DISTINCT season FROM episodes WHERE seriesInternalId = ?" +
    " AND playlistId = ? ORDER BY season"
  val room = seriesRepo.seriesDao
  // The statement has two bind slots, and they are filled in the same order as the ? marks.
  val statement = o_2.e(2, sql)
  statement.s(1, seriesId)
  statement.s(2, playlistId)
  val flow = a_2.T(
    room.database as AppDatabase_Impl,
    arrayOf("episodes"),
    EpisodeQueryCallable(room, statement, 2),
  )
  flow.a(PlaylistStateCallback(repository, 1))
}

suspend fun seasonRange(
  source: a2_2,
  velocity: q_2,
): q_2 {
  val available = velocity.a
  // Velocity left after the pre-fling dispatch, the fling itself and the post-fling dispatch.
  val total = q_2.d(available, source.f.b(available).a)
  val sum = source.a(total).a
  val result = source.f.a(q_2.d(total, sum), sum)
  return q_2(q_2.d(available, q_2.d(sum, result.a)))
}
