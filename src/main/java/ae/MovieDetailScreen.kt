/*
 * Shows one movie's detail page from HomeViewModel's shared state and refreshes that movie's data
 * on entry. An effect keyed on movieId loads the row into movieSelection, starts following the
 * favourite flag, and reads the saved watch progress. For an Xtream playlist it then refreshes the
 * VOD info, fetches aggregator details, and reloads the row so the page redraws with the enriched
 * fields. The page draws only once movieSelection holds the requested id. Ratings, Badge and
 * CastCard draw the score badges and cast cards, and castAdapter parses the stored cast JSON.
 */
@file:JvmName("AppScreens")
@file:JvmMultifileClass

package ae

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
import app.content.YoutubeTrailerAction
import app.epg2.refreshVodInfo
import app.model.ImportRequest
import app.navigation.PlayerRoute
import app.theme.Typography
import coil.compose.AsyncImage
import com.dalridor.R
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.launch
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import app.theme.M3UColorScheme
import com.dalridor.domain.model.CastMember
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale

// The movie detail screen as the navigation host calls it (route movie/{movieId}, NavRoutes case 0).

/**
 * A movie (route movie/{movieId}): backdrop, poster, title, year, genre, duration, ratings, plot, director and cast; play
 * (resume once a position is saved: the player asks) opens the player route with kind MOVIE and the year as
 * subtitle (MovieActionHandler case 0); the heart toggles the favourite (HomeViewModel.startPlayback);
 * a known trailer opens on YouTube.
 * On entry the movie is read into movieSelection, an Xtream playlist's VOD info and the aggregator's details
 * (MetadataRepository) are fetched and the movie read again (IptvTaskContinuation kinds 0 and 1), the favourite
 * flag is followed into favoriteState.
 */
