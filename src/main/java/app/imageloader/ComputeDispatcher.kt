/*
 * Bundles many unrelated zero-argument computations into one class: the constructor stores an
 * integer kind and a target, and every call to d() switches on kind, casts target to the type that
 * branch expects and returns what it computes from it. Nothing is cached between calls, so a
 * branch that reads its target sees the target's state at call time. A target whose runtime type
 * does not match the branch for its kind fails at the cast with ClassCastException.
 */
package app.imageloader

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import he.l1_2
import he.m1_2
import he.p1_2

import ui.layout.node.n1_2

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap

import k2.s0

/**
 * Zero-argument function object selected by kind; any kind not listed returns Unit.
 */
class ComputeDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : yd.m_2(0), xd.a_2 {

    override fun d(): Any? {
        return when (kind) {
            0 -> {
                // The service is looked up through the wrapped View's own context on every call;
                // "input_method" is the platform name under which InputMethodManager is
                // registered, which is why the next line can cast to it.
                val systemService = ((target as hb.k_2).a as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }

            // The false argument is BaseInputConnection's fullEditor flag, so the connection is
            // created as one that is not a full text editor.
            1 -> BaseInputConnection((target as h0_2).a, false)

            2 -> {
                val scope = target as af.e_2
                val owner = scope.c
                val values = (a.a_2.G(owner.v, af.t_2.z[0]) as Map<*, *>).values
                val found = ArrayList<Any?>()
                // Map values that resolve to null for this owner are skipped, so the returned
                // array can be shorter than the map.
                for (value in values) {
                    val member = (scope.b.n as ze.a_2).d.a(owner, value as se.c_2)
                    if (member != null) {
                        found.add(member)
                    }
                }
                (jh.l_2.G(found) as Collection<xf.o_2>).toTypedArray()
            }

            3 -> {
                val keys = ((target as bg.c_2).v.q as LinkedHashMap<*, *>).keys
                val filtered = ArrayList<Any?>()
                for (key in keys) {
                    val annotation = key as nf.b_2
                    // A key is kept only when b.e().d() holds and it is absent from ag.g_2.c; the
                    // keys come from a LinkedHashMap, so kept keys stay in insertion order.
                    if (annotation.b.e().d() && !ag.g_2.c.contains(annotation)) {
                        filtered.add(key)
                    }
                }
                val result = ArrayList<Any?>(ld.t_2.l0(filtered, 10))
                for (item in filtered) {
                    result.add((item as nf.b_2).i())
                }
                result
            }

            4 -> target as List<*>?

            5 -> {
                val holder = target as o8.d_2

                // A HashSet, so a name contributed both by a supertype and by the class's own D or
                // E entries is stored once.
                val ownProperties = HashSet<Any?>()

                val descriptor = holder.d as cg.i
                val memberScope = descriptor.A
                val deserializationContext = descriptor.y
                val classProto = descriptor.r

                // Each supertype's T() is passed to xf.r_2.b with null and 3; only members of the
                // two types checked below add their names.
                val supertypes = memberScope.l().iterator()
                while (supertypes.hasNext()) {
                    val contributed = xf.r_2.b((supertypes.next() as eg.w).T(), null, 3)
                    for (member in contributed as Collection<ne.j_2>) {
                        if (member is qe.j0_2 || member is ne.k0_2) {
                            ownProperties.add(member.getName())
                        }
                    }
                }
                for (function in classProto.D as Iterable<hf.y_2>) {
                    ownProperties.add(
                        o8.c_2.x(deserializationContext.b as kf.f_2, function.s)
                    )
                }
                for (property in classProto.E as Iterable<hf.g0_2>) {
                    ownProperties.add(
                        o8.c_2.x(
                            deserializationContext.b as kf.f_2,
                            property.s
                        )
                    )
                }
                ld.k0_2.J(ownProperties, ownProperties)
            }

            6 -> {
                val scope = target as cg.o_2
                val names = scope.n()
                // A null from n() makes the whole result null even when m() and the keys of c.c
                // exist; otherwise those two are combined first and the names from n() are
                // combined into that.
                if (names != null) {
                    ld.k0_2.J(
                        ld.k0_2.J(
                            scope.m(),
                            scope.c.c.keys
                        ), names
                    )
                } else {
                    null
                }
            }

            7 -> {
                val deserializer = target as cg.t_2
                val context = deserializer.x
                ld.r_2.f1(
                    (context.a as ag.i).e.m0(
                        deserializer.y,
                        context.b as kf.f_2
                    )
                )
            }

            8 -> (target as d2.d_2).d
            9 -> (target as d2.i).K0()
            10 -> eg.e_2((target as eg.f_2).b())
            11 -> eg.c_2.r((target as eg.f0_2).a)
            12 -> {
                val formatParams = arrayOf((target as o8.a_2).toString())
                gg.i.c(
                    gg.h_2.CANNOT_COMPUTE_ERASED_BOUND,
                    *formatParams
                )
            }

            13 -> {
                val computation = (target as fg.j_2).b
                // The nested computation runs again on every call with no caching; an absent b
                // gives null rather than an empty list.
                if (computation != null) computation.d() as List<*>? else null
            }

            14 -> p1_2.a((target as he.d0_2).a())
            15 -> he.g0_2(target as he.h0_2)
            16 -> he.i0_2(target as he.j0_2)
            17 -> he.k0_2(target as he.l0_2)
            18 -> {
                val upperBounds = (target as m1_2).n.upperBounds
                val list = ArrayList<Any?>(ld.t_2.l0(upperBounds, 10))
                for (bound in upperBounds) {
                    list.add(l1_2(bound as eg.w, null))
                }
                list
            }

            19 -> {
                val state = target as i2.e0_2
                // l() runs only while g holds false and only if c is present; the branch returns
                // Unit either way.
                if (!(state.g.getValue() as Boolean)) {
                    state.c?.l()
                }
                Unit
            }

            20 -> {
                val snapshot = (target as n1_2).a()
                val root = snapshot.n
                val childCount = ((root.o() as o.c0_2).o_3 as y0.b_2).p

                // Marking and the layout call below happen only when A differs from the count p
                // read through root; when they match the branch does nothing.
                if (snapshot.A != childCount) {
                    val entries = snapshot.s
                    val elements = entries.c
                    val metadata = entries.a
                    // Each long of metadata holds eight one-byte slots; the last long is left out
                    // of the walk, and an array of fewer than two longs gives a negative lastIndex
                    // and skips it entirely.
                    val lastIndex = metadata.size - 2
                    // Walk the occupied slots of the set's metadata and mark each entry.
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // Per byte, the expression keeps the top bit only when that byte has
                            // its top bit set and its lowest bit clear, so the comparison is true
                            // when at least one of the eight bytes fails that test; groups where
                            // every byte passes are skipped whole.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 while index is below lastIndex and 7 at lastIndex,
                                // because index minus lastIndex is negative before the end and
                                // zero at it; with lastIndex 2, groups 0 and 1 scan eight slots
                                // and group 2 scans seven.
                                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until slotCount) {
                                    // A low byte below 128 marks an occupied slot; its element
                                    // sits at index times eight plus offset, so group 2 offset 3
                                    // is element 19.
                                    if ((0xffL and slot) < 128L) {
                                        (elements[(index shl 3) + offset] as i2.e0_2).d = true
                                    }
                                    slot = slot shr 8
                                }
                                // Only the final group scans fewer than eight slots, so a short
                                // count means the walk is complete.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }

                    // With v present, T is called unless U.e is already set; with v absent, V is
                    // called unless q() is true; both receive false and 7.
                    if (root.v != null) {
                        if (!root.U.e) {
                            k2.g0_2.T(
                                root,
                                false,
                                7
                            )
                        }
                    } else if (!root.q()) {
                        k2.g0_2.V(
                            root,
                            false,
                            7
                        )
                    }
                }

                Unit
            }

            21 -> {
                var hash = 0

                for (entry in target as Map<*, *>) {
                    val key = entry.key as String
                    val value = entry.value

                    val valueHash = when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value!!.hashCode()
                    }
                    // Entries are summed, so map iteration order does not change the result and
                    // Int overflow wraps; arrays hash by content and a null value throws. Example:
                    // key "a" (hash 97) with Int value 1 gives 1 xor 12319 = 12318.
                    hash += valueHash xor (key.hashCode() * 127)
                }

                hash
            }

            22 -> {
                val file = (target as i4.b_2).d() as File
                val name = file.name

                // A file whose name does not yield "preferences_pb" through H0 is rejected with
                // IllegalStateException before bg.d_2.j is reached.
                if (pg.h_2.H0(name, '.', "") != "preferences_pb") {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                }

                oh.z_2.o
                bg.d_2.j(file.absoluteFile)
            }

            23 -> {
                val lookaheadPass = (target as k2.g0_2).U
                lookaheadPass.p.M = true

                val outerPlacerNode: s0? = lookaheadPass.q
                if (outerPlacerNode != null) {
                    outerPlacerNode.G = true
                }
                Unit
            }

            24 -> target as q1.c_2?

            25 -> {
                val controller = target as k7.d0_2
                val context: Context = controller.a
                val navigatorProvider: k7.s0 = controller.v

                k7.e0_2(context, navigatorProvider)
            }

            26 -> k7.u_2(target as String)

            27 -> arrayOfNulls<k8.c_2>((target as Array<ug.h_2>).size)
            28 -> {
                rg.a0_2.g((target as l2.m0_2).p, null)
                Unit
            }

            else -> Unit
        }
    }
}
