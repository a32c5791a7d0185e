/*
 * Defines the search destination with route "search", its label resource and a vector icon shared
 * through the static field AppScreens.cachedSearchIcon.
 */
package app.navigation;

import ae.AppScreens;
import com.dalridor.R;

public final class SearchItem extends AppDestination {
    public static final SearchItem SEARCH;

    static {
        // Builds the search icon once and caches it for later use.
        x1.f_2 icon = AppScreens.cachedSearchIcon;
        // The builder runs only while that field is null. Once it is set, later reads return the
        // same object instead of building it again.
        if (icon == null) {
            // The icon is named "Filled.Search", given four 24.0F dimensions and filled with the
            // colour r1.s_2.b.
            x1.d_2 builder = new x1.d_2("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            r1.o0_2 fill = new r1.o0_2(r1.s_2.b);
            bh.p_2 path = new bh.p_2(3, false);
            path.v(15.5F, 14.0F);
            path.s(-0.79F);
            path.u(-0.28F, -0.27F);
            path.n(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
            path.n(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
            path.w(3.0F, 5.91F, 3.0F, 9.5F);
            path.w(5.91F, 16.0F, 9.5F, 16.0F);
            path.o(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
            path.u(0.27F, 0.28F);
            path.A(0.79F);
            path.u(5.0F, 4.99F);
            path.t(20.49F, 19.0F);
            path.u(-4.99F, -5.0F);
            path.m();
            path.v(9.5F, 14.0F);
            path.n(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.w(7.01F, 5.0F, 9.5F, 5.0F);
            path.w(14.0F, 7.01F, 14.0F, 9.5F);
            path.w(11.99F, 14.0F, 9.5F, 14.0F);
            path.m();
            x1.d_2.a(builder, path.a, fill);
            icon = builder.b();
            AppScreens.cachedSearchIcon = icon;
        }
        // SEARCH receives the cached icon when one was present, and the newly built one otherwise.
        SEARCH = new SearchItem("search", R.string.nav_search, icon);
    }

    public SearchItem(String route, int labelRes, x1.f_2 icon) {
        super(route, labelRes, icon);
    }
}
