/*
 * Reads and writes XtreamSeriesInfo with Moshi, delegating the seasons list, the info object and
 * the episodes map to nested adapters obtained from the same Moshi instance. fromJson records in
 * mask0 which of the three keys appeared, then builds the object directly or through the cached
 * defaults constructor. toJson always writes all three keys.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XtreamSeriesInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XtreamSeriesInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("seasons", "info", "episodes")

    private val nullableListOfXtreamSeasonAdapter: JsonAdapter<List<XtreamSeason>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, XtreamSeason::class.java),
            setOf(),
            "seasons",
        )

    private val nullableXtreamSeriesDetailsAdapter: JsonAdapter<XtreamSeriesDetails?> =
        moshi.adapter(
            XtreamSeriesDetails::class.java,
            setOf(),
            "info",
        )

    /**
     * JSON object keys are always strings, so each episodes key is kept as the String it arrives
     * as and maps to a list of XtreamEpisode.
     */
    private val nullableMapOfStringListOfXtreamEpisodeAdapter: JsonAdapter<Map<String, List<XtreamEpisode>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, XtreamEpisode::class.java),
            ),
            setOf(),
            "episodes",
        )

    override fun toString(): String = "GeneratedJsonAdapter(XtreamSeriesInfo)"

    @Volatile
    private var constructorRef: Constructor<XtreamSeriesInfo>? = null

    override fun fromJson(reader: JsonReader): XtreamSeriesInfo {
        reader.beginObject()
        var seasons: List<XtreamSeason>? = null
        var info: XtreamSeriesDetails? = null
        var episodes: Map<String, List<XtreamEpisode>>? = null
        // Bits 1, 2 and 4 stand for seasons, info and episodes and are cleared as each key is
        // read. An explicit null clears the bit just as a real value does.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    seasons = nullableListOfXtreamSeasonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    info = nullableXtreamSeriesDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    episodes = nullableMapOfStringListOfXtreamEpisodeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three keys were seen. Example: a body with only info leaves -1 and not 2 =
        // -3, so seasons and episodes take their null defaults through the reflective constructor.
        return if (mask0 == -8) {
            XtreamSeriesInfo(
                seasons = seasons,
                info = info,
                episodes = episodes,
            )
        } else {
            // Looked up on the first partial object and cached in constructorRef. The signature is
            // the three properties, the int mask and the marker, which receives the null passed
            // last.
            val localConstructor: Constructor<XtreamSeriesInfo> =
                this.constructorRef
                    // public XtreamSeriesInfo(List,XtreamSeriesDetails,Map,int,DefaultConstructorMarker)
                    ?: XtreamSeriesInfo::class.java.getDeclaredConstructor(
                        List::class.java,
                        XtreamSeriesDetails::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            val result =
                localConstructor.newInstance(
                    seasons,
                    info,
                    episodes,
                    mask0,
                    null,
                )
            result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: XtreamSeriesInfo?,
    ) {
        // Only a non-null XtreamSeriesInfo can be written; a caller with a possibly null value
        // needs the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in Options order, and nested values go through the same adapters used
        // for reading, so whatever this writes can be read back by fromJson.
        writer.beginObject()
        writer.name("seasons")
        nullableListOfXtreamSeasonAdapter.toJson(writer, value_.seasons)

        writer.name("info")
        nullableXtreamSeriesDetailsAdapter.toJson(writer, value_.info)

        writer.name("episodes")
        nullableMapOfStringListOfXtreamEpisodeAdapter.toJson(writer, value_.episodes)
        writer.endObject()
    }
}
