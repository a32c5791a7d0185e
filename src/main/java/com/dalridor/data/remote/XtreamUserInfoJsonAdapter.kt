/*
 * Converts JSON objects to and from XtreamUserInfo one property at a time. fromJson matches each
 * key against a fixed option table and reads its value through one of two shared delegate
 * adapters. It records in a bitmask which of the nine properties appeared. If all nine appeared,
 * it calls the normal constructor. Otherwise it looks up the defaults constructor by reflection,
 * caches it, and passes the mask so that absent parameters take their declared defaults. toJson
 * writes the same nine keys in the same order.
 */
package com.dalridor.data.remote

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class XtreamUserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XtreamUserInfo>() {
    /**
     * Each name's position here is the index that selectName returns, so cases 0 to 8 below, and
     * the bit each case clears, depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "username",
            "password",
            "status",
            "exp_date",
            "is_trial",
            "active_cons",
            "created_at",
            "max_connections",
            "allowed_output_formats",
        )

    /**
     * One nullable String adapter serves all eight string properties, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "allowedOutputFormats",
        )

    @Volatile
    private var constructorRef: Constructor<XtreamUserInfo>? = null

    override fun fromJson(reader: JsonReader): XtreamUserInfo? {
        reader.beginObject()
        var username: String? = null
        var password: String? = null
        var status: String? = null
        var expDate: String? = null
        var isTrial: String? = null
        var activeCons: String? = null
        var createdAt: String? = null
        var maxConnections: String? = null
        var allowedOutputFormats: List<String>? = null
        // A set bit marks a property that was not read and keeps its default value.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the option index for a known key and -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // object do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, and each later case clears the bit matching its index. A JSON
                    // null still counts as read. A repeated key overwrites the earlier value, and
                    // its bit stays cleared.
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1110.toInt()
                }

                1 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()
                }

                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()
                }

                3 -> {
                    expDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_0111.toInt()
                }

                4 -> {
                    isTrial = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1110_1111.toInt()
                }

                5 -> {
                    activeCons = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1101_1111.toInt()
                }

                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1011_1111.toInt()
                }

                7 -> {
                    maxConnections = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_0111_1111.toInt()
                }

                8 -> {
                    allowedOutputFormats = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 8 is the last property bit, so a complete object clears bits 0 through
                    // 8.
                    mask = mask and 0b1111_1111_1111_1111_1111_1110_1111_1111.toInt()
                }
            }
        }
        reader.endObject()
        // This value has only the low nine bits cleared, which happens only when every key
        // appeared. For example, an object with just username and status leaves the low bits as
        // 1_1111_1010, so it takes the defaults path.
        return if (mask == 0b1111_1111_1111_1111_1111_1110_0000_0000.toInt()) {
            XtreamUserInfo(
                username = username,
                password = password,
                status = status,
                expDate = expDate,
                isTrial = isTrial,
                activeCons = activeCons,
                createdAt = createdAt,
                maxConnections = maxConnections,
                allowedOutputFormats = allowedOutputFormats,
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor.
            val localConstructor: Constructor<XtreamUserInfo> =
                this.constructorRef ?: XtreamUserInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker parameter. An empty object leaves the mask at -1,
            // so every property falls back to null.
            localConstructor.newInstance(
                username,
                password,
                status,
                expDate,
                isTrial,
                activeCons,
                createdAt,
                maxConnections,
                allowedOutputFormats,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: XtreamUserInfo?) {
        if (value == null) {
            // A null value is rejected here instead of being written, so callers that may pass
            // null must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in option order. Null properties are passed to the writer as nulls,
        // so whether those keys appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("exp_date")
        nullableStringAdapter.toJson(writer, value.expDate)
        writer.name("is_trial")
        nullableStringAdapter.toJson(writer, value.isTrial)
        writer.name("active_cons")
        nullableStringAdapter.toJson(writer, value.activeCons)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("max_connections")
        nullableStringAdapter.toJson(writer, value.maxConnections)
        writer.name("allowed_output_formats")
        nullableListOfStringAdapter.toJson(writer, value.allowedOutputFormats)
        writer.endObject()
    }

    /**
     * Returns a fixed label, and 36 is that label's exact length, used as the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(XtreamUserInfo)") }
}
