/*
 * Turns each parsed playlist item into a channel, movie or episode entity and appends it to a
 * batch list that the caller owns. Titles, season, episode, language, year and quality come from
 * importer.chunkBuffer.resolve. Channels and movies take a stored id from channelIds or movieIds,
 * looked up by stream URL, and their URLs are added to channelKeys or movieKeys. A list holding
 * fewer than 500 entities is never written here, so the caller must write what is left after
 * collection ends. The shared counter drives a progress report every 1000 items and a heap log
 * every 5000 items.
 */
package app.epg2

import android.util.Log
import app.parser.ContentType
import app.parser.ParsedItem
import app.time.TextNormalizer
import com.dalridor.R
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.MovieEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Processes parsed items and buffers them, flushing each batch once it holds 500 entities
class PlaylistItemCollector(
    private val importer: PlaylistImporter,
    private val counter: Ref.IntRef,
    private val channelKeys: HashSet<String>,
    private val channelBatch: ArrayList<ChannelEntity>,
    private val channelIds: Map<String, Long>,
    private val timestamp: Long,
    private val movieKeys: HashSet<String>,
    private val movieBatch: ArrayList<MovieEntity>,
    private val movieIds: Map<String, Long>,
    private val episodeBatch: ArrayList<EpisodeEntity>,
    private val existing: List<Long>,
    private val progressListener: (ImportProgress) -> Unit
) : FlowCollector<ParsedItem> {
    override suspend fun emit(value: ParsedItem) {
        val item = value
        // Resolve runs for every item. Channels use only its kind.
        val parsed = importer.chunkBuffer.resolve(item.name, item.contentType)
        val quality = parsed.kind

        // The counter is incremented before the branch, so the first item counts as 1 and the
        // modulo checks below see the new value.
        counter.element += 1

        when (item.contentType) {
            ContentType.CHANNEL -> {
                channelKeys.add(item.streamUrl)
                // A stream URL not found in channelIds gets id 0L.
                val stableId = channelIds[item.streamUrl] ?: 0L
                // tvArchive is 1 only when catchupSource is non-empty. An empty referrer is stored
                // as null, tvArchiveDuration is always 0, and playlistId is the import timestamp.
                val entity = ChannelEntity(
                    id = stableId,
                    tvgId = item.tvgId,
                    name = item.name,
                    logoUrl = item.logo,
                    groupTitle = item.groupTitle,
                    streamUrl = item.streamUrl,
                    httpUserAgent = item.userAgent,
                    tvArchive = if (item.catchupSource.isNullOrEmpty()) 0 else 1,
                    epgChannelId = item.tvgId,
                    quality = quality?.name,
                    httpReferrer = item.httpReferrer.ifEmpty { null },
                    tvArchiveDuration = 0,
                    playlistId = timestamp,
                    searchText = TextNormalizer.joinWithDefaults(item.name, null, null, 12)
                )
                channelBatch.add(entity)
                if (channelBatch.size >= 500) {
                    importer.channelDao.upsertChannels(channelBatch)
                    // The list is cleared in place rather than replaced, because the caller holds
                    // the same reference to flush the remainder.
                    channelBatch.clear()
                }
            }

            ContentType.MOVIE -> {
                movieKeys.add(item.streamUrl)
                val stableId = movieIds[item.streamUrl] ?: 0L
                // The search text combines the parsed title with the raw name.
                val movieSearchName = TextNormalizer.joinWithDefaults(parsed.title, item.name, null, 12)
                val entity = MovieEntity(
                    id = stableId,
                    name = parsed.title,
                    rawName = item.name,
                    posterUrl = item.logo,
                    groupTitle = item.groupTitle,
                    streamUrl = item.streamUrl,
                    httpUserAgent = item.userAgent,
                    httpReferrer = item.httpReferrer.ifEmpty { null },
                    language = parsed.language,
                    quality = quality?.name,
                    year = parsed.year,
                    searchText = movieSearchName,
                    playlistId = timestamp
                )
                movieBatch.add(entity)
                if (movieBatch.size >= 500) {
                    importer.favoriteDao.insertMovies(movieBatch)
                    movieBatch.clear()
                }
            }

            ContentType.SERIES -> {
                // Episodes get no stored id and no key set. A missing season or episode defaults
                // to 1, and a missing episode title falls back to the raw item name.
                val episodeEntity = EpisodeEntity(
                    seriesName = parsed.title,
                    season = parsed.season ?: 1,
                    episode = parsed.episode ?: 1,
                    title = parsed.episodeTitle ?: item.name,
                    rawName = item.name,
                    posterUrl = item.logo,
                    streamUrl = item.streamUrl,
                    httpUserAgent = item.userAgent,
                    httpReferrer = item.httpReferrer.ifEmpty { null },
                    groupTitle = item.groupTitle,
                    language = parsed.language,
                    quality = quality?.name,
                    playlistId = timestamp
                )
                episodeBatch.add(episodeEntity)
                if (episodeBatch.size >= 500) {
                    importer.trackDao.bulkUpsertEpisodes(episodeBatch)
                    episodeBatch.clear()
                }
            }
        }

        // The total is a count of rows already stored, not of items parsed. For example, 2000
        // series ids, 5000 channel ids and 3000 movie ids give 10000. At item 1000, progress is
        // then interpolated between 2 and 92 for 1000 of 10000.
        val totalItems = existing.size + channelIds.size + movieIds.size
        // Progress is reported only on exact multiples of 1000. With 2500 items, reports come at
        // 1000 and 2000 only.
        if (counter.element % 1000 == 0) {
            progressListener(
                ImportProgress(
                    importer.getLocalizedString(R.string.import_analyzing_items, counter.element),
                    importer.interpolateProgress(2, 92, counter.element, totalItems)
                )
            )
        }
        // Every 5000 items, the count and used heap are logged under the importer's tag.
        if (counter.element % 5000 == 0) {
            Log.i(importer.tag, "M3U: ${counter.element} parsés/insérés, heap=${importer.usedHeapMb()}MB")
        }
    }
}
