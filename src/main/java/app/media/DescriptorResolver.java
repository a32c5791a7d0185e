/*
 * Bundles several unrelated jobs behind one class by storing two untyped slots, primary and
 * secondary, whose meaning depends on which constructor built the instance. Each method casts
 * those slots to the types its constructor stored, so a method only works on an instance built by
 * the matching constructor; any other combination fails with ClassCastException. The type-query
 * methods mostly pass their argument straight to static helpers on fg.h_2, sometimes trying one
 * helper and falling back to another. The annotation methods read an extension list off a proto
 * message, keyed by a field of the zf.a_2 in primary, and convert each entry through the p0.k_2 in
 * secondary. Other methods handle bound-flag view searches, posting state changes, typeface
 * results, track lookup, an animated offset, span attachment and method-signature registration,
 * each driven by its own constructor's slot pair.
 */
package app.media;

import ag.v_2;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;

import app.playlist.d0_2;

import app.coroutines.b1_2;
import app.coroutines.o1_2;

import e9.n_2;

import ef.l_2;
import ef.o_2;

import eg.a0_2;
import eg.k0_2;
import eg.n0_2;
import eg.o0_2;
import eg.p_2;
import eg.w;
import eg.y0_2;

import app.ui.util.u_2;
import app.ui.util.x_2;

import hf.g0_2;
import hf.q0_2;
import hf.v0_2;

import ui.layout.node.k1_2;
import ui.layout.node.l0_2;
import ui.layout.node.l1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k4.m_2;

import ld.r_2;

import ne.p0_2;

import o7.w0_2;

import r.q1_2;

import r5.e1_2;

import rg.i1_2;
import rg.p1_2;
import rg.y_2;

import w0.f2_2;

