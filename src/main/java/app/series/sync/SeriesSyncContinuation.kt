package app.series.sync

import app.series.SeriesViewModel
import app.youtube.YoutubeIdParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow body picked by mode (the merged flow-builder lambda its callers name; written from them).
 * Mode 2 (SeriesViewModel's trailer state): for a series id, the YouTube id of the series' trailer,
 * or null when there is no id, no such series or no valid trailer key.
 */
class SeriesSyncContinuation(
    private val value: Any?,
    private val owner: Any?,
    continuation: Any?,
    private val mode: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val id = value as Long?
        val series = if (id == null) null else (owner as SeriesViewModel).database.findSeriesById(id)
        collector.emit(YoutubeIdParser.parseVideoId(series?.trailerYoutubeKey))
    }
}
