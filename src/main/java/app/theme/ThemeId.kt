package app.theme

/**
 * The app's themes as stored under the theme_id preference (written from its reader, the theme
 * flow of SettingsCollector; one constant per theme_* string).
 */
enum class ThemeId {
    AMBRE_CINEMA,
    AMETHYSTE,
    LAGON,
    SAPHIR;

    companion object {
        /** Stored names that are not a constant's name: the lower-case names. */
        val aliases: Map<String, ThemeId> = entries.associateBy { it.name.lowercase() }
    }
}
