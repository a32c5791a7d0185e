/*
 * Draws one channel entry built from EPG programme entities as a horizontal layout: a vertical bar
 * whose height follows a progress value, a logo box, and a weighted column with the channel name
 * and programme details. EpgProgramItem takes every value for the entry in its constructor, and
 * its e method reads them each time it runs, along with the current values of the progress and
 * isFocused holders. The details column takes one of three forms: the current programme with its
 * timeline (plus description and next programme when focused), an up-next block with a
 * minutes-until count when only a next programme exists, or a dash placeholder when neither
 * exists. Every layout node shares one constructor and one set of ComposeUiNode setters, fetched
 * at the start of e.
 */
package app.livetv;

import ui.button.o1_2;
import app.components.ChannelComponents;
import app.theme.ColorPalette;
import app.time.Durations;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import w0.i1_2;
import w0.p2_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Holds one entry's values in final fields and builds its layout in e, which receives a receiver,
 * a composer and an int of change flags through the xd.o_2 interface.
 */
public final class EpgProgramItem implements xd.o_2 {

    /**
     * Each use calls getValue and casts the result to Boolean, so every check sees the holder's
     * current value. The value switches the name size and weight and the timeline's focus flag,
     * and it decides whether the description and next programme appear.
     */
    public final w0.u0_2 isFocused;
    public final String channelName;
    public final String channelLogo;
    public final EpgProgramEntity currentProgram;
    public final EpgProgramEntity nextProgram;
    public final boolean isFavorite;
    public final long primaryColor;
    public final long contentColor;
    /**
     * Reference time for the timeline and for the next programme's minutes-until count; e never
     * refreshes it.
     */
    public final long nowMillis;
    public final boolean showProgress;
    public final boolean hasReminder;
    /**
     * Only the float value of this holder is used, cast from Number, and it sets the height of the
     * vertical bar.
     */
    public final p2_2 progress;
    /**
     * Accent colour shared by the bar, the favourite heart, the timeline and the status icons.
     */
    public final long color;
    public final boolean isSelected;

    /**
     * Parameter order differs from field order: color, isSelected and progress come first and
     * isFocused comes last. Callers must follow this order, because several longs and booleans sit
     * side by side and swapping them would still compile.
     */
    public EpgProgramItem(long color, boolean isSelected, p2_2 progress, String channelName, String channelLogo, EpgProgramEntity currentProgram, long contentColor, long nowMillis, boolean showProgress, boolean hasReminder, long primaryColor, EpgProgramEntity nextProgram, boolean isFavorite, w0.u0_2 isFocused) {
        this.color = color;
        this.isSelected = isSelected;
        this.progress = progress;
        this.channelName = channelName;
        this.channelLogo = channelLogo;
        this.currentProgram = currentProgram;
        this.contentColor = contentColor;
        this.nowMillis = nowMillis;
        this.showProgress = showProgress;
        this.hasReminder = hasReminder;
        this.primaryColor = primaryColor;
        this.nextProgram = nextProgram;
        this.isFavorite = isFavorite;
        this.isFocused = isFocused;
    }

