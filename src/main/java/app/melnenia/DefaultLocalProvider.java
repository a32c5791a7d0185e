/*
 * Supplies the fallback value for one of several CompositionLocal-style providers, chosen by the
 * index fixed at construction. Each call to d() switches on that index and either returns a value,
 * returns null or throws when the local has no usable default.
 */
package app.melnenia;

import bh.y_2;
import app.series.sync.h0_2;
import app.series.sync.h1_2;
import app.series.sync.t1_2;
import app.series.sync.x0_2;
import app.background.b0_2;
import w0.a0_2;
import w0.q_2;
import kotlin.Unit;

public final class DefaultLocalProvider implements xd.a_2 {
   /**
    * Set once by the creator. Values 0 through 11 select their own case, and any other value falls
    * to the default branch.
    */
   public final int index;

   public DefaultLocalProvider(int index) {
      this.index = index;
   }

   // Each index supplies the default value of a different provider.
   public final Object d() {
      switch(this.index) {
      case 0:
         return q_2.A(0);
      case 1:
         // Throwing here makes a read with no enclosing provider fail at once instead of handing
         // back a placeholder.
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 2:
         {
            // Reading this static can trigger its class's initialization; the value itself is
            // discarded.
            a0_2 ignoredValue = x0_2.a;
            return h0_2.a;
         }
      case 3:
         return new h1_2();
      case 4:
         return new t1_2(0);
      case 5:
         throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 6:
         return new y_2();
      case 7:
         // Index 7 defaults to null, so readers of that local must handle null.
         return null;
      case 8:
         {
            int ignoredValue = uc.c_2.d;
            return Unit.INSTANCE;
         }
      case 9:
         {
            float ignoredValue = b0_2.a;
            return Boolean.TRUE;
         }
      case 10:
         {
            a0_2 ignoredValue = v4.a_2.a;
            return null;
         }
      case 11:
         {
            // Index 11 reports the call, and the throw that follows means it never yields a value,
            // even if the report returns normally.
            w0.r_2.b("Unexpected call to default provider");
            throw new d9.e_2();
         }
      default:
         return xc.g_2.a;
      }
   }
}
