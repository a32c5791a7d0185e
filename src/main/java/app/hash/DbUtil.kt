package app.hash

/** R8 outline of data-class hashing, used statically (the minifier's app.hash.DbUtil). */
object DbUtil {
    /** One step of a data class's hashCode for a Long field: (hash + value's hash) * multiplier. */
    @JvmStatic fun hashLong(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
