/*
 * Turns one incoming event into an action on a stored receiver, with the branch chosen by `kind`,
 * which the constructor takes from its last argument. Branch 0 processes a hardware key for a text
 * field: it combines dead keys into characters, inserts typed characters through
 * `KeyInputHandler.submitLayout`, and applies resolved editing commands to the text field value.
 * Branches 1 to 9 push event values into view-model state flows or launch view-model work. The
 * remaining branches launch a tap effect, register a callback, cancel a job, or release a node's
 * pending interactions.
 */
package app.paging2;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.lifecycle.CoroutineTaskRunner;
import androidx.lifecycle.ViewModelKt;
import app.backup.BackupSource;
import app.collection.SlotMap;
import app.ui2.ComposeLambda;
import app.coroutines.CoroutineLauncher;
import app.coroutines.Job;
import app.db.DbUtil;
import app.favorites.FavoritesViewModel;
import app.flow.MutableStateFlow;
import app.functions.Function1;
import app.interaction.Interaction;
import app.jvm.BooleanRef;
import app.jvm.FunctionReferenceBase;
import app.lang.Unit;
import app.livetv.LiveTvViewModel;
import app.login.LoginUiState;
import app.login.LoginViewModel;
import app.model.PlaylistUrlParts;
import app.playlist.PlaylistUrlParser;
import app.settings.InputState;
import app.settings.TextFieldResult;
import app.tasks.SourceLoadTask;
import app.text.CharInput;
import app.text.TextFieldValue;
import app.ui.callbacks.CallbackHolder;
import app.ui.effects.EffectTask;
import app.ui.geometry.Offset;
import app.ui.gesture.GestureCallback;
import app.ui.gesture.GestureNode;
import app.ui.handler.TapHandler;
import app.ui.handler.TapHandlers;
import app.ui.indication.InteractionEmitTask;
import app.ui.indication.InteractionNode;
import app.ui.keys.KeyEventUtils;
import app.ui.keys.KeyEventWrapper;
import app.ui.nodeutils.NodeLocals;
import app.ui.text.TextRange;
import app.util.compat.AppHelpers;
import com.dalridor.data.local.entity.ChannelEntity;
import java.util.Objects;

public final class ActionDispatcher extends FunctionReferenceBase implements Function1 {
    public final int kind;

    /**
     * `i` and `interfacesCount` go to the base reference, while `receiverFlags` alone picks the
     * branch that `invoke` runs, so the same class serves every receiver type below.
     */
    public ActionDispatcher(int i, Object receiver, Class owner, String name, String desc, int interfacesCount, int receiverFlags) {
        super(i, interfacesCount, owner, receiver, name, desc);
        this.kind = receiverFlags;
    }


