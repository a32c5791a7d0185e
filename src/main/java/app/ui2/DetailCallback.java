/*
 * Runs one of five single-argument callbacks chosen by kind, using the stored long as a color,
 * seed or argument. Kind 0 strokes a closed outline on a canvas. Kind 1 returns what the draw
 * scope builds from a halved size, a shader and a tint. Kind 2 writes a cursor record into a
 * state, kind 3 returns the value, and any other kind resumes a waiting continuation.
 */
package app.ui2;

import android.graphics.Path;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DetailCallback implements xd.k_2 {
    public final int kind;
    public final long value;

    public DetailCallback(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }
    @Override
    public final Object a(Object arg) {
        switch (kind) {
 case 0: {
        t1.d_2 drawScope = (t1.d_2) arg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Outline path laid out on a 24-unit grid, scaled to the canvas width
        float scale = q1.e_2.c(drawScope.c()) / 24.0F;
        // Stroke width is 2 grid units: a 48-pixel-wide canvas gives scale 2 and a 4-pixel stroke.
        t1.g_2 stroke = new t1.g_2(2.0F * scale, 0.0F, 1, 0, 26);
        r1.h_2 pathHolder = r1.j_2.a();
        float y1 = 5.0F * scale;
        Path path = pathHolder.a;
        path.moveTo(3.0F * scale, y1);
        float x2 = 21.0F * scale;
        pathHolder.d(x2, y1);
        float x3 = 14.0F * scale;
        float y4 = 13.0F * scale;
        pathHolder.d(x3, y4);
        pathHolder.d(x3, 19.0F * scale);
        float x5 = scale * 10.0F;
        // x2 (21 units) doubles as the y of point (10, 21); the outline runs (3,5), (21,5),
        // (14,13), (14,19), (10,21), (10,13) and then closes.
        pathHolder.d(x5, x2);
        pathHolder.d(x5, y4);
        path.close();
        t1.d_2.h(drawScope, pathHolder, value, stroke, 52);
        return Unit.INSTANCE;
    }
 case 1: {
        o1.d_2 drawScope = (o1.d_2) arg;
        // Takes the float stored in the upper 32 bits of the packed size and halves it, so 200
        // becomes 100.
        float half = Float.intBitsToFloat((int) (drawScope.n.c() >> 32)) / 2.0F;
        r1.f_2 shader = ee.f0_2.V(drawScope, half);
        long seed = value;
        r1.k_2 tint = new r1.k_2(5, seed);
        return drawScope.b(new d0.d1_2(half, shader, tint, 1));
    }
 case 2: {
        s2.w state = (s2.w) arg;
        s2.v_2 key = r0.g0_2.c;
        r0.e0_2 position = r0.e0_2.Middle;
        g0.l0_2 mode = g0.l0_2.Cursor;
        long seed = (long) value;
        state.d(key, new r0.f0_2(mode, seed, position, true));
        return Unit.INSTANCE;
    }
 case 3: {
        return this.value;
    }
 default: {
        long seed = (long) value;
        w0.d_2 continuation = (w0.d_2) arg;
        xd.k_2 block = continuation.b;
        // Nothing happens unless both the block and the resume target are set; a throw from the
        // block becomes a failure result, so resumeWith is still called.
        if (block != null) {
            rg.k_2 resume = continuation.a;
            if (resume != null) {
                Object result;
                try {
                    result = block.a(seed);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                resume.resumeWith(result);
            }
        }
        return Unit.INSTANCE;
    }
        }
    }
}
