/*
 * Renders the row at one index of a program guide list. It sorts the program into past, now or
 * future against the captured time, and turns stored watch progress into a fraction from 0 to 1.
 * It picks at most one highlight modifier and adds a key filter on the first and last rows. Three
 * callbacks are kept in the composer and rebuilt only when their inputs change, and all the
 * results go to DbUtil.ProgramRow.
 */
package app.ui2;

import app.dispatch2.ActionCallable;
import app.dispatch2.Callbacks;
import app.playlist.LazyItemScope;
import app.state.KeyHandling;
import checks.Intrinsics;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;
import com.dalridor.data.local.entity.WatchProgressEntity;
import common.UiKit;
import core.Unit;
import app.billing.DbUtil;
import errors.NoWhenBranchException;
import filters.Filter;
import filters.FilterModifiers;
import functions.Function0;
import functions.Function1;
import functions.Function4;
import java.util.List;
import java.util.Map;
import modifier.ChannelRowState;
import modifier.EmptyRowState;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyValue;
import runtime.MutableState;

// Item content of the EPG program list: works out the time state, watch progress and
// highlight modifier of one program, then renders its row.
public final class EpgProgramItems implements Function4 {

    public final List programs;
    /**
     * Index of the program that counts as now; a negative value turns on the focus-highlight
     * fallback.
     */
    public final int nowIndex;
    public final long nowTimeMillis;
    public final Map watchProgress;
    /**
     * A negative value means no row is selected.
     */
    public final int selectedIndex;
    public final Filter selectedModifier;
    public final Filter nowModifier;
    public final int focusIndex;
    public final Filter focusModifier;
    public final ChannelEntity channel;
    public final Function0 onAction;
    public final Function1 onProgramClick;
    public final Function1 onFocus;
    public final MutableState expandedState;

    public EpgProgramItems(
            List programs,
            int nowIndex,
            long nowTimeMillis,
            Map watchProgress,
            int selectedIndex,
            Filter selectedModifier,
            Filter nowModifier,
            int focusIndex,
            Filter focusModifier,
            ChannelEntity channel,
            Function0 onAction,
            Function1 onProgramClick,
            Function1 onFocus,
            MutableState expandedState) {
        this.programs = programs;
        this.nowIndex = nowIndex;
        this.nowTimeMillis = nowTimeMillis;
        this.watchProgress = watchProgress;
        this.selectedIndex = selectedIndex;
        this.selectedModifier = selectedModifier;
        this.nowModifier = nowModifier;
        this.focusIndex = focusIndex;
        this.focusModifier = focusModifier;
        this.channel = channel;
        this.onAction = onAction;
        this.onProgramClick = onProgramClick;
        this.onFocus = onFocus;
        this.expandedState = expandedState;
    }

