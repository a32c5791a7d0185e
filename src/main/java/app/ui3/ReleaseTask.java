/*
 * One f0_2 class covers fourteen cleanup cases. a() casts target to the type its kind expects and
 * releases it, so a kind paired with a target of another type fails with ClassCastException. Kinds
 * 0 to 12 each return inside the switch; any other kind, negatives included, falls through to the
 * player cleanup after it.
 */
package app.ui3;

import android.view.ActionMode;

import androidx.lifecycle.w0_2;

import app.coroutines.j0_2;
import app.coroutines.r1_2;
import app.coroutines.u0_2;
import app.coroutines.z0_2;

import i1.u_2;

import java.util.concurrent.CopyOnWriteArrayList;

import l2.j1_2;

import l3.v_2;
import l3.x_2;

import app.player.y0_2;

import app.player2.p_2;

import ug.a1_2;

import w0.f0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Dispose action; {@code kind} selects how {@code target} is released. */
public final class ReleaseTask implements f0_2 {
    public final int kind;

    public final Object target;

    public ReleaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
  switch (kind) {
    case 0:
      ChannelCategoryEntry entry = (ChannelCategoryEntry) target;
      f.g_2 launcher = entry.a;
      Unit result = null;
      if (launcher != null) {
        launcher.e.d(launcher.f);
        result = Unit.INSTANCE;
      }
      // result stays null only when entry.a is null, so disposing before the launcher is set
      // throws instead of doing nothing.
      if (result == null) {
        throw new IllegalStateException("Launcher has not been initialized");
      }
      return;
    case 1:
      StateBackCallback stateCallback = (StateBackCallback) target;
      // Iterating a CopyOnWriteArrayList walks a snapshot, so changes made to the list by a cancel
      // neither throw ConcurrentModificationException nor alter this loop.
      for (c.c_2 cancellable : (CopyOnWriteArrayList<c.c_2>) stateCallback.b) {
        cancellable.cancel();
      }
      return;
    case 2:
      BackHandler backHandler = (BackHandler) target;
      for (c.c_2 handlerCancellable : (CopyOnWriteArrayList<c.c_2>) backHandler.b) {
        handlerCancellable.cancel();
      }
      return;
    case 3:
      j0_2 holder = (j0_2) target;
      holder.d = null;
      return;
    case 4:
      z0_2 owner = (z0_2) target;
      r1_2 future = owner.c;
      if (future != null) {
        future.n = false;
      }
      // n is cleared on the r1_2 before owner drops its reference to it.
      owner.c = null;
      return;
    case 5:
      u0_2 state = (u0_2) target;
      state.f = true;
      return;
    case 6:
      ((r0.u0_2) target).o();
      return;
    case 7:
      ((jc.g_2) target).getClass();
      return;
    case 8:
      l0.f_2 toolbar = (l0.f_2) target;
      u_2 actionCallback = toolbar.e;
      CallbackHandle handle = actionCallback.h;
      if (handle != null) {
        handle.i();
      }
      actionCallback.a();
      ActionMode actionMode = toolbar.h;
      if (actionMode != null) {
        actionMode.finish();
      }
      // Nulled after finish so a later run of this case does not finish the same ActionMode again.
      toolbar.h = null;
      return;
    case 9:
      j1_2 node = (j1_2) target;
      node.o.d();
      return;
    case 10:
      v_2 dialog = (v_2) target;
      dialog.dismiss();
      dialog.t.c();
      return;
    case 11:
      x_2 popup = (x_2) target;
      popup.c();
      // popup.c() runs and the w0_2 association is cleared before removeViewImmediate takes the
      // view out of its ViewManager synchronously.
      w0_2.j(popup, null);
      popup.B.removeViewImmediate(popup);
      return;
    case 12:
      n0.b_2 value = (n0.b_2) ((n0.c_2) target).c.getValue();
      if (value != null) {
        value.close();
      }
      return;
    default:
  }

    y0_2 playerViewModel = (y0_2) target;
    p_2 engineStateHolder = playerViewModel.n;
    // The state flow is reset with m(null, oc.o_2.a) only while b.n holds oc.m_2.a; any other
    // value leaves it as is.
    if (Intrinsics.areEqual(engineStateHolder.b.n.getValue(), oc.m_2.a)) {
      a1_2 stateFlow = engineStateHolder.a;
      stateFlow.getClass();
      stateFlow.m(null, oc.o_2.a);
    }
  }
}
