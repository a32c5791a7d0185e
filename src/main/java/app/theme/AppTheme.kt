package app.theme

/** The settings' colour themes, stored by name under theme_id (theme_<name>_name / _tagline strings). */
enum class AppTheme {
    AMBRE_CINEMA, AMETHYSTE, LAGON, SAPHIR;

    companion object {
        /** Stored names that are not a constant's name (SettingsCollector's theme flow reads them): the lower-case names. */
        val aliases: Map<String, AppTheme> = entries.associateBy { it.name.lowercase() }
    }
}
