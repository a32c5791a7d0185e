/*
 * Launches MainActivity under Robolectric and drives its Compose screens through semantics actions
 * rather than touch events. Each test runs against the stub provider and API that the Servers rule
 * starts, and seeds data through AppGraph's singletons: the importer, database, preferences and
 * repositories. Screens are read by polling composeNodes with short sleeps, because imports,
 * players and network calls run on other threads. After each test, settle puts touch mode back and
 * flushes the snapshot observer so the next test starts clean.
 */
package com.dalridor

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import app.theme.palette
import java.time.Duration
import navigation.NavigationEvents
import navigation.PlayMovie
import navigation.SeriesDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: MainActivity launched as the launcher would, on the app's component. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Starts both stub servers and accepts the legal disclaimer before each test, and stops the
     * servers afterwards.
     */
    @get:Rule val servers = Servers()
    /**
     * Builds a VIEW intent as the launcher or another app would send it for a deep link.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun injectedFromTheAppComponentAndDeepLinksReachTheBus() {
        // setup() takes the activity through create, start and resume, so the link is handled
        // before the asserts; resume=1500 becomes the second field of PlayMovie.
        val controller = Robolectric.buildActivity(MainActivity::class.java, link("dalridor://play/movie/7?resume=1500")).setup()
        val activity = controller.get()
        // The bus is read from the component slot named timeshiftBuffer; the third assert requires
        // it to be the same instance the activity was given.
        val bus = AppGraph.app.component.timeshiftBuffer.get() as NavigationEvents
        assertSame(AppGraph.player, activity.livePlaybackController)
        assertSame(AppGraph.billingHandler, activity.billingManager)
        assertSame(bus, activity.deepLinkBus)
        // After each link the replay cache holds exactly one event, the latest, so a link replaces
        // the one before it.
        assertEquals(listOf(PlayMovie(7, 1500)), bus.events.replayCache)

        controller.newIntent(link("dalridor://detail/series/3"))
        assertEquals(listOf(SeriesDetail(3)), bus.events.replayCache)
        // An https link on another host leaves the bus unchanged.
        controller.newIntent(link("https://example.org/detail/series/4"))
        assertEquals(listOf(SeriesDetail(3)), bus.events.replayCache)
        // A configuration change keeps the activity-retained component and re-injects the new activity; the link is not re-sent.
        val retained = (activity.generatedComponent() as app.di.FlagsProvider).flagsSource
        // recreate() destroys this activity and builds a new instance, as a configuration change
        // does.
        val recreated = controller.recreate().get()
        assertSame(retained, (recreated.generatedComponent() as app.di.FlagsProvider).flagsSource)
        assertSame(AppGraph.player, recreated.livePlaybackController)
        assertEquals(listOf(SeriesDetail(3)), bus.events.replayCache)
    }

    @Test
    fun withoutPlaylistThePlaylistTypeScreenLeadsToTheLoginOnTheAppsViewModels() {
        // No playlist is stored, so the start screen is the one that chooses a playlist type.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun nodes() = activity.composeNodes()
        fun List<SemanticsNode>.withText(text: String) = firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The activity's ViewModels come from the app's ServiceProvider through Hilt's default factory.
        val vms = androidx.lifecycle.ViewModelProvider(activity)
        // Fetching through ViewModelProvider(activity) uses the activity's default factory, so the
        // repository injected into the ViewModel can be compared with the app's singleton.
        assertSame(AppGraph.importer, vms[app.login.LoginViewModel::class.java].playlistRepository)
        assertSame(activity.deepLinkBus, vms[app.navigation.EventBusViewModel::class.java].bus)
        // The route's own LoginViewModel comes from the same factory over its back-stack entry.
        (1..50).firstNotNullOf { nodes().withText("Add an Xtream account") }.config[SemanticsActions.OnClick].action!!.invoke()
        assertNotNull((1..50).firstNotNullOfOrNull { nodes().withText("Server URL") })
        // Adding the provider's account leads home, where its content shows.
        for ((field, value) in listOf("Server URL" to servers.provider.url(), "Username" to "demo", "Password" to "demo123"))
            nodes().withText(field)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        nodes().withText("Connect")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Login and import run off the main thread, so this polls up to 1500 times, each time with
        // a 10 ms sleep plus composeNodes' 100 ms of looper time.
        assertNotNull((1..1500).firstNotNullOfOrNull { Thread.sleep(10); nodes().withText("Top rated movies") })
    }

    @Test
    fun aFirstStartShowsTheLegalDisclaimerUntilOkAcceptsIt() {
        // Removes the acceptance that Servers.before stored, so this start counts as a first
        // start.
        kotlinx.coroutines.runBlocking { AppGraph.prefs.dataStore.edit { it.remove(app.prefs.AppPreferences.LEGAL_DISCLAIMER_ACCEPTED) } }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun texts(activity: MainActivity) = activity.textNodes().map { it.first }
        assertTrue(idleUntil { "Legal notice" in texts(first.get()) })
        // While the gate shows, neither the playlist type screen nor an admin message shows.
        assertTrue("Add an Xtream account" !in texts(first.get()) && "Important message" !in texts(first.get()))
        // The remote: the accept button holds the focus; OK on it leads to the playlist type screen.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // With no idle time this only flushes and measures, so the focused button exists before
        // the keys arrive.
        first.get().composeNodes(0)
        // A key down followed by a key up on DPAD_CENTER is one press of a remote's OK button.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) first.get().dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(idleUntil { "Add an Xtream account" in texts(first.get()) })
        // The first activity is taken down before the second start, which reads the same stored
        // preferences.
        first.pause().stop().destroy()
        // A second start on the same data goes straight on: the gate never shows.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The assert inside the poll fails at once if the gate shows at any step, not only at the
        // end.
        assertTrue(idleUntil { texts(second).also { assertTrue("Legal notice" !in it) }.contains("Add an Xtream account") })
    }

    @Test
    fun withAPlaylistTheStartIsHome() {
        val request = app.model.ImportRequest("Demo", servers.provider.url(), "demo", "demo123")
        // Creates the playlist row, then imports the stub provider's Xtream data into it with a
        // progress callback that does nothing.
        kotlinx.coroutines.runBlocking { AppGraph.importer.run { importXtreamData(insertPlaylist(request, false), request) { } } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reads the texts straight from the root's semantics owner after 100 ms of looper time,
        // without measuring the root as composeNodes does.
        val texts = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest)
                .semanticsOwner.getAllSemanticsNodes(true, true).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        assertTrue((1..300).any { Thread.sleep(10); "Top rated movies" in texts() })
    }

    @org.junit.After
    fun settle() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // Lets the process-wide snapshot observer take its last notification before the looper is reset.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Runs everything queued on the main looper, including the notification just sent.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The same import as withAPlaylistTheStartIsHome, shared by the tests below.
     */
    private fun importDemo() = app.model.ImportRequest("Demo", servers.provider.url(), "demo", "demo123").let { request ->
        kotlinx.coroutines.runBlocking { AppGraph.importer.run { importXtreamData(insertPlaylist(request, false), request) { } } }
    }

    /**
     * 50 ms of looper time per read keeps the polls below short.
     */
    private fun MainActivity.nodes() = composeNodes(50)

    /**
     * Polls up to 500 times with a 10 ms sleep and matches a node by its text or by its content
     * description, since an icon has no text. It returns null on timeout, so a caller's !! fails
     * the test.
     */
    private fun MainActivity.find(text: String) = (1..500).firstNotNullOfOrNull { Thread.sleep(10); nodes().firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) } }

    @Test
    fun theSidebarLeadsToTheSearchWhichFindsAnImportedMovie() {
        importDemo()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.find("Top rated movies"))
        // The sidebar's search entry (collapsed: its icon) opens the search screen beside it.
        activity.find("Search")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The search field is taken as the first node that accepts SetText.
        val field = (1..300).firstNotNullOfOrNull { activity.nodes().firstOrNull { SemanticsActions.SetText in it.config } }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("voyage"))
        // The lowercase query must find exactly one movie, and the result's title below is written
        // with a capital.
        assertNotNull(activity.find("Movies (1)"))
        assertTrue((1..100).any { activity.nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Voyage" in it.text } } })
    }

    /**
     * Imports the demo playlist and loads the movie behind its first stream-id mapping. It then
     * stores 90 000 ms watched of 600 000 ms, which the screens show as 1:30 of 10:00.
     */
    private fun savedMovie() = kotlinx.coroutines.runBlocking {
        importDemo()
        val movies = AppGraph.db.movieDao()
        movies.findMovieById(movies.getStreamIdMappings(1).first().id)!!.also { AppGraph.watchProgress.saveProgress("MOVIE", it.id, 90_000L, 600_000L) }
    }

    @Test
    fun aPlayLinkOpensThePlayerOnItsMovie() {
        val movie = savedMovie()
        // The launcher's "play" link goes through the bus to the player route, whose screen finds the movie's saved position.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link("dalridor://play/movie/${movie.id}")).setup().get()
        // The saved position makes the player route ask whether to resume before it plays.
        assertNotNull(activity.find("Resume where you stopped?"))
        assertNotNull(activity.find("Stopped at 1:30 of 10:00"))
    }

    @Test
    fun theMovieDetailsPlayButtonOpensThePlayer() {
        val movie = savedMovie()
        val activity = Robolectric.buildActivity(MainActivity::class.java, link("dalridor://detail/movie/${movie.id}")).setup().get()
        // The saved progress turns the detail's play button into a resume button.
        activity.find("\u25b6 Resume")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertNotNull(activity.find("Stopped at 1:30 of 10:00"))
    }

    @Test
    fun backOnASidebarScreenFocusesTheSidebarWithTheUnreadCountThenLeavesForHome() {
        importDemo()
        // Fetches the stub API's messages first, so the unread count the badge must show is known
        // beforehand.
        kotlinx.coroutines.runBlocking { AppGraph.adminMessages.pollMessages() }
        val unread = kotlinx.coroutines.runBlocking { AppGraph.adminMessages.countUnread() }.size
        // A TV's remote: no touch mode, so the screens' clickables take the focus.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.find("Top rated movies"))
        activity.find("Movies")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // "Default" is a label of the movie screen's sort chips, so its presence shows that screen
        // is open.
        assertNotNull(activity.find("Default"))
        fun texts() = activity.nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The badge is a node whose content description mentions unread and whose text is the
        // count read above.
        fun badge() = activity.nodes().any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("unread") &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == unread.toString() } }
        // The remote moves right onto the screen's sort chips: the sidebar closes.
        activity.find("Default")!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        // With the focus on a chip, the sidebar collapses: its labels and badge are gone.
        assertTrue((1..100).any { "Settings" !in texts() && !badge() })
        // The first back gives the sidebar the focus: it opens with its labels and the unread messages' count on settings.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue((1..100).any { "Settings" in texts() && badge() })
        activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull(activity.find("Top rated movies"))
    }

    @Test
    fun aLiveLinkPlaysItsChannelOnLiveTv() {
        importDemo()
        // The first channel of playlist 1, the one importDemo created.
        val channel = kotlinx.coroutines.runBlocking { AppGraph.db.channelDao().getChannels(1).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, link("dalridor://play/live/${channel.id}")).setup().get()
        // Each poll calls nodes() to run the looper until the player reports that channel.
        assertTrue((1..300).any { activity.nodes(); AppGraph.player.playbackChannelFlow.value?.channelId == channel.id })
        // Live TV's categories.
        assertNotNull(activity.find("Sport"))
    }

    /**
     * A 960x540 dp screen gives the band and the preview box the sizes checked below.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp")
    fun onLiveTvAFocusedChannelPreviewsInTheBandAChosenOneFillsTheWindowWithItsOverlayAndBackReturnsToTheList() {
        importDemo()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val player = AppGraph.player
        fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        fun card(text: String) = (1..300).firstNotNullOf { activity.nodes().firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config } }
        // The player's view depends on its engine: playerView for ExoMediaPlayer, otherwise
        // vlcLayout.
        fun view() = if (player.engineFlow.value is app.player2.ExoMediaPlayer) player.playerView else player.vlcLayout
        assertNotNull(activity.find("Top rated movies"))
        activity.find("Live TV")!!.config[SemanticsActions.OnClick].action!!.invoke()
        activity.find("Sport")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The opened category's first channel takes the focus and plays in the preview's 16:9 box at the end of the band.
        assertTrue(idleUntil { card("Stade Direct").config.getOrNull(SemanticsProperties.Focused) == true })
        // While only focused, the channel plays in the preview with its mode at
        // PlaybackStatusBusy, and its view is shown.
        assertTrue(idleUntil { player.modeFlow.value == playback.PlaybackStatusBusy && player.playbackChannelFlow.value?.name == "Stade Direct" &&
            player.engineFlow.value != null && view().isShown })
        val band = player.bandFlow.value!!
        val box = IntArray(2).also { activity.nodes(); view().getLocationInWindow(it) }.toList()
        // The box is 16:9 at the band's height and sits against the band's right end. For a band
        // 200 px tall, the width is 200*16/9 = 355 (integer division), x is band.left + band.width
        // - 355, and y is band.top.
        assertEquals(listOf(band.left + band.width - band.height * 16 / 9, band.top, band.height * 16 / 9, band.height), box + listOf(view().width, view().height))
        // Chosen, it fills the window (over the sidebar) under the overlay naming it and its programme.
        card("Stade Direct").config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for the guide's current programme so its title can be looked for in the overlay.
        assertTrue(idleUntil { player.currentProgram.value != null })
        val programme = player.currentProgram.value!!.title
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(idleUntil { activity.nodes().any { it.texts().containsAll(listOf("Stade Direct", programme)) } })
        assertEquals(playback.PlaybackStatusPlaying, player.modeFlow.value)
        // When chosen, the view takes the whole content area's size.
        assertEquals(listOf(root.width, root.height), listOf(view().width, view().height))
        // Back returns to the list, the player in its box again.
        activity.onBackPressedDispatcher.onBackPressed()
        // After back, the overlay is gone and the view's width is again the box width.
        assertTrue(idleUntil { activity.nodes().none { it.texts().containsAll(listOf("Stade Direct", programme)) } && view().width == band.height * 16 / 9 })
        assertEquals(playback.PlaybackStatusBusy, player.modeFlow.value)
        // The focus returns to the same channel's card.
        assertTrue(card("Stade Direct").config[SemanticsProperties.Focused])
    }

    @Test
    fun aThemeChosenInTheSettingsColoursTheScreensFromThenOnAndAtTheNextStart() {
        // Stores a playlist row without importing, enough for the settings screen to show it with
        // its ACTIVE badge.
        kotlinx.coroutines.runBlocking { AppGraph.db.playlistDao().upsert(com.dalridor.data.local.entity.PlaylistEntity("Salon", servers.provider.url(), "demo", "demo123", "XTREAM")) }
        fun MainActivity.settings() = apply { find("Settings")!!.config[SemanticsActions.OnClick].action!!.invoke() }
        // The colour the settings screen reads from the root's scheme (xc.e) for the active playlist's badge.
        fun MainActivity.badge() = (1..100).firstNotNullOf { composeNodes(50, merged = false).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "ACTIVE" } } }.let { n -> mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
            .also { n.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single().layoutInput.style.color }
        // Builds a Compose Color from the palette's accent value taken as the packed ULong.
        fun accent(theme: app.theme.AppTheme) = androidx.compose.ui.graphics.Color(theme.palette().accent.toULong())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().settings()
        // With no stored theme, the scheme is AMBRE_CINEMA's.
        assertEquals(accent(app.theme.AppTheme.AMBRE_CINEMA), activity.badge())
        // The "Lagoon" entry selects the LAGON theme; the colour changes on the screen already
        // open, without a restart.
        activity.find("Lagoon")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue((1..100).any { activity.badge() == accent(app.theme.AppTheme.LAGON) })
        assertNotNull(activity.find("ACTUEL"))
        // The next start shows the stored theme.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get().settings()
        assertEquals(accent(app.theme.AppTheme.LAGON), next.badge())
        // A stored id no theme has gives the default scheme.
        kotlinx.coroutines.runBlocking { AppGraph.prefs.dataStore.edit { it[app.prefs.AppPreferences.THEME_ID] = "turquoise" } }
        assertTrue((1..100).any { next.badge() == accent(app.theme.AppTheme.AMBRE_CINEMA) })
    }

    @Test
    fun theSettingsPlaylistCardOpensItsDetail() {
        importDemo()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.find("Top rated movies"))
        activity.find("Settings")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The card (name, type and server); pressed, the playlist's detail with its counts.
        activity.find("Demo")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The counts come from the stub provider's catalogue: 3 channels and 2 series.
        assertNotNull(activity.find("Channels (3)"))
        assertNotNull(activity.find("Series (2)"))
    }

    @Test
    fun aPremiumUsersSubscriptionCardInTheSettingsOpensTheSubscriptionWhoseCancelAsksFirst() {
        importDemo()
        // Marks this device's UUID as entitled on the stub API, so the app sees a premium user.
        servers.api.setEntitled(kotlinx.coroutines.runBlocking { AppGraph.prefs.getOrCreateDeviceUuid() }, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.find("Top rated movies"))
        fun open(text: String) = activity.find(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        open("Settings")
        open("Premium")
        open("Cancel the subscription")
        assertNotNull(activity.find("Cancel the subscription?"))
        // The confirmation dialog alone does not cancel: billing still reports the user as
        // entitled.
        assertEquals(true, AppGraph.billing.statusFlow.value!!.entitled)
    }
}
