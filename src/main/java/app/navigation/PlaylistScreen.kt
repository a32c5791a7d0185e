/*
 * Hosts the whole app. Content lays the sidebar beside the navigation host and keeps the two in
 * step, Sidebar draws the entries, and PlayerEntry turns the player route's arguments back into
 * PlayerScreen parameters. Content derives its decisions from the current back stack entry: which
 * sidebar entry is current, whether the start rule redirects, and when to switch the live player's
 * mode. Events from the bus go through follow one at a time. Focus is shared through open,
 * focusFor and the per-entry FocusRequesters, and screens read it through LocalSidebar.
 */
@file:JvmName("PlaylistScreen")

package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import g8.PlayerScreen
import java.net.URLDecoder
import androidx.navigation.compose.currentBackStackEntryAsState
import app.epg2.PlaylistImporter
import app.movies.EpisodeDao
import com.dalridor.DalriDorApp
import com.dalridor.MainActivity
import com.dalridor.R
import components.LivePlayer
import data.toLiveChannel
import kotlinx.coroutines.flow.map
import navigation.Home
import navigation.MovieDetail
import navigation.PlayEpisode
import navigation.PlayLive
import navigation.PlayMovie
import navigation.Route
import navigation.SeriesDetail
import playback.CacheHolder
import playback.LivePlaybackController
import playback.PlaybackStatusBusy
import playback.PlaybackStatusIdle

// The app's root (the minifier's app.navigation.PlaylistScreen.Content): the sidebar beside the navigation host.

/** A sidebar entry: route, label, icon (the tree's NavDestination objects, LiveTvLocalsFactory case 9's order). */
class NavItem(val route: String, val labelRes: Int, val icon: ImageVector)

/**
 * Built once as a top-level value; materialIcon gives the standard 24 by 24 viewport that the path
 * coordinates use.
 */
private val movieIcon = materialIcon("Filled.Movie") {
    materialPath {
        moveTo(18f, 4f); lineToRelative(2f, 4f); horizontalLineToRelative(-3f); lineToRelative(-2f, -4f); horizontalLineToRelative(-2f)
        lineToRelative(2f, 4f); horizontalLineToRelative(-3f); lineToRelative(-2f, -4f); horizontalLineTo(8f); lineToRelative(2f, 4f)
        horizontalLineTo(7f); lineTo(5f, 4f); horizontalLineTo(4f); curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f); lineTo(2f, 18f)
        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(16f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        verticalLineTo(4f); horizontalLineToRelative(-4f); close()
    }
}

/**
 * Same grid; its three closed subpaths are filled as one path.
 */
private val videoLibraryIcon = materialIcon("Filled.VideoLibrary") {
    materialPath {
        moveTo(4f, 6f); lineTo(2f, 6f); verticalLineToRelative(14f); curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        horizontalLineToRelative(14f); verticalLineToRelative(-2f); lineTo(4f, 20f); lineTo(4f, 6f); close()
        moveTo(20f, 2f); lineTo(8f, 2f); curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f); verticalLineToRelative(12f)
        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); horizontalLineToRelative(12f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        lineTo(22f, 4f); curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); close()
        moveTo(12f, 14.5f); verticalLineToRelative(-9f); lineToRelative(6f, 4.5f); lineToRelative(-6f, 4.5f); close()
    }
}

/** SidebarKt.sidebarBadgeColor. */
private val badgeRed = Color(0xFFE50914)

/**
 * The list order is the sidebar's top-to-bottom order. Routes must equal the host's destination
 * routes exactly, since the current entry is found by equality; Content hides reprendre unless
 * progress exists.
 */
