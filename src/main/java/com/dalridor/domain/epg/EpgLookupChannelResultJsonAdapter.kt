/*
 * Maps EpgLookupChannelResult to and from a JSON object. The required strings client_lookup_name,
 * canonical_id and matched_via share one String adapter, the programs array goes through the
 * EpgLookupProgram list adapter, and logo_url is the only optional field. fromJson gathers values
 * in any order and rejects an explicit null for a required field as soon as it is read. Missing
 * fields are checked only after the closing brace. A mask records whether logo_url appeared, which
 * decides between the plain constructor and the Kotlin defaults constructor.
 */
package com.dalridor.domain.epg

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpgLookupChannelResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<EpgLookupChannelResult>() {
  /**
   * The when branches below and the mask bit positions depend on the option indexes in this list.
   * Reordering it without updating them would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_lookup_name", "canonical_id",
      "matched_via", "logo_url", "programs")

  private val clientLookupNameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "client_lookup_name")

  /**
   * This adapter is kept separate from the required-string one, because logo_url is the only
   * string here that may be null.
   */
  private val logoUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "logo_url")

  private val programsAdapter: JsonAdapter<List<EpgLookupProgram>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EpgLookupProgram::class.java), emptySet(),
      "programs")

  // Cached constructor that takes the defaults mask.
  @Volatile
  private var constructor: Constructor<EpgLookupChannelResult>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("EpgLookupChannelResult").append(')')
  }

  override fun fromJson(reader: JsonReader): EpgLookupChannelResult {
    reader.beginObject()
    var mask0 = -1
    var clientLookupName: String? = null
    var canonicalId: String? = null
    var matchedVia: String? = null
    var logoUrl: String? = null
    var programs: List<EpgLookupProgram>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientLookupName = clientLookupNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "client_lookup_name", "client_lookup_name", reader)
        }
        1 -> {
          canonicalId = clientLookupNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canonical_id", "canonical_id", reader)
        }
        2 -> {
          matchedVia = clientLookupNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "matched_via", "matched_via", reader)
        }
        3 -> {
          logoUrl = logoUrlAdapter.fromJson(reader)
          // logo_url is the fourth constructor parameter, so it owns bit 3 (value 0x8). Clearing
          // the bit marks the value as supplied, even when the JSON value was null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          programs = programsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programs",
              "programs", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -1 with only bit 3 cleared means logo_url was present, so the plain constructor
    // takes it directly. If the key was absent, the mask stays -1 and the else branch lets the
    // class default apply.
    if (mask0 == 0xfffffff7.toInt()) {
      return EpgLookupChannelResult(
          client_lookup_name = clientLookupName ?: throw Util.missingProperty("client_lookup_name",
          "client_lookup_name", reader),
          canonical_id = canonicalId ?: throw Util.missingProperty("canonical_id", "canonical_id",
          reader),
          matched_via = matchedVia ?: throw Util.missingProperty("matched_via", "matched_via",
          reader),
          logo_url = logoUrl,
          programs = programs ?: throw Util.missingProperty("programs", "programs", reader)
      )
    } else {
      // The parameter types match the Kotlin defaults constructor: the five properties, then the
      // mask int, then the marker type. The lookup result is stored in the volatile field so later
      // calls reuse it.
      val localConstructor: Constructor<EpgLookupChannelResult> = this.constructor
          ?: EpgLookupChannelResult::class.java
              .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                  String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructor = it }
      // Required fields are checked here in declaration order, so the first missing one is the one
      // reported. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          clientLookupName ?: throw Util.missingProperty("client_lookup_name", "client_lookup_name",
              reader),
          canonicalId ?: throw Util.missingProperty("canonical_id", "canonical_id", reader),
          matchedVia ?: throw Util.missingProperty("matched_via", "matched_via", reader),
          logoUrl,
          programs ?: throw Util.missingProperty("programs", "programs", reader),
          mask0,
          null
      )
    }
  }

  /**
   * This method throws when given null instead of writing a JSON null. Whether a null logo_url is
   * written or dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: EpgLookupChannelResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_lookup_name")
    clientLookupNameAdapter.toJson(writer, value_.client_lookup_name)
    writer.name("canonical_id")
    clientLookupNameAdapter.toJson(writer, value_.canonical_id)
    writer.name("matched_via")
    clientLookupNameAdapter.toJson(writer, value_.matched_via)
    writer.name("logo_url")
    logoUrlAdapter.toJson(writer, value_.logo_url)
    writer.name("programs")
    programsAdapter.toJson(writer, value_.programs)
    writer.endObject()
  }
}
