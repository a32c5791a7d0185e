@file:JvmName("AppScreens")
@file:JvmMultifileClass

package ae

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.content.HomeViewModel
import app.epg2.refreshVodInfo
import app.model.ImportRequest
import app.movies.playerRoute
import app.theme.Typography
import coil.compose.AsyncImage
import com.dalridor.R
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.launch

// The movie detail screen as the navigation host calls it (route movie/{movieId}, NavRoutes case 0).

/**
 * A movie (route movie/{movieId}): backdrop, poster, title, year, genre, duration, ratings, plot, director and cast; play
 * (resume once a position is saved: the player asks) opens the player route with kind MOVIE and the year as
 * subtitle (MovieActionHandler case 0); the heart toggles the favourite (HomeViewModel.startPlayback);
 * a known trailer opens on YouTube.
 * On entry the movie is read into movieSelection, an Xtream playlist's VOD info is fetched and the movie
 * read again (IptvTaskContinuation kinds 0 and 1), the favourite flag is followed into favoriteState.
 */
@Composable
fun MovieDetailScreen(movieId: Long, nav: NavController, viewModel: HomeViewModel?) {
    val vm: HomeViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    val context = LocalContext.current
    val selected by vm.movieSelection.collectAsState()
    val favorite by vm.favoriteState.collectAsState()
    val progress = remember(movieId) { mutableStateOf<WatchProgressEntity?>(null) }
    LaunchedEffect(movieId) {
        val dao = vm.movieRepository.movieDao
        vm.movieSelection.value = dao.getById(movieId) ?: return@LaunchedEffect
        launch { vm.favoriteRepository.isFavorite(movieId, "MOVIE").collect { vm.favoriteState.value = it } }
        progress.value = vm.watchProgressRepository.dao.getProgress("MOVIE", movieId) as WatchProgressEntity?
        val playlist = vm.playlistRepository.getActivePlaylist()
        val movie = dao.getById(movieId)
        if (playlist == null || movie == null || playlist.type != "XTREAM" || movie.streamId <= 0) return@LaunchedEffect
        vm.playlistRepository.refreshVodInfo(ImportRequest(playlist.name, playlist.serverUrl, playlist.username, playlist.password), movie.streamId, movieId)
        dao.getById(movieId)?.let { vm.movieSelection.value = it }
    }
    val movie = (selected as MovieEntity?)?.takeIf { it.id == movieId } ?: return
    val saved = progress.value?.takeIf { it.positionMs > 0 && !it.watched }
    Box(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
        AsyncImage(
            model = movie.backdropUrl.ifBlank { null }, contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize().alpha(0.25f),
        )
        Row(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 32.dp), horizontalArrangement = Arrangement.spacedBy(32.dp)) {
            AsyncImage(
                model = movie.posterUrl.ifBlank { null }, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.size(220.dp, 330.dp),
            )
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(movie.name, color = Color(colors.textHi.toULong()), style = Typography.headlineMedium)
                val facts = listOfNotNull(movie.year?.toString(), movie.genre, movie.duration).filter { it.isNotBlank() }
                if (facts.isNotEmpty()) Text(facts.joinToString(" \u00b7 "), color = Color(colors.textMid.toULong()), style = Typography.bodyMedium)
                val ratings = listOfNotNull(
                    movie.rating?.takeIf { it.isNotBlank() }?.let { "\u2605 $it" },
                    movie.imdbRating?.let { "IMDb $it/10" }, movie.rtRating?.let { "\ud83c\udf45 $it" },
                )
                if (ratings.isNotEmpty()) Text(ratings.joinToString("   "), color = Color(colors.accent.toULong()), style = Typography.labelMedium)
                movie.plot?.let { Text(it, color = Color(colors.textHi.toULong()), style = Typography.bodyLarge) }
                listOfNotNull(movie.director, movie.cast).forEach { Text(it, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
                if (saved != null && saved.durationMs > 0) {
                    LinearProgressIndicator(
                        progress = { saved.positionMs.toFloat() / saved.durationMs }, modifier = Modifier.fillMaxWidth(0.5f),
                        color = Color(colors.accent.toULong()), trackColor = Color(colors.bgFocused.toULong()),
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = {
                        nav.navigate(playerRoute(movie.streamUrl, movie.name, movie.posterUrl, movie.year?.toString() ?: "", "MOVIE", movie.id))
                    }) { Text(if (saved != null) "\u25b6 " + stringResource(R.string.common_resume) else "\u25b6") }
                    OutlinedButton(onClick = { vm.startPlayback(movie.id, "MOVIE", movie.name, movie.posterUrl) }) {
                        Text(if (favorite == true) "\u2665" else "\u2661")
                    }
                    // The trailer opens YouTube's watch page (YoutubeTrailerAction); no app for it is not an error.
                    movie.trailerYoutubeKey?.takeIf { it.isNotBlank() }?.let { key ->
                        OutlinedButton(onClick = {
                            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$key"))) }
                        }) { Text("\u25b6 YouTube") }
                    }
                }
            }
        }
    }
}
