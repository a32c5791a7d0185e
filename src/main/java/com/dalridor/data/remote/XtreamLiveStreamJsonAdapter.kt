/*
 * Converts between JSON objects and XtreamLiveStream with Moshi, covering twelve keys with two
 * shared nested adapters, one for Int? and one for String?. fromJson reads keys in any order,
 * skips unknown ones and records in a bit mask which of the twelve it saw. When every key appeared
 * it calls the constructor directly; otherwise it passes the mask to the default-arguments
 * constructor, which is found by reflection and cached in constructorRef. toJson emits the twelve
 * keys in the order of options.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class XtreamLiveStreamJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<XtreamLiveStream>() {
  /**
   * Position i here is what selectName returns; it drives branch i in fromJson and bit i of the
   * mask, so the list, the branches and the hex constants must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "num",
      "name",
      "stream_type",
      "stream_id",
      "stream_icon",
      "epg_channel_id",
      "added",
      "category_id",
      "custom_sid",
      "tv_archive",
      "direct_source",
      "tv_archive_duration"
  )

  /**
   * Shared by num, stream_id, tv_archive and tv_archive_duration; the boxed Integer type matches
   * the Int? properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "num")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<XtreamLiveStream>? = null

  public override fun fromJson(reader: JsonReader): XtreamLiveStream {
    // All bits set means no key seen yet; a repeated key just overwrites its variable, and its bit
    // is already clear.
    var mask = -1
    var num: Int? = null
    var name: String? = null
    var streamType: String? = null
    var streamId: Int? = null
    var streamIcon: String? = null
    var epgChannelId: String? = null
    var added: String? = null
    var categoryId: String? = null
    var customSid: String? = null
    var tvArchive: Int? = null
    var directSource: String? = null
    var tvArchiveDuration: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          num = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          streamType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          streamId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          streamIcon = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          epgChannelId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          added = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          customSid = nullableStringAdapter.fromJson(reader)
          // Index 8 moves into the second byte: 0xfffffeff is -1 with only bit 8 cleared.
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          tvArchive = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          directSource = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          tvArchiveDuration = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has exactly the low 12 bits cleared, one per key, so this path runs only when all
    // twelve keys appeared; an object with only stream_id and name leaves 0xfffffff5 and goes on
    // to reflection.
    if (mask == 0xfffff000.toInt()) {
      return XtreamLiveStream(
          num = num,
          name = name,
          streamType = streamType,
          streamId = streamId,
          streamIcon = streamIcon,
          epgChannelId = epgChannelId,
          added = added,
          categoryId = categoryId,
          customSid = customSid,
          tvArchive = tvArchive,
          directSource = directSource,
          tvArchiveDuration = tvArchiveDuration
      )
    }

    var localConstructor: Constructor<XtreamLiveStream>? = constructorRef
    if (localConstructor == null) {
      // The types must match the default-arguments constructor exactly: the twelve property types,
      // then a primitive int for the mask and the DefaultConstructorMarker; with no match,
      // getDeclaredConstructor throws NoSuchMethodException.
      localConstructor = XtreamLiveStream::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
      constructorRef = localConstructor
    }
    // For each bit still set, the constructor ignores the passed null and applies the property's
    // default, which for this class is also null.
    return localConstructor.newInstance(
        num,
        name,
        streamType,
        streamId,
        streamIcon,
        epgChannelId,
        added,
        categoryId,
        customSid,
        tvArchive,
        directSource,
        tvArchiveDuration,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: XtreamLiveStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is emitted even when its value is null, and the writer's serializeNulls setting
    // decides whether those pairs are kept.
    writer.beginObject()
    writer.name("num")
    nullableIntAdapter.toJson(writer, value_.num)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("stream_type")
    nullableStringAdapter.toJson(writer, value_.streamType)

    writer.name("stream_id")
    nullableIntAdapter.toJson(writer, value_.streamId)

    writer.name("stream_icon")
    nullableStringAdapter.toJson(writer, value_.streamIcon)

    writer.name("epg_channel_id")
    nullableStringAdapter.toJson(writer, value_.epgChannelId)

    writer.name("added")
    nullableStringAdapter.toJson(writer, value_.added)

    writer.name("category_id")
    nullableStringAdapter.toJson(writer, value_.categoryId)

    writer.name("custom_sid")
    nullableStringAdapter.toJson(writer, value_.customSid)

    writer.name("tv_archive")
    nullableIntAdapter.toJson(writer, value_.tvArchive)

    writer.name("direct_source")
    nullableStringAdapter.toJson(writer, value_.directSource)

    writer.name("tv_archive_duration")
    nullableIntAdapter.toJson(writer, value_.tvArchiveDuration)

    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 for the prefix, 16 for XtreamLiveStream and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("XtreamLiveStream").append(')') }
}
