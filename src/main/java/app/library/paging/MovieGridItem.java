/*
 * Composes one cell of a movie grid for an items scope. From the index it reads the movie out of
 * the shared movies state and works out whether the cell is first or last in its row and whether
 * it sits in the first row. It then picks a highlight modifier and attaches a key handler. It also
 * builds favorite, select and long-click callbacks and finally draws MovieUiKt.MovieCard. Each
 * handler and callback is stored through the composer and rebuilt only when the inputs it captured
 * report a change. Watch progress and favorite state are looked up by the movie's rowId.
 */
package app.library.paging;

import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.WatchProgressEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.movies.ChannelMapper;
import app.playlist.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import w0.p2_2;
import w0.u0_2;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;

public final class MovieGridItem implements Function4 {
    public final p1.x_2 focusBorderModifier;
    public final int focusedIndex;
    public final p1.x_2 firstItemModifier;
    public final p1.x_2 lastItemModifier;
    public final MoviesViewModel onItemClick;
    public final u0_2 selectedIdsState;
    public final u0_2 moviesState;
    public final k7.d0_2 onItemLongClick;
    public final p2_2 columnCountState;
    public final u0_2 selectedIndexState;
    public final p1.x_2 rowModifier;
    public final u0_2 onFocusChanged;
    public final p2_2 watchProgressState;
    public final p2_2 favoriteIdsState;
    public final u0_2 onFavoriteClick;
    public final u0_2 onMoreClick;

