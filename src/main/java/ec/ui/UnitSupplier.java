/*
 * A shared no-argument function that does nothing and returns Unit, for use where an empty
 * callback is needed.
 */
package ec.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
