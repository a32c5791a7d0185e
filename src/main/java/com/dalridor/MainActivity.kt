/*
 * Hosts the whole Compose UI in one activity whose fields Hilt fills through a listener registered
 * at construction. On a fresh start and on every new intent, a link in the intent is parsed into a
 * Route and put on the navigation bus. The content first gates everything on the stored disclaimer
 * acceptance, then builds the navigation host, giving each route a ViewModel owner that creates
 * ViewModels through Hilt's factory over its back-stack entry. Above the screens it overlays the
 * repository's current admin message, wiring its shown and dismiss callbacks back to this
 * activity.
 */
package com.dalridor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.billing.BillingPurchaseHandler
import app.di.ChannelJobFactory
import app.di.MainActivityInitializer
import app.epg2.AdminMessageRepository
import app.movies.CategoryDao
import app.navigation.HomeViewModel
import kotlinx.coroutines.launch
import app.ui.ComposeUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ae.L
import ae.MovieDetailScreen
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.movies.SeriesDetailScreen
import ae.PlaylistRoute
import app.imagecache.ResumeScreen
import app.library.paging.MovieScreen
import app.media.AccountRoute
import app.settings.InboxScreen
import app.ui2.showAdminMessage
import app.ui.screens.HomeScreen
import app.util.compat.FavoritesScreen
import app.util.compat.SeriesScreen
import components.Dialog
import components.Screen
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import g8.ScaffoldSetup
import searchui.SearchScreen
import g8.ScaffoldContent
import app.navigation.sidebarItems
import app.navigation.PlayerEntry
import app.navigation.LocalSidebar
import app.navigation.Content
import navigation.Home
import navigation.MovieDetail
import navigation.NavigationEvents
import navigation.PlayEpisode
import navigation.PlayLive
import navigation.PlayMovie
import navigation.Route
import navigation.SeriesDetail
import playback.CacheHolder
import playback.LivePlaybackController

/**
 * The launcher's activity. Hilt's activity hooks are written in their smallest form: the component
 * comes from Hilt's ActivityComponentManager over the application's component (app/di ComponentImpl,
 * FlagsProvider) and MainActivityInitializer fills the fields once a context is available.
 */
