/*
 * Holds one static composition local whose default comes from a DefaultValueProvider built with
 * the argument 7.
 */
package app.render;

import providers.DefaultValueProvider;
import runtime.StaticCompositionLocal;

public abstract class TransitionDefaults {

    public static final StaticCompositionLocal defaultTextStyle;

    static {
        DefaultValueProvider provider =
                new DefaultValueProvider(7);
        defaultTextStyle = new StaticCompositionLocal(provider);
    }
}
