package app.room

/** The movie DAO's Room implementation under the name its callers give it. */
typealias MovieDaoImpl = app.playback.DatabaseHolder
