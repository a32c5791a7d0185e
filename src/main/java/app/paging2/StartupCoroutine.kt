/*
 * Starts one of three routines for a PollerHandle, chosen by kind, each as a single suspending
 * call whose result is discarded. Kind 0 awaits rg.a0_2.h with a StateSyncAction built from source
 * and holder. Kind 1 hands source a kind-0 PipelineStepCoroutine that reports presses and releases
 * to holder. Kind 2 hands source a z_2 assembled from several callbacks that all share holder.
 * invoke builds a fresh instance through create and starts it, and label records whether the
 * single call has already been made.
 */
package app.paging2

import app.background.ProbeDefaults
import app.navigation.StateSyncAction
import app.ui.IdLabel
import app.ui.ProbeFilter
import app.ui2.CastCardUpdate
import e2.a0_2
import ee.f0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.background.b0_2
import app.background.z_2
import yd.v_2

/**
 * source and holder are forwarded unchanged into whatever each kind builds; kind only selects the
 * branch.
 */
class StartupCoroutine(
    val source: a0_2,
    val holder: PollerHandle,
    completion: Continuation<*>?,
    val kind: Int
) : qd.i(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the call, 1 after it; branch 1 only passes the resumed result to f0_2.m0 and
     * finishes with Unit.
     */
    var label: Int = 0

    /**
     * The value argument is ignored, since every kind takes its inputs from source and holder
     * alone; the copy keeps kind and starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> StartupCoroutine(source, holder, completion, 0)
            1 -> StartupCoroutine(source, holder, completion, 1)
            else -> StartupCoroutine(source, holder, completion, 2)
        }
    }

    /**
     * Always runs a new copy, so calling invoke twice makes two independent calls rather than
     * resuming this one.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as StartupCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        f0_2.m0(result)
                        // label is set before the call so that a resume after suspension lands in
                        // branch 1 instead of repeating the call.
                        label = 1
                        val outcome = rg.a0_2.h(
                            StateSyncAction(
                                source,
                                holder,
                                null
                            ), this
                        )
                        // Any non-suspended return value is dropped and Unit is returned.
                        if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        f0_2.m0(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        f0_2.m0(result)
                        label = 1
                        // The PipelineStepCoroutine is passed with no completion; when invoked,
                        // its create copies holder and takes the scope from the first argument.
                        val outcome = f0_2.K(
                            source,
                            PipelineStepCoroutine(
                                0,
                                holder,
                                null
                            ), this
                        )
                        if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        f0_2.m0(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        f0_2.m0(result)
                        label = 1
                        // b0_2.a is read and its value discarded before the z_2 is built.
                        b0_2.a
                        // Every callback in the z_2 wraps the same holder: LiveTvViewModel with 0
                        // inside an IdLabel, CastCardUpdate, and ProbeCallback twice, with 1
                        // directly and with 0 inside a ProbeFilter.
                        val outcome = f0_2.K(
                            source,
                            z_2(
                                ProbeDefaults(9),
                                v_2(),
                                null,
                                IdLabel(
                                    7,
                                    LiveTvViewModel(
                                        holder,
                                        0
                                    )
                                ),
                                CastCardUpdate(4, holder),
                                ProbeCallback(
                                    holder,
                                    1
                                ),
                                ProbeFilter(
                                    7,
                                    ProbeCallback(
                                        holder,
                                        0
                                    )
                                ),
                                null
                            ), this
                        )
                        if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        f0_2.m0(result)
                        Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
    }
}
