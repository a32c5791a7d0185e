package app.epg2

import app.movies.CategoryDao
import app.movies.MovieDao
import com.dalridor.domain.epg.EpgSearchHit

/*
 * The names EpgSyncCoroutine and EpgChannelBatchJob read on the app's classes, joined to their real members.
 */

/** The channels' DAO of the repository (EpgSyncCoroutine.loadEpgHits). */
val ChannelRepository.channelDao: CategoryDao get() = dao

/** The movies' DAO, which the importer names favoriteDao (EpgChannelBatchJob). */
val PlaylistImporter.movieDao: MovieDao get() = favoriteDao

// An EPG search hit's fields under their wire names.
val EpgSearchHit.channelId: String get() = channel_id
val EpgSearchHit.channelName: String? get() = channel_name
val EpgSearchHit.channelLogo: String? get() = channel_logo
val EpgSearchHit.startTimeMs: Long get() = start_time_ms
val EpgSearchHit.endTimeMs: Long get() = end_time_ms
val EpgSearchHit.posterUrl: String? get() = poster_url
