/*
 * Runs onSelect and marks the event consumed for one key only, and only while enabled and not
 * suppressed; every other event returns false.
 */
package app.livetv;

import android.view.KeyEvent;

import app.state.a_2;
import app.state.b_2;
import app.state.c_2;

import xd.Function0;
import xd.Function1;

import yd.Intrinsics;

/** Runs the callback on key-down of a single key while enabled and not suppressed. */
public final class SelectKeyHandler implements Function1 {
   public final boolean enabled;
   public final boolean suppressed;
   public final Function0 onSelect;

   public SelectKeyHandler(boolean enabled, boolean suppressed, Function0 onSelect) {
      super();
      this.enabled = enabled;
      this.suppressed = suppressed;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object event) {
      boolean handled;
      check: {
         KeyEvent keyEvent = ((b_2)event).a;
         Intrinsics.f(keyEvent, "e");
         // All four checks must pass; for example, enabled true with suppressed true returns false
         // without running the callback. The repeat count is not checked here.
         if (c_2.c(keyEvent) == 2 && a_2.a(c_2.a(keyEvent.getKeyCode()), a_2.g) && this.enabled && !this.suppressed) {
            this.onSelect.invoke();
            handled = true;
            return handled;
         }

         handled = false;
      }

      return handled;
   }
}
