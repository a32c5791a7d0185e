package app.library.paging

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Clears the selection and scrolls the list back to the top. */
class ResetSelection(
    val listState: LazyListState,
    val selectedIndex: MutableState<Int>,
    val value: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both variants behave the same.
        selectedIndex.value = -1
        // Selection is cleared before scrollToItem suspends, so it stays cleared even if the
        // scroll is cancelled.
        listState.scrollToItem(0)
    }
}
