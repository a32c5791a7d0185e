/*
 * Draws button row content as a Function3. invoke takes a RowScope, a Composer and int changed
 * flags, returns early when nothing has changed, and otherwise makes one o1_2.b call with the
 * stored text. Its only state is two final fields set in the constructor, so one instance can be
 * invoked on every recomposition.
 */
package app.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import ui.button.o1_2;

import com.google.android.gms.internal.play_billing.e1_2;
import kotlin.jvm.internal.Intrinsics;


/**
 * Button content that draws this.text. kind 0 uses weight FontWeight.Companion.getMedium() and any other kind uses
 * FontWeight.Companion.getNormal(); nothing else differs.
 */
public final class ButtonContentLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Chooses the branch in invoke: 0 takes the first case, and every other value, including
     * negatives, takes default.
     */
    public final int kind;

    public final String text;

    /**
     * The parameters arrive as text and then kind, the reverse of the field order.
     */
    public ButtonContentLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // obj3 must be a Number, or the cast throws ClassCastException. Its int value
                // carries the changed bits tested below.
                int intValue = ((Number) obj3).intValue();
                // Throws when the RowScope receiver is null, before the composer is used.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Returns early only when bit 0 of the flags is clear, bit 4 is set, and
                // composer.getSkipping() is true. 17 masks both bits, so 16 or 48 qualify and 17 does not.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Both H results are computed again on every run that is not skipped, and are
                // passed by position to o1_2.b along with the stored text.
                long themeColor = e1_2.H(13);
                long themeColor2 = e1_2.H(1);
                // o1_2.b takes its arguments by position, with nulls and zeros in the unused
                // slots, so every argument after FontWeight must keep its place.
                o1_2.b(
                        this.text,
                        null,
                        0L,
                        themeColor,
                        FontWeight.Companion.getMedium(),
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
                return kotlin.Unit.INSTANCE;
            default:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                // This is the same skip test as the first branch. For example, flags of 18 mask to
                // 16 and skip while the composer is skipping, but 19 masks to 17 and does not.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                long themeColor3 = e1_2.H(13);
                long themeColor4 = e1_2.H(1);
                o1_2.b(
                        this.text,
                        null,
                        0L,
                        themeColor3,
                        FontWeight.Companion.getNormal(),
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
                return kotlin.Unit.INSTANCE;
        }
    }
}
