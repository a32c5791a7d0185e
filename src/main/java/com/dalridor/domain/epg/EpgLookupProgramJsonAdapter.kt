/*
 * Converts EpgLookupProgram to and from a JSON object through Moshi. fromJson sends each key
 * through the options table to a shared typed sub-adapter, holds the values in local nullables,
 * and records in a bit mask which optional keys appeared. It then builds the object directly or,
 * if any optional key was absent, through the Kotlin defaults constructor, which is found by
 * reflection and cached. toJson writes all seven keys in a fixed order.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [EpgLookupProgram].
 *
 * Shape of the JSON object:
 *   {
 *     "start_time_ms": Long,
 *     "end_time_ms":   Long,
 *     "title":         String,
 *     "description":   String?,
 *     "category":      String?,
 *     "cast":          [String, ...]?,
 *     "poster_url":    String?
 *   }
 */
class EpgLookupProgramJsonAdapter(moshi: Moshi) : JsonAdapter<EpgLookupProgram>() {

    /**
     * The position in this list is the index that selectName returns, so the when branches in
     * fromJson depend on this order, and so do the mask bits of the optional keys.
     */
    private val options = JsonReader.Options.of(
        "start_time_ms",
        "end_time_ms",
        "title",
        "description",
        "category",
        "cast",
        "poster_url",
    )

    /**
     * The last argument only labels the field in error messages. Each adapter is reused for every
     * field of its type; for example, longAdapter also reads end_time_ms.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "start_time_ms")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cast")

    @Volatile
    private var constructorRef: Constructor<EpgLookupProgram>? = null

    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(").append("EpgLookupProgram").append(')') }

    override fun fromJson(reader: JsonReader): EpgLookupProgram {
        var startTimeMs: Long? = null
        var endTimeMs: Long? = null
        var title: String? = null
        var description: String? = null
        var category: String? = null
        var cast: List<String>? = null
        var posterUrl: String? = null
        // Bits of the defaulted parameters (description, category, cast,
        // poster_url) are cleared when the JSON carries them; when all are
        // cleared the primary constructor is used, otherwise the synthetic
        // defaults constructor receives the mask.
        var setterMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, so extra fields never fail the parse. A
            // repeated key overwrites the earlier value, and JSON null in a required key throws at
            // once.
            when (reader.selectName(options)) {
                0 -> startTimeMs = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start_time_ms", "start_time_ms", reader)
                1 -> endTimeMs = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end_time_ms", "end_time_ms", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // An explicit JSON null still clears the bit, so description becomes null rather
                // than its default; only an absent key leaves the bit set.
                3 -> { description = nullableStringAdapter.fromJson(reader); setterMask = setterMask and 0x08.inv() }
                4 -> { category = nullableStringAdapter.fromJson(reader); setterMask = setterMask and 0x10.inv() }
                5 -> { cast = stringListAdapter.fromJson(reader); setterMask = setterMask and 0x20.inv() }
                6 -> { posterUrl = nullableStringAdapter.fromJson(reader); setterMask = setterMask and 0x40.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -121 is -1 with 0x78 (120) cleared, which means all four optional keys were read. With
        // only description and category present the mask is -25, so the reflective path runs and
        // cast and poster_url take their defaults.
        if (setterMask == -121) {
            return EpgLookupProgram(
                start_time_ms = startTimeMs ?: throw Util.missingProperty("start_time_ms", "start_time_ms", reader),
                end_time_ms = endTimeMs ?: throw Util.missingProperty("end_time_ms", "end_time_ms", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                category = category,
                cast = cast,
                poster_url = posterUrl,
            )
        }
        // The list holds the seven value types, then the Int mask and the marker class that Kotlin
        // appends to a constructor with defaults. Changing the model's parameters without updating
        // this list makes the lookup throw.
        val ctor = constructorRef
            ?: EpgLookupProgram::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the marker slot. Each set bit in setterMask makes the
        // constructor ignore the argument passed in that position, here null, and use the default
        // instead.
        return ctor.newInstance(
            startTimeMs ?: throw Util.missingProperty("start_time_ms", "start_time_ms", reader),
            endTimeMs ?: throw Util.missingProperty("end_time_ms", "end_time_ms", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description,
            category,
            cast,
            posterUrl,
            setterMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: EpgLookupProgram?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("start_time_ms")
        longAdapter.toJson(writer, value.start_time_ms)
        writer.name("end_time_ms")
        longAdapter.toJson(writer, value.end_time_ms)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        // Null optional values go out as JSON null; whether the name and null then appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("cast")
        stringListAdapter.toJson(writer, value.cast)
        writer.name("poster_url")
        nullableStringAdapter.toJson(writer, value.poster_url)
        writer.endObject()
    }
}
