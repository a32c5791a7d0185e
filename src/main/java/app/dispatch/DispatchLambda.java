/*
 * Provides a single one-argument function object that carries two captured values, receiver and
 * capture, plus a caseId fixed at construction. Each call to invoke casts its argument and both
 * values to the types that case expects, then runs that case's body. Cases 0 to 3 resolve
 * declarations by name, building class or enum-entry descriptors from class lookups, generated
 * classes or stored maps. The remaining cases cover touch filtering, indexed lookups with
 * overrides, annotation checks, failure and cancellation cleanup, callback registration for
 * effects, navigation options, layout calls, and clipped or outlined drawing. The default branch
 * builds another instance with case 26, so drawing an outline passes through invoke twice.
 */
package app.dispatch;

import app.playback.s0;

import android.content.Context;
import android.os.CancellationSignal;
import android.view.Choreographer;
import android.view.MotionEvent;

import com.google.android.gms.internal.play_billing.e1_2;

import app.coroutines.CallbackWrapper;

import ui.layout.node.b1_2;
import ui.layout.node.c1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import k2.b2_2;

import k7.t0_2;

import l2.p0_2;
import l2.p1_2;
import l2.q0_2;
import l2.r0_2;
import l2.x2_2;
import l2.y2_2;

import ne.m0_2;

import r1.n0_2;

import rg.i1_2;

import w0.p2_2;

import xd.Function1;
import xd.Function2;

import yd.Intrinsics;
import yd.Lambda;
import kotlin.Unit;

