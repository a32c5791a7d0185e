/*
 * Lifecycle callback contract: implementers receive the owner and the event in d, as s_2 and u0_2
 * do.
 */
package androidx.lifecycle;

public interface v_2 extends w {
    void d(x_2 owner, o_2 event);
}
