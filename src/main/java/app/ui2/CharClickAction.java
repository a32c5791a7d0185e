/*
 * Lets a no-argument click handler feed a fixed character into a one-argument handler. The mode
 * has no effect on the outcome, since each branch boxes the character with Character.valueOf and
 * returns Unit.INSTANCE.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the captured character to the captured callback.
public final class CharClickAction implements Function0 {

    public final int mode;
    public final Function1 onChar;
    public final char character;

    public CharClickAction(Function1 onChar, char character, int mode) {
        this.mode = mode;
        this.onChar = onChar;
        this.character = character;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Character boxed = Character.valueOf(this.character);
                this.onChar.invoke(boxed);
                return Unit.INSTANCE;
            }
            default: {
                Character boxed = Character.valueOf(this.character);
                this.onChar.invoke(boxed);
                return Unit.INSTANCE;
            }
        }
    }
}
