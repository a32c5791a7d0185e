@file:JvmName("g_2")

package xc

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.M3UColorScheme

// The app's theme locals (the minifier's xc.g_2): a is the default colour scheme, Ambre Cinema (the
// colours of ColorPalette, in the scheme's field order), e the colour scheme the screens read.

private fun c(argb: Long): Long = Color(argb).value.toLong()

@JvmField
val a = M3UColorScheme(
    c(0xFF0A0A0D), c(0xFF14141A), c(0xFF1E1D28), c(0xFF0F0E14), c(0xFF08080B), c(0xFFE8B560), c(0xFFFFCA7A),
    c(0xFFC9984D), c(0x26E8B560), c(0x4DE8B560), c(0xFFFAFAFC), c(0xFFB8B8C0), c(0xFF7A7A82), c(0xFF3F3F48),
    c(0xFF88C38F), c(0xFFE5484D), c(0xFF22222A), c(0xFFE8B560),
)

@JvmField
val e = staticCompositionLocalOf { a }
