/*
 * Converts EpgLookupChannel to and from JSON, where "name" is required and "tvg_id", "country" and
 * "language" are optional nullable strings. While reading, each optional key that appears clears
 * its own bit in an int mask that starts with every bit set. After the object closes, the mask
 * picks the path. If all three optionals were read, the ordinary constructor is used. Otherwise a
 * cached reflective call to the Kotlin defaults constructor fills the absent ones with their
 * declared defaults. Writing emits all four names in a fixed order.
 */
package com.dalridor.domain.epg

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpgLookupChannelJsonAdapter(moshi: Moshi) : JsonAdapter<EpgLookupChannel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tvg_id", "country", "language")

  private val nameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * One nullable String adapter serves all three optional fields, because they share the same
   * type.
   */
  private val tvgIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tvg_id")

  // Cached constructor that takes the defaults mask.
  @Volatile
  private var constructor: Constructor<EpgLookupChannel>? = null

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("EpgLookupChannel").append(')')
  }

  override fun fromJson(reader: JsonReader): EpgLookupChannel {
    reader.beginObject()
    var mask0 = -1
    var name: String? = null
    var tvgId: String? = null
    var country: String? = null
    var language: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          tvgId = tvgIdAdapter.fromJson(reader)
          // Bit n stands for constructor parameter n, so tvg_id, the second parameter, owns bit 1
          // (0x2). A key that is present counts as supplied even when its value is JSON null.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          country = tvgIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          language = tvgIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared, which means every optional was read. For example,
    // a body with only name and tvg_id leaves 0xfffffffd, so control falls through and country and
    // language take their defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      return EpgLookupChannel(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          tvg_id = tvgId,
          country = country,
          language = language
      )
    }
    // Concurrent first calls may each resolve the constructor. The volatile field makes the stored
    // result visible to other threads, and every call resolves the same constructor.
    val localConstructor: Constructor<EpgLookupChannel> = this.constructor
        ?: EpgLookupChannel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        tvgId,
        country,
        language,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpgLookupChannel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("tvg_id")
    tvgIdAdapter.toJson(writer, value_.tvg_id)
    writer.name("country")
    tvgIdAdapter.toJson(writer, value_.country)
    writer.name("language")
    tvgIdAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
