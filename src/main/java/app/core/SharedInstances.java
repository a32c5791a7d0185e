/*
 * Exposes one shared aa.c_2 instance, alone and in a single-element array.
 */
package app.core;

public abstract class SharedInstances {

    public static final aa.c_2 INSTANCE = new aa.c_2();
    public static final aa.c_2[] INSTANCES = {INSTANCE};

}
