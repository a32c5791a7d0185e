/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The integer given at
 * construction picks which branch of invoke runs, and the captured value supplies that branch's
 * context. Each branch casts the argument and the captured value to the types it expects, so a
 * mismatched pairing fails with a ClassCastException only when the lambda is invoked. Branches
 * range from restoring navigation controller state out of a Bundle, through setting drawing-layer
 * properties, to filtering reflected methods and resolving packages by name. Case 1 builds fresh
 * instances of this class to recurse through a tree.
 */
package app.dispatch3

import app.dispatch.k0_2
import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import androidx.navigation.NavBackStackEntryState
import app.coroutines.j1_2
import eg.y0_2
import java.lang.reflect.Method
import java.util.Arrays
import k2.i0_2
import k2.y1_2
import kotlin.jvm.internal.Lambda
import ne.p0_2
import descriptors.packages.c0_2
import r1.j0_2
import r1.n0_2
import te.b0_2
import we.f0_2

/** Several single-argument lambdas sharing one class; [caseId] selects the body, [captured] is its captured value. */
class SwitchLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Any caseId not matched by 0 to 22 falls into the final branch, which resolves a type
     * parameter. Return types differ by case: Unit, Boolean, a built object or null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val bundle = p1 as Bundle?
                val navController = g8.s_2.p(captured as Context)
                val backStackMap = navController.n
                // A null bundle skips restoration entirely, and the controller obtained from
                // g8.s_2.p is returned unchanged.
                if (bundle != null) {
                    // The class loader is set before any getParcelableArray call so that
                    // parcelables stored in the bundle can be unmarshalled.
                    bundle.classLoader = navController.a.classLoader
                    navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    // The map is emptied before refilling, so entries present before this restore
                    // don't survive alongside the saved ones.
                    backStackMap.clear()
                    val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Both lists must be present, and entries are paired by position: the
                    // destination id at index i maps to the string id at index i.
                    if (backStackDestIds != null && backStackIds != null) {
                        for (index in backStackDestIds.indices) {
                            navController.m.put(backStackDestIds[index], backStackIds[index])
                        }
                    }
                    val backStackStateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStateIds != null) {
                        for (id in backStackStateIds) {
                            // Each saved id has its own array under a key suffixed with that id.
                            // An id whose array is missing gets no map entry.
                            val states = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (states != null) {
                                // Capacity matches the array length, and addLast keeps the saved
                                // order.
                                val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (parcelable in states) {
                                    deque.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackMap.put(id, deque)
                            }
                        }
                    }
                    navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                navController
            }
            1 -> {
                val focusNode = p1 as n1.e_2
                val action: y1_2
                // When the flag read through n.A is false, the whole subtree is skipped. Otherwise
                // traversal continues, and fields C and B are cleared after the child is handled.
                if (!focusNode.n.A) {
                    action = y1_2.SkipSubtreeAndContinueTraversal
                } else {
                    val child = focusNode.C
                    action = y1_2.ContinueTraversal
                    if (child != null) {
                        // A new instance with the same case and captured value visits the child
                        // first. Only if that visit answers ContinueTraversal is k2.k_2.y run with
                        // the same visitor.
                        val visitor = SwitchLambda(1, captured as g5.j_2)
                        if (visitor(child) == action) {
                            k2.k_2.y(child, visitor)
                        }
                    }
                    // Cleared whether or not there was a child or its subtree was traversed.
                    focusNode.C = null
                    focusNode.B = null
                }
                action
            }
            2 -> {
                val scope = p1 as i0_2
                (captured as af.q_2).a(scope)
                scope.b()
                Unit
            }
            3 -> {
                val scope = p1 as j0_2
                val element = captured as o1.o_2
                // Scales the current value from a() by element.a instead of replacing it; for
                // example, 2.0 with a factor of 0.5 gives 1.0.
                scope.m(scope.a() * element.a)
                scope.r(element.b)
                scope.f(element.c)
                scope.e(element.d)
                scope.s(element.e)
                Unit
            }
            4 -> {
                // Cases 4 and 14 both act on the object returned by j(): case 4 passes it u() of
                // the captured value, and case 14 passes the captured value itself.
                val module = p1 as ne.y_2
                module.j().h((captured as ke.h_2).u())
            }
            // A null captured value matches only a null argument.
            5 -> p1 == captured
            6 -> {
                val color = p1 as r.o_2
                // Components are clamped before conversion: b and a to 0..1, c and d to -0.5..0.5.
                // For example, c = 0.7 becomes 0.5.
                val converted = r1.y_2.b(
                    color.b.coerceIn(0.0f, 1.0f),
                    color.c.coerceIn(-0.5f, 0.5f),
                    color.d.coerceIn(-0.5f, 0.5f),
                    color.a.coerceIn(0.0f, 1.0f),
                    s1.d_2.x
                )
                r1.s_2(r1.s_2.b(converted, captured as s1.c_2))
            }
            7 -> {
                val type: eg.w = p1 as y0_2
                var result = false
                // True only when eg.c_2.i rejects the type and its classifier is a p0_2 whose
                // k_3() differs from the captured owner; every other case yields false.
                if (!eg.c_2.i(type)) {
                    val owner = captured as cg.s_2
                    val classifier = type.F0().k()
                    if (classifier is p0_2 && classifier.k_3() != owner) {
                        result = true
                    }
                }
                result
            }
            8 -> {
                val fqName = p1 as nf.c_2
                val module = captured as qe.y_2
                val factory = module.s
                val storageManager = module.p
                factory as c0_2
                // Builds a new qe.v_2 from the captured module, the given name and the module's
                // field p.
                qe.v_2(module, fqName, storageManager)
            }
            9 -> {
                (captured as ng.h_2).add(p1)
                Unit
            }
            10 -> {
                val scope = p1 as j0_2
                val layer = captured as n0_2
                scope.j(layer.B)
                scope.l(layer.C)
                scope.d(layer.D)
                // These two properties are reset to zero regardless of the layer.
                scope.v(0.0f)
                scope.m(0.0f)
                val layerValue = layer.E
                if (scope.v != layerValue) {
                    // The 0x800 bit is ORed into n only when v actually changes; an equal value
                    // leaves both untouched.
                    scope.n = scope.n or 0x800
                    scope.v = layerValue
                }
                scope.t(layer.F)
                scope.r(layer.G)
                scope.f(layer.H)
                scope.i(null)
                scope.e(layer.I)
                scope.s(layer.J)
                scope.g(0)
                val layerMode = layer.K
                if (scope.E != layerMode) {
                    // Same pattern as above: the 0x80000 bit is set only when E differs from the
                    // layer's value.
                    scope.n = scope.n or 0x80000
                    scope.E = layerMode
                }
                Unit
            }
            11 -> {
                // Only a non-null throwable cancels the signal; a null argument does nothing.
                if (p1 as Throwable? != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }
            12 -> {
                s2.u_2.b(p1 as s2.w, (captured as s2.h_2).a)
                Unit
            }
            13 -> {
                (p1 as MutableList<Float>).add((captured as j1_2).d() as Float)
                true
            }
            14 -> {
                val module = p1 as ne.y_2
                module.j().q(captured as ke.j_2)
            }
            15 -> {
                p1 as ne.y_2
                // The argument is only type-checked; the captured value is returned.
                captured as eg.w
            }
            16 -> {
                val semantics = p1 as s2.w
                // The range runs from 0 to 1, and the current value is d() converted to Float; for
                // example, an Int 1 becomes 1.0f.
                val rangeInfo = s2.g_2(((captured as xd.a_2).d() as Number).toFloat(), de.d_2(0.0f, 1.0f))
                val properties = s2.u_2.a
                val key = s2.s_2.c
                val property = s2.u_2.a[1]
                semantics.d(key, rangeInfo)
                Unit
            }
            17 -> {
                val method = p1 as Method
                val javaClass = captured as te.n_2
                var result = false
                // Synthetic methods are always rejected. For an enum class, only a no-argument
                // values and a valueOf(String) are rejected. Every other non-synthetic method
                // passes.
                if (!method.isSynthetic) {
                    if (javaClass.a.isEnum) {
                        val isEnumMember = when (method.name) {
                            "values" -> method.parameterTypes.isEmpty()
                            "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                            else -> false
                        }
                        if (!isEnumMember) {
                            result = true
                        }
                    } else {
                        result = true
                    }
                }
                result
            }
            18 -> {
                val drawScope = p1 as t1.d_2
                val layer = captured as u1.b_2
                val clipPath = layer.l
                // Clipping happens only when flags n and w are both set and a path exists;
                // otherwise the layer draws directly.
                if (layer.n && layer.w && clipPath != null) {
                    val drawContext = drawScope.c0()
                    // The saved size and the state pushed by h() are restored in finally, matched
                    // by q(), even if drawing throws.
                    val previousSize = drawContext.f()
                    drawContext.e().h()
                    try {
                        ((drawContext.o as ng.b_2).o as j7.i).e().m(clipPath)
                        layer.c(drawScope)
                    } finally {
                        drawContext.e().q()
                        drawContext.n(previousSize)
                    }
                } else {
                    layer.c(drawScope)
                }
                Unit
            }
            19 -> {
                p1 as ne.c_2
                // The argument is only type-checked; the result is whether the key that ia.a_2.n
                // derives from the captured value is present in f0_2.i.
                f0_2.i.containsKey(ia.a_2.n(captured as qe.j0_2))
            }
            20 -> {
                val fqName = p1 as nf.c_2
                val packages = (captured as o8.b_2).n as Map<*, *>
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in packages.entries) {
                    val key = entry.key as nf.c_2
                    // An entry matches when its key equals the name or the name's parent from e().
                    // When d() is true no parent is used, so only an exact key can match.
                    if (fqName != key) {
                        val parent = if (fqName.d()) null else fqName.e()
                        if (parent != key) {
                            continue
                        }
                    }
                    matching[entry.key] = entry.value
                }
                // An empty map becomes null, so the branch returns null when nothing matched.
                val candidates = if (matching.isEmpty()) null else matching
                // the closest matching package wins; on a tie the first one is kept
                candidates?.entries?.minByOrNull { ia.a_2.M(it.key as nf.c_2, fqName).b().length }?.value
            }
            21 -> {
                val event = p1 as x1.c0_2
                val handler = captured as x1.b_2
                // The handler's g runs first, then the optional callback i, if set, receives the
                // same event.
                handler.g(event)
                handler.i?.invoke(event)
                Unit
            }
            22 -> {
                val annotation = p1 as te.d_2
                val name = xe.d_2.a
                val components = captured as ze.c_2
                // The result is whatever xe.d_2.b builds from the annotation and the captured
                // value's n and p fields.
                xe.d_2.b(components.n, annotation, components.p)
            }
            else -> {
                val typeParameter = p1 as b0_2
                val resolver = captured as a5.k_2
                var result: Any? = null
                // A type parameter absent from the map yields null. Otherwise its stored Int is
                // added to resolver.o; for example, o = 2 and a stored 1 give 3.
                val index = (resolver.r as LinkedHashMap<*, *>)[typeParameter] as Int?
                if (index != null) {
                    val context = resolver.p as hb.h_2
                    val owner = resolver.q_3 as ne.k_2
                    val components = context.n as ze.a_2
                    // The child context is built from the resolver plus the parent's components
                    // and field p, then extended with the owner's annotations.
                    val childContext = x2.f_2.b(hb.h_2(components, resolver, context.p as kd.g_2), owner.annotations)
                    result = k0_2(childContext, typeParameter, resolver.o + index, owner)
                }
                result
            }
        }
    }
}
