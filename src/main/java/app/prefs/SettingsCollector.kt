/*
 * Converts each value from one upstream flow into the value a caller wants, with the branch chosen
 * by a case index fixed at construction. Each branch casts the incoming value to the type it
 * expects, transforms it, and passes the result to the downstream collector. Most branches read a
 * single key from a DataStore Preferences snapshot and substitute a default when the key is
 * absent. Others reshape database rows into maps, sets, counts or category entries, or turn packed
 * sizes into Coil size specs. A value of the wrong type for the chosen branch fails at the cast
 * with a ClassCastException.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import app.geometry.PackedSize
import app.layout.PackedDimensions
import app.movies.CategoryCountRow
import app.theme.ThemeId
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Size as SizeSpec
import coil.size.Dimension.Undefined as UndefinedDimension
import app.ui2.CategoryEntry
import com.dalridor.data.local.entity.FavoriteEntity
import com.dalridor.data.local.entity.PlaylistEntity
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlin.math.roundToInt

/**
 * caseIndex picks the branch of emit that handles every value this instance receives.
 */
class SettingsCollector(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val caseIndex: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    constructor(
        downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
        preferences: AppPreferences,
        caseIndex: Int
    ) : this(downstream, caseIndex)

    /**
     * Emits at most one value for each upstream value; only cases 25 and 26 and the fallback
     * branch can emit nothing.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> downstream.emit((value as Preferences)[AppPreferences.LIVE_PREVIEW_MUTED] ?: true)
            1 -> downstream.emit((value as Preferences)[AppPreferences.LIVETV_HERO_ENABLED] ?: true)
            2 -> {
                // Pinned categories are stored as a JSON list; a missing, blank or unreadable value gives an empty list.
                val raw = (value as Preferences)[AppPreferences.PINNED_CATEGORIES]
                // If fromJson returns null without throwing, getOrDefault keeps that null, and the
                // outer elvis then supplies the empty list.
                val parsed = raw
                    ?.takeIf { !it.isNullOrBlank() }
                    ?.let {
                        runCatching { AppPreferences.STRING_LIST_ADAPTER.fromJson(it) }
                            .getOrDefault(emptyList())
                    }
                    ?: emptyList()
                downstream.emit(parsed)
            }
            // No default here, so a missing device id is emitted as null.
            3 -> downstream.emit((value as Preferences)[AppPreferences.DEVICE_UUID])
            4 -> downstream.emit((value as Preferences)[AppPreferences.LAST_EPG_SYNC] ?: 0L)
            5 -> downstream.emit((value as Preferences)[AppPreferences.EPG_OVERLAP_PURGE_DONE] ?: false)
            6 -> {
                val raw = (value as Preferences)[AppPreferences.THEME_ID]
                // Unknown enum names are looked up among the theme aliases before falling back to the default theme.
                val theme = if (raw == null) {
                    ThemeId.AMBRE_CINEMA
                } else {
                    runCatching { ThemeId.valueOf(raw) }
                        .getOrElse { ThemeId.aliases[raw] ?: ThemeId.AMBRE_CINEMA }
                }
                downstream.emit(theme)
            }
            // A stored name that matches no AppLanguage constant is treated like a missing one and
            // gives SYSTEM.
            7 -> downstream.emit(
                (value as Preferences)[AppPreferences.APP_LANGUAGE]
                    ?.let { runCatching { AppLanguage.valueOf(it) }.getOrNull() }
                    ?: AppLanguage.SYSTEM
            )
            // This case receives an AppLanguage rather than Preferences; a null localeTag defers
            // to the stored language code.
            8 -> downstream.emit((value as AppLanguage).localeTag ?: AppPreferences.getLanguageCode())
            9 -> {
                val prefs = value as Preferences
                // The VOD engine key falls back to the older engine key, then to VLC.
                val name = prefs[AppPreferences.PLAYER_ENGINE_VOD] ?: prefs[AppPreferences.PLAYER_ENGINE] ?: "VLC"
                // A name that matches no PlayerEngine constant, from either key, also ends at VLC.
                downstream.emit(runCatching { PlayerEngine.valueOf(name) }.getOrDefault(PlayerEngine.VLC))
            }
            10 -> downstream.emit((value as Preferences)[AppPreferences.LEGAL_DISCLAIMER_ACCEPTED] ?: false)
            11 -> downstream.emit((value as Preferences)[AppPreferences.UNLOCK_SNOOZE_UNTIL_MS] ?: 0L)
            12 -> downstream.emit(
                (value as Preferences)[AppPreferences.BUFFER_PRESET]
                    ?.let { name ->
                        runCatching { Preset.valueOf(name) }.getOrDefault(Preset.BALANCED)
                    }
                    ?: Preset.BALANCED
            )
            13 -> downstream.emit((value as Preferences)[AppPreferences.DEBUG_MODE] ?: false)
            14 -> downstream.emit((value as Preferences)[AppPreferences.BROADCAST_OVERLAY] ?: false)
            15 -> downstream.emit((value as Preferences)[AppPreferences.TRAILER_PREVIEW_ENABLED] ?: true)
            // associateBy keeps the last entry when several rows share a contentId.
            16 -> downstream.emit((value as List<WatchProgressEntity>).associateBy { it.contentId })
            17 -> downstream.emit((value as List<*>).isNotEmpty())
            18 -> downstream.emit((value as List<WatchProgressEntity>).associateBy { it.contentId })
            19 -> downstream.emit((value as List<WatchProgressEntity>).associateBy { it.contentId })
            // A null playlist is emitted as id 0.
            20 -> downstream.emit((value as PlaylistEntity?)?.id ?: 0L)
            // Rows with an empty group title are grouped under the fixed label "Sans catégorie".
            21 -> downstream.emit((value as List<CategoryCountRow>).map { row ->
                CategoryEntry(row.groupTitle.ifEmpty { "Sans catégorie" }, row.count)
            })
            // Duplicate contentIds collapse into one element of the set.
            22 -> downstream.emit((value as List<FavoriteEntity>).map { f ->
                f.contentId
            }.toSet())
            23 -> downstream.emit((value as PlaylistEntity?)?.id ?: 0L)
            // Both a null list and an empty list give a total of 0.
            24 -> downstream.emit((value as List<CategoryEntry>?)?.sumOf { it.count } ?: 0)
            25 -> {
                val packedSize = value as PackedSize
                val size = when {
                    // packed value of an unspecified size (NaN, NaN)
                    packedSize.packed == 9205357640488583168L -> SizeSpec.ORIGINAL
                    // Both sides must be at least 0.5 pixels, so a width of 0.4 emits nothing. An
                    // infinite side becomes Undefined, and a width of 99.5 rounds to 100 pixels.
                    packedSize.width >= 0.5f && packedSize.height >= 0.5f -> SizeSpec(
                        width = if (packedSize.width.isInfinite() || packedSize.width.isNaN()) UndefinedDimension else PixelDimension(packedSize.width.roundToInt()),
                        height = if (packedSize.height.isInfinite() || packedSize.height.isNaN()) UndefinedDimension else PixelDimension(packedSize.height.roundToInt()),
                    )
                    else -> null
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            26 -> {
                val dimensions = value as PackedDimensions
                val packed = dimensions.packed
                val focus = (packed and 3L).toInt()
                // Maps the two low focus bits to a bit shift: focus 0 gives 0, 1 gives 2, 2 gives
                // 3, 3 gives 5. The shift sets how many bits each masked field below uses.
                val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                // No size when the packed maximum width or maximum height is zero.
                val isZero = ((((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1 == 0) or
                    ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1 == 0))
                val size = if (isZero) {
                    null
                } else {
                    // An unbounded axis becomes Undefined, so Coil leaves that side unconstrained.
                    SizeSpec(
                        width = if (dimensions.hasBoundedWidth) PixelDimension(dimensions.maxWidth) else UndefinedDimension,
                        height = if (dimensions.hasBoundedHeight) PixelDimension(dimensions.maxHeight) else UndefinedDimension,
                    )
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            else -> if (value != null) downstream.emit(value)
        }
    }
}
