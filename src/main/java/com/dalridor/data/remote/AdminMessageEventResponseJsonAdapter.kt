/*
 * Converts AdminMessageEventResponse to and from a JSON object with a single ok key. fromJson
 * records in mask whether ok was read. If it was, it calls the plain constructor; otherwise the
 * defaults constructor, looked up by reflection and cached in constructorRef, supplies ok = false.
 * toJson writes ok in every case.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AdminMessageEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdminMessageEventResponse?>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ok")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "ok")

    @Volatile
    private var constructorRef: Constructor<AdminMessageEventResponse>? = null

    override fun fromJson(reader: JsonReader): AdminMessageEventResponse? {
        var ok: Boolean? = false
        // A mask of -1 asks the defaults constructor to default every parameter; reading ok sets
        // it to -2, clearing bit 1 for the only parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ok = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ok", "ok", reader)
                    mask = 1.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // ok!! cannot fail here because the mask changes only after a non-null ok has been read.
        if (mask == 1.inv()) return AdminMessageEventResponse(ok = ok!!)
        val localConstructorRef = constructorRef ?: run {
            val cons = AdminMessageEventResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = cons
            cons
        }
        // When ok is absent the mask is still -1, so the false passed in is ignored and the
        // constructor's own default applies.
        return localConstructorRef.newInstance(ok, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: AdminMessageEventResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok"); booleanAdapter.toJson(writer, value_.ok)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdminMessageEventResponse)"
}
