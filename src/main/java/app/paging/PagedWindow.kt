package app.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Maximum number of pages kept in the window. */
private const val MAX_WINDOW = 6

/**
 * Bidirectional sliding window of loaded pages with range bounds tracking,
 * using next/previous page loaders.
 */
internal class PagedWindow<T : Any>(
    private val pageSize: Int,
    private val nextLoader: suspend (T?, Int) -> List<T>,
    private val prevLoader: suspend (T, Int) -> List<T>
) {
    private val pages = ArrayDeque<PageBounds<T>>()

    private var nextExhausted = false
    /**
     * The window starts from the beginning via refresh, so nothing precedes it until a page is
     * evicted.
     */
    private var prevExhausted = true

    private val mutex = Mutex()

    private val stateFlow = MutableStateFlow<app.paging.WindowState?>(null)

    val state = stateFlow.asStateFlow()

    /**
     * Asynchronously loads the next subsequent page into the sliding window.
     */
    suspend fun loadNext() {
        mutex.withLock {
            // Nothing loads until refresh has placed a first page, because the cursor comes from
            // an existing page.
            if (nextExhausted || pages.isEmpty()) return

            val lastLoaded = pages.last().last
            val nextItems = nextLoader(lastLoaded, pageSize)

            if (nextItems.isEmpty()) {
                nextExhausted = true
                return
            }

            pages.addLast(PageBounds(nextItems.first(), nextItems.last()))
            // A short page marks the end and saves another loader call that would return nothing.
            nextExhausted = nextItems.size < pageSize

            // Evicting the oldest page leaves data before the window that can be reloaded, so
            // backward loading is enabled again.
            if (pages.size > MAX_WINDOW) {
                pages.removeFirst()
                prevExhausted = false
            }
            publishState()
        }
    }

    /**
     * Asynchronously loads the previous preceding page into the sliding window.
     */
    suspend fun loadPrevious() {
        mutex.withLock {
            if (prevExhausted || pages.isEmpty()) return

            val firstLoaded = pages.first().first
            // Asks for one extra item as a probe: with pageSize 20, getting 21 back means more
            // pages precede, and only 20 are kept.
            val prevItems = prevLoader(firstLoaded, pageSize + 1)

            if (prevItems.isEmpty()) {
                prevExhausted = true
                return
            }

            val reversed = if (prevItems.size > pageSize) {
                prevItems.takeLast(pageSize)
            } else {
                prevItems
            }
            prevExhausted = prevItems.size <= pageSize

            pages.addFirst(PageBounds(reversed.first(), reversed.last()))

            if (pages.size > MAX_WINDOW) {
                pages.removeLast()
                nextExhausted = false
            }
            publishState()
        }
    }

    private fun publishState() {
        if (pages.isEmpty()) {
            stateFlow.value = null
        } else {
            stateFlow.value = app.paging.WindowState(
                firstKey = pages.first().first,
                lastKey = pages.last().last
            )
        }
    }

    /**
     * Clears loaded pages and restores the sliding window to its default layout.
     */
    suspend fun refresh() {
        mutex.withLock {
            pages.clear()
            prevExhausted = true
            nextExhausted = false

            val initial = nextLoader(null, pageSize)
            if (initial.isEmpty()) {
                stateFlow.value = null
                nextExhausted = true
                return
            }

            pages.addLast(PageBounds(initial.first(), initial.last()))
            nextExhausted = initial.size < pageSize
            publishState()
        }
    }

    /** The window's bounds as pages load, which the list flows turn into rows. */
    val items get() = state

    /** Loads the first page unless the window holds one already. */
    suspend fun ensureLoaded() {
        if (stateFlow.value == null) refresh()
    }
}
