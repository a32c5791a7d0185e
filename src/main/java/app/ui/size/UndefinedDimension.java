/*
 * Singleton a_2 standing for an unknown dimension, printed as Dimension.Undefined.
 */
package app.ui.size;

import app.ui.a_2;

public final class UndefinedDimension extends a_2 {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
