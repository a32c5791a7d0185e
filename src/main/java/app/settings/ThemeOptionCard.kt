package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.theme.M3UColorScheme
import app.theme.displayName
import app.theme.palette
import app.theme.tagline

// A theme's card in the settings (the tree's ComposeUtils.ThemeOptionCard and ThemePreviewSwatch around the content of
// app/settings/ThemeCard.java, which stays out: minified Compose on about one line in two).

/**
 * One theme to choose: its swatch (the theme's own scheme), its name and tagline in the screen's colours, and the
 * "ACTUEL" badge on the chosen one.
 */
@Composable
fun ThemeOptionCard(theme: AppTheme, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = xc.e.current
    Surface(onClick, modifier, shape = RoundedCornerShape(8.dp), color = Color(colors.bgElevated.toULong())) {
        Box(Modifier.padding(14.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                ThemePreviewSwatch(theme.palette())
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(theme.displayName(), color = Color(colors.textHi.toULong()), fontSize = 13.sp, fontWeight = FontWeight.Bold,
                        letterSpacing = 0.2.em, maxLines = 1)
                    Text(theme.tagline(), color = Color(colors.textLo.toULong()), fontSize = 10.sp, letterSpacing = 0.4.em, maxLines = 2)
                }
            }
            if (selected) {
                Text("ACTUEL", Modifier.align(Alignment.BottomEnd).background(Color(colors.accent.toULong()), RoundedCornerShape(3.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp), color = Color(colors.background.toULong()), fontSize = 8.sp,
                    fontWeight = FontWeight.SemiBold, letterSpacing = 1.2.em)
            }
        }
    }
}

/** The scheme's background with its accent. */
@Composable
fun ThemePreviewSwatch(palette: M3UColorScheme) {
    Box(Modifier.size(40.dp, 28.dp).background(Color(palette.background.toULong()), RoundedCornerShape(4.dp)), Alignment.Center) {
        Box(Modifier.size(12.dp).background(Color(palette.accent.toULong()), RoundedCornerShape(6.dp)))
    }
}
