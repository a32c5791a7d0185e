/*
 * Converts EpgSearchHit to and from a JSON object through Moshi. fromJson reads keys in any order
 * through three shared sub-adapters and requires channel_id, start_time_ms, end_time_ms and title.
 * It records in a bit mask which of the five optional keys appeared. It builds the object directly
 * when all five were read and otherwise uses the cached Kotlin defaults constructor. toJson writes
 * all nine keys in declaration order.
 */
package com.dalridor.domain.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [EpgSearchHit].
 */
class EpgSearchHitJsonAdapter(moshi: Moshi) : JsonAdapter<EpgSearchHit>() {

    /**
     * The indices here must match the when branches in fromJson. Each optional key's mask bit is 1
     * shifted by its constructor position; for example, channel_name at position 1 uses 0x02.
     */
    private val options = JsonReader.Options.of(
        "channel_id",
        "channel_name",
        "channel_logo",
        "start_time_ms",
        "end_time_ms",
        "title",
        "description",
        "category",
        "poster_url",
    )

    /**
     * nullableStringAdapter covers all five optional strings, and stringAdapter covers both
     * channel_id and title. The field names passed here only label error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channel_id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "channel_name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "start_time_ms")

    @Volatile
    private var constructorRef: Constructor<EpgSearchHit>? = null

    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(").append("EpgSearchHit").append(')') }

    override fun fromJson(reader: JsonReader): EpgSearchHit {
        var channelId: String? = null
        var channelName: String? = null
        var channelLogo: String? = null
        var startTimeMs: Long? = null
        var endTimeMs: Long? = null
        var title: String? = null
        var description: String? = null
        var category: String? = null
        var posterUrl: String? = null
        // Bits of the defaulted parameters (channel_name, channel_logo,
        // description, category, poster_url) are cleared when the JSON
        // carries them; when all are cleared the primary constructor is used,
        // otherwise the synthetic defaults constructor receives the mask.
        var setterMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, and repeated keys keep the last value. JSON
            // null in a required key throws immediately.
            when (reader.selectName(options)) {
                0 -> channelId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channel_id", "channel_id", reader)
                // JSON null still clears the bit, so an explicit null counts as supplied, the same
                // as a real value.
                1 -> { channelName = nullableStringAdapter.fromJson(reader); setterMask = setterMask and 0x02.inv() }
                2 -> { channelLogo = nullableStringAdapter.fromJson(reader); setterMask = setterMask and 0x04.inv() }
                3 -> startTimeMs = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start_time_ms", "start_time_ms", reader)
                4 -> endTimeMs = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end_time_ms", "end_time_ms", reader)
                5 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> { description = nullableStringAdapter.fromJson(reader); setterMask = setterMask and 0x40.inv() }
                7 -> { category = nullableStringAdapter.fromJson(reader); setterMask = setterMask and 0x80.inv() }
                8 -> { posterUrl = nullableStringAdapter.fromJson(reader); setterMask = setterMask and 0x100.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -455 is -1 with 0x02, 0x04, 0x40, 0x80 and 0x100 cleared, which sum to 454. If only
        // channel_name is present the mask is -3. That leaves the bits for channel_logo,
        // description, category and poster_url set, so those four take their defaults, which are
        // all null in EpgSearchHit.
        if (setterMask == -455) {
            return EpgSearchHit(
                channel_id = channelId ?: throw Util.missingProperty("channel_id", "channel_id", reader),
                channel_name = channelName,
                channel_logo = channelLogo,
                start_time_ms = startTimeMs ?: throw Util.missingProperty("start_time_ms", "start_time_ms", reader),
                end_time_ms = endTimeMs ?: throw Util.missingProperty("end_time_ms", "end_time_ms", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                category = category,
                poster_url = posterUrl,
            )
        }
        // The parameter types follow the nine constructor values in order, then the Int mask and
        // Kotlin's marker class. Any change to EpgSearchHit's parameters must be mirrored here.
        val ctor = constructorRef
            ?: EpgSearchHit::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The final null fills the marker slot. Required values are still checked as the arguments
        // are evaluated, so a missing key throws before the constructor is invoked.
        return ctor.newInstance(
            channelId ?: throw Util.missingProperty("channel_id", "channel_id", reader),
            channelName,
            channelLogo,
            startTimeMs ?: throw Util.missingProperty("start_time_ms", "start_time_ms", reader),
            endTimeMs ?: throw Util.missingProperty("end_time_ms", "end_time_ms", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description,
            category,
            posterUrl,
            setterMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: EpgSearchHit?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Writes one name/value pair per field, in the same order as the options table.
        writer.name("channel_id"); stringAdapter.toJson(writer, value.channel_id)
        writer.name("channel_name"); nullableStringAdapter.toJson(writer, value.channel_name)
        writer.name("channel_logo"); nullableStringAdapter.toJson(writer, value.channel_logo)
        writer.name("start_time_ms"); longAdapter.toJson(writer, value.start_time_ms)
        writer.name("end_time_ms"); longAdapter.toJson(writer, value.end_time_ms)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("category"); nullableStringAdapter.toJson(writer, value.category)
        writer.name("poster_url"); nullableStringAdapter.toJson(writer, value.poster_url)
        writer.endObject()
    }
}
