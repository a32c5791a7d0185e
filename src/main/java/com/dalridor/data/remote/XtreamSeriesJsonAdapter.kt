/*
 * Converts a JSON object to an XtreamSeries and back with Moshi, covering fourteen keys from
 * series_id to last_modified. fromJson walks the object once, sends each known key to a shared
 * nullable adapter for its type, and clears that key's bit in mask0. A full set of keys goes
 * straight to the constructor. Any gap goes through a cached reflective call to the Kotlin
 * defaults constructor, which fills the missing properties with their declared defaults. toJson
 * emits every key in Options order, and constructorRef is the only state kept between calls.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XtreamSeriesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XtreamSeries>() {
    /**
     * Each name's position is both its selectName index and its bit, from series_id at index 0
     * with bit 1 to last_modified at index 13 with bit 8192. category_id comes before
     * backdrop_path here, so its bit differs from the one in XtreamSeriesDetailsJsonAdapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "series_id",
            "name",
            "cover",
            "plot",
            "cast",
            "director",
            "genre",
            "release_date",
            "rating",
            "rating_5based",
            "category_id",
            "backdrop_path",
            "youtube_trailer",
            "last_modified",
        )

    /**
     * series_id is read as a nullable Int, so a JSON null gives null. A value the Int adapter
     * cannot read as an integer makes it throw, which aborts the whole object.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "seriesId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")

    /**
     * rating_5based is read as a Double, while rating stays a String through
     * nullableStringAdapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(), "rating5Based")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            setOf(),
            "backdrop_path",
        )

    override fun toString(): String = "GeneratedJsonAdapter(XtreamSeries)"

    @Volatile
    private var constructorRef: Constructor<XtreamSeries>? = null

    override fun fromJson(reader: JsonReader): XtreamSeries {
        reader.beginObject()
        var seriesId: Int? = null
        var name: String? = null
        var cover: String? = null
        var plot: String? = null
        var cast: String? = null
        var director: String? = null
        var genre: String? = null
        var releaseDate: String? = null
        var rating: String? = null
        var rating5Based: Double? = null
        var categoryId: String? = null
        var backdropPath: List<String>? = null
        var youtubeTrailer: String? = null
        var lastModified: String? = null
        // All bits start set, and reading a known key clears its bit whether the value is real or
        // JSON null. A repeated key overwrites the earlier value, and its bit stays cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    seriesId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    plot = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    cast = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    director = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    genre = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    releaseDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    rating5Based = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    backdropPath = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    youtubeTrailer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                -1 -> {
                    // Unknown keys return -1 from selectName, and both the name and the value are
                    // consumed so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16384 is -1 shl 14, meaning all fourteen keys appeared. Example: a body with series_id,
        // name and last_modified gives -1 and not 1 and not 2 and not 8192 = -8196, so the
        // reflective branch runs.
        return if (mask0 == -16384) {
            XtreamSeries(
                seriesId = seriesId,
                name = name,
                cover = cover,
                plot = plot,
                cast = cast,
                director = director,
                genre = genre,
                releaseDate = releaseDate,
                rating = rating,
                rating5Based = rating5Based,
                categoryId = categoryId,
                backdrop_path = backdropPath,
                youtube_trailer = youtubeTrailer,
                lastModified = lastModified,
            )
        } else {
            // The signature is the fourteen values, an int mask and a DefaultConstructorMarker.
            // With -8196 the set bits make Kotlin use the defaults for cover through
            // youtube_trailer and ignore the nulls passed for them.
            val localConstructor: Constructor<XtreamSeries> =
                this.constructorRef
                    // public XtreamSeries(Integer,String,String,String,String,String,String,String,String,Double,String,List,String,String,int,DefaultConstructorMarker)
                    ?: XtreamSeries::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The final null is passed for the DefaultConstructorMarker parameter. Exceptions from
            // inside the constructor surface wrapped in InvocationTargetException.
            val result =
                localConstructor.newInstance(
                    seriesId,
                    name,
                    cover,
                    plot,
                    cast,
                    director,
                    genre,
                    releaseDate,
                    rating,
                    rating5Based,
                    categoryId,
                    backdropPath,
                    youtubeTrailer,
                    lastModified,
                    mask0,
                    null,
                )
            result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: XtreamSeries?,
    ) {
        // Only a non-null XtreamSeries can be written; callers with a nullable value need the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written even for null properties. Whether nulls reach the output
        // depends on the writer's serializeNulls setting, since Moshi drops a pending name when a
        // null is written without it.
        writer.beginObject()
        writer.name("series_id")
        nullableIntAdapter.toJson(writer, value_.seriesId)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)

        writer.name("plot")
        nullableStringAdapter.toJson(writer, value_.plot)

        writer.name("cast")
        nullableStringAdapter.toJson(writer, value_.cast)

        writer.name("director")
        nullableStringAdapter.toJson(writer, value_.director)

        writer.name("genre")
        nullableStringAdapter.toJson(writer, value_.genre)

        writer.name("release_date")
        nullableStringAdapter.toJson(writer, value_.releaseDate)

        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)

        writer.name("rating_5based")
        nullableDoubleAdapter.toJson(writer, value_.rating5Based)

        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.categoryId)

        writer.name("backdrop_path")
        nullableListOfStringAdapter.toJson(writer, value_.backdrop_path)

        writer.name("youtube_trailer")
        nullableStringAdapter.toJson(writer, value_.youtube_trailer)

        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.endObject()
    }
}
