package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The minifier's merged Compose runtime functions, used statically: each member is the one it stands for
 * (G is Updater.set, y Updater.init of a layout node's composite key hash, C Updater.reconcile).
 */
public final class q_2 {
    private q_2() {
    }

    public static void G(Object value, Composer composer, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void y(Composer composer, int value, Function2 block) {
        if (composer.getInserting()) {
            composer.apply(value, block);
        }
    }

    public static void C(Composer composer, Function1 block) {
        composer.apply(kotlin.Unit.INSTANCE, (Function2) (node, unit) -> block.invoke(node));
    }

    public static int J(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
