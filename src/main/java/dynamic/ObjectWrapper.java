/*
 * Wraps one object in field e and passes the com.google.android.gms.dynamic.IObjectWrapper
 * descriptor string to the superclass constructor.
 */
package dynamic;

public final class ObjectWrapper extends ka.a_2 {
    public final Object e;

    public ObjectWrapper(Object value) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.e = value;
    }
}
