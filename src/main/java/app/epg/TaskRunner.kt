/*
 * TaskRunner is a Flow whose collect picks a branch by kind. Most branches wrap the downstream
 * collector in an adapter built from arg, then collect the delegate through it. Kinds 6 and above
 * instead combine an array of flows. The array constructor fixes kind 6, the lambda constructor
 * fixes kind 5, and the general constructor accepts any kind, so delegate and arg must match the
 * types that branch casts to.
 */
package app.epg

import app.content.ContentSearchFlow
import app.melnenia.ContinueWatchingViewModel
import app.coroutines2.FavoritesLogCollector
import app.dispatch3.PlaybackStateCollector
import app.navigation.NavigationCollector
import app.playlist3.ReadyUiStateFactory
import app.prefs.AppPreferences
import app.prefs.SettingsCollector
import app.prefs.SettingsFlow
import app.stream.SourceFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal

// region Coroutine
class TaskRunner : Flow<Any?> {
    /**
     * Upstream source for the chosen branch: a single flow for kinds 0 to 5, or an array of flows
     * for kinds 6 and above.
     */
    val delegate: Any
    val kind: Int
    /**
     * Per-kind extra input, such as a filter, preferences, a view model or a transform or combine
     * function.
     */
    val arg: Any?

    constructor(flow: SourceFlow, arg: suspend (Any?, Any?) -> Any?) {
        kind = 5
        delegate = flow
        this.arg = arg
    }

    /**
     * The kind is not checked here, so a wrong delegate or arg type only fails as a cast error
     * when collect runs.
     */
    constructor(delegate: Any, kind: Int, arg: Any?) {
        this.kind = kind
        this.delegate = delegate
        this.arg = arg
    }

    constructor(flama: Array<Flow<Any?>>, combineFn: suspend (Any?, Any?, Any?) -> Any?) {
        kind = 6
        delegate = flama
        arg = combineFn
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (delegate as SourceFlow).collect(NavigationCollector(collector, 2, arg as EpgFilter))
            1 -> (delegate as SettingsFlow).collect(
                SettingsCollector(
                    collector,
                    arg as AppPreferences,
                    8
                )
            )
            2 -> (delegate as SourceFlow).collect(NavigationCollector(collector, 7, arg as ContinueWatchingViewModel))
            3 -> {
                (delegate as vg.j_2).collect(
                    PlaybackStateCollector(
                        yd.s_2(0),
                        collector,
                        arg as FavoritesLogCollector
                    )
                )
            }
            4 -> {
                // The adapter receives the downstream collector, so it can forward values and stop
                // collection by raising AbortFlowException with itself as owner.
                val innerCollector = NavigationCollector(arg as FavoritesLogCollector, 8, collector)
                try {
                    (delegate as Flow<Any?>).collect(innerCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (e.owner !== innerCollector) throw e
                }
            }
            5 -> {
                // Emits the initial empty state before collecting the upstream flow
                val state = Ref.ObjectRef<Any?>()
                state.element = null
                // Collectors therefore receive null first, even when the upstream flow emits
                // nothing.
                collector.emit(null)
                val transformFn = arg as suspend (Any?, Any?) -> Any?
                (delegate as SourceFlow).collect(
                    PlaybackStateCollector(
                        state,
                        transformFn,
                        collector
                    )
                )
            }
            // Combines every flow in the array and passes the latest values to arg's
            // three-argument function.
            6 -> collector.combineInternal(
                delegate as Array<Flow<Any?>>,
                ug.h0_2.n,
                ug.f0_2(null, arg as suspend (Any?, Any?, Any?) -> Any?)
            )
            else -> collector.combineInternal(
                delegate as Array<Flow<Any?>>,
                ug.h0_2.n,
                ContentSearchFlow(6, arg as ReadyUiStateFactory, null)
            )
        }
    }
}
// endregion
