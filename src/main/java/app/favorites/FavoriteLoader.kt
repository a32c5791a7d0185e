/*
 * Emits one of three flows into the given collector, chosen by variant. Variant 0 reads favorites
 * filtered by a numeric type code, and variant 1 hands off to FavoritesFlowBlock. Any other
 * variant takes a list of favorites and, through load, turns it into one combined stream. load
 * sorts the favorites by content type, looks up the movies, series and channels they point to, and
 * merges them with movie watch progress in FavoritesCombiner.
 */
package app.favorites

import ae.a_2
import app.dao.MovieDaoImpl
import app.movies.FavoriteQueryCallable
import app.movies.MovieQueryCallable
import app.movies.SeriesDaoImpl
import app.data.SeriesQueryCallable
import app.flows.FavoritesFlowBlock
import com.dalridor.data.local.entity.FavoriteEntity
import com.dalridor.data.local.AppDatabase_Impl
import app.ui.util.a0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import p7.o_2

class FavoriteLoader(
    private val dbManager: PlaylistViewModel,
    private val variant: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (variant) {
            0 -> {
                val favoriteRepository = dbManager.favoriteRepository
                // 1 = live, 2 = movies, 3 = series, anything else = all favorites
                val favoritesFlow = when ((value as Number).toInt()) {
                    1 -> favoriteRepository.getFavoritesByType("LIVE")
                    2 -> favoriteRepository.getFavoritesByType("MOVIE")
                    3 -> favoriteRepository.getFavoritesByType("SERIES")
                    else -> {
                        val favoriteDao = favoriteRepository.favoriteDao
                        // The first argument is the count of bound parameters, matching the size
                        // passed at the other queries here, so it is zero for this query with no
                        // parameters.
                        val query = o_2.e(0, "SELECT * FROM favorites ORDER BY addedAt DESC")
                        a_2.T(favoriteDao.db as AppDatabase_Impl, arrayOf("favorites"),
                            FavoriteQueryCallable(favoriteDao, query, 2))
                    }
                }
                collector.emitAll(favoritesFlow)
            }
            1 -> collector.emitAll(flow(FavoritesFlowBlock(value, dbManager)))
            else -> collector.emitAll(load(value as List<FavoriteEntity>))
        }
    }

    /**
     * Favorites whose contentType is not exactly "MOVIE", "SERIES" or "LIVE" go into no id list,
     * but they are still passed to FavoritesCombiner.
     */
    private fun load(favorites: List<FavoriteEntity>): Flow<Any?> {
        val movieIds = favorites.filter { it.contentType == "MOVIE" }.map { it.contentId }
        val seriesIds = favorites.filter { it.contentType == "SERIES" }.map { it.contentId }
        val channelIds = favorites.filter { it.contentType == "LIVE" }.map { it.contentId }
        android.util.Log.e("FavDbg", "ids movie=$movieIds series=$seriesIds live=$channelIds")

        // An empty id list skips the query and yields one empty list, so no "IN ()" statement is
        // ever built.
        val movieF = (if (movieIds.isEmpty()) flowOf(emptyList<Any?>()) else {
            val movieDao = dbManager.movieDao as MovieDaoImpl
            val builder = StringBuilder()
            builder.append("SELECT * FROM movies WHERE id IN (")
            val size = movieIds.size
            a0_2.n(size, builder)
            val query = o_2.e(size, builder.append(")").toString())
            // Bind indexes start at 1 and run to size, one per id. For example, ids [7, 9] are
            // bound at 1 and 2, matching the size of 2 given to o_2.e.
            var index = 1
            for (id in movieIds) {
                query.s(index, id)
                index++
            }
            a_2.T(movieDao.db as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(movieDao, query, 1))
        })
            .onStart { emit(emptyList<Any?>()) }
            .onEmpty { emit(emptyList<Any?>()) }

        val seriesF = (if (seriesIds.isEmpty()) flowOf(emptyList<Any?>()) else {
            val seriesDao = dbManager.seriesDao as SeriesDaoImpl
            val builder = StringBuilder()
            builder.append("SELECT * FROM series WHERE id IN (")
            val size = seriesIds.size
            a0_2.n(size, builder)
            val query = o_2.e(size, builder.append(")").toString())
            var index = 1
            for (id in seriesIds) {
                query.s(index, id)
                index++
            }
            a_2.T(seriesDao.db, arrayOf("series"), SeriesQueryCallable(seriesDao, query, 1))
        })
            .onStart { emit(emptyList<Any?>()) }
            .onEmpty { emit(emptyList<Any?>()) }

        // Channels come from the repository rather than from a hand-built IN query.
        val channelF = (if (channelIds.isEmpty()) flowOf(emptyList<Any?>()) else dbManager.channelRepository
            .getChannelsByIds(channelIds))
            .onStart { emit(emptyList<Any?>()) }
            .onEmpty { emit(emptyList<Any?>()) }

        // Movie progress is always loaded, even when no movie is among the favorites.
        val progressF = dbManager.watchProgressRepository.getProgressByType("MOVIE")
            .onStart { emit(emptyList<Any?>()) }
            .onEmpty { emit(emptyList<Any?>()) }

        // combine emits only after each of the four flows has emitted at least once. onStart makes
        // each flow emit an empty list at once, so the first combined value has all lists empty,
        // and later values swap in each query result as it arrives. onEmpty covers a flow that
        // completes without emitting.
        return combine(movieF, seriesF, channelF, progressF, FavoritesCombiner(favorites))
    }
}
