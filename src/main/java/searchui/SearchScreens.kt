@file:JvmName("SearchScreens")

package searchui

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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.playback2.ChannelSearchViewModel
import app.playback2.ContentItem
import app.theme.Typography
import coil.compose.AsyncImage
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
            Text(stringResource(title, items.size), color = text, style = Typography.titleLarge)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(items, key = { it.id }) { item ->
                    Card(
                        onClick = { nav.navigate(route(item)) },
                        modifier = Modifier.width(140.dp),
                        colors = CardDefaults.cardColors(containerColor = Color(colors.bgElevated.toULong())),
                    ) {
                        AsyncImage(item.posterUrl.ifBlank { null }, null, Modifier.fillMaxWidth().height(200.dp), contentScale = ContentScale.Crop)
                        Text(item.decodedTitle, Modifier.padding(8.dp), color = text, style = Typography.bodyMedium, maxLines = 2)
                    }
                }
            }
        }
    }
}
