/*
 * Fetches display-only metadata (plot, cast, similar titles, ratings, trailer key, logo, genre,
 * titles) from MetadataClient and writes it onto a local movie or series row, but only while the
 * overlay preference is on. fetchDetail works from a known tmdb id, while resolveAndFetch first
 * runs a one-item batch lookup by title and year, stores the resolved id, then makes the same
 * detail call. Both paths end in persistDetail, which turns blank strings into null, serialises
 * the cast and similar lists with Moshi, and picks the movie or series DAO by whether the kind
 * equals "movie". The shared inFlightKeys set holds one key per request shape and language; a call
 * whose key is already present returns a failure without any network request.
 */
package app.epg2

import android.support.v4.media.session.b_2
import android.util.Log
import app.movies.MovieDao
import app.movies.SeriesDao
import app.prefs.AppPreferences
import app.time.TextNormalizer
import com.dalridor.data.remote.MetadataBatchItem
import com.dalridor.data.remote.MetadataBatchRequest
import com.dalridor.data.remote.MetadataClient
import com.dalridor.data.remote.MetadataDetailResponse
import com.dalridor.domain.model.CastMember
import com.dalridor.domain.model.SimilarItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first

/**
 * Metadata aggregator client. When enabled, fetches display-only
 * plot / cast / similar / logo / ratings for movies and series and
 * stores them on the matching local row.
 *
 * Dedup: in-memory session set keyed on (type, tmdbId, lang). A
 * re-shown item in the same session does NOT trigger a new request.
 */
