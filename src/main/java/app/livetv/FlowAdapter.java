/*
 * Wraps one upstream Flow and, on each collection, puts a wrapper chosen by the mode fixed at
 * construction in front of the downstream collector. Modes 0 and 1 wrap it in a FlowTransform;
 * modes 2 to 14 and every other value wrap it in a SettingsCollector, each with its own integer
 * argument. The upstream is then collected through that wrapper, and the call returns either the
 * suspension marker or Unit.
 */
package app.livetv;

import app.navigation.FlowTransform;

import app.prefs.SettingsCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements Flow {
   /**
    * Picks the wrapper and its integer argument; any value outside 0 to 14, negatives included,
    * falls to the default branch.
    */
   public final int mode;
   /**
    * Collected once per collect call; this class adds no buffering or state of its own.
    */
   public final Flow upstream;

   /**
    * The first argument becomes upstream and the second becomes mode; neither is checked.
    */
   public FlowAdapter(Flow dataStoreFlow, int switchingField) {
      super();
      this.mode = switchingField;
      this.upstream = dataStoreFlow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      // Every branch builds a new wrapper around collector on each call, so two collections of
      // this flow share no wrapper object.
      switch (this.mode) {
         case 0 -> {
            // Mode 0 passes 20 and mode 1 passes 28 to FlowTransform.
            FlowCollector transform = new FlowTransform(collector, 20);
            Object result = this.upstream.collect(transform, completion);
            // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other
            // result from upstream is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 1 -> {
            FlowCollector transform = new FlowTransform(collector, 28);
            Object result = this.upstream.collect(transform, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 2 -> {
            // SettingsCollector arguments by mode: 2 gives 0, 3 gives 1, 4 gives 3, 5 gives 4, 6
            // gives 5, 7 gives 6, 8 gives 10, 9 gives 11, 10 gives 13, 11 gives 14, 12 gives 15,
            // 13 gives 25 and 14 gives 26.
            SettingsCollector settings = new SettingsCollector(collector, 0);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 3 -> {
            SettingsCollector settings = new SettingsCollector(collector, 1);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 4 -> {
            SettingsCollector settings = new SettingsCollector(collector, 3);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 5 -> {
            SettingsCollector settings = new SettingsCollector(collector, 4);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 6 -> {
            SettingsCollector settings = new SettingsCollector(collector, 5);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 7 -> {
            SettingsCollector settings = new SettingsCollector(collector, 6);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 8 -> {
            SettingsCollector settings = new SettingsCollector(collector, 10);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 9 -> {
            SettingsCollector settings = new SettingsCollector(collector, 11);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 10 -> {
            SettingsCollector settings = new SettingsCollector(collector, 13);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 11 -> {
            SettingsCollector settings = new SettingsCollector(collector, 14);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 12 -> {
            SettingsCollector settings = new SettingsCollector(collector, 15);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 13 -> {
            SettingsCollector settings = new SettingsCollector(collector, 25);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         case 14 -> {
            SettingsCollector settings = new SettingsCollector(collector, 26);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
         default -> {
            // Reached for any mode not listed above; for example 15 and -1 both give 27.
            SettingsCollector settings = new SettingsCollector(collector, 27);
            Object result = this.upstream.collect(settings, completion);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
         }
      }
   }
}
