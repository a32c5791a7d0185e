/*
 * Zero-argument callback that hands its captured item to onClick. The tags 0, 1 and 2 mark play,
 * info and more uses, but every branch makes the same call and returns Unit, so the tag never
 * changes the outcome.
 */
package app.featured;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RowCallback implements Function0 {
   public final int kind;
   public final Function1 onClick;
   public final FeaturedItem item;

   public RowCallback(Function1 onClick, FeaturedItem item, int kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.onClick.invoke(this.item);
            return Unit.INSTANCE;
         case 1:
            this.onClick.invoke(this.item);
            return Unit.INSTANCE;
         default:
            this.onClick.invoke(this.item);
            return Unit.INSTANCE;
      }
   }
}
