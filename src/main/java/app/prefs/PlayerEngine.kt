package app.prefs

/** Playback engine choice, stored by name in the preferences. */
enum class PlayerEngine { EXOPLAYER, VLC }
