/*
 * Draws one of four EPG time pills inside a lazy list item, and caseIndex picks which: now,
 * evening, tomorrow or week. e reads the item scope, the composer and an int flag word and takes
 * the label from a string resource. It then reuses the stored TimeSlotAction or builds a new one
 * from the time range, epgState, navigator and onClick. Last, it passes the label and the action
 * to LabeledToggleButton. The same fields feed both the change check and the new action, so the
 * action is rebuilt whenever the check reports a change.
 */
package app.epg;

import com.dalridor.R;

import app.imagecache.AppHelpersKt;
import app.util.compat.EntityMappers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EpgPillContent implements xd.o_2 {
    /**
     * Values 0 to 2 choose the now, evening and tomorrow pills; any other value chooses the week
     * pill and action index 3.
     */
    public final int caseIndex;
    public final h3.c_2 epgState;
    public final long endTime;
    public final rg.y_2 navigator;
    public final t.t1_2 onClick;
    public final long startTime;

    /**
     * Takes startTime before endTime, the reverse of the order in which e hands them to
     * TimeSlotAction.
     */
    public EpgPillContent(int caseIndex, long startTime, long endTime, h3.c_2 epgState, rg.y_2 navigator, t.t1_2 onClick) {
        this.caseIndex = caseIndex;
        this.startTime = startTime;
        this.endTime = endTime;
        this.epgState = epgState;
        this.navigator = navigator;
        this.onClick = onClick;
    }

    // Each pill remembers its click action, keyed on the time range, the EPG state and the scope.
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Fails with an exception when the item scope argument is null.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Drawing is skipped only when the flags masked with 17 equal 16 and composer.F()
                // returns true; composer.W() is then called instead. Example: flags 16 leave the
                // choice to F(), while flags 17 or 0 always draw.
                if ((intValue & 17) != 16 || !composer.F()) {
                    String label = EntityMappers.stringResource(R.string.epg_pill_now, composer);
                    composer.c0(-776985567);
                    // The non-short-circuit | makes every composer check run on each pass, and any
                    // one that returns true forces a new action.
                    boolean changed = composer.e(this.startTime) | composer.e(this.endTime) | composer.f(this.epgState) | composer.d(6) | composer.h(this.navigator) | composer.f(this.onClick);
                    Object action = composer.Q();
                    // The value from composer.Q() is reused unless a check returned true or the
                    // value equals w0.l_2.a. In either of those cases a new TimeSlotAction is
                    // built and passed to composer.n0.
                    if (changed || action == w0.l_2.a) {
                        // The case number goes first, and endTime is passed before startTime.
                        action = new TimeSlotAction(0, this.endTime, this.startTime, this.epgState, this.navigator, this.onClick);
                        composer.n0(action);
                    }
                    xd.a_2 pillAction = (xd.a_2) action;
                    composer.p(false);
                    // false and 48 are the same fixed arguments for every pill.
                    AppHelpersKt.LabeledToggleButton(label, false, pillAction, composer, 48);
                    return Unit.INSTANCE;
                }
                composer.W();
                return Unit.INSTANCE;
            }
            // Same steps as case 0, with the evening label and action index 1.
            case 1: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.F()) {
                    String label = EntityMappers.stringResource(R.string.epg_pill_evening, composer);
                    composer.c0(-776977563);
                    boolean changed = composer.e(this.startTime) | composer.e(this.endTime) | composer.f(this.epgState) | composer.d(6) | composer.h(this.navigator) | composer.f(this.onClick);
                    Object action = composer.Q();
                    if (changed || action == w0.l_2.a) {
                        action = new TimeSlotAction(1, this.endTime, this.startTime, this.epgState, this.navigator, this.onClick);
                        composer.n0(action);
                    }
                    xd.a_2 pillAction = (xd.a_2) action;
                    composer.p(false);
                    AppHelpersKt.LabeledToggleButton(label, false, pillAction, composer, 48);
                    return Unit.INSTANCE;
                }
                composer.W();
                return Unit.INSTANCE;
            }
            // Same steps as case 0, with the tomorrow label and action index 2.
            case 2: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.F()) {
                    String label = EntityMappers.stringResource(R.string.epg_pill_tomorrow, composer);
                    composer.c0(-776969402);
                    boolean changed = composer.e(this.startTime) | composer.e(this.endTime) | composer.f(this.epgState) | composer.d(6) | composer.h(this.navigator) | composer.f(this.onClick);
                    Object action = composer.Q();
                    if (changed || action == w0.l_2.a) {
                        action = new TimeSlotAction(2, this.endTime, this.startTime, this.epgState, this.navigator, this.onClick);
                        composer.n0(action);
                    }
                    xd.a_2 pillAction = (xd.a_2) action;
                    composer.p(false);
                    AppHelpersKt.LabeledToggleButton(label, false, pillAction, composer, 48);
                    return Unit.INSTANCE;
                }
                composer.W();
                return Unit.INSTANCE;
            }
            // Same steps as case 0, with the week label and action index 3.
            default: {
                b0.c_2 lazyItemScope = (b0.c_2) obj;
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.F()) {
                    String label = EntityMappers.stringResource(R.string.epg_pill_week, composer);
                    composer.c0(-776961342);
                    boolean changed = composer.e(this.startTime) | composer.e(this.endTime) | composer.f(this.epgState) | composer.d(6) | composer.h(this.navigator) | composer.f(this.onClick);
                    Object action = composer.Q();
                    if (changed || action == w0.l_2.a) {
                        action = new TimeSlotAction(3, this.endTime, this.startTime, this.epgState, this.navigator, this.onClick);
                        composer.n0(action);
                    }
                    xd.a_2 pillAction = (xd.a_2) action;
                    composer.p(false);
                    AppHelpersKt.LabeledToggleButton(label, false, pillAction, composer, 48);
                    return Unit.INSTANCE;
                }
                composer.W();
                return Unit.INSTANCE;
            }
        }
    }
}
