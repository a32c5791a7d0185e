/*
 * Converts a JSON object to an XtreamSeriesDetails and back with Moshi, mapping snake_case keys
 * such as release_date and rating_5based onto the class's properties. fromJson reads keys in any
 * order through a fixed Options table and keeps one bit per known key in mask0. When every key was
 * seen it calls the constructor directly; otherwise it makes a reflective call to the Kotlin
 * defaults constructor, so absent keys take their declared defaults. toJson writes all twelve keys
 * in Options order. The cached constructor is the only state shared between calls.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XtreamSeriesDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XtreamSeriesDetails>() {
    /**
     * The position of each name here is the index selectName returns and also the bit fromJson
     * clears, so index 7, rating, owns bit 128. Reordering this list without changing the when
     * branches and bit values would route values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "cover",
            "plot",
            "cast",
            "director",
            "genre",
            "release_date",
            "rating",
            "rating_5based",
            "backdrop_path",
            "youtube_trailer",
            "category_id",
        )

    /**
     * One nullable String adapter is shared by all nine text keys, so replacing it changes how
     * every one of them is read and written.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(), "rating5Based")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            setOf(),
            "backdrop_path",
        )

    override fun toString(): String = "GeneratedJsonAdapter(XtreamSeriesDetails)"

    @Volatile
    private var constructorRef: Constructor<XtreamSeriesDetails>? = null

    override fun fromJson(reader: JsonReader): XtreamSeriesDetails {
        reader.beginObject()
        var name: String? = null
        var cover: String? = null
        var plot: String? = null
        var cast: String? = null
        var director: String? = null
        var genre: String? = null
        var releaseDate: String? = null
        var rating: String? = null
        var rating5Based: Double? = null
        var backdropPath: List<String>? = null
        var youtubeTrailer: String? = null
        var categoryId: String? = null
        // mask0 starts with every bit set, and each known key that appears clears bit 1 shl index.
        // A key given an explicit JSON null still clears its bit and yields null, while an absent
        // key keeps its bit and gets the default. A repeated key overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    cover = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    plot = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    cast = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    director = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    genre = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    releaseDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    rating5Based = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    backdropPath = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    youtubeTrailer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                -1 -> {
                    // selectName returns -1 for keys outside the Options table. Both the name and
                    // the value must be consumed so the reader lands on the next key, which lets
                    // unknown fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with the low twelve bits cleared, which only happens when all twelve keys
        // appeared. Example: a body with only name and plot gives -1 and not 1 and not 4 = -6, so
        // the reflective branch is taken.
        return if (mask0 == -4096) {
            XtreamSeriesDetails(
                name = name,
                cover = cover,
                plot = plot,
                cast = cast,
                director = director,
                genre = genre,
                releaseDate = releaseDate,
                rating = rating,
                rating5Based = rating5Based,
                backdrop_path = backdropPath,
                youtube_trailer = youtubeTrailer,
                categoryId = categoryId,
            )
        } else {
            // The defaults constructor takes the twelve values, the int mask and a
            // DefaultConstructorMarker. A set bit tells Kotlin to ignore that argument and use the
            // declared default, so with -6 everything except name and plot is defaulted.
            val localConstructor: Constructor<XtreamSeriesDetails> =
                this.constructorRef
                    // public XtreamSeriesDetails(String,String,String,String,String,String,String,String,Double,List,String,String,int,DefaultConstructorMarker)
                    ?: XtreamSeriesDetails::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot. Reflection wraps anything
            // thrown inside the constructor in InvocationTargetException.
            val result =
                localConstructor.newInstance(
                    name,
                    cover,
                    plot,
                    cast,
                    director,
                    genre,
                    releaseDate,
                    rating,
                    rating5Based,
                    backdropPath,
                    youtubeTrailer,
                    categoryId,
                    mask0,
                    null,
                )
            result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: XtreamSeriesDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null. Whether the null appears in the
        // output depends on the writer's serializeNulls setting, because Moshi drops the pending
        // name when a null is written without it.
        writer.beginObject()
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

        writer.name("backdrop_path")
        nullableListOfStringAdapter.toJson(writer, value_.backdrop_path)

        writer.name("youtube_trailer")
        nullableStringAdapter.toJson(writer, value_.youtube_trailer)

        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.endObject()
    }
}
