/*
 * Tests SeriesViewModel's series orders on rows inserted directly into the series DAO under a new
 * M3U playlist. The first test walks paged windows one row at a time by name and by date added, in
 * both directions, and checks that ties keep every row exactly once. The second test checks the
 * rating order, which prefers imdbRating and compares values numerically. It also checks the
 * category list, including the entry for series with an empty group, and that the shown list keeps
 * its positions while rows change.
 */
package app.series

import app.model.ImportRequest
import app.model.PlaylistType
import app.paging.PagedWindow
import app.ui2.CategoryEntry
import app.ui2.SeriesSortOrder
import com.dalridor.AppGraph
import com.dalridor.data.local.entity.SeriesEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The series orders: keyset pages over ties, the rating fallback and the entry for series without a category. */
@RunWith(RobolectricTestRunner::class)
class SeriesOrderTest {
    /**
     * The lazy delegate builds the view model on first use, which is also when FlowAwait first
     * asks for it.
     */
    private val vm by lazy {
        SeriesViewModel(AppGraph.importer, AppGraph.seriesLookup, AppGraph.seriesDao, AppGraph.favorites, AppGraph.prefs,
            AppGraph.youtube, AppGraph.importProgress)
    }

    /**
     * Each Triple is name, group and addedAt. seriesId is the index plus 1. rating(i) supplies the
     * rating as its first value and imdbRating as its second. The function returns the new
     * playlist's id.
     */
    private fun playlist(vararg series: Triple<String, String, Long?>, rating: (Int) -> Pair<String?, String?> = { null to null }) = runBlocking {
        val id = AppGraph.importer.insertPlaylist(ImportRequest("P", "http://localhost/p.m3u", "", "", PlaylistType.M3U), false)
        AppGraph.seriesDao.insertAll(series.mapIndexed { i, (name, group, addedAt) ->
            SeriesEntity(0, i + 1, name, name, null, "", "", group, 0, null, null, rating(i).first, null, null, null, null, 1, 1,
                imdbRating = rating(i).second, addedAt = addedAt, playlistId = id)
        })
        id
    }

    @get:Rule val flows = com.dalridor.FlowAwait { vm }

    /**
     * Waits until visibleSeries is non-null and returns the names in the order shown.
     */
    private fun shown(): List<String> = (flows.await(vm.visibleSeries) { it != null }!! as List<*>).map { (it as SeriesEntity).name }

    @Test
    fun keysetPagesKeepEveryTieOnceBothWays() = runBlocking {
        // Names that differ only in case give ties in the name order.
        val names = listOf("beta", "Alpha", "BETA", "gamma", "Beta", "alpha", "delta", "Gamma")
        // Index i gives null when i % 3 == 0 (0, 3, 6), otherwise 100 * (i % 2). So i = 1, 5, 7
        // get 100 and i = 2, 4 get 0, which gives ties in the date-added order.
        val id = playlist(*names.mapIndexed { i, n -> Triple(n, "S", if (i % 3 == 0) null else 100L * (i % 2)) }.toTypedArray())
        val rows = AppGraph.seriesDao.findSeriesIdsByPlaylist(id).map { AppGraph.seriesDao.findSeriesById(it.id)!! }
        // Name ties are broken by id, ignoring case. For example, "beta", "BETA" and "Beta" keep
        // their insertion order.
        val byName = rows.sortedWith(compareBy<SeriesEntity, String>(String.CASE_INSENSITIVE_ORDER) { it.name }.thenBy { it.id })
        // A null addedAt sorts as -1, after 0. Ties are broken by id, newest first.
        val byAdded = rows.sortedWith(compareByDescending<SeriesEntity> { it.addedAt ?: -1L }.thenByDescending { it.id })
        suspend fun walk(window: PagedWindow<*>, sort: SeriesSortOrder, expected: List<SeriesEntity>) {
            window.refresh()
            // Refresh plus 7 loads reach all 8 rows, but the window keeps only 6.
            repeat(7) { window.loadNext() }
            // One-row pages, six kept: the first two were dropped on the way.
            assertEquals(expected.drop(2).map { it.id }, vm.applySort(window.state.value, id, sort).map { it.id })
            // Two steps back bring back the first two rows and drop the last two, so the window
            // holds the first six.
            window.loadPrevious()
            window.loadPrevious()
            assertEquals(expected.take(6).map { it.id }, vm.applySort(window.state.value, id, sort).map { it.id })
        }
        walk(PagedWindow(1, SeriesNamePager(vm, id, 0), SeriesNamePager(vm, id, 1)), SeriesSortOrder.NAME_ASC, byName)
        walk(PagedWindow(1, SeriesAddedAtPager(vm, id, 0), SeriesAddedAtPager(vm, id, 1)), SeriesSortOrder.ADDED_DESC, byAdded)
        // The screen's whole list: one page, newest first, undated last.
        vm.selectedId.value = SeriesSortOrder.ADDED_DESC
        assertEquals(byAdded.map { it.name }, shown())
    }

    @Test
    fun ratingPrefersImdbThenRatingNumericallyAndUncategorisedHaveTheirEntry() = runBlocking {
        // Pairs are (rating, imdbRating). A gives 7, because its imdb value is empty. B gives 9,
        // because an imdb value of 0 falls back to the rating. C gives 10. D has no rating. E
        // gives 9. F has none. C is first because 10 is compared as a number, not as text against
        // "9".
        val ratings = listOf("7" to "", "9" to "0", "5" to "10", null to null, "8" to "9", "" to "0")
        playlist(Triple("A", "S", null), Triple("B", "S", null), Triple("C", "S", null), Triple("D", "S", null),
            Triple("E", "S", null), Triple("F", "S", null), Triple("Sans", "", null)) { i -> ratings.getOrElse(i) { null to null } }
        assertEquals(listOf(CategoryEntry("S", 6), CategoryEntry("Sans catégorie", 1)), flows.await(vm.seriesFlow) { it != null && (it as List<*>).size == 2 })
        // Setting the query to a category name restricts the list to that category, as the results
        // show.
        vm.searchQuery.value = "S"
        vm.selectedId.value = SeriesSortOrder.RATING
        // C (imdb 10), B (rating 9: imdb '0'), E (imdb 9), A (rating 7: imdb ''), then D and F unrated by name.
        assertEquals(listOf("C", "B", "E", "A", "D", "F"), shown())
        // While shown, the list keeps its positions: a changed rating stays in place, a new series comes last.
        val c = (vm.visibleSeries.value as List<*>).first() as SeriesEntity
        // C's rating drops to 1 and G is inserted with 9.5, yet the expected order is unchanged
        // with G appended.
        AppGraph.seriesDao.updateSeries(c.copy(imdbRating = "1"))
        AppGraph.seriesDao.insertAll(listOf(c.copy(id = 0, seriesId = 99, name = "G", imdbRating = "9.5")))
        flows.await(vm.visibleSeries) { (it as List<*>).size == 7 }
        assertEquals(listOf("C", "B", "E", "A", "D", "F", "G"), shown())
        vm.searchQuery.value = "Sans catégorie"
        flows.await(vm.visibleSeries) { (it as List<*>?)?.size == 1 }
        assertEquals(listOf("Sans"), shown())
    }
}
