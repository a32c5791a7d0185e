package app.library.paging

import app.movies.MovieDao

/** The movie library's owner as the movie pagers read it (written from them): its movie DAO. */
interface LibraryDatabase {
    val movieDao: MovieDao
}
