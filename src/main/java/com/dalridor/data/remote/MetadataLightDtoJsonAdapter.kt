/*
 * Reads and writes MetadataLightDto JSON objects with Moshi. fromJson matches each key against the
 * options table and decodes its value with an adapter obtained once from Moshi at construction. It
 * then builds the DTO after the object closes. ext_id, tmdb_id and kind are required and fail when
 * null or absent, while title and the eight properties after it may be null or missing. toJson
 * emits all twelve keys in table order.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MetadataLightDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetadataLightDto>() {
    /**
     * Index here equals the branch number in fromJson, from ext_id at 0 to imdb_id at 11, so
     * reordering requires updating both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ext_id", "tmdb_id", "kind", "title", "plot", "poster_url", "backdrop_url", "title_logo_url", "year", "genre", "tmdb_rating", "imdb_rating")
    /**
     * One adapter serves both required strings, ext_id and kind; a null result from it is turned
     * into an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "ext_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "tmdb_id")
    /**
     * Covers all seven optional text fields; title is optional here, unlike in the detail
     * response.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Boxed Int type, so a JSON null for year can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "year")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "tmdb_rating")

    /**
     * Capacity 38 is the exact length: 21 for the prefix with its open parenthesis, 16 for the
     * type name, 1 for the close.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MetadataLightDto").append(')')

    }

    /**
     * Expects the reader at the start of an object and, on success, leaves it just past the
     * matching close brace.
     */
    override fun fromJson(reader: JsonReader): MetadataLightDto {
        reader.beginObject()
        // Null means not yet seen; for the optional fields an absent key and an explicit JSON null
        // both leave null.
        var ext_id: String? = null
        var tmdb_id: Int? = null
        var kind: String? = null
        var title: String? = null
        var plot: String? = null
        var poster_url: String? = null
        var backdrop_url: String? = null
        var title_logo_url: String? = null
        var year: Int? = null
        var genre: String? = null
        var tmdb_rating: Double? = null
        var imdb_rating: String? = null
        // Keys may arrive in any order; a duplicate key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their entire value, so additional server
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key present with a JSON null fails immediately, at that key.
                    ext_id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ext_id", "ext_id", reader)
                }
                1 -> {
                    tmdb_id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tmdb_id", "tmdb_id", reader)
                }
                2 -> {
                    kind = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kind", "kind", reader)
                }
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> plot = nullableStringAdapter.fromJson(reader)
                5 -> poster_url = nullableStringAdapter.fromJson(reader)
                6 -> backdrop_url = nullableStringAdapter.fromJson(reader)
                7 -> title_logo_url = nullableStringAdapter.fromJson(reader)
                8 -> year = nullableIntAdapter.fromJson(reader)
                9 -> genre = nullableStringAdapter.fromJson(reader)
                10 -> tmdb_rating = nullableDoubleAdapter.fromJson(reader)
                11 -> imdb_rating = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace before the required checks run.
        reader.endObject()
        // Required keys that never appeared throw missingProperty here. For example,
        // {"ext_id":"a","tmdb_id":3} fails on kind, while adding "kind":"tv" gives a DTO with
        // title through imdb_rating all null.
        return MetadataLightDto(
            ext_id =
                    ext_id ?: throw Util.missingProperty("ext_id", "ext_id", reader),
            tmdb_id =
                    tmdb_id ?: throw Util.missingProperty("tmdb_id", "tmdb_id", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            title = title,
            plot = plot,
            poster_url = poster_url,
            backdrop_url = backdrop_url,
            title_logo_url = title_logo_url,
            year = year,
            genre = genre,
            tmdb_rating = tmdb_rating,
            imdb_rating = imdb_rating,
        )
    }

    /**
     * Writes all twelve properties in options order. Null optional values are passed to the
     * writer, whose serializeNulls setting decides whether they are emitted.
     */
    override fun toJson(writer: JsonWriter, value_: MetadataLightDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ext_id")
        stringAdapter.toJson(writer, value_.ext_id)
        writer.name("tmdb_id")
        intAdapter.toJson(writer, value_.tmdb_id)
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("plot")
        nullableStringAdapter.toJson(writer, value_.plot)
        writer.name("poster_url")
        nullableStringAdapter.toJson(writer, value_.poster_url)
        writer.name("backdrop_url")
        nullableStringAdapter.toJson(writer, value_.backdrop_url)
        writer.name("title_logo_url")
        nullableStringAdapter.toJson(writer, value_.title_logo_url)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.name("genre")
        nullableStringAdapter.toJson(writer, value_.genre)
        writer.name("tmdb_rating")
        nullableDoubleAdapter.toJson(writer, value_.tmdb_rating)
        writer.name("imdb_rating")
        nullableStringAdapter.toJson(writer, value_.imdb_rating)
        writer.endObject()
    }
}