@Composable
fun MovieDetailScreen(movieId: Long, nav: NavController, viewModel: HomeViewModel?) {
    // A passed-in view model is shared with the caller, so movieSelection and favoriteState are
    // the caller's too; otherwise one is obtained for the current owner.
    val vm: HomeViewModel = viewModel ?: viewModel()
    val colors = xc.e.current
    val context = LocalContext.current
    // movieSelection may still hold another movie while this one loads; the id check further down
    // keeps that movie from being drawn.
    val selected by vm.movieSelection.collectAsState()
    val favorite by vm.favoriteState.collectAsState()
    // Keyed on movieId, so a new movie starts with no progress instead of showing the previous
    // one's.
    val progress = remember(movieId) { mutableStateOf<WatchProgressEntity?>(null) }
    // Restarts whenever movieId changes, cancelling the previous run along with its child
    // collector.
    LaunchedEffect(movieId) {
        val dao = vm.movieRepository.movieDao
        // An unknown id ends the effect here: nothing is fetched, and the page stays blank because
        // the selection check below fails.
        vm.movieSelection.value = dao.getById(movieId) ?: return@LaunchedEffect
        // Launched as a child, so the endless collect runs alongside the rest of this effect and
        // stops when the effect is cancelled.
        launch { vm.favoriteRepository.isFavorite(movieId, "MOVIE").collect { vm.favoriteState.value = it } }
        // A null progress means nothing was saved for this movie.
        progress.value = vm.watchProgressRepository.dao.getProgress("MOVIE", movieId) as WatchProgressEntity?
        val playlist = vm.playlistRepository.getActivePlaylist()
        // The row is read again before the refreshes; if it is gone by now, they are skipped.
        val movie = dao.getById(movieId) ?: return@LaunchedEffect
        // VOD info is refreshed only for an active Xtream playlist and a positive stream id; any
        // other playlist type, no active playlist, or a stream id of 0 skips it.
        if (playlist != null && playlist.type == "XTREAM" && movie.streamId > 0) {
            vm.playlistRepository.refreshVodInfo(ImportRequest(playlist.name, playlist.serverUrl, playlist.username, playlist.password), movie.streamId, movieId)
        }
        // The aggregator's details (cast, ratings, trailer) by TMDB id, else resolved from the title and year.
        val tmdbId = movie.tmdbId
        // Metadata is fetched for every found movie, whatever the playlist type. The row is read
        // again after these calls to pick up any fields they stored.
        if (tmdbId != null) vm.metadataRepository.fetchDetail(tmdbId, "movie", movieId)
        else vm.metadataRepository.resolveAndFetch(movieId, "movie", movie.name, movie.year)
        // If the row is missing at this point, the earlier selection is kept.
        dao.getById(movieId)?.let { vm.movieSelection.value = it }
    }
    // Nothing is drawn until the selection holds this id. A movie left over from an earlier screen
    // is never shown, and an unknown id leaves the page empty.
    val movie = (selected as MovieEntity?)?.takeIf { it.id == movieId } ?: return
    // Resume is offered only for a positive position on an unwatched entry; for example, 0 ms or a
    // watched flag gives the plain play button.
    val saved = progress.value?.takeIf { it.positionMs > 0 && !it.watched }
    Box(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
        // A blank backdrop URL becomes null so no image is requested; the backdrop is drawn at a
        // quarter opacity behind the content.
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
                // Null or blank facts drop out; for example, year 2010, genre Drama and a blank
                // duration give "2010 · Drama", and an empty list draws no line.
                val facts = listOfNotNull(movie.year?.toString(), movie.genre, movie.duration).filter { it.isNotBlank() }
                if (facts.isNotEmpty()) Text(facts.joinToString(" \u00b7 "), color = Color(colors.textMid.toULong()), style = Typography.bodyMedium)
                // The provider's own rating is shown with a star only when it is not blank.
                movie.rating?.takeIf { it.isNotBlank() }?.let { Text("\u2605 $it", color = Color(colors.accent.toULong()), style = Typography.labelMedium) }
                Ratings(movie.imdbRating, movie.rtRating, movie.metacriticRating)
                movie.plot?.let { Text(it, color = Color(colors.textHi.toULong()), style = Typography.bodyLarge) }
                movie.director?.let { Text(it, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
                // The aggregator's cast as cards (DetailScreensKt.GenreRow), else the provider's names.
                val cast = remember(movie.castJson) { movie.castJson?.let { runCatching { castAdapter.fromJson(it) }.getOrNull() }.orEmpty() }
                if (cast.isNotEmpty()) {
                    Text("Casting", color = Color(colors.textHi.toULong()), style = Typography.titleLarge)
                    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(16.dp)) { cast.forEach { CastCard(it, colors) } }
                } else {
                    movie.cast?.let { Text(it, color = Color(colors.textMid.toULong()), style = Typography.bodyMedium) }
                }
                // The bar is drawn only when the duration is positive, which also keeps the
                // division from dividing by zero; for example, 30 minutes of 120 fills a quarter
                // of a half-width bar.
                if (saved != null && saved.durationMs > 0) {
                    LinearProgressIndicator(
                        progress = { saved.positionMs.toFloat() / saved.durationMs }, modifier = Modifier.fillMaxWidth(0.5f),
                        color = Color(colors.accent.toULong()), trackColor = Color(colors.bgFocused.toULong()),
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Play and resume build the same route, with the year or an empty string as
                    // the fifth argument and 0L as the last; the saved position is not part of the
                    // route.
                    Button(onClick = {
                        nav.navigate(PlayerRoute.buildPlayerRoute(movie.streamUrl, movie.name, movie.posterUrl, movie.year?.toString() ?: "", false, "MOVIE", movie.id, 0L))
                    }) { Text(if (saved != null) "\u25b6 " + stringResource(R.string.common_resume) else "\u25b6") }
                    // The glyph follows favoriteState, which the effect's collector updates; both
                    // null and false show the empty heart.
                    OutlinedButton(onClick = { vm.startPlayback(movie.id, "MOVIE", movie.name, movie.posterUrl) }) {
                        Text(if (favorite == true) "\u2665" else "\u2661")
                    }
                    // The trailer opens YouTube's watch page (YoutubeTrailerAction); no app for it is not an error.
                    movie.trailerYoutubeKey?.takeIf { it.isNotBlank() }?.let { key ->
                        OutlinedButton(onClick = {
                            YoutubeTrailerAction(0, context, key).invoke()
                        }) { Text("\u25b6 YouTube") }
                    }
                }
            }
        }
    }
}

