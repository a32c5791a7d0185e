/*
 * Serializable comparator that chains exactly two comparators. compare tries them in order and
 * returns the first non-zero result. Equality and hashing follow the array contents, and toString
 * names them as a compound ordering.
 */
package ra;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class z_2 extends v0_2 implements Serializable {
    public final Comparator[] n;

    public z_2(p_2 first, p_2 second) {
        super(0);
        // The first comparator is the primary key, and the second only breaks its ties.
        this.n = new Comparator[]{first, second};
    }

    // The first comparator that finds a difference decides the result.
    public int compare(Object left, Object right) {
        for (int index = 0; index < this.n.length; ++index) {
            // For example, if the first comparator returns 0 and the second returns -3, the result
            // is -3; if the first returns 2, the second is never called.
            int result = this.n[index].compare(left, right);
            if (result != 0) {
                return result;
            }
        }

        // Reached only when both comparators report the pair as equal.
        return 0;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof z_2) {
            z_2 that = (z_2)other;
            // Arrays.equals compares element by element, so the same two comparators in swapped
            // order are not equal.
            return Arrays.equals(this.n, that.n);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(this.n);
    }

    public String toString() {
        return "Ordering.compound(" + Arrays.toString(this.n) + ")";
    }
}