class MetadataRepository(
    private val client: MetadataClient,
    private val movieDao: MovieDao,
    private val seriesDao: SeriesDao,
    private val prefs: AppPreferences,
) {
    /**
     * Built once in init and reused by every persistDetail call to encode lists as JSON columns.
     */
    private val castAdapter: JsonAdapter<List<CastMember>>
    private val similarAdapter: JsonAdapter<List<SimilarItem>>

    /** Session-scoped dedup set. Cleared on process death. */
    private val inFlightKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        castAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, CastMember::class.java)
        )
        similarAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, SimilarItem::class.java)
        )
    }

    /**
     * Fetch + persist enriched metadata for one item. The localId MUST
     * be a movies.id or series.id.
     */
    suspend fun fetchDetail(
        tmdbId: Int,
        xtreamKind: String,
        localId: Long,
    ): Result<MetadataDetailResponse> {
        // The enable check runs before the dedup set is touched, so calls made while disabled
        // leave no key behind.
        if (!prefs.overlayEnabledState.first()) {
            return Result.failure(IllegalStateException("aggregator_disabled"))
        }
        val language = prefs.getLanguage2()
        // Example: kind "movie", tmdbId 550 and language "en" give "movie:550:en", so the same id
        // in another language is fetched separately.
        val dedupKey = "$xtreamKind:$tmdbId:$language"
        // add returns false when the key is already present; the concurrent key set means only one
        // of two simultaneous callers with the same key gets past here, and this class never
        // removes keys.
        if (!inFlightKeys.add(dedupKey)) {
            Log.d("MetadataDetail", "fetchDetail dedup skip $dedupKey")
            return Result.failure(IllegalStateException("session_dedup"))
        }
        val uuid = prefs.getOrCreateDeviceUuid()
        // The key was already added above, so a blank uuid still blocks later calls with the same
        // key.
        if (uuid.isBlank()) return Result.failure(IllegalStateException("no_uuid"))
        Log.d("MetadataDetail", "fetchDetail start kind=$xtreamKind tmdbId=$tmdbId localId=$localId lang=$language")
        // Any exception from the request or the DAO writes becomes Result.failure, logged in
        // onFailure and not rethrown.
        return runCatching {
            val resp = client.detail(
                authorization = "Bearer $uuid",
                tmdbId = tmdbId,
                type = xtreamKind,
                language = language,
            )
            Log.d(
                "MetadataDetail",
                "fetchDetail OK localId=$localId plotLen=${resp.plot?.length ?: 0} " +
                    "castCount=${resp.cast.size} similarCount=${resp.similar.size} " +
                    "imdb=${resp.imdb_rating} rt=${resp.rt_rating} " +
                    "trailer=${resp.trailer_youtube_key != null} logo=${resp.title_logo_url != null}"
            )
            // The row is written before the response is returned, so a caller that reloads the row
            // after success sees the new values.
            persistDetail(localId, xtreamKind, resp, language)
            resp
        }.onFailure { t ->
            Log.w("MetadataDetail", "fetchDetail FAILED kind=$xtreamKind tmdbId=$tmdbId localId=$localId : ${t.javaClass.simpleName} ${t.message}")
        }
    }

    /**
     * For a remote item (name/year), resolve its tmdb_id via a batch
     * lookup, persist the id (so later opens take the detail path), then
     * fetch + persist enriched detail. Returns the detail so the caller
     * can update UI state immediately. Gated + deduped per session.
     */
    suspend fun resolveAndFetch(
        localId: Long,
        xtreamKind: String,
        seedTitle: String,
        seedYear: Int?,
    ): Result<MetadataDetailResponse> {
        if (!prefs.overlayEnabledState.first()) {
            return Result.failure(IllegalStateException("aggregator_disabled"))
        }
        // Checked before the dedup key is built, so a blank title consumes no key.
        if (seedTitle.isBlank()) return Result.failure(IllegalStateException("blank_title"))
        val language = prefs.getLanguage2()
        // Keyed on title and year rather than localId. Example: "resolve:series:Dark:2017:en"; a
        // null year is interpolated as the text "null".
        val dedup = "resolve:$xtreamKind:$seedTitle:$seedYear:$language"
        if (!inFlightKeys.add(dedup)) return Result.failure(IllegalStateException("session_dedup"))
        val uuid = prefs.getOrCreateDeviceUuid()
        if (uuid.isBlank()) return Result.failure(IllegalStateException("no_uuid"))
        // Unlike fetchDetail, failures here are returned without a log line.
        return runCatching {
            // 1) Resolve the item to a tmdb_id.
            val batch = client.lookupBatch(
                authorization = "Bearer $uuid",
                body = MetadataBatchRequest(
                    uuid,
                    language,
                    listOf(
                        MetadataBatchItem(
                            "$xtreamKind:$localId",
                            xtreamKind,
                            null,
                            seedTitle,
                            seedYear,
                        )
                    ),
                ),
            )
            // The batch carries exactly one item, so the first result is its answer; an empty
            // result list throws and comes back as failure "unresolved", before any row is
            // written.
            val resolved = batch.results.firstOrNull()
                ?: throw IllegalStateException("unresolved")
            // 2) Persist the tmdb id so the next open hits the detail path.
            if (xtreamKind == "movie") {
                // Null goes in as the collection argument together with the resolved id; any kind
                // other than "movie" is treated as a series.
                movieDao.updateCollectionAndTmdb(localId, null, resolved.tmdb_id)
            } else {
                seriesDao.updateCollectionAndTmdb(localId, null, resolved.tmdb_id)
            }
            // 3) Fetch enriched detail + persist.
            val detail = client.detail(
                authorization = "Bearer $uuid",
                tmdbId = resolved.tmdb_id,
                type = xtreamKind,
                language = language,
            )
            // Runs after the id update, so if the detail call throws, the row keeps the new tmdb
            // id but no enrichment.
            persistDetail(localId, xtreamKind, detail, language)
            detail
        }
    }

    /**
     * Persist response on the movie or series row. Blank text fields are
     * stored as null; empty cast / similar lists produce no JSON.
     */
    private suspend fun persistDetail(
        localId: Long,
        xtreamKind: String,
        resp: MetadataDetailResponse,
        language: String,
    ) {
        // One timestamp is shared by everything written for this response.
        val now = System.currentTimeMillis()
        // Non-null photo URLs are passed through b_2.n before storing. An empty cast list yields a
        // null column instead of "[]".
        val castJson = resp.cast.map { CastMember(it.name, it.character, it.photo_url?.let { url -> b_2.n(url) }) }
            .takeIf { it.isNotEmpty() }?.let { castAdapter.toJson(it) }
        // Same rule as cast: poster URLs go through b_2.n, and zero similar items store null.
        val similarJson = resp.similar.map {
            SimilarItem(it.tmdb_id, it.title, it.poster_url?.let { url -> b_2.n(url) }, it.year)
        }.takeIf { it.isNotEmpty() }?.let { similarAdapter.toJson(it) }
        // Example: a plot of "  " or "" is stored as null, the same as a missing plot.
        val plot = resp.plot?.takeUnless { it.isBlank() }
        val logo = resp.title_logo_url?.takeUnless { it.isBlank() }
        val trailer = resp.trailer_youtube_key?.takeUnless { it.isBlank() }
        val imdb = resp.imdb_rating?.takeUnless { it.isBlank() }
        val rt = resp.rt_rating?.takeUnless { it.isBlank() }
        val mc = resp.metacritic_rating?.takeUnless { it.isBlank() }
        // title is read without a null check, unlike the other fields, and only blank values
        // become null.
        val enrichedTitle = resp.title.takeUnless { it.isBlank() }
        val genre = resp.genre?.takeUnless { it.isBlank() }
        // The branch test is the exact string "movie"; every other kind writes to the series table
        // with the same set of columns.
        if (xtreamKind == "movie") {
            movieDao.applyAggregatorEnrichment(
                localizedTitle = enrichedTitle,
                aggregatorPlot = plot,
                genre = genre,
                aggregatorCastJson = castJson,
                aggregatorSimilarJson = similarJson,
                trailerYoutubeKey = trailer,
                imdbRating = imdb,
                rtRating = rt,
                metacriticRating = mc,
                aggregatorLogoUrl = logo,
                fetchedAt = now,
                language = language,
                rowId = localId,
            )
        } else {
            seriesDao.applyAggregatorEnrichment(
                localizedTitle = enrichedTitle,
                aggregatorPlot = plot,
                genre = genre,
                aggregatorCastJson = castJson,
                aggregatorSimilarJson = similarJson,
                trailerYoutubeKey = trailer,
                imdbRating = imdb,
                rtRating = rt,
                metacriticRating = mc,
                aggregatorLogoUrl = logo,
                fetchedAt = now,
                language = language,
                rowId = localId,
            )
        }
        // Rebuild the stored localized title from the row's labels plus the
        // original title, when the response carried either title.
        val enrichedOriginal = resp.original_title?.takeUnless { it.isBlank() }
        // Skipped when both titles are null or blank, so the localized title is left as written by
        // applyAggregatorEnrichment.
        if (enrichedTitle != null || enrichedOriginal != null) {
            if (xtreamKind == "movie") {
                // Reads the row back after the enrichment write, so the labels passed to
                // joinNonBlank come from the stored row; a missing row skips the update without
                // error.
                movieDao.findMovieById(localId)?.let { m ->
                    movieDao.updateLocalizedTitle(
                        localId,
                        TextNormalizer.joinNonBlank(
                            m.name,
                            m.rawName,
                            m.localizedTitle,
                            enrichedOriginal,
                        ),
                    )
                }
            } else {
                // Series twin of the movie branch, using the same fields and the same order of
                // labels.
                seriesDao.findSeriesById(localId)?.let { s ->
                    seriesDao.updateLocalizedTitle(
                        localId,
                        TextNormalizer.joinNonBlank(
                            s.name,
                            s.rawName,
                            s.localizedTitle,
                            enrichedOriginal,
                        ),
                    )
                }
            }
        }
    }
}
