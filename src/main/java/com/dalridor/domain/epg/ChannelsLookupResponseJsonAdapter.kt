/*
 * Reads and writes ChannelsLookupResponse as a JSON object with two required fields: a "matches"
 * array handled by the ChannelMatch list adapter and a "server_time_ms" number handled by the Long
 * adapter. fromJson collects both into nullable locals in whatever order they arrive and skips
 * unknown keys. It builds the response only after the closing brace and throws when either field
 * is missing or explicitly null. toJson always writes the two names in the same order.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChannelsLookupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChannelsLookupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matches", "server_time_ms")

  private val matchesAdapter: JsonAdapter<List<ChannelMatch>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChannelMatch::class.java), emptySet(), "matches")

  private val serverTimeMsAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "server_time_ms")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ChannelsLookupResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ChannelsLookupResponse {
    reader.beginObject()
    var matches: List<ChannelMatch>? = null
    var serverTimeMs: Long? = null
    // The loop takes every name/value pair. hasNext turns false at the closing brace, so endObject
    // below does not skip any content.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          matches = matchesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matches",
              "matches", reader)
        }
        1 -> {
          serverTimeMs = serverTimeMsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "server_time_ms", "server_time_ms", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are not rejected. A later "matches" or "server_time_ms" overwrites the
    // earlier value before the object is built here.
    return ChannelsLookupResponse(
        matches = matches ?: throw Util.missingProperty("matches", "matches", reader),
        server_time_ms = serverTimeMs ?: throw Util.missingProperty("server_time_ms",
            "server_time_ms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelsLookupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matches")
    matchesAdapter.toJson(writer, value_.matches)
    writer.name("server_time_ms")
    serverTimeMsAdapter.toJson(writer, value_.server_time_ms)
    writer.endObject()
  }
}
