package app.epg2

class SaveLookupJob(
    private val repository: ChannelLookupRepository,
    private val idTitlePairs: List<Pair<Long, String>>,
    private val installed : Long,
    private val staleIds  : List<Long>,
    private val entries   : List<Pair<Long, String>>
) {
    /**
     * Persist lookup results: per-channel updates first, then the stale ids
     * (skipped when empty), then the mapping entries.
     */
    suspend fun run() {
        // Updates run one call per pair, in list order, all with the same installed value. An
        // empty list writes nothing.
        idTitlePairs.forEach { (id, title) -> repository.channelDao.updateEpgUrlAndMatched(id, title, installed) }
        if (staleIds.isNotEmpty()) repository.channelDao.updateBrandsListCache(staleIds)
        // Each entry pairs a channel id with its new mapping name. An empty list makes no call.
        entries.forEach { (channelId, category) ->
            repository.programDao.renameMappingChannel(channelId, category)
        }
    }
}
