package p7

/** The minified name of Room's RoomSQLiteQuery as ChannelSearchViewModel calls it: [e] = acquire (arguments swapped). */
object RoomSQLiteQuery {
    fun e(argumentCount: Int, sql: String): androidx.room.RoomSQLiteQuery = androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount)
}
