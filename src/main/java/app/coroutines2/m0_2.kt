package app.coroutines2

/**
 * The states of a DataStore as its data flow reads them (written from that reader, FlowTransform
 * case 1): data read (c_2), read failed (g0_2), not read yet (e0_2), closed (o0_2).
 */
sealed class m0_2<T>

class c_2<T>(@JvmField val b: T) : m0_2<T>()

class g0_2<T>(@JvmField val b: Throwable) : m0_2<T>()

class e0_2<T> : m0_2<T>()

class o0_2<T> : m0_2<T>()
