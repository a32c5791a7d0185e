/*
 * Defines one shared resume destination with route "reprendre", the nav_resume label and the
 * play-arrow icon from ComposeUtils.
 */
package app.navigation;

import com.dalridor.R;
import app.ui.screens.ComposeUtils;

public final class ResumeItem extends AppDestination {
    public static final ResumeItem RESUME;

    static {
        RESUME = new ResumeItem("reprendre", R.string.nav_resume, ComposeUtils.getPlayArrowIcon());
    }

    public ResumeItem(String route, int labelRes, x1.f_2 icon) {
        super(route, labelRes, icon);
    }
}
