/*
 * Serializable wrapper that forwards every comparison to one held comparator. It takes its
 * equality, hash and text form from that comparator, so wrappers around equal comparators are
 * equal.
 */
package ra;

import java.io.Serializable;

public final class v_2 extends v0_2 implements Serializable {
   public final d0.a_2 n;

   public v_2(d0.a_2 comparator) {
      super(0);
      this.n = comparator;
   }

   public int compare(Object first, Object second) {
      return this.n.compare(first, second);
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof v_2) {
         v_2 that = (v_2)other;
         return this.n.equals(that.n);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.n.hashCode();
   }

   public String toString() {
      return this.n.toString();
   }
}
