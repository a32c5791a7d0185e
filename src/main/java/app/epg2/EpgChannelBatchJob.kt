package app.epg2

import app.epg2.PlaylistImporter as ContentRepository

/**
 * Écrit un lot d'éléments dans la base via l'un des DAO de [ContentRepository] ;
 * [kind] choisit le DAO et l'opération.
 */
class EpgChannelBatchJob(
    private val repository: ContentRepository,
    private val kind: Int,
) : suspend (List<Any?>) -> Unit {

    override suspend fun invoke(batch: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val items = batch as List<Nothing>
        // Any kind outside 0 to 4 inserts movies.
        when (kind) {
            0 -> repository.movieDao.updateAll(items)
            1 -> repository.channelDao.insertAll(items)
            2 -> repository.categoryDao.updateAll(items)
            3 -> repository.channelDao.updateAll(items)
            4 -> repository.categoryDao.insertAll(items)
            else -> repository.movieDao.insertAll(items)
        }
    }
}
