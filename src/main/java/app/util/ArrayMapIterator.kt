package app.util

import app.util.c_2

/** Iterates over the non-empty slots of the map's backing array. */
internal class ArrayMapIterator<T : Any>(private val array: c_2<T>) : AbstractIterator<T>() {
    /**
     * Starts before slot 0 so that the first increment visits slot 0.
     */
    private var index: Int = -1

    override fun computeNext() {
        do {
            index++
        } while (index < array.n.size && array.n[index] == null)

        // Null slots are skipped. Running past the array ends the iteration.
        if (index >= array.n.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(array.n[index] as T)
        }
    }
}
