package app.epg;

import app.animation.b1_2;

/**
 * Equality and hash use only name, so two Category values with the same name are interchangeable.
 */
public final class Category extends EpgFilter {
    public final String name;

    public Category(String name) {
        // name must not be null.
        yd.k_2.f(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        return yd.k_2.a(this.name, ((Category) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return b1_2.j("Category(name=", this.name, ")");
    }
}
