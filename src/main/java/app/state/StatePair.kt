/*
 * StatePair holds two optional callbacks and copies them into a PairRecord, either a new one from
 * f or an existing one passed to g. Equality compares the callbacks by reference.
 */
package app.state

import k1.q_2
import k2.x0_2

internal class StatePair(first: ((Any) -> Unit)?, second: ((Any) -> Unit)?) : x0_2() {
    @PublishedApi
    internal val first : ((Any) -> Unit)?
    @PublishedApi
    internal val second : ((Any) -> Unit)?

    // Creates a new record holding both callbacks.
    override fun f(): q_2 {
        val s = PairRecord()
        s.first = first
        s.second = second
        return s
    }

    // Copies the current callbacks into an existing record.
    override fun g(value: q_2) {
        // The cast throws ClassCastException if value is not a PairRecord.
        val s = value as PairRecord
        s.first = first
        s.second = second
    }

    init {
        this.first = first
        this.second = second
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StatePair) {
            return false
        }
        val that = other
        // Callbacks are compared with === because lambdas do not define structural equality.
        if (this.first !== that.first) {
            return false
        }
        return this.second === that.second
    }

    override fun hashCode(): Int {
        var i = 0
        // For example, two null callbacks hash to 0. Identical references give equal hashes, so
        // hashCode agrees with equals.
        val i2 =
            (if (this.first != null) this.first!!.hashCode() else 0) * 31
        if (this.second != null) {
            i = this.second!!.hashCode()
        }
        return i2 + i
    }
}
