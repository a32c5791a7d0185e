/*
 * One function object for several drawing hooks. Variants 0 to 6 copy the current animated value
 * into graphics-layer properties. Any other variant draws, on a canvas laid out in a 72-unit
 * square, five pulsing bars with an outlined triangle over them. The animated value is read anew
 * through getValue on each use rather than stored.
 */
package app.ui2;

import android.graphics.Path;
import app.theme.ColorPalette;
import checks.Intrinsics;
import common.UiKit;
import core.Unit;
import drawing.DrawScope;
import drawing.Stroke;
import functions.Function1;
import geometry.Sizes;
import graphics.ColorUtils;
import graphics.GraphicsLayerScope;
import graphics.PathBuilder;
import graphics.PathFactory;
import runtime.ObservedFloat;

// Graphics-layer lambdas driven by an animated value, and a canvas drawing of five pulsing bars with a triangle.
public final class PulseLoaderLambda implements Function1 {

    public final int variant;
    /**
     * It must hold a Number, or the casts in every branch fail.
     */
    public final ObservedFloat progressState;

    public PulseLoaderLambda(ObservedFloat progressState, int variant) {
        this.variant = variant;
        this.progressState = progressState;
    }

    @Override
    public final Object a(Object receiver) {
        int variant = this.variant;
        // Loop counter used only by the canvas branch.
        int i = 0;
        Unit unit = Unit.a;
        ObservedFloat progressState = this.progressState;
        switch (variant) {
            case 0: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) receiver;
                Intrinsics.f(layerScope, "$this$graphicsLayer");
                // Variants 0 and 5 take the same steps: the value goes to both j and l, then
                // f(false) is called.
                layerScope.j(((Number) progressState.getValue()).floatValue());
                layerScope.l(((Number) progressState.getValue()).floatValue());
                layerScope.f(false);
                return unit;
            }
            case 1: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) receiver;
                Intrinsics.f(layerScope, "$this$graphicsLayer");
                // Variants 1 and 2 set only j and l, both with the same value.
                layerScope.j(((Number) progressState.getValue()).floatValue());
                layerScope.l(((Number) progressState.getValue()).floatValue());
                return unit;
            }
            case 2: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) receiver;
                Intrinsics.f(layerScope, "$this$graphicsLayer");
                layerScope.j(((Number) progressState.getValue()).floatValue());
                layerScope.l(((Number) progressState.getValue()).floatValue());
                return unit;
            }
            case 3: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) receiver;
                Intrinsics.f(layerScope, "$this$graphicsLayer");
                // Variant 3 sends the value to v alone, while variants 4 and 6 send it to d alone.
                layerScope.v(((Number) progressState.getValue()).floatValue());
                return unit;
            }
            case 4: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) receiver;
                Intrinsics.f(layerScope, "$this$graphicsLayer");
                layerScope.d(((Number) progressState.getValue()).floatValue());
                return unit;
            }
            case 5: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) receiver;
                Intrinsics.f(layerScope, "$this$graphicsLayer");
                layerScope.j(((Number) progressState.getValue()).floatValue());
                layerScope.l(((Number) progressState.getValue()).floatValue());
                layerScope.f(false);
                return unit;
            }
            case 6: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) receiver;
                Intrinsics.f(layerScope, "$this$graphicsLayer");
                layerScope.d(((Number) progressState.getValue()).floatValue());
                return unit;
            }
            default: {
                DrawScope drawScope = (DrawScope) receiver;
                Intrinsics.f(drawScope, "$this$Canvas");
                // Same 72-unit scaling as the other loader: an extent of 216 gives 3.
                float density = Sizes.extent(drawScope.c()) / 72.0F;
                float[] barHeights = {12.0F, 28.0F, 44.0F, 28.0F, 12.0F};
                // The offsets are 0.2 apart, so the five bars spread evenly over one full wave
                // period.
                float[] waveOffsets = {0.0F, 0.2F, 0.4F, 0.6F, 0.8F};
                float[] barAlphas = {1.0F, 1.0F, 1.0F, 1.0F, 0.45F};
                float[] xPositions = {16.0F, 26.0F, 36.0F, 46.0F, 56.0F};
                for (; i < 5; i++) {
                    float fraction = ((Number) progressState.getValue()).floatValue();
                    float offset = ((fraction + waveOffsets[i]) % 1.0F) * 2.0F * 3.1415927F;
                    // Unlike the raised cosine in the other loader, sin ranges from -1 to 1, so
                    // bars both shrink below and grow above their base height.
                    float wave = (float) java.lang.Math.sin(offset);
                    // Height swings 18 percent either side of the base: the 44-unit middle bar
                    // spans 36.08 to 51.92 units.
                    float hz = (0.18F * wave + 1.0F) * barHeights[i];
                    // Alpha swings 10 percent, but values above 1 are clamped. Full bars therefore
                    // dim only to 0.9 and stay at 1 through the upper half-wave, while the last
                    // bar moves between 0.405 and 0.495.
                    float alpha = UiKit.clamp(barAlphas[i] * (wave * 0.1F + 1.0F), 0.0F, 1.0F);
                    long tint = ColorUtils.withAlpha(alpha, ColorPalette.accentPink);
                    // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits.
                    long topLeft = ((long) Float.floatToRawIntBits(xPositions[i] * density) << 32) | (Float.floatToRawIntBits((36.0F - hz / 2.0F) * density) & 0xFFFFFFFFL);
                    long sizePacked = ((long) Float.floatToRawIntBits(6.0F * density) << 32) | (Float.floatToRawIntBits(hz * density) & 0xFFFFFFFFL);
                    long cornerPacked = ((long) Float.floatToRawIntBits(2.0F * density) << 32) | (Float.floatToRawIntBits(2.0F * density) & 0xFFFFFFFFL);
                    drawScope.V(tint, topLeft, sizePacked, cornerPacked);
                }
                PathBuilder triangle = PathFactory.create();
                Path path = triangle.path;
                // The points (30,26), (30,46) and (48,36) in layout units make a right-pointing
                // triangle centred vertically on 36, over the middle bars.
                path.moveTo(30.0F * density, 26.0F * density);
                triangle.lineTo(30.0F * density, 46.0F * density);
                triangle.lineTo(48.0F * density, 36.0F * density);
                path.close();
                // The fill is drawn before the stroke, which is 1.5 units wide, so the orange
                // outline sits on the dark fill. The bars, drawn earlier, lie under both.
                DrawScope.h(drawScope, triangle, ColorPalette.darkBackground, null, 60);
                DrawScope.h(drawScope, triangle, ColorPalette.accentOrange, new Stroke(density * 1.5F, 0.0F, 0, 0, 30), 52);
                return unit;
            }
        }
    }
}
