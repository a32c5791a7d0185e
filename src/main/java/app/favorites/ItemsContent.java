/*
 * Builds each cell of a favorites item list. For an index, it reads the FavoriteItem and attaches
 * focus and key handling based on selection, header presence and row position. It then builds
 * remembered select, click and remove callbacks and passes everything to MovieUiKt.MovieCard. The
 * selectedId and expandedState states are shared with the select callback, and itemsPerRow decides
 * which cells start a row.
 */
package app.favorites;

import java.util.List;

import app.library.paging.MovieUiKt;

import k7.d0_2;

import p1.x_2;

import w0.p2_2;
import w0.u0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ItemsContent implements xd.p_2 {
    public final List $items;
    public final x_2 $headerAction;
    public final boolean $hasHeader;
    public final x_2 $onSelectionResetFocusToHeader;
    public final x_2 $footerAction;
    public final ItemCallback $onFavoriteClick;
    public final d0_2 $onRemoveFavorite;
    /**
     * Read on every composed cell. A value of 0 makes the modulo below throw ArithmeticException.
     */
    public final p2_2 $itemsPerRow;
    /**
     * Holds a nullable Long that is compared against movie content ids; it is also handed to the
     * select callback together with expandedState.
     */
    public final u0_2 $selectedId;
    public final u0_2 $expandedState;

    public ItemsContent(List items, x_2 headerAction, boolean hasHeader, x_2 onSelectionResetFocusToHeader, x_2 footerAction, ItemCallback onFavoriteClick, d0_2 onRemoveFavorite, p2_2 itemsPerRow, u0_2 selectedId, u0_2 expandedState) {
        this.$items = items;
        this.$headerAction = headerAction;
        this.$hasHeader = hasHeader;
        this.$onSelectionResetFocusToHeader = onSelectionResetFocusToHeader;
        this.$footerAction = footerAction;
        this.$onFavoriteClick = onFavoriteClick;
        this.$onRemoveFavorite = onRemoveFavorite;
        this.$itemsPerRow = itemsPerRow;
        this.$selectedId = selectedId;
        this.$expandedState = expandedState;
    }

    @Override
    public final Object l(Object receiver, Object indexObj, Object composerObj, Object flagsObj) {
        c0.l_2 itemsScope = (c0.l_2) receiver;
        int index = ((Number) indexObj).intValue();
        w0.p_2 composer = (w0.p_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(itemsScope, "$this$items");
        // Bits 0x30 carry the index information. When they are clear, they are filled from
        // composer.d(index) with 32 or 16 before testing whether the masked flags equal 144 and
        // composer.F() is true.
        if ((((flags & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 0x91) == 144 && composer.F()) {
            composer.W();
        } else {
            FavoriteItem item = (FavoriteItem) this.$items.get(index);
            // With 4 per row, indexes 0, 4 and 8 get rowStart 1, while indexes 1 to 3 get 0.
            int rowStart = index % ((Number) this.$itemsPerRow.getValue()).intValue() == 0 ? 1 : 0;
            String contentType = item.contentType;
            // The comparison is exact and case-sensitive, so "movie" does not match; a null
            // contentType would throw NullPointerException here.
            boolean isMovie = contentType.equals("MOVIE");
            k1.r_2 modifier = Modifier.Companion;
            p2_2 selectedId = this.$selectedId;
            // The selected movie takes the focus target; otherwise the first item does when there is no header
            focusTarget: {
                if (isMovie) {
                    long contentId = item.contentId;
                    Long selectedValue = (Long) selectedId.getValue();
                    if (selectedValue != null && contentId == selectedValue.longValue()) {
                        modifier = p1.d_2.k(modifier, this.$headerAction);
                        // Breaking out skips the index-0 check, so a cell gets at most one of the
                        // two focus modifiers.
                        break focusTarget;
                    }
                }
                if (index == 0 && !this.$hasHeader) {
                    modifier = p1.d_2.k(modifier, this.$onSelectionResetFocusToHeader);
                }
            }
            // This composer.c0 key and the composer.p(false) after the if bracket the optional key
            // handler; the pair must stay around it.
            composer.c0(303230210);
            w0.e_2 empty = w0.l_2.a;
            if (rowStart != 0) {
                x_2 footerAction = this.$footerAction;
                if (footerAction != null) {
                    composer.c0(303232907);
                    boolean footerChanged = composer.f(footerAction);
                    Object keyRemembered = composer.Q();
                    // A new mode-0 KeyEventHandler is built only when composer.f(footerAction) is
                    // true or composer.Q() returns the w0.l_2.a marker. Otherwise the object
                    // returned by composer.Q() is used as is.
                    if (footerChanged || keyRemembered == empty) {
                        keyRemembered = new KeyEventHandler(footerAction, 0);
                        composer.n0(keyRemembered);
                    }
                    xd.k_2 onKey = (xd.k_2) keyRemembered;
                    composer.p(false);
                    // Only row-starting cells with a non-null footerAction get this handler, which
                    // calls footerAction.a() on the matched key event.
                    modifier = c2.c_2.e(modifier, onKey);
                }
            }
            composer.p(false);
            String posterUrl = item.posterUrl;
            String title = item.title;
            String rawName = item.rawName;
            Integer year = item.year;
            String quality = item.quality;
            float progressPercent = item.progressPercent;
            boolean isWatched = item.isWatched;
            composer.c0(303257205);
            xd.a_2 onSelect;
            // Only MOVIE and SERIES items get a select callback; any other content type passes
            // null to the card.
            if (!contentType.equals("MOVIE") && !contentType.equals("SERIES")) {
                onSelect = null;
            } else {
                composer.c0(303259870);
                boolean itemChanged = composer.f(item);
                Object selectRemembered = composer.Q();
                if (itemChanged || selectRemembered == empty) {
                    selectRemembered = new b0.n_2(item, selectedId, this.$expandedState, 5);
                    composer.n0(selectRemembered);
                }
                onSelect = (xd.a_2) selectRemembered;
                composer.p(false);
            }
            composer.p(false);
            composer.c0(303266264);
            ItemCallback onFavoriteClick = this.$onFavoriteClick;
            // The non-short-circuit | makes both composer.h and composer.f run on every pass, even
            // when the first already returns true.
            boolean clickChanged = composer.h(onFavoriteClick) | composer.f(item);
            Object clickRemembered = composer.Q();
            if (clickChanged || clickRemembered == empty) {
                clickRemembered = new c0.k_2(onFavoriteClick, 8, item);
                composer.n0(clickRemembered);
            }
            xd.a_2 onClick = (xd.a_2) clickRemembered;
            composer.p(false);
            composer.c0(303268752);
            boolean removeItemChanged = composer.f(item);
            d0_2 onRemoveFavorite = this.$onRemoveFavorite;
            // The same | pattern keeps both checks running for the remove callback.
            boolean removeChanged = removeItemChanged | composer.h(onRemoveFavorite);
            Object removeRemembered = composer.Q();
            if (removeChanged || removeRemembered == empty) {
                removeRemembered = new c0.k_2(item, 9, onRemoveFavorite);
                composer.n0(removeRemembered);
            }
            xd.a_2 onRemove = (xd.a_2) removeRemembered;
            composer.p(false);
            // The card receives the modifier built above, the item's display fields and the three
            // callbacks; onSelect may be null here.
            MovieUiKt.MovieCard(posterUrl, title, rawName, year, quality, null, null, false, modifier, progressPercent, isWatched, true, onSelect, null, onClick, onRemove, composer, 0, 48, 8416);
        }
        return Unit.INSTANCE;
    }
}
