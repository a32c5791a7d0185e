/*
 * Converts ChannelsLookupRequest to and from a JSON object with one required "channels" array,
 * passing each element to the ChannelsLookupChannel list adapter taken from the given Moshi
 * instance. Reading accepts extra keys and skips them. It fails if "channels" is absent or null.
 * Writing always emits the single field.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChannelsLookupRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChannelsLookupRequest>() {
  /**
   * selectName checks each key against this prepared list and returns 0 for "channels" or -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channels")

  private val channelsAdapter: JsonAdapter<List<ChannelsLookupChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChannelsLookupChannel::class.java), emptySet(), "channels")

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ChannelsLookupRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ChannelsLookupRequest {
    reader.beginObject()
    var channels: List<ChannelsLookupChannel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here straight away, with the reader path in the message. A
          // missing key is caught only after the whole object has been read.
          channels = channelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels",
              "channels", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelsLookupRequest(
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelsLookupRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channels")
    channelsAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }
}
