/*
 * Holds one static a0_2, created at class load from UuidSupplier.nullSupplier, whose d() returns
 * null.
 */
package app.ui3;

import w0.a0_2;

public abstract class LocalHolder {

    public static final a0_2 defaultLocal;

    static {

        UuidSupplier uuidSupplier = UuidSupplier.nullSupplier;

        defaultLocal = new a0_2(uuidSupplier);
    }
}
