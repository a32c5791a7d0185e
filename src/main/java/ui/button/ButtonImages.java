/*
 * Draws an icon as a Box whose modifier paints a Painter, optionally tinted and labelled for
 * accessibility, with a fallback size when the painter reports none. ButtonPainterIcon turns an
 * ImageVector into a painter and delegates to ButtonIcon. Both first fold each parameter's change
 * state into a flag word, in three-bit slots starting at bit 1, and let the body be skipped when
 * every slot reads 'same'. At the end both store an IconRecomposeBlock holding their original
 * arguments in the scope returned by composer.u().
 */
package ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxKt;

public abstract class ButtonImages {
    /**
     * Built once from DefaultSizes.defaultSize and used as the size modifier whenever the painter
     * reports no usable size.
     */
    public static final Modifier defaultModifier = z.w0_2.k(Modifier.Companion, DefaultSizes.defaultSize);

    public static final void ButtonIcon(Painter painter, String label, Modifier modifier, long color, Composer composer, int i) {
        int changed;
        composer.e0(788132993);
        // A zero slot means the caller supplied no change state, so the composer is asked: 4, 32,
        // 256 or 2048 means changed, and 2, 16, 128 or 1024 means same.
        if ((i & 6) == 0) {
            int painterBits = composer.h(painter) ? 4 : 2;
            changed = painterBits | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.f(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.e(color) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 0 and the low bit of each slot. It equals 1170 only when all four
        // slots read 'same' (2+16+128+1024) and bit 0 is clear.
        if ((changed & 1171) == 1170 && composer.F()) {
            composer.W();
        } else {
            composer.Y();
            if ((i & 1) != 0 && !composer.C()) {
                composer.W();
            }
            composer.q();
            composer.d0(1643346900);
            // The filter is rebuilt when the color slot reads 2048, when the slot XORed with 3072
            // exceeds 2048 (slot 4096 gives 7168) and composer.e(color) is true, or when nothing
            // is remembered yet.
            boolean colorChanged = ((changed & 7168) ^ 3072) > 2048 && composer.e(color) || (changed & 3072) == 2048;
            Object remembered = composer.Q();
            w0.e_2 emptyValue = w0.l_2.a;
            if (colorChanged || remembered == emptyValue) {
                // An unspecified color means no tint filter
                remembered = r1.s_2.d(color, r1.s_2.g) ? null : new r1.k_2(5, color);
                composer.n0(remembered);
            }
            r1.k_2 colorFilter = (r1.k_2) remembered;
            composer.p(false);
            composer.d0(1643350598);
            Modifier sizeModifier = Modifier.Companion;
            Modifier semanticsModifier;
            if (label != null) {
                composer.d0(1643352565);
                boolean labelChanged = (changed & 112) == 32;
                Object rememberedSemantics = composer.Q();
                if (labelChanged || rememberedSemantics == emptyValue) {
                    // The semantics lambda is recreated only when the label slot reads 32 or
                    // nothing is remembered. A null label adds no semantics at all.
                    rememberedSemantics = new FunctionSetup(label, 0);
                    composer.n0(rememberedSemantics);
                }
                Function1 function1 = (Function1) rememberedSemantics;
                composer.p(false);
                semanticsModifier = s2.m_2.a(sizeModifier, false, function1);
            } else {
                semanticsModifier = sizeModifier;
            }
            composer.p(false);
            // Painters without a usable intrinsic size fall back to the default size
            if (!q1.e_2.a(painter.h(), 9205357640488583168L)) {
                long intrinsicSize = painter.h();
                if (Float.isInfinite(q1.e_2.d(intrinsicSize)) && Float.isInfinite(q1.e_2.b(intrinsicSize))) {
                    sizeModifier = defaultModifier;
                }
            } else {
                sizeModifier = defaultModifier;
            }
            // The order of the chain is fixed: the caller's modifier comes first, then the size
            // fallback, then the painter-and-filter modifier from o1.h_2.h, and the semantics come
            // last.
            BoxKt.Box(o1.h_2.h(modifier.then(sizeModifier), painter, colorFilter).then(semanticsModifier), composer, 0);
        }
        w0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IconRecomposeBlock(painter, label, modifier, color, i, 1);
        }
    }

    public static final void ButtonPainterIcon(ImageVector imageVector, String str, Modifier modifier, long j, Composer composer, int i) {
        composer.e0(-505699020);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.f(imageVector) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.f(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.e(j) ? 2048 : 1024;
        }
        if ((changed & 1171) == 1170 && composer.F()) {
            composer.W();
        } else {
            composer.Y();
            if ((i & 1) != 0 && !composer.C()) {
                composer.W();
            }
            composer.q();
            // The painter slot is set to 8, and since (8 & 6) == 0, ButtonIcon asks the composer
            // about the new painter itself. The label, modifier and color slots are copied
            // unchanged.
            ButtonIcon(x1.a_2.d(imageVector, composer), str, modifier, j, composer, (changed & 112) | 8 | (changed & 896) | (changed & 7168));
        }
        w0.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new IconRecomposeBlock(imageVector, str, modifier, j, i, 0);
        }
    }

}
