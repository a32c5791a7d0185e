package app.prefs

/** Buffer preset, stored by name under buffer_preset; the settings list it in this order. */
enum class Preset { REACTIVE, BALANCED, HIGH, MAX }