@AndroidEntryPoint
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    @JvmField var injected = false

    /**
     * Provided to CacheHolder.local in setContent; reading it before the injection listener has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var livePlaybackController: LivePlaybackController

    /**
     * Collected at the end of the content to show the current admin message over the screens.
     */
    lateinit var adminMessageRepository: AdminMessageRepository

    /** The navigation bus the deep links go to (EventBusViewModel collects it). */
    lateinit var deepLinkBus: NavigationEvents

    /** The channels DAO. */
    lateinit var playerState: CategoryDao

    lateinit var billingManager: BillingPurchaseHandler

    /**
     * Lazy, so the manager is built on Hilt's first request rather than while the activity object
     * is still being constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // ComponentActivity dispatches context-available listeners at the start of its onCreate,
        // so every lateinit field is set before handleDeepLink and setContent below read it.
        addOnContextAvailableListener(MainActivityInitializer(this))
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    /**
     * Delegates to the manager, which creates the activity component on first use and returns that
     * same component afterwards.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Hilt's default factory: the ViewModels of app/di ServiceProvider. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start; after recreation the same intent is still attached,
        // and handling it again would repeat the navigation.
        if (savedInstanceState == null) handleDeepLink(intent)
        setContent {
            // Both locals wrap the whole tree, so every screen and the admin overlay can read
            // them; CacheHolder.local's default throws when no controller is provided.
            CompositionLocalProvider(CacheHolder.local provides livePlaybackController, xc.e provides app.theme.storedPalette()) {
                // The legal disclaimer in place of the app until its acceptance is stored (nothing while the store is read).
                val home: HomeViewModel = viewModel()
                // A three-state value: false draws only the disclaimer, null draws nothing, and
                // only true falls through to the app.
                val accepted by home.selectedProfileState.collectAsState()
                val scope = rememberCoroutineScope()
                // The write runs in a scope tied to the composition; once the flow emits true, the
                // disclaimer leaves and the navigation host composes.
                if (accepted == false) ComposeUtils.LegalDisclaimerScreen { scope.launch { home.userPreferences.acceptLegalDisclaimer() } }
                // Returning here also skips the admin overlay, so no admin message appears before
                // acceptance.
                if (accepted != true) return@CompositionLocalProvider
                // The app's root (app/navigation/PlaylistScreen.Content): the sidebar, the start rule, the navigation bus, beside
                // the navigation host (app/ui2/ComposeLambda case 1), each route's ViewModels from Hilt's factory (README).
                val nav = rememberNavController()
                Content(nav) {
                // "playlist_type" is the start route; every route string must match the navigate
                // calls exactly, as in "movie/42".
                NavHost(nav, "playlist_type") {
                    screen("playlist_type") { ScaffoldSetup({ nav.navigate("login?type=m3u") }, { nav.navigate("login?type=xtream") }) }
                    // Once a playlist is added the code's start rule picks home (StateSyncAction case 0).
                    screen("login?type={type}") { PlaylistRoute({ nav.navigate("home") { popUpTo(0) } }, it.arguments?.getString("type"), null) }
                    screen("home") { HomeScreen(nav, null) }
                    screen("livetv") { Screen(nav, null) }
                    screen("movies") { MovieScreen(nav, null) }
                    screen("series") { SeriesScreen(nav, null) }
                    screen("reprendre") { ResumeScreen(nav, null) }
                    screen("favorites") { FavoritesScreen(nav, null) }
                    screen("search") { SearchScreen(nav, null) }
                    screen("settings") { AccountRoute(nav, null) }
                    // viewModel() here resolves through the entry's Hilt-backed owner that
                    // screen() provides.
                    screen("subscribe") { L(nav, viewModel()) }
                    // All eight parts are string arguments that PlayerEntry reads from the entry;
                    // a value containing a slash must be encoded by the caller, or the route will
                    // not match.
                    screen("player/{streamUrl}/{title}/{coverUrl}/{subtitle}/{isLive}/{contentType}/{contentId}/{extraId}") { PlayerEntry(nav, it) }
                    // LongType parses the id as a Long, so a non-numeric id does not match this
                    // route.
                    screen("playlist_detail/{playlistId}", listOf(navArgument("playlistId") { type = NavType.LongType })) { Dialog(nav, null) }
                    screen("epg") { ee.SettingsScreen(nav, null) }
                    screen("catchup") { app.ui.util.CatchupScreen(nav, null) }
                    // Built with composable instead of screen(), so the Hilt owner is wrapped by
                    // hand and no sidebar handling applies; the non-null assertion relies on the
                    // route always declaring its argument.
                    composable("movie/{movieId}", listOf(navArgument("movieId") { type = NavType.LongType })) { e -> CompositionLocalProvider(LocalViewModelStoreOwner provides remember(e) { HiltEntry(e, this@MainActivity) }) { MovieDetailScreen(e.arguments!!.getLong("movieId"), nav, null) } }
                    // The query is optional: "series_detail/7" gives seriesId 7 and focusEpisodeId
                    // 0.
                    composable("series_detail/{seriesId}?focusEpisodeId={focusEpisodeId}", listOf(navArgument("seriesId") { type = NavType.LongType }, navArgument("focusEpisodeId") { type = NavType.LongType; defaultValue = 0L })) { e -> CompositionLocalProvider(LocalViewModelStoreOwner provides remember(e) { HiltEntry(e, this@MainActivity) }) { SeriesDetailScreen(e.arguments!!.getLong("seriesId"), nav, e.arguments!!.getLong("focusEpisodeId"), null) } }
                    screen("setup") { InboxScreen(nav, null) }
                }
                }
                // Drawn after the host in the same provider, so it sits above every screen;
                // ChannelJobFactory mode 0 is passed as the shown callback and mode 1 as the
                // dismiss callback, and a null message removes the overlay.
                adminMessageRepository.currentMessageState.collectAsState().value?.let { showAdminMessage(it, ChannelJobFactory(this@MainActivity, it, 0), ChannelJobFactory(this@MainActivity, it, 1)) }
            }
        }
    }

    /** A route whose screen takes its ViewModels from Hilt's factory (the app's ServiceProvider) over the back-stack entry. */
    private fun NavGraphBuilder.screen(route: String, arguments: List<NamedNavArgument> = emptyList(), content: @Composable (NavBackStackEntry) -> Unit) = composable(route, arguments) { entry ->
        val owner = remember(entry) { HiltEntry(entry, this@MainActivity) }
        // A screen beside the sidebar: back gives the sidebar the focus (NavScreens' ScaffoldContent).
        if (sidebarItems.any { it.route == route }) LocalSidebar.current.let { ScaffoldContent(!it.open, it.focusCurrent) }
        // The owner is remembered per entry, so ViewModels keep their state for as long as the
        // entry stays on the back stack.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content(entry) }
    }

    /** What the decompiled screens' a.a_2.x gives: Hilt's factory on a back-stack entry. */
    private class HiltEntry(val entry: NavBackStackEntry, activity: MainActivity) : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
        /**
         * Hilt's factory builds the injected ViewModels and hands other classes to the entry's own
         * factory.
         */
        override val defaultViewModelProviderFactory = HiltViewModelFactory.createInternal(activity, entry.defaultViewModelProviderFactory)
        /**
         * Passing the entry's extras on lets each ViewModel's SavedStateHandle see the route's
         * arguments.
         */
        override val defaultViewModelCreationExtras get() = entry.defaultViewModelCreationExtras
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see this link rather than the launch intent.
        setIntent(intent)
        // Unlike onCreate, a link arriving while the activity exists is always handled.
        handleDeepLink(intent)
    }

    /** A dalridor:// link (the launcher's channels and Watch Next rows) goes on the navigation bus. */
    private fun handleDeepLink(intent: Intent?) {
        // An intent without data, or with a link that maps to no route, returns without emitting.
        val route = intent?.data?.let(::deepLinkRoute) ?: return
        // tryEmit never suspends, so it can run inside onCreate; its Boolean result is ignored, so
        // a route the flow refuses is silently lost.
        deepLinkBus.eventFlow.tryEmit(route)
    }

    private fun deepLinkRoute(uri: Uri): Route? {
        // Only the app's own scheme is accepted; any other link yields null.
        if (uri.scheme != "dalridor") return null
        val segments = uri.pathSegments
        // The id is the second path segment; a missing or non-numeric one makes every play and
        // detail case yield null.
        val id = segments.getOrNull(1)?.toLongOrNull()
        // An absent or non-numeric resume gives 0; for example, play/movie/42?resume=90000 yields
        // PlayMovie(42, 90000).
        val resume = uri.getQueryParameter("resume")?.toLongOrNull() ?: 0L
        // The host chooses the family: home ignores the path, play needs movie, episode or live,
        // detail needs movie or series; PlayLive takes no resume.
        return when (uri.host) {
            "home" -> Home.instance
            "play" -> when (segments.firstOrNull()) {
                "movie" -> id?.let { PlayMovie(it, resume) }
                "episode" -> id?.let { PlayEpisode(it, resume) }
                "live" -> id?.let { PlayLive(it) }
                else -> null
            }
            "detail" -> when (segments.firstOrNull()) {
                "movie" -> id?.let { MovieDetail(it) }
                "series" -> id?.let { SeriesDetail(it) }
                else -> null
            }
            else -> null
        }
    }
}
