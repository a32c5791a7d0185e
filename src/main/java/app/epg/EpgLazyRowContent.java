/*
 * Fills a lazy row receiver with four entries, one EpgRowItem each for indexes 0 to 3. All four
 * share the same window start, span, layout parameters, palette and text style, copied from the
 * fields into locals once.
 */
package app.epg;

import app.series.sync.t1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EpgLazyRowContent implements xd.k_2 {
    public final rg.y_2 channelPalette;
    public final h3.c_2 layoutParams;
    public final t1_2 textStyle;
    public final long windowSpan;
    public final long windowStart;

    public EpgLazyRowContent(long windowStart, long windowSpan, h3.c_2 layoutParams, rg.y_2 channelPalette, t1_2 textStyle) {
        this.windowStart = windowStart;
        this.windowSpan = windowSpan;
        this.layoutParams = layoutParams;
        this.channelPalette = channelPalette;
        this.textStyle = textStyle;
    }

    @Override
    public final Object a(Object receiver) {
        b0.i lazyRow = (b0.i) receiver;
        // A null receiver fails here, before any entry is added.
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        long start = this.windowStart;
        long span = this.windowSpan;
        h3.c_2 params = this.layoutParams;
        rg.y_2 palette = this.channelPalette;
        t1_2 style = this.textStyle;
        // Each wrapper gets its own fixed number, true and its item; the four calls run in index
        // order 0 to 3, so the items are appended in that order.
        b0.i.p(lazyRow, new e1.e_2(13704960, true, new EpgRowItem(0, start, span, params, palette, style)));
        b0.i.p(lazyRow, new e1.e_2(-916490583, true, new EpgRowItem(1, start, span, params, palette, style)));
        b0.i.p(lazyRow, new e1.e_2(-631354680, true, new EpgRowItem(2, start, span, params, palette, style)));
        b0.i.p(lazyRow, new e1.e_2(-346218777, true, new EpgRowItem(3, start, span, params, palette, style)));
        return Unit.INSTANCE;
    }
}
