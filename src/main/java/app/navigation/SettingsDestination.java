/*
 * Defines the settings destination, with route "settings" and label R.string.nav_settings. Its
 * icon is the "Filled.Settings" vector, built in the static initializer from path commands. The
 * initializer reuses the vector in b_2.b when that field is set, and otherwise builds it and
 * stores it there.
 */
package app.navigation;

import android.support.v4.media.session.b_2;
import bh.ObjectBuilder;
import com.dalridor.R;
import r1.SolidColor;
import x1.ImageVector;
import x1.ImageVectorBuilder;

public final class SettingsDestination extends NavDestination {
    public static final SettingsDestination SETTINGS;

    static {
        // The built icon is cached so the path is only assembled once.
        ImageVector icon = b_2.b;
        if (icon == null) {
            // The first five arguments are the name, a 24 by 24 default size and a 24 by 24
            // viewport, so the path coordinates below lie in the range 0 to 24.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = x1.g0_2.a;
            SolidColor solidColor = new SolidColor(r1.s_2.b);
            ObjectBuilder objectBuilder = new ObjectBuilder(3, false);
            // The outer outline starts here. Relative commands are offsets from the current point.
            // For example, the next curveToRelative ends at (0.06, -0.94), which leaves the pen at
            // (19.20, 12.00).
            objectBuilder.moveTo(19.14f, 12.94f);
            objectBuilder.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
            objectBuilder.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
            objectBuilder.lineToRelative(2.03f, -1.58f);
            objectBuilder.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
            objectBuilder.lineToRelative(-1.92f, -3.32f);
            objectBuilder.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
            objectBuilder.lineToRelative(-2.39f, 0.96f);
            objectBuilder.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
            // Absolute and relative commands are mixed, so every lineTo or curveTo gives real
            // viewport coordinates. Changing one of them moves only that point, while changing a
            // relative command shifts every relative point after it.
            objectBuilder.lineTo(14.4f, 2.81f);
            objectBuilder.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
            objectBuilder.horizontalLineToRelative(-3.84f);
            objectBuilder.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
            objectBuilder.lineTo(9.25f, 5.35f);
            objectBuilder.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
            objectBuilder.lineTo(5.24f, 5.33f);
            objectBuilder.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
            objectBuilder.lineTo(2.74f, 8.87f);
            objectBuilder.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
            objectBuilder.lineToRelative(2.03f, 1.58f);
            objectBuilder.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
            // A reflective curve takes its first control point by mirroring the previous curve's
            // second control point about the current point. Here (4.8, 11.69) is mirrored about
            // (4.8, 12.0) to give (4.8, 12.31), and the curve ends at (4.87, 12.94).
            objectBuilder.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
            objectBuilder.lineToRelative(-2.03f, 1.58f);
            objectBuilder.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
            objectBuilder.lineToRelative(1.92f, 3.32f);
            objectBuilder.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
            objectBuilder.lineToRelative(2.39f, -0.96f);
            objectBuilder.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
            objectBuilder.lineToRelative(0.36f, 2.54f);
            objectBuilder.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
            objectBuilder.horizontalLineToRelative(3.84f);
            objectBuilder.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
            objectBuilder.lineToRelative(0.36f, -2.54f);
            objectBuilder.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
            objectBuilder.lineToRelative(2.39f, 0.96f);
            objectBuilder.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
            objectBuilder.lineToRelative(1.92f, -3.32f);
            objectBuilder.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
            // This returns to the starting point (19.14, 12.94), so close() ends the outer subpath
            // with no gap.
            objectBuilder.lineTo(19.14f, 12.94f);
            objectBuilder.close();
            // A second closed subpath that is close to a circle of radius 3.6 centred on (12, 12).
            // Starting from (12, 15.6), each of the four curves moves 3.6 in both x and y.
            objectBuilder.moveTo(12.0f, 15.6f);
            objectBuilder.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
            objectBuilder.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
            objectBuilder.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
            objectBuilder.reflectiveCurveToRelative(-1.62f, 3.6f, -3.6f, 3.6f);
            objectBuilder.close();
            // The accumulated nodes become a single path filled with solidColor. This must happen
            // before build(), because nodes added after build() would not be in the icon.
            ImageVectorBuilder.addPath(imageVectorBuilder, objectBuilder.nodes, solidColor);
            icon = imageVectorBuilder.build();
            b_2.b = icon;
        }
        // SETTINGS is created only after icon has been resolved, so this assignment must stay at
        // the end of the static block.
        SETTINGS = new SettingsDestination("settings", R.string.nav_settings, icon);
    }

    public SettingsDestination(String route, int labelRes, ImageVector icon) {
        super(route, labelRes, icon);
    }
}
