/*
 * Bundles many unrelated one-argument callbacks into one class: a kind and a target are fixed at
 * construction, and each call to a(p) switches on kind, casts target and p to the types that
 * branch expects and returns its result, often Unit. Some branches mutate the target, such as the
 * scroll states in kinds 3 and 6 or the collecting holder in kind 10, while others only format or
 * read values. Any kind without its own branch falls into the last branch, which treats target as
 * xd.n_2 rather than returning Unit.
 */
package app.imageloader

import android.graphics.drawable.Drawable
import android.os.BaseBundle

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.dalridor.data.local.entity.ChannelEntity

import app.coroutines.u0_2
import app.coroutines.y1_2
import app.coroutines.z0_2

import app.paging2.u1_2

import java.net.URLDecoder

import app.livetv.b1_2

import k2.z1_2

import kotlin.math.abs

import r.q1_2

import ug.a1_2

class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : xd.k_2 {

    /**
     * Takes target before kind and discards extra; only the two stored fields affect behavior.
     */
    constructor(target: Any?, kind: Int, extra: Any?) : this(kind, target)

    override fun a(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val current = target as g_2
                val command = p as g_2
                // The command identical to target is flagged with " > "; every other line gets
                // three spaces, so the descriptions stay aligned.
                val prefix = if (current === command) " > " else "   "
                // For the commit and set-composing commands only the text length is printed, never
                // the text, followed by b as newCursorPosition.
                val description = when (command) {
                    is a_2 -> q_2.j(
                        StringBuilder("CommitTextCommand(text.length=")
                            .append(command.a.o_3.length)
                            .append(", newCursorPosition="),
                        command.b,
                        ')'
                    )
                    is a0_2 -> q_2.j(
                        StringBuilder("SetComposingTextCommand(text.length=")
                            .append(command.a.o_3.length)
                            .append(", newCursorPosition="),
                        command.b,
                        ')'
                    )
                    is z_2 -> command.toString()
                    is e_2 -> command.toString()
                    is f_2 -> command.toString()
                    is b0_2 -> command.toString()
                    is j_2 -> "FinishComposingTextCommand()"
                    is d_2 -> "DeleteAllCommand()"
                    else -> {
                        // Unknown commands are named by their class's simple name; a null name, as
                        // for an anonymous class, becomes "{anonymous EditCommand}".
                        val simpleName = yd.x_2.a.b(command.javaClass).k()
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                StringBuilder().append(prefix).append(description).toString()
            }

            1 -> {
                val continuation = target as ah.d_2
                continuation.f(null)
                Unit
            }

            2 -> {
                val state = target as b0.q_2
                state.V0(p as Int, state.q)
            }

            3 -> {
                val state = target as b0.e0_2
                // The delta is negated on entry and again on return, so the caller gets back the
                // consumed amount in its own sign; if d() or b() says movement that way is not
                // possible, nothing is consumed.
                var newValue: Float = -(p as Float)
                if (newValue < 0.0f && !state.d() ||
                    newValue > 0.0f && !state.b()
                ) {
                    newValue = 0.0f
                } else {
                    if (!(abs(state.h) <= 0.5f)) {
                        y.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h = state.h + newValue
                    // Fractions accumulate in h and only a total beyond half a pixel is acted on;
                    // Math.round rounds half up, so 2.6 becomes 3 and -2.5 becomes -2.
                    if (abs(state.h) > 0.5f) {
                        val pendingScrollFractional = state.h
                        val pendingScrollLeftInPixels = Math.round(pendingScrollFractional)
                        var result: b0.t_2? =
                            (state.f.getValue() as b0.t_2).a(pendingScrollLeftInPixels, !state.b)
                        // When a scroll c is already running, the result is kept only if c can
                        // also advance by the same pixels; if c returns null, result is dropped
                        // and the fallback path runs.
                        if (result != null) {
                            val onGoingScroll = state.c
                            if (onGoingScroll != null) {
                                val nextAndPrev = onGoingScroll.a(pendingScrollLeftInPixels, true)
                                if (nextAndPrev != null) {
                                    state.c = nextAndPrev
                                } else {
                                    result = null
                                }
                            }
                        }
                        // With a result, it is applied through f, v is set to Unit, and h receives
                        // the result; without one, k is notified if present and h receives g()
                        // instead.
                        if (result != null) {
                            state.f(result, state.b, true)
                            state.v.setValue(Unit)
                            state.h(
                                pendingScrollFractional - state.h,
                                result
                            )
                        } else {
                            state.k?.k()
                            state.h(
                                pendingScrollFractional - state.h,
                                state.g()
                            )
                        }
                    }

                    // Whatever is still pending is not consumed.
                    if (!(abs(state.h) <= 0.5f)) {
                        // Leftover beyond half a pixel is removed from the reported consumption
                        // and cleared; with newValue 3.2 and 0.8 still pending, 2.4 is counted and
                        // -2.4 returned.
                        newValue -= state.h
                        state.h = 0.0f
                    }
                }
                -newValue
            }

            4 -> target

            5 ->
                (target as c0.y_2).d(p as Int)

            6 -> {
                val state = target as c0.c0_2
                // Follows kind 3 step by step on the c0 state, using fields g, e, r and j, but
                // never sets d and rounds through ae.a_2.p0 instead of Math.round.
                var newValue: Float = -(p as Float)
                if (newValue < 0.0f && !state.d() ||
                    newValue > 0.0f && !state.b()
                ) {
                    newValue = 0.0f
                } else {
                    if (!(abs(state.g) <= 0.5f)) {
                        y.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g = state.g + newValue
                    if (abs(state.g) > 0.5f) {
                        val pendingScrollFractional = state.g
                        val pendingScrollLeftInPixels =
                            ae.a_2.p0(pendingScrollFractional)
                        var result: c0.r_2? =
                            (state.e.getValue() as c0.r_2).a(pendingScrollLeftInPixels, !state.b)
                        if (result != null) {
                            val onGoingScroll = state.c
                            if (onGoingScroll != null) {
                                val nextAndPrev = onGoingScroll.a(pendingScrollLeftInPixels, true)
                                if (nextAndPrev != null) {
                                    state.c = nextAndPrev
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            state.f(result, state.b, true)
                            state.r.setValue(Unit)
                            state.h(
                                pendingScrollFractional - state.g,
                                result
                            )
                        } else {
                            state.j?.k()
                            state.h(
                                pendingScrollFractional - state.g,
                                state.g()
                            )
                        }
                    }

                    // Whatever is still pending is not consumed.
                    if (!(abs(state.g) <= 0.5f)) {
                        newValue -= state.g
                        state.g = 0.0f
                    }
                }
                -newValue
            }

            7 ->
                d.c_2(3, target as d0.j0_2)

            8 ->
                d.c_2(5, target as u0_2)

            9 -> {
                // With no predicate every value is accepted; kind 15 applies the same rule to the
                // target's p.
                val predicate = target as h1.g_2?
                if (predicate != null) predicate.b(p) else true
            }

            10 -> {
                val holder = target as yd.w
                val node: z0_2 = (p as y1_2).B
                // The list in n is created on the first visited node and appended to afterwards;
                // each visited node contributes its B.
                val collected = holder.n as MutableList<Any?>?
                holder.n = if (collected != null) {
                    collected.add(node)
                    collected
                } else {
                    ld.s_2.h0(arrayOf<z0_2>(node))
                }
                k2.y1_2.SkipSubtreeAndContinueTraversal
            }

            11 -> {
                val entry = target as k7.k_2
                val key = p as String
                val arguments: BaseBundle? = entry.b()
                // A missing bundle or key gives an empty string; the value is URL-decoded as
                // UTF-8, so "a%20b+c" becomes "a b c", and a malformed % sequence throws
                // IllegalArgumentException.
                val value = arguments?.getString(key) ?: ""
                URLDecoder.decode(
                    value,
                    "UTF-8"
                )
            }

            12 -> {
                val manager = target as r0.l_2
                (p as s2.w).d(
                    r0.g0_2.c,
                    r0.f0_2(g0.l0_2.Cursor, manager.a(), r0.e0_2.Middle, true)
                )
                Unit
            }

            13 -> {
                val state = target as u1_2
                var deltaApplied = p as Float
                val startAnchor = state.a
                val target = startAnchor.f() + deltaApplied
                val endPointer = state.b
                // Keep the start anchor between zero and the end pointer.
                if (target > endPointer.f()) {
                    deltaApplied = endPointer.f() - startAnchor.f()
                } else if (target < 0.0f) {
                    deltaApplied = -startAnchor.f()
                }
                startAnchor.h(startAnchor.f() + deltaApplied)
                // Returns the delta actually applied: with start 10 and end 50, a delta of 45 is
                // cut to 40 and a delta of -15 to -10.
                deltaApplied
            }

            14 -> {
                val map = target as gc.p_2
                val key = p as Long
                var value = map.get(key)
                // A stored null is treated like a missing key, so both cases get a new p1.x_2 that
                // is stored and returned.
                if (value == null) {
                    value = p1.x_2()
                    map.put(key, value)
                }
                value as p1.x_2
            }

            15 -> {
                val predicate = (target as h1.e_2).p
                if (predicate != null) predicate.b(p) else true
            }

            16 -> {
                val scope = target as i1.u_2
                // All work happens under the lock on g; i and its b must be non-null or !! throws
                // NullPointerException.
                synchronized(scope.g) {
                    val collectInfo = scope.i!!
                    val previousContext = collectInfo.b!!
                    val previousValue = collectInfo.d
                    var statesState = collectInfo.c
                    // c is created lazily on first use and registered through f.m with the context
                    // before b is called with it.
                    if (statesState == null) {
                        statesState = o.a0_2()
                        collectInfo.c = statesState
                        collectInfo.f.m(previousContext, statesState)
                    }
                    collectInfo.b(p, previousValue, previousContext, statesState)
                }
                Unit
            }

            17 -> {
                val playerViewModel = target as b1_2
                val entity = p as ChannelEntity
                fg.a_2.t(entity.a, playerViewModel.u, null)
                Unit
            }

            18 -> {
                val drawable = target as Drawable
                val scope = p as t1.d_2
                val canvas = scope.c0().e()
                // c() packs two floats into one Long, the high 32 bits read as width and the low
                // 32 as height; each is truncated, so 100.7 by 40.2 gives bounds 0, 0, 100, 40.
                drawable.setBounds(
                    0, 0,
                    Float.fromBits((scope.c() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.c() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(r1.c_2.a(canvas))
                Unit
            }

            // A collection that contains itself prints "(this Collection)" for that element
            // instead of recursing; a null element prints "null".
            19 ->
                if (p === (target as ld.a_2?)) "(this Collection)" else p.toString()

            20 -> {
                val map = target as ld.g_2
                val entry = p as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                // Either side identical to the map itself prints as "(this Map)", so an entry
                // mapping k to the map prints k=(this Map).
                StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== map) value.toString() else "(this Map)")
                    .toString()
            }

            21 -> {
                val textFieldSelectionManager = target as m0.c_2
                textFieldSelectionManager.D.invoke(
                    p as i0.a_2,
                    k2.k_2.h(
                        textFieldSelectionManager,
                        AndroidCompositionLocals_androidKt.b
                    )
                )
                Unit
            }

            22 -> {
                val builder = target as i0.a_2
                (p as xd.k_2).a(builder)
                Unit
            }

            23 -> {
                val dispatcher = target as LambdaDispatcher
                val node = p as z1_2
                // Only m0.a_2 nodes are accepted; for them the target dispatcher is called with
                // node.B and true is returned.
                if (node !is m0.a_2) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                dispatcher.a(node.B)
                true
            }

            24 ->
                d.c_2(12, target as n0.c_2)

            25 ->
                ((target as md.b_2).get(p as Int) as oc.u_2).a

            26 -> {
                (target as p0.s_2).a(p as g_2)
                Unit
            }

            27 -> {
                val position = target as pc.h_2
                // a fills the high 32 bits and b the low 32; masking b stops a negative b from
                // filling the high bits, so a=1, b=2 packs to 4294967298.
                h3.j_2((position.a.toLong() shl 32) or (position.b.toLong() and 0xffffffffL))
            }

            28 -> {
                val viewModel = target as qc.p_2
                val item = p as nb.x_2
                val textState: a1_2 = viewModel.e
                textState.m(null, item.a)
                val numberState: a1_2 = viewModel.f
                numberState.m(null, item.b)
                Unit
            }

            else -> {
                // Reached for kind 29 and above and for negative kinds; target is called with the
                // animation's e value and its f converted through the converter's b.
                val handlePointerInfo = target as xd.n_2
                val converter: q1_2 = r.d_2.j
                val animation = p as r.i
                handlePointerInfo.invoke(
                    animation.e.getValue(),
                    converter.b.a(animation.f)
                )
                Unit
            }
        }
    }
}
