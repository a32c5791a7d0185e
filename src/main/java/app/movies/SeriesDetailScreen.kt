@file:JvmName("ChannelMapper")

package app.movies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.content.HomeViewModel
import app.content.SeriesEpisodeLoader
import app.theme.Typography
import coil.compose.AsyncImage
import com.dalridor.R
import com.dalridor.data.local.entity.EpisodeEntity
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import java.net.URLEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The series detail screen as the tree calls it (ChannelMapper.SeriesDetailScreen; the navigation host's
// android.support.v4.media.session.b_2.f forwards here).

/**
 * A series (route series_detail/{seriesId}?focusEpisodeId={focusEpisodeId}): poster, title, seasons count,
 * genre, rating and plot, the favourite toggle, resume of the episode left unfinished last (HomeViewModel.episodeList),
 * the seasons (volumeState: the chosen one) and the
 * chosen season's episodes with their progress; an episode plays as kind EPISODE (EpisodeDetailAction case 0).
 * On entry the series is selected (seriesDetail), its episodes and its favourite flag are followed
 * (SeriesEpisodeLoader); a focus episode selects its season and takes the focus (EpisodeSelectionCollector,
 * retryEpisodeLoad).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SeriesDetailScreen(seriesId: Long, nav: NavController, focusEpisodeId: Long, viewModel: HomeViewModel?) {
    val vm: HomeViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    LaunchedEffect(seriesId) {
        vm.seriesSelection.value = seriesId
        val loader = SeriesEpisodeLoader(vm, seriesId)
        launch { loader.loadEpisodes() }
        loader.loadSeriesFavorites()
    }
    val series = (vm.seriesDetail.collectAsState().value as SeriesEntity?)?.takeIf { it.id == seriesId } ?: return
    val episodes = (vm.episodeSelection.collectAsState().value as List<EpisodeEntity>).filter { it.seriesInternalId == seriesId }
    val next = vm.episodeList.collectAsState().value as EpisodeEntity?
    val progress = vm.continueWatching.collectAsState().value as Map<Long, WatchProgressEntity>
    val chosen by vm.volumeState.collectAsState()
    val favorite by vm.favoriteState.collectAsState()
    val seasons = episodes.map { it.season }.distinct()
    val season = if (chosen in seasons) chosen as Int else seasons.firstOrNull()
    val focus = remember { FocusRequester() }
    val focused = episodes.firstOrNull { focusEpisodeId > 0 && it.id == focusEpisodeId }
    LaunchedEffect(focused) {
        if (focused == null) return@LaunchedEffect
        vm.volumeState.value = focused.season
        repeat(10) { delay(40); if (runCatching { focus.requestFocus() }.isSuccess) return@LaunchedEffect }
    }
    val play = { e: EpisodeEntity ->
        val subtitle = "S${e.season} \u00b7 E${e.episode}" + if (e.title.isNotBlank()) " \u2014 ${e.title}" else ""
        nav.navigate(playerRoute(e.streamUrl, series.name, e.posterUrl.ifBlank { series.posterUrl }, subtitle, "EPISODE", e.id))
    }
    LazyColumn(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                AsyncImage(
                    model = series.posterUrl.ifBlank { null }, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(180.dp, 270.dp),
                )
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(series.name, color = Color(colors.textHi.toULong()), style = Typography.headlineMedium)
                    val facts = listOfNotNull(
                        series.seasonCount.takeIf { it > 0 }?.let { pluralStringResource(R.plurals.detail_season_count, it, it) },
                        series.genre, series.releaseDate, series.rating?.takeIf { it.isNotBlank() }?.let { "\u2605 $it" },
                    ).filter { it.isNotBlank() }
                    if (facts.isNotEmpty()) Text(facts.joinToString(" \u00b7 "), color = Color(colors.textMid.toULong()), style = Typography.bodyMedium)
                    series.plot?.let { Text(it, color = Color(colors.textHi.toULong()), style = Typography.bodyLarge) }
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        next?.let { e ->
                            Button(onClick = { play(e) }) { Text("\u25b6 " + stringResource(R.string.common_resume) + " S${e.season} \u00b7 E${e.episode}") }
                        }
                        OutlinedButton(onClick = { vm.startPlayback(series.id, "SERIES", series.name, series.posterUrl) }) {
                            Text(if (favorite == true) "\u2665" else "\u2661")
                        }
                    }
                }
            }
        }
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(seasons) { s ->
                    FilterChip(s == season, { vm.volumeState.value = s }, { Text(stringResource(R.string.detail_season_label, s)) })
                }
            }
        }
        items(episodes.filter { it.season == season }, key = { it.id }) { e ->
            val watched = progress[e.id]
            Card(
                onClick = { play(e) },
                modifier = Modifier.fillMaxWidth().let { if (e == focused) it.focusRequester(focus) else it },
                colors = CardDefaults.cardColors(containerColor = Color(colors.bgElevated.toULong())),
            ) {
                Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    AsyncImage(
                        model = e.posterUrl.ifBlank { null }, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.size(160.dp, 90.dp),
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text("${e.episode}. ${e.title}", color = Color(colors.textHi.toULong()), style = Typography.bodyMedium)
                        e.plot?.let { Text(it, color = Color(colors.textMid.toULong()), style = Typography.labelMedium, maxLines = 2) }
                        if (watched != null && watched.durationMs > 0) {
                            LinearProgressIndicator(
                                progress = { if (watched.watched) 1f else watched.positionMs.toFloat() / watched.durationMs },
                                modifier = Modifier.fillMaxWidth(), color = Color(colors.accent.toULong()),
                                trackColor = Color(colors.bgFocused.toULong()),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The player route player/{streamUrl}/{title}/{coverUrl}/{subtitle}/{isLive}/{contentType}/{contentId}/{extraId}
 * of a movie or an episode, as app/navigation/PlayerRoute.buildPlayerRoute writes it (not live, extra id 0):
 * each value URL-encoded, a blank cover or subtitle as "_".
 */
fun playerRoute(streamUrl: String, title: String, coverUrl: String, subtitle: String, contentType: String, contentId: Long): String =
    listOf(streamUrl, title, coverUrl.ifBlank { "_" }, subtitle.ifBlank { "_" }).joinToString("/", "player/") { URLEncoder.encode(it, "UTF-8") } +
        "/0/$contentType/$contentId/0"
