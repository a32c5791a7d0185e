/*
 * Converts AdminMessageDto to and from a JSON object keyed id, body, is_ban, severity and
 * created_at_ms. fromJson reads known keys into locals, skips unknown ones, and clears a mask bit
 * for each defaulted field it sees. That mask decides between the plain constructor and a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all five keys.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AdminMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AdminMessageDto?>() {

    /**
     * The index that selectName returns is the position in this list, which the when branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "body", "is_ban", "severity", "created_at_ms")

    /**
     * id and createdAtMs share this adapter, and body and severity share stringAdapter below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isBan")

    /**
     * Cached after the first parse that lacks a defaulted field; Volatile publishes it across
     * threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdminMessageDto>? = null

    override fun fromJson(reader: JsonReader): AdminMessageDto? {
        var id: Long? = null
        var body: String? = null
        var isBan: Boolean? = false
        var severity: String? = null
        var createdAtMs: Long? = null
        // Bits 2 and 3 stay set while is_ban / severity are absent, so the constructor applies their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws unexpectedNull, whereas a key that never
                // appears is caught later by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> {
                    isBan = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBan", "is_ban", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    severity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("severity", "severity", reader)
                    mask = mask and 8.inv()
                }
                4 -> createdAtMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAtMs", "created_at_ms", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 4 and 8 cleared (-1 - 4 - 8), so this branch runs only when both
        // is_ban and severity were read, and the casts cannot meet null.
        if (mask == -13) {
            return AdminMessageDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                isBan = isBan as Boolean,
                severity = severity as String,
                createdAtMs = createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms", reader),
            )
        }
        val localConstructorRef = constructorRef ?: run {
            // The parameter list is the five fields, then the Int mask and a marker slot, matching
            // the extra constructor Kotlin adds for default arguments.
            val cons = AdminMessageDto::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = cons
            cons
        }
        // Example: if only is_ban is present the mask is -5, bit 8 is still set, so severity
        // becomes an empty string and the null passed for it is ignored.
        return localConstructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            isBan,
            severity,
            createdAtMs ?: throw Util.missingProperty("createdAtMs", "created_at_ms", reader),
            mask,
            null,
        )
    }

    /**
     * A null value throws; defaulted fields are written like any other value.
     */
    override fun toJson(writer: JsonWriter, value_: AdminMessageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value_.id)
        writer.name("body"); stringAdapter.toJson(writer, value_.body)
        writer.name("is_ban"); booleanAdapter.toJson(writer, value_.isBan)
        writer.name("severity"); stringAdapter.toJson(writer, value_.severity)
        writer.name("created_at_ms"); longAdapter.toJson(writer, value_.createdAtMs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdminMessageDto)"
}
