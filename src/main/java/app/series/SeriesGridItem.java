/*
 * Renders one series card in the grid for a given index. It reads the entity at that index and
 * works out whether the cell sits on the first row or at either end of a row. From that it picks a
 * focus modifier and a key handler. The key handler, the trailer callback, the select callback and
 * the open callback are each kept through the composer and rebuilt only when their inputs change.
 * The results, together with the title, year, quality and favorite flag, go to
 * MovieUiKt.MovieCard.
 */
package app.series;

import com.dalridor.data.local.entity.SeriesEntity;

import app.imagecache.AppHelpersKt;

import java.util.List;
import java.util.Set;

import k1.r_2;

import k7.d0_2;

import app.library.paging.ItemSelectAction;
import app.library.paging.KeyEventHandler;
import app.library.paging.MovieUiKt;

import p1.x_2;

import app.playlist.ActionDispatcher;

import w0.p2_2;
import w0.u0_2;

import xd.p_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class SeriesGridItem implements p_2 {
    public final x_2 selectedFilter;
    public final int focusIndex;
    public final x_2 focusFilter;
    public final x_2 firstFilter;
    public final SeriesViewModel viewModel;
    public final u0_2 pressedState;
    public final u0_2 seriesList;
    public final d0_2 playlistActions;
    public final p2_2 columnCount;
    public final u0_2 focusedIndex;
    public final x_2 focusedFilter;
    public final u0_2 selectedState;
    public final p2_2 favoriteIds;
    public final u0_2 trailerState;
    public final u0_2 hoverState;

    public SeriesGridItem(x_2 selectedFilter, int focusIndex, x_2 focusFilter, x_2 firstFilter,
            SeriesViewModel viewModel, u0_2 pressedState, u0_2 seriesList, d0_2 playlistActions, p2_2 columnCount,
            u0_2 focusedIndex, x_2 focusedFilter, u0_2 selectedState, p2_2 favoriteIds, u0_2 trailerState,
            u0_2 hoverState) {
        this.selectedFilter = selectedFilter;
        this.focusIndex = focusIndex;
        this.focusFilter = focusFilter;
        this.firstFilter = firstFilter;
        this.viewModel = viewModel;
        this.pressedState = pressedState;
        this.seriesList = seriesList;
        this.playlistActions = playlistActions;
        this.columnCount = columnCount;
        this.focusedIndex = focusedIndex;
        this.focusedFilter = focusedFilter;
        this.selectedState = selectedState;
        this.favoriteIds = favoriteIds;
        this.trailerState = trailerState;
        this.hoverState = hoverState;
    }

    /**
     * scope is unused. indexArg is the item index, and changedArg carries the caller's change bits
     * for the arguments.
     */
    @Override
    public final Object l(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int intValue = ((Number) indexArg).intValue();
        w0.p_2 composer = (w0.p_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When the caller did not report whether the index changed (bits 16 and 32 both clear),
        // composer.d(index) decides. It sets 32 when it reports a change and 16 otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // composer.W() is taken instead of rendering only when the masked bits equal 144 and
        // composer.F() returns true.
        if ((intValue2 & 145) == 144 && composer.F()) {
            composer.W();
        } else {
            u0_2 seriesList = this.seriesList;
            List list = (List) seriesList.getValue();
            Intrinsics.checkNotNull(list);
            SeriesEntity seriesEntity = (SeriesEntity) list.get(intValue);
            p2_2 columnCount = this.columnCount;
            // First in row when the index is a multiple of the column count. With 4 columns,
            // indices 0, 4 and 8 qualify.
            boolean isFirstInRow = intValue % jh.l_2.h(columnCount) == 0;
            boolean isLastInRow;
            // Last in row when the next index starts a new row, or when this is the final item.
            // With 4 columns and 6 items, index 3 is last because (3+1)%4 is 0, and index 5 is
            // last because it is size-1. A column count of 0 throws ArithmeticException.
            if ((intValue + 1) % ((Number) columnCount.getValue()).intValue() != 0) {
                List list2 = (List) seriesList.getValue();
                Intrinsics.checkNotNull(list2);
                isLastInRow = intValue == list2.size() - 1;
            } else {
                isLastInRow = true;
            }
            // With 4 columns, indices 0 to 3 are in the first row and index 4 is not.
            boolean isFirstRow = intValue < ((Number) columnCount.getValue()).intValue();
            composer.c0(-2036925803);
            u0_2 focusedIndex = this.focusedIndex;
            Integer num = (Integer) focusedIndex.getValue();
            r_2 rowModifier = Modifier.Companion;
            // Priority order: the item matching focusedIndex gets selectedFilter, then the item
            // equal to focusIndex gets focusFilter. Otherwise index 0 gets firstFilter, but only
            // when focusIndex is negative. Every other item keeps the plain Modifier.
            if (num == null || intValue != num.intValue()) {
                if (intValue == this.focusIndex) {
                    rowModifier = p1.d_2.k(rowModifier, this.focusFilter);
                } else if (intValue == 0 && this.focusIndex < 0) {
                    rowModifier = p1.d_2.k(rowModifier, this.firstFilter);
                }
            } else {
                rowModifier = p1.d_2.k(rowModifier, this.selectedFilter);
            }
            composer.c0(2069576289);
            x_2 focusedFilter = this.focusedFilter;
            // Every value the KeyEventHandler captures is part of this change test: the three edge
            // flags, focusedFilter, the index and seriesList. Without that, a reused handler could
            // act on old row edges.
            boolean changed = composer.g(isFirstInRow) | composer.f(focusedFilter) | composer.g(isLastInRow)
                    | composer.g(isFirstRow);
            // Whether the item index changed since the last composition.
            boolean indexChanged = (intValue2 & 112) == 32;
            changed = changed | indexChanged | composer.f(seriesList);
            Object rememberedValue = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            // A handler is built on the first pass, when nothing is stored yet, or after a change.
            // Otherwise the instance from composer.Q() is reused.
            if (changed || rememberedValue == empty) {
                KeyEventHandler keyEventHandler = new KeyEventHandler(isFirstInRow, focusedFilter, isLastInRow,
                        isFirstRow, intValue, this.selectedState, this.columnCount, seriesList, focusedIndex, 1);
                composer.n0(keyEventHandler);
                rememberedValue = keyEventHandler;
            }
            xd.k_2 onKeyEvent = (xd.k_2) rememberedValue;
            composer.p(false);
            // The focus modifier chosen above and the key handler are combined into the single
            // modifier handed to the card.
            r_2 rowAction = c2.c_2.e(rowModifier, onKeyEvent);
            composer.p(false);
            String posterUrl = seriesEntity.posterUrl;
            String displayTitle = AppHelpersKt.getDisplayTitle(seriesEntity);
            String name = seriesEntity.name;
            String releaseDate = seriesEntity.releaseDate;
            // A null releaseDate gives a null year. Otherwise the year is parsed from releaseDate
            // with 4 passed to pg.h_2.L0.
            Integer year = releaseDate != null ? pg.o_2.i0(pg.h_2.L0(4, releaseDate)) : null;
            String quality = seriesEntity.quality;
            // The card is a favorite when the entity id is in the current favoriteIds set.
            boolean isFavorite = ((Set) this.favoriteIds.getValue()).contains(seriesEntity.id);
            composer.c0(-2036858769);
            SeriesViewModel viewModel = this.viewModel;
            // The trailer callback depends only on the view model and the entity, so moving an
            // item to another index does not rebuild it.
            boolean changed2 = composer.h(viewModel) | composer.f(seriesEntity);
            Object rememberedValue2 = composer.Q();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ActionDispatcher(viewModel, seriesEntity, this.trailerState, 17);
                composer.n0(rememberedValue2);
            }
            xd.a_2 onTrailer = (xd.a_2) rememberedValue2;
            composer.p(false);
            composer.c0(-2036852912);
            // The select callback also captures the index, pressedState and seriesList through
            // ItemSelectAction, so each of those is added to its change test.
            boolean changed3 = composer.h(viewModel) | composer.f(seriesEntity) | indexChanged;
            u0_2 pressedState = this.pressedState;
            changed3 = changed3 | composer.f(pressedState) | composer.f(seriesList);
            Object rememberedValue3 = composer.Q();
            if (changed3 || rememberedValue3 == empty) {
                ItemSelectAction itemSelectAction = new ItemSelectAction(viewModel, seriesEntity, intValue,
                        this.hoverState, pressedState, seriesList, 1);
                composer.n0(itemSelectAction);
                rememberedValue3 = itemSelectAction;
            }
            xd.a_2 onSelect = (xd.a_2) rememberedValue3;
            composer.p(false);
            composer.c0(-2036844169);
            boolean changed4 = composer.h(viewModel) | composer.f(seriesEntity);
            d0_2 playlistActions = this.playlistActions;
            changed4 = changed4 | composer.h(playlistActions);
            Object rememberedValue4 = composer.Q();
            // The open callback is rebuilt when the view model, the entity or playlistActions
            // changes. It uses ActionDispatcher variant 18, against 17 for the trailer callback.
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new ActionDispatcher(viewModel, seriesEntity, playlistActions, 18);
                composer.n0(rememberedValue4);
            }
            xd.a_2 onOpen = (xd.a_2) rememberedValue4;
            composer.p(false);
            // The arguments are positional and must match MovieCard's parameter order; the null,
            // false and 0.0F entries fill the slots this grid does not use.
            MovieUiKt.MovieCard(posterUrl, displayTitle, name, year, quality, null, null, false, rowAction, 0.0F,
                    false, isFavorite, onTrailer, null, onSelect, onOpen, composer, 0, 0, 9952);
        }
        return Unit.INSTANCE;
    }
}
