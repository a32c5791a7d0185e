/*
 * Maps two-letter country codes to a single IANA time zone ID, and resolves a tvgId string to a
 * zone through that table. timezoneForCountry removes dots from the input and lower-cases it, then
 * looks the result up in countryZones. Anything that does not reduce to exactly two characters, or
 * is not a key, yields null. The table is a static shared constant, also read by
 * Timeshift.timezoneFor, which repeats the same normalization and adds a playlist override and a
 * fixed fallback.
 */
package app.time;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; being abstract keeps it from being instantiated.
 */
public abstract class CountryTimezones {

    /**
     * Keys are lower-case two-letter codes, so lookups must be lower-cased first. Each key maps to
     * one zone, so a country spanning several zones resolves to one city: "us" always gives
     * America/New_York and "au" gives Australia/Sydney. Several keys may share a zone, as "uk" and
     * "gb" both give Europe/London. The listed keys are distinct; with Kotlin mapOf, a repeated
     * key would keep its last pair.
     */
    public static final Map<String, String> countryZones = MapsKt.mapOf(
            new Pair("fr", "Europe/Paris"),
            new Pair("be", "Europe/Brussels"),
            new Pair("ch", "Europe/Zurich"),
            new Pair("lu", "Europe/Luxembourg"),
            new Pair("mc", "Europe/Monaco"),

            new Pair("de", "Europe/Berlin"),
            new Pair("at", "Europe/Vienna"),
            new Pair("nl", "Europe/Amsterdam"),
            new Pair("es", "Europe/Madrid"),
            new Pair("it", "Europe/Rome"),
            new Pair("pt", "Europe/Lisbon"),
            new Pair("va", "Europe/Vatican"),
            new Pair("sm", "Europe/San_Marino"),
            new Pair("ad", "Europe/Andorra"),
            new Pair("mt", "Europe/Malta"),

            new Pair("uk", "Europe/London"),
            new Pair("gb", "Europe/London"),
            new Pair("ie", "Europe/Dublin"),
            new Pair("pl", "Europe/Warsaw"),
            new Pair("cz", "Europe/Prague"),
            new Pair("sk", "Europe/Bratislava"),
            new Pair("hu", "Europe/Budapest"),
            new Pair("ro", "Europe/Bucharest"),
            new Pair("bg", "Europe/Sofia"),
            new Pair("gr", "Europe/Athens"),
            new Pair("hr", "Europe/Zagreb"),
            new Pair("si", "Europe/Ljubljana"),
            new Pair("rs", "Europe/Belgrade"),
            new Pair("ba", "Europe/Sarajevo"),
            new Pair("mk", "Europe/Skopje"),
            new Pair("al", "Europe/Tirane"),
            new Pair("me", "Europe/Podgorica"),
            new Pair("xk", "Europe/Belgrade"),
            new Pair("tr", "Europe/Istanbul"),
            new Pair("cy", "Asia/Nicosia"),

            new Pair("se", "Europe/Stockholm"),
            new Pair("no", "Europe/Oslo"),
            new Pair("dk", "Europe/Copenhagen"),
            new Pair("fi", "Europe/Helsinki"),
            new Pair("is", "Atlantic/Reykjavik"),

            new Pair("ee", "Europe/Tallinn"),
            new Pair("lv", "Europe/Riga"),
            new Pair("lt", "Europe/Vilnius"),

            new Pair("ru", "Europe/Moscow"),
            new Pair("ua", "Europe/Kyiv"),
            new Pair("by", "Europe/Minsk"),
            new Pair("md", "Europe/Chisinau"),
            new Pair("ge", "Asia/Tbilisi"),
            new Pair("am", "Asia/Yerevan"),
            new Pair("az", "Asia/Baku"),

            new Pair("ma", "Africa/Casablanca"),
            new Pair("dz", "Africa/Algiers"),
            new Pair("tn", "Africa/Tunis"),
            new Pair("eg", "Africa/Cairo"),
            new Pair("il", "Asia/Jerusalem"),
            new Pair("sa", "Asia/Riyadh"),
            new Pair("ae", "Asia/Dubai"),
            new Pair("qa", "Asia/Qatar"),
            new Pair("kw", "Asia/Kuwait"),
            new Pair("bh", "Asia/Bahrain"),
            new Pair("om", "Asia/Muscat"),
            new Pair("jo", "Asia/Amman"),
            new Pair("lb", "Asia/Beirut"),
            new Pair("sy", "Asia/Damascus"),
            new Pair("iq", "Asia/Baghdad"),
            new Pair("ir", "Asia/Tehran"),

            new Pair("us", "America/New_York"),
            new Pair("ca", "America/Toronto"),
            new Pair("mx", "America/Mexico_City"),
            new Pair("br", "America/Sao_Paulo"),
            new Pair("ar", "America/Argentina/Buenos_Aires"),
            new Pair("cl", "America/Santiago"),
            new Pair("co", "America/Bogota"),
            new Pair("pe", "America/Lima"),
            new Pair("ve", "America/Caracas"),
            new Pair("uy", "America/Montevideo"),
            new Pair("py", "America/Asuncion"),
            new Pair("bo", "America/La_Paz"),
            new Pair("ec", "America/Guayaquil"),

            new Pair("jp", "Asia/Tokyo"),
            new Pair("kr", "Asia/Seoul"),
            new Pair("cn", "Asia/Shanghai"),
            new Pair("tw", "Asia/Taipei"),
            new Pair("hk", "Asia/Hong_Kong"),
            new Pair("sg", "Asia/Singapore"),
            new Pair("my", "Asia/Kuala_Lumpur"),
            new Pair("id", "Asia/Jakarta"),
            new Pair("ph", "Asia/Manila"),
            new Pair("th", "Asia/Bangkok"),
            new Pair("vn", "Asia/Ho_Chi_Minh"),
            new Pair("in", "Asia/Kolkata"),
            new Pair("pk", "Asia/Karachi"),
            new Pair("bd", "Asia/Dhaka"),

            new Pair("au", "Australia/Sydney"),
            new Pair("nz", "Pacific/Auckland"),

            new Pair("za", "Africa/Johannesburg"),
            new Pair("ng", "Africa/Lagos"),
            new Pair("ke", "Africa/Nairobi"),
            new Pair("sn", "Africa/Dakar"),
            new Pair("ci", "Africa/Abidjan"),
            new Pair("cm", "Africa/Douala")
        );

    /**
     * Returns the zone ID for a tvgId, or null. ".FR" becomes "fr" and gives Europe/Paris, and
     * "u.s" becomes "us" and gives America/New_York. "abc.fr" becomes "abcfr", which has length 5,
     * so the result is null. "zz" passes the length check but is not a key, so it also gives null.
     */
    public static String timezoneForCountry(String tvgId) {
        // A null tvgId throws NullPointerException here rather than returning null.
        Intrinsics.checkNotNullParameter(tvgId, "tvgId");
        // Every dot is removed, not just a leading one. Locale.ROOT keeps the lower-casing the
        // same whatever the device locale.
        String countryCode = tvgId.replace(".", "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(countryCode, "toLowerCase(...)");
        // The check counts characters only, so a two-character string of digits or punctuation
        // still reaches the lookup and simply misses.
        if (countryCode.length() != 2) countryCode = null;
        if (countryCode == null) return null;
        return countryZones.get(countryCode);
    }
}