    @Override
    public final Object l(final Object receiver, final Object invoke, final Object composer, final Object changedArg) {
        final LazyItemScope itemScope = (LazyItemScope) receiver;
        final int index = ((Number) invoke).intValue();
        Composer composer2 = (Composer) composer;
        int changed = ((Number) changedArg).intValue();

        Intrinsics.f(itemScope, "$this$items");
        // The index bit is merged into changed only when the 0x30 bits are clear. If the masked
        // result equals 144 and F() is true, W() is called and no row is built.
        if ((((changed & 0x30) == 0 ? changed | (composer2.d(index) ? 32 : 16) : changed) & 0x91) == 144 && composer2.F()) {
            composer2.W();
        } else {
            final EpgProgramEntity program = (EpgProgramEntity) programs.get(index);
            final ProgramTimeState state;
            // The nowIndex check comes first, so that program is NOW even if its end time has
            // passed. Any other program that ends exactly at nowTimeMillis already counts as PAST.
            if (index == nowIndex) {
                state = ProgramTimeState.NOW;
            } else if (program.endTime <= nowTimeMillis) {
                state = ProgramTimeState.PAST;
            } else {
                state = ProgramTimeState.FUTURE;
            }

            final Long id = program.id;
            // The lookup key is the program's boxed Long id.
            final WatchProgressEntity progress = (WatchProgressEntity) watchProgress.get(id);
            float progressFraction;

            if (progress != null) {
                // Both duration and position must be above zero, so a zero duration never reaches
                // the division.
                WatchProgressEntity activeProgress = progress.durationMs > 0L && progress.positionMs > 0L ? progress : null;
                if (activeProgress != null) {
                    // For example, 30000 of 60000 ms gives 0.5, and a position past the duration,
                    // such as 90000 of 60000, is clamped to 1.
                    progressFraction = UiKit.clamp((float) activeProgress.positionMs / (float) activeProgress.durationMs, 0.0F, 1.0F);
                } else {
                    progressFraction = 0.0F;
                }
            } else {
                progressFraction = 0.0F;
            }

            ChannelRowState itemModifier = EmptyRowState.INSTANCE;
            // Only one highlight applies, in the order selected, then now, then focus. Focus is
            // used only when nowIndex is negative, so with nowIndex 3 and focusIndex 5, row 5 gets
            // no highlight.
            if (selectedIndex >= 0 && index == selectedIndex) {
                itemModifier = FilterModifiers.apply(itemModifier, selectedModifier);
            } else if (state == ProgramTimeState.NOW) {
                itemModifier = FilterModifiers.apply(itemModifier, nowModifier);
            } else if (nowIndex < 0 && index == focusIndex) {
                itemModifier = FilterModifiers.apply(itemModifier, focusModifier);
            }

            boolean isFirstItem = index == 0;
            boolean isLastItem = index == programs.size() - 1;
            // Each c0 here is closed by a p(false). The outer group closes after the edge branch
            // whether or not that branch ran, which keeps the calls matched on both paths.
            composer2.c0(-1481606570);
            EmptyValue emptyRemember = ComposerConstants.EMPTY;
            // In a one-item list both flags are true, so that row gets a filter for both edges.
            if (isFirstItem || isLastItem) {
                composer2.c0(-1481604280);
                boolean changedEdge = composer2.g(isFirstItem) | composer2.g(isLastItem);
                Object rememberedKey = composer2.Q();
                // Q() returns what was stored last time. A new filter is built and stored with n0
                // when either edge flag changed or nothing has been stored yet (the EMPTY value).
                // The three callbacks below follow the same pattern.
                if (changedEdge || rememberedKey == emptyRemember) {
                    rememberedKey = new DirectionKeyFilter(isFirstItem, isLastItem);
                    composer2.n0(rememberedKey);
                }
                Function1 keyFilter = (Function1) rememberedKey;
                composer2.p(false);
                itemModifier = KeyHandling.withKeyFilter(itemModifier, keyFilter);
            }
            composer2.p(false);

            boolean isLive = channel.liveFlag == 1;
            boolean hasAction;
            // Ordinals are PAST 0, NOW 1 and FUTURE 2. Past programs get an action only on a live
            // channel (liveFlag 1), the current program only when onAction is set, and future
            // programs never.
            switch (state.ordinal()) {
                case 0:
                    hasAction = isLive;
                    break;
                case 1:
                    hasAction = onAction != null;
                    break;
                case 2:
                    hasAction = false;
                    break;
                default:
                    throw new NoWhenBranchException();
            }

            composer2.c0(-1481571895);
            // Keyed on the program alone, although the callback also captures expandedState.
            boolean rememberedExpand = composer2.f(program);
            Object rememberedKey2 = composer2.Q();
            if (rememberedExpand || rememberedKey2 == emptyRemember) {
                rememberedKey2 = new ActionCallable(program, 2, expandedState);
                composer2.n0(rememberedKey2);
            }
            Function0 onExpand = (Function0) rememberedKey2;
            composer2.p(false);

            composer2.c0(-1481569167);
            Function1 originalClick = onProgramClick;
            boolean changedClick = composer2.f(originalClick) | composer2.f(program);
            Object rememberedClick = composer2.Q();
            if (changedClick || rememberedClick == emptyRemember) {
                rememberedClick = new Callbacks(originalClick, 2, program);
                composer2.n0(rememberedClick);
            }
            Function1 onClick = (Function1) rememberedClick;
            composer2.p(false);

            composer2.c0(-1481564213);
            // A change in any of the five captured inputs produces a new callback.
            boolean changedDone = composer2.f(state) | composer2.g(isLive) | composer2.f(onFocus) | composer2.f(program) | composer2.f(onAction);
            Object rememberedDone = composer2.Q();
            if (changedDone || rememberedDone == emptyRemember) {
                rememberedDone = new EpgCallback(state, isLive, onFocus, program, onAction);
                composer2.n0(rememberedDone);
            }
            Function0 onDone = (Function0) rememberedDone;
            composer2.p(false);

            // The last argument, 0, is passed as the changed value.
            DbUtil.ProgramRow(program, state, nowTimeMillis, itemModifier, progressFraction, hasAction, onExpand, onClick, onDone, composer2, 0);
        }
        return Unit.a;
    }
}
