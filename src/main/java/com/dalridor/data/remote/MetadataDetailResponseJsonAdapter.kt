/*
 * Converts JSON objects to and from MetadataDetailResponse with Moshi. fromJson walks the object's
 * keys once and matches each against the options table. It decodes each value with one of the
 * typed adapters fetched from the Moshi instance at construction, then builds the response after
 * the object closes. toJson writes the same twenty-one keys back in table order. tmdb_id, kind,
 * title, cast and similar are required; every other property may be null or missing, and all parse
 * state lives in fromJson locals.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class MetadataDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetadataDetailResponse>() {
    /**
     * Position in this list is the index selectName returns, and each index is a branch in
     * fromJson: "tmdb_id" is 0 and "similar" is 20. A key added or moved here needs its branch
     * renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tmdb_id", "imdb_id", "kind", "title", "original_title", "plot", "year", "release_date", "runtime_min", "genre", "country", "poster_url", "backdrop_url", "title_logo_url", "tmdb_rating", "imdb_rating", "rt_rating", "metacritic_rating", "trailer_youtube_key", "cast", "similar")
    /**
     * Looked up with the primitive int class, unlike the boxed class used for the nullable year
     * and runtime_min adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "tmdb_id")
    /**
     * One nullable string adapter decodes every optional text field from imdb_id to
     * trailer_youtube_key, including the three ratings kept as strings; a JSON null yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imdb_id")
    /**
     * Shared by the two required text fields, kind and title; fromJson treats a null result from
     * it as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "kind")
    /**
     * Boxed Int type, so a JSON null can come back as null for year and runtime_min.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "year")
    /**
     * Only tmdb_rating is numeric; imdb, rt and metacritic ratings go through the string adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "tmdb_rating")
    /**
     * Each element is decoded by whatever adapter Moshi supplies for MetadataCastDto; an empty
     * array is accepted, but a null list is rejected in fromJson.
     */
    private val listOfMetadataCastDtoAdapter: JsonAdapter<List<MetadataCastDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetadataCastDto::class.java), emptySet(),
            "cast")

    /**
     * Same contract as the cast list, applied to the entries of the similar array.
     */
    private val listOfMetadataSimilarDtoAdapter: JsonAdapter<List<MetadataSimilarDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetadataSimilarDto::class.java), emptySet(),
            "similar")

    /**
     * Capacity 44 is exactly the result's length: 21 characters for the prefix with its open
     * parenthesis, 22 for the type name, 1 for the close.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MetadataDetailResponse").append(')')

    }

    /**
     * Expects the reader at the start of an object, and on success leaves it just past the
     * matching close brace.
     */
    override fun fromJson(reader: JsonReader): MetadataDetailResponse {
        reader.beginObject()
        // Each local stays null until its key is read, which is how absence of a required field is
        // detected after the loop; for optional fields an absent key and an explicit null end up
        // the same.
        var tmdb_id: Int? = null
        var imdb_id: String? = null
        var kind: String? = null
        var title: String? = null
        var original_title: String? = null
        var plot: String? = null
        var year: Int? = null
        var release_date: String? = null
        var runtime_min: Int? = null
        var genre: String? = null
        var country: String? = null
        var poster_url: String? = null
        var backdrop_url: String? = null
        var title_logo_url: String? = null
        var tmdb_rating: Double? = null
        var imdb_rating: String? = null
        var rt_rating: String? = null
        var metacritic_rating: String? = null
        var trailer_youtube_key: String? = null
        var cast: List<MetadataCastDto>? = null
        var similar: List<MetadataSimilarDto>? = null
        // Keys may arrive in any order; a repeated key overwrites the value read earlier, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their whole value, nested
                    // objects included, so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key that is present but null fails here, at that key, before any
                    // later keys are read.
                    tmdb_id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tmdb_id", "tmdb_id", reader)
                }
                1 -> imdb_id = nullableStringAdapter.fromJson(reader)
                2 -> {
                    kind = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kind", "kind", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> original_title = nullableStringAdapter.fromJson(reader)
                5 -> plot = nullableStringAdapter.fromJson(reader)
                6 -> year = nullableIntAdapter.fromJson(reader)
                7 -> release_date = nullableStringAdapter.fromJson(reader)
                8 -> runtime_min = nullableIntAdapter.fromJson(reader)
                9 -> genre = nullableStringAdapter.fromJson(reader)
                10 -> country = nullableStringAdapter.fromJson(reader)
                11 -> poster_url = nullableStringAdapter.fromJson(reader)
                12 -> backdrop_url = nullableStringAdapter.fromJson(reader)
                13 -> title_logo_url = nullableStringAdapter.fromJson(reader)
                14 -> tmdb_rating = nullableDoubleAdapter.fromJson(reader)
                15 -> imdb_rating = nullableStringAdapter.fromJson(reader)
                16 -> rt_rating = nullableStringAdapter.fromJson(reader)
                17 -> metacritic_rating = nullableStringAdapter.fromJson(reader)
                18 -> trailer_youtube_key = nullableStringAdapter.fromJson(reader)
                19 ->{
                    // A null cast array fails at once, while an empty array is kept as an empty
                    // list.
                    cast = listOfMetadataCastDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cast", "cast", reader)
                    }
                20 ->{
                    similar = listOfMetadataSimilarDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("similar", "similar", reader)
                    }
            }
        }
        // Consumes the closing brace; the required-field checks below run only once the whole
        // object has been read.
        reader.endObject()
        // Required values absent from the object throw missingProperty. For example,
        // {"tmdb_id":7,"kind":"movie","title":"X","cast":[]} reaches this point and fails on
        // similar. Adding "similar":[] yields a response whose other fields are all null.
        return MetadataDetailResponse(
            tmdb_id = tmdb_id ?: throw Util.missingProperty("tmdb_id",
                "tmdb_id", reader),
            imdb_id = imdb_id,
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            original_title = original_title,
            plot = plot,
            year = year,
            release_date = release_date,
            runtime_min = runtime_min,
            genre = genre,
            country = country,
            poster_url = poster_url,
            backdrop_url = backdrop_url,
            title_logo_url = title_logo_url,
            tmdb_rating = tmdb_rating,
            imdb_rating = imdb_rating,
            rt_rating = rt_rating,
            metacritic_rating = metacritic_rating,
            trailer_youtube_key = trailer_youtube_key,
            cast = cast ?: throw Util.missingProperty("cast", "cast", reader),
            similar = similar ?: throw Util.missingProperty("similar", "similar", reader),
            )
    }

    /**
     * Writes one object holding every property in the same key order as the options table,
     * whichever are null. Whether a null is actually emitted follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: MetadataDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tmdb_id")
        intAdapter.toJson(writer, value_.tmdb_id)
        writer.name("imdb_id")
        nullableStringAdapter.toJson(writer, value_.imdb_id)
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("original_title")
        nullableStringAdapter.toJson(writer, value_.original_title)
        writer.name("plot")
        nullableStringAdapter.toJson(writer, value_.plot)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.name("release_date")
        nullableStringAdapter.toJson(writer, value_.release_date)
        writer.name("runtime_min")
        nullableIntAdapter.toJson(writer, value_.runtime_min)
        writer.name("genre")
        nullableStringAdapter.toJson(writer, value_.genre)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("poster_url")
        nullableStringAdapter.toJson(writer, value_.poster_url)
        writer.name("backdrop_url")
        nullableStringAdapter.toJson(writer, value_.backdrop_url)
        writer.name("title_logo_url")
        nullableStringAdapter.toJson(writer, value_.title_logo_url)
        writer.name("tmdb_rating")
        nullableDoubleAdapter.toJson(writer, value_.tmdb_rating)
        writer.name("imdb_rating")
        nullableStringAdapter.toJson(writer, value_.imdb_rating)
        writer.name("rt_rating")
        nullableStringAdapter.toJson(writer, value_.rt_rating)
        writer.name("metacritic_rating")
        nullableStringAdapter.toJson(writer, value_.metacritic_rating)
        writer.name("trailer_youtube_key")
        nullableStringAdapter.toJson(writer, value_.trailer_youtube_key)
        writer.name("cast")
        // The cast and similar lists are written through their own adapters, so each element's
        // shape depends on the adapters Moshi holds for those element types.
        listOfMetadataCastDtoAdapter.toJson(writer, value_.cast)
        writer.name("similar")
        listOfMetadataSimilarDtoAdapter.toJson(writer, value_.similar)
        writer.endObject()
    }
}
