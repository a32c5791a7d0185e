package app.movies

import com.dalridor.data.local.entity.EpgProgramEntity
import kotlinx.coroutines.flow.Flow

/**
 * EPG programmes DAO (dao.EpgDao, EpgProgramDao point here). Implemented by EpgDaoHolder.
 * channelId is the programme's EPG channel key (the channel's tvg id).
 */
interface CatchupStreamSource {
    /** Programmes on air at [now], one per channel, hidden primary rows left out. */
    fun observeCurrentPrograms(playlistId: Long, now: Long): Flow<List<EpgProgramEntity>>

    /** The first programme after [now] of each channel. */
    fun observeNextPrograms(playlistId: Long, now: Long): Flow<List<EpgProgramEntity>>

    /** EPG channel keys that have programmes ending after [now]. */
    fun observeChannelIdsWithPrograms(playlistId: Long, now: Long): Flow<List<String>>

    /** EPG channel keys that have past programmes (ended by [now]), the replay candidates. */
    fun observeChannelIdsWithReplay(playlistId: Long, now: Long): Flow<List<String>>

    /** A channel's programmes overlapping [from, to), by start time. */
    fun observePrograms(channelId: String, playlistId: Long, from: Long, to: Long): Flow<List<EpgProgramEntity>>

    fun getRecentProgramsFlow(channelId: String, playlistId: Long, from: Long, to: Long): Flow<List<EpgProgramEntity>> =
        observePrograms(channelId, playlistId, from, to)

    /** The programme of a channel on air at [time]. */
    fun observeProgramAt(playlistId: Long, time: Long, channelId: String): Flow<EpgProgramEntity?>

    suspend fun findProgramAt(channelId: String, playlistId: Long, time: Long): EpgProgramEntity?

    /** A channel's programmes of the last 31 days up to now, the catch-up list. */
    fun observeArchive(playlistId: Long, channelId: String): Flow<List<EpgProgramEntity>> {
        val now = System.currentTimeMillis()
        return observePrograms(channelId, playlistId, now - 31L * 86_400_000L, now)
    }

    /** The programme that follows one ending at [endTime]: the one on air at that time. */
    suspend fun findNextProgram(channelId: String, playlistId: Long, endTime: Long): EpgProgramEntity? =
        findProgramAt(channelId, playlistId, endTime)

    /** The last programme of a channel that started before [time]. */
    suspend fun findLatestStartedBefore(channelId: String, playlistId: Long, time: Long): EpgProgramEntity?

    /** The last programme of a channel that ended by [time]. */
    suspend fun getLastProgramEndingBefore(channelId: String, playlistId: Long, time: Long): EpgProgramEntity?

    suspend fun getProgramById(id: Long): EpgProgramEntity?

    /** A channel's programmes overlapping [from, to), by start time. */
    suspend fun getProgramsForChannel(playlistId: Long, channelId: String, from: Long, to: Long): List<EpgProgramEntity>

    suspend fun findProgram(playlistId: Long, channelId: String, startTime: Long): EpgProgramEntity?

    suspend fun insertProgram(program: EpgProgramEntity)

    suspend fun insertAll(programs: List<EpgProgramEntity>)

    suspend fun updateProgram(program: EpgProgramEntity)

    /** Deletes a channel's server, merged and fallback programmes ending after [from]. */
    suspend fun deleteServerProgramsFrom(playlistId: Long, channelId: String, from: Long)

    /** Playlist and channel of every channel that has server programmes. */
    suspend fun getServerProgramChannels(): List<EpgChannelKey>

    /** Id, start and end of a channel's server programmes, by start time. */
    suspend fun getServerProgramTimes(playlistId: Long, channelId: String): List<EpgProgramSpan>

    suspend fun deleteProgramsByIds(ids: List<Long>)

    /** Deletes every programme whose source is one of [sources]; the count deleted. */
    suspend fun deleteBySources(sources: List<String>): Int

    /** Deletes the programmes of a playlist that come from [source] ("primary" is the provider's XMLTV). */
    suspend fun deleteBySource(playlistId: Long, source: String)

    /** Deletes the programmes of a playlist. */
    suspend fun removeByPlaylist(playlistId: Long)

    /** Deletes programmes that ended before [time]. */
    suspend fun deleteEndedBefore(time: Long)
}
