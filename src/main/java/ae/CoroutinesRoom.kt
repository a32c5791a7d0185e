package ae

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's CoroutinesRoom under the name ChannelSearchViewModel calls it by: [Z] = ae.a_2.Z (execute outside a transaction). */
object CoroutinesRoom {
    suspend fun <R> Z(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R = ae.a_2.Z(db, signal, callable)
}
