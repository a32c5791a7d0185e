/*
 * Builds lower-case, accent-free text by joining up to four optional strings. joinWithDefaults
 * clears arguments by bitmask and delegates to joinNonBlank. joinNonBlank drops null and blank
 * parts, joins the rest with single spaces and passes the result through stripAccents.
 */
package app.time;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextNormalizer {

    public static final Regex diacriticsPattern = new Regex(
            "\\p{M}+");

    /**
     * Bit 2 nulls s2 and bit 4 nulls s3, and the fourth part is always null. So i = 6 keeps only
     * s.
     */
    public static String joinWithDefaults(String s, String s2, String s3, int i) {
        if ((i & 2) != 0) {
            s2 = null;
        }
        if ((i & 4) != 0) {
            s3 = null;
        }
        return joinNonBlank(s, s2, s3, null);
    }

    public static final String joinNonBlank(String s, String s2, String s3, String s4) {
        Iterable<String> values = ArraysKt.asIterable(new String[]{s, s2, s3, s4});
        List<String> nonNull = new ArrayList<>();
        for (String it : values) {
            if (it != null && !StringsKt.isBlank(it)) {
                nonNull.add(it);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never added. ("Café", null, "
        // ", "Noir") gives "cafe noir".
        return stripAccents(CollectionsKt.joinToString(nonNull, " ", "", "", -1, "...", null));
    }

    // Decomposes accented characters, drops the combining marks and lower-cases the result.
    public static final String stripAccents(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String normalized = Normalizer.normalize(str, Normalizer.Form.NFD);
        Intrinsics.checkNotNull(normalized);
        String replaced = diacriticsPattern.toPattern().matcher(normalized).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        String lowerCase = replaced.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
