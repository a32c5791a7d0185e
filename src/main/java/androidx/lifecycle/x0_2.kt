/*
 * Packs many small zero-argument callbacks into one class: n picks a branch in invoke and o is the
 * one value that branch works on. Each branch casts o to the type it expects, so a mismatched n
 * and o fails with ClassCastException only when invoke runs. Branches that only act return Unit,
 * the others return what they read or build.
 */
package androidx.lifecycle

import background.BackgroundState
import coroutine.CoroutineHolder
import app.navigation.HomeViewModel
import playlist.PlaylistState
import app.playlist.SuspendBlock
import app.playback2.ChannelSearchViewModel
import state.AlphaEffect
import state.PagingSource
import util.DbUtil

public class x0_2(
    @JvmField public val n: Int,
    @JvmField public val o: Any?,
) : Function0<Any?> {
    /**
     * Any n outside 0 to 28 reaches else, which treats o as a ChannelSearchViewModel and sets its
     * query to an empty string.
     */
    override fun invoke(): Any? = when (n) {
        0 -> w0_2.g(o as k1_2)
        1 -> (o as PlaylistState).current().value
        2 -> { (o as Function1<Char, Unit>).invoke(' '); Unit }
        3 -> { val node = (o as CoroutineHolder).node; if (node != null) k2.k_2.j(node); Unit }
        4 -> { val model = o as HomeViewModel; rg.a0_2.u(w0_2.h(model), null, null, SuspendBlock(3, model, null), 3); Unit }
        5 -> o as q1.c_2
        // Yields null when the stored value equals the fixed constant or q1.e_2.e accepts it,
        // otherwise maps it through span.n.b.
        6 -> { val span = o as f3.b_2; val sizeState = span.p; if (((sizeState.value as q1.e_2).a == 9205357640488583168L) || q1.e_2.e(((sizeState.value as q1.e_2).a))) null else span.n.b(((sizeState.value as q1.e_2).a)) }
        7 -> o as v2.g_2
        8 -> (o as PagingSource).invoke()
        9 -> { val state = o as BackgroundState; AlphaEffect(state, 0.0F) }
        10 -> { val packed = (o as h3.k_2).b(); h3.j_2(packed) }
        // Throws IllegalArgumentException while holder.q is still null, so the value must be set
        // first.
        11 -> { val holder = o as h1.b_2; val saver = holder.n; val value = (holder.q ?: throw IllegalArgumentException("Value should be initialized")); saver.e(holder, value) }
        // Returns null both with no provider and when the provider leaves the new bundle empty.
        12 -> { val provider = (o as h1.j_2).p; if (provider == null) null else { val bundle = g8.s_2.s(*arrayOf<Pair<String, Any?>>()); provider.v(bundle); if (!bundle.isEmpty()) bundle else null } }
        // The flag observer.c, checked and set under observer.g, makes a nested call skip the
        // pass, and finally clears it even if an action throws. Each map is scanned eight slots
        // per group, calling action on keys whose low byte is below 128, then map.b() runs; the
        // pass repeats while observer.c() returns true.
        13 -> { val observer = o as i1.u_2; var needsRepeat: Boolean; do { synchronized(observer.g) { if (!observer.c) { observer.c = true; try { val maps = observer.f; val content = maps.n; val size = maps.p; for (i in 0 until size) { val entry = content[i] as i1.t_2; val map = entry.g; val action = entry.a; val keys = map.b; val hashes = map.a; val last = hashes.size - 2; if (last >= 0) { var group = 0; while (true) { var bits = hashes[group]; if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) { val count = 8 - ((group - last).inv() ushr 31); for (j in 0 until count) { if ((bits and 0xFFL) < 128L) action(keys[(group shl 3) + j]); bits = bits shr 8 }; if (count != 8) break }; if (group == last) break; group++ } }; map.b() } } finally { observer.c = false } } }; needsRepeat = observer.c() } while (needsRepeat); Unit }
        // An uninitialized launcher throws IllegalStateException, which is caught like any other
        // error and handed to DbUtil.handleError.
        14 -> { val launcher = o as d.k_2; try { val types: Array<String> = arrayOf("application/json"); val inner = (launcher.d.a); val result = (if (inner != null) { inner.T(types); Unit } else null); if (result == null) { throw IllegalStateException("Launcher has not been initialized") } } catch (e: Throwable) { DbUtil.handleError(e) }; Unit }
        15 -> (o as n0.d_2).J()
        16 -> { (o as j0.g_2).close(); Unit }
        // From SDK 34 the intent is sent with basic ActivityOptions and a cancelled intent is only
        // logged; older versions let CanceledException propagate.
        17 -> { val actionIntent = (o as android.app.RemoteAction).actionIntent; if (android.os.Build.VERSION.SDK_INT >= 34) { try { actionIntent.send(android.app.ActivityOptions.makeBasic().let { f5.c0_2.e(it) }.toBundle()) } catch (e: android.app.PendingIntent.CanceledException) { android.util.Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e") } } else { actionIntent.send() }; Unit }
        18 -> (o as Array<*>).iterator()
        19 -> (o as Iterable<*>).iterator()
        20 -> { val node = o as m0.j_2; if ((node.A)) m0.h_2.b(node) else j0.c_2.b }
        21 -> o
        22 -> ((o as p0.k_2).o_3 as android.view.View).context.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
        23 -> { val request = o as p0.r_2; android.view.inputmethod.BaseInputConnection(request.a, false) }
        // Branches 24 and 25 clear one field, call the three k2.k_2 helpers in turn and return
        // true.
        24 -> { val node = o as q0.i; node.Q = null; k2.k_2.l(node); k2.k_2.k(node); k2.k_2.j(node); true }
        25 -> { val node = o as q0.m_2; node.M = null; k2.k_2.l(node); k2.k_2.k(node); k2.k_2.j(node); true }
        26 -> r.d_2.j((o as rg.y_2).F())
        // Without r_3, s is set to 0.
        27 -> { val transition = o as r.s0; val r3 = transition.r_3; transition.s = (if (r3 != null) (r3.l.value as java.lang.Number).longValue() else 0L); Unit }
        28 -> { val owner = o as s7.e_2; owner.g().r0(s7.b_2(owner, 0)); Unit }
        else -> { (o as ChannelSearchViewModel).updateQuery(""); Unit }
    }
}
