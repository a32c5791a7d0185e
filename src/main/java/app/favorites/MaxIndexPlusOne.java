/*
 * Computes the largest value of v + 1 over the c0.s_2 elements in the list at source.g().m, and
 * returns 1 when that list is empty. The variant field selects one of four switch branches, but
 * each branch runs the same scan, so the result does not depend on it. Nothing is cached: each
 * call to d calls source.g() again.
 */
package app.favorites;

import app.dispatch2.c0_2;

import java.util.Iterator;

// Highest visible item index plus one, or 1 when no item is visible.
public final class MaxIndexPlusOne implements xd.a_2 {
    public final int variant;
    public final c0_2 source;

    public MaxIndexPlusOne(c0_2 state, int variant) {
        this.variant = variant;
        this.source = state;
    }

    @Override
    public final Object d() {
        int result;
        switch (this.variant) {
            case 0: {
                Iterator iterator = ((Iterable) this.source.g().m).iterator();
                // An empty list returns 1, the same as a list whose largest v is 0, so a caller
                // cannot tell the two apart from the result.
                if (!iterator.hasNext()) {
                    result = 1;
                    return Integer.valueOf(result);
                }
                // The first element seeds the maximum, so no sentinel is needed; for example v
                // values 3, 7, 5 give a seed of 4, then 8 replaces it and 6 does not, for a result
                // of 8.
                Integer max = Integer.valueOf(((c0.s_2) iterator.next()).v + 1);
                while (iterator.hasNext()) {
                    // If v were Integer.MAX_VALUE, v + 1 would wrap to Integer.MIN_VALUE and never
                    // win the comparison.
                    Integer candidate = Integer.valueOf(((c0.s_2) iterator.next()).v + 1);
                    // The boxed values are compared with compareTo rather than ==, so values
                    // outside the small-integer cache still compare by value; a tie keeps the
                    // earlier element.
                    if (max.compareTo(candidate) < 0) {
                        max = candidate;
                    }
                }
                result = max.intValue();
                break;
            }
            // Variants 1, 2 and every other value repeat the variant 0 scan step for step.
            case 1: {
                Iterator iterator = ((Iterable) this.source.g().m).iterator();
                if (!iterator.hasNext()) {
                    result = 1;
                    return Integer.valueOf(result);
                }
                Integer max = Integer.valueOf(((c0.s_2) iterator.next()).v + 1);
                while (iterator.hasNext()) {
                    Integer candidate = Integer.valueOf(((c0.s_2) iterator.next()).v + 1);
                    if (max.compareTo(candidate) < 0) {
                        max = candidate;
                    }
                }
                result = max.intValue();
                break;
            }
            case 2: {
                Iterator iterator = ((Iterable) this.source.g().m).iterator();
                if (!iterator.hasNext()) {
                    result = 1;
                    return Integer.valueOf(result);
                }
                Integer max = Integer.valueOf(((c0.s_2) iterator.next()).v + 1);
                while (iterator.hasNext()) {
                    Integer candidate = Integer.valueOf(((c0.s_2) iterator.next()).v + 1);
                    if (max.compareTo(candidate) < 0) {
                        max = candidate;
                    }
                }
                result = max.intValue();
                break;
            }
            default: {
                Iterator iterator = ((Iterable) this.source.g().m).iterator();
                if (!iterator.hasNext()) {
                    result = 1;
                    return Integer.valueOf(result);
                }
                Integer max = Integer.valueOf(((c0.s_2) iterator.next()).v + 1);
                while (iterator.hasNext()) {
                    Integer candidate = Integer.valueOf(((c0.s_2) iterator.next()).v + 1);
                    if (max.compareTo(candidate) < 0) {
                        max = candidate;
                    }
                }
                result = max.intValue();
                break;
            }
        }
        return Integer.valueOf(result);
    }
}
