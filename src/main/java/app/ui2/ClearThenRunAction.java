/*
 * Reports a category choice and then runs a follow-up. onValue receives null when clearValue is
 * true, otherwise source.name, and onDone runs only after that.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearThenRunAction implements Function0 {

    public final boolean clearValue;

    public final Function1 onValue;

    public final Function0 onDone;

    public final CategoryEntry source;

    public ClearThenRunAction(Function1 onValue, boolean clearValue, CategoryEntry source, Function0 onDone) {
        this.onValue = onValue;
        this.clearValue = clearValue;
        this.source = source;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // When clearValue is true, source is never dereferenced, so it may be null in that case.
        this.onValue.invoke(this.clearValue ? null : this.source.name);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
