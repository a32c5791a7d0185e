package app.player

import kotlinx.coroutines.delay

/**
 * Small deferred UI actions: a delayed request on a p1.x_2 and taking the selected slice of an r0.u0_2.
 */
class DeferredActionJob(
    private val state: Any,
    private val withDelay: Boolean,
) {
    suspend fun runFilter() {
        // Does nothing without delay. Any exception from a() is discarded.
        if (!withDelay) return
        delay(80)
        try { (state as p1.x_2).a() } catch (_: Exception) {}
    }

    suspend fun runSettings() {
        val s = state as r0.u0_2
        // withDelay also decides whether the palette is applied and q is called.
        val showOverlay = withDelay

        // No slice when v2.l0_2.c rejects the range or the field uses a3.w.
        val slice = run {
            if (v2.l0_2.c(s.n().b)
                || s.f is a3.w) {
                null
            } else {
                f8.a0_2.E(s.n())
                    .also {
                        if (showOverlay) {
                            val avgColor = v2.l0_2.e(s.n().b)
                            val palette = r0.u0_2.e(s.n().a, v2.d0_2.b(avgColor, avgColor))
                            s.c.a(palette)
                            s.q(g0.m0_2.None)
                        }
                    }
            }
        }
        // Nothing is sent when there is no slice or h is null.
        if (slice != null) s.h?.a(y.c_2.a(slice))
    }
}
