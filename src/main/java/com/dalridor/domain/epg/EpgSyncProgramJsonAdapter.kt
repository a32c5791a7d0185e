/*
 * Converts EpgSyncProgram objects to and from JSON objects with Moshi. fromJson walks the object's
 * keys once and matches each against a fixed key list. It keeps the values in locals and records
 * in a bit mask which of the four optional properties were seen. It then calls the constructor
 * directly, or calls a cached reflective constructor that fills in defaults. toJson writes all
 * seven properties in a fixed order, reusing the Long adapter for both timestamps and one nullable
 * String adapter for description, category and poster URL.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpgSyncProgramJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EpgSyncProgram>() {
  /**
   * selectName returns the index in this list, from 0 for start_time_ms to 6 for poster_url, and
   * -1 for any key not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_time_ms", "end_time_ms", "title", "description", 
      "category", "cast", "poster_url")

  private val startTimeMsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "start_time_ms")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val descriptionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val castAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cast")

  @Volatile
  private var cachedConstructor: Constructor<EpgSyncProgram>? = null

  override fun fromJson(reader: JsonReader): EpgSyncProgram {
    var startTimeMs: Long? = null
    var endTimeMs: Long? = null
    var title: String? = null
    var description: String? = null
    var category: String? = null
    var cast: List<String>? = null
    var posterUrl: String? = null
    // Starts with every bit set; reading description, category, cast or poster_url clears bit 3,
    // 4, 5 or 6, so a bit still set tells the defaults constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their value, so extra fields don't fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails at once, and a repeated key simply overwrites
          // the earlier value.
          startTimeMs = startTimeMsAdapter.fromJson(reader)
          if (startTimeMs == null) {
            throw Util.unexpectedNull("start_time_ms", "start_time_ms", reader)
          }
        }
        1 -> {
          endTimeMs = startTimeMsAdapter.fromJson(reader)
          if (endTimeMs == null) {
            throw Util.unexpectedNull("end_time_ms", "end_time_ms", reader)
          }
        }
        2 -> {
          title = titleAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        3 -> {
          // An explicit JSON null is kept as null and still clears the bit, so it overrides the
          // default.
          description = descriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          category = descriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          cast = castAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          posterUrl = descriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 3 to 6 cleared, meaning all four optional keys were present. For
    // example, if only description and category are present the mask is 0xffffffe7, so the
    // reflective path runs and cast and posterUrl get their defaults.
    if (mask0 == 0xffffff87.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpgSyncProgram(
          startTimeMs = startTimeMs ?: throw Util.missingProperty("start_time_ms", "start_time_ms",
              reader),
          endTimeMs = endTimeMs ?: throw Util.missingProperty("end_time_ms", "end_time_ms", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description,
          category = category,
          cast = cast,
          posterUrl = posterUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EpgSyncProgram> = this.cachedConstructor ?:
          EpgSyncProgram::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // A required value missing from the JSON throws here; the last two arguments are the mask
      // and the marker slot, which is passed as null.
      return localConstructor.newInstance(
          startTimeMs ?: throw Util.missingProperty("start_time_ms", "start_time_ms", reader),
          endTimeMs ?: throw Util.missingProperty("end_time_ms", "end_time_ms", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description,
          category,
          cast,
          posterUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EpgSyncProgram?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_time_ms")
    startTimeMsAdapter.toJson(writer, value.startTimeMs)
    writer.name("end_time_ms")
    startTimeMsAdapter.toJson(writer, value.endTimeMs)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("category")
    descriptionAdapter.toJson(writer, value.category)
    writer.name("cast")
    castAdapter.toJson(writer, value.cast)
    writer.name("poster_url")
    descriptionAdapter.toJson(writer, value.posterUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpgSyncProgram)"
}
