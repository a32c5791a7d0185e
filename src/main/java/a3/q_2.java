package a3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The minifier's outlines of repeated Compose steps, used statically. */
public final class q_2 {
    /** A layout node's composite key hash, then its update step (w0.q_2.y, w0.q_2.C). */
    public static void q(int hash, Composer composer, Function2 setHash, Composer same, kotlin.jvm.functions.Function1 update) {
        w0.q_2.y(composer, hash, setHash);
        w0.q_2.C(same, update);
    }
}
