@file:JvmName("MovieUiKt")

package app.library.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui2.CategoryEntry
import app.ui2.SeriesSortOrder
import com.dalridor.R
import com.dalridor.data.local.entity.MovieEntity

// The movies screen as the navigation host calls it (MovieUiKt.MovieScreen; the tree's MovieUiKt.java stays out).

/** The movies (route movies): a focused movie is selected (its details are fetched), a clicked one opens movie/{id}. */
@Composable
fun MovieScreen(nav: NavController, viewModel: MoviesViewModel?) {
    val vm: MoviesViewModel = viewModel ?: viewModel()
    val categories by vm.playlistsFlow.collectAsState()
    val total by vm.playlistsState.collectAsState()
    val category by vm.refreshFlow.collectAsState()
    val sort by vm.sortOrderFlow.collectAsState()
    val movies by vm.filteredMoviesFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    CatalogScreen(
        R.string.nav_movies, categories as List<CategoryEntry>?, total as Int, category as String?, { vm.refreshTrigger.value = it },
        sort as SeriesSortOrder, { vm.sortOrderState.value = it }, movies as List<MovieEntity>?, vm.pagedWindow,
        R.string.movies_loading, if (category == null) R.string.movies_empty_all else R.string.movies_empty_category,
        MovieEntity::id, MovieEntity::name, MovieEntity::posterUrl, { vm.searchQueryState.value = it.id }, { nav.navigate("movie/${it.id}") },
    )
}
