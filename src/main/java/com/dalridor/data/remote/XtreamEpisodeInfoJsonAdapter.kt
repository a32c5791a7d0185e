/*
 * Converts XtreamEpisodeInfo to and from JSON with Moshi, mapping snake_case keys onto the nine
 * properties. toJson writes the properties in a fixed order through shared delegate adapters.
 * fromJson matches keys by index against options and records the keys it saw in a bitmask. If
 * every key was seen, it calls the primary constructor. Otherwise it calls the synthetic defaults
 * constructor, which it finds once by reflection and then caches.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XtreamEpisodeInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XtreamEpisodeInfo>() {
    @Volatile
    private var constructorRef: Constructor<XtreamEpisodeInfo>? = null

    /**
     * Key order fixes the indexes selectName returns, 0 for tmdb_id through 8 for name, so a
     * reorder must be matched in fromJson's branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tmdb_id",
            "release_date",
            "plot",
            "duration_secs",
            "duration",
            "movie_image",
            "cover_big",
            "rating",
            "name",
        )

    /**
     * Serves all seven String properties, cover_big and name included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "tmdbId")

    /**
     * The boxed Integer type lets a JSON null decode to a null durationSecs rather than fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "durationSecs")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "rating")

    override fun toJson(
        writer: JsonWriter,
        value: XtreamEpisodeInfo?,
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // With the writer's default serializeNulls off, Moshi drops a key whose value is null
        // instead of writing an explicit null.
        writer.beginObject()
        writer.name("tmdb_id")
        nullableStringAdapter.toJson(writer, value.tmdbId)
        writer.name("release_date")
        nullableStringAdapter.toJson(writer, value.releaseDate)
        writer.name("plot")
        nullableStringAdapter.toJson(writer, value.plot)
        writer.name("duration_secs")
        nullableIntAdapter.toJson(writer, value.durationSecs)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("movie_image")
        nullableStringAdapter.toJson(writer, value.movieImage)
        writer.name("cover_big")
        nullableStringAdapter.toJson(writer, value.cover_big)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value.rating)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * A repeated key overwrites the earlier value, and a key holding JSON null still clears its
     * bit, so the property is stored as null rather than defaulted.
     */
    override fun fromJson(reader: JsonReader): XtreamEpisodeInfo {
        reader.beginObject()
        // Each bit still set marks a property that was absent and takes its default value.
        var mask = -1
        var tmdbId: String? = null
        var releaseDate: String? = null
        var plot: String? = null
        var durationSecs: Int? = null
        var duration: String? = null
        var movieImage: String? = null
        var cover_big: String? = null
        var rating: Double? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key matches no option, so both its name and its value are consumed to
                    // keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    tmdbId = nullableStringAdapter.fromJson(reader)
                    // Bit n tracks option n; this clears bit 0 for tmdb_id, and later branches
                    // clear 2, 4 and so on up to 0x100.
                    mask = mask and 1.inv()
                }

                1 -> {
                    releaseDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    plot = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    durationSecs = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    movieImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    cover_big = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    rating = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // All nine properties were present in the JSON.
        if (mask == -512) {
            return XtreamEpisodeInfo(tmdbId, releaseDate, plot, durationSecs, duration, movieImage, cover_big, rating, name)
        }
        // The synthetic constructor takes the nine properties, then the int mask and a marker
        // parameter.
        val localConstructor =
            this.constructorRef ?: XtreamEpisodeInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Each bit still set makes the constructor use that property's default, null for all nine,
        // and the marker slot receives null.
        return localConstructor.newInstance(
            tmdbId,
            releaseDate,
            plot,
            durationSecs,
            duration,
            movieImage,
            cover_big,
            rating,
            name,
            mask,
            null,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(XtreamEpisodeInfo)"
}
