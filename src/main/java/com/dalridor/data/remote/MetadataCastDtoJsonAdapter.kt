/*
 * Converts a MetadataCastDto to and from a JSON object with Moshi. Reading walks the keys once and
 * matches each against a fixed list of names. Values for name go through a string adapter that
 * rejects null, while character and photo_url go through one that allows null.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetadataCastDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataCastDto>() {
    /**
     * selectName returns a key's index in this list, so name is 0, character is 1 and photo_url is
     * 2; the order must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "character", "photo_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "character")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("MetadataCastDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MetadataCastDto {
        var name: String? = null
        var character: String? = null
        var photo_url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "id" is skipped together with its value, so the
                    // reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit "name": null fails here with unexpectedNull; a key that is absent
                // fails later with missingProperty.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // A null value and an absent key both leave character null; if a key appears
                // twice, the later value wins.
                1 -> character = nullableStringAdapter.fromJson(reader)

                2 -> photo_url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return MetadataCastDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            character = character,
            photo_url = photo_url,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetadataCastDto?) {
        // This adapter does not accept a null value; callers wrap it with nullSafe() instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("character")
        nullableStringAdapter.toJson(writer, value_.character)
        writer.name("photo_url")
        nullableStringAdapter.toJson(writer, value_.photo_url)
        writer.endObject()
    }
}
