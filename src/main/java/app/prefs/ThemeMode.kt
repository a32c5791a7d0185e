package app.prefs

/** Light or dark appearance, stored by name under dark_mode; SYSTEM follows the device. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
