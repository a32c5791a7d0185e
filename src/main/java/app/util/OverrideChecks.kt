/*
 * Nine companion instances share this one Function1, and each picks a check by its id; invoke
 * casts the argument to the type that check expects, so any other argument type throws
 * ClassCastException. Ids 0 to 2 always return null. Ids 3 to 5 return null when their condition
 * holds and a message string when it fails. Ids 6 to 8 return whatever s(...) or w() gives on the
 * argument cast to ke.h_2.
 */
package app.util

import com.google.android.gms.internal.play_billing.e1_2
import descriptors.packages.p0_2
import descriptors.packages.q0_2

/**
 * The constructor is private, so the companion's instances are the only ones, and DEFAULT_CHECK's
 * id 8 reaches the else branch.
 */
class OverrideChecks private constructor(private val id: Int) : Function1<Any?, Any?> {

    companion object {
        val NULL_CHECK_FIRST = OverrideChecks(0)
        val NULL_CHECK_SECOND = OverrideChecks(1)
        val NULL_CHECK_THIRD = OverrideChecks(2)
        val LAST_PARAMETER_CHECK = OverrideChecks(3)
        val EQUALS_CHECK = OverrideChecks(4)
        val RECEIVER_CHECK = OverrideChecks(5)
        val BOOLEAN_TYPE_CHECK = OverrideChecks(6)
        val INT_TYPE_CHECK = OverrideChecks(7)
        val DEFAULT_CHECK = OverrideChecks(8)
    }

    override fun invoke(p1: Any?): Any? =
        when (id) {
            0, 1, 2 -> {
                null
            }

            3 -> {
                val m = p1 as ne.t_2
                // The last parameter must exist, have no default value and not be a vararg
                val b = (m.V().lastOrNull() as p0_2?)?.let { p ->
                    !uf.d_2.a(p) && p.w == null
                } ?: false
                // When V() is empty, the safe call yields null and the elvis makes b false, so the
                // message is returned.
                if (!b) {
                    "last parameter should not have a default value or be a vararg"
                } else {
                    null
                }
            }

            4 -> {
                val m = p1 as ne.t_2
                // The first two branches pass when k_3(), or the k_3() of any l() element,
                // satisfies ke.h_2.b with ke.m_2.a; a k_3() that is not an ne.e_2 fails the first
                // branch.
                when {
                    m.k_3().let { ke.h_2.b(it as? ne.e_2 ?: return@let false, ke.m_2.a) } -> {
                        null
                    }
                    m.l().any { (it.k_3() as? ne.e_2)?.let { ke.h_2.b(it, ke.m_2.a) } == true } -> {
                        null
                    }
                    // An equals taking the containing class's own type is also accepted
                    (m.k_3() as? ne.e_2)
                        ?.takeIf { qf.f_2.e(it) }?.n()?.let { e1_2.R(it) }?.let { ret ->
                            m.f()?.takeIf { (m as qe.l_2).getName() == kg.s_2.d &&
                                        (ke.h_2.B(it, ke.m_2.h) || ke.h_2.E(it)) && m.V().size == 1
                            } != null &&
                                    e1_2.R((m.V()[0] as q0_2).getType()) == ret &&
                                    m.k0().isEmpty() && m.f0() == null
                        } == true -> {
                        // This branch also needs exactly one V() element whose type maps under
                        // e1_2.R to the same value as k_3(), an empty k0() and a null f0().
                        null
                    }
                    else -> buildString {
                        append("must override ''equals()'' in Any")
                        // The suffix is added only when k_3() passes qf.f_2.e.
                        if (qf.f_2.e(m.k_3())) {
                            pf.g_2.d.Y(e1_2.R((m.k_3() as ne.e_2).n())).let {
                                append(" or define ''equals(other: $it): Boolean''")
                            }
                        }
                    }
                }
            }

            5 -> {
                val m = p1 as ne.t_2
                // b0() is used first, and f0() only when b0() is null; if both are null, ret is
                // false and the message is returned.
                val p = m.b0() ?: m.f0()
                val ret = p != null && (
                        m.f()?.let { fg.e_2.a.b(it, p.getType()) } ?: false ||
                                p.X0().let {
                                    it is yf.c_2 && it.n.I() &&
                                            (uf.d_2.f(it.n)?.let { k ->
                                                ne.w.e(uf.d_2.j(it.n), k)
                                            } as? cg.s_2)?.let { rt ->
                                                m.f()?.let { f -> fg.e_2.a.b(f, rt.Y0()) }
                                            } == true
                                }
                        )
                if (!ret) {
                    "receiver must be a supertype of the return type"
                } else {
                    null
                }
            }

            // Ids 6 and 7 differ only in the ke.j_2 constant passed to s.
            6 -> (p1 as ke.h_2).s(ke.j_2.BOOLEAN)
            7 -> (p1 as ke.h_2).s(ke.j_2.INT)
            else -> (p1 as ke.h_2).w()
        }
}
