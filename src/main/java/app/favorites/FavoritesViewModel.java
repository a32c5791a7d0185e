package app.favorites;

import androidx.lifecycle.ViewModel;

import app.prefs.AppPreferences;

/**
 * ServiceProvider case 1. Written with its constructor only (the component's argument) until the
 * screen that reads it is built.
 */
public final class FavoritesViewModel extends ViewModel {
    public final AppPreferences userPreferences;

    public FavoritesViewModel(AppPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }
}
