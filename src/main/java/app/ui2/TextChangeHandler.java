/*
 * A Function1 that forwards a value to onValueChange, with caseIndex deciding the argument type.
 * Case 0 takes a String, case 1 runs as a keyboard action, and 2 and above take a number. Every
 * case except 1 then stores false into textState.
 */
package app.ui2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeHandler implements Function1 {
    public final Function1 onValueChange;
    /**
     * Holds a Boolean in cases 0, 2 and above. In case 1 it holds the current text and is read as
     * a String.
     */
    public final MutableState textState;
    public final int caseIndex;

    public TextChangeHandler(Function1 onValueChange, MutableState textState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onValueChange = onValueChange;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                String newValue = (String) arg;
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                this.onValueChange.invoke(newValue);
                // Runs after the callback, so the callback still sees the old state value.
                this.textState.setValue(false);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                // The argument is only null-checked. The value forwarded is whatever the state
                // holds at that moment.
                this.onValueChange.invoke((String) this.textState.getValue());
                return Unit.INSTANCE;
            case 2:
                ((Number) arg).intValue();
                this.onValueChange.invoke(Integer.valueOf(((Number) arg).intValue()));
                this.textState.setValue(false);
                return Unit.INSTANCE;
            default:
                ((Number) arg).intValue();
                this.onValueChange.invoke(Integer.valueOf(((Number) arg).intValue()));
                this.textState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
