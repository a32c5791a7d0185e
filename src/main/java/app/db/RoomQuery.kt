package app.db

import androidx.room.RoomSQLiteQuery

/** The name callers give Room's query holder; acquire takes the argument count first. */
object RoomQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
