/*
 * Coroutine body with two modes chosen by the constructor. In mode 0 it makes one wait, sets the
 * shared flag to true and then calls the listener. In mode 1 it sets the flag's value to 10 and
 * lowers it by one per wait until it is zero, then calls the listener. create copies the task in
 * the same mode, and invoke runs that copy.
 */
package app.ui2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CountdownTask : qd.i, xd.n_2 {
    @JvmField var label = 0
    /**
     * Selects the mode: the constructor that takes the flag first gives 0, and the one that takes
     * the listener first gives 1.
     */
    @JvmField val state: Int
    @JvmField val flag: w0.u0_2
    @JvmField val listener: xd.a_2

    // After 500 ms sets the flag to true, then calls the listener.
    constructor(flag: w0.u0_2, listener: xd.a_2, completion: od.c_2?)
            : super(2, completion) {
        state = 0
        this.flag = flag
        this.listener = listener
    }

    // Counts the state down from 10, one step per second, then calls the listener.
    constructor(listener: xd.a_2, flag: w0.u0_2, completion: od.c_2?)
            : super(2, completion) {
        state = 1
        this.listener = listener
        this.flag = flag
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when {
            state != 0 -> {
                if (label == 0) {
                    ee.f0_2.m0(result)
                    flag.value = 10
                }
                else if (label == 1) {
                    ee.f0_2.m0(result)
                    flag.value = (flag.value as Number).toInt() - 1
                }
                else
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Starting at 10, the loop waits ten times and leaves the value at 0 before the
                // listener runs.
                while ((flag.value as Number).toInt() > 0) {
                    label = 1
                    val t = rg.a0_2.i(1000L, this)
                    if (t === coroutineSingletons)
                        return coroutineSingletons
                    flag.value = (flag.value as Number).toInt() - 1
                }
            }
            else -> {
                if (label == 0) {
                    ee.f0_2.m0(result)
                    label = 1
                    val t = rg.a0_2.i(500L, this)
                    if (t === coroutineSingletons)
                        return coroutineSingletons
                } else if (label == 1) {
                    ee.f0_2.m0(result)
                } else
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                flag.value = true
            }
        }
        listener.d()
        return Unit
    }

    override fun create(value: Any?, completion: od.c_2): od.c_2 {
        return when (state) {
            0 -> CountdownTask(flag, listener, completion)
            else -> CountdownTask(listener, flag, completion)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as od.c_2) as CountdownTask).invokeSuspend(Unit)
    }
}
