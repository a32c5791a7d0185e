package com.dalridor.data.remote

import java.lang.reflect.Constructor
import app.imageloader.LogFormat
import yc.JsonAdapter
import yc.JsonReader
import yc.JsonWriter
import yc.Moshi
import yc.Types
import yc.m_2
import zc.f_2

class XtreamUserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<XtreamUserInfo>() {
    /**
     * This order fixes the indices selectName returns and must match the when branches below;
     * unknown names give -1.
     */
    private val options: m_2 =
        m_2.a(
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

    /**
     * Missing keys keep their constructor defaults; mask tells an absent key apart from an
     * explicit JSON null, which still counts as read.
     */
    override fun fromJson(reader: JsonReader): XtreamUserInfo? {
        reader.d()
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
        while (reader.n()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }

                0 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    // Clear bit i for option index i; a duplicate key overwrites the earlier
                    // value.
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
                    // Bit 8 belongs to the last property; a tenth property would need bit 9 and a
                    // new expected mask.
                    mask = mask and 0b1111_1111_1111_1111_1111_1110_1111_1111.toInt()
                }
            }
        }
        reader.l()
        // All nine low bits cleared means every key was read. For example, if only username is
        // present the mask is 0xFFFFFFFE, so the defaults path runs.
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
                    f_2.c,
                ).also { this.constructorRef = it }
            // The arguments mirror the declared parameter list: the nine properties, then mask,
            // then null for the final parameter.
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
        // Null is rejected; callers needing null output must use the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // Keys follow the options order; null properties go to their adapters rather than being
        // skipped here.
        writer.p("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.p("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.p("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.p("exp_date")
        nullableStringAdapter.toJson(writer, value.expDate)
        writer.p("is_trial")
        nullableStringAdapter.toJson(writer, value.isTrial)
        writer.p("active_cons")
        nullableStringAdapter.toJson(writer, value.activeCons)
        writer.p("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.p("max_connections")
        nullableStringAdapter.toJson(writer, value.maxConnections)
        writer.p("allowed_output_formats")
        nullableListOfStringAdapter.toJson(writer, value.allowedOutputFormats)
        writer.m()
    }

    override fun toString(): String = LogFormat.withCapacity(36, "GeneratedJsonAdapter(XtreamUserInfo)")
}
