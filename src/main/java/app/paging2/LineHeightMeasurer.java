/*
 * Computes a height constraint for a text field from its minimum and maximum line counts. It
 * resolves the text style for the layout direction and the font through the composition's
 * resolver. It then measures sample text as one line and as two lines, and turns the counts into
 * pixel heights converted to dp for `heightIn`. Each intermediate value is remembered in
 * composition and recomputed only when the inputs it depends on change.
 */
package app.paging2;

import app.functions.Function3;
import app.ui.core.ChannelRowState;
import app.ui.core.Modifier;
import app.ui.font.FontFamily;
import app.ui.font.FontFamilyResolver;
import app.ui.font.FontFamilyResolverImpl;
import app.ui.font.FontStyleBits;
import app.ui.font.FontVariation;
import app.ui.font.FontWeight;
import app.ui.input.LayoutDirection;
import app.ui.input.ScrollEvent;
import app.ui.layout.SizeModifiers;
import app.ui.local.CompositionLocals;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerCompanion;
import app.ui.runtime.EmptyMarker;
import app.ui.runtime.ObservedFloat;
import app.ui.text.StyleParams;
import app.ui.text.TextStyle;
import app.ui.text.TextStyleFactory;

public final class LineHeightMeasurer implements Function3 {
    public final int minLines;
    public final int maxLines;
    public final TextStyle textStyle;

    public LineHeightMeasurer(int minLines, int maxLines, TextStyle textStyle) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object channelRowState, Object composer1, Object changed) {
        Composer composer3 = (Composer) composer1;
        composer3.startReplaceableGroup(408240218);

        int minLines = this.minLines;
        int maxLines = this.maxLines;
        // Line counts are checked before use. With one minimum line and no maximum, no constraint
        // is needed and the plain modifier is returned early.
        TextFieldKt.checkMinMaxLines(minLines, maxLines);
        Modifier obj3 = Modifier.Companion;
        if (minLines == 1 && maxLines == Integer.MAX_VALUE) {
            composer3.endReplaceableGroup(false);
            return obj3;
        }
        ScrollEvent density = (ScrollEvent) composer3.consume(CompositionLocals.LocalDensity);
        FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composer3.consume(CompositionLocals.LocalFontFamilyResolver);
        LayoutDirection layout = (LayoutDirection) composer3.consume(CompositionLocals.LocalLayoutDirection);
        TextStyle style = this.textStyle;
        // The resolved style is rebuilt only when the style or the layout direction changes.
        boolean z3 = composer3.changed(style) | composer3.changed(layout.ordinal());
        Object obj6 = composer3.rememberedValue();
        EmptyMarker empty = ComposerCompanion.Empty;
        if (z3 || obj6 == empty) {
            obj6 = TextStyleFactory.create(style, layout);
            composer3.updateRememberedValue(obj6);
        }
        TextStyle resolvedStyle = (TextStyle) obj6;

        boolean z13 = composer3.changed(fontFamilyResolver) | composer3.changed(resolvedStyle);
        Object obj7 = composer3.rememberedValue();
        if (z13 || obj7 == empty) {
            StyleParams styleParams = resolvedStyle.params;
            FontFamily fontFamily = styleParams.fontFamily;
            FontWeight weight = styleParams.fontWeight;
            // Missing font weight, variation or style bits fall back to fixed defaults before
            // resolving.
            FontWeight fontWeight = weight == null ? FontWeight.DEFAULT : weight;
            FontVariation fontVariation2 = styleParams.fontVariation;
            int i7 = fontVariation2 != null ? fontVariation2.value : 0;
            FontStyleBits fontStyleBits = styleParams.fontStyleBits;
            int i8 = fontStyleBits != null ? fontStyleBits.value : 65535;
            obj7 = ((FontFamilyResolverImpl) fontFamilyResolver).resolve(fontFamily, fontWeight, i7, i8);
            composer3.updateRememberedValue(obj7);
        }
        ObservedFloat observedFloat1 = (ObservedFloat) obj7;

        // Reading the resolved font's observed value and passing it to `changed` makes both
        // measurements run again when the font result changes, for example once it finishes
        // loading.
        Object value2 = observedFloat1.getValue();
        boolean z4 = composer3.changed(density) | composer3.changed(fontFamilyResolver) | composer3.changed(style) | composer3.changed(layout.ordinal());
        boolean z16 = composer3.changed(value2) | z4;
        Object singleLineHeight = composer3.rememberedValue();
        if (z16 || singleLineHeight == empty) {
            // height of one line of sample text
            singleLineHeight = (int) (TextMeasurement.measureText(resolvedStyle, density, fontFamilyResolver, TextMeasurement.sampleText, 1) & 0xffffffffL);
            composer3.updateRememberedValue(singleLineHeight);
        }
        int intValue = ((Number) singleLineHeight).intValue();

        Object value3 = observedFloat1.getValue();
        boolean z5 = composer3.changed(density) | composer3.changed(fontFamilyResolver) | composer3.changed(style) | composer3.changed(layout.ordinal());
        boolean z9 = composer3.changed(value3) | z5;
        Object twoLineHeight = composer3.rememberedValue();
        if (z9 || twoLineHeight == empty) {
            // height of two lines of sample text
            String str = TextMeasurement.sampleText;
            twoLineHeight = (int) (TextMeasurement.measureText(resolvedStyle, density, fontFamilyResolver, str + "\n" + str, 2) & 0xffffffffL);
            composer3.updateRememberedValue(twoLineHeight);
        }
        // The gap between the two-line and one-line heights is the height each extra line adds,
        // which already includes line spacing.
        int n2 = ((Number) twoLineHeight).intValue() - intValue;

        Integer maxHeight = null;
        Integer minHeight;
        if (minLines == 1) {
            minHeight = null;
        } else {
            // With a one-line height of 20 px and a two-line height of 44 px, each extra line adds
            // 24. A minimum of 3 lines gives 2 * 24 + 20 = 68 px, and a maximum of 5 gives 116 px.
            minHeight = (minLines - 1) * n2 + intValue;
        }
        if (maxLines != Integer.MAX_VALUE) {
            maxHeight = (maxLines - 1) * n2 + intValue;
        }
        // An unbounded side is passed as `Float.NaN`, so `heightIn` constrains only the sides that
        // have a limit.
        ChannelRowState composed3 = SizeModifiers.heightIn(obj3, minHeight != null ? density.toDp(minHeight.intValue()) : Float.NaN,
                maxHeight != null ? density.toDp(maxHeight.intValue()) : Float.NaN);

        composer3.endReplaceableGroup(false);
        return composed3;
    }
}
