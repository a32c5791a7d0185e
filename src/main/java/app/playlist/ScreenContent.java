/*
 * Captures every argument of a GridContent.render call so it can be replayed when this
 * two-argument composable lambda is invoked with a composer. invoke passes the stored values
 * through unchanged, except for the two integers that go through ComposerFlags.updateChanged. The
 * fields are final, so repeated invocations render with identical inputs.
 */
package app.playlist;

import app.background.ScrollEffect;
import app.series.sync.FlingHandler;

import widgets.ChannelLoadCallback;

public final class ScreenContent implements functions.Function2 {
    public final layout.ChannelRowState state;
    public final ContentViewModel density;
    public final ChannelLoadCallback items;
    public final boolean reverseLayout;
    public final ScrollEffect arrangement;
    public final boolean wrapEnabled;
    public final FlingHandler padding;
    public final layout.HorizontalAlign spacing;
    public final widgets.SpacingSpec alignment;
    public final layout.VerticalAlign crossAxisSpacing;
    public final widgets.FlingSpec measureKey;
    public final functions.Function1 onMeasured;
    /**
     * These three ints are handed to render as its trailing integer arguments rather than being
     * used here as item positions.
     */
    public final int itemCount;
    public final int startIndex;
    public final int endIndex;

    public ScreenContent(layout.ChannelRowState channelRowState, ContentViewModel contentViewModel, ChannelLoadCallback channelLoadCallback, boolean z, ScrollEffect scrollEffect, boolean z2, FlingHandler flingHandler, layout.HorizontalAlign horizontalAlign, widgets.SpacingSpec spacingSpec, layout.VerticalAlign verticalAlign, widgets.FlingSpec flingSpec, functions.Function1 function1, int i, int i2, int i3) {
        this.state = channelRowState;
        this.density = contentViewModel;
        this.items = channelLoadCallback;
        this.reverseLayout = z;
        this.arrangement = scrollEffect;
        this.wrapEnabled = z2;
        this.padding = flingHandler;
        this.spacing = horizontalAlign;
        this.alignment = spacingSpec;
        this.crossAxisSpacing = verticalAlign;
        this.measureKey = flingSpec;
        this.onMeasured = function1;
        this.itemCount = i;
        this.startIndex = i2;
        this.endIndex = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // itemCount gets its lowest bit set before updateChanged, while startIndex goes through
        // without that bit and endIndex is passed exactly as stored.
        int i = runtime.ComposerFlags.updateChanged(this.itemCount | 1);
        int i2 = runtime.ComposerFlags.updateChanged(this.startIndex);
        ui.GridContent.render(this.state, this.density, this.items, this.reverseLayout, this.arrangement, this.wrapEnabled, this.padding, this.spacing, this.alignment, this.crossAxisSpacing, this.measureKey, this.onMeasured, composer, i, i2, this.endIndex);
        return core.Unit.INSTANCE;
    }
}
