/*
 * Bundles the settings screen's suspend actions into one callable object that the view model
 * builds with a kind number and passes to a coroutine launcher, where invoke runs the matching
 * action. The actions share view model state: loadingState marks work in progress, retryCountState
 * carries a 0 to 100 progress value, and errorMessageState receives the localized outcome text for
 * success as well as failure. Backup export and import run on the IO dispatcher, and both refresh
 * actions start only when an active playlist exists.
 */
package app.settings

import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.backup.ImportResult as BackupCoroutine
import app.backup.exportBackup
import app.backup.importBackup
import app.model.ImportRequest as PlaylistSource
import app.ui.ComposeUtils
import com.dalridor.R
import com.dalridor.data.work.ProviderEpgWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Suspend actions run on behalf of [SettingsViewModel].
 */
internal class SettingsActionJob(
    private val viewModel: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    suspend fun collectUserPreferences() {
        viewModel.userPreferences.flow.collect { viewModel }
    }

    suspend fun loadUserPreferences() {
        viewModel.userPreferences.load()
    }

    suspend fun checkEntitlement() {
        viewModel.entitlementRepository.checkStatus()
    }

    /**
     * withContext keeps the backup file work off the caller's dispatcher, and because the when is
     * used as a value it must cover every result variant, each mapped to its own message.
     */
    suspend fun exportBackup() {
        val msg = when (val r =
            withContext(Dispatchers.IO) { viewModel.backupManager.exportBackup() }) {
            is BackupCoroutine.Success -> ComposeUtils.applyAppLocale(viewModel.context).getString(R.string.settings_msg_backup_success, r.count, r.path)
            is BackupCoroutine.ImportFailure -> ComposeUtils.applyAppLocale(viewModel.context).getString(R.string.settings_msg_export_failed, r.reason)
        }
        // The outcome text goes into the error message state even when the backup succeeded.
        viewModel.errorMessageState.value = msg
    }

    suspend fun importBackup() {
        val msg = when (val r =
            withContext(Dispatchers.IO) { viewModel.backupManager.importBackup() }) {
            is BackupCoroutine.Success -> ComposeUtils.applyAppLocale(viewModel.context).getString(R.string.settings_msg_import_success, r.count)
            is BackupCoroutine.ImportFailure -> ComposeUtils.applyAppLocale(viewModel.context).getString(R.string.settings_msg_import_failed, r.reason)
        }
        viewModel.errorMessageState.value = msg
    }

    suspend fun refreshEntitlement() {
        viewModel.entitlementRepository.refresh()
    }

    /**
     * Queues a one-shot provider EPG refresh for the active playlist, invalidates the
     * playlist in the catalog and runs the metadata batch, reporting progress and the result.
     * Does nothing when there is no active playlist.
     */
    suspend fun refreshProviderEpg() {
        val playlist = viewModel.playlistRepository.getActivePlaylist() ?: return
        viewModel.loadingState.value = true
        // Progress restarts at 0 before the work, and this method sets it straight to 100 at the
        // end, with no intermediate steps.
        viewModel.retryCountState.value = 0
        val context = viewModel.context

        // One-shot EPG request; REPLACE supersedes any work queued under the same name.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "provider-epg-refresh-oneshot",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<ProviderEpgWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .build(),
        )
        Log.d("ProviderEpgScheduler", "One-shot EPG contribution demandée (manuel)")

        // Enrichment uses the playlist id read above, while the EPG work request itself is built
        // without any playlist data.
        viewModel.iptvOrgCatalog.launchEnrichment(playlist.id)

        ComposeUtils.runMetadataBatchNow(context)

        viewModel.errorMessageState.value = ComposeUtils.applyAppLocale(viewModel.context).getString(R.string.settings_msg_refreshed)
        viewModel.retryCountState.value = 100
        viewModel.loadingState.value = false
    }

    suspend fun refreshProviderEpgSafely() {
        val context = viewModel.context
        val playlist = viewModel.playlistRepository.getActivePlaylist() ?: return
        viewModel.loadingState.value = true
        viewModel.retryCountState.value = 0
        // The stored playlist's name, server and credentials are repacked into an import request,
        // so the same source is imported again over the existing playlist id.
        val source = PlaylistSource(playlist.name, playlist.serverUrl, playlist.username, playlist.password)

        try {
            // Only the exact string XTREAM selects the Xtream importer; any other type, including
            // a lowercase spelling, goes through the M3U import.
            if (playlist.type == "XTREAM") {
                // The callback writes each reported percent into retryCountState, so the UI sees
                // 0, then the importer's values, then 100.
                viewModel.playlistRepository.importXtreamData(playlist.id, source) { progress ->
                    viewModel.retryCountState.value = progress.percent
                }
            } else {
                viewModel.playlistRepository.importM3uData(playlist.id, source) { progress ->
                    viewModel.retryCountState.value = progress.percent
                }
            }
            viewModel.errorMessageState.value = ComposeUtils.applyAppLocale(context).getString(R.string.settings_msg_refreshed)
            viewModel.retryCountState.value = 100

            // One-shot EPG request; REPLACE supersedes any work queued under the same name.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "provider-epg-refresh-oneshot",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<ProviderEpgWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .build(),
            )
            Log.d("ProviderEpgScheduler", "One-shot EPG contribution demandée (manuel)")
            // Here the EPG work is queued only after a successful import, whereas
            // refreshProviderEpg queues it before its other steps.
            ComposeUtils.runMetadataBatchNow(context)
        } catch (e: Exception) {
            // Any import, scheduling or batch failure lands here; a null exception message becomes
            // an empty argument, and progress stays wherever the import stopped.
            viewModel.errorMessageState.value = ComposeUtils.applyAppLocale(context).getString(R.string.settings_msg_refresh_error, e.message ?: "")
        }
        // Loading is cleared on both the success and the failure path.
        viewModel.loadingState.value = false
    }

    private var kind = 0

    /** The launch form the callers use: kind picks the action, in the order declared above (0 to 7). */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel) {
        this.kind = kind
    }

    /**
     * Kinds 0 to 6 map one to one onto the actions; any other value, including a negative one,
     * runs refreshProviderEpgSafely.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> collectUserPreferences()
        1 -> loadUserPreferences()
        2 -> checkEntitlement()
        3 -> exportBackup()
        4 -> importBackup()
        5 -> refreshEntitlement()
        6 -> refreshProviderEpg()
        else -> refreshProviderEpgSafely()
    }
}
