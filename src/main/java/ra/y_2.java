/*
 * Base type for a three-state comparison result: a shared undecided instance a, plus fixed results
 * b and c built with -1 and 1. Each step method folds in one more comparison, and e() gives the
 * integer outcome.
 */
package ra;

import java.util.Comparator;

public abstract class y_2 {
   public static final w a = new w();
   public static final x_2 b = new x_2(-1);
   public static final x_2 c = new x_2(1);

   public abstract y_2 a(int left, int right);

   public abstract y_2 b(Object left, Object right, Comparator comparator);

   public abstract y_2 c(boolean left, boolean right);

   public abstract y_2 d(boolean left, boolean right);

   public abstract int e();
}
