package p7

import androidx.room.RoomSQLiteQuery

/** The minifier's name of Room's query holder, called statically: e(n, sql) = acquire(sql, n). */
object o_2 {
    @JvmStatic
    fun e(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
