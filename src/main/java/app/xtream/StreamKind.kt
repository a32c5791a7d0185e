package app.xtream

/** Picture quality read from a title; stored by name (MovieCard shows UHD_4K as "4K"). */
enum class StreamKind { SD, HD, FHD, UHD_4K }