/**
 * Built once per process and shared by every composition. The Kotlin reflection factory maps the
 * JSON onto CastMember's Kotlin properties.
 */
private val castAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    .adapter<List<CastMember>>(Types.newParameterizedType(List::class.java, CastMember::class.java))

/**
 * The ratings as RatingBadges.RatingsRow draws them: IMDb as given over 10, the tomato score and Metacritic only
 * when they are whole numbers (fresh from 60; Metacritic high from 61, mid from 40).
 */
@Composable
private fun Ratings(imdb: String?, tomato: String?, metacritic: String?) {
    // Values that are not plain integers, such as "85%" or "N/A", parse to null and hide their
    // badge.
    val tomatoScore = tomato?.takeIf { it.isNotBlank() }?.toIntOrNull()
    val mc = metacritic?.takeIf { it.isNotBlank() }?.toIntOrNull()
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The IMDb value is shown as given, with "/10" appended; it is not parsed.
        imdb?.takeIf { it.isNotBlank() }?.let { Badge("IMDb", "$it/10", Color(0xFFF5C518), Color.Black) }
        // 60 or more picks the first glyph and colour, so 59 gets the other pair.
        tomatoScore?.let { Badge(if (it >= 60) "\ud83c\udf45" else "\ud83e\udd62", "$it%", Color(if (it >= 60) 0xFFFA320A else 0xFF4CAF50), Color.White) }
        // Metacritic has three bands: 61 and up, 40 to 60, and below 40. Only the middle band uses
        // black text; for example, 50 draws black on the middle colour and 75 white on the top
        // one.
        mc?.let { Badge("MC", "$it", Color(if (it >= 61) 0xFF66CC33 else if (it >= 40) 0xFFFFCC33 else 0xFFFF0000), if (it in 40..60) Color.Black else Color.White) }
    }
}

/**
 * A rounded pill with the title and value side by side in a single text colour.
 */
@Composable
private fun Badge(title: String, value: String, badge: Color, text: Color) {
    Row(
        Modifier.background(badge, RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(title, color = text, style = Typography.labelMedium)
        Text(value, color = text, style = Typography.labelMedium)
    }
}

/** One cast member as DetailScreensKt.CastCard draws it: a round photo (TMDB w185) or the initials, the name, the role. */
@Composable
private fun CastCard(member: CastMember, colors: M3UColorScheme) {
    // A fixed width of 84dp lets long names wrap onto two lines instead of widening the horizontal
    // row.
    Column(Modifier.width(84.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(Modifier.size(64.dp).clip(CircleShape).background(Color(colors.bgElevated.toULong())), contentAlignment = Alignment.Center) {
            // Reset for each photo path, and set when loading fails, so the initials replace a
            // broken image.
            var failed by remember(member.profilePath) { mutableStateOf(false) }
            // A null path means there is no photo, and the card goes straight to the initials.
            val url = member.profilePath?.let { "https://image.tmdb.org/t/p/w185$it" }
            if (url != null && !failed) {
                AsyncImage(url, member.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop, onError = { failed = true })
            } else {
                val words = member.name.trim().split(Regex("\\s+")).filter { it.isNotBlank() }
                // Only the first two words count; for example, "Tom Hanks" gives TH, "Cher" gives
                // CH, and a blank name gives "?".
                val initials = when (words.size) {
                    0 -> "?"
                    1 -> words[0].take(2)
                    else -> "${words[0][0]}${words[1][0]}"
                }.uppercase(Locale.ROOT)
                Text(initials, color = Color(colors.textMid.toULong()), style = Typography.titleLarge)
            }
        }
        Text(member.name, color = Color(colors.textHi.toULong()), style = Typography.labelMedium, maxLines = 2, textAlign = TextAlign.Center)
        // The role line is left out when character is null.
        member.character?.let { Text(it, color = Color(colors.textMid.toULong()), style = Typography.labelMedium, maxLines = 2, textAlign = TextAlign.Center) }
    }
}
