package app.fxlike

/** R8 outline of string building, used statically (the minifier's app.fxlike.DbUtil). */
object DbUtil {
    /** concat(3, "Episode ") = "Episode 3". */
    @JvmStatic fun concat(value: Int, prefix: String): String = prefix + value
}
