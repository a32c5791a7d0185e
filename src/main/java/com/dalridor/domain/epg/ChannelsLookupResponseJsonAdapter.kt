package com.dalridor.domain.epg

import yc.JsonAdapter
import yc.JsonReader
import yc.JsonWriter
import yc.Moshi
import yc.Types
import yc.m_2
import zc.f_2

class ChannelsLookupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChannelsLookupResponse>() {
  private val options: m_2 = m_2.a("matches", "server_time_ms")

  private val matchesAdapter: JsonAdapter<List<ChannelMatch>> =
      moshi.b(Types.f(List::class.java, ChannelMatch::class.java), emptySet(), "matches")

  private val serverTimeMsAdapter: JsonAdapter<Long> =
      moshi.b(Long::class.java, emptySet(), "server_time_ms")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ChannelsLookupResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ChannelsLookupResponse {
    reader.d()
    // Neither field has a default, so no defaults mask is kept. A null from either adapter throws
    // at once.
    var matches: List<ChannelMatch>? = null
    // Boxed so a missing key can be told apart from 0. A response without server_time_ms throws
    // rather than carrying a time of 0.
    var serverTimeMs: Long? = null
    while (reader.n()) {
      when (reader.P(options)) {
        0 -> {
          matches = matchesAdapter.fromJson(reader) ?: throw f_2.l("matches",
              "matches", reader)
        }
        1 -> {
          serverTimeMs = serverTimeMsAdapter.fromJson(reader) ?: throw f_2.l(
              "server_time_ms", "server_time_ms", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
      }
    }
    reader.l()
    // With duplicate keys, the last value read is kept.
    return ChannelsLookupResponse(
        matches = matches ?: throw f_2.g("matches", "matches", reader),
        server_time_ms = serverTimeMs ?: throw f_2.g("server_time_ms",
            "server_time_ms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelsLookupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("matches")
    matchesAdapter.toJson(writer, value_.matches)
    writer.p("server_time_ms")
    serverTimeMsAdapter.toJson(writer, value_.server_time_ms)
    writer.m()
  }
}
