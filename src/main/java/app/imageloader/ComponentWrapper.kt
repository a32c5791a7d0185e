/*
 * Holds one collaborator in target and plays one of many unrelated roles, chosen by the integer
 * kind. Each method casts target to the type its role needs, so a method called on a wrapper built
 * for another role fails with a ClassCastException. The memory-cache path runs in order:
 * computeCacheKey builds a key from the first matching keyer, resolveCachedBitmap looks that key
 * up and checks the bitmap against the requested size, and createResult wraps a hit into a
 * drawable result. Other roles cover a parameter map that boxes primitive arrays, a
 * compare-and-set state update, pointer-change snapshots, idle-connection eviction, lock
 * delegation and future completion.
 */
package app.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import java.io.IOException
import java.net.Socket
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

/**
 * kind is read only by toString; target is mutable and is the only other state the methods share.
 */
class ComponentWrapper(val kind: Int, var target: Any?) : ag.e_2, c9.h_2, bh.e_2, dg.n_2, ne.m0_2
{
    // flag is ignored and target starts as null.
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    // Uses kind 8 with the image loader as target; service is not stored.
    constructor(imageLoader: t8.h_2, service: o8.b_2) : this(8, imageLoader)

    // Uses kind 4, and the kind argument is handed to the connection pool it builds rather than
    // stored as this wrapper's kind.
    constructor(kind: Int, timeout: Long, unit: TimeUnit) : this(4, fh.l_2(eh.d_2.h, kind, timeout, unit))

    constructor(kind: Int) : this(kind, initialTarget(kind))