    /**
     * Reads the three arguments and checks the change flags, then either emits the outer row with
     * its nested nodes or calls composer.W(). It returns Unit.INSTANCE on both paths.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        z.r_2 Surface = (z.r_2) receiver;
        w0.p_2 composer = (w0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A null receiver makes Intrinsics.checkNotNullParameter throw, naming $this$Surface.
        Intrinsics.checkNotNullParameter(Surface, "$this$Surface");
        // The body runs unless intValue & 17 equals 16 and composer.F() returns true. For example,
        // intValue 16 gives 16 and leaves the choice to F(), while 0 or 17 gives 0 or 17 and
        // always runs the body.
        if ((intValue & 17) != 16 || !composer.F()) {
            long color = this.color;
            k1.o_2 modifier = Modifier.Companion;
            k1.r_2 fillWidth = z.w0_2.e(modifier, 1.0f);
            float verticalPadding = 10;
            // verticalPadding fills the second and fourth slots, between 16 and 20.
            k1.r_2 padded = z.c_2.q(fillWidth, 16, verticalPadding, 20, verticalPadding);
            k1.h_2 centerVertically = Alignment.Companion.getCenterVertically();
            z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.g(14), centerVertically, composer, 54);
            // Each node below repeats the same steps: take the key hash and the composer.l()
            // locals, materialize the modifier, call g0, then k(constructor) when composer.S is
            // true or q0 otherwise, then apply measure policy, locals, key hash and modifier
            // through the setters.
            int hashCode = Long.hashCode(composer.T);
            i1_2 locals = composer.l();
            k1.r_2 rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            // Fetched once and reused by every nested row, box and column in this method.
            final k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(locals, composer, setLocals);
            k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, hashCode, setKeyHash);
            k2.d_2 keyHashCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, keyHashCallback);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(rowModifier, composer, setModifier);
            // vertical bar whose height follows the progress state
            k1.r_2 barWidth = z.w0_2.n(modifier, 3);
            // Height is progress × 36 and is clamped only from below. For example, 0.5 gives 18,
            // 1.2 gives 43.2, and -0.1 gives -3.6, which becomes 0.
            float barHeight = ((Number) this.progress.getValue()).floatValue() * 36;
            k1.r_2 barModifier = z.w0_2.g(barWidth, barHeight < 0.0f ? 0.0f : barHeight);
            f0.e_2 barShape = f0.f_2.b(2);
            BoxKt.Box(t.p_2.e(barModifier, this.color, barShape), composer, 0);
            k1.r_2 selectionBorder = modifier;
            // Without selection, selectionBorder stays the bare Modifier.Companion. With
            // selection, t.p_2.f gets width 1.5, ColorPalette.infoBlue and the same shape size 6
            // used for the logo.
            if (this.isSelected) {
                selectionBorder = t.p_2.f(modifier, 1.5f, ColorPalette.infoBlue, f0.f_2.b(6));
            }
            k1.r_2 logoSize = z.w0_2.k(modifier, 44);
            long logoBackground = ColorPalette.surfaceDark;
            // The shape size 6 appears twice in this chain and once in the selection border, so
            // change all of them together.
            k1.r_2 logoModifier = ClipKt.clip(t.p_2.e(logoSize, logoBackground, f0.f_2.b(6)), f0.f_2.b(6)).e(selectionBorder);
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(composer.T);
            i1_2 locals2 = composer.l();
            k1.r_2 boxModifier = ComposedModifierKt.materializeModifier(composer, logoModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, setMeasurePolicy);
            w0.q_2.G(locals2, composer, setLocals);
            // a3.q_2.q takes the key hash and both the key-hash and deactivation setters in one
            // call, where the outer row used the separate y and C calls.
            a3.q_2.q(hashCode2, composer, setKeyHash, composer, keyHashCallback);
            w0.q_2.G(boxModifier, composer, setModifier);
            long logoTextSize = e1_2.H(11);
            ChannelComponents.ChannelLogo(this.channelName, this.channelLogo, logoTextSize, 4, composer, 3456);
            // Closes the logo box. Throughout this method each g0 is matched by a later
            // composer.p(true) and each c0 by composer.p(false), so every branch must keep these
            // pairs balanced.
            composer.p(true);
            k1.r_2 columnWeight = z.u0_2.a(modifier, 1.0f);
            z.g_2 columnSpacing = z.i.g(3);
            k1.g_2 start = Alignment.Companion.getStart();
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
            int hashCode3 = Long.hashCode(composer.T);
            i1_2 locals3 = composer.l();
            k1.r_2 columnModifier = ComposedModifierKt.materializeModifier(composer, columnWeight);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, setMeasurePolicy);
            w0.q_2.G(locals3, composer, setLocals);
            a3.q_2.q(hashCode3, composer, setKeyHash, composer, keyHashCallback);
            w0.q_2.G(columnModifier, composer, setModifier);
            z.t0_2 nameRowPolicy = RowKt.rowMeasurePolicy(z.i.g(8), centerVertically, composer, 54);
            int hashCode4 = Long.hashCode(composer.T);
            i1_2 locals4 = composer.l();
            k1.r_2 nameRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(nameRowPolicy, composer, setMeasurePolicy);
            w0.q_2.G(locals4, composer, setLocals);
            a3.q_2.q(hashCode4, composer, setKeyHash, composer, keyHashCallback);
            w0.q_2.G(nameRowModifier, composer, setModifier);
            boolean focused = ((Boolean) this.isFocused.getValue()).booleanValue();
            // Focus picks 15 over 14 for the name size, and a second read of the same holder picks
            // the weight.
            long nameSize = focused ? e1_2.H(15) : e1_2.H(14);
            z2.s_2 nameWeight = ((Boolean) this.isFocused.getValue()).booleanValue() ? z2.s_2.t : z2.s_2.s;
            long letterSpacing = e1_2.G(0.2d);
            // weight(1f) of the row scope, written out
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            z.e0_2 nameWeightModifier = new z.e0_2(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, false);
            o1_2.b(this.channelName, nameWeightModifier, this.primaryColor, nameSize, nameWeight, null, letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer, 12582912, 3120, 120656);
            // The heart group is opened with key 2111691267 whether or not isFavorite is set, so
            // the matching p(false) runs in both cases.
            composer.c0(2111691267);
            if (this.isFavorite) {
                o1_2.b("♥", null, color, e1_2.H(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.p(false);
            // Closes the name row, so the programme details below stack under it in the column.
            composer.p(true);
            // When a current programme exists, the next programme is shown only while focused, and
            // ProgramTimeline takes the place of the StatusIcons used by the other two forms.
            EpgProgramEntity current = this.currentProgram;
            if (current != null) {
                composer.c0(-1840145607);
                // titles from any source other than "primary" are highlighted
                long titleColor = !Intrinsics.areEqual(current.source, "primary") ? ColorPalette.infoBlue : this.contentColor;
                o1_2.b(current.title, null, titleColor, e1_2.H(11), null, null, e1_2.G(0.2d), null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120690);
                // The timeline gets the current entry's start and end with nowMillis, the accent
                // colour, both flags and the live focus value.
                ChannelComponents.ProgramTimeline(current.startTime, current.endTime, this.nowMillis, color, this.showProgress, this.hasReminder, ((Boolean) this.isFocused.getValue()).booleanValue(), this.primaryColor, this.contentColor, composer, 0);
                if (((Boolean) this.isFocused.getValue()).booleanValue()) {
                    composer.c0(771965925);
                    // The description and the 4-unit spacer above it are skipped together when
                    // StringsKt.isBlank returns true for the description.
                    if (!StringsKt.isBlank(current.description)) {
                        z.c_2.c(z.w0_2.g(modifier, 4), composer);
                        o1_2.b(current.description, null, r1.s_2.c(0.85f, this.contentColor), e1_2.H(10), null, null, e1_2.G(0.1d), null, null, 0L, 2, false, 2, 0, null, null, composer, 12585984, 3120, 120690);
                    }
                    // Closes the group opened with key 771965925. It sits inside the focused
                    // branch because that group is only opened there.
                    composer.p(false);
                    EpgProgramEntity next = this.nextProgram;
                    if (next != null) {
                        z.c_2.c(z.w0_2.g(modifier, 2), composer);
                        // Builds "▸ HH:mm · title" using the default locale and the JVM default
                        // time zone. For example, a local start at 20:05 with title News gives "▸
                        // 20:05 · News".
                        StringBuilder sb = new StringBuilder();
                        sb.append("▸ ");
                        sb.append(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(next.startTime)));
                        sb.append(" · ");
                        String upNextLine = sb.append(next.title).toString();
                        long contentColor = this.contentColor;
                        o1_2.b(upNextLine, null, r1.s_2.c(0.6f, contentColor), e1_2.H(10), null, null, e1_2.G(0.2d), null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120690);
                    }
                }
                composer.p(false);
            } else {
                // With no current programme, a row holds the up-next texts in a weighted column
                // followed by StatusIcons. It appears whether or not the entry is focused.
                if (this.nextProgram != null) {
                    composer.c0(-1837084140);
                    z.t0_2 upNextRowPolicy = RowKt.rowMeasurePolicy(z.i.g(8), centerVertically, composer, 54);
                    int hashCode5 = Long.hashCode(composer.T);
                    i1_2 locals5 = composer.l();
                    k1.r_2 upNextRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(upNextRowPolicy, composer, setMeasurePolicy);
                    w0.q_2.G(locals5, composer, setLocals);
                    a3.q_2.q(hashCode5, composer, setKeyHash, composer, keyHashCallback);
                    w0.q_2.G(upNextRowModifier, composer, setModifier);
                    k1.r_2 upNextWeight = z.u0_2.a(modifier, 1.0f);
                    z.t_2 upNextColumnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(3), start, composer, 6);
                    int hashCode6 = Long.hashCode(composer.T);
                    i1_2 locals6 = composer.l();
                    k1.r_2 upNextColumnModifier = ComposedModifierKt.materializeModifier(composer, upNextWeight);
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(upNextColumnPolicy, composer, setMeasurePolicy);
                    w0.q_2.G(locals6, composer, setLocals);
                    a3.q_2.q(hashCode6, composer, setKeyHash, composer, keyHashCallback);
                    w0.q_2.G(upNextColumnModifier, composer, setModifier);
                    // The next title is inserted into R.string.livetv_up_next.
                    o1_2.b(StringResources_androidKt.stringResource(R.string.livetv_up_next, new Object[]{this.nextProgram.title}, composer, 0), null, r1.s_2.c(0.7f, this.contentColor), e1_2.H(11), null, null, e1_2.G(0.2d), null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120690);
                    // Counts whole minutes until the next start, truncated toward zero by long
                    // division. For example, 150000 ms gives 2 and -30000 gives 0, while -90000
                    // gives -1, which the check below raises to 0.
                    long minutesUntil = (this.nextProgram.startTime - this.nowMillis) / 60000;
                    if (minutesUntil < 0) {
                        minutesUntil = 0;
                    }
                    kd.d_2 durationPattern = Durations.hhmmPattern;
                    // The clamped count is cast to int, formatted by Durations.formatMinutes and
                    // inserted into R.string.duration_in.
                    o1_2.b(StringResources_androidKt.stringResource(R.string.duration_in, new Object[]{Durations.formatMinutes((int) minutesUntil)}, composer, 0), null, r1.s_2.c(0.5f, this.contentColor), e1_2.H(10), null, null, e1_2.G(0.3d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130930);
                    // Closes the up-next column so that StatusIcons follows it in the same row;
                    // the next p(true) closes that row.
                    composer.p(true);
                    ChannelComponents.StatusIcons(this.showProgress, this.hasReminder, ((Boolean) this.isFocused.getValue()).booleanValue(), color, this.primaryColor, this.contentColor, composer, 0);
                    composer.p(true);
                } else {
                    // With neither programme, a single row holds a dash placeholder with weight 1
                    // followed by StatusIcons.
                    composer.c0(-1835179221);
                    z.t0_2 emptyRowPolicy = RowKt.rowMeasurePolicy(z.i.g(8), centerVertically, composer, 54);
                    int hashCode5 = Long.hashCode(composer.T);
                    i1_2 locals5 = composer.l();
                    k1.r_2 emptyRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(emptyRowPolicy, composer, setMeasurePolicy);
                    w0.q_2.G(locals5, composer, setLocals);
                    a3.q_2.q(hashCode5, composer, setKeyHash, composer, keyHashCallback);
                    w0.q_2.G(emptyRowModifier, composer, setModifier);
                    k1.r_2 placeholderWeight = z.u0_2.a(modifier, 1.0f);
                    o1_2.b("—", placeholderWeight, r1.s_2.c(0.4f, this.contentColor), e1_2.H(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
                    ChannelComponents.StatusIcons(this.showProgress, this.hasReminder, ((Boolean) this.isFocused.getValue()).booleanValue(), color, this.primaryColor, this.contentColor, composer, 0);
                    composer.p(true);
                }
                // Closes whichever group the else branch opened, either -1837084140 or
                // -1835179221.
                composer.p(false);
            }
            // These two calls close the details column first and then the outer row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
