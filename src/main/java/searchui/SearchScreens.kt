@file:JvmName("SearchScreens")

package searchui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.playback2.ChannelSearchViewModel
import app.playback2.ContentItem
import app.theme.Typography
import app.util.compat.PosterRow
import com.dalridor.R

// The minifier's searchui.SearchScreens (NavScreens case 2, route search): the search screen as the navigation host calls it.

/**
 * The search (route search): a query field, then the active playlist's movies and series that match it (title, genre,
 * provider's name), one row each with its count. A movie opens its detail, a series its detail.
 */
@Composable
fun SearchScreen(nav: NavController, viewModel: ChannelSearchViewModel?) {
    val vm: ChannelSearchViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    val query by vm.searchQuery.collectAsState()
    val results by vm.searchResults.collectAsState()
    val text = Color(colors.textHi.toULong())
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState())
            .padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.nav_search), color = text, style = Typography.headlineMedium)
        OutlinedTextField(query, vm::updateQuery, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.search_placeholder)) }, singleLine = true)
        listOf(
            Triple(R.string.search_movies_count, results.movies) { item: ContentItem -> "movie/${item.id}" },
            Triple(R.string.search_series_count, results.series) { item: ContentItem -> "series_detail/${item.id}" },
        ).filter { it.second.isNotEmpty() }.forEach { (title, items, route) ->
            PosterRow(stringResource(title, items.size), items, colors, nav, { it.id }, { it.posterUrl }, { it.decodedTitle }, { 200.dp }, route)
        }
    }
}
