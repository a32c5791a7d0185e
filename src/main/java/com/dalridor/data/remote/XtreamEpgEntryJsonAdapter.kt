/*
 * Converts XtreamEpgEntry to and from JSON objects with ten string keys. fromJson reads the object
 * in one pass and looks up each key's index in the options table. It stores the value in a
 * matching local and clears that index's bit in a mask. Keys outside the table are skipped. If all
 * ten keys appeared, the primary constructor builds the entry. Otherwise a constructor found by
 * reflection receives the mask and fills unset parameters with their defaults, and that
 * constructor is cached for later calls. toJson writes every key in the same fixed order that the
 * options list uses.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class XtreamEpgEntryJsonAdapter(moshi: Moshi) : JsonAdapter<XtreamEpgEntry>() {
    /**
     * Positions 0 to 9 in this list are the when branch indices and also the mask bit numbers, so
     * reordering or inserting a key means changing the branches, the full-mask constant and the
     * constructor arguments together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "epg_id", "title", "lang", "start", "end", "description", "channel_id", "start_timestamp", "stop_timestamp")

    /**
     * One nullable string adapter is shared by all ten properties, since each is a String?
     * defaulting to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Filled on the first object that lacks a key, and Volatile makes the stored value visible
     * across threads; a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<XtreamEpgEntry>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("XtreamEpgEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): XtreamEpgEntry {
        // A cleared bit marks a parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()
        var id: String? = null
        var epgId: String? = null
        var title: String? = null
        var lang: String? = null
        var start: String? = null
        var end: String? = null
        var description: String? = null
        var channelId: String? = null
        var startTimestamp: String? = null
        var stopTimestamp: String? = null
        while (reader.hasNext()) {
            // A returned -1 covers any key not in options; both its name and value are consumed so
            // the next hasNext sees the following key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing a bit records presence, not a non-null value, so an explicit JSON
                    // null also counts as present; a duplicate key keeps the last value.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    epgId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    start = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    end = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    channelId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    startTimestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    stopTimestamp = nullableStringAdapter.fromJson(reader)
                    // Bit 9 is the highest used here; 0xFFFFFDFF is -1 with only bit 9 cleared.
                    mask = mask and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 is -1 with bits 0 to 9 cleared. For example, an object with only title and
        // start clears bits 2 and 4, giving 0xFFFFFFEB, so the reflective branch runs and the
        // other eight properties take their defaults.
        if (mask == 0xFFFFFC00.toInt()) {
            return XtreamEpgEntry(
                id = id,
                epgId = epgId,
                title = title,
                lang = lang,
                start = start,
                end = end,
                description = description,
                channelId = channelId,
                startTimestamp = startTimestamp,
                stopTimestamp = stopTimestamp,
            )
        } else {
            // Missing fields fall back to their defaults via the synthetic constructor.
            val localConstructor = constructorRef
            // The parameter list is the ten String types in declaration order, then an int for the
            // mask and the marker type; it must match the data class constructor or the lookup
            // throws.
            val constructor = localConstructor
                ?: XtreamEpgEntry::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            // Arguments follow the same order as the looked-up parameter types, and the final null
            // fills the marker parameter.
            return constructor.newInstance(
                id,
                epgId,
                title,
                lang,
                start,
                end,
                description,
                channelId,
                startTimestamp,
                stopTimestamp,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: XtreamEpgEntry?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property keeps its key in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("epg_id")
        nullableStringAdapter.toJson(writer, value_.epgId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("start")
        nullableStringAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableStringAdapter.toJson(writer, value_.end)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("channel_id")
        nullableStringAdapter.toJson(writer, value_.channelId)
        writer.name("start_timestamp")
        nullableStringAdapter.toJson(writer, value_.startTimestamp)
        writer.name("stop_timestamp")
        nullableStringAdapter.toJson(writer, value_.stopTimestamp)
        // Closing the object here matches beginObject above; leaving it out would leave the writer
        // inside an unfinished object.
        writer.endObject()
    }

}
