/*
 * Restart lambda for a MovieCard composition. It keeps every argument of the original call and,
 * when invoked with a Composer, calls MovieUiKt.MovieCard again with the same values. The saved
 * changed masks go through RecomposeScopeImplKt.updateChangedFlags on the way.
 */
package app.library.paging;

import k1.ChannelRowState;

import kd.Unit;

import w0.Composer;
import w0.RecomposeScopeImplKt;

import xd.Function0;
import xd.Function2;

public final class ScreenContent implements Function2 {
    public final String name;
    public final String posterUrl;
    public final String backdropUrl;
    public final Integer year;
    public final String quality;
    public final Integer duration;
    public final String genre;
    public final boolean isFavorite;
    public final ChannelRowState rowState;
    public final float progress;
    public final boolean isFocused;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final Function0 onMore;
    /**
     * changedBits and changedBits2 are the two changed-flag masks of the original MovieCard call,
     * and defaultFlags is its defaults mask, passed back unchanged.
     */
    public final int changedBits;
    public final int changedBits2;
    public final int defaultFlags;

    public ScreenContent(String name, String posterUrl, String backdropUrl, Integer year, String quality, Integer duration, String genre, boolean isFavorite, ChannelRowState rowState, float progress, boolean isFocused, boolean isSelected, Function0 onClick, Function0 onLongClick, Function0 onFocus, Function0 onMore, int changedBits, int changedBits2, int defaultFlags) {
        this.name = name;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.year = year;
        this.quality = quality;
        this.duration = duration;
        this.genre = genre;
        this.isFavorite = isFavorite;
        this.rowState = rowState;
        this.progress = progress;
        this.isFocused = isFocused;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onMore = onMore;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        Number intNumber = (Number) changed;
        intNumber.intValue();
        // Setting bit 1 before updateChangedFlags marks this re-run as forced, so MovieCard does
        // not skip it. The second mask is only normalized.
        int changedBitsNorm = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int intBitsNorm = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // The arguments keep the original order, so a new MovieCard parameter must be added to the
        // fields, the constructor and this call alike.
        MovieUiKt.MovieCard(this.name, this.posterUrl, this.backdropUrl, this.year, this.quality, this.duration, this.genre, this.isFavorite, this.rowState, this.progress, this.isFocused, this.isSelected, this.onClick, this.onLongClick, this.onFocus, this.onMore, composer, changedBitsNorm, intBitsNorm, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
