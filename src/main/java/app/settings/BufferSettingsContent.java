/*
 * Supplies the body of two lazy-list settings items, chosen by kind. Kind 0 emits a row with one
 * button per Preset constant, then a hint for the preset currently held in the view model's
 * bufferPreset flow. Any other kind emits a single line giving the backup file path from
 * viewModel.backupFile. The button for the current preset is marked and gets a fixed remembered
 * action. Every other button gets a remembered t.q_2 action built from the view model and that
 * preset.
 */
package app.settings;

import ui.button.o1_2;

import app.prefs.Preset;
import app.theme.M3UColorScheme;
import app.theme.Typography;
import app.ui.ComposeUtils;
import app.util.DbUtil;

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
 * Instances hold only fixed values, and e reads viewModel and palette on every call instead of
 * keeping state of its own.
 */
public final class BufferSettingsContent implements xd.o_2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final M3UColorScheme palette;

    /**
     * Arguments arrive as view model, palette, then kind, so callers pass the item selector last.
     */
    public BufferSettingsContent(SettingsViewModel settingsViewModel, M3UColorScheme m3UColorScheme, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
        this.palette = m3UColorScheme;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The body runs unless the flags masked with 17 equal exactly 16 and composer.F()
                // is true; in that one case only composer.W() runs. For example, flags 17 give 17
                // & 17 = 17 and always render, while flags 16 give 16 and depend on F().
                if ((intValue & 17) != 16 || !composer.F()) {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    // Both the button marks and the hint below are derived from this one state
                    // object for bufferPreset.
                    p2_2 collectAsStateWithLifecycle = w0.q_2.o(settingsViewModel.bufferPreset, composer);
                    t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(12), k1.d_2.w, composer, 6);
                    // The row node is set up in a fixed order. It reads the key hash, the
                    // composition locals and the materialized modifier. Then it creates a node
                    // from the ComposeUiNode constructor when composer.S is true, or calls
                    // composer.q0() otherwise. Finally it applies the policy, locals, hash,
                    // deactivation assertion and modifier.
                    int keyHash = Long.hashCode(composer.T);
                    i1_2 currentCompositionContext = composer.l();
                    k1.o_2 modifierCompanion = Modifier.Companion;
                    k1.r_2 materialize = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(currentCompositionContext, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(materialize, composer, ComposeUiNode.Companion.getSetModifier());
                    composer.c0(-1187871651);
                    // Preset.values() yields the constants in declaration order, so the buttons
                    // appear in that order. Labels are picked by ordinal, and any ordinal above 3
                    // reaches the default branch and throws d9.e_2. A new Preset constant
                    // therefore needs a case here and in the hint switch.
                    for (Preset preset : Preset.values()) {
                        boolean selected = preset == (Preset) collectAsStateWithLifecycle.getValue();
                        int labelRes;
                        switch (preset.ordinal()) {
                            case 0:
                                labelRes = R.string.buffer_preset_reactive;
                                break;
                            case 1:
                                labelRes = R.string.buffer_preset_balanced;
                                break;
                            case 2:
                                labelRes = R.string.buffer_preset_high;
                                break;
                            case 3:
                                labelRes = R.string.buffer_preset_max;
                                break;
                            default:
                                throw new d9.e_2();
                        }
                        // The label string and a suffix go to DbUtil.concat. The suffix is " ✓"
                        // for the preset identical to the current state value and nothing for the
                        // rest, and enum identity makes that comparison exact.
                        String concat = DbUtil.concat(StringResources_androidKt.stringResource(labelRes, composer, 0), selected ? " ✓" : "");
                        w0.e_2 emptyValue = w0.l_2.a;
                        // Only the selected preset gets ArrowButton. Its f0_2(4) action has no
                        // keys and is created only when the slot returns w0.l_2.a. Each branch
                        // opens two composer.c0 keys and ends with two composer.p(false) calls,
                        // keeping the branches matched.
                        if (selected) {
                            composer.c0(1011208582);
                            composer.c0(448266198);
                            Object rememberedValue = composer.Q();
                            if (rememberedValue == emptyValue) {
                                rememberedValue = new f0_2(4);
                                composer.n0(rememberedValue);
                            }
                            xd.a_2 function0 = (xd.a_2) rememberedValue;
                            composer.p(false);
                            ComposeUtils.ArrowButton(concat, function0, null, null, false, false, composer, 48, 60);
                            composer.p(false);
                        } else {
                            composer.c0(1011431379);
                            composer.c0(448273447);
                            // The single | makes composer.h and composer.f both run on every pass,
                            // whereas || would skip the second call whenever the first is true.
                            // The t.q_2 action is rebuilt when changed is true or the slot is
                            // empty, so it captures the current view model and preset.
                            boolean changed = composer.h(settingsViewModel) | composer.f(preset);
                            Object rememberedValue2 = composer.Q();
                            if (changed || rememberedValue2 == emptyValue) {
                                rememberedValue2 = new t.q_2(settingsViewModel, 3, preset);
                                composer.n0(rememberedValue2);
                            }
                            xd.a_2 function02 = (xd.a_2) rememberedValue2;
                            composer.p(false);
                            ComposeUtils.SmallButton(concat, function02, null, null, composer, 0, 12);
                            composer.p(false);
                        }
                    }
                    // These end the group opened before the loop and then the row node, so the
                    // spacer and hint below sit outside the row.
                    composer.p(false);
                    composer.p(true);
                    z.c_2.c(w0_2.g(modifierCompanion, 8), composer);
                    int hintRes;
                    // The hint uses the same ordinal mapping as the labels. Ordinals 0 to 3 pick
                    // the reactive, balanced, high and max hint strings, and anything else throws
                    // d9.e_2.
                    switch (((Preset) collectAsStateWithLifecycle.getValue()).ordinal()) {
                        case 0:
                            hintRes = R.string.buffer_hint_reactive;
                            break;
                        case 1:
                            hintRes = R.string.buffer_hint_balanced;
                            break;
                        case 2:
                            hintRes = R.string.buffer_hint_high;
                            break;
                        case 3:
                            hintRes = R.string.buffer_hint_max;
                            break;
                        default:
                            throw new d9.e_2();
                    }
                    String string = StringResources_androidKt.stringResource(hintRes, composer, 0);
                    // The hint is passed to o1_2.b with palette.textMid and Typography.bodyMedium.
                    o1_2.b(string, null, this.palette.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodyMedium, composer, 0, 0, 65530);
                } else {
                    composer.W();
                }
                break;
            }
            default: {
                b0.c_2 lazyItemScope2 = (b0.c_2) obj;
                w0.p_2 composer2 = (w0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.F()) {
                    // The settings_backup_file resource is formatted with backupFile as its one
                    // argument. It is passed on with palette.textLo and Typography.bodySmall.
                    String text = StringResources_androidKt.stringResource(R.string.settings_backup_file, new Object[]{this.viewModel.backupFile}, composer2, 0);
                    o1_2.b(text, null, this.palette.textLo, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodySmall, composer2, 0, 0, 65530);
                } else {
                    composer2.W();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
