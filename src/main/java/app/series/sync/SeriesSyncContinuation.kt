package app.series.sync

import app.series.SeriesViewModel
import app.ui2.TrailerIdFlow

/**
 * A flow body picked by mode (the merged flow-builder lambda its callers name; written from them).
 * Mode 2 (SeriesViewModel's trailer state): for a series id, the YouTube id of the series' trailer,
 * or null when there is no id, no such series or no valid trailer key.
 */
class SeriesSyncContinuation(value: Any?, owner: Any?, continuation: Any?, mode: Int) :
    TrailerIdFlow(value, { (owner as SeriesViewModel).database.findSeriesById(it)?.trailerYoutubeKey })
