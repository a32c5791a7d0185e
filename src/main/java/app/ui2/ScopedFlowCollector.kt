/*
 * Flow collector whose handler j does one of four jobs, picked by the integer state set at
 * construction; the untyped fields are cast to whatever each mode needs. Modes 0 and 3 keep the
 * running job in the n field of the yd.w holder, so each new value cancels or replaces the job
 * started for the previous one. Mode 1 chooses between two g0.u0_2 calls, and mode 2 turns
 * interaction events into counts that drive three flags on a node.
 */
package app.ui2

class ScopedFlowCollector : ug.i {
    @JvmField val state: Int
    @JvmField val source: Any?
    @JvmField val target: Any?
    @JvmField val holder: Any?
    @JvmField val scope: Any?

    constructor(source: Any?, target: Any?, holder: Any?, scope: Any?, state: Int) {
        this.state = state
        this.source = source
        this.target = target
        this.holder = holder
        this.scope = scope
    }

    constructor(source: w0.u0_2, holder: yd.w, scope: rg.y_2, target: w0.u0_2) {
        state = 0
        this.source = source
        this.holder = holder
        this.scope = scope
        this.target = target
    }

    constructor(holder: yd.w, scope: rg.y_2, source: vg.j_2, target: ug.i) {
        state = 3
        this.holder = holder
        this.scope = scope
        this.source = source
        this.target = target
    }

    override suspend fun j(value: Any?) {
        when (state) {
            0 -> {
                // A press starts a CountdownTask with the current listener; a release or cancel stops it.
                val probe = holder as yd.w
                if (value is x.k_2) {
                    val listener = (source as w0.u0_2).value as xd.a_2?
                    if (listener != null) {
                        (probe.n as rg.b1_2?)?.d(null)
                        // The flag-first constructor gives CountdownTask mode 0, so target is set
                        // to true after its wait and then the listener is called.
                        probe.n = rg.a0_2.u(scope as rg.y_2, null, null,
                            CountdownTask(target as w0.u0_2, listener, null), 3)
                    }
                } else if ((value is x.l_2) || (value is x.j_2)) {
                    (probe.n as rg.b1_2?)?.d(null)
                    probe.n = null
                }
            }
            1 -> {
                val flag = value as Boolean
                val counter = holder as r0.u0_2
                val pageState = source as g0.y0_2
                // The x call runs only when the value is true and pageState.b() holds; every other
                // case goes to p.
                if (flag && pageState.b()) {
                    g0.u0_2.x(target as a3.d0_2, pageState, counter.n(), scope as a3.m_2, counter.b)
                }
                else
                    g0.u0_2.p(pageState)
            }
            2 -> {
                // Keeps one counter per pair of interaction types and redraws when any "above zero" state changes.
                val event = value as x.h_2
                val counter = source as yd.u_2
                val pCounter = target as yd.u_2
                val qCounter = holder as yd.u_2
                when (event) {
                    is x.k_2 -> counter.n += 1
                    is x.l_2 -> counter.n -= 1
                    is x.j_2 -> counter.n -= 1
                    is x.f_2 -> pCounter.n += 1
                    is x.g_2 -> pCounter.n -= 1
                    is x.b_2 -> qCounter.n += 1
                    is x.c_2 -> qCounter.n -= 1
                }
                val importing = counter.n > 0
                val pActive = pCounter.n > 0
                val qActive = qCounter.n > 0
                val node = scope as t.g0_2
                var any = false
                // The node call below runs only when at least one flag changed. For example, two
                // x.k_2 events take counter from 0 to 1 to 2: C becomes true on the first, and the
                // second triggers nothing.
                if (node.C != importing) {
                    node.C = importing
                    any = true
                }
                if (node.D != pActive) {
                    node.D = pActive
                    any = true
                }
                if (node.E != qActive) {
                    node.E = qActive
                    any = true
                }
                if (any)
                    k2.k_2.j(node)
            }
            else -> {
                // Cancels and joins the previous child, then starts a new one for this value.
                val probe = holder as yd.w
                val job = probe.n as rg.b1_2?
                if (job != null) {
                    job.d(vg.k_2("Child of the scoped flow was cancelled"))
                    job.P()
                }
                // The new child is stored so that the next value cancels it in turn.
                probe.n = rg.a0_2.u(scope as rg.y_2, null, rg.z_2.UNDISPATCHED,
                    vg.h_2(source as vg.j_2, target as ug.i, value, null), 1)
            }
        }
    }
}