val sidebarItems = listOf(
    NavItem("home", R.string.nav_home, Icons.Filled.Home),
    NavItem("livetv", R.string.nav_livetv, Icons.Filled.List),
    NavItem("movies", R.string.nav_movies, movieIcon),
    NavItem("series", R.string.nav_series, videoLibraryIcon),
    NavItem("reprendre", R.string.nav_resume, Icons.Filled.PlayArrow),
    NavItem("favorites", R.string.nav_favorites, Icons.Filled.Favorite),
    NavItem("search", R.string.nav_search, Icons.Filled.Search),
    NavItem("settings", R.string.nav_settings, Icons.Filled.Settings),
)

/** The sidebar's state for the screens beside it: whether it holds the focus, and the action that gives it the focus. */
class SidebarFocus(val open: Boolean, val focusCurrent: () -> Unit)

/**
 * A static local with a default: a screen outside Content's provider sees the sidebar as open and
 * gets a focus action that does nothing.
 */
val LocalSidebar = staticCompositionLocalOf { SidebarFocus(true) { } }

/**
 * The root: the start rule (home once a playlist exists, the type choice when none is; StateSyncAction case 0), the
 * navigation bus (the deep links, l0_2 case 4 on EventBusViewModel), the live player's mini mode on the way back from
 * the player to live TV (StateSyncAction case 1) and, on the sidebar's routes, the sidebar (NavDrawerContent, SidebarKt):
 * one entry per destination (resume only while something is in progress), the unread admin messages' count on settings.
 * Back on such a screen gives the sidebar the focus (ScreenScaffold.ScaffoldContent); from there it leaves as usual.
 */
@Composable
fun Content(nav: NavHostController, host: @Composable () -> Unit) {
    val home: HomeViewModel = viewModel()
    val events: EventBusViewModel = viewModel()
    val controller = CacheHolder.local.current as LivePlaybackController
    val context = LocalContext.current
    val unread by home.adminMessageState.collectAsState()
    val showResume by home.watchProgressState.collectAsState()
    val entry by nav.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    // The match is exact, so routes that carry arguments, such as series_detail/{seriesId} or the
    // player's, match no entry and get no sidebar.
    val current = sidebarItems.firstOrNull { it.route == route }
    // True while focus is anywhere inside the sidebar, as set by its onFocusChanged; it also
    // drives the expanded width.
    var open by remember { mutableStateOf(false) }
    // One requester per entry, kept across recompositions so the sidebar and focusCurrent address
    // the same nodes.
    val requesters = remember { sidebarItems.associateWith { FocusRequester() } }
    val focusManager = LocalFocusManager.current
    val importer = remember { (context.applicationContext as DalriDorApp).component.preferenceStore.get() as PlaylistImporter }
    // Null until the first emission, so the start rule does nothing before the active playlist is
    // known.
    val hasPlaylist by remember { importer.observeActivePlaylist().map { it != null } }.collectAsState(null)
    LaunchedEffect(hasPlaylist, route) {
        // The controller's route now: a link from the bus may have moved on since this composition.
        val route = nav.currentDestination?.route
        // popUpTo(0) inclusive clears the whole back stack, so back cannot return to the replaced
        // screen. A playlist while on playlist_type goes home; none while on home goes to
        // playlist_type; every other case is left alone.
        if (hasPlaylist == true && route == "playlist_type") nav.navigate("home") { popUpTo(0) { inclusive = true } }
        else if (hasPlaylist == false && route == "home") nav.navigate("playlist_type") { popUpTo(0) { inclusive = true } }
    }
    // Keyed on nav, so one collector lives as long as this controller, and each event is followed
    // to completion before the next is taken. activity is null when the context is not a
    // MainActivity, which only skips starting a live channel.
    LaunchedEffect(nav) { events.bus.events.collect { follow(it as Route, nav, events, context as? MainActivity, controller) } }
    var previous by remember { mutableStateOf<String?>(null) }
    // previous is updated after the check, so the check compares the route just left with the new
    // one, e.g. a player/ route then livetv. The mode changes only from idle.
    LaunchedEffect(route) {
        if (previous?.startsWith("player/") == true && route == "livetv" && controller.modeFlow.value == PlaybackStatusIdle) {
            controller.setMode(PlaybackStatusBusy)
        }
        previous = route
    }
    // A chosen entry's screen takes the focus (the tree's drawer task).
    var focusFor by remember { mutableStateOf<String?>(null) }
    // Also keyed on focusFor, so clicking the current entry (no navigation) still hands focus
    // over. entry and open are state reads, so each frame sees their latest values. The loop waits
    // up to 60 frames for a resumed entry and, while the sidebar holds focus, a successful move
    // right. focusFor is then cleared either way.
    LaunchedEffect(route, focusFor) {
        if (focusFor != null && focusFor == route) {
            // Once the route's screen has settled (its entry resumed, the old screen gone), the focus moves right into it.
            for (frame in 1..60) {
                withFrameNanos { }
                if (entry?.lifecycle?.currentState == Lifecycle.State.RESUMED && (!open || focusManager.moveFocus(FocusDirection.Right))) break
            }
            focusFor = null
        }
    }
    // Does nothing when no entry is current; runCatching absorbs the throw of a requester that is
    // not attached to anything.
    val focusCurrent = { current?.let { runCatching { requesters.getValue(it).requestFocus() } }; Unit }
    // The live player's container lies over the sidebar and the host, so that full screen covers both.
    Box(Modifier.fillMaxSize()) {
    Row(Modifier.fillMaxSize()) {
        if (current != null) {
            // reprendre is listed only when showResume is exactly true; a non-Int unread value
            // shows as 0. A click on another entry navigates with popUpTo(home), keeping home at
            // the bottom, and launchSingleTop, so repeated clicks add no copies.
            Sidebar(current, sidebarItems.filter { it.route != "reprendre" || showResume == true }, requesters, open, unread as? Int ?: 0,
                Modifier.onFocusChanged { open = it.hasFocus }) { item ->
                if (item != current) nav.navigate(item.route) { popUpTo("home"); launchSingleTop = true }
                focusFor = item.route
            }
        }
        Box(Modifier.weight(1f).fillMaxHeight()) {
            // Screens on routes without a sidebar see open as true.
            CompositionLocalProvider(LocalSidebar provides SidebarFocus(current == null || open, focusCurrent)) { host() }
        }
    }
    // Composed after the Row in the same Box, so it is drawn above both the sidebar and the host.
    LivePlayer(controller)
    }
}

