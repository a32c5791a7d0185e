/*
 * Turns free-form duration text into a localized hours-and-minutes label, and formats dates for
 * display. parseDuration tries hhmmPattern first, then hoursPattern with minutesWordPattern, then
 * minutesPattern. It converts the first match to total minutes and hands that to formatMinutes;
 * text that matches none of them comes back trimmed. formatMinutes reads the default locale
 * through currentLanguage on every call.
 */
package app.time;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class Durations {

    /**
     * Anchored at both ends, with up to three hour digits and a ":" or "h" separator. The optional
     * seconds group is matched but never read.
     */
    public static final Regex hhmmPattern = new Regex(
            "^(\\d{1,3})[:h](\\d{1,2})(?:[:m](\\d{1,2}))?\\s*$");

    /**
     * Unanchored. Group 2 catches a bare number right after the unit, as in "2 hours 15". The "h"
     * needs a word boundary after it, so "1h30" fails here; hhmmPattern handles it.
     */
    public static final Regex hoursPattern = new Regex(
            "(\\d+)\\s*(?:h|heure[s]?|hour[s]?|hr)\\b(?:\\s*(\\d+))?");

    /**
     * Matches a whole-string number with an optional unit, so "90", "45m" and "45 minutes" all
     * match.
     */
    public static final Regex minutesPattern = new Regex(
            "^\\s*(\\d+)\\s*(?:min|minute[s]?|m)?\\s*$");

    public static final Regex minutesWordPattern = new Regex(
            "(\\d+)\\s*(?:min|minute[s]?)");

    public static String formatDate(long ms) {
        // Zero or negative timestamps render as an empty string.
        if (ms <= 0) return "";
        DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        return df.format(new Date(ms));
    }

    public static String formatMinutes(int minutes) {
        if (minutes <= 0) {
            switch (currentLanguage()) {
                case FR: return "0 min";
                case ES: return "0 min";
                default: return "0m";
            }
        }
        int h = minutes / 60;
        int m = minutes % 60;
        switch (currentLanguage()) {
            case FR:
                if (h == 0) return m + " min";
                if (m == 0) return h + " h";
                // Minutes are zero-padded: 65 gives "1 h 05" in French, "1 h 05 min" in Spanish
                // and "1h 05m" otherwise.
                return h + " h " + StringsKt.padStart(String.valueOf(m), 2, '0');
            case ES:
                if (h == 0) return m + " min";
                if (m == 0) return h + " h";
                return h + " h " + StringsKt.padStart(String.valueOf(m), 2, '0') + " min";
            default:
                if (h == 0) return m + "m";
                if (m == 0) return h + "h";
                return h + "h " + StringsKt.padStart(String.valueOf(m), 2, '0') + "m";
        }
    }

    // Accepts forms like "1:30", "1h30", "2 hours 15 min" or "90"; returns the input unchanged if none matches.
    public static String parseDuration(String raw) {
        String trimmed = raw != null ? StringsKt.trim((CharSequence) raw).toString() : null;
        if (trimmed == null) trimmed = "";
        // Null, empty or all-whitespace input returns null rather than the input.
        if (trimmed.length() == 0) return null;

        // The patterns are case-sensitive, so lower-casing first lets "2 Hours" match.
        String lower = trimmed.toLowerCase(Locale.ROOT);

        Integer totalMinutes;
        MatchResult hhmmMatch = hhmmPattern.find(lower, 0);
        if (hhmmMatch != null) {
            int h = Integer.parseInt(hhmmMatch.getGroupValues().get(1));
            int m = Integer.parseInt(hhmmMatch.getGroupValues().get(2));
            totalMinutes = h * 60 + m;
        } else {
            MatchResult hoursMatch = hoursPattern.find(lower, 0);
            if (hoursMatch != null) {
                int h = Integer.parseInt(hoursMatch.getGroupValues().get(1));
                String suffix = CollectionsKt.getOrNull(hoursMatch.getGroupValues(), 2);
                String rest = suffix != null && suffix.length() > 0 ? suffix : null;
                // A suffix too large for an int makes toIntOrNull return null, which is counted as
                // 0.
                int extraMinutes = (rest != null ? StringsKt.toIntOrNull(rest) : null) != null
                        ? StringsKt.toIntOrNull(rest) : 0;
                // Look for an explicit minutes part after the hours part
                String withoutHours = StringsKt.substringAfter(lower, hoursMatch.getValue(), lower);
                MatchResult minutesMatch = minutesWordPattern.find(withoutHours, 0);
                int extraMinutes2 = 0;
                if (minutesMatch != null) {
                    String mg = minutesMatch.getGroupValues().get(1);
                    if (mg != null) {
                        Integer parsed = StringsKt.toIntOrNull(mg);
                        if (parsed != null) extraMinutes2 = parsed;
                    }
                }
                totalMinutes = h * 60 + extraMinutes + extraMinutes2;
            } else {
                MatchResult minutesOnly = minutesPattern.find(lower, 0);
                totalMinutes = minutesOnly != null ? StringsKt.toIntOrNull(minutesOnly.getGroupValues().get(1)) : null;
            }
        }

        // A total of 0, as from "0:00", still goes through formatMinutes and yields "0m" in
        // English.
        return totalMinutes != null ? formatMinutes(totalMinutes) : trimmed;
    }

    public static Language currentLanguage() {
        Locale locale = Locale.getDefault();
        // Only the language part of the default locale counts, so fr-CA gives FR. Any language
        // other than fr or es gives EN.
        String lang = locale.getLanguage();
        if (Intrinsics.areEqual(lang, "fr")) return Language.FR;
        if (Intrinsics.areEqual(lang, "es")) return Language.ES;
        return Language.EN;
    }
}
