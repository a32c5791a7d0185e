/*
 * Draws an animated five-bar loader on a canvas laid out in a 72-unit square and scaled to the
 * draw area. Each bar's height and alpha follow a raised-cosine wave of the shared progress value
 * plus a per-bar phase offset. The style ordinal chooses those offsets and the height and alpha
 * ranges.
 */
package app.ui2;

import anim.AnimatedFloat;
import checks.Intrinsics;
import common.UiKit;
import core.Unit;
import drawing.DrawScope;
import errors.NoWhenBranchException;
import functions.Function1;
import geometry.Sizes;
import graphics.ColorUtils;
import runtime.ObservedFloat;

// Draws five animated bars; the style picks the phase offsets, the height range and the minimum alpha.
public final class ProgressDotsDrawer implements Function1 {

    public final VisualizerStyle state;
    public final long color;
    public final ObservedFloat progress;

    public ProgressDotsDrawer(VisualizerStyle state, long color, AnimatedFloat progress) {
        this.state = state;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object a(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.f(drawScope, "$this$Canvas");
        // Scale from the 72-unit layout to pixels: an extent of 144 gives 2, so the first bar
        // starts at x 32.
        float density = Sizes.extent(drawScope.c()) / 72.0F;
        float[] xPositions = {16.0F, 26.0F, 36.0F, 46.0F, 56.0F};
        float[] barHeights = {12.0F, 28.0F, 44.0F, 28.0F, 12.0F};
        float[] barAlphas = {1.0F, 1.0F, 1.0F, 1.0F, 0.45F};

        float[] waveOffsets;
        // Ordinal 0 staggers the bars from left to right. Ordinal 1 is symmetric, with the middle
        // bar at offset 0. Ordinal 2 staggers with a smaller step. Any ordinal above 2 throws.
        switch (state.ordinal()) {
            case 0: waveOffsets = new float[]{0.0F, 0.16F, 0.32F, 0.48F, 0.64F}; break;
            case 1: waveOffsets = new float[]{0.4F, 0.2F, 0.0F, 0.2F, 0.4F}; break;
            case 2: waveOffsets = new float[]{0.0F, 0.12F, 0.24F, 0.36F, 0.48F}; break;
            default: throw new NoWhenBranchException();
        }

        float scaleMax;
        float scaleMin;
        float alphaMin;
        switch (state.ordinal()) {
            case 0: scaleMax = 1.05F; scaleMin = 0.55F; alphaMin = 0.5F; break;
            case 1: scaleMax = 1.08F; scaleMin = 0.6F; alphaMin = 0.55F; break;
            case 2: scaleMax = 1.15F; scaleMin = 0.35F; alphaMin = 0.35F; break;
            default: throw new NoWhenBranchException();
        }

        for (int i = 0; i < 5; i++) {
            // Maps phase 0 to 0 and phase 0.5 to 1. For example, progress 0.5 on the first bar of
            // style 0 gives phase 0.5 and wave 1, so that 12-unit bar reaches 12 × 1.05 = 12.6
            // units.
            float wave = (1.0F - (float) Math.cos(((((Number) progress.getValue()).floatValue() + waveOffsets[i]) % 1.0F) * 2.0F * 3.1415927F)) / 2.0F;
            // The last bar's base of 0.45 keeps it dimmer: with alphaMin 0.5, its alpha ranges
            // from 0.225 to 0.45.
            float alpha = UiKit.clamp(barAlphas[i] * (alphaMin + (1.0F - alphaMin) * wave), 0.0F, 1.0F);
            float hz = scaleMin + (scaleMax - scaleMin) * wave;
            float barHeight = barHeights[i] * hz;
            long tint = ColorUtils.withAlpha(alpha, this.color);
            // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits.
            long topLeft = ((long) Float.floatToRawIntBits(xPositions[i] * density) << 32) | (Float.floatToRawIntBits((36.0F - barHeight / 2.0F) * density) & 0xFFFFFFFFL);
            long sizePacked = ((long) Float.floatToRawIntBits(6.0F * density) << 32) | (Float.floatToRawIntBits(barHeight * density) & 0xFFFFFFFFL);
            long cornerPacked = ((long) Float.floatToRawIntBits(2.0F * density) << 32) | (Float.floatToRawIntBits(2.0F * density) & 0xFFFFFFFFL);
            drawScope.V(tint, topLeft, sizePacked, cornerPacked);
        }
        return Unit.a;
    }
}
