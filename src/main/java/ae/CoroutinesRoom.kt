package ae

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** The minified name of Room's CoroutinesRoom as ChannelSearchViewModel calls it: [Z] = execute outside a transaction. */
object CoroutinesRoom {
    suspend fun <R> Z(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        androidx.room.CoroutinesRoom.execute(db, false, signal, callable)
}
