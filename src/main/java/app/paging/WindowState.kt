package app.paging

/** Keys of the first and last page of a [PagedWindow] (written from its callers). */
class WindowState(firstKey: Any?, lastKey: Any?) {
    val start: Any? = firstKey
    val end: Any? = lastKey
}

/** First and last key of one loaded page. */
internal class PageBounds<T>(val first: T, val last: T)
