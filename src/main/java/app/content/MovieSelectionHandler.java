package app.content;

import app.melnenia.ResumeItem;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MovieSelectionHandler implements Function1 {
    public final int kind;
    public final MutableState state;
    public final MutableState target;

    public MovieSelectionHandler(MutableState state, MutableState target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 expects a TextLayoutResult and every other kind expects a ResumeItem. An argument of the
        // other type fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                // Copies the result's flag into the target state unless the state is already set
                TextLayoutResult result = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                if (!((Boolean) state.getValue()).booleanValue()) {
                    Boolean value = result.getHasVisualOverflow();
                    target.setValue(value);
                }
                return Unit.INSTANCE;
            default:
                // Remembers the resume entry only when it belongs to a movie
                ResumeItem item = (ResumeItem) obj;
                Intrinsics.checkNotNullParameter(item, "resume");
                // Any other content type leaves both states untouched. A null contentId is still
                // stored for a movie.
                if (Intrinsics.areEqual(item.contentType, "MOVIE")) {
                    Long id = item.contentId;
                    state.setValue(id);
                    target.setValue(item);
                }
                return Unit.INSTANCE;
        }
    }
}
