/*
 * Builds a timeshift streaming URL and picks the time zone its start time is written in.
 * timezoneFor returns a zone ID that suits the timezone argument of buildTimeshiftUrl.
 */
package app.time;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class Timeshift {

    public static String buildTimeshiftUrl(String serverUrl, String username, String password, int streamId, long startMs, int durationMinutes, String timezone) {
        // The current time is appended as _t, so two calls with the same arguments give different
        // URLs.
        long ts = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // Trailing slashes are stripped so the base joins the path with a single slash.
        String base = StringsKt.trimEnd(serverUrl, '/');
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        // An unknown ID makes TimeZone fall back to GMT. A 20:30 start in the chosen zone appears
        // with the time part "20-30".
        fmt.setTimeZone(TimeZone.getTimeZone(timezone));
        String dateStr = fmt.format(new Date(startMs));
        return base + "/streaming/timeshift.php?username=" + Uri.encode(username) + "&password=" + Uri.encode(password) + "&stream=" + streamId + "&start=" + dateStr + "&duration=" + durationMinutes + "&_t=" + ts;
    }

    // Uses the playlist time zone if it is a valid ID, else the country suffix of the tvg-id.
    public static String timezoneFor(String playlistTimezone, String tvgId) {
        Intrinsics.checkNotNullParameter(tvgId, "tvgId");
        String tz = playlistTimezone != null ? StringsKt.trim((CharSequence) playlistTimezone).toString() : null;
        if (tz == null) tz = "";
        // getTimeZone returns GMT for unknown IDs, so comparing its ID to the input accepts
        // "Europe/Paris" but rejects "Paris".
        if (tz.length() > 0 && Intrinsics.areEqual(TimeZone.getTimeZone(tz).getID(), tz)) {
            return tz;
        }
        // Same normalization as CountryTimezones.timezoneForCountry.
        String countryCode = tvgId.replace(".", "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(countryCode, "toLowerCase(...)");
        if (countryCode.length() != 2) countryCode = null;
        if (countryCode != null) {
            String fromCountry = CountryTimezones.countryZones.get(countryCode);
            if (fromCountry != null) {
                return fromCountry;
            }
        }
        // Used when the playlist zone is missing or invalid and the tvgId does not reduce to a
        // known two-letter key.
        return "Europe/Paris";
    }
}
