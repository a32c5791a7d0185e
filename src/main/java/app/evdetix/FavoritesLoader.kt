/*
 * Fills the TV provider's channels from the active playlist's library: for each ChannelCategory it
 * publishes the channel, then builds program specs from movies, series or live channels and syncs
 * the first 20 that are not hidden. Each repository flow is read once via firstOrNull, so a call
 * is a one-time snapshot rather than a live subscription. When there is no active playlist,
 * nothing is published or synced.
 */
package app.evdetix

import app.channel.repository.ChannelCategory
import app.channel.repository.TvProviderRepository
import app.epg2.FavoriteRepository
import app.epg2.PlaylistImporter
import app.epg2.SeriesLookup
import app.movies.CategoryDao
import app.movies.MovieDao
import app.prefs.AppPreferences
import java.time.Year
import kotlinx.coroutines.flow.firstOrNull

class FavoritesLoader(
    private val tvProvider: TvProviderRepository,
    private val playlistRepository: PlaylistImporter,
    private val seriesRepository: SeriesLookup,
    private val xtreamRepository: MovieDao,
    private val remoteApi: CategoryDao,
    private val favoriteRepository: FavoriteRepository,
    private val mapper: ProgramSpecFactory,
    private val preferences: AppPreferences
) {

    suspend fun loadFavorites() {
        val playlists = playlistRepository.observeActivePlaylist().firstOrNull() ?: return
        val playlistId = playlists.id
        val hidden = preferences.getHiddenProgramIds()
        ChannelCategory.values().forEach { category ->
            tvProvider.publishChannel(category)
            // Trimming to 20 happens before hidden ids are removed, so a category with hidden
            // items syncs fewer than 20, for example 20 taken with 3 hidden leaves 17.
            val list = loadCategoryItems(category, playlistId).take(20)
            tvProvider.syncPrograms(category, list.filter { it.internalProviderId !in hidden })
        }
    }

    private suspend fun loadCategoryItems(
        category: ChannelCategory,
        playlistId: Long
    ): List<ProgramSpec> {
        return when (category) {

            // ✅ Current year movies + series
            ChannelCategory.NOUVEAUTES -> {
                // Year.now() reads the system clock in the default time zone.
                val currentYear = Year.now().value
                val movies = xtreamRepository.moviesByYear(playlistId, currentYear, 25)
                    .firstOrNull()
                    .orEmpty()
                    .mapNotNull { mapper.movieSpec(it, category) }
                // The limit comes first here, and the year is passed as text followed by a percent
                // sign, unlike the plain integer given to moviesByYear.
                val series = seriesRepository.querySeriesByYear(25,playlistId, "$currentYear%").firstOrNull().orEmpty()
                    .mapNotNull { mapper.seriesSpec(it, category) }

                // Interleave movies + series
                interleave(movies, series)


            }

            // ✅ POPULAR
            ChannelCategory.POUR_VOUS ->
                xtreamRepository.queryTopMovies(playlistId).firstOrNull().orEmpty()
                    .take(25).mapNotNull { mapper.movieSpec(it, category) }

            // ✅ Favorites (movies + series)
            ChannelCategory.FAVORIS -> {
                val movieIds = favoriteRepository.observeFavorites("MOVIE").firstOrNull()?.map { it.contentId }.orEmpty()

                val seriesIds = favoriteRepository.observeFavorites("SERIES").firstOrNull()?.map { it.contentId }.orEmpty()
                // Empty favorite lists skip the lookup entirely, so no query runs with an empty id
                // list.
                val movies =if (movieIds.isEmpty()) emptyList() else {
                    xtreamRepository.moviesByIds(movieIds)
                        .mapNotNull { mapper.movieSpec(it, category) }
                }

                val series = if (seriesIds.isEmpty()) emptyList() else {
                    // Each series is loaded with its own call, and ids that return null are
                    // dropped.
                    seriesIds.mapNotNull { id ->
                        seriesRepository.loadSeries(id)
                    }
                }
                // Specs the mapper cannot build come back as null and are dropped, just as for
                // movies.
                val seriesSpecs = series.mapNotNull { mapper.seriesSpec(it, category) }
                interleave(movies, seriesSpecs)
            }

            // ✅ LIVE FAVORITES
            ChannelCategory.LIVE_FAVS -> {
                val channelIds = favoriteRepository.observeFavorites("LIVE").firstOrNull()?.map { it.contentId }.orEmpty()
                // This returns from loadCategoryItems directly, so the category syncs an empty
                // list.
                if (channelIds.isEmpty()) return emptyList()

                remoteApi.channelsByIds(channelIds).firstOrNull().orEmpty().mapNotNull { channel ->
                    channel.logoUrl?.takeIf { it.isNotBlank() }?.let {
                        ProgramSpec(
                                category,
                                "channel_${channel.id}",
                                channel.name,
                                null,
                                it,
                                0, 6, null, // 16:9 logo, TYPE_CHANNEL, no year
                                "dalridor://play/live/${channel.id}"
                            )
                    }
                }
            }


        }
    }

    // ✅ Interleave helper
    private fun interleave(
        first: List<ProgramSpec>,
        second: List<ProgramSpec>
    ): List<ProgramSpec> {
        val result = mutableListOf<ProgramSpec>()

        val it1 = first.iterator()
        val it2 = second.iterator()

        // Items alternate until both lists run out, so [a, b, c] and [x] give a, x, b, c.
        while (it1.hasNext() || it2.hasNext()) {
            if (it1.hasNext()) result.add(it1.next())
            if (it2.hasNext()) result.add(it2.next())
        }

        return result
    }


}
