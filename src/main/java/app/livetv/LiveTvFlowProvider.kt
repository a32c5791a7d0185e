/*
 * Picks one of several Flows by caseIndex and forwards every value it emits to the given
 * collector, covering channel categories, a category's channels, EPG programs airing now and next,
 * sets of channel ids, and one channel's recent programs. argument must be a Number for case 0, a
 * Pair for cases 1 to 5 and a Triple for any other index; a mismatched shape throws
 * ClassCastException. Every case emits one empty collection instead of querying when playlistId is
 * zero or less. Cases 2 to 5 debounce their EPG results by 500 ms.
 */
package app.livetv

import android.util.Log
import app.channels.ChannelDaoImpl
import app.movies.ChannelQueryTask
import app.movies.EpgDaoHolder
import app.movies.EpgProgramQuery
import app.navigation.ShiftedFlow
import com.dalridor.data.local.AppDatabase_Impl
import com.dalridor.data.local.entity.ChannelEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf

class LiveTvFlowProvider(
    private val caseIndex: Int,
    private val database: LiveTvViewModel
) {
    /**
     * Suspends while the chosen flow is collected, so it returns only when that flow completes or
     * the coroutine is cancelled.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, argument: Any?) {
        when (caseIndex) {
            0 -> {
                val playlistId = (argument as Number).toLong()
                val enterMs = System.currentTimeMillis()
                Log.d("LiveTvDiag", "rawCategories flatMap start id=$playlistId t=$enterMs")
                // Only a positive playlistId reaches the database; 0 or -1 gives a single empty
                // list.
                val outcome: Flow<Any?> = if (playlistId > 0) {
                    val channelDao = database.channelDao as ChannelDaoImpl
                    // Groups are ordered by the lowest channel id in each, so ids 1 News, 2
                    // Sports, 3 News give News with count 2, then Sports with count 1.
                    val query = p7.o_2.e(
                        1,
                        "SELECT groupTitle AS groupTitle, COUNT(*) AS count FROM channels WHERE playlistId = ? GROUP BY groupTitle ORDER BY MIN(id)"
                    )
                    query.s(1, playlistId)
                    val categoryRows = ae.a_2.T(
                        channelDao.db as AppDatabase_Impl,
                        arrayOf("channels"),
                        ChannelQueryTask(channelDao, query, 10)
                    )
                    ShiftedFlow(categoryRows, 13)
                } else {
                    flowOf(emptyList<Any?>())
                }
                outcome.collect(collector)
            }
            1 -> {
                val playlistId = (argument as Pair<*, *>).first as Long
                // A missing categoryId or a non-positive playlistId short-circuits to one empty
                // list of channels.
                val categoryId = argument.second as String?
                val outcome = if (playlistId <= 0 || categoryId == null) {
                    flowOf(emptyList<ChannelEntity>())
                } else {
                    database.getChannelsByCategoryFlow(playlistId, categoryId)
                }
                outcome.collect(collector)
            }
            2 -> {
                val playlistId = (argument as Pair<*, *>).first as Long
                val now = argument.second as Long
                // Cases 2 and 3 fall back to an empty map, not a list, when playlistId is zero or
                // less.
                val outcome: Flow<Any?> = if (playlistId <= 0) {
                    flowOf(emptyMap<Any?, Any?>())
                } else {
                    val epgDao = database.epgDao as EpgDaoHolder
                    // Matches programs airing at now: one with startTime 1000 and endTime 2000 is
                    // included for now 1000 or 1999 but not 2000, and rows whose source is
                    // primary_hidden are skipped.
                    val query = p7.o_2.e(
                        3,
                        "\n        SELECT * FROM epg_programs\n        WHERE playlistId = ?\n        AND startTime <= ? AND endTime > ?\n        AND source != 'primary_hidden'\n    "
                    )
                    query.s(1, playlistId)
                    query.s(2, now)
                    query.s(3, now)
                    val programs = ae.a_2.T(
                        epgDao.db as AppDatabase_Impl,
                        arrayOf("epg_programs"),
                        EpgProgramQuery(epgDao, query, 1)
                    )
                    // debounce(500) drops values superseded within 500 ms, so a burst of table
                    // changes yields only its last result.
                    ShiftedFlow(programs, 11).debounce(500)
                }
                outcome.collect(collector)
            }
            3 -> {
                val playlistId = (argument as Pair<*, *>).first as Long
                val now = argument.second as Long
                val outcome: Flow<Any?> = if (playlistId <= 0) {
                    flowOf(emptyMap<Any?, Any?>())
                } else {
                    val epgDao = database.epgDao as EpgDaoHolder
                    // Returns, per channel, the non-hidden programs with the earliest startTime
                    // strictly after now; with starts at now+10 and now+40 only the first comes
                    // back, and two programs sharing that start both do. Rows are ordered by
                    // channelId.
                    val query = p7.o_2.e(
                        4,
                        "\n        SELECT p.* FROM epg_programs p\n        WHERE p.playlistId = ?\n        AND p.startTime > ?\n        AND p.source != 'primary_hidden'\n        AND p.startTime = (\n            SELECT MIN(startTime) FROM epg_programs\n            WHERE playlistId = ?\n            AND channelId = p.channelId\n            AND startTime > ?\n            AND source != 'primary_hidden'\n        )\n        ORDER BY p.channelId\n    "
                    )
                    query.s(1, playlistId)
                    query.s(2, now)
                    query.s(3, playlistId)
                    query.s(4, now)
                    val programs = ae.a_2.T(
                        epgDao.db as AppDatabase_Impl,
                        arrayOf("epg_programs"),
                        EpgProgramQuery(epgDao, query, 2)
                    )
                    ShiftedFlow(programs, 12).debounce(500)
                }
                outcome.collect(collector)
            }
            4 -> {
                val playlistId = (argument as Pair<*, *>).first as Long
                val now = argument.second as Long
                val outcome: Flow<Any?> = if (playlistId <= 0) {
                    flowOf(emptySet<Any?>())
                } else {
                    val epgDao = database.epgDao as EpgDaoHolder
                    // Channel ids with at least one program that ended at or before now; DISTINCT
                    // keeps each id once.
                    val query = p7.o_2.e(
                        2,
                        "\n        SELECT DISTINCT channelId FROM epg_programs\n        WHERE playlistId = ? AND endTime <= ?\n    "
                    )
                    query.s(1, playlistId)
                    query.s(2, now)
                    val channelIds = ae.a_2.T(
                        epgDao.db as AppDatabase_Impl,
                        arrayOf("epg_programs"),
                        EpgProgramQuery(epgDao, query, 5)
                    )
                    ShiftedFlow(channelIds, 10).debounce(500)
                }
                outcome.collect(collector)
            }
            5 -> {
                val playlistId = (argument as Pair<*, *>).first as Long
                val now = argument.second as Long
                val outcome: Flow<Any?> = if (playlistId <= 0) {
                    flowOf(emptySet<Any?>())
                } else {
                    val epgDao = database.epgDao as EpgDaoHolder
                    // Channel ids with a program still to end after now; a channel with both past
                    // and future programs also appears in the set from case 4.
                    val query = p7.o_2.e(
                        2,
                        "\n        SELECT DISTINCT channelId FROM epg_programs\n        WHERE playlistId = ? AND endTime > ?\n    "
                    )
                    query.s(1, playlistId)
                    query.s(2, now)
                    val channelIds = ae.a_2.T(
                        epgDao.db as AppDatabase_Impl,
                        arrayOf("epg_programs"),
                        EpgProgramQuery(epgDao, query, 6)
                    )
                    ShiftedFlow(channelIds, 9).debounce(500)
                }
                outcome.collect(collector)
            }
            else -> {
                // EPG id falls back to the channel name when it is empty
                val channel = (argument as Triple<*, *, *>).first as ChannelEntity?
                val playlistId = argument.second as Long
                val now = argument.third as Long
                // A null epgChannelId stays null rather than falling back to the name, so that
                // channel gets an empty list.
                val epgId = channel?.epgChannelId?.let { it.ifEmpty { channel.name } }
                // The window runs from 30 days before now (2,592,000,000 ms) to 24 hours after it
                // (86,400,000 ms).
                val outcome: Flow<Any?> = if (channel == null || playlistId <= 0 || epgId.isNullOrEmpty()) {
                    flowOf(emptyList<Any?>())
                } else {
                    (database.epgDao as EpgDaoHolder).getRecentProgramsFlow(
                        epgId,
                        playlistId,
                        now - 30 * 24 * 60 * 60_000L,
                        now + 24 * 60 * 60_000L
                    )
                }
                outcome.collect(collector)
            }
        }
    }
}
