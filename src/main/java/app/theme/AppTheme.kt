package app.theme

/** The settings' colour themes, stored by name under theme_id (theme_<name>_name / _tagline strings). */
enum class AppTheme { AMBRE_CINEMA, AMETHYSTE, LAGON, SAPHIR }
