/*
 * Composes one of three pieces of UI, picked by kind, and reads the same five Object fields as
 * different types for each kind. Kind 0 lays out a column inside a Surface with a program's
 * formatted start time and title. Their colours come from an M3UColorScheme, the expandedState
 * Boolean and the program's source, and the title's weight from its ProgramTiming. Kind 1 builds
 * three handlers kept by the composer and passes them to SubscriptionStatusCard with an
 * Entitlement and a String read from state holders. Every other kind, set by the five-String
 * constructor, stacks an optional starred label and three styled lines in a column.
 */
package app.epg;

import ui.button.o1_2;

import app.epg2.Entitlement;
import app.media.ScreenComposablesKt;
import app.navigation.NavigationActionFunction;
import app.playlist.PlaylistActionFunction;
import app.settings.SettingsActionCallback;
import app.settings.SettingsViewModel;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.M3UColorScheme;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import w0.i1_2;
import w0.p2_2;
import w0.u0_2;

import z.w0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ProgramCellContent2 implements xd.o_2 {
    public final int kind;
    /**
     * SimpleDateFormat for kind 0, k7.d0_2 actions for kind 1, nullable star label String for kind
     * 2.
     */
    public final Object timeFormat;
    /**
     * EpgProgramEntity for kind 0, SettingsViewModel for kind 1, bodySmall text for kind 2.
     */
    public final Object program;
    /**
     * M3UColorScheme for kinds 0 and 2; for kind 1 a p2_2 whose value is the Entitlement.
     */
    public final Object colors;
    /**
     * ProgramTiming for kind 0, a p2_2 holding a String for kind 1, titleLarge text for kind 2.
     */
    public final Object extra;
    /**
     * A u0_2 holding a Boolean for kind 0, the u0_2 captured by PlaylistActionFunction for kind 1,
     * bodyMedium text for kind 2.
     */
    public final Object expandedState;

    /**
     * Callers must pass field types that match kind: e casts each field for its branch, and a
     * mismatch throws ClassCastException.
     */
    public ProgramCellContent2(Object timeFormat, Object program, Object colors, Object extra, u0_2 mutableState, int kind) {
        this.kind = kind;
        this.timeFormat = timeFormat;
        this.program = program;
        this.colors = colors;
        this.extra = extra;
        this.expandedState = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    z.r_2 surfaceScope = (z.r_2) obj;
                    w0.p_2 composer = (w0.p_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                    // When (iIntValue & 17) == 16 and composer.F() is true, nothing is drawn and
                    // composer.W() runs; the other branches use the same test.
                    if ((iIntValue & 17) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        k1.r_2 modifier = z.c_2.o(w0_2.c, 8, 6);
                        z.g_2 arrangement = z.i.g(2);
                        DateFormat dateFormat = (SimpleDateFormat) this.timeFormat;
                        EpgProgramEntity epgProgramEntity = (EpgProgramEntity) this.program;
                        M3UColorScheme m3UColorScheme = (M3UColorScheme) this.colors;
                        // j starts as the background colour. It feeds the expanded start-time
                        // colour, and stays the title colour when expanded.
                        long j = m3UColorScheme.background;
                        ProgramTiming programTiming = (ProgramTiming) this.extra;
                        p2_2 mutableState = (u0_2) this.expandedState;
                        z.t_2 measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        k1.r_2 materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // From composer.g0() to the last w0.q_2 setter the column node is
                        // prepared. A node is made from nodeFactory when composer.S is true,
                        // otherwise composer.q0() runs. Then measure policy, locals, key hash and
                        // modifier are applied.
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        w0.q_2.G(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // Date(long) reads startTime as epoch milliseconds; the text follows
                        // timeFormat's pattern and time zone.
                        String str2 = dateFormat.format(new Date(epgProgramEntity.startTime));
                        Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
                        long jSp = e1_2.H(9);
                        long jEm = e1_2.G(0.4);
                        // Expanded start times take the colour returned by r1.s_2.c(0.7F,
                        // background); otherwise they use textLo.
                        o1_2.b(str2, null, ((Boolean) mutableState.getValue()).booleanValue() ? r1.s_2.c(0.7F, j) : m3UColorScheme.textLo, jSp, null, null, jEm, null, null, 0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130930);
                        String str3 = epgProgramEntity.title;
                        long jSp2 = e1_2.H(12);
                        // Only ProgramTiming.NOW gets z2.s_2.u; every other timing gets z2.s_2.s.
                        z2.s_2 fontWeight = programTiming == ProgramTiming.NOW ? z2.s_2.u : z2.s_2.s;
                        long jEm2 = e1_2.G(0.2);
                        // Skipped when expanded, so the title keeps the background colour.
                        // Otherwise a source that is set and not exactly "primary" gives
                        // ColorPalette.infoBlue, while a null source or "primary" gives textHi.
                        // Example: "Primary" differs in case, so it gives infoBlue.
                        if (!((Boolean) mutableState.getValue()).booleanValue()) {
                            String str4 = epgProgramEntity.source;
                            j = (str4 != null && !str4.equals("primary")) ? ColorPalette.infoBlue : m3UColorScheme.textHi;
                        }
                        o1_2.b(str3, null, j, jSp2, fontWeight, null, jEm2, null, null, 0L, 2, false, 2, 0, null, null, composer, 12585984, 3120, 120658);
                        // Pairs with composer.g0() above; both text calls must stay between the
                        // two so they become the column's content.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    b0.c_2 lazyItemScope = (b0.c_2) obj;
                    w0.p_2 composer2 = (w0.p_2) obj2;
                    int iIntValue2 = ((Number) obj3).intValue();
                    // Kind 1 reads the shared fields as its own types: program is the
                    // SettingsViewModel and timeFormat the playlist actions.
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.program;
                    k7.d0_2 playlistActions = (k7.d0_2) this.timeFormat;
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((iIntValue2 & 17) == 16 && composer2.F()) {
                        composer2.W();
                    } else {
                        // Both holders are read on each run of this branch and passed straight to
                        // SubscriptionStatusCard.
                        Entitlement entitlement = (Entitlement) ((p2_2) this.colors).getValue();
                        String str5 = (String) ((p2_2) this.extra).getValue();
                        composer2.c0(1598243990);
                        boolean zChanged = composer2.h(playlistActions);
                        Object objRememberedValue = composer2.Q();
                        w0.e_2 empty = w0.l_2.a;
                        // The navigation action is rebuilt when composer.h reports different
                        // playlistActions or nothing is stored yet. The settings action below
                        // follows the same rule for settingsViewModel.
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new NavigationActionFunction(playlistActions, 8);
                            composer2.n0(objRememberedValue);
                        }
                        xd.a_2 function0 = (xd.a_2) objRememberedValue;
                        composer2.p(false);
                        composer2.c0(1598246496);
                        u0_2 mutableState = (u0_2) this.expandedState;
                        Object objRememberedValue2 = composer2.Q();
                        // No change check: PlaylistActionFunction is built once and keeps the
                        // first expandedState holder it captured.
                        if (objRememberedValue2 == empty) {
                            objRememberedValue2 = new PlaylistActionFunction(mutableState, 27);
                            composer2.n0(objRememberedValue2);
                        }
                        xd.a_2 function02 = (xd.a_2) objRememberedValue2;
                        composer2.p(false);
                        composer2.c0(1598248294);
                        boolean zChanged2 = composer2.h(settingsViewModel);
                        Object objRememberedValue3 = composer2.Q();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new SettingsActionCallback(settingsViewModel, 16);
                            composer2.n0(objRememberedValue3);
                        }
                        xd.a_2 function03 = (xd.a_2) objRememberedValue3;
                        composer2.p(false);
                        ScreenComposablesKt.SubscriptionStatusCard(entitlement, str5, function0, function02, function03, composer2, 3072);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z.r_2 surfaceScope2 = (z.r_2) obj;
                    w0.p_2 composer3 = (w0.p_2) obj2;
                    int iIntValue3 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(surfaceScope2, "$this$Surface");
                    if ((iIntValue3 & 17) == 16 && composer3.F()) {
                        composer3.W();
                    } else {
                        k1.r_2 modifier2 = z.c_2.o(w0_2.c, 18, 14);
                        z.g_2 arrangement2 = z.i.g(3);
                        // Kind 2 casts all five fields to String or M3UColorScheme, matching the
                        // five-argument constructor.
                        String str6 = (String) this.timeFormat;
                        M3UColorScheme m3UColorScheme2 = (M3UColorScheme) this.colors;
                        String str8 = (String) this.program;
                        String str9 = (String) this.extra;
                        String str10 = (String) this.expandedState;
                        z.t_2 measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement2, Alignment.Companion.getStart(), composer3, 6);
                        int hashCode2 = Long.hashCode(composer3.T);
                        i1_2 localMap2 = composer3.l();
                        k1.r_2 materializedModifier2 = ComposedModifierKt.materializeModifier(composer3, modifier2);
                        k2.z_2 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        composer3.g0();
                        if (composer3.S) {
                            composer3.k(nodeFactory2);
                        } else {
                            composer3.q0();
                        }
                        w0.q_2.G(measurePolicy2, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                        w0.q_2.G(localMap2, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        w0.q_2.y(composer3, hashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        w0.q_2.C(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        w0.q_2.G(materializedModifier2, composer3, ComposeUiNode.Companion.getSetModifier());
                        composer3.c0(-731811726);
                        // A null timeFormat drops only the starred label; the composer.c0 and
                        // composer.p(false) calls around it run either way.
                        if (str6 != null) {
                            // Example: "Pick" becomes "★ Pick".
                            String str7 = "★ ".concat(str6);
                            v2.m0_2 labelLarge = AppTypography.labelLarge;
                            o1_2.b(str7, null, m3UColorScheme2.accentBright, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composer3, 0, 0, 65530);
                        }
                        composer3.p(false);
                        // The remaining three lines always show, styled bodySmall, titleLarge and
                        // bodyMedium and coloured textMid, textHi and textMid.
                        v2.m0_2 bodySmall = AppTypography.bodySmall;
                        o1_2.b(str8, null, m3UColorScheme2.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer3, 0, 0, 65530);
                        v2.m0_2 titleLarge = AppTypography.titleLarge;
                        o1_2.b(str9, null, m3UColorScheme2.textHi, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer3, 0, 0, 65530);
                        v2.m0_2 bodyMedium = AppTypography.bodyMedium;
                        o1_2.b(str10, null, m3UColorScheme2.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer3, 0, 0, 65530);
                        // Closes the column opened by composer.g0() above, after all four texts.
                        composer3.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind at 2. The argument order differs from field use: str becomes timeFormat as the
     * star label, str2 program, str3 extra, str4 expandedState, and the scheme goes to colors.
     */
    public ProgramCellContent2(String str, M3UColorScheme m3UColorScheme, String str2, String str3, String str4) {
        this.kind = 2;
        this.timeFormat = str;
        this.colors = m3UColorScheme;
        this.program = str2;
        this.extra = str3;
        this.expandedState = str4;
    }
}
