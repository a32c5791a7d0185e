package com.dalridor.data.remote

import yc.JsonAdapter
import yc.JsonReader
import yc.JsonWriter
import yc.Moshi
import yc.m_2

class XtreamAuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XtreamAuthResponse?>() {
    /**
     * Index 0 is user_info and 1 is server_info, matching the when branches in fromJson.
     */
    private val options: m_2 = m_2.a("user_info", "server_info")

    private val nullableXtreamUserInfoAdapter: JsonAdapter<XtreamUserInfo?> = moshi.adapter(XtreamUserInfo::class.java,
        emptySet(), "userInfo")

    private val nullableXtreamServerInfoAdapter: JsonAdapter<XtreamServerInfo?> = moshi.adapter(XtreamServerInfo::class.java,
        emptySet(), "serverInfo")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(XtreamAuthResponse)") }

    /**
     * Neither field is required, so an empty object yields both as null. If a key repeats, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): XtreamAuthResponse {
        reader.d()
        var raw_response1: XtreamUserInfo? = null
        var raw_response2: XtreamServerInfo? = null
        while (reader.n()) {
            when (reader.P(options)) {
                0 -> raw_response1 = nullableXtreamUserInfoAdapter.fromJson(reader)
                1 -> raw_response2 = nullableXtreamServerInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.l()
        return XtreamAuthResponse(
            userInfo = raw_response1,
            serverInfo = raw_response2
        )
    }

    /**
     * Null values are rejected. Both keys are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: XtreamAuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.p("user_info")
        nullableXtreamUserInfoAdapter.toJson(writer, value_.userInfo)
        writer.p("server_info")
        nullableXtreamServerInfoAdapter.toJson(writer, value_.serverInfo)
        writer.m()
    }
}