import x0.j0_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorResolver implements ag.a_2, ag.e_2, x_2, k1_2, m_2, fg.c_2, j0_2 {
    /**
     * Holds the first constructor argument; depending on the constructor this is a map, a state
     * object, a callback, a protocol, a class name or a coroutine job.
     */
    public Object primary;
    public Object secondary;

    public DescriptorResolver(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Runs each entry of primary against both the incoming state and the current secondary,
     * comparing only the keys listed in that entry, and only after the whole loop stores the
     * incoming state in secondary, so every comparison sees the previous state.
     */
    public static void restoreCachedState(DescriptorResolver resolver, f5.b_2 state) {
        resolver.getClass();
        // Iterates a copy of primary's map so the loop is not affected if the map is changed while
        // it runs.
        Iterator it = new HashMap((HashMap) resolver.primary).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() != null) {
                throw new ClassCastException();
            }
            List list = (List) entry.getValue();
            if (!filterKeys(state, list).equals(filterKeys((f5.b_2) resolver.secondary, list))) {
                throw null;
            }
        }
        resolver.secondary = state;
    }

    /**
     * Builds a new f5.b_2 holding only the entries of state.a whose keys appear in keys. Example:
     * state {a=1, b=2} with keys [a, c] gives {a=1}; keys that are absent from the state are
     * ignored, and an empty list yields an empty map.
     */
    public static f5.b_2 filterKeys(f5.b_2 state, List keys) {
        state.getClass();
        Map values = state.a;
        HashMap map = new HashMap<>(values);
        // A set makes each membership check constant time; duplicate keys in the list make no
        // difference.
        HashSet set = new HashSet<>(keys);
        for (String key : (Set<String>) values.keySet()) {
            if (!set.contains(key)) {
                map.remove(key);
            }
        }
        return new f5.b_2(map);
    }

    /**
     * Prefers the result of fg.h_2.Y on the flexible form of the type; when there is no flexible
     * form, or Y gives null, falls back to fg.h_2.h, which must then be non-null or checkNotNull
     * throws.
     */
    @Override
    public a0_2 A(hg.c_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        p_2 flexibleType = fg.h_2.g(type);
        if (flexibleType != null) {
            a0_2 bound = fg.h_2.Y(flexibleType);
            if (bound != null) {
                return bound;
            }
        }
        a0_2 bound = fg.h_2.h(type);
        Intrinsics.checkNotNull(bound);
        return bound;
    }

    @Override
    public boolean A0(hg.f_2 constructor) {
        return fg.h_2.y(constructor);
    }

    @Override
    public boolean B(hg.f_2 constructor) {
        return fg.h_2.E(constructor);
    }

    @Override
    public boolean B0(hg.d_2 type) {
        return fg.h_2.B(type);
    }

    @Override
    public y0_2 C(n0_2 argument) {
        return fg.h_2.r(argument);
    }

    /**
     * True only when fg.h_2.G holds for the constructor found by l0 and fg.h_2.H does not hold for
     * the type itself.
     */
    @Override
    public boolean D(hg.d_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return fg.h_2.G(l0(type)) && !fg.h_2.H(type);
    }

    /**
     * Checks only that proto is non-null and then returns null whatever the container, proto or
     * expected type.
     */
    @Override
    public Object E(v_2 container, g0_2 proto, w expectedType) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        return null;
    }

    /**
     * Returns the first view whose bounds match the preferred flags, or else the last one
     * matching the acceptable flags.
     */
    public View findViewWithinBoundFlags(int fromIndex, int toIndex, int preferredBoundFlags, int acceptableBoundFlags) {
        w0_2 boundFlags = (w0_2) this.secondary;
        o7.a0_2 callback = (o7.a0_2) primary;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        // Walks from fromIndex toward toIndex, excluding toIndex: 0 to 3 visits 0, 1, 2 and 3 to 0
        // visits 3, 2, 1; equal indexes visit nothing and return null.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.a) {
                case 0:
                    child = callback.b.t(fromIndex);
                    break;
                default:
                    child = callback.b.t(fromIndex);
                    break;
            }
            int childStart = callback.b(child);
            int childEnd = callback.a(child);
            // The shared w0_2 is overwritten with the parent and child edges for every child, so
            // its previous contents never carry over between children or calls.
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            // A preferred match ends the search at once, while zero flags skip that check
            // entirely.
            if (preferredBoundFlags != 0) {
                boundFlags.a = preferredBoundFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            // Acceptable matches overwrite each other, so the one returned is the last acceptable
            // child in walk order, used only when no preferred child is found.
            if (acceptableBoundFlags != 0) {
                boundFlags.a = acceptableBoundFlags;
                if (boundFlags.a()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    @Override
    public void F(hg.d_2 type) {
        fg.h_2.M(type);
    }

    /**
     * Lets the builder fill an ef.n_2 with parameter and return entries, then records their
     * qualifiers in the map held by the n_2 in secondary, keyed by the class name in primary plus
     * a JVM-style descriptor.
     */
    public void addMethodSignature(String name, xd.k_2 builder) {
        Map map = ((n_2) this.secondary).a;
        ef.n_2 function = new ef.n_2(this, name);
        builder.a(function);
        String internalName = (String) primary;
        ArrayList parameters = function.a;
        ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        Iterator it = parameters.iterator();
        while (it.hasNext()) {
            parameterTypes.add((String) ((kd.j_2) it.next()).n);
        }
        String returnType = (String) function.b.n;
        Intrinsics.checkNotNullParameter(returnType, "ret");
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append('(');
        // Each parameter's type string is mapped with ff.p_2.o and the results are joined with an
        // empty separator inside the parentheses.
        sb.append(r_2.K0(parameterTypes, "", null, null, ff.p_2.o, 30));
        sb.append(')');
        // A return type longer than one character is treated as a class name and wrapped, so
        // "java/lang/String" becomes "Ljava/lang/String;" while a one-letter type such as "V" is
        // kept as is.
        sb.append(returnType.length() > 1 ? "L" + returnType + ";" : returnType);
        String jvmDescriptor = sb.toString();
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        // Example: internal name "java/util/List", method "size" and return "I" give a key
        // beginning "java/util/List.size(" and ending ")I".
        String signature = internalName + "." + jvmDescriptor;
        o_2 returnQualifiers = (o_2) function.b.o;
        ArrayList parameterQualifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        Iterator it2 = parameters.iterator();
        while (it2.hasNext()) {
            parameterQualifiers.add((o_2) ((kd.j_2) it2.next()).o);
        }
        // A second registration with the same name and descriptor replaces the earlier qualifiers
        // under that key.
        map.put(signature, new l_2(returnQualifiers, parameterQualifiers));
    }

    @Override
    public boolean G(hg.b_2 typeMarker) {
        return fg.h_2.J(typeMarker);
    }

    public boolean isViewWithinBoundFlags(View view) {
        w0_2 boundFlags = (w0_2) this.secondary;
        o7.a0_2 callback = (o7.a0_2) primary;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int childStart = callback.b(view);
        int childEnd = callback.a(view);
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        // Uses the fixed flag set 24579 instead of caller-supplied flags; otherwise follows the
        // same bound setup as findViewWithinBoundFlags.
        boundFlags.a = 24579;
        return boundFlags.a();
    }

    /**
     * True only when fg.h_2.h gives a bound and fg.h_2.e on that bound is non-null; a missing
     * bound yields false.
     */
    @Override
    public boolean H(hg.d_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        a0_2 bound = fg.h_2.h(type);
        return (bound != null ? fg.h_2.e(this, bound) : null) != null;
    }

    public void updateState(OperationState state) {
        e0_2 stateData = (f0_2) this.primary;
        boolean wasNotSet;
        // The read of the previous value and the write of the new one happen under the lock on
        // stateData.a, so only one caller can see the e0_2.k value and post.
        synchronized (stateData.a) {
            wasNotSet = stateData.f == e0_2.k;
            stateData.f = state;
        }
        // Only a change away from e0_2.k posts stateData.j; later updates made while f no longer
        // holds e0_2.k just replace the stored value.
        if (wasNotSet) {
            m.b_2 executor = m.b_2.w0();
            c0_2 runnable = stateData.j;
            m.d_2 delegate = executor.c;
            // The object built from the main looper is created lazily with a check, a lock and a
            // second check, so concurrent callers create it once.
            if (delegate.e == null) {
                Object lock = delegate.c;
                synchronized (lock) {
                    if (delegate.e == null) {
                        delegate.e = m.d_2.w0(Looper.getMainLooper());
                    }
                }
            }
            delegate.e.post(runnable);
        }
        // f8.w states and the e value of u_2 states are also forwarded to the q8.j_2 in secondary;
        // any other state is only stored.
        if (state instanceof f8.w) {
            ((q8.j_2) this.secondary).i((f8.w) state);
            return;
        }
        if (state instanceof u_2) {
            ((q8.j_2) this.secondary).j(((u_2) state).e);
        }
    }

    @Override
    public boolean I(hg.d_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return fg.h_2.y(fg.h_2.W(type));
    }

    /**
     * A reason of 0 hands the typeface to the callback; any other value forwards the reason
     * instead, and both paths run on the executor in secondary, not on the caller's thread.
     */
    public void dispatchTypefaceResult(v3.f_2 result) {
        qh.a_2 executor = (qh.a_2) this.secondary;
        ng.b_2 callback = (ng.b_2) primary;
        int reason = result.b;
        if (reason == 0) {
            Typeface typeface = result.a;
            executor.execute(new va.o_2(callback, 15, typeface));
            return;
        }
        executor.execute(new ca.i(reason, 3, callback));
    }

    @Override
    public a0_2 J(p_2 flexibleType) {
        return fg.h_2.N(flexibleType);
    }

    /**
     * primary and secondary are parallel arrays: the first index whose track type matches selects
     * the output at that index. Example: types {1, 2} with trackType 2 returns secondary[1].
     */
    public z5.f0_2 trackOutput(int trackType) {
        int index = 0;
        while (true) {
            int[] trackTypes = (int[]) primary;
            if (index >= trackTypes.length) {
                break;
            }
            if (trackType == trackTypes[index]) {
                return ((e1_2[]) secondary)[index];
            }
            index++;
        }
        // An unmatched type is logged and given a fresh z5.m_2 instead of failing.
        a5.a_2.g("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new z5.m_2();
    }

    /**
     * An index outside 0 to fg.h_2.c(type) minus one returns null instead of being passed to
     * fg.h_2.p; with two arguments, index 2 or -1 yields null.
     */
    @Override
    public n0_2 K(hg.d_2 type, int index) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        if (index >= 0 && index < fg.h_2.c(type)) {
            return fg.h_2.p(type, index);
        }
        return null;
    }

    public void animateOffset(float delta, h3.c_2 density, y_2 scope) {
        // Small deltas below the threshold are ignored.
        if (delta <= density.Z(b1_2.a)) {
            return;
        }
        // The current snapshot is entered with i1.r_2.h and restored in the finally block with
        // i1.r_2.k, so the previous snapshot comes back even if reading the state or launching
        // throws.
        i1.f_2 snapshot = i1.r_2.e();
        xd.k_2 observer;
        if (snapshot != null) {
            observer = snapshot.e();
        } else {
            observer = null;
        }
        i1.f_2 previous = i1.r_2.h(snapshot);
        try {
            float current = ((Number) ((r.k_2) this.secondary).o.getValue()).floatValue();
            i1_2 job = (p1_2) primary;
            // The previous job is cancelled before a new one replaces it; a null job, as after the
            // no-argument variant constructor, is skipped.
            if (job != null) {
                job.d(null);
            }
            r.k_2 animationState = (r.k_2) this.secondary;
            // When s is set on the current state the target is moved by the delta from the current
            // value, e.g. current 10 and delta 4 give 6; otherwise a fresh state starts at -delta.
            if (animationState.s) {
                this.secondary = r.d_2.h(animationState, current - delta);
            } else {
                this.secondary = new r.k_2(r.d_2.j, Float.valueOf(-delta), null, 60);
            }
            // The launched job is stored in primary so the next call can cancel it.
            primary = rg.a0_2.u(scope, null, null, new d0_2(2, this, null), 3);
        } finally {
            i1.r_2.k(snapshot, previous, observer);
        }
    }

    @Override
    public Object L() {
        return (k4.x_2) primary;
    }

    @Override
    public a0_2 M(p_2 flexibleType) {
        return fg.h_2.Y(flexibleType);
    }

    @Override
    public a0_2 N(hg.d_2 type, boolean nullable) {
        return fg.h_2.Z(type, nullable);
    }

    @Override
    public y0_2 O(hg.d_2 first, hg.d_2 second) {
        return fg.h_2.m(this, first, second);
    }

    @Override
    public y0_2 P(hg.c_2 type) {
        return fg.h_2.P(type);
    }

    /**
     * The proto is checked but never read, and annotations come only from CollectionsKt.emptyList().
     */
    @Override
    public List Q(v_2 container, g0_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        ((zf.a_2) primary).getClass();
        Iterable annotations;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations = CollectionsKt.emptyList(), 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, (kf.f_2) container.b));
        }
        return list;
    }

    @Override
    public a0_2 R(hg.d_2 type) {
        return fg.h_2.j(type);
    }

    @Override
    public List S(v_2 container, g0_2 proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        ((zf.a_2) primary).getClass();
        Iterable annotations;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations = CollectionsKt.emptyList(), 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, (kf.f_2) container.b));
        }
        return list;
    }

    @Override
    public boolean T(hg.d_2 first, hg.d_2 second) {
        return fg.h_2.w(first, second);
    }

    @Override
    public k0_2 U(hg.d_2 type) {
        return fg.h_2.W(type);
    }

    @Override
    public hg.b_2 V(hg.d_2 type) {
        return fg.h_2.e(this, type);
    }

    @Override
    public void W(hg.d_2 type) {
        fg.h_2.L(type);
    }

    @Override
    public boolean X(p0_2 parameter, hg.f_2 constructor) {
        return fg.h_2.v(parameter, constructor);
    }

    /**
     * Combines the types into one result: an empty list throws, a single type is returned as is,
     * and several are merged.
     */
    @Override
    public y0_2 Y(ArrayList types) {
        int size = types.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        }
        if (size != 1) {
            ArrayList lowerBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
            boolean anyError = false;
            boolean anyFlexible = false;
            for (y0_2 type : (ArrayList<y0_2>) types) {
                // The loop sets anyError if any member passes eg.c_2.i and anyFlexible if any
                // member is a p_2, and collects one bound per member.
                anyError = anyError || eg.c_2.i(type);
                a0_2 bound;
                if (type instanceof a0_2) {
                    bound = (a0_2) type;
                } else {
                    if (!(type instanceof p_2)) {
                        throw new d9.e_2();
                    }
                    // A p_2 contributes its o field as its bound; a type that is neither a0_2 nor
                    // p_2 throws d9.e_2.
                    bound = ((p_2) type).o;
                    anyFlexible = true;
                }
                lowerBounds.add(bound);
            }
            // Any member passing eg.c_2.i makes the whole result an error type naming the full
            // list, before any merging is tried.
            if (anyError) {
                String[] args = {types.toString()};
                return gg.i.c(gg.h_2.INTERSECTION_OF_ERROR_TYPES, args);
            }
            fg.u_2 intersector = fg.u_2.a;
            // With no p_2 members the bounds are merged directly; e.g. [A, B] gives
            // intersector.b([A, B]).
            if (!anyFlexible) {
                return intersector.b(lowerBounds);
            }
            ArrayList upperBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
            for (y0_2 type : (ArrayList<y0_2>) types) {
                upperBounds.add(eg.c_2.y(type));
            }
            // With at least one p_2 member, a second list is built from eg.c_2.y of every member,
            // and the two merged results are joined with eg.d_2.j.
            return eg.d_2.j(intersector.b(lowerBounds), intersector.b(upperBounds));
        }
        return (y0_2) r_2.W0(types);
    }

    @Override
    public boolean Z(hg.f_2 constructor) {
        return fg.h_2.z(constructor);
    }

    @Override
    public void a(hg.d_2 type, hg.f_2 constructor) {}

    @Override
    public List a0(Integer integer) {
        // The delegate in primary is asked with null, not with the given integer.
        List list = ((j0_2) primary).a0(null);
        f2_2 state = (f2_2) this.secondary;
        int index = state.v;
        // A negative v in the f2_2 state adds nothing, so the delegate's list is returned
        // unchanged.
        if (index < 0) {
            return list;
        }
        // Otherwise the result of ee.f0_2.N for index v is placed ahead of the delegate's list
        // through CollectionsKt.plus.
        return CollectionsKt.plus(ee.f0_2.N(state, integer, index, state.E(state.b, index)), list);
    }

    @Override
    public l1_2 apply() {
        return ((l0_2) primary).f(secondary);
    }

    @Override
    public List b(v_2 container, of.b_2 proto, int kind) {
        zf.a_2 protocol = (zf.a_2) primary;
        Intrinsics.checkNotNullParameter(proto, "proto");
        // Validates the kind, and for a g0_2 proto accepts only ordinals 1, 2 and 3; any other
        // ordinal throws with the kind's name, kind values 1 to 4 naming FUNCTION, PROPERTY,
        // PROPERTY_GETTER and PROPERTY_SETTER, and other values naming "null".
        q.b1_2.q(kind, "kind");
        if (proto instanceof hf.y_2) {
            protocol.getClass();
        } else {
            if (!(proto instanceof g0_2)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            int ordinal = v0.b_2.b(kind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(kind != 1
                        ? kind != 2 ? kind != 3 ? kind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            protocol.getClass();
        }
        Iterable annotations;
        // Annotations here always come from CollectionsKt.emptyList(), so after validation the
        // result is an empty list.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations = CollectionsKt.emptyList(), 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, (kf.f_2) container.b));
        }
        return list;
    }

    @Override
    public n0_2 b0(hg.c_2 type, int index) {
        return fg.h_2.p(type, index);
    }

    /**
     * Reads the parameter's annotation list through extension j; a missing list becomes an empty
     * result, and each entry is converted with container.b as the name resolver.
     */
    @Override
    public List c(v_2 container, of.b_2 callableProto, int kind, int index, hf.y0_2 parameter) {
        Intrinsics.checkNotNullParameter(callableProto, "callableProto");
        q.b1_2.q(kind, "kind");
        Iterable annotations = (List) parameter.k(((zf.a_2) primary).j);
        if (annotations == null) {
            annotations = CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, (kf.f_2) container.b));
        }
        return list;
    }

    /**
     * A hg.d_2 is counted through fg.h_2.c and a hg.a_2 through its size(); anything else throws
     * with its value and class name in the message.
     */
    @Override
    public int c0(hg.e_2 arguments) {
        Intrinsics.checkNotNullParameter(arguments, "<this>");
        if (arguments instanceof hg.d_2) {
            return fg.h_2.c((hg.c_2) arguments);
        }
        if (!(arguments instanceof hg.a_2)) {
            String description = String.valueOf(arguments);
            Class argumentsClass = arguments.getClass();
            String message = ("unknown type argument list type: " + description + ", " + yd.x_2.a.b(argumentsClass)).toString();
            throw new IllegalStateException(message);
        }
        return ((hg.a_2) arguments).size();
    }

    @Override
    public void cancel() {}

    @Override
    public int d(hg.f_2 constructor) {
        return fg.h_2.R(constructor);
    }

    /**
     * Mirrors A but prefers fg.h_2.N on the flexible form, falling back to fg.h_2.h, which must
     * then be non-null.
     */
    @Override
    public a0_2 d0(hg.c_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        p_2 flexibleType = fg.h_2.g(type);
        if (flexibleType != null) {
            a0_2 bound = fg.h_2.N(flexibleType);
            if (bound != null) {
                return bound;
            }
        }
        a0_2 bound = fg.h_2.h(type);
        Intrinsics.checkNotNull(bound);
        return bound;
    }

    @Override
    public a0_2 e(hg.c_2 type) {
        return fg.h_2.h(type);
    }

    @Override
    public fg.b_2 e0(hg.d_2 type) {
        return fg.h_2.U(this, type);
    }

    @Override
    public int f(n0_2 argument) {
        return fg.h_2.t(argument);
    }

    /**
     * True when fg.h_2.F differs between the results of d0 and A for the same type.
     */
    @Override
    public boolean f0(y0_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return fg.h_2.F(d0(type)) != fg.h_2.F(A(type));
    }

    @Override
    public ArrayList g(q0_2 proto, kf.f_2 nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Iterable annotations = (List) proto.k(((zf.a_2) primary).k);
        if (annotations == null) {
            annotations = CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, nameResolver));
        }
        return list;
    }

    @Override
    public int g0(hg.b_2 typeMarker) {
        return fg.h_2.k(typeMarker);
    }

    /**
     * Uses the same dispatch as c0, reading the argument at index from whichever form the list
     * takes; a hg.a_2 entry must be non-null.
     */
    @Override
    public n0_2 h(hg.e_2 arguments, int index) {
        Intrinsics.checkNotNullParameter(arguments, "<this>");
        if (arguments instanceof hg.d_2) {
            return fg.h_2.p((hg.c_2) arguments, index);
        }
        if (!(arguments instanceof hg.a_2)) {
            String description = String.valueOf(arguments);
            Class argumentsClass = arguments.getClass();
            String message = ("unknown type argument list type: " + description + ", " + yd.x_2.a.b(argumentsClass)).toString();
            throw new IllegalStateException(message);
        }
        Object argument = ((hg.a_2) arguments).get(index);
        Intrinsics.checkNotNullExpressionValue(argument, "get(index)");
        return (n0_2) argument;
    }

    @Override
    public boolean h0(o1_2 item) {
        return true;
    }

    @Override
    public boolean i(n0_2 argument) {
        return fg.h_2.K(argument);
    }

    @Override
    public boolean i0(hg.d_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return fg.h_2.D(fg.h_2.W(type));
    }

    @Override
    public void j(hg.c_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        fg.h_2.g(type);
    }

    /**
     * The annotation extension is chosen by the proto class. For a g0_2, kind ordinals 1, 2 and 3
     * read e, f and g, and any other ordinal throws. A missing list is treated as CollectionsKt.emptyList().
     */
    @Override
    public List j0(v_2 container, of.b_2 proto, int kind) {
        zf.a_2 protocol = (zf.a_2) primary;
        Intrinsics.checkNotNullParameter(proto, "proto");
        q.b1_2.q(kind, "kind");
        Iterable annotations;
        if (proto instanceof hf.l_2) {
            annotations = (List) ((hf.l_2) proto).k(protocol.b);
        } else if (proto instanceof hf.y_2) {
            annotations = (List) ((hf.y_2) proto).k(protocol.d);
        } else {
            if (!(proto instanceof g0_2)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            int ordinal = v0.b_2.b(kind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateException("Unsupported callable kind with property proto");
                    }
                    annotations = (List) ((g0_2) proto).k(protocol.g);
                } else {
                    annotations = (List) ((g0_2) proto).k(protocol.f);
                }
            } else {
                annotations = (List) ((g0_2) proto).k(protocol.e);
            }
        }
        if (annotations == null) {
            annotations = CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, (kf.f_2) container.b));
        }
        return list;
    }

    @Override
    public Collection k(hg.d_2 type) {
        return fg.h_2.S(this, type);
    }

    @Override
    public p_2 k0(hg.c_2 type) {
        return fg.h_2.g(type);
    }

    @Override
    public a0_2 l(eg.l_2 type) {
        return fg.h_2.Q(type);
    }

    /**
     * Uses the bound from fg.h_2.h when present, otherwise the one from d0, and returns fg.h_2.W
     * of it.
     */
    @Override
    public k0_2 l0(hg.c_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        a0_2 bound = fg.h_2.h(type);
        return fg.h_2.W(bound == null ? d0(type) : bound);
    }

    @Override
    public hg.e_2 m(hg.d_2 type) {
        return fg.h_2.d(type);
    }

    @Override
    public ArrayList m0(v0_2 proto, kf.f_2 nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Iterable annotations = (List) proto.k(((zf.a_2) primary).l);
        if (annotations == null) {
            annotations = CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, nameResolver));
        }
        return list;
    }

    @Override
    public ArrayList n(ag.t_2 container) {
        Intrinsics.checkNotNullParameter(container, "container");
        Iterable annotations = (List) container.e.k(((zf.a_2) primary).c);
        if (annotations == null) {
            annotations = CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, (kf.f_2) container.b));
        }
        return list;
    }

    @Override
    public p0_2 n0(hg.f_2 constructor, int index) {
        return fg.h_2.q(constructor, index);
    }

    @Override
    public boolean o(hg.f_2 constructor) {
        return fg.h_2.D(constructor);
    }

    @Override
    public boolean o0(hg.f_2 constructor) {
        return fg.h_2.x(constructor);
    }

    @Override
    public int p(hg.c_2 type) {
        return fg.h_2.c(type);
    }

    /**
     * True only when a bound exists and fg.h_2.f on it is non-null.
     */
    @Override
    public boolean p0(hg.c_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        a0_2 bound = fg.h_2.h(type);
        return (bound != null ? fg.h_2.f(bound) : null) != null;
    }

    /**
     * Replaces the type with fg.h_2.Q of its fg.h_2.f result when both are non-null; otherwise the
     * type is returned unchanged.
     */
    @Override
    public hg.d_2 q(hg.d_2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        eg.l_2 wrapped = fg.h_2.f(type);
        if (wrapped != null) {
            a0_2 original = fg.h_2.Q(wrapped);
            if (original != null) {
                return original;
            }
        }
        return type;
    }

    @Override
    public List q0(v_2 container, hf.t_2 proto) {
        Intrinsics.checkNotNullParameter(container, "container");
        Iterable annotations = (List) proto.k(((zf.a_2) primary).h);
        if (annotations == null) {
            annotations = CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (hf.g_2 annotation : (Iterable<hf.g_2>) annotations) {
            list.add(((p0.k_2) secondary).G(annotation, (kf.f_2) container.b));
        }
        return list;
    }

    @Override
    public Collection r(hg.f_2 constructor) {
        return fg.h_2.V(constructor);
    }

    @Override
    public fg.j_2 r0(hg.b_2 typeMarker) {
        return fg.h_2.X(typeMarker);
    }

    @Override
    public boolean s(hg.f_2 constructor) {
        return fg.h_2.A(constructor);
    }

    @Override
    public boolean s0() {
        return true;
    }

    @Override
    public boolean t(hg.f_2 c1, hg.f_2 c2) {
        Intrinsics.checkNotNullParameter(c1, "c1");
        Intrinsics.checkNotNullParameter(c2, "c2");
        // Both arguments must be k0_2 instances, otherwise IllegalArgumentException is thrown
        // before any comparison.
        if (!(c1 instanceof k0_2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(c2 instanceof k0_2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Checks run in order, with the first success returning true: fg.h_2.b, then the fg.d_2 in
        // secondary, then the map in primary.
        if (!fg.h_2.b(c1, c2)) {
            k0_2 first = (k0_2) c1;
            k0_2 second = (k0_2) c2;
            Map matchingConstructors = (Map) primary;
            // The map is checked in both directions. Example: with {X=Y}, t(X, Y) matches through
            // X's entry and t(Y, X) through the same entry; a null map or no matching entry gives
            // false.
            if (!((fg.d_2) secondary).a(first, second)) {
                if (matchingConstructors != null) {
                    k0_2 firstMatch = (k0_2) matchingConstructors.get(first);
                    k0_2 secondMatch = (k0_2) matchingConstructors.get(second);
                    if (firstMatch != null && firstMatch.equals(second) || secondMatch != null && secondMatch.equals(first)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean t0(CharSequence sequence, int start, int end, k4.u_2 metadata) {
        // Metadata whose c has bit 4 set is accepted without adding a span.
        if ((metadata.c & 4) > 0) {
            return true;
        }
        // The spannable wrapper is built once, from the first sequence seen; a Spannable is
        // wrapped directly, while other text is copied into a SpannableString.
        if ((k4.x_2) primary == null) {
            primary = new k4.x_2(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ((da.f_2) secondary).getClass();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // join the span; the method returns true in every case.
        k4.v_2 span = new k4.v_2(metadata);
        ((k4.x_2) primary).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public eg.l_2 u(hg.d_2 type) {
        return fg.h_2.f(type);
    }

    @Override
    public n0_2 u0(rf.b_2 typeMarker) {
        return fg.h_2.T(typeMarker);
    }

    @Override
    public boolean v(hg.f_2 constructor) {
        return fg.h_2.G(constructor);
    }

    @Override
    public boolean v0(hg.c_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return $receiver instanceof ef.g_2;
    }

    @Override
    public hg.c_2 w(hg.c_2 type) {
        return fg.h_2.a0(this, type);
    }

    /**
     * Reads one value through extension i on the proto; a missing value returns null, otherwise it
     * is converted for expectedType with container.b as the name resolver.
     */
    @Override
    public Object w0(v_2 container, g0_2 proto, w expectedType) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        hf.d_2 value = (hf.d_2) jh.d_2.x(proto, ((zf.a_2) primary).i);
        if (value == null) {
            return null;
        }
        return ((p0.k_2) secondary).V(expectedType, value, (kf.f_2) container.b);
    }

    /**
     * Looks the class up with the finder in primary; no match gives null, and a match is turned
     * into the result by the ff.d_2 components in secondary.
     */
    @Override
    public ag.d_2 x(nf.b_2 classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        se.b_2 finder = (se.b_2) primary;
        ff.d_2 components = (ff.d_2) this.secondary;
        Intrinsics.checkNotNullParameter(components.c().c, "<this>");
        se.c_2 found = f8.a0_2.x(finder, classId, mf.f_2.g);
        if (found == null) {
            return null;
        }
        te.c_2.a(found.a).equals(classId);
        return components.f(found);
    }

    @Override
    public boolean x0(hg.d_2 type) {
        return fg.h_2.F(type);
    }

    @Override
    public y0_2 y(hg.b_2 typeMarker) {
        return fg.h_2.O(typeMarker);
    }

    @Override
    public boolean y0(hg.b_2 typeMarker) {
        return typeMarker instanceof rf.a_2;
    }

    @Override
    public o0_2 z(hg.c_2 type) {
        return fg.h_2.i(type);
    }

    /**
     * The variance from J must be non-null and is then mapped through k9.a_2.H to the returned
     * int.
     */
    @Override
    public int z0(p0_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        int variance = $receiver.J();
        q.b1_2.w(variance, "this.variance");
        return k9.a_2.H(variance);
    }

    public DescriptorResolver(db.b_2 first, Callback callback) {
        primary = first;
        this.secondary = callback;
        new a5.x_2(2, this);
        new a5.x_2(2, this);
    }

    /**
     * The map may be null; t then relies only on fg.h_2.b and the axioms.
     */
    public DescriptorResolver(HashMap matchingConstructors, fg.d_2 equalityAxioms) {
        Intrinsics.checkNotNullParameter(equalityAxioms, "equalityAxioms");
        primary = matchingConstructors;
        secondary = equalityAxioms;
    }

    /**
     * Annotation methods need the protocol in primary for extension keys and the p0.k_2 in
     * secondary for converting entries.
     */
    public DescriptorResolver(ne.y_2 module, MissingClassRegistry missingClasses, zf.a_2 protocol) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        primary = protocol;
        secondary = new p0.k_2(module, missingClasses);
    }

    /**
     * Variant 8 prepares restoreCachedState and filterKeys, 10 prepares updateState, and any other
     * value prepares animateOffset with a null job.
     */
    public DescriptorResolver(int variant) {
        switch (variant) {
            case 8:
                primary = new HashMap<>();
                secondary = f5.b_2.b;
                return;
            case 10:
                primary = new f0_2();
                secondary = new q8.j_2();
                // secondary must already hold the q8.j_2 here, since updateState may forward the
                // state to it.
                updateState(x_2.c);
                return;
            default:
                {
                    // The animation state starts at 0 with both time fields at Long.MIN_VALUE and
                    // the flag false, so the first animateOffset call starts a fresh state at
                    // -delta.
                    q1_2 converter = r.d_2.j;
                    Float initial = 0.0F;
                    secondary = new r.k_2(converter, initial, (r.p_2) converter.a.a(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
                    return;
                }
        }
    }

    /**
     * The shared w0_2 starts with flags 0; the search methods set the edges and flags before each
     * check.
     */
    public DescriptorResolver(o7.a0_2 callback) {
        primary = callback;
        w0_2 boundFlags = new w0_2();
        boundFlags.a = 0;
        secondary = boundFlags;
    }

    /**
     * Sets up addMethodSignature, which uses the class name as the key prefix and the n_2 map as
     * the destination.
     */
    public DescriptorResolver(n_2 signatures, String className) {
        Intrinsics.checkNotNullParameter(className, "className");
        this.secondary = signatures;
        primary = className;
    }

    public DescriptorResolver() {}
}
