/*
 * Builds the shared default e9.c_2 request settings once at class load. Also decides from a
 * request's policy whether a cached result may be read.
 */
package app.imageload;

import rg.j0_2;

import wg.m_2;

public abstract class ImageDefaults {

    public static final e9.c_2 defaults;

    static {
        // Read only for its class initialization.
        yg.e_2 unusedValue = j0_2.a;
        // The defaults use ImageUtils.defaultConfig and f9.d_2.AUTOMATIC, and set all three e9.b_2
        // policies to ENABLED.
        defaults = new e9.c_2(m_2.a.s,
                yg.d_2.p, yg.d_2.p, yg.d_2.p, h9.e_2.a, f9.d_2.AUTOMATIC, ImageUtils.defaultConfig, true, false, null, null, null, e9.b_2.ENABLED, e9.b_2.ENABLED, e9.b_2.ENABLED);
    }

    public static final boolean isCacheReadAllowed(e9.i request) {
        // Ordinal 0 gives false and ordinal 1 gives true. Ordinal 2 gives true only when
        // request.y.a is null and request.v is an f9.c_2. Any further constant throws d9.e_2.
        int ordinal = request.e.ordinal();
        if (ordinal == 0) {
            return false;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return request.y.a == null && (request.v instanceof f9.c_2);
            }
            throw new d9.e_2();
        }
        return true;
    }
}
