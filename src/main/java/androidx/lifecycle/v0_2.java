/*
 * Ignores the requested class and the extras and returns a new z0_2 on every call.
 */
package androidx.lifecycle;

public final class v0_2 implements f1_2 {
    @Override
    public final d1_2 c(ee.d_2 modelClass, u4.c_2 extras) {
        return new z0_2();
    }
}
