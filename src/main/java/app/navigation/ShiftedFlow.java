/*
 * Adapts a source Flow by wrapping whichever collector arrives in a FlowTransform or a
 * SettingsCollector, chosen by the stage number fixed at construction. Nothing runs until collect
 * is called. Each call builds a fresh wrapper around the caller's collector and collects the
 * source into it under the caller's continuation, so every collection re-collects the source and
 * no wrapper is shared between collectors. HomeViewModel builds one with stage 0 for the
 * continue-watching flow.
 */
package app.navigation;

import app.prefs.SettingsCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShiftedFlow implements Flow {
    /**
     * Read only in collect. Any int is accepted: values 0 to 26 have their own case, and
     * everything else, negatives included, falls to default.
     */
    public final int stage;
    /**
     * Collected anew on every collect call. It is not null-checked here, so a null source only
     * fails, with a NullPointerException, once collect runs.
     */
    public final Flow source;

    public ShiftedFlow(Flow source, int stage) {
        this.stage = stage;
        this.source = source;
    }

    // Each stage wraps the downstream collector in a differently configured transform.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Every branch has one shape: wrap, collect, then pass COROUTINE_SUSPENDED up unchanged so
        // the caller suspends too, or return Unit when collection finished without suspending.
        // Only the wrapper type and its second constructor argument differ between branches.
        switch (this.stage) {
            case 0:
                // Stage 0 passes 0, the only case where stage and argument are equal; this is the
                // stage HomeViewModel uses.
                FlowTransform flowTransform = new FlowTransform(flowCollector, 0);
                Object collect = this.source.collect(flowTransform, continuation);
                // Any other result means the source completed without suspending. That value is
                // dropped and Unit returned, as collect on a Flow yields Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                // From here the argument runs ahead of the stage: stage 1 passes 2, stage 2 passes
                // 3 and stage 3 passes 4, a gap of 1.
                FlowTransform flowTransform2 = new FlowTransform(flowCollector, 2);
                Object collect2 = this.source.collect(flowTransform2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                FlowTransform flowTransform3 = new FlowTransform(flowCollector, 3);
                Object collect3 = this.source.collect(flowTransform3, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 3:
                FlowTransform flowTransform4 = new FlowTransform(flowCollector, 4);
                Object collect4 = this.source.collect(flowTransform4, continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect4;
            case 4:
                // Stage 4 passes 6, skipping 5, so the gap between stage and argument grows to 2.
                FlowTransform flowTransform5 = new FlowTransform(flowCollector, 6);
                Object collect5 = this.source.collect(flowTransform5, continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect5;
            case 5:
                // Stage 5 passes 8, skipping 7. The gap is 3 from here through stage 8, which
                // passes 11.
                FlowTransform flowTransform6 = new FlowTransform(flowCollector, 8);
                Object collect6 = this.source.collect(flowTransform6, continuation);
                if (collect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect6;
            case 6:
                FlowTransform flowTransform7 = new FlowTransform(flowCollector, 9);
                Object collect7 = this.source.collect(flowTransform7, continuation);
                if (collect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect7;
            case 7:
                FlowTransform flowTransform8 = new FlowTransform(flowCollector, 10);
                Object collect8 = this.source.collect(flowTransform8, continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect8;
            case 8:
                FlowTransform flowTransform9 = new FlowTransform(flowCollector, 11);
                Object collect9 = this.source.collect(flowTransform9, continuation);
                if (collect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect9;
            case 9:
                // Stage 9 passes 14, skipping 12 and 13. Stages 9 to 14 then pass 14 to 19, a gap
                // of 5.
                FlowTransform flowTransform10 = new FlowTransform(flowCollector, 14);
                Object collect10 = this.source.collect(flowTransform10, continuation);
                if (collect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect10;
            case 10:
                FlowTransform flowTransform11 = new FlowTransform(flowCollector, 15);
                Object collect11 = this.source.collect(flowTransform11, continuation);
                if (collect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect11;
            case 11:
                FlowTransform flowTransform12 = new FlowTransform(flowCollector, 16);
                Object collect12 = this.source.collect(flowTransform12, continuation);
                if (collect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect12;
            case 12:
                FlowTransform flowTransform13 = new FlowTransform(flowCollector, 17);
                Object collect13 = this.source.collect(flowTransform13, continuation);
                if (collect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect13;
            case 13:
                FlowTransform flowTransform14 = new FlowTransform(flowCollector, 18);
                Object collect14 = this.source.collect(flowTransform14, continuation);
                if (collect14 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect14;
            case 14:
                FlowTransform flowTransform15 = new FlowTransform(flowCollector, 19);
                Object collect15 = this.source.collect(flowTransform15, continuation);
                if (collect15 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect15;
            case 15:
                // Stage 15 passes 21, skipping 20. Stages 15 to 20 pass 21 to 26.
                FlowTransform flowTransform16 = new FlowTransform(flowCollector, 21);
                Object collect16 = this.source.collect(flowTransform16, continuation);
                if (collect16 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect16;
            case 16:
                FlowTransform flowTransform17 = new FlowTransform(flowCollector, 22);
                Object collect17 = this.source.collect(flowTransform17, continuation);
                if (collect17 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect17;
            case 17:
                FlowTransform flowTransform18 = new FlowTransform(flowCollector, 23);
                Object collect18 = this.source.collect(flowTransform18, continuation);
                if (collect18 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect18;
            case 18:
                FlowTransform flowTransform19 = new FlowTransform(flowCollector, 24);
                Object collect19 = this.source.collect(flowTransform19, continuation);
                if (collect19 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect19;
            case 19:
                FlowTransform flowTransform20 = new FlowTransform(flowCollector, 25);
                Object collect20 = this.source.collect(flowTransform20, continuation);
                if (collect20 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect20;
            case 20:
                // Stage 20 is the last branch built on FlowTransform. Since the stage is the only
                // selector, changing a branch's argument changes what every ShiftedFlow built with
                // that stage delivers.
                FlowTransform flowTransform21 = new FlowTransform(flowCollector, 26);
                Object collect21 = this.source.collect(flowTransform21, continuation);
                if (collect21 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect21;
            case 21:
                // From stage 21 the wrapper is a SettingsCollector. Its numbers restart at 16
                // rather than continuing the FlowTransform sequence.
                SettingsCollector flowCollector2 = new SettingsCollector(flowCollector, 16);
                Object collect22 = this.source.collect(flowCollector2, continuation);
                if (collect22 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect22;
            case 22:
                // Stage 22 passes 18, skipping 17. Stages 22 to 26 then pass 18 to 22 in step.
                SettingsCollector flowCollector3 = new SettingsCollector(flowCollector, 18);
                Object collect23 = this.source.collect(flowCollector3, continuation);
                if (collect23 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect23;
            case 23:
                SettingsCollector flowCollector4 = new SettingsCollector(flowCollector, 19);
                Object collect24 = this.source.collect(flowCollector4, continuation);
                if (collect24 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect24;
            case 24:
                SettingsCollector flowCollector5 = new SettingsCollector(flowCollector, 20);
                Object collect25 = this.source.collect(flowCollector5, continuation);
                if (collect25 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect25;
            case 25:
                SettingsCollector flowCollector6 = new SettingsCollector(flowCollector, 21);
                Object collect26 = this.source.collect(flowCollector6, continuation);
                if (collect26 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect26;
            case 26:
                SettingsCollector flowCollector7 = new SettingsCollector(flowCollector, 22);
                Object collect27 = this.source.collect(flowCollector7, continuation);
                if (collect27 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect27;
            default:
                // Stage 27 and above and every negative stage land here and pass 23, so for
                // example stage 27 and stage -1 behave identically.
                SettingsCollector flowCollector8 = new SettingsCollector(flowCollector, 23);
                Object collect28 = this.source.collect(flowCollector8, continuation);
                if (collect28 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect28;
        }
    }
}
