/*
 * Declares the movies navigation destination. Its 24×24 vector icon is built at most once in the
 * static initializer and cached in a shared static field.
 */
package app.navigation;

import com.dalridor.R;

/** Movies destination; builds and caches the Filled.Movie icon on first use. */
public final class MoviesRoute extends NavDestination {
    public static final MoviesRoute MOVIES;

    static {
        // The icon is taken from ia.a_2.c when that field is already set. Otherwise it is built
        // below and written there, so the path is drawn only on the first load.
        x1.f_2 icon = ia.a_2.c;
        if (icon == null) {
            x1.d_2 builder = new x1.d_2("Filled.Movie", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = x1.g0_2.a;
            r1.o0_2 fill = new r1.o0_2(r1.s_2.b);
            bh.p_2 path = new bh.p_2(3, false);
            // The outline starts at (18, 4) and ends with a close call. Coordinates are in the
            // 24×24 viewport given to the builder.
            path.v(18.0F, 4.0F);
            path.u(2.0F, 4.0F);
            path.s(-3.0F);
            path.u(-2.0F, -4.0F);
            path.s(-2.0F);
            path.u(2.0F, 4.0F);
            path.s(-3.0F);
            path.u(-2.0F, -4.0F);
            path.r(8.0F);
            path.u(2.0F, 4.0F);
            path.r(7.0F);
            path.t(5.0F, 4.0F);
            path.r(4.0F);
            path.o(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.t(2.0F, 18.0F);
            path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.s(16.0F);
            path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.z(4.0F);
            path.s(-4.0F);
            path.m();
            x1.d_2.a(builder, path.a, fill);
            icon = builder.b();
            ia.a_2.c = icon;
        }
        // MOVIES is assigned after the icon is resolved, so it never sees a null icon from a
        // skipped build.
        MOVIES = new MoviesRoute("movies", R.string.nav_movies, icon);
    }

    public MoviesRoute(String route, int labelRes, x1.f_2 icon) {
        super(route, labelRes, icon);
    }
}
