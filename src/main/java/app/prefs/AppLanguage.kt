package app.prefs

/**
 * The app language chosen in the settings, stored by name (locale_prefs "app_language" and the
 * DataStore key of the same name); SYSTEM follows the device, [localeTag] is null for it.
 */
enum class AppLanguage(val localeTag: String?) {
    SYSTEM(null),
    FRENCH("fr"),
    ENGLISH("en"),
    SPANISH("es"),
}
