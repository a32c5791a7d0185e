package app.di

import com.dalridor.DalriDorApp
import kotlinx.coroutines.CoroutineScope

/**
 * A one-shot background task run in [scope] for [app]. Variant 0 removes the EPG entries of
 * the listed source types; any other variant refreshes the TV provider data. Failures are
 * caught and ignored.
 */
class ProviderSyncJob(
    val variant: Int,
    val scope: CoroutineScope,
    val app: DalriDorApp,
) {

    suspend fun run() {
        when (variant) {
            // runCatching discards any exception, so a failed delete or refresh ends the job
            // silently without rethrowing it.
            0 -> runCatching {
                app.epgDao.deleteBySources(listOf("primary", "primary_hidden", "merged", "fallback"))
            }
            else -> runCatching { app.tvProviderRepository.refreshChannels() }
        }
    }
}
