package app.library.paging

import kotlinx.coroutines.flow.debounce

private suspend fun collectDataStore(owner: MoviesViewModel) {
    owner.dataStore.collect(MovieCollector(0, owner))
}

private suspend fun collectDebouncedSearch(owner: MoviesViewModel) {
    // Only values left unchanged for 800 ms reach loadMovie.
    owner.searchQueryState.debounce(800L).collect(MovieCollector(1, owner))
}
