/*
 * No-argument supplier whose d() depends on kind: kind 0 returns a new random UUID string on each
 * call, and any other kind returns null. All three shared instances pass arity 0; only
 * uuidSupplier uses kind 0, while nullSupplier and emptySupplier return null.
 */
package app.ui3;

import java.util.UUID;

import xd.a_2;

import yd.m_2;

public final class UuidSupplier extends m_2 implements a_2 {
    public final int kind;

    public static final UuidSupplier uuidSupplier = new UuidSupplier(0, 0);

    public static final UuidSupplier nullSupplier = new UuidSupplier(0, 1);

    public static final UuidSupplier emptySupplier = new UuidSupplier(0, 2);

    public UuidSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
