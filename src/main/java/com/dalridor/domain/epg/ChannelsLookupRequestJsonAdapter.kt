package com.dalridor.domain.epg

import yc.JsonAdapter
import yc.JsonReader
import yc.JsonWriter
import yc.Moshi
import yc.Types
import yc.m_2
import zc.f_2

class ChannelsLookupRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChannelsLookupRequest>() {
  private val options: m_2 = m_2.a("channels")

  private val channelsAdapter: JsonAdapter<List<ChannelsLookupChannel>> =
      moshi.b(Types.f(List::class.java, ChannelsLookupChannel::class.java), emptySet(), "channels")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ChannelsLookupRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ChannelsLookupRequest {
    reader.d()
    // Stays null until the key is read, so a missing "channels" key throws below instead of giving
    // an empty list. A repeated key keeps the last value.
    var channels: List<ChannelsLookupChannel>? = null
    while (reader.n()) {
      when (reader.P(options)) {
        0 -> {
          channels = channelsAdapter.fromJson(reader) ?: throw f_2.l("channels",
              "channels", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
      }
    }
    reader.l()
    return ChannelsLookupRequest(
        channels = channels ?: throw f_2.g("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelsLookupRequest?) {
    // A null request is rejected and never written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("channels")
    channelsAdapter.toJson(writer, value_.channels)
    writer.m()
  }
}
