/*
 * Builds a key-event modifier for a text field inside a composition. Two state objects are kept
 * across recompositions: the input state and the `LibraryDatabase` that holds a pending dead key.
 * On every call a fresh `KeyInputHandler` is built from the captured settings, and a remembered
 * `ActionDispatcher` of kind 0 is attached as the key callback. The remembered-value reads must
 * happen in the same order on every composition, because each read takes the next slot in the
 * group.
 */
package app.paging2;

import app.functions.Function1;
import app.functions.Function3;
import app.settings.InputState;
import app.settings.SettingsState;
import app.text.TextFieldValue;
import app.text.VisualTransformation;
import app.ui.core.ChannelRowState;
import app.ui.core.Modifier;
import app.ui.keys.KeyEventUtils;
import app.ui.runtime.Composer;
import app.ui.runtime.ComposerCompanion;
import app.ui.runtime.EmptyMarker;

public final class KeyInputComposable implements Function3 {
    public final ContinuationForFavoriteLongs scope;
    public final SettingsState textStyle;
    public final TextFieldValue textFieldState;
    public final boolean singleLine;
    public final boolean enabled;
    public final VisualTransformation visualTransform;
    public final UndoManager undoManager;
    public final Function1 onValueChange;
    public final int maxLength;


    public KeyInputComposable(ContinuationForFavoriteLongs scope, SettingsState textStyle, TextFieldValue state, boolean singleLine, boolean enabled, VisualTransformation transform, UndoManager undoManager, Function1 onValue, int lenLimit) {
        this.scope = scope;
        this.textStyle = textStyle;
        this.textFieldState = state;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.visualTransform = transform;
        this.undoManager = undoManager;
        this.onValueChange = onValue;
        this.maxLength = lenLimit;
    }


    /**
     * The start and end of the replaceable group must stay paired, and every slot read between
     * them in the same order, or the composer's slot table goes out of step.
     */
    @Override
    public final Object invoke(Object modifier, Object composer1, Object changed) {
        Composer composer = (Composer) composer1;
        composer.startReplaceableGroup(851809892);

        Object obj3 = composer.rememberedValue();
        EmptyMarker sigma = ComposerCompanion.Empty;
        // Both state objects are created only when their slot is still empty, that is on the first
        // composition. Later compositions reuse them, so a dead key pressed before a recomposition
        // still combines with the next key.
        if (obj3 == sigma) {
            obj3 = new InputState();
            composer.updateRememberedValue(obj3);
        }
        InputState state = (InputState) obj3;

        Object obj4 = composer.rememberedValue();
        if (obj4 == sigma) {
            obj4 = new LibraryDatabase();
            composer.updateRememberedValue(obj4);
        }
        LibraryDatabase composeKeyState = (LibraryDatabase) obj4;

        KeyInputHandler val3 = new KeyInputHandler(this.scope, this.textStyle, this.textFieldState, this.singleLine, this.enabled, state, this.visualTransform, this.undoManager, composeKeyState, this.onValueChange, this.maxLength);
        // A new dispatcher is stored only when the composer reports the handler instance as
        // changed or the slot is still empty; otherwise the earlier one is reused.
        boolean n3 = composer.changedInstance(val3);

        Object val9 = composer.rememberedValue();
        if (n3 || val9 == sigma) {
            // The final 0 selects branch 0, the key-processing path, and the dispatcher returns
            // whether each key was consumed.
            ActionDispatcher val8 = new ActionDispatcher(1, val3, KeyInputHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0);
            composer.updateRememberedValue(val8);
            val9 = val8;
        }

        ChannelRowState obj5 = KeyEventUtils.onKeyEvent(Modifier.Companion, (Function1) val9);

        composer.endReplaceableGroup(false);
        return obj5;
    }
}
