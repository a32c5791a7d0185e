/*
 * Converts XtreamAuthResponse to and from JSON. fromJson sends the "user_info" and "server_info"
 * values to nested adapters resolved from Moshi and skips every other key. Both fields are
 * nullable, so no key is required, and "{}" yields a response with both fields null. toJson writes
 * both keys in that order and rejects a null root value.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class XtreamAuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XtreamAuthResponse?>() {
    /**
     * Index 0 routes to user_info and index 1 to server_info in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_info", "server_info")

    private val nullableXtreamUserInfoAdapter: JsonAdapter<XtreamUserInfo?> = moshi.adapter(XtreamUserInfo::class.java,
        emptySet(), "userInfo")

    private val nullableXtreamServerInfoAdapter: JsonAdapter<XtreamServerInfo?> = moshi.adapter(XtreamServerInfo::class.java,
        emptySet(), "serverInfo")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(XtreamAuthResponse)") }

    override fun fromJson(reader: JsonReader): XtreamAuthResponse {
        reader.beginObject()
        // raw_response1 holds user_info and raw_response2 holds server_info; each stays null if
        // its key is missing.
        var raw_response1: XtreamUserInfo? = null
        var raw_response2: XtreamServerInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> raw_response1 = nullableXtreamUserInfoAdapter.fromJson(reader)
                1 -> raw_response2 = nullableXtreamServerInfoAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check is made here, unlike adapters with required fields.
        return XtreamAuthResponse(
            userInfo = raw_response1,
            serverInfo = raw_response2
        )
    }

    override fun toJson(writer: JsonWriter, value_: XtreamAuthResponse?) {
        // A null root throws NullPointerException; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_info")
        nullableXtreamUserInfoAdapter.toJson(writer, value_.userInfo)
        writer.name("server_info")
        nullableXtreamServerInfoAdapter.toJson(writer, value_.serverInfo)
        writer.endObject()
    }
}
