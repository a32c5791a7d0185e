package app.theme

/**
 * The app's colour themes, stored by name under the theme_id preference (theme_<name>_name / _tagline strings), in the
 * order of the tree's ThemeCard, which keys the names by ordinal. SettingsCollector reads it as ThemeId.
 */
enum class AppTheme {
    AMBRE_CINEMA,
    SAPHIR,
    LAGON,
    AMETHYSTE;

    companion object {
        /** Stored names that are not a constant's name: the lower-case names. */
        val aliases: Map<String, AppTheme> = entries.associateBy { it.name.lowercase() }
    }
}

typealias ThemeId = AppTheme
