/*
 * Builds one row of a settings list inside a Compose composition: e unpacks its generic arguments,
 * may return early, and then calls one of eight private renderers chosen by index. Six renderers
 * read a single value from the view model through w0.q_2.o. Seven of them open a Row node by
 * passing a measure policy, composition locals, a key hash and a modifier to ComposeUiNode
 * setters, then place a checked ArrowButton and a SmallButton in an order that keeps the first
 * option on the left. Click handlers live in the composer: Q reads them, they are compared with
 * the empty marker w0.l_2.a, and n0 stores them when they are new. Each SettingsActionCallback
 * carries the view model and a code from 2 to 15, with each code used once, while the equalizer
 * row only delegates to MusicEqualizerScreen.
 */
package app.settings;

import app.equalizer.MusicEqualizerScreen;
import app.prefs.PlayerEngine;
import app.ui.ComposeUtils;

import app.playlist.f0_2;

import com.dalridor.R;

import k2.z_2;

import w0.i1_2;
import w0.p2_2;

import z.t0_2;
import z.w0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Content of the settings list items. {@code index} picks which row this
 * instance renders; every index above 6 renders the last enable/disable row.
 *
 * <p>Toggle rows read their value from the view model's state and show the
 * current value as a selected button next to a button that switches it.
 */
public final class SettingsItemContent implements xd.o_2 {

    /**
     * Set once at construction and read by e on every call, so a given instance always renders the
     * same row; 0 to 6 each have a dedicated renderer.
     */
    public final int index;
    /**
     * Source of every state value the rows read and the target of each SettingsActionCallback;
     * renderMusicEqualizer passes it whole to MusicEqualizerScreen.EqualizerScreen.
     */
    public final SettingsViewModel vm;

    /**
     * Stores both arguments without checks, so a null vm is not rejected here and only shows up
     * once a renderer uses it.
     */
    public SettingsItemContent(SettingsViewModel vm, int index) {
        this.index = index;
        this.vm = vm;
    }

    /**
     * The three Object arguments are cast to b0.c_2, w0.p_2 and Number, so an argument of another
     * type raises ClassCastException, and the Kotlin null check rejects a null first argument
     * before anything is drawn; the result is always Unit.INSTANCE.
     */
    @Override
    public final Object e(Object $this$item, Object $composer, Object $changed) {
        b0.c_2 $this$ = (b0.c_2) $this$item;
        w0.p_2 $composer_ = (w0.p_2) $composer;
        // $changed arrives boxed, and intValue() accepts any Number subclass.
        int $changed_ = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter($this$, "$this$item");

        // Early exit needs the bits under mask 17 to equal exactly 16 and F() to return true: for
        // example, $changed 16 or 18 masks to 16 and can take this path, while 17 masks to 17 and
        // always renders; on this path W() is called and no row is emitted.
        if (($changed_ & 17) == 16 && $composer_.F()) {
            $composer_.W();
            return Unit.INSTANCE;
        }

        // Anything outside 0 to 6, negative values included, reaches default; rows 0 to 4, 6 and
        // default each use a consecutive pair of callback codes starting at 2, and row 5 uses
        // none.
        switch (index) {
            case 0: renderPlayerEngine($composer_); break;
            case 1: renderSecondaryPlayerEngine($composer_); break;
            case 2: renderFallback($composer_); break;
            case 3: renderPreviewMute($composer_); break;
            case 4: renderDrawerPause($composer_); break;
            case 5: renderMusicEqualizer($composer_); break;
            case 6: renderBackupSection($composer_); break;
            default: renderToggle($composer_); break;
        }
        return Unit.INSTANCE;
    }