/** A route from the bus: a movie or an episode to play goes to the player with its stream, a live channel plays on live TV. */
private suspend fun follow(route: Route, nav: NavHostController, events: EventBusViewModel, activity: MainActivity?, controller: LivePlaybackController) {
    // A lookup that finds nothing, or any other route type, yields null, and the event is dropped
    // without navigating. PlayLive starts the channel before navigating, and only when the
    // activity's player state finds the channel id.
    val target = when (route) {
        is Home -> "home"
        is MovieDetail -> "movie/${route.movieId}"
        is SeriesDetail -> "series_detail/${route.seriesId}"
        is PlayMovie -> events.mediaRepository.findMovieById(route.movieId)?.let {
            // A movie's subtitle is its year, or empty without one; the route is not live, of type
            // MOVIE, with extra id 0.
            PlayerRoute.buildPlayerRoute(it.streamUrl, it.name, it.posterUrl, it.year?.toString().orEmpty(), false, "MOVIE", it.id, 0L)
        }
        is PlayEpisode -> (events.userRepository as EpisodeDao).getById(route.episodeId)?.let {
            // An episode's title is its own title, and its subtitle is the series name.
            PlayerRoute.buildPlayerRoute(it.streamUrl, it.title, it.posterUrl, it.seriesName, false, "EPISODE", it.id, 0L)
        }
        is PlayLive -> "livetv".also { activity?.playerState?.getById(route.channelId)?.let { controller.play(it.toLiveChannel()) } }
        else -> null
    } ?: return
    // A link to a route the host does not hold is dropped (navigate throws on it).
    runCatching { nav.navigate(target) { if (target == "home" || target == "livetv") { popUpTo("home"); launchSingleTop = true } } }
}

