/*
 * Row content for a Button that shows the common_ok string resource as text; one shared INSTANCE
 * serves every use.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerImpl;
import com.dalridor.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;

public final class OkButtonContent implements Function3 {

    public static final OkButtonContent INSTANCE = new OkButtonContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        ComposerImpl composer = (ComposerImpl) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips only when bit 0 is clear, bit 4 is set and the composer is skipping. For example,
        // 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and always redraws.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            a8.o1_2.b(StringResources_androidKt.stringResource(R.string.common_ok, composer, 0), null, 0L, com.google.android.gms.internal.play_billing.e1_2.H(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        }
        return Unit.INSTANCE;
    }
}
