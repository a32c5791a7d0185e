/*
 * Turns a wrapped KeyEvent into a Boolean that says whether the event was consumed, and runs one
 * of three callbacks depending on the key. While enabled is false, or when c_2.c(e) is not 2, no
 * callback runs and false is returned.
 */
package app.livetv;

import android.view.KeyEvent;

import app.state.a_2;
import app.state.b_2;
import app.state.c_2;

import xd.Function0;
import xd.Function1;

import yd.Intrinsics;

/** Maps a key-down event to one of three callbacks; the select callback ignores auto-repeat. */
public final class RemoteKeyHandler implements Function1 {
   public final boolean enabled;
   public final Function0 onPrevious;
   public final Function0 onNext;
   public final Function0 onSelect;

   public RemoteKeyHandler(boolean enabled, Function0 onPrevious, Function0 onNext, Function0 onSelect) {
      super();
      this.enabled = enabled;
      this.onPrevious = onPrevious;
      this.onNext = onNext;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object event) {
      KeyEvent e = ((b_2)event).a;
      Intrinsics.f(e, "e");
      if (!this.enabled) {
         return Boolean.FALSE;
      } else {
         boolean handled;
         decide: {
            // Keys a_2.d and a_2.e run onPrevious and onNext, keys a_2.h and a_2.r run onSelect,
            // keys a_2.f and a_2.g are consumed without a callback, and any other key returns
            // false.
            if (c_2.c(e) == 2) {
               long key = c_2.a(e.getKeyCode());
               if (a_2.a(key, a_2.d)) {
                  this.onPrevious.invoke();
               } else if (a_2.a(key, a_2.e)) {
                  this.onNext.invoke();
               } else {
                  if (!a_2.a(key, a_2.h) && !a_2.a(key, a_2.r)) {
                     if (!a_2.a(key, a_2.f) && !a_2.a(key, a_2.g)) {
                        handled = false;
                        break decide;
                     }

                     // consumed without running a callback
                     handled = true;
                     return handled;
                  }

                  // A repeat count above zero still marks the event consumed but skips onSelect,
                  // so holding the key selects only once.
                  if (e.getRepeatCount() <= 0) {
                     this.onSelect.invoke();
                  }
               }

               handled = true;
            } else {
               handled = false;
            }
         }

         return handled;
      }
   }
}
