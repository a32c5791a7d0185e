/*
 * Converts MetadataBatchItem to and from a JSON object, handing each value to a per-type adapter
 * taken from the Moshi instance. fromJson collects keys into locals and keeps a bit mask of which
 * defaulted properties appeared. When all three are present it calls the primary constructor.
 * Otherwise it calls the reflective defaults constructor cached in constructorRef, so absent
 * properties take their declared defaults.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MetadataBatchItemJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataBatchItem>() {
    /**
     * selectName returns the index into this list, and the when branches 0 to 4 depend on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ext_id", "kind", "tmdb_id", "title", "year")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ext_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tmdb_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Filled on the first reflective use; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MetadataBatchItem>? = null
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(MetadataBatchItem)") }

    override fun fromJson(reader1: JsonReader): MetadataBatchItem {
        var reader = reader1
        reader.beginObject()
        var extId: String? = null
        var kind: String? = null
        var tmdbId: Int? = null
        var title: String? = null
        var year: Int? = null
        // Bit n stands for constructor parameter n; a set bit tells the defaults constructor to
        // use that parameter's default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, while an absent key is only caught after the loop.
                    // A repeated key keeps the last value.
                    extId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ext_id", "ext_id", reader)
                }
                1 -> {
                    kind = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kind", "kind", reader)
                }
                2 -> {
                    tmdbId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    year = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // An unmatched name is left unread, so both it and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2 to 4 cleared. If only ext_id, kind and tmdb_id are read,
        // mask is 0xfffffffb, so title and year come from their defaults below.
        if (mask == 0xffffffe3.toInt()) {
            // All optional properties were read, so the primary constructor can be used
            return MetadataBatchItem(
                ext_id = extId ?: throw missingProperty("ext_id", "ext_id", reader),
                kind = kind ?: throw missingProperty("kind", "kind", reader),
                tmdb_id = tmdbId,
                title = title,
                year = year,
            )
        }
        var tmp0Result: Constructor<MetadataBatchItem>? = constructorRef
        if (tmp0Result == null) {
            // The parameters must mirror the data class: the five properties, then the Int mask,
            // then the marker passed as null.
            tmp0Result = MetadataBatchItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
        }
        // Call result constructor with default mask and list of defaults
        return tmp0Result!!.newInstance(
            extId ?: throw missingProperty("ext_id", "ext_id", reader),
            kind ?: throw missingProperty("kind", "kind", reader),
            tmdbId,
            title,
            year,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, objArg: MetadataBatchItem?) {
        var obj = objArg
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls are handed to the writer, and its serializeNulls setting decides whether they
        // appear.
        writer.beginObject()
        writer.name("ext_id")
        stringAdapter.toJson(writer, obj.ext_id)
        writer.name("kind")
        stringAdapter.toJson(writer, obj.kind)
        writer.name("tmdb_id")
        nullableIntAdapter.toJson(writer, obj.tmdb_id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, obj.title)
        writer.name("year")
        nullableIntAdapter.toJson(writer, obj.year)
        writer.endObject()
    }
}