/**
 * Holds no mutable state of its own; every field is final, so one instance always runs the same
 * case with the same two captured values.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: values 0 to 26 have their own case, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int caseId;
    /**
     * Its type depends on caseId, and each branch casts it to what that branch expects, so pairing
     * an id with a receiver of another type fails with ClassCastException on the first invoke.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per branch like receiver; the first constructor stores the owner
     * here and the context in receiver, which is the arrangement case 1 reads.
     */
    public final Object capture;

    /**
     * Fixed to case 1, which resolves a name among an owner's inner class names, generated classes
     * and enum fields.
     */
    public DispatchLambda(OwnerHolder owner, app.movies.EpgDaoHolder context) {
        super(1);
        this.caseId = 1;
        this.capture = owner;
        this.receiver = context;
    }

    @Override
    public final Object invoke(Object p) {
        // Branches that end in break fall through to the shared Unit return after the switch,
        // while the others return their own value or null directly.
        switch (this.caseId) {
            case 0: {
                nf.f_2 accessorName = (nf.f_2) p;
                OwnerHolder this_createSynthesizedProperty = (OwnerHolder) this.capture;
                Intrinsics.f(accessorName, "accessorName");
                qe.j0_2 declaredProperty = (qe.j0_2) this.receiver;
                // When the declared property's own name equals the requested accessor name, the
                // result is built from that property alone by jh.l_2.F. Any other name gets the
                // two lookups OwnerHolder.v and OwnerHolder.w on the owner, combined by
                // ld.CollectionsKt.S0.
                return Intrinsics.a(declaredProperty.getName(), accessorName) ? jh.l_2.F(declaredProperty) : ld.CollectionsKt.S0(OwnerHolder.v(this_createSynthesizedProperty, accessorName), OwnerHolder.w(this_createSynthesizedProperty, accessorName));
            }
            case 1: {
                nf.f_2 name = (nf.f_2) p;
                app.movies.EpgDaoHolder childContext = (app.movies.EpgDaoHolder) this.receiver;
                Intrinsics.f(name, "name");
                OwnerHolder this_createClassFromJava = (OwnerHolder) this.capture;
                dg.i innerClassNames = this_createClassFromJava.r;
                ne.e_2 thisDescriptor = this_createClassFromJava.n;
                // Three sources are tried in a fixed order: the inner class names in r, then the
                // names in s, then the fields mapped in t. A name found in an earlier source never
                // reaches a later one, and a name found in none of them yields null.
                if (((Set) innerClassNames.d()).contains(name)) {
                    se.b_2 javaClassFinder = ((ze.a_2) childContext.n).b;
                    nf.b_2 ownerClassId = uf.d_2.f(thisDescriptor);
                    // Intrinsics.c fails when no class id can be derived for the owner descriptor,
                    // so a nested lookup requires the owner to have one.
                    Intrinsics.c(ownerClassId);
                    nf.b_2 classId = ownerClassId.d(name);
                    javaClassFinder.getClass();
                    nf.c_2 packageFqName = classId.g();
                    Intrinsics.e(packageFqName, "classId.packageFqName");
                    // Nested classes are loaded by their binary name.
                    String relativeName = pg.o_2.e0(classId.h().b(), '.', '$');
                    // When packageFqName.d() holds, no prefix is added; otherwise the package and
                    // the relative name are joined with a dot, so package a.b with nested name
                    // Outer.Inner is looked up as a.b.Outer$Inner.
                    String className = !packageFqName.d() ? packageFqName.b() + "." + relativeName : relativeName;
                    Class cls = e1_2.X(javaClassFinder.a, className);
                    // A null from e1_2.X leads to a null result here rather than a descriptor.
                    te.n_2 javaClass = cls != null ? new te.n_2(cls) : null;
                    if (javaClass != null) {
                        k_2 classDescriptor = new k_2(childContext, thisDescriptor, javaClass, null);
                        ((ze.a_2) childContext.n).s.getClass();
                        return classDescriptor;
                    }
                    return null;
                } else if (((Set) this_createClassFromJava.s.d()).contains(name)) {
                    md.b_2 generatedClasses = jh.l_2.v();
                    ((vf.a_2) ((ze.a_2) childContext.n).x).getClass();
                    Intrinsics.f(childContext, "_context_receiver_0");
                    Intrinsics.f(thisDescriptor, "thisDescriptor");
                    Intrinsics.f(name, "name");
                    ld.h_2 classes = jh.l_2.m(generatedClasses);
                    // The generated classes are checked by count: none gives null, more than one
                    // is treated as a conflict and throws, and exactly one is returned through W0.
                    int size = classes.d();
                    if (size == 0) {
                        return null;
                    }
                    if (size != 1) {
                        throw new IllegalStateException(("Multiple classes with same name are generated: " + classes).toString());
                    }
                    return (ne.e_2) ld.CollectionsKt.W0(classes);
                } else {
                    // This is the last source: a field mapped to the name in t produces an
                    // enum-entry descriptor, and a name with no mapping returns null.
                    te.t_2 enumField = (te.t_2) ((Map) this_createClassFromJava.t.d()).get(name);
                    if (enumField != null) {
                        ze.a_2 components = (ze.a_2) childContext.n;
                        dg.o_2 storageManager = components.a;
                        // Id 2 runs the default branch of LambdaSwitch, which combines the owner's
                        // b() and e() results. It is not invoked here; it is wrapped in a dg.i on
                        // the same storage manager and handed to D0.
                        LambdaSwitch enumMemberNames = new LambdaSwitch(this_createClassFromJava, 2);
                        dg.l_2 lockBasedStorage = (dg.l_2) storageManager;
                        lockBasedStorage.getClass();
                        dg.i enumMemberNamesValue = new dg.i(lockBasedStorage, enumMemberNames);
                        return qe.p_2.D0(components.a, this_createClassFromJava.n, name, enumMemberNamesValue, x3.b_2.c(childContext, enumField), components.j.a(enumField));
                    }
                    return null;
                }
            }
            case 2: {
                u_2 request = (u_2) p;
                app.movies.EpgDaoHolder this_findAndBuildClass = (app.movies.EpgDaoHolder) this.capture;
                ze.a_2 components = (ze.a_2) this_findAndBuildClass.n;
                Intrinsics.f(request, "request");
                z_2 packageScope = (z_2) this.receiver;
                app.movies.EpgDaoHolder packageContext = packageScope.b;
                qe.a0_2 packageFragment = packageScope.o;
                nf.c_2 packageFqName = packageFragment.r;
                nf.f_2 requestName = request.a;
                // The class id pairs the package fragment's name r with the requested name, so the
                // lookup stays inside that fragment's package.
                nf.b_2 classId = new nf.b_2(packageFqName, requestName);
                te.n_2 javaClass = request.b;
                a3.g0_2 kotlinClassResult;
                // A request that carries a Java class is looked up by that class's binary name;
                // otherwise the Kotlin class finder resolves the class id directly with metadata
                // version mf.f_2.g.
                if (javaClass != null) {
                    se.b_2 kotlinClassFinder = components.c;
                    Intrinsics.f(((ze.a_2) packageContext.n).d.c().c, "<this>");
                    mf.f_2 metadataVersion = mf.f_2.g;
                    kotlinClassFinder.getClass();
                    Intrinsics.f(metadataVersion, "jvmMetadataVersion");
                    String binaryName = javaClass.c().b();
                    Class cls = e1_2.X(kotlinClassFinder.a, binaryName);
                    if (cls != null) {
                        se.c_2 binaryClass = ee.f0_2.T(cls);
                        // A class that was found still yields null when ee.f0_2.T gives no binary
                        // class for it; otherwise the result is wrapped in a3.g0_2 with tag 26,
                        // whose o field is read back just below.
                        kotlinClassResult = binaryClass != null ? new a3.g0_2(26, binaryClass) : null;
                    } else {
                        kotlinClassResult = null;
                    }
                } else {
                    se.b_2 kotlinClassFinder = components.c;
                    Intrinsics.f(((ze.a_2) packageContext.n).d.c().c, "<this>");
                    kotlinClassResult = kotlinClassFinder.a(classId, mf.f_2.g);
                }
                se.c_2 kotlinClass = kotlinClassResult != null ? (se.c_2) kotlinClassResult.o : null;
                nf.b_2 kotlinClassId = kotlinClass != null ? te.c_2.a(kotlinClass.a) : null;
                // Proceeds only when no Kotlin class id was found, or when its b.e().d() holds and
                // c is false; any other found id skips every branch and returns null.
                if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                    // Starts as w.r. A binary class of kind CLASS that yields a descriptor turns
                    // it into v_2, and any other kind turns it into x_2.r. A CLASS whose data or
                    // descriptor is missing leaves it at w.r.
                    k9.a_2 lookupResult = w.r;
                    if (kotlinClass != null) {
                        if ((gf.a_2) kotlinClass.b.c == gf.a_2.CLASS) {
                            ff.d_2 deserializedComponents = ((ze.a_2) packageContext.n).d;
                            deserializedComponents.getClass();
                            ag.d_2 classData = deserializedComponents.f(kotlinClass);
                            ne.e_2 descriptor = classData == null ? null : deserializedComponents.c().t.a(te.c_2.a(kotlinClass.a), classData);
                            if (descriptor != null) {
                                lookupResult = new v_2(descriptor);
                            }
                        } else {
                            lookupResult = x_2.r;
                        }
                    }
                    // A v_2 result returns its descriptor, x_2 returns null, and w falls back to
                    // the Java class lookup; any other subtype throws d9.e_2.
                    if (lookupResult instanceof v_2) {
                        return ((v_2) lookupResult).r;
                    }
                    if (!(lookupResult instanceof x_2)) {
                        if (!(lookupResult instanceof w)) {
                            throw new d9.e_2();
                        }
                        // Searches for the Java class itself only when the request did not supply
                        // one, using the same binary-name construction as case 1.
                        if (javaClass == null) {
                            se.b_2 javaClassFinder = components.b;
                            javaClassFinder.getClass();
                            nf.c_2 classPackage = classId.g();
                            Intrinsics.e(classPackage, "classId.packageFqName");
                            String relativeName = pg.o_2.e0(classId.h().b(), '.', '$');
                            String className = !classPackage.d() ? classPackage.b() + "." + relativeName : relativeName;
                            Class cls = e1_2.X(javaClassFinder.a, className);
                            javaClass = cls != null ? new te.n_2(cls) : null;
                        }
                        nf.c_2 javaFqName = javaClass != null ? javaClass.c() : null;
                        // The Java class is accepted only when its name is non-empty by d() and
                        // its e() equals the fragment's package r, so a class from another package
                        // yields null.
                        if (javaFqName != null && !javaFqName.d() && javaFqName.e().equals(packageFragment.r)) {
                            k_2 classDescriptor = new k_2(this_findAndBuildClass, packageFragment, javaClass, null);
                            components.s.getClass();
                            return classDescriptor;
                        }
                    }
                }
                return null;
            }
            case 3: {
                nf.f_2 name = (nf.f_2) p;
                Intrinsics.f(name, "name");
                o8.d_2 enumEntries = (o8.d_2) this.receiver;
                // Entries are looked up by name in the receiver's LinkedHashMap a_3, and an
                // unknown name returns null before any descriptor is built.
                hf.t_2 enumEntry = (hf.t_2) ((LinkedHashMap) enumEntries.a_3).get(name);
                if (enumEntry == null) {
                    return null;
                }
                cg.i classDescriptor = (cg.i) this.capture;
                ag.k_2 classContext = classDescriptor.y;
                // The member-names value comes ready-made from enumEntries.c instead of being
                // built per call, and the entry itself reaches D0 only through a cg.a_2 wrapping
                // y_2(classDescriptor, 2, enumEntry).
                return qe.p_2.D0(((ag.i) classContext.a).a, classDescriptor, name, (dg.i) enumEntries.c, new cg.a_2(((ag.i) classContext.a).a, new y_2(classDescriptor, 2, enumEntry)), m0_2.f);
            }
            case 4: {
                MotionEvent motionEvent = (MotionEvent) p;
                e2.c0_2 filter = (e2.c0_2) this.capture;
                // Action 0 is MotionEvent.ACTION_DOWN. Only on that action does the filter's
                // answer set o to Dispatching or NotDispatching. Every later event of the gesture
                // is still passed to the filter, but its answer is ignored, and o keeps the state
                // chosen on down.
                if (motionEvent.getActionMasked() == 0) {
                    ((o8.g_2) this.receiver).o = ((Boolean) ((e2.d0_2) filter.f()).a(motionEvent)).booleanValue() ? e2.b0_2.Dispatching : e2.b0_2.NotDispatching;
                } else {
                    ((e2.d0_2) filter.f()).a(motionEvent);
                }
                break;
            }
            case 5: {
                int index = ((Number) p).intValue();
                ef.o_2 overrides = (ef.o_2) this.receiver;
                if (overrides != null) {
                    ef.e_2 value = (ef.e_2) overrides.a.get(index);
                    // An entry in overrides.a wins. Without one, an index inside the capture array
                    // returns that element and any other index returns ef.e_2.e. With a 3-element
                    // array and no override, index 2 gives the last element, while index 3 or -1
                    // gives ef.e_2.e.
                    return value == null ? index >= 0 && index < ((ef.e_2[]) this.capture).length ? ((ef.e_2[]) this.capture)[index] : ef.e_2.e : value;
                }
                // With no overrides object the map step is skipped, and only the bounds check on
                // the array applies.
                return index >= 0 && index < ((ef.e_2[]) this.capture).length ? ((ef.e_2[]) this.capture)[index] : ef.e_2.e;
            }
            case 6: {
                Intrinsics.f(p, "$this$extractNullability");
                s0 qualifierContext = (s0) this.receiver;
                app.movies.EpgDaoHolder context = (app.movies.EpgDaoHolder) qualifierContext.d;
                hg.c_2 type = ((ef.a_2) this.capture).a;
                oe.b_2 extractNullability = (oe.b_2) p;
                if (extractNullability instanceof g_2) {
                    ((ze.a_2) context.n).t.getClass();
                    // A g_2 qualifier returns true at once when its flag g is set or the context e
                    // is TYPE_PARAMETER_BOUNDS, so the annotation-target check below is skipped.
                    if (((g_2) extractNullability).g || (we.a_2) qualifierContext.e == we.a_2.TYPE_PARAMETER_BOUNDS) {
                        return true;
                    }
                }
                if (type != null) {
                    eg.w kotlinType = (eg.w) type;
                    nf.f_2 builtInName = ke.h_2.e;
                    ne.g_2 classifier = kotlinType.F0().k();
                    // The target check runs only for a type whose classifier gives a non-null
                    // ke.h_2.r; a null type, a null classifier or a null r result all end in
                    // false.
                    if (classifier != null && ke.h_2.r(classifier) != null) {
                        ((ze.a_2) context.n).q.getClass();
                        Object targetArgument = we.c_2.c(extractNullability, ke.m_2.t);
                        // A missing target argument also leads to false. Otherwise the loop
                        // returns true at the first target named TYPE, and false when none
                        // matches.
                        if (targetArgument != null) {
                            ArrayList targets = we.c_2.a(targetArgument, false);
                            // Annotations targeting TYPE count as type-use annotations.
                            Iterator iterator = targets.iterator();
                            while (iterator.hasNext()) {
                                String target = (String) iterator.next();
                                HashMap targetNames = oe.n_2.o;
                                if (Intrinsics.a(target, "TYPE")) {
                                    ((ze.a_2) context.n).t.getClass();
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 7: {
                Throwable th = (Throwable) p;
                ((a_2) this.receiver).a(th);
                tg.h_2 messageQueue = (tg.h_2) ((o8.d_2) this.capture).c;
                messageQueue.l(th, false);
                // Fail every update still waiting in the queue.
                while (true) {
                    Object message = tg.o_2.a(messageQueue.h());
                    if (message == null) {
                        break;
                    }
                    i1_2 ack = ((f4.f0_2) message).b;
                    // A null throwable still fails each waiting update, using a
                    // CancellationException built for it; a non-null throwable is passed on
                    // unchanged as the cause.
                    Throwable cause = th == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : th;
                    ack.getClass();
                    // The ack of each drained message is completed through T with rg.s_2(cause,
                    // false).
                    ack.T(new rg.s_2(cause, false));
                }
                break;
            }
            case 8:
                ((b1_2) p).g((c1_2) this.receiver, 0, 0, ((k1.v_2) this.capture).B);
                break;
            case 9: {
                k1.r_2 modifier = (k1.r_2) p;
                ((k2.g0_2) this.receiver).d0(modifier.e((k1.r_2) this.capture));
                break;
            }
            case 10: {
                k7.h0_2 navOptions = (k7.h0_2) p;
                k7.d0_2 navController = (k7.d0_2) this.capture;
                Intrinsics.f(navOptions, "$this$navOptions");
                k7.f0_2 animations = navOptions.a;
                // Both animation fields, e and f, are zeroed on every call, whatever the
                // destination is.
                animations.e = 0;
                animations.f = 0;
                k7.x_2 destination = (k7.x_2) this.receiver;
                if (destination instanceof k7.a0_2) {
                    int destinationCompanion = k7.x_2.v;
                    // Walks R(destination) and stops at the first element equal to the o of the
                    // current entry's destination; a missing entry or destination is compared
                    // against null.
                    Iterator it = k9.a_2.R(destination).iterator();
                    boolean inCurrentHierarchy = false;
                    while (it.hasNext()) {
                        k7.x_2 parent = (k7.x_2) it.next();
                        // The current entry is read again for each element, so each comparison
                        // uses whatever navController.g holds at that moment.
                        k7.k_2 currentEntry = (k7.k_2) navController.g.q();
                        k7.x_2 currentDestination = currentEntry != null ? currentEntry.o : null;
                        if (Intrinsics.a(parent, currentDestination != null ? currentDestination.o : null)) {
                            inCurrentHierarchy = true;
                            break;
                        }
                    }
                    // Only a k7.a0_2 destination outside the current hierarchy gets pop-up
                    // settings. d comes from s of the destination that b0 picks from Y over
                    // navController.g() with k7.b_2.w, and g becomes true through popUpTo.b.
                    if (!inCurrentHierarchy) {
                        int graphCompanion = k7.a0_2.A;
                        navOptions.d = ((k7.x_2) og.SequencesKt.b0(og.SequencesKt.Y(navController.g(), k7.b_2.w))).s;
                        navOptions.f = false;
                        t0_2 popUpTo = new t0_2();
                        popUpTo.b = true;
                        // f is first set to false and then overwritten by popUpTo.a, so its final
                        // value is whatever the new t0_2 holds in a.
                        navOptions.f = popUpTo.a;
                        navOptions.g = popUpTo.b;
                    }
                }
                break;
            }
            case 11: {
                w0.g0_2 DisposableEffect = (w0.g0_2) p;
                Context context2 = (Context) this.receiver;
                Context applicationContext = context2.getApplicationContext();
                l2.j0_2 callbacks = (l2.j0_2) this.capture;
                // Registration goes to the application context, while the returned CallbackWrapper
                // with tag 4 keeps the original context and the same callbacks; that wrapper is
                // what the effect receives as its result.
                applicationContext.registerComponentCallbacks(callbacks);
                return new CallbackWrapper(context2, 4, callbacks);
            }
            case 12: {
                w0.g0_2 DisposableEffect2 = (w0.g0_2) p;
                Context context3 = (Context) this.receiver;
                Context applicationContext2 = context3.getApplicationContext();
                l2.k0_2 callbacks = (l2.k0_2) this.capture;
                // Works like case 11, but for l2.k0_2 callbacks wrapped with tag 5.
                applicationContext2.registerComponentCallbacks(callbacks);
                return new CallbackWrapper(context3, 5, callbacks);
            }
            case 13: {
                rg.y_2 coroutineScope = (rg.y_2) p;
                p0.r_2 rememberCoroutineScope = (p0.r_2) this.receiver;
                l2.m0_2 owner = (l2.m0_2) this.capture;
                a3.n_2 factory = new a3.n_2(28, owner);
                // The session is built from the receiver and an a3.n_2 factory that wraps the
                // owner with tag 28.
                p1_2 session = new p1_2(rememberCoroutineScope, factory);
                return session;
            }
            case 14: {
                Throwable th2 = (Throwable) p;
                p1_2 session = (p1_2) this.receiver;
                // Everything on the session happens under the lock c. e is set to true first, then
                // each reference in d is resolved, and d is emptied with i() at the end.
                synchronized (session.c) {
                    session.e = true;
                    y0.b_2 references = session.d;
                    Object[] content = references.n;
                    int size = references.p;
                    for (int index = 0; index < size; index++) {
                        a3.p_2 request = (a3.p_2) ((b2_2) content[index]).get();
                        if (request != null) {
                            p0.s_2 pending = request.b;
                            // A request with a pending b is handed that value through a and then
                            // has b cleared, so the same pending value is not delivered a second
                            // time.
                            if (pending != null) {
                                request.a(pending);
                                request.b = null;
                            }
                        }
                    }
                    session.d.i();
                }
                // After the lock is released, the owner's state clears its reference in b and runs
                // a.d().
                a3.d0_2 state = ((l2.m0_2) this.capture).o;
                state.b.set(null);
                state.a.d();
                break;
            }
            case 15: {
                Throwable th3 = (Throwable) p;
                p0_2 dispatcher = (p0_2) this.receiver;
                q0_2 frameCallback = (q0_2) this.capture;
                // Removal from dispatcher.t happens while holding dispatcher.r, so that list is
                // changed only under that lock here.
                synchronized (dispatcher.r) {
                    dispatcher.t.remove(frameCallback);
                }
                break;
            }
            case 16: {
                Throwable th4 = (Throwable) p;
                ((Choreographer) ((r0_2) this.receiver).o).removeFrameCallback((q0_2) this.capture);
                break;
            }
            case 17: {
                l2.l_2 event = (l2.l_2) p;
                Function2 content = (Function2) this.capture;
                y2_2 this_setContent = (y2_2) this.receiver;
                // Nothing happens once p is set. Otherwise the new content is stored in r first.
                // On the first event, the lifecycle is saved in q and this object is added to it
                // with r0. On later events, the content is applied through o.B only when the
                // lifecycle state is at least CREATED.
                if (!this_setContent.p) {
                    androidx.lifecycle.q_2 lifecycle = event.a.g();
                    this_setContent.r = content;
                    if (this_setContent.q == null) {
                        this_setContent.q = lifecycle;
                        lifecycle.r0(this_setContent);
                    } else if (lifecycle.E0().compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                        this_setContent.o.B(new e1.e_2(1330788943, true, new x2_2(this_setContent, content, 1)));
                    }
                }
                break;
            }
            case 18: {
                w0.g0_2 DisposableEffect3 = (w0.g0_2) p;
                l3.x_2 popup = (l3.x_2) this.receiver;
                popup.setPositionProvider((l3.a0_2) this.capture);
                // The position provider is set before n() runs, and the returned l3.i is what the
                // effect receives.
                popup.n();
                return new l3.i();
            }
            case 19: {
                w0.g0_2 DisposableEffect4 = (w0.g0_2) p;
                k7.d0_2 dialog = (k7.d0_2) this.receiver;
                androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) this.capture;
                dialog.getClass();
                Intrinsics.f(lifecycleOwner, "owner");
                bb.n_2 lifecycleObserver = dialog.s;
                // An owner equal to the current one changes nothing. Otherwise the observer s is
                // removed from the previous owner's lifecycle, if there is one, before being added
                // to the new owner's, so it is registered on one lifecycle at a time.
                if (!lifecycleOwner.equals(dialog.o)) {
                    androidx.lifecycle.x_2 previousOwner = dialog.o;
                    if (previousOwner != null) {
                        androidx.lifecycle.q_2 previousLifecycle = previousOwner.g();
                        if (previousLifecycle != null) {
                            previousLifecycle.N0(lifecycleObserver);
                        }
                    }
                    dialog.o = lifecycleOwner;
                    lifecycleOwner.g().r0(lifecycleObserver);
                }
                return new l7.t_2(0);
            }
            case 20: {
                w0.g0_2 DisposableEffect5 = (w0.g0_2) p;
                p2_2 savedStateHandle = (p2_2) this.receiver;
                l7.i toolbar = (l7.i) this.capture;
                // Registers nothing itself; it only returns a CallbackWrapper with tag 7 that
                // pairs the receiver with the captured l7.i.
                return new CallbackWrapper(savedStateHandle, 7, toolbar);
            }
            case 21: {
                Throwable th5 = (Throwable) p;
                ((CancellationSignal) this.receiver).cancel();
                ((rg.p1_2) this.capture).d(null);
                break;
            }
            case 22:
                ((b1_2) p).g((c1_2) this.receiver, 0, 0, ((q.b0_2) this.capture).c.f());
                break;
            case 23:
                // Cases 23 and 24 both use the static r with a final 4 and differ only in where
                // the value comes from: B of r1.m_2 or L of n0_2.
                b1_2.r((b1_2) p, (c1_2) this.receiver, 0, 0, ((r1.m_2) this.capture).B, 4);
                break;
            case 24:
                b1_2.r((b1_2) p, (c1_2) this.receiver, 0, 0, ((n0_2) this.capture).L, 4);
                break;
            case 25: {
                k2.i0_2 drawWithCache = (k2.i0_2) p;
                // The size is read from the receiver at draw time, and its width decides whether
                // any clip is applied.
                long size = ((q1.e_2) ((u0.d_2) this.receiver).get()).a;
                float width = q1.e_2.d(size);
                float zero = 0.0F;
                if (width > 0.0F) {
                    float padding = drawWithCache.Z(t0.p_2.a);
                    t1.b_2 drawScope = drawWithCache.n;
                    // start is the Z of the capture's value for the current layout direction,
                    // minus the padding; right spans the padding on both sides plus the width.
                    // With padding 4, a Z of 12 and width 100, start is 8 and right is 116.
                    float start = drawWithCache.Z(((z.m0_2) this.capture).b(drawWithCache.getLayoutDirection())) - padding;
                    float two = 2;
                    float right = padding * two + (width + start);
                    h3.m_2 layoutDirection = drawWithCache.getLayoutDirection();
                    int[] directionMapping = t0.o_2.$SwitchMap$h3$m_2;
                    float left;
                    // When the mapping gives 1, the span is mirrored against the draw width c():
                    // left becomes width minus right, and right becomes width minus max(start, 0).
                    // With a draw width of 300 and the numbers above, left is 184 and right is
                    // 292. Any other mapping keeps right and clamps left at 0 or more, giving 8 to
                    // 116.
                    switch (directionMapping[layoutDirection.ordinal()]) {
                        case 1:
                            left = q1.e_2.d(drawScope.c()) - right;
                            break;
                        default:
                            left = start < 0.0F ? 0.0F : start;
                            break;
                    }
                    switch (directionMapping[drawWithCache.getLayoutDirection().ordinal()]) {
                        case 1:
                            right = q1.e_2.d(drawScope.c()) - (!(start < 0.0F) ? start : zero);
                            break;
                        default:
                            break;
                    }
                    float height = q1.e_2.b(size);
                    // The clip is centred vertically on the origin, so a height of 20 gives top
                    // -10 and bottom 10.
                    float top = -height / two;
                    float bottom = height / two;
                    j7.i drawContext = drawScope.o;
                    long previousSize = drawContext.f();
                    // The canvas is saved with h and the previous size is remembered, so the
                    // finally block undoes both even when drawing the content throws.
                    drawContext.e().h();
                    try {
                        ((j7.i) ((ng.b_2) drawContext.o).o).e().n(left, top, right, bottom, 0);
                        drawWithCache.b();
                    } finally {
                        drawContext.e().q();
                        drawContext.n(previousSize);
                    }
                } else {
                    // A width of zero or less draws the content through b() with no clip.
                    drawWithCache.b();
                }
                break;
            }
            case 26: {
                t1.d_2 bind = (t1.d_2) p;
                r1.y_2 outline = (r1.y_2) this.receiver;
                // The brush is read from capture's n on each call, so a change there shows on the
                // next draw, while the outline stays the one this instance was built with.
                r1.s_2 brush = (r1.s_2) ((t0.e0_2) this.capture).n.get();
                r1.y_2.l(bind, outline, brush.a);
                break;
            }
            default: {
                o1.d_2 bind2 = (o1.d_2) p;
                // The outline is computed once per call from the receiver's a, using the current
                // size, layout direction and bind2.
                r1.y_2 outline = ((r1.m0_2) this.receiver).a(bind2.n.c(), bind2.n.getLayoutDirection(), bind2);
                t0.e0_2 state = (t0.e0_2) this.capture;
                // Case 26 keeps this outline as its receiver and the state as its capture; wrapped
                // in l7.q_2 with tag 2, it is passed to bind2.b, whose result is returned.
                DispatchLambda drawOutline = new DispatchLambda(outline, 26, state);
                return bind2.b(new l7.q_2(2, drawOutline));
            }
        }
        // Every case that breaks instead of returning yields Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Parameters come in the order receiver, caseId, capture, unlike the first constructor, which
     * takes the capture first and fixes case 1.
     */
    public DispatchLambda(Object receiver, int caseId, Object capture) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
        this.capture = capture;
    }
}