    // Uses kind 17 with an unbounded pool: no core threads, idle threads end after 60 seconds, and
    // the SynchronousQueue hands each task straight to a thread, creating one when none is free.
    constructor(threadFactory: ch.a_2) : this(17, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory))

    // Always returns null, so a lookup through this interface never finds an entry.
    public override fun a(key: c9.b_2): c9.c_2?
    {
        return null
    }

    // target must be a HashMap<String, Any?>, usually filled through put and putAll, and the
    // wrapped data is passed to f8.f_2.b before it is returned.
    public fun buildParameters(): f8.f_2
    {
        val data = f8.f_2(target as HashMap<String, Any?>)
        f8.f_2.b(data)

        return data
    }

    public override fun d(level: Int)
    {
    }

    // Packs both axis limits into one Long and combines the per-axis results of the two trackers
    // held in target.
    public fun calculateVelocity(maximumVelocity: Long): Long
    {
        val tracker = target as f2.b_2

        // The negated comparison also catches NaN, because NaN > 0 is false; the check reports if
        // either axis is zero or negative.
        if (!(h3.q_2.b(maximumVelocity) > 0.0f) || !(h3.q_2.c(maximumVelocity) > 0.0f))
        {
            h2.a_2.b("maximumVelocity should be a positive value. You specified=" + h3.q_2.f(maximumVelocity))
        }

        return ee.f0_2.C(tracker.a.b(h3.q_2.b(maximumVelocity)), tracker.b.b(h3.q_2.c(maximumVelocity)))
    }

    companion object
    {
        @JvmStatic
        public fun readSource(wrapper: ComponentWrapper, index: Int): d0.y0_2
        {
            // Reads state.f while the current snapshot is switched by i1.r_2.h, and the finally
            // block restores it with k even if getValue throws.
            val state = wrapper.target as b0.e0_2
            val snapshot = i1.r_2.e()
            val observer = snapshot?.e()
            val previous = i1.r_2.h(snapshot)
            val value: b0.t_2

            try
            {
                value = state.f.getValue() as b0.t_2
            }
            finally
            {
                i1.r_2.k(snapshot, previous, observer)
            }

            return state.p.a(index, value.j, state.d, b0.g_2(index, value))
        }

        @JvmStatic
        public fun createResult(chain: z8.i?, request: e9.i, key: c9.b_2, cacheValue: c9.c_2): e9.p_2
        {
            // Wraps a memory-cache hit in a BitmapDrawable that uses the request's resources, and
            // tags the result with MEMORY_CACHE as its source.
            val bitmap = cacheValue.a
            val resources = request.a.getResources()
            val drawable = BitmapDrawable(resources, bitmap)
            val map = cacheValue.b

            // Extras missing or of the wrong type default to null and false instead of throwing.
            val diskCacheKey = map["coil#disk_cache_key"] as? String
            val isSampled = (map["coil#is_sampled"] as? Boolean) ?: false
            // Is true only when a chain is present and its g flag is set.
            val isPlaceholderCached = chain != null && chain.g

            return e9.p_2(drawable, request, v8.e_2.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        // Kinds 18, 19, 20, 23 and 28 each get a fresh object; every other kind gets o.p_2(null).
        private fun initialTarget(kind: Int): Any?
        {
            return when (kind)
            {
                18 -> f2.b_2()
                19 -> AtomicInteger(0)
                20 -> ug.m_2.c(f4.o0_2.b)
                23 -> HashMap<Any?, Any?>()
                28 -> LinkedHashSet<Any?>()
                else -> o.p_2(null)
            }
        }
    }

    // Forwards the entry to the c9.i target, passing along a size that ae.a_2.e0 derives from the
    // bitmap.
    public override fun h(key: c9.b_2, bitmap: Bitmap, map: Map<String, Any?>)
    {
        (target as c9.i).e(key, bitmap, map, ae.a_2.e0(bitmap))
    }

    public override fun i(call: fh.i, e1: IOException)
    {
        // Completes the future with a failure only if it is still unset: the swap from null
        // succeeds once, so only the first of g or i runs d.
        val future = target as va.q_2
        val failure = va.b_2(e1)

        if (va.m_2.s.q(future, null, failure))
        {
            va.m_2.d(future)
        }
    }

    public override fun g(response: bh.f0_2)
    {
        // Same single-completion rule as i: a response that arrives after the future is set is
        // dropped.
        val future = target as va.q_2

        if (va.m_2.s.q(future, null, response))
        {
            va.m_2.d(future)
        }
    }

    public fun resolveCachedBitmap(request: e9.i, key: c9.b_2, size: f9.g_2, scale: f9.f_2): c9.c_2?
    {
        // Returns null at once when the request's n.n flag is off, so the memory cache is never
        // read.
        if (!request.n.n)
        {
            return null
        }

        // Checks cache a first and falls back to cache b; a miss in both returns null.
        val cache = (target as t8.h_2).c.getValue() as c9.d_2?
        val cacheValue = (if (cache != null) cache.a.a(key) ?: cache.b.a(key) else null) ?: return null
        val bitmap = cacheValue.a
        val config = bitmap.getConfig()
        // A null config counts as ARGB_8888. When i0 accepts the config and request.k is false,
        // the hit is rejected outright.
        val matchesSize = if (!ae.a_2.i0(config ?: Bitmap.Config.ARGB_8888) || request.k)
            {
                val isSampled = cacheValue.b["coil#is_sampled"] as? Boolean ?: false

                // For size c only bitmaps that were not sampled match.
                if (size == f9.g_2.c) !isSampled
                else
                {
                    // When the key recorded a transformation size, it must equal size.toString()
                    // exactly, as written by computeCacheKey.
                    val transformationSize = key.o["coil#transformation_size"] as String?

                    if (transformationSize != null)
                    {
                        transformationSize == size.toString()
                    }
                    else
                    {
                        val bWidth = bitmap.getWidth()
                        val bHeight = bitmap.getHeight()
                        // A dimension that is not an f9.a_2 counts as unbounded (Int.MAX_VALUE).
                        val dWidth = size.a.let { if (it is f9.a_2) it.c else Int.MAX_VALUE }
                        val dHeight = size.b.let { if (it is f9.a_2) it.c else Int.MAX_VALUE }
                        val r = o8.c_2.r(bWidth, bHeight, dWidth, dHeight, scale)
                        val allowInexactSize = i9.d_2.a(request)

                        if (allowInexactSize)
                        {
                            // The cached bitmap may be smaller than requested, but never scaled up
                            val clamped = if (r > 1.0) 1.0 else r
                            val s0 = Math.abs(dWidth - clamped * bWidth)
                            val s1 = Math.abs(dHeight - clamped * bHeight)

                            // Example: dWidth 100, bWidth 200, r 0.5 gives clamped 0.5 and s0 =
                            // |100 - 100| = 0, so it matches. Otherwise allowInexactSize is true
                            // here, so only scaling a sampled bitmap up (r > 1) is rejected.
                            if (s0 <= 1.0 || s1 <= 1.0)
                            {
                                true
                            }
                            else !(r != 1.0 && !allowInexactSize || r > 1.0 && isSampled)
                        }
                        else
                        {
                            // Each dimension must be unbounded or within one pixel, e.g. 100
                            // wanted against 101 cached passes. Otherwise allowInexactSize is
                            // false, so the fallback is true only when r is exactly 1.0.
                            if ((dWidth == Int.MIN_VALUE || dWidth == Int.MAX_VALUE || Math.abs(dWidth - bWidth) <= 1)
                                && (dHeight == Int.MIN_VALUE || dHeight == Int.MAX_VALUE || Math.abs(dHeight - bHeight) <= 1)) true
                            else !(r != 1.0 && !allowInexactSize || r > 1.0 && isSampled)
                        }
                    }
                }
            }
            else false

        return if (!matchesSize) null else cacheValue
    }

    fun getState(): f4.m0_2
    {
        // target must be a ug.a1_2 whose value is an f4.m0_2.
        return (target as ug.a1_2).getValue() as f4.m0_2
    }

    fun loadState(): w0.p2_2
    {
        // When emojiCompat.c() is 1, returns a state already set to true. Otherwise it returns a
        // false state and registers a d3.g_2 callback holding that state and this wrapper.
        val emojiCompat = k4.i.a()

        if (emojiCompat.c() == 1)
        {
            return d3.k_2(true)
        }

        val state = w0.q_2.A(false)
        emojiCompat.h(d3.g_2(state, this))

        return state
    }

    fun updateState(newState: f4.m0_2)
    {
        val flow = target as ug.a1_2
        var current: Any?
        var next: f4.m0_2

        // Retries until k accepts the swap from current to next. A g_2 value or the o0_2.b value
        // is always replaced. A c_2 value is replaced only by a strictly larger a, so stored a = 3
        // is kept for newState.a = 3 and replaced for 4.
        do
        {
            current = flow.getValue()
            next = current as f4.m0_2

            if (next !is f4.g0_2 && next != f4.o0_2.b)
            {
                if (next !is f4.c_2)
                {
                    if (next !is f4.e0_2)
                    {
                        throw d9.e_2()
                    }

                    // continue jumps to the while check with next still equal to current, so an
                    // e0_2 value is kept. Any type not handled above throws d9.e_2.
                    continue
                }

                // Only a newer version replaces the current data
                if (newState.a <= next.a)
                {
                    continue
                }
            }

            next = newState
        }
        while (!flow.k(current, next))
    }

    public fun buildSnapshot(event: p0.k_2, density: l2.u_2): ca.t_2
    {
        // target holds the per-id record of the last pointer state, kept between calls.
        val previousData = target as o.p_2
        val changes = event.o_3 as List<*>
        val result = o.p_2(changes.size)

        for (index in 0 until changes.size)
        {
            val change = changes[index] as e2.x_2
            val id = change.a
            val previous = previousData.b(id) as e2.w?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean

            // An id with no record uses its own time and position as the previous ones, with
            // previous down set to false.
            if (previous == null)
            {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            }
            else
            {
                previousTime = previous.a
                previousDown = previous.c
                // The stored previous position is converted through density.K before use.
                previousPosition = density.K(previous.b)
            }

            result.e(change.a, e2.v_2(change.a, change.b, change.d, change.e, change.f, previousTime, previousPosition, previousDown, change.g, change.i, change.j, change.k))

            // A record is kept only while change.e is true. Otherwise it is removed, so the id's
            // next change starts fresh.
            if (change.e) previousData.e(id, e2.w(change.b, change.c, change.e))
            else previousData.f(id)
        }

        return ca.t_2(result, event)
    }

    public fun evictIdleConnections()
    {
        val pool = target as fh.l_2
        // The ConcurrentLinkedQueue iterator tolerates iterator.remove and concurrent changes
        // without throwing ConcurrentModificationException.
        val iterator = (pool.e as ConcurrentLinkedQueue<*>).iterator()

        while (iterator.hasNext())
        {
            val connection = iterator.next() as fh.k_2
            var socket: Socket?

            synchronized(connection) {
                // Under the connection's lock, a connection with an empty p is removed, flagged
                // with j, and its socket is taken. Connections with entries in p stay.
                if (connection.p.isEmpty())
                {
                    iterator.remove()
                    connection.j = true
                    socket = connection.d!!
                }
                else socket = null
            }

            // The socket is closed after the lock is released, so closing does not hold the
            // connection's monitor.
            if (socket != null) ch.b_2.e(socket!!)
        }

        // Once no connections remain, calls a() on the pool's c.
        if ((pool.e as ConcurrentLinkedQueue<*>).isEmpty()) (pool.c as eh.c_2).a()
    }

    // target must be a ReentrantLock; lock and unlock must be paired by the caller.
    public override fun lock()
    {
        (target as ReentrantLock).lock()
    }

    public override fun unlock()
    {
        (target as ReentrantLock).unlock()
    }

    public override fun toString(): String
    {
        when (kind)
        {
            // Prints the module followed by the key set of the map that a.a_2.G reads from
            // module.v.
            27 ->
            {
                val module = target as af.t_2

                return "$module: ${(a.a_2.G(module.v, af.t_2.z[0]) as Map<*, *>).keys}"
            }

            else -> return super.toString()
        }
    }

    // Scans the fragments for the class's package and returns the first non-null class data found
    // in a bg.c_2 fragment. Other fragment types are skipped, and null means no fragment has the
    // class.
    public override fun x(classId: nf.b_2): ag.d_2?
    {
        val provider = target as ne.g0_2
        val packageFqName = classId.g()

        for (fragment in ne.w.i(provider, packageFqName) as ArrayList<ne.d0_2>)
        {
            if (fragment is bg.c_2)
            {
                val classData = fragment.v.x(classId)

                if (classData != null) return classData
            }
        }

        return null
    }

    fun computeCacheKey(request: e9.i, data: Any, options: e9.m_2, eventListener: t8.c_2): c9.b_2?
    {
        val transformations = request.f
        val keyers = (target as t8.h_2).g.c
        var s: String? = null

        // Keyers run in list order. The first one whose required type is assignable from the
        // data's class and that returns a non-null string wins, and a null result moves on to the
        // next keyer.
        for (index in 0 until keyers.size)
        {
            val pair = keyers[index] as kd.j_2
            val keyer = pair.n as a9.b_2?
            val requiredType = pair.o

            if ((requiredType as Class<*>).isAssignableFrom(data.javaClass))
            {
                s = (keyer as a9.b_2).a(data, options)
                if (s != null) break
            }
        }

        // Data that no keyer accepts gets no key, so it is neither read from nor written to the
        // memory cache.
        if (s == null) return null

        val parameters = request.x.n
        val emptyMap = emptyMap()

        val map = if (parameters.isEmpty()) emptyMap else
            {
                val result = LinkedHashMap<String, Any?>()
                val iterator = parameters.entries.iterator()

                if (iterator.hasNext())
                {
                    throw ClassCastException()
                }

                result
            }

        // With no transformations and no parameters, the key carries an empty extras map.
        if (transformations.isEmpty() && map.isEmpty()) return c9.b_2(s, emptyMap)

        val extras = ld.f0_2.o0(map)

        if (!transformations.isEmpty())
        {
            if (transformations.size > 0)
            {
                throw ClassCastException()
            }

            // Records the requested size as a string; resolveCachedBitmap later compares it with
            // size.toString().
            extras.put("coil#transformation_size", options.d.toString())
        }

        return c9.b_2(s, extras)
    }

    fun put(value: Any?, key: String)
    {
        val values = target as HashMap<String, Any?>

        // A null value is stored under the key rather than removing it.
        if (value == null)
        {
            values.put(key, null)
            return
        }

        val type = value.javaClass

        // Classes are compared exactly. Boxed primitives, String and their object arrays are
        // stored as given, primitive arrays are copied below, and any other type throws
        // IllegalArgumentException.
        if (type != Boolean::class.javaObjectType && type != Byte::class.javaObjectType && type != Int::class.javaObjectType
            && type != Long::class.javaObjectType && type != Float::class.javaObjectType && type != Double::class.javaObjectType
            && type != String::class.java && type != Array<Boolean>::class.java && type != Array<Byte>::class.java
            && type != Array<Int>::class.java && type != Array<Long>::class.java && type != Array<Float>::class.java
            && type != Array<Double>::class.java && type != Array<String>::class.java)
        {
            // Primitive arrays are stored as their boxed counterparts
            if (type == BooleanArray::class.java)
            {
                val array = value as BooleanArray
                // Example: BooleanArray [true, false] is stored as Array<Boolean> [true, false];
                // the copy means later edits to the caller's array do not show up here.
                values.put(key, Array<Boolean>(array.size) { array[it] })
                return
            }

            if (type == ByteArray::class.java)
            {
                val array = value as ByteArray
                values.put(key, Array<Byte>(array.size) { array[it] })
                return
            }

            if (type == IntArray::class.java)
            {
                val array = value as IntArray
                values.put(key, Array<Int>(array.size) { array[it] })
                return
            }

            if (type == LongArray::class.java)
            {
                val array = value as LongArray
                values.put(key, Array<Long>(array.size) { array[it] })
                return
            }

            if (type == FloatArray::class.java)
            {
                val array = value as FloatArray
                values.put(key, Array<Float>(array.size) { array[it] })
                return
            }

            if (type != DoubleArray::class.java)
            {
                throw IllegalArgumentException("Key $key has invalid type $type")
            }

            val array = value as DoubleArray
            values.put(key, Array<Double>(array.size) { array[it] })
            return
        }

        values.put(key, value)
    }

    fun putAll(map: HashMap<*, *>)
    {
        for (entry in map.entries)
        {
            // A non-String key throws ClassCastException, and the entries stored before it stay in
            // the map.
            val key = entry.key as String
            put(entry.value, key)
        }
    }

    fun schedulePrefetch(index: Int): ArrayList<Any?>
    {
        val list = ArrayList<Any?>()
        val state = target as c0.c0_2
        val snapshot = i1.r_2.e()
        val observer = snapshot?.e()
        val previous = i1.r_2.h(snapshot)

        try
        {
            // Uses the layout held in state.c when state.b is set, and otherwise reads state.e.
            // The read happens inside the snapshot switch that the finally block undoes.
            val layoutInfo = if (state.b) state.c else state.e.getValue() as c0.r_2?

            if (layoutInfo != null)
            {
                // One shared reference, starting with n = 1, is passed to every prefetch request
                // made for this line.
                val lineRef = yd.u_2(0)
                lineRef.n = 1
                // Each element pairs an item index with its constraints, and each becomes one
                // prefetch request whose handle is collected.
                val lines = layoutInfo.k.a(index) as List<*>

                for (lineIndex in 0 until lines.size)
                {
                    val pair = lines[lineIndex] as kd.j_2
                    val prefetchState = state.o
                    val itemIndex = (pair.n as Number).toInt()
                    val constraints = (pair.o as h3.a_2).a

                    list.add(prefetchState.a(itemIndex, constraints, false, c0.a0_2(null, lineRef, lines, index, layoutInfo)))
                }
            }
        }
        finally
        {
            i1.r_2.k(snapshot, previous, observer)
        }

        // The list is empty when no layout information is available yet.
        return list
    }
}
