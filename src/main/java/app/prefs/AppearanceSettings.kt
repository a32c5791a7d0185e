package app.prefs

/** Theme and app language as stored; null when not set. */
data class AppearanceSettings(val themeId: String?, val language: String?)
