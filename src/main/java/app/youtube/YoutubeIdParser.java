/*
 * Extracts an 11-character video id from pasted text. parseVideoId trims the input and cuts a
 * candidate out of a watch?v=, youtu.be/ or /embed/ link, or takes the whole text. It accepts the
 * candidate only if isVideoId approves its length and characters.
 */
package app.youtube;

import kotlin.text.StringsKt;

public final class YoutubeIdParser {

    /**
     * Estrae il videoId YouTube (11 caratteri: [A-Za-z0-9_-]) da un input.
     * Riconosce:
     *   - puro id (`dQw4w9WgXcQ`)
     *   - `watch?v=ID`
     *   - `youtu.be/ID` (eventualmente seguito da `?...`)
     *   - `youtube.com/embed/ID`
     * Restituisce null se nessun ID valido.
     */
    public static String parseVideoId(String input) {
        String s;
        // Null input and all-whitespace input both end up as the empty string and return null.
        if (input == null) {
            s = null;
        } else {
            s = StringsKt.trim(input).toString();
        }
        if (s == null) {
            s = "";
        }
        if (s.length() == 0) {
            return null;
        }
        String candidate;
        String after;
        String candidate2;
        // The checks run in this order, so text containing watch?v= takes this branch even if it
        // also contains youtu.be/. This branch cuts only at the first ampersand, not at a question
        // mark.
        if (StringsKt.contains(s, "watch?v=", true)) {
            after = StringsKt.substringAfter(s, "watch?v=", s);
            candidate = StringsKt.substringBefore(after, '&', after);
        } else if (StringsKt.contains(s, "youtu.be/", true)) {
            candidate = StringsKt.substringAfter(s, "youtu.be/", s);
            // Example: youtu.be/dQw4w9WgXcQ?t=5 gives dQw4w9WgXcQ?t=5 after the prefix, then
            // dQw4w9WgXcQ before the question mark, which passes isVideoId.
            candidate2 = StringsKt.substringBefore(candidate, '?', candidate);
            candidate = StringsKt.substringBefore(candidate2, '&', candidate2);
        } else if (StringsKt.contains(s, "/embed/", true)) {
            candidate = StringsKt.substringAfter(s, "/embed/", s);
            candidate2 = StringsKt.substringBefore(candidate, '?', candidate);
            candidate = StringsKt.substringBefore(candidate2, '&', candidate2);
        } else {
            candidate = s;
        }
        return isVideoId(candidate) ? candidate : null;
    }

    /**
     * Throws on null. Only A-Z, a-z, 0-9, underscore and hyphen are accepted.
     */
    public static boolean isVideoId(String s) {
        // Exactly 11 characters; a candidate with anything left after the id, such as a path
        // segment, fails here.
        if (s.length() != 11) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only ASCII ranges are tested, so accented or other non-ASCII letters are rejected.
            if (!((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))
                    && c != '_' && c != '-') {
                return false;
            }
        }
        return true;
    }
}
