/*
 * Reads and writes EpgSyncResponse as a JSON object with the single key ok. fromJson records in a
 * mask whether ok appeared. If it did, fromJson calls the constructor directly; otherwise it calls
 * a defaults constructor found by reflection, so the class default applies. toJson writes ok every
 * time.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpgSyncResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EpgSyncResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok")

  private val okAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ok")

  /**
   * Filled on the first parse that lacks ok and reused afterwards.
   */
  @Volatile
  private var cachedConstructor: Constructor<EpgSyncResponse>? = null

  override fun fromJson(reader: JsonReader): EpgSyncResponse {
    // The false start value is passed only when ok is absent; mask bit 0 then stays set, so the
    // defaults constructor replaces it with the class default, true.
    var ok: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ok = okAdapter.fromJson(reader)
          if (ok == null) {
            throw Util.unexpectedNull("ok", "ok", reader)
          }
          // Clearing bit 0 marks ok as read; a JSON null has already been rejected above.
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpgSyncResponse(
          ok = ok!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EpgSyncResponse> = this.cachedConstructor ?:
          EpgSyncResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          ok,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EpgSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    okAdapter.toJson(writer, value.ok)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpgSyncResponse)"
}
