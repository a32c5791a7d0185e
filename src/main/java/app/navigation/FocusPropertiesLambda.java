/*
 * Implements xd.k_2 as a one-argument callback whose behaviour depends on variant, with every
 * variant sharing one requester. Variants 0, 2 and any other value take a p1.q_2 receiver, reject
 * null, and give its b method an eg.u_2 that wraps a new variant-1 instance. Variant 1 ignores its
 * argument and returns the requester.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FocusPropertiesLambda implements xd.k_2 {
   public final int variant;
   public final p1.x_2 requester;

   public FocusPropertiesLambda(p1.x_2 requester, int variant) {
      this.variant = variant;
      this.requester = requester;
   }

   @Override
   public final Object a(Object value) {
      switch(this.variant) {
      case 0: {
         p1.q_2 $this$focusProperties = (p1.q_2)value;
         Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
         // The nested instance reuses this requester, so whatever value it is later called with,
         // it returns the same object.
         FocusPropertiesLambda invoke = new FocusPropertiesLambda(this.requester, 1);
         $this$focusProperties.b(new eg.u_2(1, invoke));
         return Unit.INSTANCE;
      }
      case 1: {
         p1.f_2 focusDirection = (p1.f_2)value;
         return this.requester;
      }
      case 2: {
         p1.q_2 $this$focusProperties = (p1.q_2)value;
         Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
         FocusPropertiesLambda invoke = new FocusPropertiesLambda(this.requester, 1);
         $this$focusProperties.b(new eg.u_2(1, invoke));
         return Unit.INSTANCE;
      }
      default: {
         p1.q_2 $this$focusProperties = (p1.q_2)value;
         Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
         FocusPropertiesLambda invoke = new FocusPropertiesLambda(this.requester, 1);
         $this$focusProperties.b(new eg.u_2(1, invoke));
         return Unit.INSTANCE;
      }
      }
   }
}
