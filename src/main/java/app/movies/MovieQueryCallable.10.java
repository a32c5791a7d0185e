package app.movies;

import java.util.concurrent.Callable;
import app.billing.RoomQuery;

/**
 * Overriding finalize, which the platform deprecates, is why the deprecation warning is
 * suppressed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieQueryCallable implements Callable {
    // For a listed case, a null query makes finalize throw NullPointerException, which the
    // finalizer thread ignores.
    public final RoomQuery query;
    public final int caseIndex;

    // Only some cases release the held query when collected.
    @SuppressWarnings("deprecation")
    @Override
    public void finalize() throws Throwable {
        // Each listed case returns right after reading, so super.finalize() runs only for unlisted
        // indexes such as 2, 3, 11, 16 to 27, negatives and anything above 29.
        switch (caseIndex) {
            case 0: {
                query.readMovieEntityList();
                return;
            }
            case 1: {
                query.readMovieEntityList();
                return;
            }
            case 4: {
                query.readMovieEntityList();
                return;
            }
            case 5: {
                query.readMovieEntityList();
                return;
            }
            case 6: {
                query.readMovieEntityList();
                return;
            }
            case 7: {
                query.readMovieEntityList();
                return;
            }
            case 8: {
                query.readMovieEntityList();
                return;
            }
            case 9: {
                query.readMovieEntityList();
                return;
            }
            case 10: {
                query.readMovieEntityList();
                return;
            }
            case 12: {
                query.readMovieEntityList();
                return;
            }
            case 13: {
                query.readMovieEntityList();
                return;
            }
            case 14: {
                query.readMovieEntityList();
                return;
            }
            case 15: {
                query.readMovieEntityList();
                return;
            }
            case 28: {
                query.readMovieEntityList();
                return;
            }
            case 29: {
                query.readMovieEntityList();
                return;
            }
            // ...else execute Object.finalize().
            default: {
                super.finalize();
                return;
            }
        }
    }

}
