package app.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.prefs.AppLanguage
import app.prefs.AppearanceSettings
import app.theme.Typography
import com.dalridor.R
import com.dalridor.data.work.MetadataBatchWorker
import java.util.Locale

/** The app's shared helpers named ComposeUtils in the tree; members are written as callers need them. */
object ComposeUtils {
    /**
     * [context] in the language chosen in the settings (locale_prefs "app_language"), for strings
     * built outside an activity; the context itself when the device language is followed.
     */
    @JvmStatic
    fun applyAppLocale(context: Context): Context {
        val tag = loadAppSettings(context).language ?: return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(tag))
        return context.createConfigurationContext(configuration)
    }

    /**
     * The settings read before the application starts (DalriDorApp.attachBaseContext): the language
     * tag saved in locale_prefs, null when the device language is followed; no theme.
     */
    @JvmStatic
    fun loadAppSettings(context: Context): AppearanceSettings {
        val name = context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE).getString("app_language", null)
        return AppearanceSettings(null, name?.let { runCatching { AppLanguage.valueOf(it) }.getOrNull() }?.localeTag)
    }

    /** Queues a metadata batch (MetadataBatchWorker) to run now, in place of one already queued. */
    @JvmStatic
    fun runMetadataBatchNow(context: Context) {
        WorkManager.getInstance(context)
            .enqueueUniqueWork("metadata_batch_now", ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<MetadataBatchWorker>().build())
    }

    /** The home screen (route home) as NavScreens calls it: app.ui.screens.ScreenUtils.HomeScreen. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun HomeScreen(nav: androidx.navigation.NavController, viewModel: app.featured.VodHomeViewModel?) = app.ui.screens.HomeScreen(nav, viewModel)

    /**
     * The EPG server's programmes matching [query] (EpgSyncCoroutine.loadEpgHits, the search's replays):
     * none unless the account is entitled (replays are premium), none when the search fails; the time
     * since the search began ([since]) is logged.
     */
    suspend fun searchEpg(
        client: app.epg3.EpgRemoteDataSource,
        entitlement: app.epg2.BillingRepository,
        query: String,
        since: Long,
    ): List<com.dalridor.domain.epg.EpgSearchHit> {
        if (entitlement.statusFlow.value?.entitled != true) return emptyList()
        val hits = client.searchEpg(query, 0L).getOrNull()?.hits.orEmpty()
        android.util.Log.d("SearchDiag", "  replays q='$query' hits=${hits.size} t=${System.currentTimeMillis() - since}ms")
        return hits
    }

    /** The legal disclaimer (the root's gate until it is accepted): what the app is, and the button that accepts it. */
    @JvmStatic
    @Composable
    fun LegalDisclaimerScreen(onAccept: () -> Unit) {
        val colors = xc.e.current
        val focus = remember { FocusRequester() }
        Box(Modifier.fillMaxSize().background(Color(colors.background.toULong())), contentAlignment = Alignment.Center) {
            Column(Modifier.widthIn(max = 640.dp).padding(32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.legal_title), color = Color(colors.textHi.toULong()), style = Typography.headlineMedium)
                Text(stringResource(R.string.legal_text), color = Color(colors.textMid.toULong()))
                Button(onAccept, Modifier.focusRequester(focus), colors = ButtonDefaults.buttonColors(
                    containerColor = Color(colors.accent.toULong()), contentColor = Color(colors.background.toULong()))) {
                    Text(stringResource(R.string.legal_accept))
                }
            }
        }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
