/*
 * Reads and writes XtreamEpisode objects as JSON with Moshi, mapping snake_case keys such as
 * episode_num onto its eight properties. fromJson walks the object once, storing each recognized
 * value and clearing that key's bit in a mask. The mask then chooses between calling the
 * constructor directly and calling Kotlin's default-arguments constructor, which is found by
 * reflection and cached in constructorRef.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class XtreamEpisodeJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<XtreamEpisode>() {
  /**
   * selectName returns a key's index in this list, and that index picks the when branch and the
   * mask bit to clear, so reordering keys means shifting the branches and hex constants with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "episode_num",
      "title",
      "container_extension",
      "info",
      "custom_sid",
      "direct_source",
      "season"
  )

  /**
   * One String? adapter serves all five string keys; the name passed is just the first field that
   * uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "episodeNum")

  private val nullableXtreamEpisodeInfoAdapter: JsonAdapter<XtreamEpisodeInfo?> =
      moshi.adapter(XtreamEpisodeInfo::class.java, emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<XtreamEpisode>? = null

  public override fun fromJson(reader: JsonReader): XtreamEpisode {
    // Starts with all 32 bits set; reading key i clears bit i even when its value is JSON null, so
    // a set bit means the key was absent.
    var mask = -1
    var id: String? = null
    var episodeNum: Int? = null
    var title: String? = null
    var containerExtension: String? = null
    var info: XtreamEpisodeInfo? = null
    var customSid: String? = null
    var directSource: String? = null
    var season: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          episodeNum = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          containerExtension = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          info = nullableXtreamEpisodeInfoAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          customSid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          directSource = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          season = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when bits 0 to 7 are all clear, that is when all eight keys appeared; an object
    // holding just id and title leaves 0xfffffffa and falls through to reflection.
    if (mask == 0xffffff00.toInt()) {
      return XtreamEpisode(
          id = id,
          episodeNum = episodeNum,
          title = title,
          containerExtension = containerExtension,
          info = info,
          customSid = customSid,
          directSource = directSource,
          season = season
      )
    }

    // A concurrent first call may repeat the lookup, which only replaces the cached reference with
    // an equivalent one.
    var localConstructor: Constructor<XtreamEpisode>? = constructorRef
    if (localConstructor == null) {
      localConstructor = XtreamEpisode::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          XtreamEpisodeInfo::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
      constructorRef = localConstructor
    }
    // For each bit still set, the constructor ignores the passed null and uses that parameter's
    // declared default; the trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        id,
        episodeNum,
        title,
        containerExtension,
        info,
        customSid,
        directSource,
        season,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: XtreamEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All eight keys are written every time; for null properties, the writer's serializeNulls
    // setting decides whether the pair appears.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("episode_num")
    nullableIntAdapter.toJson(writer, value_.episodeNum)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("container_extension")
    nullableStringAdapter.toJson(writer, value_.containerExtension)

    writer.name("info")
    nullableXtreamEpisodeInfoAdapter.toJson(writer, value_.info)

    writer.name("custom_sid")
    nullableStringAdapter.toJson(writer, value_.customSid)

    writer.name("direct_source")
    nullableStringAdapter.toJson(writer, value_.directSource)

    writer.name("season")
    nullableIntAdapter.toJson(writer, value_.season)

    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length: 21 for the prefix, 13 for XtreamEpisode and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("XtreamEpisode").append(')') }
}
