package app.prefs

/** Playback engine; stored by name under player_engine. */
enum class PlayerEngine { VLC, EXOPLAYER }
