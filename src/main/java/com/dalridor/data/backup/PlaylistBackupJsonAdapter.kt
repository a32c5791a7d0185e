/*
 * Converts PlaylistBackup to and from a JSON object with five string fields, and every value goes
 * through one String adapter obtained from Moshi. Reading matches each key against a fixed options
 * table and keeps the value in a local variable. The object is built only after the closing brace,
 * so a missing field is reported once the whole object has been read. Writing emits the five
 * fields in a fixed order and rejects a null value.
 */
package com.dalridor.data.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistBackupJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistBackup>() {
    /**
     * The order of these names fixes the indexes 0 to 4 that selectName returns, so the branches
     * in fromJson must keep this same order.
     */
    private val options = JsonReader.Options.of("name", "serverUrl", "username", "password", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString() = buildString(36) { append("GeneratedJsonAdapter(").append("PlaylistBackup").append(')') }

    override fun fromJson(reader: JsonReader): PlaylistBackup {
        reader.beginObject()

        var name: String? = null
        var serverUrl: String? = null
        var username: String? = null
        var password: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // A key that is not in options gives -1, and its name and value are skipped, so extra
            // fields in a backup are ignored. A repeated key overwrites the value read before it.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> serverUrl =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverUrl", "serverUrl", reader)

                2 -> username =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)

                3 -> password =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)

                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // If a key is absent, for example no "type", the other fields are still read and
        // missingProperty is thrown here. An explicit JSON null was already rejected in the loop
        // by unexpectedNull.
        return PlaylistBackup(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            serverUrl = serverUrl ?: throw Util.missingProperty("serverUrl", "serverUrl", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaylistBackup?) {
        if (value == null) {
            // Only a non-null PlaylistBackup can be written; a nullable value must go through
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("serverUrl")
        stringAdapter.toJson(writer, value.serverUrl)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
