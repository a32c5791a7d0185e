/*
 * Converts AdminMessageListResponse to and from a JSON object whose one messages key holds an
 * array. Elements go through the adapter Moshi supplies for AdminMessageDto, reached through a
 * parameterized List type. fromJson uses the plain constructor when messages was read. Otherwise
 * it uses the reflective defaults constructor, which yields an empty list. toJson always writes
 * the key.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AdminMessageListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdminMessageListResponse?>() {

    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    private val listOfAdminMessageDtoAdapter: JsonAdapter<List<AdminMessageDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdminMessageDto::class.java),
        emptySet(),
        "messages",
    )

    @Volatile
    private var constructorRef: Constructor<AdminMessageListResponse>? = null

    override fun fromJson(reader: JsonReader): AdminMessageListResponse? {
        var messages: List<AdminMessageDto>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for messages throws rather than falling back to the empty
                    // default; only a missing key gets the default.
                    messages = listOfAdminMessageDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                    mask = 1.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        if (mask == 1.inv()) return AdminMessageListResponse(messages = messages!!)
        // Cached on the first reply without messages; the Volatile field lets other threads reuse
        // it.
        val localConstructorRef = constructorRef ?: run {
            val cons = AdminMessageListResponse::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = cons
            cons
        }
        // A mask of -1 keeps bit 1 set, so the null messages argument is replaced by emptyList().
        return localConstructorRef.newInstance(messages, mask, null)
    }

    /**
     * A null response throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AdminMessageListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages"); listOfAdminMessageDtoAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdminMessageListResponse)"
}
