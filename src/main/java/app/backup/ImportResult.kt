package app.backup

/** Outcome of a backup export or restore: the file written or read and the playlist count, or why it failed. */
sealed class ImportResult {
    data class Success(val path: String, val count: Int) : ImportResult()

    data class ImportFailure(val reason: String) : ImportResult()
}
