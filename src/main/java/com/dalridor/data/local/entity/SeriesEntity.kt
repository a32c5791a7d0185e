package com.dalridor.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite indexes lead with playlist_id, so lookups within one playlist by name or
 * category_id can use them.
 */
@Entity(
    tableName = "series",
    indices = [
        Index(value = ["playlist_id"]),
        Index(value = ["playlist_id", "name"]),
        Index(value = ["playlist_id", "category_id"]),
    ]
)
data class SeriesEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "series_id") val seriesId: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "raw_name") val rawName: String,
    @ColumnInfo(name = "localized_title") val localizedTitle: String?,
    @ColumnInfo(name = "poster_url") val posterUrl: String,
    @ColumnInfo(name = "backdrop_url") val backdropUrl: String,
    @ColumnInfo(name = "group_title") val groupTitle: String,
    @ColumnInfo(name = "category_id") val categoryId: Int,
    @ColumnInfo(name = "language") val language: String?,
    @ColumnInfo(name = "quality") val quality: String?,
    @ColumnInfo(name = "rating") val rating: String?,
    @ColumnInfo(name = "plot") val plot: String?,
    @ColumnInfo(name = "cast") val cast: String?,
    @ColumnInfo(name = "genre") val genre: String?,
    @ColumnInfo(name = "release_date") val releaseDate: String?,
    @ColumnInfo(name = "season_count") val seasonCount: Int,
    @ColumnInfo(name = "episode_count") val episodeCount: Int,
    @ColumnInfo(name = "cast_json") val castJson: String? = null,
    @ColumnInfo(name = "title_logo_url") val titleLogoUrl: String? = null,
    @ColumnInfo(name = "trailer_youtube_key") val trailerYoutubeKey: String? = null,
    @ColumnInfo(name = "similar_json") val similarJson: String? = null,
    @ColumnInfo(name = "imdb_id") val imdbId: String? = null,
    @ColumnInfo(name = "imdb_rating") val imdbRating: String? = null,
    @ColumnInfo(name = "rt_rating") val rtRating: String? = null,
    @ColumnInfo(name = "metacritic_rating") val metacriticRating: String? = null,
    @ColumnInfo(name = "last_enriched_at") val lastEnrichedAt: Long? = null,
    @ColumnInfo(name = "last_detail_fetched_at") val lastDetailFetchedAt: Long? = null,
    @ColumnInfo(name = "meta_lang") val metaLang: String? = null,
    @ColumnInfo(name = "tmdb_id") val tmdbId: Int? = null,
    @ColumnInfo(name = "audio_lang_pref") val audioLangPref: String? = null,
    @ColumnInfo(name = "subtitle_lang_pref") val subtitleLangPref: String? = null,
    @ColumnInfo(name = "added_at") val addedAt: Long? = null,
    @ColumnInfo(name = "search_text") val searchText: String? = null,
    @ColumnInfo(name = "playlist_id") val playlistId: Long
) {
    companion object {
        /**
         * Changes only episodeCount. seasonCount is not recomputed, so callers keep both
         * consistent themselves.
         */
        fun withEpisodeCount(entity: SeriesEntity, newEpisodeCount: Int): SeriesEntity {
            return entity.copy(episodeCount = newEpisodeCount)
        }
    }
}
