/*
 * Runs one of four suspendable routines in a single resumable class, chosen by kind. Kind 0
 * reports a press and its release to a PollerHandle. Kind 1 reruns a block for as long as a
 * context stays active. Kind 2 hands each item from a v1_2 to a collector, and the remaining kind
 * sorts one event sequence into a result stored on a w reference. Callers go through invoke, which
 * builds a fresh instance with create and starts it at label 0. Each suspension point sets label
 * and parks locals in captured and held, and a resume re-enters invokeSuspend, whose when on label
 * restores them before the loop continues.
 */
package app.paging2

import e2.m_2
import e2.n_2
import e2.o0_2
import e2.u_2
import e2.v_2
import ee.f0_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import og.j_2
import rg.a0_2
import app.series.sync.v1_2
import app.background.k2_2
import app.background.r0_2
import app.background.s0
import app.background.t0_2
import yd.w

/**
 * kind picks the routine and fixes how savedValue is cast: PollerHandle for 0, the block for 1,
 * v1_2 for 2, and w for any other value.
 */
class PipelineStepCoroutine(
    val kind: Int,
    val savedValue: Any?,
    completion: Continuation<*>?
) : qd.h_2(completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 on a fresh start, then set just before each suspending call so the next
     * invokeSuspend jumps back to the matching branch; an unexpected value makes the resume fail
     * with an error.
     */
    var label: Int = 0
    /**
     * Holds the o0_2 scope across suspensions for kinds 0, 1 and the last kind, and the item being
     * emitted for kind 2.
     */
    var captured: Any? = null
    /**
     * Per-kind slot: the od.h_2 context for kind 1, the collector for kind 2, the n_2 passed to
     * the last kind, and for kind 0 the down change once its event loop begins.
     */
    var held: Any? = null

    /**
     * Builds the last kind (3), which reads its first event with the given n_2 instead of a fixed
     * one.
     */
    constructor(pass: n_2, ref: w, completion: Continuation<*>?) : this(3, ref, completion) {
        held = pass
    }

    /**
     * Builds kind 1; the context is tested before each run of the block and decides whether a
     * caught cancellation is rethrown.
     */
    constructor(context: od.h_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : this(1, block, completion) {
        held = context
    }

    /**
     * Copies kind and savedValue into a new instance and stores the argument where that kind reads
     * it: in captured as the scope for kinds 0, 1 and the last kind, in held as the collector for
     * kind 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> PipelineStepCoroutine(0, savedValue as PollerHandle, completion).also { it.captured = value }
            1 -> PipelineStepCoroutine(held as od.h_2, savedValue as Function2<Any?, Any?, Any?>, completion).also { it.captured = value }
            2 -> PipelineStepCoroutine(2, savedValue as v1_2, completion).also { it.held = value }
            else -> PipelineStepCoroutine(held as n_2, savedValue as w, completion).also { it.captured = value }
        }
    }

    /**
     * Starts a new run rather than resuming this one: the copy from create begins at label 0, and
     * it is passed Unit, so the entry branch has nothing to unpack.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PipelineStepCoroutine).invokeSuspend(Unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever an awaited call suspends, leaving label and fields set
     * for the resume, or Unit once the routine ends; a caught CancellationException escapes from
     * kind 1 only once its context is inactive.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val handler = savedValue as PollerHandle
                val scope: o0_2
                val down: v_2
                var event: Any? = null
                var hasEvent: Boolean
                // Entry 0 awaits the first down change; entry 1 receives it after a suspension;
                // entry 2 returns with an event read inside the loop, so the release check runs
                // straight away.
                when (label) {
                    0 -> {
                        f0_2.m0(result)
                        scope = captured as o0_2
                        captured = scope
                        // label is set to 1 before the call so that, if it suspends, the resume
                        // takes the down change from result in branch 1.
                        label = 1
                        val firstDown = k2_2.c(scope, this, 2)
                        if (firstDown === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        down = firstDown as v_2
                        // onDown runs once, right after the down change arrives, on both the
                        // direct and the resumed path.
                        handler.onDown()
                        hasEvent = false
                    }
                    1 -> {
                        scope = captured as o0_2
                        f0_2.m0(result)
                        down = result as v_2
                        handler.onDown()
                        hasEvent = false
                    }
                    2 -> {
                        down = held as v_2
                        scope = captured as o0_2
                        f0_2.m0(result)
                        event = result
                        hasEvent = true
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Keep reading events until the pointer that went down is no longer pressed
                while (true) {
                    // Skipped on the first pass, since no event has been read yet after onDown.
                    // Example: with the down change's a equal to 5, an event whose only change has
                    // a 5 and d false ends the loop, while one with a 5 and d true keeps it going.
                    if (hasEvent) {
                        val changes = (event as m_2).a as List<*>
                        var stillPressed = false
                        for (index in 0 until changes.size) {
                            val change = changes[index] as v_2
                            // A change counts only when u_2.e matches its a to the down change's a
                            // and its d flag is set; changes for any other a are ignored.
                            if (u_2.e(change.a, down.a) && change.d) {
                                stillPressed = true
                                break
                            }
                        }
                        // onUp is called once, just before the routine returns Unit, so each
                        // onDown is followed by at most one onUp.
                        if (!stillPressed) {
                            handler.onUp()
                            return Unit
                        }
                    }
                    // scope and the down change are parked in fields because the locals are lost
                    // if scope.b suspends.
                    captured = scope
                    held = down
                    label = 2
                    event = scope.b(n_2.Main, this)
                    if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    hasEvent = true
                }
            }
            1 -> {
                val context = held as od.h_2
                val scope: o0_2
                // Set only when the block or the await after it throws CancellationException; step
                // 0 rethrows it when the context has gone inactive.
                var cancellation: CancellationException? = null
                // step 0 handles a caught cancellation, 1 runs the block, and any other value
                // awaits f0_2.J with n_2.Final before the next run.
                var step: Int
                when (label) {
                    0 -> {
                        f0_2.m0(result)
                        scope = captured as o0_2
                        step = 1
                    }
                    // Resuming after the block: success moves to the await (step 2), and a
                    // CancellationException moves to step 0.
                    1 -> {
                        scope = captured as o0_2
                        step = try {
                            f0_2.m0(result)
                            2
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    // Resuming after the await: success loops back to the block, and a
                    // cancellation goes to step 0.
                    2 -> {
                        scope = captured as o0_2
                        step = try {
                            f0_2.m0(result)
                            1
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    // Resuming after the step-0 await, which runs outside any try, so a failure
                    // here leaves the routine.
                    3 -> {
                        scope = captured as o0_2
                        f0_2.m0(result)
                        step = 1
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs the block once per gesture while the context stays active
                while (true) {
                    when (step) {
                        0 -> {
                            // A cancelled gesture is only rethrown once the context is no longer active
                            if (!a0_2.r(context)) throw cancellation!!
                            captured = scope
                            label = 3
                            // While the context is still active the cancellation is dropped,
                            // f0_2.J is awaited with n_2.Final, and the block runs again.
                            if (f0_2.J(scope, n_2.Final, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 1
                        }
                        1 -> {
                            // The context is checked before every run, so an inactive context ends
                            // the routine with Unit without invoking the block.
                            if (!a0_2.r(context)) return Unit
                            step = try {
                                captured = scope
                                label = 1
                                if ((savedValue as Function2<Any?, Any?, Any?>).invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                2
                            } catch (e: CancellationException) {
                                cancellation = e
                                0
                            }
                        }
                        else -> {
                            step = try {
                                captured = scope
                                label = 2
                                if (f0_2.J(scope, n_2.Final, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                1
                            } catch (e: CancellationException) {
                                cancellation = e
                                0
                            }
                        }
                    }
                }
            }
            2 -> {
                val collector: j_2
                when (label) {
                    0 -> {
                        f0_2.m0(result)
                        collector = held as j_2
                    }
                    1 -> {
                        val emitted = captured
                        collector = held as j_2
                        f0_2.m0(result)
                        if (emitted == null) return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Emits each available item, finishing once none is left
                while (true) {
                    // Ends with Unit as soon as d returns null; each non-null item is emitted
                    // before the next d call, so items go out one at a time in the order d yields
                    // them.
                    val next = (savedValue as v1_2).d() ?: return Unit
                    held = collector
                    // The item goes in captured and the collector in held so branch 1 can restore
                    // them after a suspension.
                    captured = next
                    label = 1
                    if (collector.b(next, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            else -> {
                val ref = savedValue as w
                val scope: o0_2
                var event: Any? = null
                var finalEvent: Any? = null
                // step 0 reads a new event with the stored n_2, step 1 checks it, and any other
                // value checks the event read with n_2.Final before starting over.
                var step: Int
                when (label) {
                    0 -> {
                        f0_2.m0(result)
                        scope = captured as o0_2
                        step = 0
                    }
                    1 -> {
                        scope = captured as o0_2
                        f0_2.m0(result)
                        event = result
                        step = 1
                    }
                    2 -> {
                        scope = captured as o0_2
                        f0_2.m0(result)
                        finalEvent = result
                        step = 2
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            captured = scope
                            label = 1
                            event = scope.b(held as n_2, this)
                            if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as m_2
                            val changes = pointerEvent.a as List<*>
                            // Example: an event with two changes where u_2.c holds for both stores
                            // s0 built from the first change; if u_2.c fails for either one, the
                            // later checks run.
                            var allReleased = true
                            for (index in 0 until changes.size) {
                                if (!u_2.c(changes[index] as v_2)) {
                                    allReleased = false
                                    break
                                }
                            }
                            if (allReleased) {
                                ref.n = s0(changes[0] as v_2)
                                return Unit
                            }
                            // A c value of 2 on the event ends the routine with t0_2.a, checked
                            // only after the all-changes test.
                            if (pointerEvent.c == 2) {
                                ref.n = t0_2.a
                                return Unit
                            }
                            for (index in 0 until changes.size) {
                                val change = changes[index] as v_2
                                // Stops at the first change whose b() is true, or for which u_2.f
                                // holds given scope.s.K and scope.d(), and stores r0_2.a.
                                if (change.b() || u_2.f(change, scope.s.K, scope.d())) {
                                    ref.n = r0_2.a
                                    return Unit
                                }
                            }
                            captured = scope
                            label = 2
                            finalEvent = scope.b(n_2.Final, this)
                            if (finalEvent === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 2
                        }
                        else -> {
                            // This second read can only store r0_2.a, when some change has b()
                            // true; otherwise step 0 reads a fresh event and every check repeats.
                            val changes = (finalEvent as m_2).a as List<*>
                            for (index in 0 until changes.size) {
                                if ((changes[index] as v_2).b()) {
                                    ref.n = r0_2.a
                                    return Unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
