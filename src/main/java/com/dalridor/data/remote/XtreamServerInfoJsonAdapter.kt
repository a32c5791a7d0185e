/*
 * Reads and writes XtreamServerInfo as a JSON object through Moshi. fromJson walks the object's
 * keys and matches each one against a fixed name table. A bit mask records which of the eight
 * properties appeared. When all eight were present, it calls the primary constructor directly.
 * Otherwise it passes the mask to the Kotlin defaults constructor, which is found by reflection on
 * first need and then cached. toJson writes all eight keys in the same order as the name table.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XtreamServerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<XtreamServerInfo>() {
    /**
     * Holds the constructor after the first reflective lookup so later parses skip it; volatile so
     * a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<XtreamServerInfo>? = null

    /**
     * selectName returns an entry's position in this list, so the order must match the when
     * branches below and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url", "port", "https_port", "server_protocol", "rtmp_port", "timezone",
        "timestamp_now", "time_now"
    )

    /**
     * This one adapter reads and writes all seven String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Uses the boxed Long type, so a JSON null reads as a null timestampNow.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestampNow")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("XtreamServerInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): XtreamServerInfo {
        reader.beginObject()
        // Each field read clears its bit; bits still set mark fields left to their defaults.
        var mask0 = -1
        var url: String? = null
        var port: String? = null
        var httpsPort: String? = null
        var serverProtocol: String? = null
        var rtmpPort: String? = null
        var timezone: String? = null
        var timestampNow: Long? = null
        var timeNow: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one, and its bit is
                    // simply cleared again.
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    port = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    httpsPort = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    serverProtocol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    rtmpPort = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    timestampNow = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    timeNow = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 7 of -1 leaves -256, meaning every key was read. With only url
        // and port present, the mask is -1 and ~1 and ~2 = -4, so parsing falls through to the
        // defaults constructor.
        if (mask0 == -256) {
            return XtreamServerInfo(
                url, port, httpsPort, serverProtocol, rtmpPort, timezone, timestampNow, timeNow
            )
        }
        // The parameters are the eight properties, then the Int mask, then the marker type that
        // identifies the synthetic defaults constructor.
        val localConstructor: Constructor<XtreamServerInfo> = this.constructorRef
            ?: XtreamServerInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set tells the constructor to use that parameter's default; the trailing
        // null fills the marker slot.
        return localConstructor.newInstance(
            url, port, httpsPort, serverProtocol, rtmpPort, timezone, timestampNow, timeNow,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: XtreamServerInfo?) {
        // A null value stops with an exception here rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair is emitted depends
        // on the writer's serializeNulls setting.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("port")
        nullableStringAdapter.toJson(writer, value_.port)
        writer.name("https_port")
        nullableStringAdapter.toJson(writer, value_.httpsPort)
        writer.name("server_protocol")
        nullableStringAdapter.toJson(writer, value_.serverProtocol)
        writer.name("rtmp_port")
        nullableStringAdapter.toJson(writer, value_.rtmpPort)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("timestamp_now")
        // timestamp_now is the only key written through the Long adapter.
        nullableLongAdapter.toJson(writer, value_.timestampNow)
        writer.name("time_now")
        nullableStringAdapter.toJson(writer, value_.timeNow)
        writer.endObject()
    }
}
