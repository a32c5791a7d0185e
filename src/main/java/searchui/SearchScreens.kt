@file:JvmName("SearchScreens")

package searchui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.playback2.ChannelSearchViewModel
import app.playback2.ContentItem
import app.theme.Typography
import app.util.compat.PosterRow
import app.movies.ReplaySearchHit
import com.dalridor.R
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch
import playback.CacheHolder
import playback.LivePlaybackController
import playback.PlaybackStatusPlaying

// The minifier's searchui.SearchScreens (NavScreens case 2, route search): the search screen as the navigation host calls it.

/**
 * The search (route search): a query field, then the active playlist's movies and series that match it (title, genre,
 * provider's name), one row each with its count. A movie opens its detail, a series its detail. Then, on a premium
 * account (checked on opening), the guide's past programmes that match on archived channels: their count and the first
 * 50 (SectionContent's replays section); one plays from its start on the live player, full screen on live TV.
 */
@Composable
fun SearchScreen(nav: NavController, viewModel: ChannelSearchViewModel?) {
    val vm: ChannelSearchViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    val query by vm.searchQuery.collectAsState()
    val results by vm.searchResults.collectAsState()
    val replays by vm.replayResults.collectAsState()
    val controller = CacheHolder.local.current as LivePlaybackController
    val scope = rememberCoroutineScope()
    LaunchedEffect(vm) { vm.entitlementRepository.checkStatus() }
    val text = Color(colors.textHi.toULong())
    Column(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).verticalScroll(rememberScrollState())
            .padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.common_search), color = text, style = Typography.headlineMedium)
        OutlinedTextField(query, vm::updateQuery, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.search_placeholder)) }, singleLine = true)
        listOf(
            Triple(R.string.search_movies_count, results.movies) { item: ContentItem -> "movie/${item.id}" },
            Triple(R.string.search_series_count, results.series) { item: ContentItem -> "series_detail/${item.id}" },
        ).filter { it.second.isNotEmpty() }.forEach { (title, items, route) ->
            PosterRow(stringResource(title, items.size), items, colors, nav, { it.id }, { it.posterUrl }, { it.decodedTitle }, { 200.dp }, route)
        }
        @Suppress("UNCHECKED_CAST")
        val hits = replays.hits as List<ReplaySearchHit>
        if (hits.isNotEmpty()) {
            Text(stringResource(R.string.search_replays_count, hits.size), color = text, style = Typography.titleLarge)
            val time = remember { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT) }
            for (hit in hits.take(50)) {
                Column(
                    Modifier.fillMaxWidth().background(Color(colors.bgElevated.toULong()), RoundedCornerShape(8.dp))
                        .clickable { scope.launch { replay(vm, controller, nav, hit) } }.padding(horizontal = 16.dp, vertical = 10.dp),
                ) {
                    Text(hit.program.title, color = text, style = Typography.bodyLarge)
                    Text("${hit.channelName} · ${time.format(Date(hit.program.startTime))}", color = Color(colors.textMid.toULong()), style = Typography.bodyMedium)
                }
            }
        }
    }
}

/** A replay: its archived channel in the active playlist (by guide id, then tvg id), played from the programme's start. */
private suspend fun replay(vm: ChannelSearchViewModel, controller: LivePlaybackController, nav: NavController, hit: ReplaySearchHit) {
    val target = vm.findProgramForChannel("", hit.channelTvgId, hit.program.startTime, hit.program.endTime, hit.program.title) ?: return
    controller.playCatchup(target.channel, target.program, 0)
    controller.setMode(PlaybackStatusPlaying)
    nav.navigate("livetv")
}
