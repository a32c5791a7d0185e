/*
 * Converts EpgLookupRequest to and from a JSON object through Moshi. fromJson reads keys in any
 * order into local nullables, using three sub-adapters resolved once from Moshi, and then requires
 * all four keys. toJson writes uuid, channels, from_ms and to_ms in that order. The class has no
 * defaulted parameters, so there is no mask and no reflective constructor.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Moshi adapter for [EpgLookupRequest].
 */
class EpgLookupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EpgLookupRequest>() {

    /**
     * This order sets the indices that the when branches in fromJson match against.
     */
    private val options = JsonReader.Options.of(
        "uuid",
        "channels",
        "from_ms",
        "to_ms",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * Each element is handed to whatever adapter the Moshi instance supplies for EpgLookupChannel.
     * longAdapter likewise serves both from_ms and to_ms.
     */
    private val channelListAdapter: JsonAdapter<List<EpgLookupChannel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EpgLookupChannel::class.java), emptySet(), "channels")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "from_ms")

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(").append("EpgLookupRequest").append(')') }

    override fun fromJson(reader: JsonReader): EpgLookupRequest {
        var uuid: String? = null
        var channels: List<EpgLookupChannel>? = null
        var fromMs: Long? = null
        var toMs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped, and duplicate keys keep the last value.
            // JSON null for any key throws, because every field is non-null.
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> channels = channelListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channels", "channels", reader)
                2 -> fromMs = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("from_ms", "from_ms", reader)
                3 -> toMs = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("to_ms", "to_ms", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Keys that never appeared leave nulls, and missingProperty turns each into an exception
        // naming the key, so partial objects are rejected.
        return EpgLookupRequest(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
            from_ms = fromMs ?: throw Util.missingProperty("from_ms", "from_ms", reader),
            to_ms = toMs ?: throw Util.missingProperty("to_ms", "to_ms", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: EpgLookupRequest?) {
        // Null input throws; wrapping the adapter with nullSafe() writes JSON null instead.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("channels")
        channelListAdapter.toJson(writer, value.channels)
        writer.name("from_ms")
        longAdapter.toJson(writer, value.from_ms)
        writer.name("to_ms")
        longAdapter.toJson(writer, value.to_ms)
        writer.endObject()
    }
}
