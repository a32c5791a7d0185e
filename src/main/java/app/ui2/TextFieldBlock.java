/*
 * Replays a TextField composable call using the Composer handed to invoke, and returns Unit. The
 * captured arguments are a value, label, placeholder, single-line flag, line limit and two
 * callbacks.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.input.TextFieldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldBlock implements Function2 {
    public final String value;
    public final String label;
    public final String placeholder;
    public final boolean singleLine;
    /**
     * Passed as is; this class applies no bound to it or to singleLine.
     */
    public final int maxLines;
    public final Function1 onValueChange;
    public final Function0 onDone;
    public final int changedFlags;

    public TextFieldBlock(String value, String label, String placeholder, boolean singleLine, int maxLines, Function1 onValueChange, Function0 onDone, int changedFlags) {
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is set on changedFlags before updateChangedFlags, and the changed value
        // given to invoke is ignored.
        TextFieldKt.TextField(this.value, this.label, this.placeholder, this.singleLine, this.maxLines, this.onValueChange, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
