package app.text

import app.time.TextNormalizer

/** The search text of a name and its other titles, in the extension form its callers use (TextNormalizer.joinNonBlank). */
fun String.joinWithDefaults(s2: String? = null, s3: String? = null): String = TextNormalizer.joinNonBlank(this, s2, s3, null)
