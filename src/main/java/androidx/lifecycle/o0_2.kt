package androidx.lifecycle

import app.featured.VodHomeViewModel
import app.movies.SeriesDaoImpl
import eb.home.HomeSnapshot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home's first rows from the snapshot of the last session (files/home_snapshot.json, read at start):
 * each row still empty gets the movies or series of its saved ids, in their saved order (ids no longer in
 * the database are skipped). The rows' own queries replace them once loaded.
 */
class o0_2(
    private val cached: HomeSnapshot,
    private val vm: VodHomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private fun <T> seed(row: MutableStateFlow<List<T>>, items: List<T>) {
        if (row.value.isEmpty()) row.value = items
    }

    override suspend fun invoke(scope: CoroutineScope) {
        suspend fun movies(ids: List<Long>) = vm.movieDetailsSource.moviesByIds(ids).associateBy { it.id }.let { m -> ids.mapNotNull { m[it] } }
        suspend fun series(ids: List<Long>) = ids.mapNotNull { (vm.seriesSource as SeriesDaoImpl).findSeriesById(it) }
        @Suppress("UNCHECKED_CAST")
        fun ids(list: List<*>) = list as List<Long>
        seed(vm.recentMovies, movies(ids(cached.recentMovieIds)))
        seed(vm.popularMovies, movies(ids(cached.popularMovieIds)))
        seed(vm.topMovies, movies(ids(cached.topRatedMovieIds)))
        seed(vm.recentSeries, series(ids(cached.recentSeriesIds)))
        seed(vm.topSeries, series(ids(cached.topRatedSeriesIds)))
    }
}
