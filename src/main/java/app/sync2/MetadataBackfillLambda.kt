/*
 * Runs as a suspend function object that rewrites the casefold name column of every row in a list,
 * with kind choosing both the entity cast and the DAO that stores the value.
 */
package app.sync2

import app.text.joinWithDefaults
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.work.MetadataBatchWorker

class MetadataBackfillLambda(
    private val items: List<*>,
    private val worker: MetadataBatchWorker,
    private val kind: Int, // 0=movie, 1=series, otherwise channel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // kind 0 means movies, 1 means series, and any other value means channels; each item is
        // cast with as, so an item of another type throws ClassCastException and ends the loop.
        when (kind) {
            0 -> items.forEach { row ->
                row as MovieEntity
                // The stored value joins name, rawName and localizedTitle through
                // joinWithDefaults.
                worker.movieDao.updateNameCasefolds(
                    rowId = row.id,
                    nameCasefold = row.name.joinWithDefaults(row.rawName, row.localizedTitle),
                )
            }
            1 -> items.forEach { row ->
                row as SeriesEntity
                worker.seriesDao.updateNameCasefolds(
                    rowId = row.id,
                    nameCasefold = row.name.joinWithDefaults(row.rawName, row.localizedTitle),
                )
            }
            else -> items.forEach { row ->
                row as ChannelEntity
                // Channels pass only their name, with no extra parts.
                worker.channelDao.updateNameCasefold(
                    rowId = row.id,
                    nameCasefold = row.name.joinWithDefaults(),
                )
            }
        }
    }
}
