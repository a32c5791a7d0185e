package app.animation

/** R8 outlines of string building and data-class hashing, used statically (the minifier's app.animation.Strings). */
object Strings {
    @JvmStatic fun concat(a: String, b: Int, c: String, d: Int, e: String): String = a + b + c + d + e

    /** One step of a data class's hashCode: (hash + value's hash) * multiplier. */
    @JvmStatic fun hashWith(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier

    /** The same step for any value (a data class's list field). */
    @JvmStatic fun combineHash(hash: Int, multiplier: Int, value: Any): Int = (hash + value.hashCode()) * multiplier
}
