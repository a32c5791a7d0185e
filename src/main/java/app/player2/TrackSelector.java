package app.player2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ld.f0_2;
import ld.h0_2;

public abstract class TrackSelector {
    // Two-letter language codes mapped to their three-letter equivalents
    public static final Object THREE_LETTER_CODES = f0_2.j0(new kd.j_2("fr", "fra"), new kd.j_2("en", "eng"), new kd.j_2("es", "spa"), new kd.j_2("de", "deu"), new kd.j_2("it", "ita"), new kd.j_2("pt", "por"), new kd.j_2("nl", "nld"), new kd.j_2("ja", "jpn"), new kd.j_2("zh", "zho"), new kd.j_2("ar", "ara"), new kd.j_2("ru", "rus"));
    /**
     * Keys are lowercase because normalizeLanguage lowercases before lookup. Several spellings,
     * with and without accents, map to the same two-letter code.
     */
    public static final Object LANGUAGE_MAP = f0_2.j0(new kd.j_2("fra", "fr"), new kd.j_2("fre", "fr"), new kd.j_2("eng", "en"), new kd.j_2("spa", "es"), new kd.j_2("deu", "de"), new kd.j_2("ger", "de"), new kd.j_2("ita", "it"), new kd.j_2("por", "pt"), new kd.j_2("nld", "nl"), new kd.j_2("dut", "nl"), new kd.j_2("jpn", "ja"), new kd.j_2("zho", "zh"), new kd.j_2("chi", "zh"), new kd.j_2("ara", "ar"), new kd.j_2("rus", "ru"), new kd.j_2("french", "fr"), new kd.j_2("english", "en"), new kd.j_2("spanish", "es"), new kd.j_2("german", "de"), new kd.j_2("italian", "it"), new kd.j_2("portuguese", "pt"), new kd.j_2("dutch", "nl"), new kd.j_2("japanese", "ja"), new kd.j_2("chinese", "zh"), new kd.j_2("mandarin", "zh"), new kd.j_2("arabic", "ar"), new kd.j_2("russian", "ru"), new kd.j_2("francais", "fr"), new kd.j_2("français", "fr"), new kd.j_2("anglais", "en"), new kd.j_2("espagnol", "es"), new kd.j_2("allemand", "de"), new kd.j_2("italien", "it"), new kd.j_2("portugais", "pt"), new kd.j_2("néerlandais", "nl"), new kd.j_2("neerlandais", "nl"), new kd.j_2("japonais", "ja"), new kd.j_2("chinois", "zh"), new kd.j_2("arabe", "ar"), new kd.j_2("russe", "ru"), new kd.j_2("frances", "fr"), new kd.j_2("francés", "fr"), new kd.j_2("ingles", "en"), new kd.j_2("inglés", "en"), new kd.j_2("español", "es"), new kd.j_2("espanol", "es"), new kd.j_2("alemán", "de"), new kd.j_2("aleman", "de"), new kd.j_2("italiano", "it"), new kd.j_2("portugués", "pt"), new kd.j_2("portugues", "pt"), new kd.j_2("japonés", "ja"), new kd.j_2("japones", "ja"), new kd.j_2("chino", "zh"), new kd.j_2("árabe", "ar"), new kd.j_2("arabe", "ar"), new kd.j_2("ruso", "ru"));
    /**
     * Captures a bracketed run of two or more letters, accented Latin letters included. For
     * example "[English]" captures "English".
     */
    public static final kd.d_2 BRACKET_TAG_REGEX = new kd.d_2("\\[([a-zA-Zà-ÿÀ-Ÿ]{2,})\\]");
    /**
     * Requires at least three letters, so two-letter fragments in a label never count as words.
     */
    public static final kd.d_2 WORD_REGEX = new kd.d_2("[a-zA-Zà-ÿÀ-Ÿ]{3,}");

    /**
     * Lowercases with Locale.ROOT so results do not depend on the device locale. Unknown tokens
     * come back lowercased, never null: "ENG" gives "en", "Klingon" gives "klingon".
     */
    public static final String normalizeLanguage(String token) {
        yd.k_2.f(token, "token");
        String rawLower = token.toLowerCase(Locale.ROOT);
        yd.k_2.e(rawLower, "toLowerCase(...)");
        String contract = (String) ((Map) LANGUAGE_MAP).get(rawLower);
        return contract == null ? rawLower : contract;
    }

    /**
     * Preference order wins over list order: the first preference with any matching track decides.
     * Null preferences are skipped. An empty list or no match gives null.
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
                if (language != null && !pg.h_2.t0(language)) {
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

    /**
     * Checks run from strict to loose: the language field, then the label, then bracketed tags,
     * then plain words.
     */
    public static final boolean matchesLanguage(TrackInfo track, String pref) {
        yd.k_2.f(track, "track");
        String label = track.label;
        yd.k_2.f(pref, "pref");
        String language = track.language;
        if (language != null && !pg.h_2.t0(language)) {
            Locale locale = Locale.ROOT;
            String lowerCase = pg.h_2.I0(language, '-').toLowerCase(locale);
            yd.k_2.e(lowerCase, "toLowerCase(...)");
            String lowerCase2 = pg.h_2.I0(pref, '-').toLowerCase(locale);
            yd.k_2.e(lowerCase2, "toLowerCase(...)");
            if (lowerCase.equals(lowerCase2)) {
                return true;
            }
            Object codes = THREE_LETTER_CODES;
            // Looks up THREE_LETTER_CODES in both directions, so language "en" matches pref "eng"
            // and the reverse.
            if (yd.k_2.a(((Map) codes).get(lowerCase), lowerCase2) || yd.k_2.a(((Map) codes).get(lowerCase2), lowerCase)) {
                return true;
            }
        }
        if (pg.o_2.b0(label, pref, true)) {
            return true;
        }
        String normalizedPref = normalizeLanguage(pref);
        og.h_2 tagMatches = kd.d_2.c(BRACKET_TAG_REGEX, label);
        c1.c_2 tagIterator = new c1.c_2(tagMatches);
        while (tagIterator.hasNext()) {
            // Both sides are normalized, so the label "Audio [French]" matches the pref "fra"
            // through "fr".
            if (normalizeLanguage((String) ((h0_2) ((pg.e_2) tagIterator.next()).a()).get(1)).equals(normalizedPref)) {
                return true;
            }
        }
        int length = normalizedPref.length();
        // Only a pref normalizing to two or three characters, or to a known code, reaches the word
        // scan. "Klingon" returns false here.
        if ((2 > length || length >= 4) && !((Map) LANGUAGE_MAP).containsValue(normalizedPref)) {
            return false;
        }
        // "English Stereo" with pref "en" matches because "english" normalizes to "en".
        c1.c_2 wordIterator = new c1.c_2(kd.d_2.c(WORD_REGEX, label));
        while (wordIterator.hasNext()) {
            String group = ((pg.e_2) wordIterator.next()).a.group();
            yd.k_2.e(group, "group(...)");
            if (normalizeLanguage(group).equals(normalizedPref)) {
                return true;
            }
        }
        return false;
    }

}
