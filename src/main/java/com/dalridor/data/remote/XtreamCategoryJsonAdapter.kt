/*
 * Converts XtreamCategory to and from JSON objects keyed category_id, category_name and parent_id.
 * fromJson reads the object once, matching each key by its index in the options table, storing
 * values in locals and clearing one bit of a mask for each key it sees. When all three keys
 * appeared it calls the primary constructor. Otherwise it finds a constructor reflectively that
 * takes the mask and uses defaults for unset parameters, and caches that constructor for later
 * calls. toJson writes the three keys in a fixed order.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class XtreamCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<XtreamCategory>() {
    /**
     * Index order here must match the when branches in fromJson and the bit each branch clears: 0
     * is category_id, 1 is category_name and 2 is parent_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "category_name", "parent_id")

    /**
     * One nullable adapter serves both string keys, so a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "categoryId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "parentId")

    /**
     * Set after the first object that lacks a key; Volatile lets other threads see the stored
     * value, and if two threads race, each only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<XtreamCategory>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("XtreamCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): XtreamCategory {
        // A cleared bit marks a parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()
        var categoryId: String? = null
        var categoryName: String? = null
        var parentId: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, and a repeated key
                    // overwrites the earlier value.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    parentId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with the low three bits cleared, meaning every key was seen; for
        // example, an object with only category_id and parent_id leaves 0xFFFFFFFA, so bit 1 stays
        // set and the else branch runs.
        if (mask == 0xFFFFFFF8.toInt()) {
            return XtreamCategory(
                categoryId = categoryId,
                categoryName = categoryName,
                parentId = parentId,
            )
        } else {
            // Missing fields fall back to their defaults via the synthetic constructor.
            val localConstructor = constructorRef
            // The looked-up constructor takes the three values, the mask as an int and a marker;
            // each set bit makes Kotlin use that parameter's default, which is null here.
            val constructor = localConstructor
                    ?: XtreamCategory::class.java.getDeclaredConstructor(
                            java.lang.String::class.java,
                            java.lang.String::class.java,
                            java.lang.Integer::class.javaObjectType,
                            java.lang.Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }
            return constructor.newInstance(categoryId, categoryName, parentId, mask, null)
        }
    }

    override fun toJson(
            writer: JsonWriter,
            value_: XtreamCategory?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in this order, and whether a null value keeps its key
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value_.parentId)
        writer.endObject()
    }

}
