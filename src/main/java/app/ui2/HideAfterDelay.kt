/*
 * Coroutine body that runs a one-time a() call on a p1.x_2 object after a wait, guarded by a
 * shared Boolean flag. label tells a first entry from a resume, and invoke runs a fresh copy built
 * by create.
 */
package app.ui2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Unless the flag is already set, waits 120 ms, then calls a() on the target and sets the flag.
// Exceptions from that call are ignored.
class HideAfterDelay(
    @JvmField val flag: w0.u0_2,
    @JvmField val cleaner: p1.x_2,
    completion: od.c_2?,
    @JvmField val state: Int
) : qd.i(2, completion), xd.n_2 {
    @JvmField var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ee.f0_2.m0(result)
                // The flag is read only here, before the wait; a resume at label 1 goes straight
                // to the call.
                if (flag.value as Boolean)
                    return Unit
                label = 1
                val t = rg.a0_2.i(120L, this)
                if (t === coroutineSingletons)
                    return coroutineSingletons
            }
            1 -> {
                ee.f0_2.m0(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            p1.x_2.b
            cleaner.a()
            // The flag is set only after a() returns normally, so a throwing call leaves it unset
            // and a later run tries again.
            flag.value = true
        }
        catch (e: Exception) {}
        return Unit
    }

    override fun create(value: Any?, completion: od.c_2): od.c_2 {
        // Any state outside 0 to 2 is copied as 3.
        return when (state) {
            0 -> HideAfterDelay(flag, cleaner, completion, 0)
            1 -> HideAfterDelay(flag, cleaner, completion, 1)
            2 -> HideAfterDelay(flag, cleaner, completion, 2)
            else -> HideAfterDelay(flag, cleaner, completion, 3)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as od.c_2) as HideAfterDelay).invokeSuspend(Unit)
    }
}
