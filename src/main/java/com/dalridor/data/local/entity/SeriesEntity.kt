package com.dalridor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite indexes lead with playlistId, so lookups within one playlist by name or
 * categoryId can use them.
 */
@Entity(
    tableName = "series",
    indices = [
        Index(value = ["playlistId"]),
        Index(value = ["playlistId", "name"]),
        Index(value = ["playlistId", "categoryId"]),
    ]
)
/**
 * Every parameter without a default, including playlistId at the end, must be supplied. Callers
 * usually pass these by name because there are so many positional String fields.
 */
data class SeriesEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "seriesId") val seriesId: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "rawName", defaultValue = "") val rawName: String,
    @ColumnInfo(name = "localizedTitle") val localizedTitle: String?,
    @ColumnInfo(name = "posterUrl") val posterUrl: String,
    @ColumnInfo(name = "backdropUrl") val backdropUrl: String,
    @ColumnInfo(name = "groupTitle") val groupTitle: String,
    @ColumnInfo(name = "categoryId") val categoryId: Int,
    @ColumnInfo(name = "language") val language: String?,
    @ColumnInfo(name = "quality") val quality: String?,
    @ColumnInfo(name = "rating") val rating: String?,
    @ColumnInfo(name = "plot") val plot: String?,
    @ColumnInfo(name = "cast") val cast: String?,
    @ColumnInfo(name = "genre") val genre: String?,
    @ColumnInfo(name = "releaseDate") val releaseDate: String?,
    @ColumnInfo(name = "seasonCount") val seasonCount: Int,
    @ColumnInfo(name = "episodeCount") val episodeCount: Int,
    @ColumnInfo(name = "castJson") val castJson: String? = null,
    @ColumnInfo(name = "titleLogoUrl") val titleLogoUrl: String? = null,
    @ColumnInfo(name = "trailerYoutubeKey") val trailerYoutubeKey: String? = null,
    @ColumnInfo(name = "similarJson") val similarJson: String? = null,
    @ColumnInfo(name = "imdbId") val imdbId: String? = null,
    @ColumnInfo(name = "imdbRating") val imdbRating: String? = null,
    @ColumnInfo(name = "rtRating") val rtRating: String? = null,
    @ColumnInfo(name = "metacriticRating") val metacriticRating: String? = null,
    @ColumnInfo(name = "lastEnrichedAt") val lastEnrichedAt: Long? = null,
    @ColumnInfo(name = "lastDetailFetchedAt") val lastDetailFetchedAt: Long? = null,
    @ColumnInfo(name = "metaLang") val metaLang: String? = null,
    @ColumnInfo(name = "tmdbId") val tmdbId: Int? = null,
    @ColumnInfo(name = "audioLangPref") val audioLangPref: String? = null,
    @ColumnInfo(name = "subtitleLangPref") val subtitleLangPref: String? = null,
    @ColumnInfo(name = "addedAt") val addedAt: Long? = null,
    @ColumnInfo(name = "searchText") val searchText: String? = null,
    @ColumnInfo(name = "playlistId") val playlistId: Long
) {
    companion object {
        /**
         * Only episodeCount changes. The id and playlistId are kept, so updating with the result
         * rewrites the same row, while seasonCount is left as it was.
         */
        fun withEpisodeCount(entity: SeriesEntity, newEpisodeCount: Int): SeriesEntity {
            return entity.copy(episodeCount = newEpisodeCount)
        }
    }
}