    // ----------------------------------------------------------------
    // 0 — player engine (ExoPlayer / VLC)
    // ----------------------------------------------------------------
    private void renderPlayerEngine(w0.p_2 composer) {
        // The playerEngine field is read through w0.q_2.o and unwrapped with getValue further
        // down, after the node setters have run.
        SettingsViewModel viewModel = vm;
        p2_2 engineState = w0.q_2.o(viewModel.playerEngine, composer);
        // Row layout from 12 passed through z.i.g and the alignment k1.d_2.w; every renderer
        // except the equalizer opens with this same sequence.
        t0_2 measurePolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
        // Long.hashCode folds the composer's T field by XOR of its high and low 32 bits, so T =
        // 0x100000002 gives 1 ^ 2 = 3; the result goes to SetCompositeKeyHash below.
        int keyHash = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        z_2 constructor = ComposeUiNode.Companion.getConstructor();
        // g0 starts the node; the constructor goes to k only when the S flag is true, and q0 is
        // called otherwise; either way the setter calls run next.
        composer.g0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.q0();
        }
        // Measure policy, resolved composition locals, composite key hash and modifier reach their
        // ComposeUiNode setters in this order, with the deactivated-node assertion placed between
        // hash and modifier.
        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        // Compared by reference with PlayerEngine.EXOPLAYER; any other value, null included, takes
        // the VLC branch.
        PlayerEngine engine = (PlayerEngine) engineState.getValue();
        PlayerEngine exoPlayer = PlayerEngine.EXOPLAYER;
        w0.e_2 empty = w0.l_2.a;
        // Both branches put ExoPlayer on the left and VLC on the right: here the checked ExoPlayer
        // label comes first, while the else branch emits the switch button first and the checked
        // VLC label last.
        if (engine == exoPlayer) {
            // Each branch opens with its own c0 key, and every c0 here is later matched by a
            // p(false) in nesting order; keep that balance when adding or removing buttons.
            composer.c0(1826869873);
            composer.c0(-1187990505);
            // Q returns the value stored by n0 on an earlier pass; a new f0_2(4) is made only
            // while the marker is still empty, and because it does not use the view model, no h
            // check guards it.
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            // Literal label rather than a string resource; the checked button's click target is
            // the f0_2(4) object, not a view-model callback.
            ComposeUtils.ArrowButton("ExoPlayer \u2713", onSelectedClick, null, null, false, false, composer, 54, 60);
            String switchLabel = StringResources_androidKt.stringResource(R.string.settings_engine_switch_vlc, composer, 0);
            composer.c0(-1187983212);
            // The switch callback is rebuilt when h(viewModel) returns true or when the stored
            // value is still the empty marker; otherwise the stored callback is reused.
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 2 goes to the switch button while ExoPlayer is checked; the else branch
                // uses 3.
                switchAction = new SettingsActionCallback(viewModel, 2);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            // Closes the branch key opened by c0(1826869873), after the two inner p(false) calls
            // closed their own keys.
            composer.p(false);
        } else {
            composer.c0(1827334129);
            // VLC branch: the switch button with code 3 comes first, then the checked VLC label,
            // so the ExoPlayer side stays on the left.
            String switchLabel = StringResources_androidKt.stringResource(R.string.settings_engine_switch_exo, composer, 0);
            composer.c0(-1187974214);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                switchAction = new SettingsActionCallback(viewModel, 3);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            composer.c0(-1187967337);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton("VLC \u2713", onSelectedClick, null, null, false, false, composer, 54, 60);
            composer.p(false);
        }
        // p(true) balances the g0 that opened the row node; every Row-building renderer ends this
        // way.
        composer.p(true);
    }

    // ----------------------------------------------------------------
    // 1 — second player engine (ExoPlayer / VLC)
    // ----------------------------------------------------------------
    private void renderSecondaryPlayerEngine(w0.p_2 composer) {
        // Mirrors renderPlayerEngine step for step, but reads secondaryPlayerEngine, uses codes 4
        // and 5, and has c0 keys of its own.
        SettingsViewModel viewModel = vm;
        p2_2 engineState = w0.q_2.o(viewModel.secondaryPlayerEngine, composer);
        t0_2 measurePolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        z_2 constructor = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.q0();
        }
        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        // As in the main engine row, anything other than EXOPLAYER, null included, shows VLC as
        // checked.
        PlayerEngine engine = (PlayerEngine) engineState.getValue();
        PlayerEngine exoPlayer = PlayerEngine.EXOPLAYER;
        w0.e_2 empty = w0.l_2.a;
        if (engine == exoPlayer) {
            composer.c0(1828822098);
            composer.c0(-1187927529);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton("ExoPlayer \u2713", onSelectedClick, null, null, false, false, composer, 54, 60);
            String switchLabel = StringResources_androidKt.stringResource(R.string.settings_engine_switch_vlc, composer, 0);
            composer.c0(-1187920237);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 4 is the second engine's switch while ExoPlayer is checked.
                switchAction = new SettingsActionCallback(viewModel, 4);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            composer.p(false);
        } else {
            composer.c0(1829285362);
            String switchLabel = StringResources_androidKt.stringResource(R.string.settings_engine_switch_exo, composer, 0);
            composer.c0(-1187911271);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 5 is used when the second engine is anything other than ExoPlayer.
                switchAction = new SettingsActionCallback(viewModel, 5);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            composer.c0(-1187904425);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton("VLC \u2713", onSelectedClick, null, null, false, false, composer, 54, 60);
            composer.p(false);
        }
        composer.p(true);
    }

    // ----------------------------------------------------------------
    // 2 — fallback enabled / disabled
    // ----------------------------------------------------------------
    private void renderFallback(w0.p_2 composer) {
        SettingsViewModel viewModel = vm;
        // fallbackEnabled is read the same way as the engine fields, but its value is unboxed to a
        // primitive below.
        p2_2 enabledState = w0.q_2.o(viewModel.fallbackEnabled, composer);
        t0_2 measurePolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        z_2 constructor = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.q0();
        }
        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        // Unboxing needs a non-null Boolean, so a null held in this state throws
        // NullPointerException here.
        boolean enabled = (Boolean) enabledState.getValue();
        w0.e_2 empty = w0.l_2.a;
        // The enabled option stays on the left and the disabled option on the right: when true,
        // the checked label comes first and the disable button second, and when false the enable
        // button comes first.
        if (enabled) {
            composer.c0(1833271683);
            String selectedLabel = StringResources_androidKt.stringResource(R.string.common_enabled_check, composer, 0);
            composer.c0(-1187782985);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            // Passes 48 where the engine rows pass 54, with 60 last in both cases.
            ComposeUtils.ArrowButton(selectedLabel, onSelectedClick, null, null, false, false, composer, 48, 60);
            String switchLabel = StringResources_androidKt.stringResource(R.string.common_disable, composer, 0);
            composer.c0(-1187776112);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 6 is bound to the common_disable button; code 7 below goes to
                // common_enable.
                switchAction = new SettingsActionCallback(viewModel, 6);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            composer.p(false);
        } else {
            composer.c0(1833749858);
            String switchLabel = StringResources_androidKt.stringResource(R.string.common_enable, composer, 0);
            composer.c0(-1187767697);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                switchAction = new SettingsActionCallback(viewModel, 7);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            // In the false branch the checked label comes from common_disabled_check and follows
            // the switch button.
            String selectedLabel = StringResources_androidKt.stringResource(R.string.common_disabled_check, composer, 0);
            composer.c0(-1187759943);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton(selectedLabel, onSelectedClick, null, null, false, false, composer, 48, 60);
            composer.p(false);
        }
        composer.p(true);
    }

    // ----------------------------------------------------------------
    // 3 — preview muted / with sound
    // ----------------------------------------------------------------
    private void renderPreviewMute(w0.p_2 composer) {
        SettingsViewModel viewModel = vm;
        // The labels differ from the generic rows: settings_preview_muted and
        // settings_preview_unmute when true, and settings_preview_mute and settings_preview_sound
        // when false.
        p2_2 mutedState = w0.q_2.o(viewModel.previewMuted, composer);
        t0_2 measurePolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        z_2 constructor = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.q0();
        }
        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        // Same unboxing rule as the fallback row: the state must hold a non-null Boolean.
        boolean muted = (Boolean) mutedState.getValue();
        w0.e_2 empty = w0.l_2.a;
        if (muted) {
            composer.c0(1835078270);
            String selectedLabel = StringResources_androidKt.stringResource(R.string.settings_preview_muted, composer, 0);
            composer.c0(-1187724650);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton(selectedLabel, onSelectedClick, null, null, false, false, composer, 48, 60);
            String switchLabel = StringResources_androidKt.stringResource(R.string.settings_preview_unmute, composer, 0);
            composer.c0(-1187717525);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 8 is tied to the unmute button; code 9 in the else branch goes to the mute
                // button.
                switchAction = new SettingsActionCallback(viewModel, 8);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            composer.p(false);
        } else {
            composer.c0(1835561312);
            String switchLabel = StringResources_androidKt.stringResource(R.string.settings_preview_mute, composer, 0);
            composer.c0(-1187709014);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                switchAction = new SettingsActionCallback(viewModel, 9);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            String selectedLabel = StringResources_androidKt.stringResource(R.string.settings_preview_sound, composer, 0);
            composer.c0(-1187701385);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton(selectedLabel, onSelectedClick, null, null, false, false, composer, 48, 60);
            composer.p(false);
        }
        composer.p(true);
    }

    // ----------------------------------------------------------------
    // 4 — side drawer auto-pause enabled / disabled
    // ----------------------------------------------------------------
    private void renderDrawerPause(w0.p_2 composer) {
        SettingsViewModel viewModel = vm;
        // drawerAutoPauseEnabled uses the same enabled and disabled labels as the fallback row,
        // with callback codes 10 and 11.
        p2_2 enabledState = w0.q_2.o(viewModel.drawerAutoPauseEnabled, composer);
        t0_2 measurePolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        z_2 constructor = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.q0();
        }
        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        // A null state value throws NullPointerException on unboxing, as in the other boolean
        // rows.
        boolean enabled = (Boolean) enabledState.getValue();
        w0.e_2 empty = w0.l_2.a;
        if (enabled) {
            composer.c0(1836906247);
            String selectedLabel = StringResources_androidKt.stringResource(R.string.common_enabled_check, composer, 0);
            composer.c0(-1187665737);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton(selectedLabel, onSelectedClick, null, null, false, false, composer, 48, 60);
            String switchLabel = StringResources_androidKt.stringResource(R.string.common_disable, composer, 0);
            composer.c0(-1187658868);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 10 is bound to common_disable here.
                switchAction = new SettingsActionCallback(viewModel, 10);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            composer.p(false);
        } else {
            composer.c0(1837380454);
            String switchLabel = StringResources_androidKt.stringResource(R.string.common_enable, composer, 0);
            composer.c0(-1187650581);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 11 is bound to common_enable.
                switchAction = new SettingsActionCallback(viewModel, 11);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            String selectedLabel = StringResources_androidKt.stringResource(R.string.common_disabled_check, composer, 0);
            composer.c0(-1187642951);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton(selectedLabel, onSelectedClick, null, null, false, false, composer, 48, 60);
            composer.p(false);
        }
        composer.p(true);
    }

    // ----------------------------------------------------------------
    // 5 — 16 dp spacer, then the equalizer screen
    // ----------------------------------------------------------------
    private void renderMusicEqualizer(w0.p_2 composer) {
        // 16 goes through w0_2.g on Modifier.Companion, and the result goes to z.c_2.c before the
        // equalizer draws; this row builds no Row node and calls no c0, p or g0 itself.
        z.c_2.c(w0_2.g(Modifier.Companion, 16), composer);
        // The equalizer receives the whole view model and 0 as its last argument.
        MusicEqualizerScreen.EqualizerScreen(vm, composer, 0);
    }

    // ----------------------------------------------------------------
    // 6 — backup export / restore
    // ----------------------------------------------------------------
    private void renderBackupSection(w0.p_2 composer) {
        // No state is read, so this row always shows the same two buttons, and only the stored
        // callbacks can change between passes.
        t0_2 measurePolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        z_2 constructor = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.q0();
        }
        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        String exportLabel = StringResources_androidKt.stringResource(R.string.settings_backup_export, composer, 0);
        composer.c0(-1187608161);
        // vm is copied into a local only after the node is set up, unlike the toggle rows; both
        // buttons use this same local.
        SettingsViewModel viewModel = vm;
        boolean vmChanged = composer.h(viewModel);
        Object exportAction = composer.Q();
        w0.e_2 empty = w0.l_2.a;
        // The export callback with code 12 is rebuilt when h(viewModel) is true or nothing is
        // stored yet; the restore block repeats this check under its own c0 key with code 13.
        if (vmChanged || exportAction == empty) {
            exportAction = new SettingsActionCallback(viewModel, 12);
            composer.n0(exportAction);
        }
        xd.a_2 onExportClick = (xd.a_2) exportAction;
        composer.p(false);
        // Export is an ArrowButton with 0 where the toggle rows pass 48; restore below is a
        // SmallButton.
        ComposeUtils.ArrowButton(exportLabel, onExportClick, null, null, false, false, composer, 0, 60);
        String restoreLabel = StringResources_androidKt.stringResource(R.string.settings_backup_restore, composer, 0);
        composer.c0(-1187601281);
        // h is asked again for the second stored slot, and its first answer is not reused.
        boolean vmChangedAgain = composer.h(viewModel);
        Object restoreAction = composer.Q();
        if (vmChangedAgain || restoreAction == empty) {
            restoreAction = new SettingsActionCallback(viewModel, 13);
            composer.n0(restoreAction);
        }
        xd.a_2 onRestoreClick = (xd.a_2) restoreAction;
        composer.p(false);
        ComposeUtils.SmallButton(restoreLabel, onRestoreClick, null, null, composer, 0, 12);
        // Closes the backup row node opened by g0.
        composer.p(true);
    }

    // ----------------------------------------------------------------
    // Any other index — enabled / disabled row
    // ----------------------------------------------------------------
    private void renderToggle(w0.p_2 composer) {
        SettingsViewModel viewModel = vm;
        // toggleEnabled drives the default row, which mirrors renderDrawerPause step for step
        // apart from this field, the c0 keys and codes 14 and 15.
        p2_2 enabledState = w0.q_2.o(viewModel.toggleEnabled, composer);
        t0_2 measurePolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        i1_2 localMap = composer.l();
        k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        z_2 constructor = ComposeUiNode.Companion.getConstructor();
        composer.g0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.q0();
        }
        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
        // The state must hold a non-null Boolean, or unboxing throws NullPointerException.
        boolean enabled = (Boolean) enabledState.getValue();
        w0.e_2 empty = w0.l_2.a;
        if (enabled) {
            composer.c0(1840066511);
            String selectedLabel = StringResources_androidKt.stringResource(R.string.common_enabled_check, composer, 0);
            composer.c0(-1187563785);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton(selectedLabel, onSelectedClick, null, null, false, false, composer, 48, 60);
            String switchLabel = StringResources_androidKt.stringResource(R.string.common_disable, composer, 0);
            composer.c0(-1187556924);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 14 is bound to the common_disable button.
                switchAction = new SettingsActionCallback(viewModel, 14);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            composer.p(false);
        } else {
            composer.c0(1840532782);
            String switchLabel = StringResources_androidKt.stringResource(R.string.common_enable, composer, 0);
            composer.c0(-1187548893);
            boolean vmChanged = composer.h(viewModel);
            Object switchAction = composer.Q();
            if (vmChanged || switchAction == empty) {
                // Code 15 is bound to the common_enable button.
                switchAction = new SettingsActionCallback(viewModel, 15);
                composer.n0(switchAction);
            }
            xd.a_2 onSwitchClick = (xd.a_2) switchAction;
            composer.p(false);
            ComposeUtils.SmallButton(switchLabel, onSwitchClick, null, null, composer, 0, 12);
            String selectedLabel = StringResources_androidKt.stringResource(R.string.common_disabled_check, composer, 0);
            composer.c0(-1187541511);
            Object selectedAction = composer.Q();
            if (selectedAction == empty) {
                selectedAction = new f0_2(4);
                composer.n0(selectedAction);
            }
            xd.a_2 onSelectedClick = (xd.a_2) selectedAction;
            composer.p(false);
            ComposeUtils.ArrowButton(selectedLabel, onSelectedClick, null, null, false, false, composer, 48, 60);
            composer.p(false);
        }
        // p(true) closes the default row node, balancing its g0.
        composer.p(true);
    }
}
