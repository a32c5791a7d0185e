package app.epg

/** The guide's channel filter (the chips): every channel (AllCategory), the favourites (FavoritesFilter) or one group (Category). */
abstract class EpgFilter
