/*
 * Runs the two collections a MoviesViewModel starts, chosen by mode. In mode 0 it receives movie
 * lists and keeps owner.searchQueryState pointing at a row in the latest list. In any other mode
 * it receives a selected id and starts a detail fetch for it. The id collector reads the debounced
 * searchQueryState that mode 0 writes. owner.loadingIds is the shared state that keeps one movie
 * from being fetched twice at once.
 */
package app.library.paging

import androidx.lifecycle.viewModelScope
import app.featured.rowId
import app.playback.DatabaseHolder
import com.dalridor.data.local.entity.MovieEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class MovieCollector : FlowCollector<Any?> {

    private var mode: Int
    private var owner: MoviesViewModel

    constructor(mode: Int, owner: MoviesViewModel) {
        this.mode = mode
        this.owner = owner
    }

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            val emitted = value as List<MovieEntity>?
            val selected = owner.searchQueryState
            // A null or empty list leaves the current selection untouched.
            if (emitted.isNullOrEmpty()) return

            // A null selection counts as not current, so the first row gets selected. With rows 5
            // and 9, a selection of 9 is kept and a selection of 3 becomes 5.
            val selectedMovie = selected.value as Long?
            val stillCurrent = selectedMovie?.let { current ->
                val frameList = emitted as Iterable<MovieEntity>
                frameList.any { it.rowId == current }
            } ?: false
            if (stillCurrent) return

            val first = emitted.first()
            val rowId = first.rowId
            selected.value = rowId
            return
        }

        // Only modes other than 0 reach this point, and they treat the value as a row id.
        val id = value as Long?
        loadMovie(id)
    }

    private suspend fun loadMovie(id: Long?) {
        if (id == null) return

        val repositoryHelper = owner.movieRepositoryHelper as DatabaseHolder
        val movie = repositoryHelper.getById(id)
        if (movie == null) return

        val plot = movie.plot
        val hasPlot = plot?.isNotBlank() == true
        // A movie that already has a non-blank plot needs no detail fetch.
        if (hasPlot) return

        val streamId = movie.streamId
        // A streamId of zero or below gives nothing to fetch with.
        if (streamId <= 0) return

        val loadingIds = owner.loadingIds
        val rowId = movie.rowId
        val added = loadingIds.add(rowId)
        // A fetch is launched only when add reports a new entry, so repeated emits of one id do
        // not start a second fetch.
        if (!added) return

        owner.viewModelScope.launch {
            fetchDetails(owner, movie, 0)
        }
    }
}
