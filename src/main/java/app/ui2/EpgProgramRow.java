/*
 * Draws one programme row inside a surface: a small logo slot, the formatted start time, a
 * weighted column with title, optional description and progress track, and a trailing status
 * marker. The look depends on the captured timing mode, the selection read from isSelected on each
 * composition, and the captured current time. Every layout node is emitted by hand: open a
 * reusable node, create or reuse it, set measure policy, locals, key hash and modifier, then close
 * it with end(true). Conditional parts sit in replace groups with fixed keys so the branches can
 * change between compositions.
 */
package app.ui2;

import app.imageloader.LogFormat;
import app.ranges.StringUtils;
import app.series.sync.Background;
import app.theme.M3UColorScheme;
import app.theme.Palette;
import app.time.Durations;
import app.util.compat.EntityMappers;
import checks.Preconditions;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.EpgProgramEntity;
import font.FontWeight;
import graphics.ColorUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.Box;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.Padding;
import layout.Row;
import layout.RowMeasure;
import layout.RowScope;
import layout.SizeModifiers;
import layout.SurfaceScope;
import layout.WeightElement;
import math.MathUtils;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.ObservedFloat;
import runtime.Updater;
import shape.Shapes;
import ui.button.Text;
import ui.core.Alignment;
import ui.core.AlignmentCompanion;
import ui.core.ChannelRowState;
import ui.core.ComposedModifiers;
import ui.core.HorizontalAlignment;
import ui.core.ModifierCompanion;
import ui.layout.node.ScrollController;
import ui.node.ApplyBlock;
import ui.node.ComposeNodeFns;
import ui.node.ComposeNodeKt;
import ui.node.SetBlock;
import ui.node.SetIntBlock;

public final class EpgProgramRow implements Function3 {
    public final long $activeColor;
    public final SimpleDateFormat $dateFormat;
    public final M3UColorScheme $channelState;
    public final long $currentTime;
    public final long $dimColor;
    public final long $highlightColor;
    /**
     * Read during composition; true reveals the description and switches several colours to their
     * highlighted forms.
     */
    public final MutableState $isSelected;
    public final EpgProgramEntity $program;
    /**
     * Drives most styling; compared with ToggleMode.NOW and ToggleMode.FUTURE and also switched on
     * by its ordinal below.
     */
    public final ToggleMode $timing;
    /**
     * Fraction of the track to fill for rows whose timing is not NOW; zero or less draws no bar.
     */
    public final float progressWidth;
    public final boolean $canReplay;

