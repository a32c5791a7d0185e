@file:JvmName("g_2")

package xc

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.defaultPalette

// The app's theme locals (the minifier's xc.g_2): a is the default colour scheme, Ambre Cinema (ThemePalettes'
// defaultPalette), e the colour scheme the screens read; the app's root provides the chosen theme's (storedPalette).

@JvmField
val a = defaultPalette

@JvmField
val e = staticCompositionLocalOf { a }
