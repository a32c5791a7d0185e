package util

/**
 * A URL as the logs show it: the values of the username/password query parameters and the user
 * and password segments of a stream path ([live/|movie/|series/]user/pass/id) become "***".
 */
fun redactUrl(url: String?): String =
    (url ?: "null")
        .replace(Regex("((?:username|password)=)[^&]*"), "\$1***")
        .replace(Regex("^((?:\\w+://)?[^/]+/(?:live/|movie/|series/)?)[^/?]+/[^/?]+/(?=[^/?]+$)"), "\$1***/***/")
