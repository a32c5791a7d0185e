/*
 * Converts EpgLookupResponse to and from a JSON object through Moshi. fromJson matches keys
 * against the options table and reads each value with a sub-adapter resolved once at construction.
 * All three keys must be present and non-null. toJson writes channels, unknown and server_time_ms
 * in that order. No parameter has a default, so the object is always built with its primary
 * constructor.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Moshi adapter for [EpgLookupResponse].
 */
class EpgLookupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpgLookupResponse>() {

    /**
     * selectName returns 0, 1 or 2 according to this order, or -1 for any other key.
     */
    private val options = JsonReader.Options.of("channels", "unknown", "server_time_ms")

    /**
     * Conversion of each element is left to the adapter that Moshi holds for
     * EpgLookupChannelResult.
     */
    private val channelListAdapter: JsonAdapter<List<EpgLookupChannelResult>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, EpgLookupChannelResult::class.java,
            ),
            emptySet(),
            "channels",
        )
    private val unknownListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, String::class.java,
            ),
            emptySet(),
            "unknown",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "server_time_ms")

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("EpgLookupResponse").append(')') }

    override fun fromJson(reader: JsonReader): EpgLookupResponse {
        var channels: List<EpgLookupChannelResult>? = null
        var unknown: List<String>? = null
        var serverTimeMs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only null or a missing key
                // is an error.
                0 -> channels = channelListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channels", "channels", reader)
                1 -> unknown = unknownListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unknown", "unknown", reader)
                2 -> serverTimeMs = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("server_time_ms", "server_time_ms", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so when several keys are missing, the
        // exception names the first one, for example channels before unknown.
        return EpgLookupResponse(
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
            unknown = unknown ?: throw Util.missingProperty("unknown", "unknown", reader),
            server_time_ms = serverTimeMs ?: throw Util.missingProperty("server_time_ms", "server_time_ms", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: EpgLookupResponse?) {
        // Null input throws; nullSafe() is needed to write JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("channels")
        channelListAdapter.toJson(writer, value.channels)
        writer.name("unknown")
        unknownListAdapter.toJson(writer, value.unknown)
        writer.name("server_time_ms")
        longAdapter.toJson(writer, value.server_time_ms)
        writer.endObject()
    }
}
