/*
 * Defines the series navigation destination, with route series, the nav_series label and a
 * video-library icon. The icon is taken from IconCache when one is stored there; otherwise it is
 * built once from three path segments and written back to the cache before the destination is
 * created.
 */
package app.navigation;

import com.dalridor.R;

import graphics.ColorUtils;
import graphics.SolidBrush;

import icons.IconCache;

import path.ObjectBuilder;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

public final class SeriesDestination extends NavDestination {

    public static final SeriesDestination series;

    static {
        // The icon is built once and then cached.
        ImageVector icon = IconCache.videoLibrary;
        if (icon == null) {
            // Builds on a 24 by 24 viewport and fills with a solid brush of the default color.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VideoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ImageVectorDefaults.defaultFillType;
            SolidBrush brush = new SolidBrush(ColorUtils.defaultColor);
            ObjectBuilder path = new ObjectBuilder(3, false);
            // First subpath is an L-shaped strip from (4,6) left to (2,6), down to (2,20), a
            // rounded corner to (4,22), right to (18,22), up to (18,20), back to (4,20) and up to
            // (4,6).
            path.moveTo(4.0F, 6.0F);
            path.lineTo(2.0F, 6.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(4.0F, 20.0F);
            path.lineTo(4.0F, 6.0F);
            path.close();
            // Second subpath is a rectangle spanning x 6 to 22 and y 2 to 18, with corners rounded
            // by curves of 2 units.
            path.moveTo(20.0F, 2.0F);
            path.lineTo(8.0F, 2.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // Third subpath is a triangle with vertices (12,14.5), (12,5.5) and (18,10).
            path.moveTo(12.0F, 14.5F);
            path.verticalLineToRelative(-9.0F);
            path.lineToRelative(6.0F, 4.5F);
            path.lineToRelative(-6.0F, 4.5F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, brush);
            icon = builder.build();
            IconCache.videoLibrary = icon;
        }
        series = new SeriesDestination("series", R.string.nav_series, icon);
    }

    public SeriesDestination(String route, int labelRes, ImageVector icon) {
        super(route, labelRes, icon);
    }
}
