package a3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The minifier's outlines of repeated steps (Compose, the DI component), used statically. */
public final class q_2 {
    /** A layout node's composite key hash, then its update step (w0.q_2.y, w0.q_2.C). */
    public static void q(int hash, Composer composer, Function2 setHash, Composer same, kotlin.jvm.functions.Function1 update) {
        w0.q_2.y(composer, hash, setHash);
        w0.q_2.C(same, update);
    }

    /** The component's scoped binding of a slot: DoubleCheck.provider(new ProviderFactory(component, id)). */
    public static dagger.internal.Provider d(app.di.AppComponent component, int id) {
        return dagger.internal.DoubleCheck.provider(new app.di.ProviderFactory(component, id));
    }

    /** A generated toString's start: new StringBuilder(a).append(b).append(c).append(d).append(e). */
    public static StringBuilder n(String a, String b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The end of a data-class toString: the last String field and the closing text. */
    public static String k(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
