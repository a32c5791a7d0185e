@file:JvmName("ScreenUtils")

package app.ui.screens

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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.featured.FeaturedItem
import app.featured.MediaKind
import app.featured.VodHomeViewModel
import app.melnenia.ResumeItem
import app.theme.M3UColorScheme
import app.theme.Typography
import app.util.compat.EntityMappers
import coil.compose.AsyncImage
import com.dalridor.R

// The app's screens as the navigation host calls them (the minifier's app.ui.screens.ScreenUtils).

/**
 * The home (route home): the hero items (continue watching, else the newest), continue watching, the rows
 * of the active playlist and the genre recommendations. A focused item is selected (its details are
 * fetched); a movie or series opens its detail, a continued item its detail too.
 */
@Composable
fun HomeScreen(nav: NavController, viewModel: VodHomeViewModel?) {
    val vm: VodHomeViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    val hero by vm.recommendations.collectAsState()
    val resume by vm.continueWatchingState.collectAsState()
    val recentMovies by vm.recentMoviesState.collectAsState()
    val popularMovies by vm.popularMoviesState.collectAsState()
    val recentSeries by vm.recentSeriesState.collectAsState()
    val topMovies by vm.topMoviesState.collectAsState()
    val topSeries by vm.topSeriesState.collectAsState()
    val forYou by vm.continueItems.collectAsState()
    val open = { item: FeaturedItem ->
        nav.navigate(if (item.kind == MediaKind.MOVIE) "movie/${item.id}" else "series_detail/${item.id}")
    }
    val rows = listOf(
        R.string.home_recent_movies to recentMovies.map(EntityMappers::movieToFeatured),
        R.string.home_popular_movies to popularMovies.map(EntityMappers::movieToFeatured),
        R.string.home_recent_series to recentSeries.map(EntityMappers::seriesToFeatured),
        R.string.home_top_movies to topMovies.map(EntityMappers::movieToFeatured),
        R.string.home_top_series to topSeries.map(EntityMappers::seriesToFeatured),
        R.string.home_for_you to forYou,
    ).filter { it.second.isNotEmpty() }
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState())
            .padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        hero.takeIf { it.isNotEmpty() }?.let { HomeRow(null, it, vm, colors, open, wide = true) }
        if (resume.isNotEmpty()) {
            Text(stringResource(R.string.home_continue), color = Color(colors.textHi.toULong()), style = Typography.titleLarge)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(resume, key = { "${it.contentType}_${it.contentId}" }) { item -> ResumeCard(item, colors, nav, Modifier.width(220.dp), 124.dp) }
            }
        }
        rows.forEach { (title, items) -> HomeRow(title, items, vm, colors, open, wide = false) }
        if (rows.isEmpty() && resume.isEmpty() && hero.isEmpty()) {
            Text(stringResource(R.string.home_empty), color = Color(colors.textMid.toULong()), style = Typography.bodyLarge)
        }
    }
}

@Composable
private fun HomeRow(title: Int?, items: List<FeaturedItem>, vm: VodHomeViewModel, colors: M3UColorScheme, open: (FeaturedItem) -> Unit, wide: Boolean) {
    if (title != null) Text(stringResource(title), color = Color(colors.textHi.toULong()), style = Typography.titleLarge)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(items, key = { "${it.kind}_${it.id}" }) { item ->
            Card(
                onClick = { open(item) },
                modifier = Modifier.width(if (wide) 320.dp else 140.dp).onFocusChanged { if (it.isFocused) vm.selectItem(item) },
                colors = CardDefaults.cardColors(containerColor = Color(colors.bgElevated.toULong())),
            ) {
                AsyncImage(
                    model = (if (wide) item.backdropUrl.ifBlank { item.posterUrl } else item.posterUrl).ifBlank { null },
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(if (wide) 180.dp else 200.dp),
                )
                Column(Modifier.padding(8.dp)) {
                    item.badge?.let { Text(it, color = Color(colors.accent.toULong()), style = Typography.labelMedium) }
                    Text(item.name, color = Color(colors.textHi.toULong()), style = Typography.bodyMedium, maxLines = 2)
                }
            }
        }
    }
}

/** A resume card (home's row, the resume screen's grid): poster, progress, title; a click opens the movie or the series. */
@Composable
internal fun ResumeCard(item: ResumeItem, colors: M3UColorScheme, nav: NavController, modifier: Modifier, imageHeight: Dp) {
    Card(
        onClick = { nav.navigate(if (item.contentType == "MOVIE") "movie/${item.contentId}" else "series_detail/${item.seriesId ?: item.contentId}") },
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color(colors.bgElevated.toULong())),
    ) {
        AsyncImage(
            model = item.posterUrl.ifBlank { null },
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(imageHeight),
        )
        LinearProgressIndicator(
            progress = { item.progressPercent }, modifier = Modifier.fillMaxWidth(),
            color = Color(colors.accent.toULong()), trackColor = Color(colors.bgFocused.toULong()),
        )
        Column(Modifier.padding(8.dp)) {
            Text(item.title, color = Color(colors.textHi.toULong()), style = Typography.bodyMedium, maxLines = 1)
            item.seasonEpisode?.let { Text(it, color = Color(colors.textMid.toULong()), style = Typography.labelMedium) }
        }
    }
}
