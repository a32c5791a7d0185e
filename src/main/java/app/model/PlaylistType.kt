package app.model

/** Stored by name in playlists.type. */
enum class PlaylistType { M3U, XTREAM }
