/*
 * Converts XtreamSeason to and from a JSON object with Moshi's streaming API. fromJson walks the
 * object's keys, decodes each known one with a shared nullable Int or String adapter and records
 * in a bitmask which properties were found. A full set of keys goes straight to the normal
 * constructor. Anything less goes to Kotlin's default-argument constructor, fetched by reflection
 * and cached, which fills the gaps with defaults. toJson emits every key in the same order as the
 * name table.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "unused")
@OptIn(ExperimentalStdlibApi::class)
public class XtreamSeasonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<XtreamSeason>() {
  /**
   * The order here fixes the indexes 0 to 6 matched in fromJson; reordering one side without the
   * other assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("season_number",
      "name",
      "cover",
      "cover_big",
      "overview",
      "air_date",
      "episode_count")

  /**
   * Serves both season_number and episode_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "seasonNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Holds the default-argument constructor after its first lookup so later partial objects skip
   * reflection; volatile for visibility across threads.
   */
  @Volatile
  private var constructorRef: Constructor<XtreamSeason>? = null

  override fun toString(): String = "GeneratedJsonAdapter(XtreamSeason)"

  override fun fromJson(reader: JsonReader): XtreamSeason {
    var seasonNumber: Int? = null
    var name: String? = null
    var cover: String? = null
    var coverBig: String? = null
    var overview: String? = null
    var airDate: String? = null
    var episodeCount: Int? = null
    // Bit n is cleared when the key at table index n is read, so set bits left at the end mark
    // properties that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          seasonNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cover = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          coverBig = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          overview = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          airDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          episodeCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Skips keys outside the table together with their values, whatever their shape, so
          // extra server fields cause no error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 6 are all cleared, that is when all seven keys were read at least
    // once.
    if (mask0 == 0xffffff80.toInt()) {
      return XtreamSeason(
        seasonNumber = seasonNumber,
        name = name,
        cover = cover,
        coverBig = coverBig,
        overview = overview,
        airDate = airDate,
        episodeCount = episodeCount
      )
    } else {
      // Example: an object with just season_number and episode_count leaves mask0 at 0xffffffbe;
      // bits 1 to 5 still set make name through airDate take their defaults.
      val localConstructor = this.constructorRef ?: XtreamSeason::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          seasonNumber,
          name,
          cover,
          coverBig,
          overview,
          airDate,
          episodeCount,
          mask0,
          null)
    }
  }

  /**
   * Throws on a null value; each property is written under its JSON key, nulls included.
   */
  override fun toJson(writer: JsonWriter, `value`: XtreamSeason?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("season_number")
    nullableIntAdapter.toJson(writer, `value`.seasonNumber)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, `value`.cover)
    writer.name("cover_big")
    nullableStringAdapter.toJson(writer, `value`.coverBig)
    writer.name("overview")
    nullableStringAdapter.toJson(writer, `value`.overview)
    writer.name("air_date")
    nullableStringAdapter.toJson(writer, `value`.airDate)
    writer.name("episode_count")
    nullableIntAdapter.toJson(writer, `value`.episodeCount)
    writer.endObject()
  }
}
