/*
 * Fills in missing logo URLs and country codes for a playlist's channels by asking a remote lookup
 * service. launchEnrichment starts enrichChannels on an IO scope backed by a supervisor job and
 * records the job in activeJobs by playlist id, so a still-active run for the same playlist is not
 * started twice. enrichChannels reads the channels from the DAO and keeps only those lacking a
 * logo or country. It sends them in batches, matches the answers back by channel name and writes
 * changed values through updateEpgAndCountry.
 */
package app.epg2

import android.support.v4.media.session.b_2
import android.util.Log
import com.dalridor.domain.epg.ChannelsLookupChannel
import com.dalridor.domain.epg.ChannelsLookupRequest
import app.epg3.EpgRemoteDataSource
import app.movies.CategoryDao
import app.prefs.AppPreferences
import app.state2.DecrementingCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class ChannelEnricher(
    @JvmField val client: EpgRemoteDataSource,
    @JvmField val repository: CategoryDao,
    @JvmField val userPreferencesRepository: AppPreferences,
    @JvmField val playerStateHolder: DecrementingCounter
) {

    @JvmField
    val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Tracking des enrichissements en cours pour eviter les doublons.
    // Quand un job est deja active pour un playlist donne, le prochain appel sera skip.
    @JvmField
    val activeJobs = ConcurrentHashMap<Long, Job>()

    suspend fun enrichChannels(playlistId: Long) {
        val channels = repository.getChannels2(playlistId)
        // A channel qualifies when its logo is blank or its country is null or blank, so a channel
        // that has a logo but no country is still sent.
        val needsEnrichment = channels.filter { ch ->
            (ch.logoUrl.isBlank()) ||
                (ch.countryCode.isNullOrBlank())
        }
        if (needsEnrichment.isEmpty()) {
            Log.d("IptvOrgCatalog", "enrichChannels($playlistId) : rien à enrichir")
            return
        }

        var totalEnriched = 0
        // Batches hold at most 200 channels: 450 channels give requests of 200, 200 and 50.
        val batches = needsEnrichment.chunked(200)
        for (batch in batches) {
            val lookups = batch.map { ch ->
                ChannelsLookupChannel(
                    name = ch.name,
                    tvg_id = ch.tvgId.ifBlank { null },
                    country = ch.countryCode?.ifBlank { null } ?: b_2.E(ch.name)
                )
            }

            // Pendant la lecture (ou le chargement) du player, on passe un timeout long
            // (200 s) au client ; sinon 0.
            val getterTimeoutMs = if (playerStateHolder.loading.value) 200_000L else 0L

            val response = client.lookupChannels(ChannelsLookupRequest(lookups), getterTimeoutMs).getOrNull()
            // A failed or null lookup skips only this batch, and later batches are still tried.
            if (response == null) continue

            // Build lookup map: original_name → match (with enriched fields)
            val matchByOriginal = response.matches.associateBy { it.input_name }

            for (ch in batch) {
                // Matching is by exact name, so channels in a batch that share a name get the same
                // match, and for a repeated input_name the last entry wins.
                val match = matchByOriginal[ch.name] ?: continue
                // A match without canonical_id counts as not found and leaves the channel
                // untouched.
                if (match.canonical_id == null) continue

                // A missing logo_url keeps the current logo, so a channel sent only for its
                // country keeps its logo.
                val newLogo = match.logo_url?.let { resolveLogoUrl(it) } ?: ch.logoUrl
                val newCountry = if (ch.countryCode.isNullOrBlank()) {
                    match.country
                } else {
                    ch.countryCode
                }

                // The row is written only when a value changed, so totalEnriched counts updated
                // rows, not matches.
                if (newLogo != ch.logoUrl || newCountry != ch.countryCode) {
                    repository.updateEpgAndCountry(newLogo, newCountry, ch.id)
                    totalEnriched++
                }
            }
        }
        Log.d("IptvOrgCatalog", "enrichChannels($playlistId) : $totalEnriched / ${needsEnrichment.size} enrichies (server)")
    }

    // Rend absolue une URL de logo relative renvoyee par le serveur.
    private fun resolveLogoUrl(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "${"https://backend.example".trimEnd('/')}/$url"
        }

    fun launchEnrichment(playlistId: Long) {
        // Skip si un enrichissement est deja en cours pour ce playlistId.
        val existing = activeJobs[playlistId]
        // A job that has finished or been cancelled stays in the map but does not block a new run.
        if (existing != null && existing.isActive) {
            Log.d("IptvOrgCatalog", "Enrichment déjà en cours pour $playlistId — skip")
            return
        }
        val job: Job = scope.launch { enrichChannels(playlistId) }
        activeJobs[playlistId] = job
    }
}
