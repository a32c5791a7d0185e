/*
 * Carries the inputs that `ActionDispatcher` branch 0 needs to process a key for one text field:
 * settings, current value, transform, undo manager, shared input state, dead-key state and the
 * change callback. `submitLayout` turns typed characters into a new field value and hands that
 * value to `onValueChange`.
 */
package app.paging2;

import app.collections.ListHelpers;
import app.functions.Function1;
import app.settings.InputState;
import app.settings.SettingsState;
import app.text.PlaceholderItem;
import app.text.TextFieldValue;
import app.text.VisualTransformation;
import app.media.DateFormatPair;
import java.util.ArrayList;
import java.util.List;

public final class KeyInputHandler {
    public final ContinuationForFavoriteLongs scope;
    public final SettingsState textStyle;
    public final TextFieldValue textFieldState;
    public final boolean singleLine;
    public final boolean enabled;
    public final InputState inputState;
    public final VisualTransformation visualTransform;
    public final UndoManager undoManager;
    public final LibraryDatabase composeKeyState;
    public final GroupingTask keyHandler;
    public final Function1 onValueChange;
    public final int maxLength;

    /**
     * `keyHandler` takes no constructor argument; every instance resolves key commands with
     * `TextFieldKt.DefaultGrouping`.
     */
    public KeyInputHandler(ContinuationForFavoriteLongs scope, SettingsState settingsState, TextFieldValue textFieldValue, boolean singleLine, boolean enabled, InputState inputState,
                    VisualTransformation visualTransformation, UndoManager undoManager, LibraryDatabase libraryDatabase, Function1 onValueChange, int maxLength) {
        GroupingTask grouping = TextFieldKt.DefaultGrouping;

        this.scope = scope;
        this.textStyle = settingsState;
        this.textFieldState = textFieldValue;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.inputState = inputState;
        this.visualTransform = visualTransformation;
        this.undoManager = undoManager;
        this.composeKeyState = libraryDatabase;
        this.keyHandler = grouping;
        this.onValueChange = onValueChange;
        this.maxLength = maxLength;
    }

    /**
     * Builds the new value from the scope's processor. It copies the key results into a mutable
     * list, puts a `PlaceholderItem` at index 0 ahead of them, lets `layoutFor` produce the next
     * `TextFieldValue`, and reports it through `onValueChange`. A single typed character thus
     * becomes a two-element list.
     */
    public final void submitLayout(List keyResults) {
        DateFormatPair layoutCache = this.scope.processor;

        ArrayList localList = ListHelpers.toMutableList(keyResults);
        localList.add(0, new PlaceholderItem());
        TextFieldValue newLayout = layoutCache.layoutFor(localList);
        this.onValueChange.invoke(newLayout);
    }
}
