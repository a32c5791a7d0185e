/*
 * Handles the TV launcher's broadcasts when the user removes one of the app's preview programmes
 * or Watch Next entries from the home screen. onReceive injects the two repositories on first use,
 * holds the broadcast open with goAsync and passes the work to a shared IO scope. handleUserAction
 * maps the launcher's programme id to its internal_provider_id through the provider's content URI
 * and records that id as hidden in preferences. A preview programme then queues a one-time
 * home-screen refresh, while a Watch Next entry is removed directly.
 */
package com.dalridor.data.tvprovider.receiver

import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.util.Log
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.channel.repository.TvProviderRepository
import app.di.ChannelCategoryEntry
import app.prefs.AppPreferences
import com.dalridor.data.tvprovider.worker.ChannelsRefreshWorker
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The TV launcher's user actions on the app's programmes: a preview programme or a Watch Next
 * entry the user removed stays hidden. Written from its callers; the handling is the merged
 * androidx.lifecycle.o_2's case 8, moved here.
 */
class HomeUserActionReceiver : BroadcastReceiver() {
    /**
     * Filled by Hilt in onReceive before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: AppPreferences
    lateinit var tvProvider: TvProviderRepository
    /**
     * Makes injection run at most once per receiver instance.
     */
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's receiver hook: the fields come once from the application's component.
        if (!injected) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as ChannelCategoryEntry).injectHomeUserActionReceiver(this)
            injected = true
        }
        val action = intent.action ?: return
        // Lets the coroutine outlive onReceive; handleUserAction's finally block must call finish
        // on it.
        val pending = goAsync()
        // Passes the receiver itself so the coroutine can read its injected preferences and
        // tvProvider.
        scope.launch { handleUserAction(action, intent, context, this@HomeUserActionReceiver, pending) }
    }

    suspend fun handleUserAction(
        action: String,
        intent: Intent,
        context: Context,
        receiver: HomeUserActionReceiver,
        pending: BroadcastReceiver.PendingResult,
    ): Any? {
        // The finally block releases the broadcast on every return and on an exception.
        try {
            if (action == "android.media.tv.action.PREVIEW_PROGRAM_BROWSABLE_DISABLED") {
                val programId = intent.getLongExtra("android.media.tv.extra.PREVIEW_PROGRAM_ID", -1L)
                // The -1 default means the extra was absent.
                if (programId < 0L) {
                    Log.w("HomeUserActionReceiver", "Missing EXTRA_PREVIEW_PROGRAM_ID")
                    return Unit
                }
                val cursor: Cursor? = context.contentResolver.query(
                    ContentUris.withAppendedId(TvContractCompat.PreviewPrograms.CONTENT_URI, programId),
                    arrayOf("internal_provider_id"), null, null, null
                )
                // The use block closes the cursor. The result is null when the query returned no
                // cursor or no row.
                val internalId = cursor?.use { if (it.moveToFirst()) it.getString(0) else null }
                if (internalId == null) {
                    Log.w("HomeUserActionReceiver", "No internalId for preview programId=$programId")
                    return Unit
                }
                receiver.preferences.hideProgram(internalId)
                Log.i("HomeUserActionReceiver", "Hidden preview program: $internalId")
                // The refresh is queued only on API 26 and above.
                if (Build.VERSION.SDK_INT >= 26) {
                    val request = OneTimeWorkRequest.Builder(ChannelsRefreshWorker::class.java)
                        .setInitialDelay(0L, TimeUnit.SECONDS)
                        .build()
                    // Under the fixed name with REPLACE, a refresh that is still queued gives way
                    // to this one, so quick successive removals end in one run.
                    WorkManager.getInstance(context)
                        .enqueueUniqueWork("tvprovider-refresh-once", ExistingWorkPolicy.REPLACE, request)
                }
                return Unit
            }
            // Any other action is ignored.
            if (action != "android.media.tv.action.WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED") {
                return Unit
            }
            val watchNextId = intent.getLongExtra("android.media.tv.extra.WATCH_NEXT_PROGRAM_ID", -1L)
            if (watchNextId < 0L) {
                Log.w("HomeUserActionReceiver", "Missing EXTRA_WATCH_NEXT_PROGRAM_ID")
                return Unit
            }
            val cursor1: Cursor? = context.contentResolver.query(
                ContentUris.withAppendedId(TvContractCompat.WatchNextPrograms.CONTENT_URI, watchNextId),
                arrayOf("internal_provider_id"), null, null, null
            )
            val programInternalId = cursor1?.use { if (it.moveToFirst()) it.getString(0) else null }
            if (programInternalId == null) {
                Log.w("HomeUserActionReceiver", "No internalId for WatchNext programId=$watchNextId")
                return Unit
            }
            receiver.preferences.hideProgram(programInternalId)
            // Unlike the preview path, which relies on the refresh, the Watch Next entry is
            // deleted here.
            receiver.tvProvider.removeWatchNext(programInternalId)
            Log.i("HomeUserActionReceiver", "Hidden WatchNext program: $programInternalId")
            return Unit
        } finally {
            pending.finish()
        }
    }

    private companion object {
        /**
         * With SupervisorJob, one failing handler does not cancel the scope for later broadcasts.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
