/*
 * Sequence backed by the first q slots of an array, with a shared empty instance r. get passes the
 * index and size to y4.g_2.r before reading and rejects null slots. g copies the used prefix into
 * a destination array and returns the next free offset.
 */
package ra;

import java.util.Objects;

public final class w0_2 extends g0_2 {
   public static final w0_2 r = new w0_2(0, new Object[0]);
   public final transient Object[] p;
   public final transient int q;

   /**
    * Only the first size slots count; slots past them are never read.
    */
   public w0_2(int size, Object[] elements) {
      this.p = elements;
      this.q = size;
   }

   public int g(int offset, Object[] dest) {
      System.arraycopy(this.p, 0, dest, offset, this.q);
      // For example, copying 3 elements at offset 2 fills dest[2] through dest[4] and returns 5.
      return offset + this.q;
   }

   public Object get(int index) {
      y4.g_2.r(index, this.q);
      Object element = this.p[index];
      Objects.requireNonNull(element);
      return element;
   }

   public Object[] j() {
      return this.p;
   }

   public int m() {
      return this.q;
   }

   public int o() {
      return 0;
   }

   public boolean p() {
      return false;
   }

   public int size() {
      return this.q;
   }
}
