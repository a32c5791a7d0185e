/*
 * Character style that switches a text paint between fill and stroke according to the stroke
 * description it holds.
 */
package ui.textstyle;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import t1.c_2;
import t1.f_2;
import t1.g_2;

public final class TextStrokeStyle extends CharacterStyle implements UpdateAppearance {

    public final c_2 style;

    public TextStrokeStyle(c_2 style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // A null paint is left untouched.
        if (textPaint != null) {
            c_2 textStyle = this.style;
            // f_2.b means plain fill; width, miter, join, cap and path effect are left as they
            // were.
            if (Intrinsics.areEqual(textStyle, f_2.b)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (!(textStyle instanceof g_2)) {
                // Any style that is neither f_2.b nor a g_2 throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            textPaint.setStyle(Paint.Style.STROKE);
            g_2 textStroke = (g_2) this.style;
            textPaint.setStrokeWidth(textStroke.b);
            textPaint.setStrokeMiter(textStroke.c);
            int join = textStroke.e;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back to
            // MITER, so 5 gives MITER.
            textPaint.setStrokeJoin((join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER));
            int cap = textStroke.d;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
            // BUTT.
            textPaint.setStrokeCap((cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT));
            // Clears any path effect, so an effect set earlier on this paint does not carry into
            // the stroke.
            textPaint.setPathEffect(null);
        }
    }
}
