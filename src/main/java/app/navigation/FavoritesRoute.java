/*
 * Declares the favorites navigation destination. Its 24×24 vector icon is built at most once in
 * the static initializer and shared through a static field.
 */
package app.navigation;

import com.dalridor.R;

/** Favorites destination; builds and caches the Filled.Favorite icon on first use. */
public final class FavoritesRoute extends NavDestination {
    public static final FavoritesRoute FAVORITES;

    static {
        x1.f_2 icon = ae.a_2.a_3;
        // If another class has already built the icon into ae.a_2.a_3, it is reused. Otherwise it
        // is built here and stored there, so later class loads skip the path work.
        if (icon == null) {
            x1.d_2 builder = new x1.d_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = x1.g0_2.a;
            r1.o0_2 fill = new r1.o0_2(r1.s_2.b);
            bh.p_2 path = new bh.p_2(3, false);
            // The path starts at (12, 21.35) and returns to that same point before closing.
            path.v(12.0F, 21.35F);
            path.u(-1.45F, -1.32F);
            path.n(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
            path.n(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
            path.o(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
            path.n(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
            path.n(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
            path.o(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
            path.t(12.0F, 21.35F);
            path.m();
            x1.d_2.a(builder, path.a, fill);
            icon = builder.b();
            ae.a_2.a_3 = icon;
        }
        FAVORITES = new FavoritesRoute("favorites", R.string.nav_favorites, icon);
    }

    public FavoritesRoute(String route, int labelRes, x1.f_2 icon) {
        super(route, labelRes, icon);
    }
}
