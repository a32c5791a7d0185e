/*
 * Matches media tracks against the user's preferred languages. normalizeLanguage turns codes and
 * language names into two-letter codes where it knows them. matchesLanguage tries several tests in
 * turn, from the track's language field to words inside its label. findPreferredTrack runs those
 * tests over the preferences in order.
 */
package app.player2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TrackSelector {
    // Two-letter language codes mapped to their three-letter equivalents
    public static final Object THREE_LETTER_CODES = MapsKt.mapOf(new Pair("fr", "fra"), new Pair("en", "eng"), new Pair("es", "spa"), new Pair("de", "deu"), new Pair("it", "ita"), new Pair("pt", "por"), new Pair("nl", "nld"), new Pair("ja", "jpn"), new Pair("zh", "zho"), new Pair("ar", "ara"), new Pair("ru", "rus"));
    /**
     * Maps three-letter codes, including both forms such as fra and fre, and language names in
     * English, French and Spanish, with or without accents, to two-letter codes. Keys are
     * lowercase, so callers lowercase before a lookup.
     */
    public static final Object LANGUAGE_MAP = MapsKt.mapOf(new Pair("fra", "fr"), new Pair("fre", "fr"), new Pair("eng", "en"), new Pair("spa", "es"), new Pair("deu", "de"), new Pair("ger", "de"), new Pair("ita", "it"), new Pair("por", "pt"), new Pair("nld", "nl"), new Pair("dut", "nl"), new Pair("jpn", "ja"), new Pair("zho", "zh"), new Pair("chi", "zh"), new Pair("ara", "ar"), new Pair("rus", "ru"), new Pair("french", "fr"), new Pair("english", "en"), new Pair("spanish", "es"), new Pair("german", "de"), new Pair("italian", "it"), new Pair("portuguese", "pt"), new Pair("dutch", "nl"), new Pair("japanese", "ja"), new Pair("chinese", "zh"), new Pair("mandarin", "zh"), new Pair("arabic", "ar"), new Pair("russian", "ru"), new Pair("francais", "fr"), new Pair("français", "fr"), new Pair("anglais", "en"), new Pair("espagnol", "es"), new Pair("allemand", "de"), new Pair("italien", "it"), new Pair("portugais", "pt"), new Pair("néerlandais", "nl"), new Pair("neerlandais", "nl"), new Pair("japonais", "ja"), new Pair("chinois", "zh"), new Pair("arabe", "ar"), new Pair("russe", "ru"), new Pair("frances", "fr"), new Pair("francés", "fr"), new Pair("ingles", "en"), new Pair("inglés", "en"), new Pair("español", "es"), new Pair("espanol", "es"), new Pair("alemán", "de"), new Pair("aleman", "de"), new Pair("italiano", "it"), new Pair("portugués", "pt"), new Pair("portugues", "pt"), new Pair("japonés", "ja"), new Pair("japones", "ja"), new Pair("chino", "zh"), new Pair("árabe", "ar"), new Pair("arabe", "ar"), new Pair("ruso", "ru"));
    /**
     * Matches a bracketed tag of two or more letters, accented Latin ones included; group 1 holds
     * the letters, so "[FR]" gives "FR".
     */
    public static final Regex BRACKET_TAG_REGEX = new Regex("\\[([a-zA-Zà-ÿÀ-Ÿ]{2,})\\]");
    /**
     * Matches runs of three or more letters, so two-letter words in a label never reach the word
     * scan.
     */
    public static final Regex WORD_REGEX = new Regex("[a-zA-Zà-ÿÀ-Ÿ]{3,}");

    public static final String normalizeLanguage(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Examples: "Français" becomes "français" and then "fr"; "ENG" becomes "en"; an unknown
        // token such as "xx" comes back lowercased.
        String rawLower = token.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(rawLower, "toLowerCase(...)");
        String contract = (String) ((Map) LANGUAGE_MAP).get(rawLower);
        return contract == null ? rawLower : contract;
    }

    /**
     * The preferences set the order. The first non-blank preference that matches any track wins,
     * and among tracks the earliest in the list wins. Null or blank preferences are skipped. An
     * empty track list or no match returns null.
     */
    public static final TrackInfo findPreferredTrack(List list, List preferred) {
        Object next;
        if (!list.isEmpty()) {
            Iterator it = preferred.iterator();
            while (true) {
                TrackInfo track = null;
                if (!it.hasNext()) {
                    break;
                }
                String language = (String) it.next();
                if (language != null && !StringsKt.isBlank(language)) {
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                        if (matchesLanguage((TrackInfo) next, language)) {
                            break;
                        }
                    }
                    TrackInfo found = (TrackInfo) next;
                    if (found != null) {
                        track = found;
                    }
                    if (track != null) {
                        return track;
                    }
                }
            }
        }
        return null;
    }

    public static final boolean matchesLanguage(TrackInfo track, String pref) {
        Intrinsics.checkNotNullParameter(track, "track");
        String label = track.label;
        Intrinsics.checkNotNullParameter(pref, "pref");
        String language = track.language;
        if (language != null && !StringsKt.isBlank(language)) {
            Locale locale = Locale.ROOT;
            // Region subtags are dropped on both sides, so track "en-US" and preference "en-GB"
            // both reduce to "en" and match.
            String lowerCase = StringsKt.substringBefore(language, '-', language).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = StringsKt.substringBefore(pref, '-', pref).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (lowerCase.equals(lowerCase2)) {
                return true;
            }
            Object codes = THREE_LETTER_CODES;
            // Bridges two- and three-letter forms in either direction: track "fra" matches
            // preference "fr" because "fr" maps to "fra". Only that map's codes bridge here, so
            // "fre" does not.
            if (Intrinsics.areEqual(((Map) codes).get(lowerCase), lowerCase2) || Intrinsics.areEqual(((Map) codes).get(lowerCase2), lowerCase)) {
                return true;
            }
        }
        // Reached when the language field is empty or did not match; a label equal to the
        // preference, ignoring case, matches.
        if (StringsKt.equals(label, pref, true)) {
            return true;
        }
        String normalizedPref = normalizeLanguage(pref);
        // Example: with label "Track 2 [French]" and preference "fr", the tag "French" normalizes
        // to "fr" and matches.
        Sequence tagMatches = BRACKET_TAG_REGEX.findAll(label, 0);
        Iterator tagIterator = tagMatches.iterator();
        while (tagIterator.hasNext()) {
            if (normalizeLanguage(((MatchResult) tagIterator.next()).getGroupValues().get(1)).equals(normalizedPref)) {
                return true;
            }
        }
        int length = normalizedPref.length();
        // The word scan runs only for a two- or three-character preference or a known target code;
        // "klingon" returns false here.
        if ((2 > length || length >= 4) && !((Map) LANGUAGE_MAP).containsValue(normalizedPref)) {
            return false;
        }
        // Example: with label "Anglais stereo" and preference "en", the word "Anglais" normalizes
        // to "en" and matches.
        Iterator wordIterator = WORD_REGEX.findAll(label, 0).iterator();
        while (wordIterator.hasNext()) {
            String group = ((MatchResult) wordIterator.next()).getValue();
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            if (normalizeLanguage(group).equals(normalizedPref)) {
                return true;
            }
        }
        return false;
    }

}
