/*
 * Tests TitleResolver, which splits a provider's raw title into title, language tag, quality, year
 * and, for series only, season, episode and episode name.
 */
package app.xtream

import app.parser.ContentType
import org.junit.Assert.assertEquals
import org.junit.Test

class TitleResolverTest {
    private val resolver = TitleResolver()

    @Test
    fun splitsProviderNames() {
        // The "FR - " prefix becomes the language, (2021) the year, and 4K the UHD_4K kind.
        assertEquals(
            ResolvedMovie("Dune", "FR", StreamKind.UHD_4K, 2021, null, null, null),
            resolver.resolve("FR - Dune (2021) 4K", ContentType.MOVIE),
        )
        // A tag in pipes is read like a prefix, and S02E05 - Halloween gives season 2, episode 5
        // and its name.
        assertEquals(
            ResolvedMovie("The Office", "VOSTFR", StreamKind.FHD, null, 2, 5, "Halloween"),
            resolver.resolve("|VOSTFR| The Office FHD S02E05 - Halloween", ContentType.SERIES),
        )
        // A leading year is part of the title; episode marks count only for series.
        assertEquals(
            ResolvedMovie("2001 : A Space Odyssey S01E02", null, null, 1968, null, null, null),
            resolver.resolve("2001 : A Space Odyssey S01E02 [1968]", ContentType.MOVIE),
        )
        // A quality word standing alone stays the title once trimmed.
        assertEquals("HD", resolver.resolve(" HD ", ContentType.CHANNEL).title)
    }
}
