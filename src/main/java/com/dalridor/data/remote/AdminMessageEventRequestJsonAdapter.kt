/*
 * Converts AdminMessageEventRequest to and from a JSON object with the keys message_id and event.
 * Neither field has a default, so fromJson needs no mask and calls the constructor directly once
 * the object ends. toJson writes both keys in that order.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AdminMessageEventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AdminMessageEventRequest?>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message_id", "event")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "messageId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

    /**
     * Unknown keys are skipped. A key present with a JSON null throws unexpectedNull, and a key
     * that never appears throws missingProperty at construction.
     */
    override fun fromJson(reader: JsonReader): AdminMessageEventRequest? {
        var messageId: Long? = null
        var event: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "message_id", reader)
                1 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read is the one kept.
        return AdminMessageEventRequest(
            messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
            event = event ?: throw Util.missingProperty("event", "event", reader),
        )
    }

    /**
     * A null request throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AdminMessageEventRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_id"); longAdapter.toJson(writer, value_.messageId)
        writer.name("event"); stringAdapter.toJson(writer, value_.event)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdminMessageEventRequest)"
}
