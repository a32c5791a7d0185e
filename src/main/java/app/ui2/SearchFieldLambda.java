/*
 * Composes a 200 by 120 clickable element through a8.j1_2.a. All five shapes are rounded by 8 and
 * the colors come from the scheme. The body is built by SurfaceContentLambda kind 0 from the
 * value, label, flag and pressed state, and onClick and interactionSource are passed straight
 * through.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.M3UColorScheme;

public final class SearchFieldLambda implements Function2 {

    public final k1.r_2 modifier;

    public final M3UColorScheme colors;

    public final Function0 onClick;

    public final x.i interactionSource;

    public final String value;

    public final String label;

    public final boolean flag;

    public final w0.u0_2 pressedState;

    public SearchFieldLambda(k1.r_2 modifier, M3UColorScheme colors, Function0 onClick, x.i interactionSource, String value, String label, boolean flag, w0.u0_2 pressedState) {
        this.modifier = modifier;
        this.colors = colors;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.value = value;
        this.label = label;
        this.flag = flag;
        this.pressedState = pressedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.p_2 composer = (w0.p_2) obj;
        // When the low two bits of the flags equal 2 and composer.F() returns true, only
        // composer.W runs. Flags of 6 (6 & 3 = 2) can skip this way, while flags of 3 always
        // compose.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.W();
        } else {
            float width = 200;
            float height = 120;
            k1.r_2 sized = z.w0_2.l(this.modifier, width, height);
            f0.e_2 shape = f0.f_2.b(8);
            a8.b0_2 shapes = new a8.b0_2(shape, shape, shape, shape, shape);
            a8.a0_2 scale = a8.y_2.c(28);
            M3UColorScheme scheme = this.colors;
            long container = scheme.bgElevated;
            long focusedContainer = scheme.bgFocused;
            long content = scheme.textHi;
            // The same textHi color is passed for both plain and focused content, so only the
            // container color differs, between bgElevated and bgFocused.
            a8.x_2 surfaceColors = a8.y_2.b(container, content, focusedContainer, content, composer, 0, 240);
            boolean flag = this.flag;
            w0.u0_2 pressedState = this.pressedState;
            String value = this.value;
            String label = this.label;
            M3UColorScheme colors = this.colors;
            e1.e_2 body = e1.f_2.d(1359740707, new SurfaceContentLambda(value, label, colors, flag, pressedState), composer);
            a8.j1_2.a(this.onClick, sized, false, 0.0F, shapes, surfaceColors, scale, null, null, this.interactionSource, body, composer, 0, 54, 796);
        }
        return Unit.INSTANCE;
    }
}
