/*
 * Acts as one Function1 whose constructor index picks a behaviour inside invoke: indices 0 through
 * 28 have their own branches, and every other index falls to the last one. Branches 0, 2 and 4
 * pass a new router built with the next index, so that router's branch runs on whatever object the
 * callee later supplies. Branches 8 through 13 turn a packed cursor value into a pair of offsets
 * before and after the cursor. The remaining branches build keys, filter activities or notify
 * listeners. Each branch casts its argument, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.favorites.FavoriteItem
import app.featured.FeaturedItem
import com.dalridor.data.local.entity.ChannelEntity
import p1.q_2
import p1.x_2

class ActionRouter(val `$router`: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? {
    return when(`$router`) {
      0 -> {
        (p1 as k7.h0_2).a(0, ActionRouter(1))
        Unit
      }
      
      1 -> {
        (p1 as k7.t0_2).a = true
        Unit
      }
      2 -> {
        (p1 as k7.h0_2).a(0, ActionRouter(3))
        Unit
      }
      
      3 -> {
        (p1 as k7.t0_2).a = true
        Unit
      }
      4 -> {
        (p1 as k7.h0_2).apply({
          
          this.b(HomeRoute.HOME, ActionRouter(5))
          this.b = true
          this.c = false
        })
        Unit
      }
      
      5 -> {
        (p1 as k7.t0_2).b = false
        Unit
      }
      6 -> {
        // This is only a type check: null passes and any other type throws. Branches 7 and 27
        // behave the same way.
        p1 as v2.j0_2?
        Unit
      }
      
      7 -> {
        p1 as a3.c0_2?
        Unit
      }
      8 -> {
        val state = p1 as r0.m0_2
        val text = state.g.o_3
        // The cursor is the low 32 bits of the Long f. For example, f = 0x0000000300000007 gives
        // 7.
        val end = (state.f and 0xffffffffL).toInt()
        // Start of the character before the cursor, or -1 at the beginning of the text
        val previous = if (end > 0) {
          val breaker: k4.i? = g0.u0_2.u()
          if (breaker == null) {
            // With no breaker, this steps back one code point. At end 5 over plain letters it
            // gives 4, so the result holds 1 before the cursor. A surrogate pair gives 3 and an
            // offset of 2.
            Character.offsetByCodePoints(text, end, -1)
          } else {
            val start = breaker.b(text, end - 1)
            // A negative start from the breaker falls back to the same code-point step.
            if (start < 0) Character.offsetByCodePoints(text, end, -1) else start
          }
        } else {
          -1
        }
        if (previous != -1) a3.e_2((state.f and 0xffffffffL).toInt() - previous, 0) else null
      }
      
      9 -> {
        val state = p1 as r0.m0_2
        val text = state.g.o_3
        val next = g0.u0_2.q((state.f and 0xffffffffL).toInt(), text)
        // A -1 from q yields null. Otherwise the offset counts forward from the cursor into the
        // second slot.
        if (next != -1) a3.e_2(0, next - (state.f and 0xffffffffL).toInt()) else null
      }
      
      10 -> {
        val state = p1 as r0.m0_2
        val number = state.e()
        // Branches 10 to 13 share a shape: a null value yields null. For e and c, cursor minus
        // value goes into the first slot. For d and b, value minus cursor goes into the second.
        if (number != null) a3.e_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0) else null
      }
      
      11 -> {
        val state = p1 as r0.m0_2
        val number = state.d()
        if (number != null) a3.e_2(0, number.toInt() - (state.f and 0xffffffffL).toInt()) else null
      }
      
      12 -> {
        val state = p1 as r0.m0_2
        val number = state.c()
        if (number != null) a3.e_2((state.f and 0xffffffffL).toInt() - number.toInt(), 0) else null
      }
      
      13 -> {
        val state = p1 as r0.m0_2
        val number = state.b()
        if (number != null) a3.e_2(0, number.toInt() - (state.f and 0xffffffffL).toInt()) else null
      }
      
      14 -> {
        val list = p1 as List<*>
        // The list is read by position: index 0 is a Float, and index 1 is a Boolean that selects
        // Vertical when true.
        val orientation = if (list[1] as Boolean) v.c1_2.Vertical else v.c1_2.Horizontal
        g0.u1_2(orientation, list[0] as Float)
      }
      
      15 -> {
        val range = (p1 as v2.e_2)
        val ann = range.a
        // Link annotations with styles get an extra range carrying the link's span style
        if((if (ann is v2.m_2) ann else null)?.a()?.let {
            
            // The extra range reuses b and c and takes the a of a(), or a fresh v2.e0_2 when that
            // is null. In every other case the range is returned alone.
            it.a != null || it.b != null || it.c != null || it.d != null } == true) listOf(range, v2.e_2(range.b, range.c, (range.a as v2.m_2).a()?.a ?: v2.e0_2())) else listOf(range)
      }
      
      16 -> {
        (p1 as s2.w).d(s2.s_2.z, Unit)
        Unit
      }
      
      17 -> {
        "name-" + (p1 as ChannelEntity).name
      }
      
      18 -> {
        "cat-" + (p1 as String)
      }
      
      19 -> {
        val context = p1 as Context
        // Handlers from this app's own package are kept, along with exported ones that declare no
        // permission or one already granted. Flag 0 requests no extra query options.
        context.packageManager.queryIntentActivities(Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0).filter({ info ->
          
          context.packageName == info.activityInfo.packageName || info.activityInfo.exported && (info.activityInfo.permission == null ||
                    context.checkSelfPermission(info.activityInfo.permission) == PackageManager.PERMISSION_GRANTED)
        }
        )
      }
      
      20 -> {
        @Suppress("UNCHECKED_CAST")
        h1.e_2(p1 as Map<Any?, Any?>?)
      }
      
      21 -> {
        p1
      }
      
      22 -> {
        p1 as c0.w
        c0.b_2(ia.a_2.c(c0.w.b))
      }
      
      23 -> {
        p1 as c0.w
        c0.b_2(ia.a_2.c(c0.w.b))
      }
      
      24 -> {
        (p1 as q_2).a(x_2.c)
        Unit
      }
      
      25 -> {
        "ch_" + (p1 as FavoriteItem).id
      }
      
      26 -> {
        // While holding the lock on i1.n_2.c, every listener in i1.n_2.i is called in order with
        // the same argument. The size is read once, before the loop.
        synchronized(i1.n_2.c, {
          
          val listeners = i1.n_2.i as List<*>
          repeat(listeners.size, {
            
            @Suppress("UNCHECKED_CAST")
            (listeners[it] as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(p1)
          }
          )
          
          
        }
        )
        Unit
      }
      
      27 -> {
        p1 as i1.k_2?
        Unit
      }
      
      28 -> {
        (p1 as r1.j0_2).g(1)
        Unit
      }
      
      else -> {
        (p1 as FeaturedItem)
        // Any index above 28 or below 0 lands here and only checks that the argument is a
        // FeaturedItem.
        Unit
      }
    }
  }
}
