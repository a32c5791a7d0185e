package app.ui2

/**
 * Sort orders of the movie and series grids (written from their callers). The order of the
 * constants is the one their ordinals are read in: the sort labels (default, alpha, rating, year,
 * date added) and the movie queries by ordinal.
 */
enum class SeriesSortOrder {
    DEFAULT,
    NAME_ASC,
    RATING,
    YEAR_DESC,
    ADDED_DESC,
}