    public MovieGridItem(p1.x_2 focusBorderModifier, int focusedIndex, p1.x_2 firstItemModifier, p1.x_2 lastItemModifier, MoviesViewModel moviesViewModel, u0_2 selectedIdsState, u0_2 moviesState, k7.d0_2 onItemLongClick, p2_2 columnCountState, u0_2 selectedIndexState, p1.x_2 rowModifier, u0_2 onFocusChanged, p2_2 watchProgressState, p2_2 favoriteIdsState, u0_2 onFavoriteClick, u0_2 onMoreClick) {
        this.focusBorderModifier = focusBorderModifier;
        this.focusedIndex = focusedIndex;
        this.firstItemModifier = firstItemModifier;
        this.lastItemModifier = lastItemModifier;
        this.onItemClick = moviesViewModel;
        this.selectedIdsState = selectedIdsState;
        this.moviesState = moviesState;
        this.onItemLongClick = onItemLongClick;
        this.columnCountState = columnCountState;
        this.selectedIndexState = selectedIndexState;
        this.rowModifier = rowModifier;
        this.onFocusChanged = onFocusChanged;
        this.watchProgressState = watchProgressState;
        this.favoriteIdsState = favoriteIdsState;
        this.onFavoriteClick = onFavoriteClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        c0.l_2 items = (c0.l_2) scope;
        int index = ((Number) indexArg).intValue();
        w0.p_2 composer = (w0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When neither bit of 48 is set yet, it records 32 if composer.d(index) is true and 16
        // otherwise. This ensures the later tests on bits 112 and 145 see one of the two.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Skip the item when its index did not change and the composer may skip
        if ((changed & 145) == 144 && composer.F()) {
            composer.W();
        } else {
            List movies = (List) this.moviesState.getValue();
            Intrinsics.checkNotNull(movies);
            // The index must be within the current list. A null list fails checkNotNull, and an
            // out-of-range index throws.
            MovieEntity movie = (MovieEntity) movies.get(index);
            p2_2 columnCount = this.columnCountState;
            // The column is the index modulo the column count. For example, with 5 columns, index
            // 7 is column 2, so it is not first in its row, while index 10 is column 0.
            int column = index % MovieUiKt.readDerivedInt(columnCount);
            boolean isLastInRow = true;
            boolean isFirstInRow = column == 0;
            // A cell is last in its row when index+1 is a multiple of the column count or when it
            // is the final movie. For example, with 5 columns and 12 movies, indexes 4, 9 and 11
            // are last, but 7 is not.
            if ((index + 1) % ((Number) columnCount.getValue()).intValue() != 0) {
                List currentMovies = (List) this.moviesState.getValue();
                Intrinsics.checkNotNull(currentMovies);
                if (index != currentMovies.size() - 1) {
                    isLastInRow = false;
                }
            }
            // The first row holds the indexes below the column count. With 5 columns, these are 0
            // to 4.
            boolean isFirstRow = index < ((Number) columnCount.getValue()).intValue();
            composer.c0(-500032882);
            u0_2 selectedIndex = this.selectedIndexState;
            Integer selected = (Integer) selectedIndex.getValue();
            k1.r_2 modifier = Modifier.Companion;
            boolean isSelected = selected != null && index == selected.intValue();
            p1.x_2 rowModifier = this.rowModifier;
            // The selected item wins; otherwise the focused index, or the first item when nothing is focused
            if (isSelected) {
                modifier = p1.d_2.k(modifier, this.focusBorderModifier);
            } else if (index == this.focusedIndex) {
                modifier = p1.d_2.k(modifier, this.firstItemModifier);
            } else if (index == 0 && this.focusedIndex < 0) {
                modifier = p1.d_2.k(modifier, this.lastItemModifier);
            }
            composer.c0(-974742950);
            boolean firstInRowChanged = composer.g(isFirstInRow);
            p1.x_2 ownerNodeState = rowModifier;
            // The key handler captures these position flags and the row modifier. Any change among
            // them, the index or moviesState therefore forces a new handler.
            boolean keysChanged = firstInRowChanged | composer.f(ownerNodeState) | composer.g(isLastInRow) | composer.g(isFirstRow);
            int indexChanged = changed & 112;
            boolean keyHandlerChanged = keysChanged | (indexChanged == 32) | composer.f(this.moviesState);
            Object keyHandler = composer.Q();
            // The handler is rebuilt when any tested input changed or when the value read back is
            // w0.l_2.a. Otherwise the earlier KeyEventHandler object is reused.
            if (keyHandlerChanged || keyHandler == w0.l_2.a) {
                u0_2 focusChanged = this.onFocusChanged;
                p2_2 columns = this.columnCountState;
                // The handler receives the position flags, the index, the focus callback, the
                // column count, the movies and the selected index, which together give it what it
                // needs for grid navigation. The final 0 selects its variant.
                KeyEventHandler keyEventHandler = new KeyEventHandler(isFirstInRow, ownerNodeState, isLastInRow, isFirstRow, index, focusChanged, columns, this.moviesState, selectedIndex, 0);
                composer.n0(keyEventHandler);
                keyHandler = keyEventHandler;
            }
            Function1 onKey = (Function1) keyHandler;
            composer.p(false);
            k1.r_2 itemModifier = c2.c_2.e(modifier, onKey);
            composer.p(false);
            // A movie with no progress entry gets null here. It then shows a fraction of 0 and is
            // not watched.
            WatchProgressEntity progress = (WatchProgressEntity) ((Map) this.watchProgressState.getValue()).get(movie.rowId);
            float progressFraction = 0.0f;
            // The durationMs > 0 guard avoids dividing by zero. The ratio is passed with bounds 0
            // and 1; for example, 30000 ms of a 120000 ms film gives 0.25.
            if (progress != null && progress.durationMs > 0) {
                progressFraction = y4.g_2.z((float) progress.positionMs / progress.durationMs, 0.0f, 1.0f);
            }
            boolean watched = progress != null && progress.watched;
            String posterUrl = movie.posterUrl;
            String subtitle = ChannelMapper.subtitle(movie);
            String title = movie.rawName;
            boolean rawNameBlank = StringsKt.isBlank(title);
            String name = movie.name;
            // A blank rawName, meaning empty or whitespace only, falls back to the movie's name
            // for the title.
            if (rawNameBlank) {
                title = name;
            }
            Integer year = movie.year;
            String quality = movie.quality;
            // The movie counts as a favorite when its rowId is in the current favorite id set.
            boolean isFavorite = ((Set) this.favoriteIdsState.getValue()).contains(movie.rowId);
            composer.c0(-499940666);
            MoviesViewModel occurred = this.onItemClick;
            boolean favoriteChanged = composer.h(occurred) | composer.f(movie);
            Object favoriteAction = composer.Q();
            if (favoriteChanged || favoriteAction == w0.l_2.a) {
                // The favorite callback captures the view model, the movie and onFavoriteClick
                // under code 8. It is rebuilt when the view model or the movie changes.
                favoriteAction = new ActionDispatcher(occurred, movie, this.onFavoriteClick, 8);
                composer.n0(favoriteAction);
            }
            Function0 onFavorite = (Function0) favoriteAction;
            composer.p(false);
            composer.c0(-499928141);
            // Unlike the other callbacks, the select action captures the index too. Bit 32 in
            // indexChanged therefore also forces a rebuild.
            boolean selectChanged = (indexChanged == 32) | composer.h(occurred) | composer.f(movie) | composer.f(this.selectedIdsState) | composer.f(this.moviesState);
            Object selectAction = composer.Q();
            if (selectChanged || selectAction == w0.l_2.a) {
                selectAction = new ItemSelectAction(occurred, movie, index, this.onMoreClick, this.selectedIdsState, this.moviesState, 0);
                composer.n0(selectAction);
            }
            Function0 onSelect = (Function0) selectAction;
            composer.p(false);
            composer.c0(-499919299);
            boolean longClickChanged = composer.h(occurred) | composer.f(movie) | composer.h(this.onItemLongClick);
            Object longClickAction = composer.Q();
            if (longClickChanged || longClickAction == w0.l_2.a) {
                // The long-click callback reuses ActionDispatcher with code 9 and onItemLongClick.
                // Its inputs are the view model, the movie and that callback.
                longClickAction = new ActionDispatcher(occurred, movie, this.onItemLongClick, 9);
                composer.n0(longClickAction);
            }
            Function0 onLongClick = (Function0) longClickAction;
            composer.p(false);
            MovieUiKt.MovieCard(posterUrl, subtitle, title, year, quality, null, null, false, itemModifier, progressFraction, watched, isFavorite, onFavorite, null, onSelect, onLongClick, composer, 0, 0, 8416);
        }
        return Unit.INSTANCE;
    }
}
