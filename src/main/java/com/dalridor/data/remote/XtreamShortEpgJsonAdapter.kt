/*
 * Converts XtreamShortEpg to and from a JSON object whose only recognised key is epg_listings.
 * Each list is handed to a Moshi adapter for XtreamEpgEntry lists, built once in the constructor.
 * Reading skips unknown keys and leaves the list null when the key is absent.
 */
package com.dalridor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Auto-generated JsonAdapter for [XtreamShortEpg].
 */
class XtreamShortEpgJsonAdapter(
    moshi: Moshi
) : JsonAdapter<XtreamShortEpg>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "epg_listings",
    )

    /**
     * Resolved once from the Moshi instance passed in, so every read and write reuses the same
     * list adapter.
     */
    private val nullableListOfXtreamEpgEntryAdapter: JsonAdapter<List<XtreamEpgEntry>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, XtreamEpgEntry::class.java),
        emptySet(),
        "epgListings",
    )

    override fun toJson(writer: JsonWriter, value: XtreamShortEpg?) {
        // A null object is rejected here, but a null list inside it is still passed to the list
        // adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("epg_listings")
        nullableListOfXtreamEpgEntryAdapter.toJson(writer, value.epgListings)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): XtreamShortEpg {
        reader.beginObject()
        var epgListings: List<XtreamEpgEntry>? = null

        while (reader.hasNext()) {
            // selectName gives 0 for epg_listings and -1 for any other key, whose name and value
            // are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> epgListings = nullableListOfXtreamEpgEntryAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return XtreamShortEpg(epgListings)
    }

    override fun toString(): String = "GeneratedJsonAdapter(XtreamShortEpg)"
}
