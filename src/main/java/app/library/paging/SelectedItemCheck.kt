package app.library.paging

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.SeriesEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list to the item with the selected id unless that item is
 * already visible. Variant 0 works on movies, any other on series.
 */
class SelectedItemCheck(
    val listState: LazyListState,
    val selectedId: MutableState<Long?>,
    val items: MutableState<out List<*>?>,
    val value: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedId.value == null) return
        val current = items.value
        // A null or empty list has nothing to find, so nothing scrolls.
        if (current == null || current.isEmpty()) return
        val index = when (value) {
            // The cast checks only List; a wrong element type throws ClassCastException at it.id.
            0 -> (items.value as List<MovieEntity>?)?.indexOfFirst { it.id == selectedId.value } ?: -1
            else -> (items.value as List<SeriesEntity>?)?.indexOfFirst { it.id == selectedId.value } ?: -1
        }
        if (index < 0) return
        // Only an off-screen item triggers scrollToItem, so a visible selection never jumps the
        // list.
        if (listState.layoutInfo.visibleItemsInfo.any { it.index == index }) return
        listState.scrollToItem(index)
    }
}
