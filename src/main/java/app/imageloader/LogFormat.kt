package app.imageloader

/** R8 outline of string building, used statically (the minifier's app.imageloader.LogFormat). */
object LogFormat {
    /** concat(2, 5, "S", " · E") = "S2 · E5". */
    @JvmStatic fun concat(a: Int, b: Int, prefix: String, separator: String): String = prefix + a + separator + b
}
