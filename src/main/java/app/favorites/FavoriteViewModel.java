/*
 * Holds the dependencies the favourites screen will read, as public final fields that the
 * constructor sets once from the component's arguments. It has no methods and no state beyond
 * these references, so no call order matters.
 */
package app.favorites;

import androidx.lifecycle.ViewModel;

import app.epg2.FavoriteRepository;
import app.epg2.WatchProgressRepository;
import app.movies.CategoryDao;
import app.movies.MovieDao;
import app.movies.SeriesDao;
import app.prefs.AppPreferences;
import app.youtube.YoutubeIdParser;

/**
 * The favourites screen's ViewModel (AppHelpers.FavoritesScreen; ServiceProvider case 8). Written
 * with its constructor only (the component's arguments) until that screen is built.
 */
public final class FavoriteViewModel extends ViewModel {
    /**
     * Each field is public and final, so its reference is fixed at construction and read directly
     * by the screen; none is checked for null here.
     */
    public final FavoriteRepository favoriteRepository;
    public final MovieDao movieDao;
    public final SeriesDao seriesDao;
    public final CategoryDao channelDao;
    public final WatchProgressRepository watchProgressRepository;
    public final AppPreferences userPreferences;
    public final YoutubeIdParser trailerResolver;

    /**
     * Assigns each argument to the field of the same name, one to one. A new dependency needs both
     * a field and a parameter, and the component that builds this ViewModel must supply it.
     */
    public FavoriteViewModel(FavoriteRepository favoriteRepository, MovieDao movieDao, SeriesDao seriesDao, CategoryDao channelDao, WatchProgressRepository watchProgressRepository, AppPreferences userPreferences, YoutubeIdParser trailerResolver) {
        this.favoriteRepository = favoriteRepository;
        this.movieDao = movieDao;
        this.seriesDao = seriesDao;
        this.channelDao = channelDao;
        this.watchProgressRepository = watchProgressRepository;
        this.userPreferences = userPreferences;
        this.trailerResolver = trailerResolver;
    }
}
