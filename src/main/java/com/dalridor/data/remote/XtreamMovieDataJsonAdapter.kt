/*
 * Reads and writes XtreamMovieData as a JSON object through Moshi's streaming reader and writer.
 * fromJson matches each key against a name table, decodes the value with a shared nullable Int or
 * String adapter and clears one mask bit per matched key. If every key was seen it calls the plain
 * constructor. Otherwise it calls Kotlin's default-argument constructor through reflection, so
 * absent properties get their declared defaults. toJson writes all seven keys in table order.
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
public class XtreamMovieDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<XtreamMovieData>() {
  /**
   * Positions 0 to 6 are the indexes selectName returns, so the when branches in fromJson must
   * follow this order; a key not in the table gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stream_id",
      "name",
      "added",
      "category_id",
      "container_extension",
      "custom_sid",
      "direct_source")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "streamId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Looked up once and reused; volatile so other threads see the stored constructor, and racing
   * threads just store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<XtreamMovieData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(XtreamMovieData)"

  override fun fromJson(reader: JsonReader): XtreamMovieData {
    var streamId: Int? = null
    var name: String? = null
    var added: String? = null
    var categoryId: String? = null
    var containerExtension: String? = null
    var customSid: String? = null
    var directSource: String? = null
    // Starts with all bits set; each matched key clears its own bit, stream_id bit 0 through
    // direct_source bit 6, and a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          streamId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          added = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          containerExtension = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          customSid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          directSource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // The unknown name and its whole value, nested ones included, are consumed so the loop
          // stays on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 6 cleared is 0xffffff80, meaning every key appeared, even one whose value
    // was JSON null.
    if (mask0 == 0xffffff80.toInt()) {
      return XtreamMovieData(
        streamId = streamId,
        name = name,
        added = added,
        categoryId = categoryId,
        containerExtension = containerExtension,
        customSid = customSid,
        directSource = directSource
      )
    } else {
      // Example: with only stream_id and name present, mask0 is 0xfffffffc; the still-set bits 2
      // to 6 make this constructor use defaults for added through directSource.
      val localConstructor = this.constructorRef ?: XtreamMovieData::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          streamId,
          name,
          added,
          categoryId,
          containerExtension,
          customSid,
          directSource,
          mask0,
          null)
    }
  }

  /**
   * Refuses null rather than writing it; null properties are still handed to the writer.
   */
  override fun toJson(writer: JsonWriter, `value`: XtreamMovieData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stream_id")
    nullableIntAdapter.toJson(writer, `value`.streamId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("added")
    nullableStringAdapter.toJson(writer, `value`.added)
    writer.name("category_id")
    nullableStringAdapter.toJson(writer, `value`.categoryId)
    writer.name("container_extension")
    nullableStringAdapter.toJson(writer, `value`.containerExtension)
    writer.name("custom_sid")
    nullableStringAdapter.toJson(writer, `value`.customSid)
    writer.name("direct_source")
    nullableStringAdapter.toJson(writer, `value`.directSource)
    writer.endObject()
  }
}
