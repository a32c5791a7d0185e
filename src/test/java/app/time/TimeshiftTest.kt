/*
 * Tests the timeshift helpers: building a catch-up URL with the start time in a chosen zone,
 * choosing that zone from a playlist zone id or a country, and formatting durations in the default
 * locale.
 */
package app.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class TimeshiftTest {
    @Test
    fun buildsCatchupUrlForPastProgramme() {
        // 2025-03-01 19:00 UTC, 20:00 in Paris; the channel's tvg-id carries no usable country.
        val start = 1740855600000L
        // Neither a zone id nor a country code is given, so the default zone applies; "tf1.fr"
        // gives no country, as the last assert below shows.
        val zone = Timeshift.timezoneFor(null, "tf1.fr")
        val url = Timeshift.buildTimeshiftUrl("http://host:8080/", "u", "p", 42, start, 45, zone)
        // The base's trailing slash does not double: the path follows the port with a single
        // slash.
        val expected = "http://host:8080/streaming/timeshift.php?username=u&password=p&stream=42&start=2025-03-01:20-00&duration=45&_t="
        // Only the prefix is pinned; the value after _t= need only be a positive number.
        assertTrue(url, url.startsWith(expected) && url.substring(expected.length).toLong() > 0)
        // The same instant in New York (UTC-5 on 1 March) reads 14:00; the base has no trailing
        // slash.
        val ny = Timeshift.buildTimeshiftUrl("http://h", "u", "p", 1, start, 1, Timeshift.timezoneFor("America/New_York", ""))
        assertTrue(ny, ny.contains("&start=2025-03-01:14-00&duration=1&"))
    }

    @Test
    fun picksZoneFromPlaylistThenCountry() {
        // The playlist's zone id is trimmed and wins over the country.
        assertEquals("America/New_York", Timeshift.timezoneFor(" America/New_York ", "fr"))
        // A misspelt zone id is not taken for GMT: the tvg-id's country decides.
        assertEquals("Europe/London", Timeshift.timezoneFor("Europe/Pariss", "UK."))
        // An empty zone id and an unknown country both fall back to Paris.
        assertEquals("Europe/Paris", Timeshift.timezoneFor("", "zz"))
        assertEquals("Europe/Berlin", CountryTimezones.timezoneForCountry(".DE"))
        // Dots are stripped around a bare code such as ".DE", but a whole tvg-id like "tf1.fr" is
        // not a country code.
        assertNull(CountryTimezones.timezoneForCountry("tf1.fr"))
    }

    @Test
    fun readsDurationsInTheDeviceLanguage() {
        val saved = Locale.getDefault()
        try {
            // The format follows Locale.getDefault(), so the test sets it; the finally restores it
            // for other tests.
            Locale.setDefault(Locale.FRANCE)
            assertEquals("1 h 05", Durations.parseDuration("1H05"))
            assertEquals("2 h 15", Durations.parseDuration("2 hours 15 min"))
            Locale.setDefault(Locale.US)
            // The value is trimmed and read as minutes: 90 gives 1h 30m.
            assertEquals("1h 30m", Durations.parseDuration(" 90 "))
            assertEquals("n/a", Durations.parseDuration("n/a"))
            assertNull(Durations.parseDuration("  "))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
