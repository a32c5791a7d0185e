package app.library.paging

import app.paging.PagedWindow
import kotlinx.coroutines.CoroutineScope

/** Distance in items from either end of the window at which the next page is requested. */
private const val PREFETCH_THRESHOLD = 600

/**
 * Moves the paged window along with the scroll position: near the end of the
 * loaded items the following page is loaded, near the start the previous one.
 */
internal class ScrollSync(
    val first: Int,
    val total: Int,
    val pager: PagedWindow<*>,
    val value: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both variants behave the same.
        if (first >= total - PREFETCH_THRESHOLD) {
            // The end check runs first, so when total is 1200 or less and both tests hold (e.g.
            // total 1000, first 500), loadNext wins.
            pager.loadNext()
        } else if (first <= PREFETCH_THRESHOLD) {
            pager.loadPrevious()
        }
    }
}
