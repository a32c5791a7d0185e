package app.time;

import java.util.Locale;
import java.util.Map;

import app.lang.PairValue;

import app.collections.CollectionUtils;

import app.ranges.StringUtils;

import app.internal.Intrinsics;

/**
 * Maps two-letter country codes found in tvg-ids to one IANA zone each.
 */
public abstract class CountryTimezones {

    /**
     * Keys must be lower-case two-letter codes, since both lookups lower-case the id first and
     * reject any other length. Each country gets a single zone. For countries spanning several
     * zones, such as us, ca, br, ru or au, every channel gets that one zone's offset. uk and gb
     * both map to London, so either spelling resolves. If a value is handed to
     * TimeZone.getTimeZone, a misspelled ID turns into GMT without any error.
     */
    public static final Map<String, String> countryZones = CollectionUtils.toMap(
            new PairValue("fr", "Europe/Paris"),
            new PairValue("be", "Europe/Brussels"),
            new PairValue("ch", "Europe/Zurich"),
            new PairValue("lu", "Europe/Luxembourg"),
            new PairValue("mc", "Europe/Monaco"),

            new PairValue("de", "Europe/Berlin"),
            new PairValue("at", "Europe/Vienna"),
            new PairValue("nl", "Europe/Amsterdam"),
            new PairValue("es", "Europe/Madrid"),
            new PairValue("it", "Europe/Rome"),
            new PairValue("pt", "Europe/Lisbon"),
            new PairValue("va", "Europe/Vatican"),
            new PairValue("sm", "Europe/San_Marino"),
            new PairValue("ad", "Europe/Andorra"),
            new PairValue("mt", "Europe/Malta"),

            new PairValue("uk", "Europe/London"),
            new PairValue("gb", "Europe/London"),
            new PairValue("ie", "Europe/Dublin"),
            new PairValue("pl", "Europe/Warsaw"),
            new PairValue("cz", "Europe/Prague"),
            new PairValue("sk", "Europe/Bratislava"),
            new PairValue("hu", "Europe/Budapest"),
            new PairValue("ro", "Europe/Bucharest"),
            new PairValue("bg", "Europe/Sofia"),
            new PairValue("gr", "Europe/Athens"),
            new PairValue("hr", "Europe/Zagreb"),
            new PairValue("si", "Europe/Ljubljana"),
            new PairValue("rs", "Europe/Belgrade"),
            new PairValue("ba", "Europe/Sarajevo"),
            new PairValue("mk", "Europe/Skopje"),
            new PairValue("al", "Europe/Tirane"),
            new PairValue("me", "Europe/Podgorica"),
            new PairValue("xk", "Europe/Belgrade"),
            new PairValue("tr", "Europe/Istanbul"),
            new PairValue("cy", "Asia/Nicosia"),

            new PairValue("se", "Europe/Stockholm"),
            new PairValue("no", "Europe/Oslo"),
            new PairValue("dk", "Europe/Copenhagen"),
            new PairValue("fi", "Europe/Helsinki"),
            new PairValue("is", "Atlantic/Reykjavik"),

            new PairValue("ee", "Europe/Tallinn"),
            new PairValue("lv", "Europe/Riga"),
            new PairValue("lt", "Europe/Vilnius"),

            new PairValue("ru", "Europe/Moscow"),
            new PairValue("ua", "Europe/Kyiv"),
            new PairValue("by", "Europe/Minsk"),
            new PairValue("md", "Europe/Chisinau"),
            new PairValue("ge", "Asia/Tbilisi"),
            new PairValue("am", "Asia/Yerevan"),
            new PairValue("az", "Asia/Baku"),

            new PairValue("ma", "Africa/Casablanca"),
            new PairValue("dz", "Africa/Algiers"),
            new PairValue("tn", "Africa/Tunis"),
            new PairValue("eg", "Africa/Cairo"),
            new PairValue("il", "Asia/Jerusalem"),
            new PairValue("sa", "Asia/Riyadh"),
            new PairValue("ae", "Asia/Dubai"),
            new PairValue("qa", "Asia/Qatar"),
            new PairValue("kw", "Asia/Kuwait"),
            new PairValue("bh", "Asia/Bahrain"),
            new PairValue("om", "Asia/Muscat"),
            new PairValue("jo", "Asia/Amman"),
            new PairValue("lb", "Asia/Beirut"),
            new PairValue("sy", "Asia/Damascus"),
            new PairValue("iq", "Asia/Baghdad"),
            new PairValue("ir", "Asia/Tehran"),

            new PairValue("us", "America/New_York"),
            new PairValue("ca", "America/Toronto"),
            new PairValue("mx", "America/Mexico_City"),
            new PairValue("br", "America/Sao_Paulo"),
            new PairValue("ar", "America/Argentina/Buenos_Aires"),
            new PairValue("cl", "America/Santiago"),
            new PairValue("co", "America/Bogota"),
            new PairValue("pe", "America/Lima"),
            new PairValue("ve", "America/Caracas"),
            new PairValue("uy", "America/Montevideo"),
            new PairValue("py", "America/Asuncion"),
            new PairValue("bo", "America/La_Paz"),
            new PairValue("ec", "America/Guayaquil"),

            new PairValue("jp", "Asia/Tokyo"),
            new PairValue("kr", "Asia/Seoul"),
            new PairValue("cn", "Asia/Shanghai"),
            new PairValue("tw", "Asia/Taipei"),
            new PairValue("hk", "Asia/Hong_Kong"),
            new PairValue("sg", "Asia/Singapore"),
            new PairValue("my", "Asia/Kuala_Lumpur"),
            new PairValue("id", "Asia/Jakarta"),
            new PairValue("ph", "Asia/Manila"),
            new PairValue("th", "Asia/Bangkok"),
            new PairValue("vn", "Asia/Ho_Chi_Minh"),
            new PairValue("in", "Asia/Kolkata"),
            new PairValue("pk", "Asia/Karachi"),
            new PairValue("bd", "Asia/Dhaka"),

            new PairValue("au", "Australia/Sydney"),
            new PairValue("nz", "Pacific/Auckland"),

            new PairValue("za", "Africa/Johannesburg"),
            new PairValue("ng", "Africa/Lagos"),
            new PairValue("ke", "Africa/Nairobi"),
            new PairValue("sn", "Africa/Dakar"),
            new PairValue("ci", "Africa/Abidjan"),
            new PairValue("cm", "Africa/Douala")
        );

    /**
     * Unlike Timeshift.timezoneFor, this has no Paris fallback. It returns null when the id is not
     * two letters after dots are removed, or when the code is not listed. Example: "FR." becomes
     * "fr" and gives Europe/Paris; "tf1.fr" becomes "tf1fr" and gives null.
     */
    public static String timezoneForCountry(String tvgId) {
        Intrinsics.checkNotNullParameter(tvgId, "tvgId");
        String countryCode = StringUtils.replace(tvgId, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(countryCode, "toLowerCase(...)");
        if (countryCode.length() != 2) countryCode = null;
        if (countryCode == null) return null;
        return countryZones.get(countryCode);
    }
}
