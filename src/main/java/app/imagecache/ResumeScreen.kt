@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.imagecache

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.melnenia.ContinueWatchingViewModel
import app.theme.Typography
import app.ui.screens.ResumeCard
import com.dalridor.R

// The minifier's app.imagecache.AppHelpersKt: the resume screen as the navigation host calls it.

/**
 * The resume screen (route reprendre): its title, a spinner until the row is computed, then "nothing to
 * resume" or a grid of the started movies and next episodes with their progress. A movie opens its detail,
 * an episode its series' detail.
 */
@Composable
fun ResumeScreen(nav: NavController, viewModel: ContinueWatchingViewModel?) {
    val vm: ContinueWatchingViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    val items by vm.continueWatchingItems.collectAsState()
    val loaded by vm.loaded.collectAsState()
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(start = 40.dp, top = 28.dp, end = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.resume_title), color = Color(colors.textHi.toULong()), fontSize = 32.sp, letterSpacing = 1.sp)
        if (!loaded) {
            CircularProgressIndicator(color = Color(colors.accent.toULong()))
        } else if (items.isEmpty()) {
            Text(stringResource(R.string.resume_empty), color = Color(colors.textMid.toULong()), style = Typography.bodyLarge)
        } else {
            LazyVerticalGrid(
                GridCells.Adaptive(184.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(items, key = { "${it.contentType}_${it.contentId}" }) { item ->
                    ResumeCard(item, colors, nav, Modifier, 104.dp)
                }
            }
        }
    }
}
