/*
 * Character style that draws text with an alpha and a shader tied to a brush. The shader is held
 * in a holder built from this span. updateDrawState applies alpha through j_2.c, then installs the
 * holder's current shader each time the paint is refreshed.
 */
package ui.textstyle;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.lifecycle.x0_2;

import d3.j_2;

import q1.e_2;

import r1.k0_2;

import w0.d0_2;
import w0.d1_2;
import w0.q_2;

public final class TextGradientStyle extends CharacterStyle implements UpdateAppearance {

    public final float alpha;
    public final k0_2 brush;
    public final d1_2 sizeState;
    public final d0_2 shader;

    public TextGradientStyle(k0_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // packed pair of NaN floats: no size known yet
        this.sizeState = q_2.A(new e_2(9205357640488583168L));
        // Created last, after every field set from the constructor and the size state, because the
        // holder is handed this span.
        this.shader = q_2.t(new x0_2(6, this));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        j_2.c(textPaint, this.alpha);
        // Reads the holder on every draw rather than caching one shader, so the paint gets its
        // current value.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
