package ae.a_2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

// The minifier's CoroutinesRoom calls as Kotlin callers name them (ae.a_2.T / ae.a_2.Z).

/** CoroutinesRoom.createFlow outside a transaction. */
fun <R> T(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
    CoroutinesRoom.createFlow(db, false, tables, callable)

/** CoroutinesRoom.execute outside a transaction. */
suspend fun <R> Z(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
    CoroutinesRoom.execute(db, false, signal, callable)
