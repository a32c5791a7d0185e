/*
 * Draws a library screen wholly from what its caller passes in: a row of sort chips, a category
 * column headed by an entry for the whole playlist, and a poster grid of the chosen items. Choices
 * go back only through the callbacks, so the screen changes once the caller passes new values. The
 * lambdas for id, name and poster let one layout serve any row type. The grid's first visible
 * index and the item count feed ScrollSync with the paged window, and a change in the total count
 * reloads that window.
 */
package app.library.paging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.paging.PagedWindow
import app.theme.Typography
import app.ui2.CategoryEntry
import app.ui2.SeriesSortOrder
import coil.compose.AsyncImage
import com.dalridor.R

/**
 * Read by SeriesSortOrder ordinal at the chips, so this list must follow the enum's order, and an
 * enum with more than five entries would throw IndexOutOfBoundsException there.
 */
private val sortLabels = listOf(
    R.string.comp_controls_sort_default, R.string.comp_controls_sort_alpha, R.string.comp_controls_sort_rating,
    R.string.comp_controls_sort_year, R.string.comp_controls_sort_date_added,
)

/**
 * The movie and series library screens' common form: the sort choice, the categories with their counts
 * ("all" first: the whole playlist, paged through [window] as the grid scrolls), and the chosen
 * category's items; a focused item is selected, a clicked one opened.
 */
@Composable
internal fun <T> CatalogScreen(
    title: Int, categories: List<CategoryEntry>?, total: Int, category: String?, onCategory: (String?) -> Unit,
    sort: SeriesSortOrder, onSort: (SeriesSortOrder) -> Unit, items: List<T>?, window: PagedWindow<*>?,
    loadingText: Int?, emptyText: Int?, id: (T) -> Long, name: (T) -> String, poster: (T) -> String,
    onFocus: (T) -> Unit, onOpen: (T) -> Unit,
) {
    val colors = xc.e.current
    val hi = Color(colors.textHi.toULong())
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(title), color = hi, style = Typography.headlineMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is selected only when its order equals sort; clicking just calls onSort, so
            // the highlight moves when the caller passes the new sort back.
            items(SeriesSortOrder.entries) { order ->
                FilterChip(order == sort, { onSort(order) }, { Text(stringResource(sortLabels[order.ordinal])) })
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            LazyColumn(Modifier.width(220.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The leading entry has a null name and the total count: clicking it calls
                // onCategory(null), and it is highlighted when category is null. A null categories
                // list leaves only this entry.
                items(listOf(CategoryEntry(null, total)) + categories.orEmpty()) { entry ->
                    Card(
                        onClick = { onCategory(entry.name) },
                        colors = CardDefaults.cardColors(
                            containerColor = Color((if (entry.name == category) colors.bgFocused else colors.bgElevated).toULong()),
                        ),
                    ) {
                        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(entry.name ?: stringResource(R.string.comp_filter_all), color = hi, style = Typography.bodyMedium)
                            Text("${entry.count}", color = Color(colors.textMid.toULong()), style = Typography.labelMedium)
                        }
                    }
                }
            }

            val grid = rememberLazyGridState()
            val shown = items
            // The window's rows are read once: rows stored or deleted under it (an import while the screen is shown) would
            // not show, so when the count (a Room flow) changes, the window is loaded again. The count is kept across
            // windows: the ViewModel's window is a plain field, seen only at the next recomposition, maybe after its load.
            val loadedAt = remember { intArrayOf(total) }
            // For example, first composed with total 40, an import raises it to 55: the effect
            // restarts, sees 40 differs from 55, stores 55 and refreshes the window. A new window
            // with an unchanged total is not refreshed, because loadedAt outlives the key change.
            LaunchedEffect(window, total) { if (loadedAt[0] != total) { loadedAt[0] = total; window?.refresh() } }
            // A null list means still loading and shows loadingText, while an empty list shows
            // emptyText. Either text may be null, leaving the area blank. The return skips both
            // the grid and the scroll effect below.
            if (shown.isNullOrEmpty()) {
                val text = if (shown == null) loadingText else emptyText
                if (text != null) Text(stringResource(text), color = Color(colors.textMid.toULong()), style = Typography.bodyLarge)
                return@Row
            }
            // Restarts, cancelling the previous run, whenever the window, the first visible index
            // or the item count changes. Without a window, nothing is passed to ScrollSync.
            LaunchedEffect(window, grid.firstVisibleItemIndex, shown.size) {
                if (window != null) ScrollSync(grid.firstVisibleItemIndex, shown.size, window, 0).invoke(this)
            }
            LazyVerticalGrid(GridCells.Adaptive(140.dp), state = grid, horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Keys come from id, so ids must be unique within shown or the lazy grid throws.
                // Focus reports the item through onFocus, and a click reports it through onOpen.
                items(shown, key = id) { item ->
                    Card(
                        onClick = { onOpen(item) },
                        modifier = Modifier.onFocusChanged { if (it.isFocused) onFocus(item) },
                        colors = CardDefaults.cardColors(containerColor = Color(colors.bgElevated.toULong())),
                    ) {
                        // A blank poster string becomes a null model, so no blank URL is handed to
                        // the image loader.
                        AsyncImage(
                            model = poster(item).ifBlank { null }, contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().height(200.dp),
                        )
                        Text(name(item), Modifier.padding(8.dp), color = hi, style = Typography.bodyMedium, maxLines = 2)
                    }
                }
            }
        }
    }
}
