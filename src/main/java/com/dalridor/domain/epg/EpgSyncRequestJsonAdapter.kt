/*
 * Reads and writes EpgSyncRequest as a JSON object with the keys uuid and channels using Moshi.
 * fromJson scans the keys once, skips unknown ones, and requires both keys to be present and
 * non-null. Each channel is handled by the adapter Moshi supplies for EpgSyncChannel. toJson
 * writes both keys in a fixed order and rejects a null value.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpgSyncRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EpgSyncRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "channels")

  private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

  private val channelsAdapter: JsonAdapter<List<EpgSyncChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EpgSyncChannel::class.java), emptySet(),
      "channels")

  override fun fromJson(reader: JsonReader): EpgSyncRequest {
    var uuid: String? = null
    var channels: List<EpgSyncChannel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here, while an absent key fails only after the object ends, in
          // missingProperty; a duplicate key keeps the last value.
          uuid = uuidAdapter.fromJson(reader)
          if (uuid == null) {
            throw Util.unexpectedNull("uuid", "uuid", reader)
          }
        }
        1 -> {
          channels = channelsAdapter.fromJson(reader)
          if (channels == null) {
            throw Util.unexpectedNull("channels", "channels", reader)
          }
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so the constructor is called directly with no mask.
    return EpgSyncRequest(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EpgSyncRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("channels")
    channelsAdapter.toJson(writer, value.channels)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpgSyncRequest)"
}
