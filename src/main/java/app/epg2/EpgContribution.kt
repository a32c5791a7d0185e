package app.epg2

import android.support.v4.media.session.b_2
import app.graphics.ChannelHashing
import app.movies.CategoryDao as ChannelDao
import app.movies.ShareStateDao as EpgShareStateDao
import app.prefs.AppPreferences
import app.epg3.EpgRemoteDataSource
import app.xmltv.XmltvReader
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.local.entity.EpgShareStateEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.remote.M3UDownloader
import com.dalridor.domain.epg.EpgSyncChannel
import com.dalridor.domain.epg.EpgSyncProgram
import com.dalridor.domain.epg.EpgSyncRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Contribution réseau au partage mutualisé de l'EPG.
 *
 * Ne fait rien si la contribution est désactivée dans les préférences ou si la playlist
 * n'est pas XTREAM. N'envoie que le **DELTA** utile :
 *  - re-télécharge le `xmltv.php` de la playlist ;
 *  - regroupe par chaîne (tvg-id) ET calcule le hash de la fenêtre de programmes ;
 *  - **ne retient que les chaînes dont le hash diffère** de celui de la dernière
 *    sync réussie (`EpgShareStateEntity`) ; si tout est inchangé → aucun appel `syncEpg` ;
 *  - découpe en lots (≤ [MAX_SYNC_PROGRAMS_PER_LOT] programmes par lot, au plus
 *    [MAX_SYNC_LOTS] lots) avec pause inter-lots ;
 *  - les hashes envoyés ne sont mémorisés qu'après succès de `syncEpg`.
 *
 * Un échec du téléchargement/parse ou d'un lot de sync arrête la contribution.
 */
class EpgContribution(
    private val m3uDownloader: M3UDownloader,
    private val channelDao: ChannelDao,
    private val client: EpgRemoteDataSource,
    private val epgShareStateDao: EpgShareStateDao,
    private val prefs: AppPreferences,
) {
    private val xmltvReader = XmltvReader()

    /**
     * Lance une contribution delta pour cette [playlist] ; ne fait rien si elle n'est pas XTREAM.
     */
    suspend fun contribute(playlist: PlaylistEntity) {
        if (!prefs.overlayEnabledState.first()) return
        val playlistId = playlist.id
        if (playlist.type != "XTREAM") return

        // 1. Re-télécharger le xmltv.php de la playlist.
        val xmltvUrl = xmltvUrl(playlist)
        val parsedByTvgId = HashMap<String, List<EpgProgramEntity>>()
        try {
            val inputStream = m3uDownloader.downloadEpg(xmltvUrl)
            // If the same tvg-id comes more than once, the last program list replaces the earlier
            // ones.
            xmltvReader.parse(inputStream, playlistId) { tvgId, programs -> parsedByTvgId[tvgId] = programs }
        } catch (e: Exception) {
            android.util.Log.w(TAG, "contribute: download/parse échec: ${e.message}")
            return
        }
        if (parsedByTvgId.isEmpty()) return

        // 2. Assembler le DELTA : chaînes dont le hash de la dernière sync diffère.
        // Les chaînes avec un tvg-id viennent en premier, puis par id.
        val channels = channelDao.getChannels(playlistId)

        val deltas = buildList {
            for (chan in channels) {
                if (chan.tvgId.isBlank()) continue
                val epgList = parsedByTvgId[chan.tvgId] ?: continue
                // A channel with fewer than 5 programs is never sent and gets no stored hash.
                if (epgList.size < MIN_PROGRAMS_PER_CHANNEL) continue
                val hash = ChannelHashing.hashEpgWindow(epgList)
                val lastState = epgShareStateDao.getLastSentHash(chan.id)
                if (hash == lastState) continue

                val programs = epgList.map { p ->
                    EpgSyncProgram(
                        p.startTime, p.endTime, p.title,
                        p.description.takeUnless { it.isBlank() },
                        p.category.takeUnless { it.isBlank() },
                        null,
                        p.posterUrl.takeUnless { it.isBlank() },
                    )
                }
                add(
                    chan to EpgSyncChannel(
                        chan.name,
                        chan.tvgId.takeUnless { it.isBlank() },
                        b_2.g0(chan),
                        null,
                        chan.logoUrl.takeUnless { it.isBlank() } ?: chan.logoUrlFallback,
                        hash,
                        programs,
                    )
                )
            }
        }
        if (deltas.isEmpty()) {
            android.util.Log.d(TAG, "contribute: rien de neuf à pousser (hash inchangés)")
            return
        }

        val contributorId = prefs.getOrCreateDeviceUuid()
        // With no contributor id nothing is sent and no hash is stored.
        if (contributorId.isBlank()) return

        // 3. Envoyer par lots.
        val pending = deltas.toMutableList()
        var lotIndex = 0
        // At most 20 lots per run. Channels left over keep their old stored hash, so they are
        // picked up again on a later run.
        while (pending.isNotEmpty() && lotIndex < MAX_SYNC_LOTS) {
            val batch = ArrayList<Pair<ChannelEntity, EpgSyncChannel>>()
            var programCount = 0
            while (pending.isNotEmpty()) {
                val next = pending[0]
                // The first channel of a lot is always taken, so a channel with more than 8000
                // programs goes alone in its own lot. Example: 5000 then 4000 programs gives two
                // lots.
                if (programCount > 0 && next.second.programs.size + programCount > MAX_SYNC_PROGRAMS_PER_LOT) break
                pending.removeAt(0)
                batch.add(next)
                programCount += next.second.programs.size
            }
            // A lot cannot be empty while channels are pending, because the first pending channel
            // is always taken.
            if (batch.isEmpty()) return

            val syncRequest = EpgSyncRequest(contributorId, batch.map { it.second })
            // This is taken before the call, so every channel of the lot is stored with the same
            // time.
            val sentAt = System.currentTimeMillis()
            var stop = false

            client.syncEpg(syncRequest)
                .onSuccess {
                    android.util.Log.d(TAG, "contribute: sync lot $lotIndex ok (${batch.size} ch, $programCount prog)")

                    // 4. Mémoriser uniquement les hashes envoyés avec succès.
                    for ((chan, syncChannel) in batch) {
                        // A failed lot stores nothing, so its channels still differ from their
                        // stored hash and are sent again next time.
                        epgShareStateDao.upsert(EpgShareStateEntity(chan.id, syncChannel.channel_hash, sentAt))
                    }
                }
                .onFailure {
                    android.util.Log.w(TAG, "contribute: sync lot $lotIndex échec, arrêt: ${it.message}")
                    // The loop cannot be left from inside the callback, so a flag stops it after a
                    // failure.
                    stop = true
                }
            if (stop) break

            lotIndex++
            // Pause inter-lots : ne pas solliciter le portail en un instant.
            if (pending.isNotEmpty()) delay(INTER_BATCH_DELAY_MS)
        }
    }

    companion object {
        private const val TAG = "EpgContribution"
        private const val MIN_PROGRAMS_PER_CHANNEL = 5
        private const val MAX_SYNC_LOTS = 20
        private const val MAX_SYNC_PROGRAMS_PER_LOT = 8000
        private const val INTER_BATCH_DELAY_MS = 13_000L
    }
}
