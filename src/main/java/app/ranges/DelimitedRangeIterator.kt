/*
 * Splits input.text into the ranges between delimiter matches reported by getNextMatch, computing
 * one range ahead on demand. hasNext and next share state, where -1 means not yet computed, 1
 * means a range is ready and 0 means the end.
 */
package app.ranges

import java.util.NoSuchElementException

internal class DelimitedRangeIterator(
    private val input: StatementPool
) : Iterator<IntRange> {
    private var state = -1
    private var nextRange: IntRange? = null

    private var currentStartIndex: Int = 0.coerceIn(0, input.text.length)
    private var nextSearchIndex: Int = currentStartIndex
    private var counter = 0

    private fun computeNext() {
        // A negative search index marks that the last range was already produced.
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        val limit = input.limit
        // With a positive limit, the limit-th range takes the rest of the text. For example, if
        // commas are the matches, limit 2 on "a,b,c" gives 0..0 and then 2..4.
        if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.text.length) {
            nextRange = currentStartIndex..input.text.lastIndex
            nextSearchIndex = -1
        } else {
            val match = input.getNextMatch(input.text, nextSearchIndex)

            if (match == null) {
                nextRange = currentStartIndex..input.text.lastIndex
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                nextRange = currentStartIndex until index
                currentStartIndex = index + length
                // If we found an empty delimiter, skip a character forward to prevent infinite loop.
                nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
            }
        }
        state = 1
    }

    override fun next(): IntRange {
        if (state == -1)
            computeNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            computeNext()
        return state == 1
    }

}
