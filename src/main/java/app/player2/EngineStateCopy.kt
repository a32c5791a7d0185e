package app.player2

/** Kotlin callers' copy of an [EngineState] with the named fields changed (Java callers use copy$default). */
fun EngineState.copy(
    isPlaying: Boolean = this.isPlaying, isBuffering: Boolean = this.isBuffering, positionMs: Long = this.positionMs,
    durationMs: Long = this.durationMs, bufferedMs: Long = this.bufferedMs, error: String? = this.error,
    errorHttpCode: Int? = this.errorHttpCode, isEnded: Boolean = this.isEnded,
) = EngineState(isPlaying, isBuffering, positionMs, durationMs, bufferedMs, error, errorHttpCode, isEnded)
