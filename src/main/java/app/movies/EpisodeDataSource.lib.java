/*
 * Implements several interfaces behind one class whose four untyped fields hold different things
 * depending on which constructor built the instance, and each method casts those fields back to
 * the types it expects. The first group of methods forwards calls to the object in database, or
 * walks a parent chain through it. x looks up entries in a map that only the index-building
 * constructor fills. The glyph constructor walks a ByteBuffer-backed node list into a character
 * array and a lookup structure. o, p, r and u apply each component of the database object to every
 * index of a vector.
 */
package app.movies;

import android.graphics.Typeface;
import android.os.CancellationSignal;

import com.dalridor.data.local.AppDatabase_Impl;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import l.a2_2;

import r.t1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EpisodeDataSource implements ag.e_2, ff.k_2, t1_2 {

    /**
     * A method only works on an instance whose constructor stored what it casts these fields to;
     * on any other instance the cast throws ClassCastException.
     */
    public Object valueVector;
    public Object velocityVector;
    public Object endVelocityVector;

    /**
     * Set by every constructor; depending on the constructor it is the delegate target, the parent
     * for containsClass, the resolver for x, the node list, or the component source for o, p, r
     * and u.
     */
    public final Object database;

    public EpisodeDataSource(Object database, Object value, Object velocity, Object endVelocity) {
        super();
        this.database = database;
        this.valueVector = value;
        this.velocityVector = velocity;
        this.endVelocityVector = endVelocity;
    }

    private a2_2 getJaxLevelContext() {
        return (a2_2) valueVector;
    }

    /**
     * ctx.b() runs before anything is added; the new element, built from the aliases list, is
     * appended to the list in the parent's first field.
     */
    @Override
    public void b() {
        a2_2 ctx = getJaxLevelContext();
        ctx.b();
        ((ArrayList) ((WatchProgressDaoHolder) velocityVector).first)
                .add(new sf.a_2((oe.b_2) ld.r_2.W0((ArrayList) endVelocityVector)));
    }

    /**
     * e, f, h, k and l only forward to database, which must hold an a2_2 (the four-argument or the
     * three-argument constructor).
     */
    @Override
    public ff.l_2 e(nf.f_2 name) {
        a2_2 ctx = (a2_2) database;
        return ctx.e(name);
    }

    @Override
    public void f(nf.f_2 name, Object element) {
        a2_2 ctx = (a2_2) database;
        ctx.f(name, element);
    }

    /**
     * Walks the chain through database: true if this node's valueVector equals the classifier or
     * an ancestor's does. For example, with A (value X) whose parent is B (value Y), asking about
     * Y fails at A and succeeds at B; a null parent ends the walk with false.
     */
    public boolean containsClass(cg.s_2 classifier) {
        if (!((cg.s_2) valueVector).equals(classifier)) {
            EpisodeDataSource own = (EpisodeDataSource) database;
            boolean parentHas = own != null && own.containsClass(classifier);
            if (!parentHas) return false;
        }
        return true;
    }

    @Override
    public void h(nf.f_2 name, nf.b_2 fromClass, nf.f_2 toName) {
        a2_2 ctx = (a2_2) database;
        ctx.h(name, fromClass, toName);
    }

    @Override
    public ff.k_2 k(nf.b_2 classId, nf.f_2 name) {
        a2_2 ctx = (a2_2) database;
        return ctx.k(classId, name);
    }

    @Override
    public void l(nf.f_2 name, sf.f_2 typeName) {
        a2_2 ctx = (a2_2) database;
        ctx.l(name, typeName);
    }

    /**
     * Returns null for class ids not in the index; otherwise velocityVector.a(classId) is called
     * before the result is built, and its return value is not used.
     */
    @Override
    public ag.d_2 x(nf.b_2 classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        hf.j_2 classProto = (hf.j_2) ((LinkedHashMap) endVelocityVector).get(classId);
        if (classProto == null) return null;

        o8.a_2 nameResolver = (o8.a_2) this.database;
        jf.a_2 typeTable = (jf.a_2) this.valueVector;
        ((ag.b0_2) this.velocityVector).a(classId);
        ne.n0_2 sourceElement = ne.m0_2.f;

        return new ag.d_2(nameResolver, classProto, typeTable, sourceElement);
    }

    /**
     * Delegates to the single-field constructor, so only database is set and o, r and u create
     * their vectors on first use.
     */
    public EpisodeDataSource(r.w classFileContent) {
        this(new ng.b_2(16, classFileContent));
    }

    /**
     * jaxLevel goes into both valueVector and database, so b and the forwarding methods reach the
     * same object.
     */
    public EpisodeDataSource(a2_2 jaxLevel, WatchProgressDaoHolder parent, ArrayList aliases) {
        super();
        this.valueVector = jaxLevel;
        this.velocityVector = parent;
        this.endVelocityVector = aliases;
        this.database = jaxLevel;
    }

    // Indexes the package fragment's classes by their class id
    public EpisodeDataSource(hf.e0_2 protoProvider, o8.a_2 nameResolver, jf.a_2 typeTable, ag.b0_2 classSource) {
        super();
        this.database = nameResolver;
        this.valueVector = typeTable;
        this.velocityVector = classSource;
        Iterable classList = protoProvider.t;
        Intrinsics.checkNotNullExpressionValue(classList, "proto.class_List");
        // The map is sized for the class list (10 is assumed when its size is unknown) but never
        // below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(classList, 10));
        if (capacity < 16) capacity = 16;
        LinkedHashMap byId = new LinkedHashMap(capacity);
        Iterator<?> iter = classList.iterator();
        while (iter.hasNext()) {
            Object elem = iter.next();
            hf.j_2 it = (hf.j_2) elem;
            // When two classes give the same key, the later one replaces the earlier, and the key
            // keeps its first insertion position.
            byId.put(o8.c_2.u((o8.a_2) this.database, it.r), elem);
        }
        this.endVelocityVector = byId;
    }

    // Emoji metadata: fills the codepoint array and the glyph lookup tree
    public EpisodeDataSource(Typeface typeface, l4.b_2 nodeList) {
        super();
        this.endVelocityVector = typeface;
        this.database = nodeList;
        this.velocityVector = new k4.r_2(1024);

        // The count is read by following the offset from a(6) plus n to the list start, where the
        // first int is the count; a zero offset means an empty list.
        int listOffset = nodeList.a(6);
        int emojiCount = 0;
        if (listOffset != 0) {
            int index = listOffset + nodeList.n;
            int listStart = ((ByteBuffer) nodeList.q).getInt(index) + index;
            emojiCount = ((ByteBuffer) nodeList.q).getInt(listStart);
        }

        // Each entry gets two chars, because a code point outside the Basic Multilingual Plane
        // needs a surrogate pair.
        this.valueVector = new char[emojiCount * 2];
        int size = nodeList.a(6);
        int count = 0;
        if (size != 0) {
            int index = size + nodeList.n;
            int listStart = ((ByteBuffer) nodeList.q).getInt(index) + index;
            count = ((ByteBuffer) nodeList.q).getInt(listStart);
        }

        int i = 0;
        while (i < count) {
            k4.u_2 holder = new k4.u_2(this, i);
            l4.c_2 node = holder.b();
            int codeOffset = node.a(4);
            int codePoint = 0;
            if (codeOffset != 0) {
                codePoint = ((ByteBuffer) node.q).getInt(codeOffset + node.n);
            }
            // A code point inside the Basic Multilingual Plane fills only the first char of its
            // slot, so the second stays '\0'.
            Character.toChars(codePoint, (char[]) valueVector, i * 2);
            l4.c_2 node2 = holder.b();
            int metaOffset = node2.a(16);
            int metadataCount = 0;
            if (metaOffset != 0) {
                int index = metaOffset + node2.n;
                int listStart = ((ByteBuffer) node2.q).getInt(index) + index;
                metadataCount = ((ByteBuffer) node2.q).getInt(listStart);
            }
            // An entry whose metadata list is empty stops construction with an exception.
            boolean hasAtLeastOne = metadataCount > 0;
            if (!hasAtLeastOne) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            k4.r_2 repo = (k4.r_2) velocityVector;
            l4.c_2 node3 = holder.b();
            int metaOffset2 = node3.a(16);
            int emojiCount2 = 0;
            if (metaOffset2 != 0) {
                int index = metaOffset2 + node3.n;
                int listStart = ((ByteBuffer) node3.q).getInt(index) + index;
                emojiCount2 = ((ByteBuffer) node3.q).getInt(listStart);
            }
            // The last valid index of the metadata list, so a list of 3 passes the range 0 to 2.
            int max = emojiCount2 - 1;
            repo.a(holder, 0, max);
            i++;
        }
    }

    /**
     * Leaves the other three fields null; o, r and u fill them on first call.
     */
    public EpisodeDataSource(ng.b_2 repo) {
        this.database = repo;
    }

    /**
     * The result vector is copied from offsets on first call and then reused, so every call
     * overwrites and returns the same object.
     */
    @Override
    public r.p_2 o(long now, r.p_2 offsets, r.p_2 vectors, r.p_2 actualVectors) {
        if ((r.p_2) this.valueVector == null) {
            valueVector = offsets.c();
        }

        r.p_2 lockedMask = (r.p_2) valueVector;
        if (lockedMask == null) {
            yd.k_2.k("valueVector");
            throw null;
        }

        // The loop bound comes from the cached vector, not from the arguments, so all later calls
        // use the length fixed on the first call.
        int count = lockedMask.b();
        int i = 0;
        while (i < count) {
            lockedMask = (r.p_2) valueVector;
            if (lockedMask == null) {
                yd.k_2.k("valueVector");
                throw null;
            }

            lockedMask.e(i, ((ng.b_2) database).A(i).e(now, offsets.a(i), vectors.a(i), actualVectors.a(i)));
            i++;
        }

        lockedMask = (r.p_2) valueVector;
        if (lockedMask == null) {
            yd.k_2.k("valueVector");
            throw null;
        }

        return lockedMask;
    }

    /**
     * Returns the largest value over all components, starting from 0: values 120 and 300 give 300,
     * an empty vector gives 0, and negative values are raised to 0.
     */
    @Override
    public long p(r.p_2 actualVectors, r.p_2 vectors, r.p_2 flags) {
        int count = actualVectors.b();
        int i = 0;
        long maxTime = 0L;
        while (i < count) {
            maxTime = Math.max(maxTime, ((ng.b_2) database).A(i).c(actualVectors.a(i), vectors.a(i), flags.a(i)));
            i++;
        }

        return maxTime;
    }

    /**
     * Like o, but endVelocityVector is copied from actualVectors and filled by each component's d.
     */
    @Override
    public r.p_2 r(r.p_2 offsets, r.p_2 vectors, r.p_2 actualVectors) {
        if ((r.p_2) this.endVelocityVector == null) {
            endVelocityVector = actualVectors.c();
        }

        r.p_2 lockedMask = (r.p_2) endVelocityVector;
        if (lockedMask == null) {
            yd.k_2.k("endVelocityVector");
            throw null;
        }

        int count = lockedMask.b();
        int i = 0;
        while (i < count) {
            lockedMask = (r.p_2) endVelocityVector;
            if (lockedMask == null) {
                yd.k_2.k("endVelocityVector");
                throw null;
            }

            lockedMask.e(i, ((ng.b_2) database).A(i).d(offsets.a(i), vectors.a(i), actualVectors.a(i)));
            i++;
        }

        lockedMask = (r.p_2) endVelocityVector;
        if (lockedMask == null) {
            yd.k_2.k("endVelocityVector");
            throw null;
        }

        return lockedMask;
    }

    /**
     * Like o, but velocityVector is copied from actualVectors and filled by each component's b
     * with the same time argument.
     */
    @Override
    public r.p_2 u(long now, r.p_2 offsets, r.p_2 vectors, r.p_2 actualVectors) {
        if ((r.p_2) this.velocityVector == null) {
            velocityVector = actualVectors.c();
        }

        r.p_2 lockedMask = (r.p_2) velocityVector;
        if (lockedMask == null) {
            yd.k_2.k("velocityVector");
            throw null;
        }

        int count = lockedMask.b();
        int i = 0;
        while (i < count) {
            lockedMask = (r.p_2) velocityVector;
            if (lockedMask == null) {
                yd.k_2.k("velocityVector");
                throw null;
            }

            lockedMask.e(i, ((ng.b_2) database).A(i).b(now, offsets.a(i), vectors.a(i), actualVectors.a(i)));
            i++;
        }

        lockedMask = (r.p_2) velocityVector;
        if (lockedMask == null) {
            yd.k_2.k("velocityVector");
            throw null;
        }

        return lockedMask;
    }
}
