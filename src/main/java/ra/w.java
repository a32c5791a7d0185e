/*
 * Comparison result for the state where no difference has been found yet. Each method compares one
 * more pair and returns the shared negative or positive instance, or this undecided one on a tie,
 * and e() reports 0.
 */
package ra;

import java.util.Comparator;

public final class w extends y_2 {
   public static y_2 f(int sign) {
      // For example, Integer.compare(3, 5) is negative, so f returns y_2.b, which is built with
      // -1.
      return sign < 0?y_2.b:(sign > 0?y_2.c:y_2.a);
   }

   public y_2 a(int left, int right) {
      return f(Integer.compare(left, right));
   }

   public y_2 b(Object left, Object right, Comparator comparator) {
      return f(comparator.compare(left, right));
   }

   public y_2 c(boolean left, boolean right) {
      return f(Boolean.compare(left, right));
   }

   // Compares in reversed order.
   public y_2 d(boolean left, boolean right) {
      // Because the arguments are swapped, true ranks before false.
      return f(Boolean.compare(right, left));
   }

   public int e() {
      return 0;
   }
}
