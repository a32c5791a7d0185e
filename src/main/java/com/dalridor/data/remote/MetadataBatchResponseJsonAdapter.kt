/*
 * Converts MetadataBatchResponse to and from JSON. Both lists are required and have no defaults,
 * so fromJson needs no mask or reflection. After reading the object it calls the constructor
 * directly and throws if either key is missing, while a JSON null for either list throws as soon
 * as it is read. Unknown keys are skipped.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MetadataBatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataBatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results", "unresolved")

    /**
     * Each element goes through MetadataLightDto's adapter from Moshi.
     */
    private val listOfMetadataLightDtoAdapter: JsonAdapter<List<MetadataLightDto>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, MetadataLightDto::class.java), emptySet(), "results")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "unresolved")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(MetadataBatchResponse)") }

    override fun fromJson(reader1: JsonReader): MetadataBatchResponse {
        var reader = reader1
        reader.beginObject()
        var results: List<MetadataLightDto>? = null
        var unresolved: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A duplicate key replaces the earlier list.
                    results = listOfMetadataLightDtoAdapter.fromJson(reader) ?: throw unexpectedNull("results", "results", reader)
                }
                1 -> {
                    unresolved = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("unresolved", "unresolved", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and value are both skipped because selectName did not consume the
                    // unmatched name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetadataBatchResponse(
            results = results ?: throw missingProperty("results", "results", reader),
            unresolved = unresolved ?: throw missingProperty("unresolved", "unresolved", reader),
        )
    }

    override fun toJson(writer: JsonWriter, objArg: MetadataBatchResponse?) {
        var obj = objArg
        // A null response is refused rather than written as JSON null.
        if (obj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both lists are written in full, and an empty list becomes [].
        writer.beginObject()
        writer.name("results")
        listOfMetadataLightDtoAdapter.toJson(writer, obj.results)
        writer.name("unresolved")
        listOfStringAdapter.toJson(writer, obj.unresolved)
        writer.endObject()
    }
}
