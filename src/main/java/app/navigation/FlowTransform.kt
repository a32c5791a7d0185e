/*
 * Maps each upstream flow value into the shape a screen consumes and forwards the result to one
 * downstream collector. The case index is fixed at construction, and emit dispatches every value
 * through it. Each case casts the value to the type it expects, so a mismatched value throws
 * ClassCastException. Index 29 and any unlisted index read the player engine from a preferences
 * snapshot. Several indices share the same mapping: watch-progress maps keyed by content id,
 * favorite id sets and playlist ids.
 */
package app.navigation

import android.util.Log
import app.livetv.CategoryInfo
import app.movies.CategoryCountRow
import app.prefs.AppPreferences
import app.prefs.PlayerEngine
import app.ui2.CategoryEntry
import app.util.compat.EntityMappers
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.local.entity.FavoriteEntity
import com.dalridor.data.local.entity.MovieEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.local.entity.SeriesEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import app.coroutines2.c_2
import app.coroutines2.e0_2
import app.coroutines2.g0_2
import app.coroutines2.m0_2
import app.coroutines2.o0_2
import androidx.datastore.preferences.core.Preferences as b_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged `Flow.map` transforms: [caseIndex] selects how an upstream value is mapped
 * before it is forwarded to [downstream].
 */
class FlowTransform(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /** Player engine transform; the preferences instance itself is not read. */
    constructor(downstream: FlowCollector<Any?>, preferences: AppPreferences) : this(downstream, 29)

    /**
     * Each case emits one mapped value per upstream value, except that case 1 can throw instead of
     * emitting.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> {
                // associateBy keeps the last entry for a repeated content id, so duplicates
                // collapse to the latest one in list order.
                downstream.emit((value as List<WatchProgressEntity>).associateBy { it.contentId })
            }

            28 -> emit28(value)

            5 -> {
                // Integer division turns milliseconds into whole hours and truncates, so 5,400,000
                // gives 1.
                downstream.emit(((value as Number).toLong() / 3_600_000L))
            }

            6 -> {
                // A missing playlist becomes 0L rather than null, so downstream always receives a
                // non-null id.
                downstream.emit((value as PlaylistEntity?)?.id ?: 0L)
            }

            8 -> {
                // toSet drops repeated content ids, and an empty favorites list yields an empty
                // set.
                downstream.emit((value as List<FavoriteEntity>).map { it.contentId }.toSet())
            }

            9 -> {
                downstream.emit((value as List<WatchProgressEntity>).associateBy { it.contentId })
            }

            10 -> {
                downstream.emit((value as List<FavoriteEntity>).map { it.contentId }.toSet())
            }

            11 -> {
                downstream.emit((value as PlaylistEntity?)?.id ?: 0L)
            }

            18 -> {
                // Empty group titles are replaced by a fixed fallback label so every category has
                // a name to display.
                val categories = (value as List<CategoryCountRow>).map { row ->
                    CategoryInfo(
                        row.groupTitle.ifEmpty { "Sans catégorie" },
                        row.count,
                    )
                }
                // Logs the category count and the current time on every emission.
                Log.d(
                    "LiveTvDiag",
                    "rawCategories emit size=" + categories.size + " t=" + System.currentTimeMillis(),
                )
                downstream.emit(categories)
            }

            3 -> {
                val channels = value as List<ChannelEntity>
                // Unlike cases 18 and 23, this keeps one title per channel, so repeated group
                // titles stay repeated in the emitted list.
                downstream.emit(channels.map {
                    it.groupTitle.ifEmpty { "Sans catégorie" }
                }.toList())
            }

            19 -> {
                downstream.emit((value as List<WatchProgressEntity>).associateBy { it.contentId })
            }

            7 -> emit7(value)

            22 -> {
                // Emits true whenever a playlist is present and false for null.
                downstream.emit((value as PlaylistEntity?) != null)
            }

            4 -> {
                downstream.emit((value as PlaylistEntity?)?.id ?: 0L)
            }

            13 -> {
                // Inverts the incoming flag.
                downstream.emit((value as Boolean) == false)
            }

            21 -> {
                downstream.emit((value as List<FavoriteEntity>).map { it.contentId }.toSet())
            }

            1 -> {
                // A g0_2 state rethrows its field b to the collector and a c_2 state forwards its
                // field b. An e0_2 or o0_2 state throws IllegalStateException, so nothing is
                // emitted for those three.
                val data = when (val state = value as m0_2<*>) {
                    is g0_2 -> throw state.b
                    is c_2 -> state.b
                    is e0_2, is o0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                    )
                }
                downstream.emit(data)
            }

            20 -> {
                downstream.emit((value as PlaylistEntity?)?.id ?: 0L)
            }

            14 -> {
                // Converting to a set removes duplicate elements.
                downstream.emit((value as List<*>).toSet())
            }

            27 -> {
                // Sums the counts of all entries; both a null list and an empty list emit 0.
                downstream.emit((value as List<CategoryEntry>?)?.sumOf { it.count } ?: 0)
            }

            23 -> {
                val raw = value as List<CategoryCountRow>
                downstream.emit(raw.map { row ->
                    CategoryEntry(row.groupTitle.ifEmpty { "Sans catégorie" }, row.count)
                })
            }

            15 -> {
                downstream.emit((value as List<*>).toSet())
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                downstream.emit((value as List<WatchProgressEntity>).associateBy { it.contentId })
            }

            12 -> emit12(value)

            16 -> {
                val programs = value as List<EpgProgramEntity>
                downstream.emit(programs.associateBy { it.channelId })
            }

            26 -> {
                downstream.emit((value as PlaylistEntity?)?.id ?: 0L)
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                downstream.emit((value as List<FavoriteEntity>).map { it.contentId }.toSet())
            }

            0 -> {
                // Emits true for any non-empty list.
                downstream.emit((value as List<*>).isNotEmpty())
            }

            17 -> {
                val programs = value as List<EpgProgramEntity>
                // groupBy preserves list order, so each channel maps to its first program, while
                // case 16's associateBy keeps the last. For example, programs A then B on channel
                // 7 give A here and B in case 16.
                downstream.emit(programs.groupBy { it.channelId }.mapValues { it.value.first() })
            }

            else -> mapAppPreferences(value as b_2)
        }
    }

    private suspend fun emit7(value: Any?) {
        // Any other value, including null, is forwarded as null.
        when (value) {
            is MovieEntity -> downstream.emit(EntityMappers.movieToFeatured(value))
            is SeriesEntity -> downstream.emit(EntityMappers.seriesToFeatured(value))
            else -> downstream.emit(null)
        }
    }

    /** Up to 25 distinct movies from all groups, in random order. */
    private suspend fun emit12(value: Any?) {
        val byPlaylist = value as Map<Long, List<MovieEntity>>
        // distinctBy keeps the first occurrence of each movie id, so a movie listed under two
        // playlists appears once. The shuffle gives a new order on every emission, and take(25)
        // returns fewer movies when fewer exist.
        val flat = byPlaylist.values.flatten().distinctBy { it.id }.shuffled().take(25)
        downstream.emit(flat.map { EntityMappers.movieToFeatured(it) })
    }

    private suspend fun emit28(value: Any?) {
        // Emits null when the device UUID key is absent.
        downstream.emit((value as b_2)[AppPreferences.DEVICE_UUID])
    }

    /** Reads the stored player engine, falling back to EXOPLAYER when missing or unknown. */
    private suspend fun mapAppPreferences(preferences: b_2) {
        // The live-specific engine key takes precedence over the general one, and EXOPLAYER is
        // used when both are absent.
        val raw = preferences[AppPreferences.PLAYER_ENGINE_LIVE]
            ?: preferences[AppPreferences.PLAYER_ENGINE] ?: "EXOPLAYER"
        downstream.emit(
            try {
                // valueOf throws for a stored name that matches no constant. Catching Throwable
                // maps that failure to EXOPLAYER.
                PlayerEngine.valueOf(raw)
            } catch (e: Throwable) {
                PlayerEngine.EXOPLAYER
            },
        )
    }
}
