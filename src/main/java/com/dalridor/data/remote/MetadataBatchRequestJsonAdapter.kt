/*
 * Converts MetadataBatchRequest to and from a JSON object. fromJson requires uuid and items and
 * treats lang as the one defaulted property. If lang was read, the primary constructor is used.
 * Otherwise the synthetic defaults constructor is found by reflection, cached in constructorRef
 * and called with the mask, so lang takes its declared default. toJson writes uuid, lang and items
 * in that order.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MetadataBatchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataBatchRequest>() {
    /**
     * This order fixes the selectName indices 0 to 2 used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "lang", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lang")

    /**
     * Builds a List<MetadataBatchItem> type so Moshi supplies a list adapter whose elements go
     * through MetadataBatchItem's adapter.
     */
    private val listOfMetadataBatchItemAdapter: JsonAdapter<List<MetadataBatchItem>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, MetadataBatchItem::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<MetadataBatchRequest>? = null
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(MetadataBatchRequest)") }

    override fun fromJson(reader1: JsonReader): MetadataBatchRequest {
        var reader = reader1
        reader.beginObject()
        var uuid: String? = null
        var lang: String? = null
        var items: List<MetadataBatchItem>? = null
        // Only bit 1 (lang, constructor parameter 1) matters here; -1 leaves lang on its default.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid", reader)
                }
                1 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    // Plain assignment gives the same value as clearing bit 1 of -1, since lang is
                    // the only tracked bit.
                    mask = 0xfffffffd.toInt()
                }
                2 -> {
                    // A null list throws here; an absent one throws missingProperty after the
                    // loop.
                    items = listOfMetadataBatchItemAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"uuid":"a","items":[]} never sets mask, so it stays -1 and lang gets its
        // default through the reflective call.
        if (mask == 0xfffffffd.toInt()) {
            // All optional properties were read, so the primary constructor can be used
            return MetadataBatchRequest(
                uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
                lang = lang,
                items = items ?: throw missingProperty("items", "items", reader),
            )
        }
        var tmp0Result: Constructor<MetadataBatchRequest>? = constructorRef
        if (tmp0Result == null) {
            // The List parameter erases to java.util.List, which MutableList::class.java also
            // names; the Int mask and the marker follow it.
            tmp0Result = MetadataBatchRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
        }
        // Call result constructor with default mask and list of defaults
        return tmp0Result!!.newInstance(
            uuid ?: throw missingProperty("uuid", "uuid", reader),
            lang,
            items ?: throw missingProperty("items", "items", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, objArg: MetadataBatchRequest?) {
        var obj = objArg
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, obj.uuid)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, obj.lang)
        writer.name("items")
        listOfMetadataBatchItemAdapter.toJson(writer, obj.items)
        writer.endObject()
    }
}
