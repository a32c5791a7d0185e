/*
 * Each helper returns early when a loading flag or an empty state holder shows there is nothing to
 * do, and otherwise calls the filter, the source or the movie repository.
 */
package app.content

import app.melnenia.ContinueWatchingViewModel
import app.melnenia.ResumeItem
import app.playback.DatabaseHolder
import kotlinx.coroutines.delay
import p1.x_2
import app.series.sync.t1_2
import w0.u0_2

suspend fun retryFetchLoading(
  loading: Boolean,
  filter: x_2,
  source: t1_2,
  loadingSeasons: u0_2,
  seasons: u0_2,
) {
  if (loadingSeasons.value as Boolean) return
  if ((seasons.value as List<*>).isEmpty()) return
  if (loading) return
  try {
    filter.a()
    // The flag is set only after filter.a() returns, so a throwing call leaves loadingSeasons
    // unchanged.
    loadingSeasons.value = true
    delay(16L)
    val flow = source.a.f()
    hb.i.N(source, -flow)
  } catch (e: Exception) {
    return
  }
}

suspend fun retryFetchItems(
  loading: Boolean,
  filter: x_2,
  loadingSeasons: u0_2,
  seasons: u0_2,
  title: u0_2,
) {
  if (loading) return
  if ((loadingSeasons.value as List<*>).isEmpty()) return
  delay(160L)
  // The filter is called only when seasons and title are both still null after the 160 ms wait.
  if (seasons.value == null && title.value == null) {
    try {
      filter.a()
    } catch (e: Exception) {
      return
    }
  }
}

suspend fun retryFetchMovie(
  loading: Boolean,
  viewModel: ContinueWatchingViewModel,
  item: ResumeItem,
  state: u0_2,
) {
  // Unlike the other helpers, this one acts only while loading is true.
  if (!loading) return
  state.value = (viewModel.movieRepository as DatabaseHolder).getMovie(item.contentId)
}
