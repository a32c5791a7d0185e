/*
 * Zero-argument function object whose d() returns System.currentTimeMillis() boxed as a Long.
 */
package app.imageload;

import xd.a_2;

import yd.i;

public final class CurrentTimeFunction extends i implements a_2 {
    /**
     * The constructor arguments describe the referenced method, System.currentTimeMillis with JVM
     * signature ()J, which returns long.
     */
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object d() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