    public EpgProgramRow(SimpleDateFormat dateFormat, EpgProgramEntity program, ToggleMode timing, long highlightColor, long dimColor, boolean canReplay, long currentTime, MutableState isSelected, long activeColor, M3UColorScheme channelState, float progressWidth) {
        this.$dateFormat = dateFormat;
        this.$program = program;
        this.$timing = timing;
        this.$highlightColor = highlightColor;
        this.$dimColor = dimColor;
        this.$canReplay = canReplay;
        this.$currentTime = currentTime;
        this.$isSelected = isSelected;
        this.$activeColor = activeColor;
        this.$channelState = channelState;
        this.progressWidth = progressWidth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SurfaceScope surfaceScope = (SurfaceScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Alignment trackAlignment = AlignmentCompanion.topStart;
        Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
        // Skips the whole row and keeps what was composed before when the flags have bit 0x10 set
        // and bit 0x01 clear and the composer reports it may skip.
        if ((changed & 0x11) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Row modifier: full width, padded by 14 and 10. The children are spaced 12 apart and
            // centred vertically.
            ChannelRowState rowModifier = Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14, 10);
            HorizontalAlignment horizontalAlignment = AlignmentCompanion.centerVertically;
            HorizontalArrangement rowArrangement = Arrangement.spacedBy(12);
            EpgProgramEntity program = this.$program;
            String iconUrl = program.iconUrl;
            long trackColor = this.$channelState.trackColor;
            MeasurePolicy rowPolicy = Row.measurePolicy(rowArrangement, horizontalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocals = composer.currentLocalMap();
            ChannelRowState rowBase = ComposedModifiers.materialize(rowModifier, composer);
            ComposeNodeKt.Companion.getClass();
            ApplyBlock factory = ComposeNodeFns.factory;
            // Opens the row's layout node. While inserting, a fresh node is built from the
            // factory; otherwise the node already at this slot is reused. The node stays open
            // until the last end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetBlock setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
            // Applies node properties in the order used for every node in this file: measure
            // policy, locals, key hash with its update hook, then the materialized modifier.
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            SetBlock setLocalMap = ComposeNodeFns.setLocalMap;
            Updater.set(rowLocals, composer, setLocalMap);
            Integer rowKey = rowKeyHash;
            SetBlock setKeyHash = ComposeNodeFns.setKeyHash;
            Updater.setKeyHash(composer, rowKey, setKeyHash);
            SetIntBlock updateHook = ComposeNodeFns.updateHook;
            Updater.update(composer, updateHook);
            SetBlock setModifier = ComposeNodeFns.setModifier;
            Updater.set(rowBase, composer, setModifier);
            // Logo slot: a 48 by 27 box that centres its single child. The end(true) after the
            // icon branch closes it.
            ChannelRowState logoModifier = SizeModifiers.size(modifier, 48, 27);
            ScrollController logoPolicy = Box.boxMeasurePolicy(AlignmentCompanion.center, false);
            int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext logoLocals = composer.currentLocalMap();
            ChannelRowState logoBase = ComposedModifiers.materialize(logoModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(logoPolicy, composer, setMeasurePolicy);
            Updater.set(logoLocals, composer, setLocalMap);
            LogFormat.setKeyHash(logoKeyHash, composer, setKeyHash, composer, updateHook);
            Updater.set(logoBase, composer, setModifier);
            long startTime = program.startTime;
            // Logo content has three cases. A non-blank icon URL loads an image that fills the
            // slot. With no icon, a NOW row shows a 3 by 22 highlight bar. Any other row shows an
            // 8-unit circle.
            boolean iconBlank = StringUtils.isBlank(iconUrl);
            ToggleMode now = ToggleMode.NOW;
            ToggleMode timing = this.$timing;
            long highlightColor = this.$highlightColor;
            long dimColor = this.$dimColor;
            ObservedFloat isSelected = this.$isSelected;
            if (!iconBlank) {
                // Each branch opens its own replace-group key, so a change from image to bar to
                // dot replaces the old content instead of reusing its slots.
                composer.startReplaceGroup(-620280731);
                EntityMappers.asyncImage(iconUrl, SizeModifiers.fillMaxSize, 0.0F, composer, 48);
                composer.end(false);
            } else if (timing == now) {
                composer.startReplaceGroup(-620055082);
                Box.box(Background.background(SizeModifiers.height(SizeModifiers.width(modifier, 3), 22), highlightColor, Shapes.rounded(2)), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-619776485);
                // Dot colour: an unselected FUTURE row gets dimColor at 35% alpha, any selected
                // row gets highlightColor, and every other row gets dimColor at 50% alpha.
                long dotColor = timing == ToggleMode.FUTURE && !((Boolean) isSelected.getValue()).booleanValue() ? ColorUtils.withAlpha(0.35F, dimColor)
                        : ((Boolean) isSelected.getValue()).booleanValue() ? highlightColor : ColorUtils.withAlpha(0.5F, dimColor);
                Box.box(Background.background(SizeModifiers.squareSize(modifier, 8), dotColor, Shapes.circle), composer, 0);
                composer.end(false);
            }
            // Closes the logo node.
            composer.end(true);
            Date date = new Date(startTime);
            // Start time is rendered with the caller's date format in a cell 44 wide; the font
            // weight is emphasised only for NOW.
            String strFormat = this.$dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            long timeFontSize = e1_2.H(11);
            FontWeight fontWeight = timing == now ? FontWeight.emphasized : FontWeight.regular;
            long timeSpacing = e1_2.G(0.5);
            int ordinal = timing.ordinal();
            // Time colour by ordinal: ordinal 1 uses highlightColor, ordinal 2 uses dimColor at
            // 60% alpha, and any other ordinal uses plain dimColor.
            long color = ordinal != 1 ? ordinal != 2 ? dimColor : ColorUtils.withAlpha(0.6F, dimColor) : highlightColor;
            Text.text(strFormat, SizeModifiers.width(modifier, 44), color, timeFontSize, fontWeight, null, timeSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12586032, 0, 130896);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set gives the text column the row's weighted share between the
            // time cell and the status marker.
            WeightElement weightElement = new WeightElement(1.0F, true);
            // Column node holding the title, the description and the track. The end(true) after
            // the track branch closes it.
            RowMeasure columnPolicy = RowScope.measurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocals = composer.currentLocalMap();
            ChannelRowState columnBase = ComposedModifiers.materialize(weightElement, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            Updater.set(columnLocals, composer, setLocalMap);
            LogFormat.setKeyHash(columnKeyHash, composer, setKeyHash, composer, updateHook);
            Updater.set(columnBase, composer, setModifier);
            // The active colour is faded to 70% alpha when the switch-map entry for this timing is
            // 2, and is used unchanged otherwise.
            int timingCase = ToggleModeMappings.$SwitchMap$app$ui2$ToggleMode[timing.ordinal()];
            long activeColor = this.$activeColor;
            switch (timingCase) {
                case 2:
                    activeColor = ColorUtils.withAlpha(0.7F, activeColor);
                    break;
                default:
                    break;
            }
            // Titles whose source is anything other than "primary" use the palette's muted text
            // colour whatever the timing. NOW titles are larger (14 versus 13) and emphasised.
            long titleColor = !Intrinsics.areEqual(program.source, "primary") ? Palette.mutedText : activeColor;
            Text.text(program.title, null, titleColor,
                    timing == now ? e1_2.H(14) : e1_2.H(13), timing == now ? FontWeight.emphasized : FontWeight.regular, null,
                    e1_2.G(0.2), null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 12582912, 3120, 120658);
            // The description shows only while the row is selected and the text is non-blank,
            // after a 3-unit spacer, in dimColor at 85% alpha. The group opens even when empty, so
            // the slot layout is the same either way.
            composer.startReplaceGroup(949907769);
            if ((Boolean) isSelected.getValue() && !StringUtils.isBlank(program.description)) {
                Padding.spacer(SizeModifiers.height(modifier, 3), composer);
                String description = program.description;
                long descriptionFontSize = e1_2.H(11);
                long descriptionSpacing = e1_2.G(0.1);
                Text.text(description, null, ColorUtils.withAlpha(0.85F, dimColor), descriptionFontSize, null, null, descriptionSpacing, null, null, 0L, 2, false, 2, 0, null, null, composer, 12585984, 3120, 120690);
            }
            composer.end(false);
            long currentTime = this.$currentTime;
            // NOW rows draw a live progress bar. Other rows draw a fixed bar only when
            // progressWidth is positive.
            if (timing == now) {
                composer.startReplaceGroup(-616797044);
                long duration = program.endTime - startTime;
                // Elapsed fraction clamped to 0..1, with the duration floored at 1 to avoid
                // dividing by zero. Example: start 1,000, end 61,000 and now 31,000 give 30,000 /
                // 60,000 = 0.5, so the inner bar fills half the track. A zero-length programme
                // divides by 1 and then clamps.
                float progress = MathUtils.coerceIn((float) (currentTime - startTime) / (duration < 1L ? 1L : duration), 0.0F, 1.0F);
                // Track: 60% of the column width, 2 high, corners rounded by 1, in the scheme's
                // track colour. The highlight bar inside is sized as a fraction of this track.
                ChannelRowState trackWidth = SizeModifiers.fillMaxWidth(modifier, 0.6F);
                float trackHeight = 2;
                ChannelRowState trackSized = SizeModifiers.height(trackWidth, trackHeight);
                float corner = 1;
                ChannelRowState trackModifier = Background.background(trackSized, trackColor, Shapes.rounded(corner));
                ScrollController trackPolicy = Box.boxMeasurePolicy(trackAlignment, false);
                int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext trackLocals = composer.currentLocalMap();
                ChannelRowState trackBase = ComposedModifiers.materialize(trackModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(trackPolicy, composer, setMeasurePolicy);
                Updater.set(trackLocals, composer, setLocalMap);
                LogFormat.setKeyHash(trackKeyHash, composer, setKeyHash, composer, updateHook);
                Updater.set(trackBase, composer, setModifier);
                Box.box(Background.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, progress), trackHeight), highlightColor, Shapes.rounded(corner)), composer, 0);
                // The first end closes the track node, the second closes the replace group.
                composer.end(true);
                composer.end(false);
            } else {
                float width = this.progressWidth;
                if (width > 0.0F) {
                    composer.startReplaceGroup(-615987975);
                    ChannelRowState trackWidth = SizeModifiers.fillMaxWidth(modifier, 0.6F);
                    float trackHeight = 2;
                    ChannelRowState trackSized = SizeModifiers.height(trackWidth, trackHeight);
                    float corner = 1;
                    ChannelRowState trackModifier = Background.background(trackSized, trackColor, Shapes.rounded(corner));
                    ScrollController trackPolicy = Box.boxMeasurePolicy(trackAlignment, false);
                    int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext trackLocals = composer.currentLocalMap();
                    ChannelRowState trackBase = ComposedModifiers.materialize(trackModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(trackPolicy, composer, setMeasurePolicy);
                    Updater.set(trackLocals, composer, setLocalMap);
                    LogFormat.setKeyHash(trackKeyHash, composer, setKeyHash, composer, updateHook);
                    Updater.set(trackBase, composer, setModifier);
                    // Static bar filled to progressWidth of the track, in highlightColor at 60%
                    // alpha.
                    Box.box(Background.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, width), trackHeight), ColorUtils.withAlpha(0.6F, highlightColor), Shapes.rounded(corner)), composer, 0);
                    composer.end(true);
                    composer.end(false);
                } else {
                    // An empty group keeps the group structure consistent when no bar is drawn.
                    composer.startReplaceGroup(-615395038);
                    composer.end(false);
                }
            }
            // Closes the text column.
            composer.end(true);
            int statusOrdinal = timing.ordinal();
            // Trailing marker by ordinal: 0 shows a replay glyph when replay is allowed, 1 shows a
            // play glyph in highlightColor, and 2 shows a "starts in" label. Any other ordinal
            // throws after opening and closing an empty group.
            if (statusOrdinal != 0) {
                if (statusOrdinal != 1) {
                    if (statusOrdinal != 2) {
                        composer.startReplaceGroup(-1831999083);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-956915696);
                    // Whole minutes until the start, truncated toward zero and clamped at zero,
                    // then narrowed to int for formatting. Example: a start 150,000 ms ahead gives
                    // 2; a start already passed gives 0.
                    long minutes = (startTime - currentTime) / 60000L;
                    long minutesLeft = minutes < 0L ? 0L : minutes;
                    Lazy pattern = Durations.hhmmPattern;
                    String startsIn = EntityMappers.stringResource(R.string.duration_in, new Object[]{Durations.formatMinutes((int) minutesLeft)}, composer);
                    long startsInFontSize = e1_2.H(10);
                    long startsInSpacing = e1_2.G(0.3);
                    // The label uses full dimColor when selected and 50% alpha otherwise.
                    Text.text(startsIn, null, ((Boolean) isSelected.getValue()).booleanValue() ? dimColor : ColorUtils.withAlpha(0.5F, dimColor), startsInFontSize, null,
                            null, startsInSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12585984, 0, 130930);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-957373535);
                    Text.text("▶", null, highlightColor, e1_2.H(14), null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-957206166);
                // The replay glyph needs canReplay; without it the group stays empty. Selected
                // rows show it in highlightColor, others in dimColor at 50% alpha.
                if (this.$canReplay) {
                    long replayFontSize = e1_2.H(12);
                    Text.text("↻", null, !((Boolean) isSelected.getValue()).booleanValue() ? ColorUtils.withAlpha(0.5F, dimColor) : highlightColor, replayFontSize,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                composer.end(false);
            }
            // Closes the row node opened at the start.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
