/*
 * Single-argument function whose a(value) behaviour is chosen by kind. Kinds cover restoring grid
 * and list states from saved two-number lists, focus-property setters, an alpha-style setter on a
 * graphics layer, AnimatedContent and NavHost transition specs, and navigation-argument
 * configurators that set a long or string type. Several kinds ignore their argument and return
 * Unit, null, -1 or an empty list.
 */
package app.playlist;

import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.List;

import k7.j0_2;
import k7.p0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationSpecs implements xd.k_2 {
    public final int kind;

    /**
     * Always sets kind 2, whatever arguments are passed, so a returns Unit.
     */
    public NavigationSpecs(int kind, GridLayoutState layout) {
        this.kind = 2;
    }

    @Override
    public final Object a(Object value) {
        int kind = this.kind;
        // Each navArgument branch assigns one of these two types to the argument builder.
        j0_2 longType = p0_2.d;
        j0_2 stringType = p0_2.j;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Integer) value).intValue();
                return null;
            case 1:
                List list = (List) value;
                // Kinds 1 and 3 need a list whose first two elements are numbers; for example [12,
                // 40] gives constructor arguments 12 and 40, and fewer elements throw
                // IndexOutOfBoundsException.
                return new ContentViewModel(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 2:
                d0.q1_2 item = (d0.q1_2) value;
                return unit;
            case 3:
                List list2 = (List) value;
                return new c0.c0_2(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 4:
                ((Integer) value).intValue();
                c0.r_2 emptyResult = c0.e0_2.a;
                return CollectionsKt.emptyList();
            case 5:
                ((Integer) value).intValue();
                c0.r_2 emptyResult2 = c0.e0_2.a;
                return -1;
            case 6:
                Intrinsics.checkNotNullParameter((p1.q_2) value, "$this$focusProperties");
                ((p1.q_2) value).a(p1.x_2.c);
                return unit;
            // Kind 7 sets e on the focus properties to a wrapper around kind 8, which returns
            // p1.x_2.c for any focus argument.
            case 7:
                Intrinsics.checkNotNullParameter((p1.q_2) value, "$this$focusProperties");
                ((p1.q_2) value).e(new eg.u_2(1, new NavigationSpecs(8)));
                return unit;
            case 8:
                p1.f_2 focus = (p1.f_2) value;
                return p1.x_2.c;
            case 9:
                ((Integer) value).intValue();
                // Identity on integers; a non-Integer argument throws ClassCastException.
                return (Integer) value;
            case 10:
                Intrinsics.checkNotNullParameter((p1.q_2) value, "$this$focusProperties");
                ((p1.q_2) value).a(p1.x_2.c);
                return unit;
            // Calls g(1) on the graphics layer scope.
            case 11:
                Intrinsics.checkNotNullParameter((r1.j0_2) value, "$this$graphicsLayer");
                ((r1.j0_2) value).g(1);
                return unit;
            case 12:
                EpgProgramEntity program = (EpgProgramEntity) value;
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((p1.q_2) value, "$this$focusProperties");
                ((p1.q_2) value).a(p1.x_2.c);
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((q.r_2) value, "$this$AnimatedContent");
                // Combines q.h0_2.c and q.h0_2.d through q.i.c, each given an r.d_2.n spec built
                // with 180 and 120 respectively.
                return q.i.c(q.h0_2.c(r.d_2.n(180, 6, null), 2), q.h0_2.d(r.d_2.n(120, 6, null), 2));
            case 15:
                Intrinsics.checkNotNullParameter((q.r_2) value, "$this$NavHost");
                return q.m0_2.b;
            case 16:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                k7.g_2 builder = (k7.g_2) value;
                bh.i argument = builder.a;
                // Kind 16 sets the long type in c, 0L in d and true in b on the builder's
                // argument.
                argument.c = longType;
                argument.d = 0L;
                argument.b = true;
                return unit;
            // Kinds 17 to 21 and 24 to 26 set only the string type; 27, 28 and any kind above 28
            // set only the long type.
            case 17:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = stringType;
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = stringType;
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = stringType;
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = stringType;
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = stringType;
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter((q.r_2) value, "$this$NavHost");
                return q.n0_2.b;
            case 23:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                k7.g_2 builder2 = (k7.g_2) value;
                bh.i argument2 = builder2.a;
                argument2.c = stringType;
                // The only string case that also sets a to true, sets d to null and sets b to
                // true.
                argument2.a = true;
                argument2.d = null;
                argument2.b = true;
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = stringType;
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = stringType;
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = stringType;
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = longType;
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = longType;
                return unit;
            default:
                Intrinsics.checkNotNullParameter((k7.g_2) value, "$this$navArgument");
                ((k7.g_2) value).a.c = longType;
                return unit;
        }
    }

    /**
     * Constructor used when the behaviour is picked by kind; kinds above 28 fall to the long-typed
     * navArgument branch.
     */
    public NavigationSpecs(int kind) {
        this.kind = kind;
    }
}