@Composable
private fun Sidebar(current: NavItem, items: List<NavItem>, requesters: Map<NavItem, FocusRequester>, expanded: Boolean, unread: Int, modifier: Modifier, onClick: (NavItem) -> Unit) {
    val colors = xc.e.current
    // Animates between 64 dp collapsed and 240 dp expanded over 220 ms each time expanded flips.
    val width by animateDpAsState(if (expanded) 240.dp else 64.dp, tween(220), label = "sidebarWidth")
    Column(
        modifier.fillMaxHeight().width(width).background(Color(colors.bgSidebar.toULong())).padding(horizontal = 8.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items.forEach { item ->
            var focused by remember { mutableStateOf(false) }
            // Only the settings entry carries the unread count.
            val badge = if (item.route == "settings") unread else 0
            // Tint priority: focused first, then current, then the rest.
            val tint = Color((if (focused) colors.accentBright else if (item == current) colors.textHi else colors.textMid).toULong())
            Box(
                Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(8.dp))
                    .background(if (focused) Color(colors.accent.toULong()).copy(alpha = 0.18f) else Color.Transparent)
                    .focusRequester(requesters.getValue(item)).onFocusChanged { focused = it.isFocused }.clickable { onClick(item) },
            ) {
                // A 3 dp accent bar marks the current entry at its left edge.
                if (item == current) Box(Modifier.align(Alignment.CenterStart).width(3.dp).fillMaxHeight().padding(vertical = 10.dp).background(Color(colors.accent.toULong())))
                Row(Modifier.fillMaxSize().padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                    val label = stringResource(item.labelRes)
                    Box {
                        // The icon describes itself only when collapsed; when expanded, the Text
                        // beside it carries the label, so the label is not announced twice.
                        Icon(item.icon, if (expanded) null else label, Modifier.size(22.dp), tint = tint)
                        // When collapsed, any unread count shows only as a dot.
                        if (badge > 0 && !expanded) Box(Modifier.align(Alignment.TopEnd).size(8.dp).clip(CircleShape).background(badgeRed))
                    }
                    if (expanded) {
                        Text(label, Modifier.weight(1f), color = tint, fontSize = 14.sp, maxLines = 1,
                            fontWeight = if (focused) FontWeight.Bold else if (item == current) FontWeight.SemiBold else FontWeight.Medium)
                        // Counts above 9 are capped: 12 shows "9+", 3 shows "3".
                        if (badge > 0) Text(if (badge > 9) "9+" else badge.toString(),
                            Modifier.clip(RoundedCornerShape(10.dp)).background(badgeRed).padding(horizontal = 7.dp, vertical = 2.dp)
                                .semantics { contentDescription = "unread" }, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

/** The player's route (NavRoutes case 6): its URL-encoded arguments, "_" for an empty one, isLive "1", the ids as numbers. */
@Composable
fun PlayerEntry(nav: NavHostController, entry: NavBackStackEntry) {
    // A missing argument becomes an empty string; every argument is URL-decoded as UTF-8.
    val arg = { name: String -> URLDecoder.decode(entry.arguments?.getString(name) ?: "", "UTF-8") }
    // Optional arguments arrive as "_" when empty, and blank turns that back into an empty string.
    // streamUrl and title are taken as decoded.
    val blank = { name: String -> arg(name).let { if (it == "_") "" else it } }
    // Only "1" means live; an id that is missing or not a number becomes 0, e.g. "abc" gives 0.
    PlayerScreen(arg("streamUrl"), arg("title"), blank("coverUrl"), blank("subtitle"), arg("isLive") == "1", blank("contentType"),
        arg("contentId").toLongOrNull() ?: 0L, arg("extraId").toLongOrNull() ?: 0L, nav, null)
}
