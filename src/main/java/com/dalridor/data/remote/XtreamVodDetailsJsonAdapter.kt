/*
 * Converts XtreamVodDetails to and from JSON with Moshi, matching each of the 19 keys by its
 * position in options. fromJson accepts keys in any order, skips unknown ones and records in a bit
 * mask which properties appeared. When all 19 appeared it calls the primary constructor. Otherwise
 * it uses the Kotlin defaults constructor, looked up by reflection once and cached in
 * constructorRef, so absent properties take their declared defaults. toJson writes every property
 * under its key in a fixed order, using the same three delegate adapters built from the Moshi
 * instance passed in.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XtreamVodDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<XtreamVodDetails>() {
    /**
     * The index of each name here is what selectName returns, so this order must match both the
     * when branches in fromJson and the bit each branch clears; reordering one without the others
     * puts values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
    "tmdb_id",
    "name",
    "o_name",
    "cover_big",
    "movie_image",
    "release_date",
    "episode_run_time",
    "youtube_trailer",
    "director",
    "actors",
    "cast",
    "description",
    "plot",
    "genre",
    "duration",
    "duration_secs",
    "backdrop_path",
    "rating",
    "country"))

    /**
     * One adapter serves all seventeen String properties, for reading and writing alike, and
     * passes JSON null through as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tmdbId")
    
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null becomes a Kotlin null rather than
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "durationSecs")
    
    /**
     * MutableList and List both map to java.util.List, so this type matches the List<String>?
     * property.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java,
        String::class.java), emptySet(), "backdrop_path")

    @Volatile
    private var constructorRef: Constructor<XtreamVodDetails>? = null

    /**
     * The capacity 38 is exactly the length of the fixed text appended.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(XtreamVodDetails)") }

    /**
     * Expects the reader to sit at the start of a JSON object. A duplicate key overwrites the
     * earlier value, and an explicit JSON null still counts as present, because the bit is cleared
     * whatever the delegate returns.
     */
    override fun fromJson(reader: JsonReader): XtreamVodDetails {
        var result: XtreamVodDetails
        reader.beginObject()
        var tmdbId: String? = null
        var name: String? = null
        var originalName: String? = null
        var coverBig: String? = null
        var movieImage: String? = null
        var releaseDate: String? = null
        var episodeRunTime: String? = null
        var youtubeTrailer: String? = null
        var director: String? = null
        var actors: String? = null
        var cast: String? = null
        var description: String? = null
        var plot: String? = null
        var genre: String? = null
        var duration: String? = null
        var durationSecs: Int? = null
        var backdropPath: List<String>? = null
        var rating: String? = null
        var country: String? = null
        // Each bit cleared marks a property read from the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means a name outside options; both the name and its value are skipped so
                    // the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    tmdbId = nullableStringAdapter.fromJson(reader)
                    // Branch n clears bit n (1 shifted left by n), so bit 0 stands for tmdbId and
                    // bit 18 for country.
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    originalName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    coverBig = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    movieImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    releaseDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    episodeRunTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    youtubeTrailer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    director = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    actors = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    cast = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    plot = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    genre = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    durationSecs = nullableIntAdapter.fromJson(reader)
                    // -32769 equals 32768.inv(), clearing bit 15, written as a negative literal;
                    // the next three branches do the same for bits 16 to 18.
                    mask = mask and -32769
                }

                16 -> {
                    backdropPath = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and -65537
                }

                17 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                    mask = mask and -131073
                }

                18 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and -262145
                }
            }
        }

        reader.endObject()
        // All properties present: call the primary constructor directly
        if (mask == -524288) {
            result = XtreamVodDetails(tmdbId, name, originalName, coverBig, movieImage,
                releaseDate, episodeRunTime, youtubeTrailer, director, actors, cast,
                description, plot, genre, duration, durationSecs, backdropPath, rating,
                country)
        } else {
            // Some properties missing: use the synthetic defaults constructor
            var localConstructor: Constructor<XtreamVodDetails>? = this.constructorRef
            // The field is read once into a local so the null check and the later call use the
            // same value, even if another thread stores one meanwhile.
            if (localConstructor === null) {
                // The parameters are the 19 property types in declaration order, then a primitive
                // int for the mask and the marker class, the shape Kotlin gives a defaults
                // constructor; any change to the data class's properties has to be mirrored here.
                localConstructor = XtreamVodDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // Bits still set in mask tell the constructor which arguments to ignore in favour of
            // their defaults, and the trailing null fills the marker slot.
            result = localConstructor.newInstance(tmdbId, name, originalName, coverBig,
                    movieImage, releaseDate, episodeRunTime, youtubeTrailer, director,
                    actors, cast, description, plot, genre, duration, durationSecs, backdropPath,
                    rating, country, mask, null)
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: XtreamVodDetails?) {
        // A null value is rejected rather than written; callers that need to write null wrap this
        // adapter with nullSafe, which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written even when its value is null; whether a null pair reaches the
            // output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("tmdb_id")
            nullableStringAdapter.toJson(writer, value_.tmdbId)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            writer.name("o_name")
            nullableStringAdapter.toJson(writer, value_.originalName)
            writer.name("cover_big")
            nullableStringAdapter.toJson(writer, value_.coverBig)
            writer.name("movie_image")
            nullableStringAdapter.toJson(writer, value_.movieImage)
            writer.name("release_date")
            nullableStringAdapter.toJson(writer, value_.releaseDate)
            writer.name("episode_run_time")
            nullableStringAdapter.toJson(writer, value_.episodeRunTime)
            writer.name("youtube_trailer")
            nullableStringAdapter.toJson(writer, value_.youtube_trailer)
            writer.name("director")
            nullableStringAdapter.toJson(writer, value_.director)
            writer.name("actors")
            nullableStringAdapter.toJson(writer, value_.actors)
            writer.name("cast")
            nullableStringAdapter.toJson(writer, value_.cast)
            writer.name("description")
            nullableStringAdapter.toJson(writer, value_.description)
            writer.name("plot")
            nullableStringAdapter.toJson(writer, value_.plot)
            writer.name("genre")
            nullableStringAdapter.toJson(writer, value_.genre)
            writer.name("duration")
            nullableStringAdapter.toJson(writer, value_.duration)
            writer.name("duration_secs")
            nullableIntAdapter.toJson(writer, value_.durationSecs)
            writer.name("backdrop_path")
            // The list goes out as a JSON array of strings through the list adapter, or as null
            // when the property is null.
            nullableListOfStringAdapter.toJson(writer, value_.backdrop_path)
            writer.name("rating")
            nullableStringAdapter.toJson(writer, value_.rating)
            writer.name("country")
            nullableStringAdapter.toJson(writer, value_.country)
            writer.endObject()
        }
    }
}
