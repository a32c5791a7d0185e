package app.prefs

/** Stored theme id and app language, null when not set. */
data class AppearanceSettings(val theme: String?, val language: String?)