    /**
     * The cast of `receiver` and of `event` in each branch must match the `kind` chosen at
     * construction; a mismatch fails with a `ClassCastException` at call time. Branch 0 returns a
     * Boolean that says whether the key was consumed, and every other branch returns
     * `Unit.INSTANCE`.
     */
    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((KeyEventWrapper) event).event;
                KeyInputHandler handler = (KeyInputHandler) this.receiver;
                InputState inputState2 = handler.inputState;
                boolean singleLine = handler.singleLine;
                int action = keyEvent.getAction();
                boolean handled = true;
                CharInput charInput;
                // Only key-down events (action 0 is `KeyEvent.ACTION_DOWN`) whose Unicode value is
                // not an ISO control character can produce typed text; key-up events and control
                // keys fall through to the command path below.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    LibraryDatabase deadKeys = handler.composeKeyState;
                    int unicode = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // `KeyCharacterMap` sets the top bit on an accent that must combine with the
                    // next key. Masking it off stores the bare accent, and no character is emitted
                    // for this press.
                    if ((0x80000000 & unicode) != 0) {
                        // dead key: remember it for the next key press
                        deadKeys.pendingDeadChar = unicode & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A stored accent is used once and cleared before combining, so a third
                        // key press is never combined with it.
                        Integer pending = deadKeys.pendingDeadChar;
                        if (pending != null) {
                            deadKeys.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicode);
                            Integer combined = deadChar;
                            // `getDeadChar` returns 0 when the accent and this key have no
                            // combined form, and the plain key character is then typed on its own.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicode;
                        } else {
                            codePoint = unicode;
                        }
                    }
                    if (codePoint != null) {
                        int intValue8 = codePoint;
                        String str6 = new StringBuilder().appendCodePoint(intValue8).toString();
                        charInput = new CharInput(str6, 1);
                    } else {
                        charInput = null;
                    }
                } else {
                    charInput = null;
                }
                // A typed character is inserted only for single-line fields. Multi-line fields
                // report the key as not handled here.
                if (charInput != null) {
                    if (singleLine) {
                        handler.submitLayout(AppHelpers.singletonListOf(charInput));
                        // Clears the cached value in the shared input state after the insert is
                        // submitted.
                        inputState2.cachedValue = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEventUtils.keyType(keyEvent) == 2) {
                    ImportRequest resolveResult = handler.keyHandler.resolve(keyEvent);
                    if (resolveResult != null && (!resolveResult.requiresEdit || singleLine)) {
                        // `done` starts true, and the lambda may change it while it runs; its
                        // final value becomes the handled result.
                        BooleanRef done = new BooleanRef(0);
                        done.element = true;
                        ComposeLambda composeLambda = new ComposeLambda(resolveResult, handler, done, 8);
                        TextFieldValue textInput;
                        // The command edits a working copy built from the current value,
                        // transform, layout and input state, so the field value is untouched until
                        // the comparison below.
                        TextFieldResult output = new TextFieldResult(textInput = handler.textFieldState, handler.visualTransform, handler.scope.currentLayout(), inputState2);
                        composeLambda.invoke(output);
                        // `onValueChange` fires only when the selection or the text actually
                        // differs. A command that moves nothing produces no value-change callback.
                        if (!TextRange.equals(output.selection, textInput.selection) || !Objects.equals(output.text, textInput.text)) {
                            Function1 onValueChange = handler.onValueChange;
                            long selection = output.selection;
                            onValueChange.invoke(TextFieldValue.copy(textInput, output.text, selection, 4));
                        }
                        UndoManager undoManager = handler.undoManager;
                        if (undoManager != null) {
                            // The undo manager is marked modified after any resolved command, even
                            // one that left text and selection unchanged.
                            undoManager.modified = true;
                        }
                        handled = done.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                int intValue = ((Number) event).intValue();
                // Stores the selected index as a boxed Integer in the favorites view model's flow.
                MutableStateFlow channelHolder = ((FavoritesViewModel) this.receiver).selectedIndex;
                Integer valueOf2 = intValue;
                channelHolder.updateState(null, valueOf2);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) event;
                LiveTvViewModel viewModel = (LiveTvViewModel) this.receiver;
                MutableStateFlow favoriteChannels = viewModel.favoriteChannels;
                // The same text is written to two flows, `favoriteChannels` first and then
                // `nowPlaying`.
                favoriteChannels.updateState(null, text);
                MutableStateFlow nowPlaying = viewModel.nowPlaying;
                nowPlaying.updateState(null, text);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) event;
                LiveTvViewModel viewModel = (LiveTvViewModel) this.receiver;
                MutableStateFlow lastFocus = viewModel.lastFocus;
                lastFocus.updateState(null, text);
                return Unit.INSTANCE;
            }
            case 4: {
                ChannelEntity entity = (ChannelEntity) event;
                LiveTvViewModel viewModel = (LiveTvViewModel) this.receiver;
                MutableStateFlow epgState = viewModel.epgState;
                long id = entity.id;
                // The channel id is emitted to the EPG state before the focus check, so EPG data
                // follows every selection, repeated ones included.
                DbUtil.emitValue(id, epgState, null);
                MutableStateFlow focusRequest = viewModel.focusRequest;
                ChannelEntity current = (ChannelEntity) focusRequest.getValue();
                // The `watchHistory` job is cancelled when no channel was focused or the focus
                // moves to a different id. Re-selecting the same channel keeps it running. The
                // comparison must happen before `focusRequest` is overwritten on the next line.
                if (current == null || current.id != id) {
                    viewModel.watchHistory.cancel(null);
                }
                focusRequest.updateState(null, entity);
                return Unit.INSTANCE;
            }
            case 5: {
                BackupSource backupSource = (BackupSource) event;
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                SourceLoadTask task = new SourceLoadTask(loginViewModel, backupSource, null, 1);
                // Loading the chosen backup source runs as a coroutine in the view-model scope, so
                // it is cancelled along with that scope and never blocks the caller.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loginViewModel), null, null, new CoroutineTaskRunner(loginViewModel, task, null), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                String url = (String) event;
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                MutableStateFlow uiState = loginViewModel.uiState;
                Object value;
                LoginUiState state;
                // The compare-and-set loop re-reads and retries until its copy is stored, so an
                // update made by another thread between read and write is not lost.
                do {
                    value = uiState.getValue();
                    state = (LoginUiState) value;
                } while (!uiState.compareAndSet(value,
                        LoginUiState.copy(state, false, false, url, null, null, null, false, null, null, null, null, false, false,
                        65527)));
                // The raw URL is always stored first. Only when the parser returns parts does a
                // second compare-and-set loop fill host, username and password; a URL that fails
                // to parse leaves those fields as they were.
                PlaylistUrlParts parts = PlaylistUrlParser.parse(url);
                if (parts != null) {
                    Object value1;
                    while (!uiState.compareAndSet(value1 = uiState.getValue(),
                            LoginUiState.copy((LoginUiState) value1, false, false, null, parts.host, parts.username, parts.password, false, null, null, null,
                            null, false, false, 65423))) {}
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) event;
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                // Each of branches 7, 8 and 9 replaces a single text field of the login state with
                // the same retrying compare-and-set pattern as branch 6.
                MutableStateFlow uiState = loginViewModel.uiState;
                Object value;
                LoginUiState state;
                do {
                    value = uiState.getValue();
                    state = (LoginUiState) value;
                } while (!uiState.compareAndSet(value,
                        LoginUiState.copy(state, false, false, null, text, null, null, false, null, null, null, null, false, false,
                        65519)));
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) event;
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                MutableStateFlow uiState = loginViewModel.uiState;
                Object value;
                LoginUiState state;
                do {
                    value = uiState.getValue();
                    state = (LoginUiState) value;
                } while (!uiState.compareAndSet(value,
                        LoginUiState.copy(state, false, false, null, null, text, null, false, null, null, null, null, false, false,
                        65503)));
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) event;
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                MutableStateFlow uiState = loginViewModel.uiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        LoginUiState.copy((LoginUiState) value, false, false, null, null, null, text, false, null, null, null, null,
                        false, false, 65471))) {}
                return Unit.INSTANCE;
            }
            case 10: {
                long position = ((Offset) event).packedValue;
                GestureNode node = (GestureNode) this.receiver;
                // The tap handler is read from a composition local on the node. When none is
                // provided, the tap is ignored and no effect is launched.
                TapHandler tapHandler = (TapHandler) NodeLocals.currentValueOf(node, TapHandlers.LocalTapHandler);
                if (tapHandler != null) {
                    GestureCallback callback = new GestureCallback(node, position);
                    // The effect runs in the node's own coroutine scope, receiving the packed tap
                    // position and a callback bound to this node and position.
                    CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new EffectTask(7, position, node, tapHandler, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 function15 = (Function1) event;
                ((CallbackHolder) this.receiver).callbacks.add(function15);
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable error = (Throwable) event;
                ((Job) this.receiver).cancel(error);
                return Unit.INSTANCE;
            }
            default: {
                boolean active = (Boolean) event;
                InteractionNode node = (InteractionNode) this.receiver;
                SlotMap pending = node.pendingInteractions;
                // True activates the node. False releases every interaction still held, but emits
                // releases only when an interaction source is set.
                if (active) {
                    node.onActive();
                } else {
                    if (node.interactionSource != null) {
                        Object[] values = pending.values;
                        long[] metadata = pending.metadata;
                        // `metadata` holds one word per group of eight slots, and its final word
                        // is never visited. With 3 words, groups 0 and 1 are walked and
                        // `lastGroup` is 1.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // walk every occupied slot of the map, eight slots per metadata word
                            while (true) {
                                long word = metadata[group];
                                // Groups whose metadata word marks no occupied slot are skipped
                                // without looking at their eight bytes.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last and 7 for the last.
                                    // With group 0 and lastGroup 1, ~(-1) is 0, which shifts to 0,
                                    // giving 8. With group 1, ~0 is -1, whose top bit shifts down
                                    // to 1, giving 7.
                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        // Each byte of the word describes one slot, lowest byte
                                        // first; a byte below 128 marks an occupied slot whose
                                        // value is an Interaction.
                                        if ((0xffL & word) < 128L) {
                                            Interaction interaction = (Interaction) values[(group << 3) + slot];
                                            CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new InteractionEmitTask(node, interaction, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // A short group means the last group was just walked, so the
                                    // loop ends there.
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Interaction current = node.currentInteraction;
                        if (current != null) {
                            // The current interaction gets its own emit task, launched after the
                            // pending ones and built with a different final argument.
                            CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new InteractionEmitTask(node, current, null, 1), 3);
                        }
                    }
                    // Pending interactions are cleared and the current one dropped whether or not
                    // anything was emitted, so a later activation starts from empty state.
                    pending.clear();
                    node.currentInteraction = null;
                    node.onInactive();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
