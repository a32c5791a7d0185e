package app.login;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;

import z.u0_2;

/**
 * Button content that draws this.text. kind 0 uses weight z2.s_2.t and any other kind uses
 * z2.s_2.s; nothing else differs.
 */
public final class ButtonContentLambda implements xd.o_2 {

    public final int kind;

    public final String text;

    public ButtonContentLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                u0_2 buttonScope = (u0_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                yd.k_2.f(buttonScope, "$this$Button");
                // Returns early only when bit 0 of the flags is clear, bit 4 is set, and
                // composer.F() is true. 17 masks both bits, so 16 or 48 qualify and 17 does not.
                if ((intValue & 17) == 16 && composer.F()) {
                    composer.W();
                    return kd.r_2.a;
                }
                long themeColor = e1_2.H(13);
                long themeColor2 = e1_2.H(1);
                // Only the text, the two theme colours and the weight are variable. Every other
                // argument is a fixed constant shared by both kinds.
                o1_2.b(
                        this.text,
                        null,
                        0L,
                        themeColor,
                        z2.s_2.t,
                        null,
                        themeColor2,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12782592,
                        0,
                        130902);
                return kd.r_2.a;
            default:
                u0_2 buttonScope2 = (u0_2) obj;
                w0.p_2 composer2 = (w0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                yd.k_2.f(buttonScope2, "$this$Button");
                // Same early-return rule as kind 0.
                if ((intValue2 & 17) == 16 && composer2.F()) {
                    composer2.W();
                    return kd.r_2.a;
                }
                long themeColor3 = e1_2.H(13);
                long themeColor4 = e1_2.H(1);
                o1_2.b(
                        this.text,
                        null,
                        0L,
                        themeColor3,
                        z2.s_2.s,
                        null,
                        themeColor4,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        12782592,
                        0,
                        130902);
                return kd.r_2.a;
        }
    }
}
