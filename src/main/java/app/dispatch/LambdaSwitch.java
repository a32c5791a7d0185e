/*
 * Runs one of three computations on a captured OwnerHolder, chosen by a $caseId fixed at
 * construction. Case 0 maps the owner's enum constant fields by name, and case 1 collects the
 * class's declared nested classes through two ClassFilter steps. Any other id combines the owner's
 * b() and e() results; DispatchLambda's case 1 creates an instance with id 2 for that branch.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import xd.Function0;

import yd.Intrinsics;
import yd.Lambda;

public final class LambdaSwitch extends Lambda implements Function0 {
    public final int $caseId;
    public final OwnerHolder $capture;

    public LambdaSwitch(OwnerHolder owner, int i) {
        super(0);
        this.$caseId = i;
        this.$capture = owner;
    }

    @Override // xd.Function0
    public final Object invoke() {
        // Every id other than 0 and 1, including 2, reaches the default branch.
        switch (this.$caseId) {
            case 0: {
                // Enum constant fields of the class, keyed by their names.
                OwnerHolder this_createDeclaredKotlinMembers = this.$capture;
                Iterable fields = this_createDeclaredKotlinMembers.source.b();
                ArrayList arrayList = new ArrayList();
                for (Object field : fields) {
                    // Keeps only fields that report isEnumConstant, in the order b() yields them.
                    if (((te.t_2) field).a.isEnumConstant()) {
                        arrayList.add(field);
                    }
                }
                int capacity = ld.CollectionUtils.h0(ld.CollectionUtils2.l0(arrayList, 10));
                // The capacity that h0 derives from l0(list, 10) is raised to 16 when it comes out
                // lower.
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the field order; when two fields share a c() key, the later
                // field replaces the earlier one as the value.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object field : arrayList) {
                    linkedHashMap.put(((te.t_2) field).c(), field);
                }
                return linkedHashMap;
            }
            case 1: {
                OwnerHolder this_createInnerClassesScope = this.$capture;
                // getDeclaredClasses returns only the member classes declared directly in the
                // class, not inherited ones. The array is filtered with ClassFilter.r and passed
                // through d0 with ClassFilter.s before j1 collects the result.
                Class<?>[] declaredClasses = this_createInnerClassesScope.source.a.getDeclaredClasses();
                Intrinsics.e(declaredClasses, "klass.declaredClasses");
                return ld.CollectionsKt.j1(og.SequencesKt.e0(og.SequencesKt.d0(new og.FilteringSequence(ld.ArrayUtils.c0(declaredClasses), false, te.ClassFilter.r), te.ClassFilter.s)));
            }
            default: {
                f0_2 scope = this.$capture;
                return ld.CollectionUtils3.J(scope.b(), (Iterable) scope.e());
            }
        }
    }
}
