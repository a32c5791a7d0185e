/*
 * Converts MetadataSimilarDto to and from JSON. fromJson walks one JSON object, matches each key
 * against a fixed option table and hands the value to a per-type adapter taken from the supplied
 * Moshi instance. Unknown keys are skipped. After the object closes, it builds the DTO and throws
 * if tmdb_id or title was null or never seen. toJson writes all four keys in a fixed order and
 * refuses a null DTO.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetadataSimilarDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataSimilarDto?>() {
    /**
     * The key order fixes the indices that selectName returns, and the when branches in fromJson
     * match them: 0 is tmdb_id and 3 is year, so reordering one side without the other misroutes
     * values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tmdb_id", "title", "poster_url", "year")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "tmdb_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "poster_url")

    /**
     * This adapter is looked up with the boxed Integer class, unlike tmdb_id, which uses the
     * primitive int class.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(MetadataSimilarDto)") }

    override fun fromJson(reader: JsonReader): MetadataSimilarDto {
        reader.beginObject()
        // All locals start null, so after the loop a null required value means its key never
        // appeared.
        var tmdbId: Int? = null
        var title: String? = null
        var posterUrl: String? = null
        var year: Int? = null
        // A duplicate key simply overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for tmdb_id fails here, before the constructor is reached.
                0 -> tmdbId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tmdb_id", "tmdb_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> posterUrl = nullableStringAdapter.fromJson(reader)
                3 -> year = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A"} reaches this point with tmdbId still null and throws
        // missingProperty for tmdb_id.
        return MetadataSimilarDto(
            tmdb_id = tmdbId ?: throw Util.missingProperty("tmdb_id", "tmdb_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            poster_url = posterUrl,
            year = year
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetadataSimilarDto?) {
        // Callers wanting null to be written must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tmdb_id")
        intAdapter.toJson(writer, value_.tmdb_id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("poster_url")
        nullableStringAdapter.toJson(writer, value_.poster_url)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
