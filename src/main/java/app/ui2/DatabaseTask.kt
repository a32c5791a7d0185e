/*
 * Two overloads run steps in order: one calls source, waits delayMillis, then calls items; the
 * other passes two callables built from the importer's seriesDao to a_2.a0, one after the other.
 */
package app.ui2

import ae.a_2
import app.epg2.PlaylistImporter
import app.movies.DaoCallable
import app.movies.LongArgWriteCallable
import com.dalridor.data.local.AppDatabase_Impl
import kotlinx.coroutines.delay

suspend fun databaseTask(source: () -> Unit, delayMillis: Long, items: () -> Unit) {
    source()
    delay(delayMillis)
    items()
}

suspend fun databaseTask(importer: PlaylistImporter, delayMillis: Long, items: List<*>) {
    val holder = importer.seriesDao
    // The cast throws ClassCastException when holder.database is not an AppDatabase_Impl.
    a_2.a0(
        holder.database as AppDatabase_Impl,
        LongArgWriteCallable(holder, delayMillis, 1),
    )
    a_2.a0(holder.database as AppDatabase_Impl, DaoCallable(holder, 1, items))
}
