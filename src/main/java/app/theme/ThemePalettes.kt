@file:JvmName("ThemePalettes")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.prefs.AppPreferences
import com.dalridor.DalriDorApp
import com.dalridor.R

// The themes' colour schemes (the tree's ThemePalettes; ThemeCard reads defaultPalette and the names below). The tree
// holds Ambre Cinema's colours only (ColorPalette); each other theme is Ambre Cinema's scheme with its own accents.

private fun c(argb: Long): Long = Color(argb).value.toLong()

/** Ambre Cinema, the default: the colours of ColorPalette, in the scheme's field order. */
@JvmField
val defaultPalette = M3UColorScheme(
    c(0xFF0A0A0D), c(0xFF14141A), c(0xFF1E1D28), c(0xFF0F0E14), c(0xFF08080B), c(0xFFE8B560), c(0xFFFFCA7A),
    c(0xFFC9984D), c(0x26E8B560), c(0x4DE8B560), c(0xFFFAFAFC), c(0xFFB8B8C0), c(0xFF7A7A82), c(0xFF3F3F48),
    c(0xFF88C38F), c(0xFFE5484D), c(0xFF22222A), c(0xFFE8B560),
)

/** Ambre Cinema's scheme with [accent] (its glows at 15 and 30 %, the focus border), [bright] and [soft] accents. */
private fun accented(accent: Long, bright: Long, soft: Long) = with(defaultPalette) {
    val rgb = accent and 0xFFFFFF
    M3UColorScheme(
        background, bgElevated, bgFocused, bgInput, bgSidebar, c(accent), c(bright), c(soft), c(0x26000000L or rgb),
        c(0x4D000000L or rgb), textHi, textMid, textLo, textDim, success, error, borderSubtle, c(accent),
    )
}

private val saphir = accented(0xFF5B8DEF, 0xFF8AB0FF, 0xFF4A72C4)
private val lagon = accented(0xFF3CC8C0, 0xFF72E4DC, 0xFF2FA39C)
private val amethyste = accented(0xFFB388EB, 0xFFCDADFF, 0xFF9270C4)

/** The theme's colour scheme. */
fun AppTheme.palette(): M3UColorScheme = when (this) {
    AppTheme.AMBRE_CINEMA -> defaultPalette
    AppTheme.SAPHIR -> saphir
    AppTheme.LAGON -> lagon
    AppTheme.AMETHYSTE -> amethyste
}

/** The theme's name as ThemeCard shows it. */
@Composable
fun AppTheme.displayName(): String = stringResource(
    when (this) {
        AppTheme.AMBRE_CINEMA -> R.string.theme_ambre_cinema_name
        AppTheme.SAPHIR -> R.string.theme_saphir_name
        AppTheme.LAGON -> R.string.theme_lagon_name
        AppTheme.AMETHYSTE -> R.string.theme_amethyste_name
    }
)

/** The theme's tagline as ThemeCard shows it. */
@Composable
fun AppTheme.tagline(): String = stringResource(
    when (this) {
        AppTheme.AMBRE_CINEMA -> R.string.theme_ambre_cinema_tagline
        AppTheme.SAPHIR -> R.string.theme_saphir_tagline
        AppTheme.LAGON -> R.string.theme_lagon_tagline
        AppTheme.AMETHYSTE -> R.string.theme_amethyste_tagline
    }
)

/**
 * The scheme of the theme stored in the settings (AppPreferences.appThemeFlow), which the app's root provides as the
 * colours local (xc.e); the default until the preferences are read.
 */
@Composable
fun storedPalette(): M3UColorScheme {
    val context = LocalContext.current
    val preferences = remember { (context.applicationContext as DalriDorApp).component.appPreferencesProvider.get() as AppPreferences }
    return preferences.appThemeFlow.collectAsState(AppTheme.AMBRE_CINEMA).value.palette()
}
