/*
 * Key handler for a paged grid. Both variants follow the same order and differ only in how the
 * focused index is read: MovieUiKt.readDerivedInt for variant 0, AppHelpers.getIntState otherwise.
 * An event is handled only when c2.c_2.c gives 2. Keys are then checked in a fixed order: c2.a_2.f
 * calls onBackPressed.a(), c2.a_2.g or c2.a_2.d set searchVisibleState to true, and c2.a_2.e moves
 * focus one row further. The result is true when the event is consumed and false so that other
 * handlers may take it.
 */
package app.library.paging;

import android.view.KeyEvent;

import app.util.compat.AppHelpers;

import java.util.List;

import p1.FocusRequester;

import w0.MutableState;
import w0.State;

import xd.Function1;

import yd.Intrinsics;

public final class KeyEventHandler implements Function1 {
    public final boolean hasBackAction;
    public final FocusRequester onBackPressed;
    public final boolean canFocusSearch;
    public final boolean hasFilterMenu;
    /**
     * Step added to the focused index for a c2.a_2.e key, so one step moves focus by a full grid
     * row.
     */
    public final int columnCount;
    public final MutableState searchVisibleState;
    public final State focusedIndexDerived;
    public final MutableState itemsState;
    public final MutableState focusedIndexState;
    public final int variant;

    public KeyEventHandler(boolean hasBackAction, FocusRequester onBackPressed, boolean canFocusSearch, boolean hasFilterMenu, int columnCount, MutableState searchVisibleState, State focusedIndexDerived, MutableState itemsState, MutableState focusedIndexState, int variant) {
        this.variant = variant;
        this.hasBackAction = hasBackAction;
        this.onBackPressed = onBackPressed;
        this.canFocusSearch = canFocusSearch;
        this.hasFilterMenu = hasFilterMenu;
        this.columnCount = columnCount;
        this.searchVisibleState = searchVisibleState;
        this.focusedIndexDerived = focusedIndexDerived;
        this.itemsState = itemsState;
        this.focusedIndexState = focusedIndexState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                KeyEvent keyEvent = ((c2.b_2) obj).a;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                // An event whose c2.c_2.c value is not 2 returns false untouched, so each key is
                // acted on only once per press cycle.
                if (c2.c_2.c(keyEvent) != 2) {
                    return false;
                }
                // All three conditions must hold. With onBackPressed null, the event falls through
                // to the later key checks instead of being consumed.
                if (this.hasBackAction && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.f) && this.onBackPressed != null) {
                    // Any Exception from onBackPressed.a() is swallowed, and the event still
                    // counts as consumed.
                    try {
                        FocusRequester defaultRequester = FocusRequester.b;
                        this.onBackPressed.a();
                        return true;
                    } catch (Exception exception) {
                        return true;
                    }
                } else if (this.canFocusSearch && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.g)) {
                    var pattern3D = MovieUiKt.pattern3D;
                    // Sets the flag only. Whatever reads searchVisibleState decides what is shown.
                    this.searchVisibleState.setValue(Boolean.TRUE);
                    return true;
                } else if (!this.hasFilterMenu || !c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.d)) {
                    // This branch is reached when the filter case did not match. Only a c2.a_2.e
                    // key goes further, and every other key returns false.
                    boolean matches = c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.e);
                    MutableState focusedIndex = this.itemsState;
                    if (!matches) {
                        return false;
                    }
                    // Example: focused index 5 with columnCount 4 gives 9. With 10 items, focus
                    // moves to 9. With 9 items, 9 < 9 fails and the event is not consumed.
                    int nextIndex = MovieUiKt.readDerivedInt(this.focusedIndexDerived) + this.columnCount;
                    List itemsList = (List) focusedIndex.getValue();
                    Intrinsics.checkNotNull(itemsList);
                    if (nextIndex < itemsList.size()) {
                        this.focusedIndexState.setValue(nextIndex);
                        return true;
                    }
                    return false;
                } else {
                    // Reached when hasFilterMenu is set and the key matches c2.a_2.d. It opens
                    // search in the same way as the c2.a_2.g case.
                    var pattern3D = MovieUiKt.pattern3D;
                    this.searchVisibleState.setValue(Boolean.TRUE);
                    return true;
                }
            }
            default: {
                KeyEvent keyEvent = ((c2.b_2) obj).a;
                Intrinsics.checkNotNullParameter(keyEvent, "e");
                if (c2.c_2.c(keyEvent) != 2) {
                    return false;
                }
                if (this.hasBackAction && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.f) && this.onBackPressed != null) {
                    try {
                        FocusRequester defaultRequester = FocusRequester.b;
                        this.onBackPressed.a();
                        return true;
                    } catch (Exception exception) {
                        return true;
                    }
                } else if (this.canFocusSearch && c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.g)) {
                    this.searchVisibleState.setValue(Boolean.TRUE);
                    return true;
                } else if (!this.hasFilterMenu || !c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.d)) {
                    if (c2.a_2.a(c2.c_2.a(keyEvent.getKeyCode()), c2.a_2.e)) {
                        // Same row step as variant 0, but the current index is read through
                        // AppHelpers.getIntState.
                        int nextIndex = AppHelpers.getIntState(this.focusedIndexDerived) + this.columnCount;
                        List seriesList = (List) this.itemsState.getValue();
                        Intrinsics.checkNotNull(seriesList);
                        // The size check keeps focus inside the list. A step past the last item
                        // leaves focus where it is and returns false.
                        if (nextIndex < seriesList.size()) {
                            this.focusedIndexState.setValue(nextIndex);
                            return true;
                        }
                        return false;
                    }
                    return false;
                } else {
                    this.searchVisibleState.setValue(Boolean.TRUE);
                    return true;
                }
            }
        }
    }
}
