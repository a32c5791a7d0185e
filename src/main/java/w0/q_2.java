package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * The minifier's merged Compose runtime functions, used statically: each member is the one it stands for
 * (G and y are Updater.set, the value and the composite key hash of a layout node).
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
        G(value, composer, block);
    }

    /** A node update step of a later Compose version (k2.f_2.g): Compose 1.8.2 has none. */
    public static void C(Composer composer, Object block) {
    }

    public static int J(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
