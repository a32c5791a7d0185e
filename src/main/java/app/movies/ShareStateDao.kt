package app.movies

import com.dalridor.data.local.entity.EpgShareStateEntity

/**
 * EPG share state DAO (EpgShareStateDao points here). Implemented by ShareStateDaoImpl.
 */
interface ShareStateDao {
    suspend fun getLastSentHash(channelId: Long): String?

    suspend fun upsert(state: EpgShareStateEntity)
}
