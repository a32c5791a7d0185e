package app.library.paging

import kotlinx.coroutines.flow.debounce

private suspend fun collectDataStore(owner: MoviesViewModel) {
    owner.dataStore.collect(MovieCollector(0, owner))
}

private suspend fun collectDebouncedSearch(owner: MoviesViewModel) {
    // Only values left unchanged for 800 ms reach loadMovie.
    owner.searchQueryState.debounce(800L).collect(MovieCollector(1, owner))
}

/** The two collections MoviesViewModel launches at start: kind 0 the movie list, else the debounced selection. */
class ChannelLauncherCoroutine(private val kind: Int, private val owner: MoviesViewModel, continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        if (kind == 0) collectDataStore(owner) else collectDebouncedSearch(owner)
}
