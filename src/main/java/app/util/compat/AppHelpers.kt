/*
 * Builds two library screens from ViewModel state: the favourites screen and the series catalog.
 * FavoritesScreen takes the given ViewModel or resolves one, observes three favourite flows by
 * content type, keeps the non-empty ones as titled sections with a route builder each, and draws
 * them through PosterRow inside one scrolling column. PosterRow lays out a lazy horizontal row of
 * clickable poster cards and navigates to whatever route the caller computes for the clicked item.
 * SeriesScreen collects five of the ViewModel's state flows, casts them into CatalogScreen's
 * arguments and writes the user's category, sort and focus choices back into the ViewModel's
 * mutable state.
 */
@file:JvmName("AppHelpers")

package app.util.compat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.favorites.FavoriteViewModel
import app.theme.M3UColorScheme
import app.theme.Typography
import coil.compose.AsyncImage
import com.dalridor.R
import com.dalridor.data.local.entity.FavoriteEntity

// The minifier's app.util.compat.AppHelpers: the favourites screen as the navigation host calls it.

/**
 * The favourites (route favorites): the favourite channels, movies and series, newest first, one row each
 * (empty rows are left out). A movie opens its detail, a series its detail, a channel the live TV screen.
 */
@Composable
fun FavoritesScreen(nav: NavController, viewModel: FavoriteViewModel?) {
    // With a null argument, viewModel() resolves from the current LocalViewModelStoreOwner, which
    // MainActivity sets per back-stack entry to an owner backed by Hilt's factory, so the
    // ViewModel lives as long as the route's entry.
    val vm: FavoriteViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    val repository = vm.favoriteRepository
    // Keying remember on the repository keeps one flow across recompositions; a fresh flow each
    // time would restart collectAsState from its empty initial list.
    val channels by remember(repository) { repository.observeFavorites("LIVE") }.collectAsState(emptyList())
    val movies by remember(repository) { repository.observeFavorites("MOVIE") }.collectAsState(emptyList())
    val series by remember(repository) { repository.observeFavorites("SERIES") }.collectAsState(emptyList())
    // Until the first emissions every list is the initial empty one, so all sections are filtered
    // out and only the heading shows; a movie with contentId 42 routes to "movie/42", while every
    // channel goes to "livetv" whatever the item.
    val sections = listOf(
        Triple(R.string.favorites_section_channels, channels) { _: FavoriteEntity -> "livetv" },
        Triple(R.string.favorites_section_movies, movies) { f: FavoriteEntity -> "movie/${f.contentId}" },
        Triple(R.string.favorites_section_series, series) { f: FavoriteEntity -> "series_detail/${f.contentId}" },
    ).filter { it.second.isNotEmpty() }
    // The scheme's colours are numbers turned into Compose's packed Color value through toULong,
    // as are textHi and bgElevated below; the padding comes after verticalScroll, so it lies
    // inside the scrolled content.
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState())
            .padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.nav_favorites), color = Color(colors.textHi.toULong()), style = Typography.headlineMedium)
        // Each Triple destructures into title, items and route; cards get 80 dp images when
        // contentType is "LIVE" and 200 dp otherwise.
        sections.forEach { (title, items, route) ->
            PosterRow(stringResource(title), items, colors, nav, { it.id }, { it.posterUrl }, { it.name },
                { if (it.contentType == "LIVE") 80.dp else 200.dp }, route)
        }
    }
}

/** A titled row of poster cards (the favourites' and the search's rows); a card opens its item's [route]. */
@Composable
internal fun <T> PosterRow(
    title: String, items: List<T>, colors: M3UColorScheme, nav: NavController, key: (T) -> Long, poster: (T) -> String,
    name: (T) -> String, imageHeight: (T) -> Dp, route: (T) -> String,
) {
    // The title and the row are emitted as siblings in the caller's layout, so in
    // FavoritesScreen's Column each gets its own 16 dp spacing.
    Text(title, color = Color(colors.textHi.toULong()), style = Typography.titleLarge)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The key ties each card's state to its item id across scrolling and list changes; two
        // items with the same id in one row make the lazy list throw.
        items(items, key = key) { item ->
            Card(
                onClick = { nav.navigate(route(item)) },
                modifier = Modifier.width(140.dp),
                colors = CardDefaults.cardColors(containerColor = Color(colors.bgElevated.toULong())),
            ) {
                // A blank poster URL becomes a null model, so the loader gets no address and the
                // card keeps an empty box of the given height.
                AsyncImage(
                    model = poster(item).ifBlank { null },
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(imageHeight(item)),
                )
                // The card is fixed at 140 dp wide, so long names wrap within it and stop after
                // two lines.
                Text(name(item), Modifier.padding(8.dp), color = Color(colors.textHi.toULong()), style = Typography.bodyMedium, maxLines = 2)
            }
        }
    }
}

/** The series (route series): a focused series is selected, a clicked one opens series_detail/{id}. */
@Composable
fun SeriesScreen(nav: NavController, viewModel: app.series.SeriesViewModel?) {
    // Resolved the same way as in FavoritesScreen when no ViewModel is passed.
    val vm: app.series.SeriesViewModel = viewModel ?: viewModel()
    val categories by vm.seriesFlow.collectAsState()
    val total by vm.seriesFlowCache.collectAsState()
    val category by vm.searchQuery.collectAsState()
    val sort by vm.selectedId.collectAsState()
    val series by vm.visibleSeries.collectAsState()
    // The casts are unchecked, so flows carrying other types fail with ClassCastException when the
    // screen composes; by argument position, searchQuery holds the category, selectedId the sort
    // order, pageRequest receives the focused series' id and a click opens series_detail/{id}.
    @Suppress("UNCHECKED_CAST")
    app.library.paging.CatalogScreen(
        R.string.nav_series, categories as List<app.ui2.CategoryEntry>?, total as Int, category as String?, { vm.searchQuery.value = it },
        sort as app.ui2.SeriesSortOrder, { vm.selectedId.value = it }, series as List<com.dalridor.data.local.entity.SeriesEntity>?, vm.importJob,
        null, null, { it.id }, { it.name }, { it.posterUrl }, { vm.pageRequest.value = it.id }, { nav.navigate("series_detail/${it.id}") },
    )
}
