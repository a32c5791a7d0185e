/*
 * Crossfades from one painter to another over a fixed 200 ms, timed from the first draw call by
 * SystemClock.uptimeMillis. Each unfinished draw computes the elapsed fraction, paints the start
 * painter and then the end painter at their alphas, and bumps frameCount. Once the fraction
 * reaches 1, the start painter is dropped and later draws paint only the end painter. applyAlpha
 * and applyColorFilter store into state holders that every draw reads, and drawPainter scales each
 * painter with animationSpec and centers it in the draw area.
 */
package app.render;

import android.os.SystemClock;

import drawing.CanvasScope;
import geometry.Size;
import graphics.ColorFilter;
import node.IdLabel;
import painter.Painter;
import sizing.Sizes;
import transforms.DrawTransform;
import ui.layout.node.IdValues;
import ui.layout.node.PreviewSession;
import util.Bounds;

import runtime.AppDatabaseHolder;
import runtime.ContinuationForFilter;
import runtime.FloatState;
import runtime.PlaylistImporter;

/**
 * A [Painter] which draws two other painters with an animated crossfade between them.
 *
 * @param startPainter The starting [Painter]. This can be `null` to only animate the [endPainter].
 * @param endPainter The ending [Painter].
 * @param animationSpec Computes the scale applied to a painter's intrinsic size for the draw area.
 * @param rtl If true, the start painter fades out while the end painter fades in.
 * */
public final class CrossfadePainter extends Painter {

    public final PreviewSession animationSpec;

    // Fixed animation duration in milliseconds.
    public final int durationMillis;


    public Painter startPainter;

    public final Painter endPainter;


    public final boolean rtl;

    /**
     * Incremented once per unfinished draw.
     */
    public final AppDatabaseHolder frameCount;

    /**
     * Holds -1 until the first draw records its own time here, so the 200 ms count starts at the
     * first draw rather than at construction.
     */
    public long startTimeMillis;

    /**
     * Latches true on the first draw whose elapsed fraction reaches 1; this class never resets it.
     */
    public boolean finished;

    public final FloatState alpha;
    public final PlaylistImporter colorFilter;

    public CrossfadePainter(Painter startPainter, Painter endPainter, PreviewSession animationSpec, boolean rtl) {
        this.startPainter = startPainter;
        this.endPainter = endPainter;
        this.animationSpec = animationSpec;
        durationMillis = 200;
        this.rtl = rtl;
        frameCount = new AppDatabaseHolder(0);
        startTimeMillis = -1L;
        alpha = new FloatState(1.0F);
        colorFilter = ContinuationForFilter.stateOf(null);
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha.setFloatValue(alpha);
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter.setValue(colorFilter);
    }

    @Override
    public final long getIntrinsicSize() {
        // A missing painter contributes 0L to the maximum; the start and end painters are handled
        // the same way.
        long startSize;
        long endSize = 0;
        if (startPainter != null) {
            startSize = startPainter.getIntrinsicSize();
        } else {
            startSize = 0L;
        }

        if (endPainter != null) {
            endSize = endPainter.getIntrinsicSize();
        }

        // 9205357640488583168L marks a size that is not specified
        if (startSize != 9205357640488583168L
                && endSize != 9205357640488583168L) {
            return Sizes.of(
                    Math.max(Size.width(startSize), Size.width(endSize)), Math.max(Size.height(startSize), Size.height(endSize)));
        } else {
            return 9205357640488583168L;
        }
    }

    @Override
    public final void draw(IdLabel $this$draw) {
        float y;
        float currentAlpha;
        Painter painter;

        painter = endPainter;
        if (finished) {
            y = alpha.getFloatValue();
            drawPainter($this$draw, painter, y);
            return;
        } else {
            long now = SystemClock.uptimeMillis();
            if (startTimeMillis == -1L) {
                startTimeMillis = now;
            }
            // Example: 50 ms after the first draw the fraction is 50 / 200 = 0.25. With alpha 1,
            // the end painter gets 0.25, and the start painter gets 0.75 when rtl is set or stays
            // at 1 otherwise.
            y = durationMillis;
            y = (float) (now - startTimeMillis) / y;
            currentAlpha = Bounds.coerceIn(y, 0.0f, 1.0f);
            float endAlpha = currentAlpha * alpha.getFloatValue();
            if (rtl) {
                currentAlpha = alpha.getFloatValue() - endAlpha;
            } else {
                currentAlpha = alpha.getFloatValue();
            }
            // Tested on the raw fraction, not the clamped one. The finishing frame still paints
            // both painters, and only afterwards is startPainter cleared.
            finished = y >= 1.0f;
            drawPainter($this$draw, startPainter, currentAlpha);
            drawPainter($this$draw, painter, endAlpha);
            if (finished) {
                startPainter = null;
            } else {
                AppDatabaseHolder nextFrame = frameCount;
                nextFrame.setIntValue(nextFrame.getIntValue() + 1);
            }
        }
    }

    public final void drawPainter(IdLabel idlabel, Painter painter, float alpha) {
        CanvasScope drawContext = idlabel.canvasScope;
        // Skips null painters, which covers the start painter after the crossfade, and skips
        // alphas of zero or below.
        if (painter != null && !(alpha <= 0.0f)) {
            long size = drawContext.getSize();
            long srcSize = painter.getIntrinsicSize();
            // Falls back to the full draw area when either the intrinsic size or the area is
            // unspecified or empty; otherwise the intrinsic size is scaled by animationSpec's
            // factor.
            long dstSize = srcSize == 9205357640488583168L || Size.isEmpty(srcSize) || size == 9205357640488583168L || Size.isEmpty(size)
                ? size : IdValues.scale(srcSize, animationSpec.scaleFactor(srcSize, size));
            PlaylistImporter value = colorFilter;
            // Centering example: a 100 by 100 area and a 60 by 40 scaled painter give insets of 20
            // horizontally and 30 vertically.
            if (size != 9205357640488583168L
                && !Size.isEmpty(size)) {
                // Center the scaled painter inside the draw area
                float w = (Size.width(size) - Size.width(dstSize)) / (float) 2;
                float h = (Size.height(size) - Size.height(dstSize)) / (float) 2;
                ((DrawTransform) drawContext.context.transform).inset(w, h, w, h);
                // After painting, the same insets are applied negated to restore the transform;
                // without that, the end painter would be drawn inside the start painter's insets.
                painter.paint(idlabel, dstSize, alpha, (ColorFilter) value.getValue());
                ((DrawTransform) drawContext.context.transform).inset(-w, -h, -w, -h);
            } else {
                painter.paint(idlabel, dstSize, alpha, (ColorFilter) value.getValue());
            }
        }
    }
}
