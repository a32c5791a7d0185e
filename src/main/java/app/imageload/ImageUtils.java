/*
 * Static helpers and constants for image loading: bitmap configs chosen by API level, an empty
 * header set, quiet closing, resolving a dimension against a limit, MIME lookup from a URL-like
 * string, and detecting asset file URIs.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import bh.q_2;

import java.io.Closeable;
import java.util.ArrayList;

import ld.r_2;

import app.ranges.h_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageUtils {

 public static final Bitmap.Config[] allowedConfigs;

 public static final Bitmap.Config defaultConfig;

 public static final q_2 headers;

    static {
        // On API 26 and above, RGBA_F16 is accepted alongside ARGB_8888 and HARDWARE is the
        // default config. Older devices use ARGB_8888 only.
        allowedConfigs = (Build.VERSION.SDK_INT >= 26) ? new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16} : new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        defaultConfig = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        ArrayList<String> list = new ArrayList<>(20);
        // The list is empty, so headers is built from a zero-length array.
        headers = new q_2((String[]) list.toArray(new String[0]));
    }

 /**
  * Checked exceptions from close are swallowed, but a RuntimeException is rethrown so programming
  * errors still surface.
  */
 public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

 /**
  * An explicit f9.a_2 returns its value. Otherwise limit ordinal 0 yields Integer.MIN_VALUE,
  * ordinal 1 yields Integer.MAX_VALUE, and any other ordinal throws d9.e_2.
  */
 public static final int getDimensionOrLimit(a.a_2 dimension, f9.f_2 limit) {
        if (dimension instanceof f9.a_2) {
            return ((f9.a_2) dimension).c;
        }
        int ordinal = limit.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal == 1) {
            return Integer.MAX_VALUE;
        }
        throw new d9.e_2();
    }

 public static final String getMimeType(MimeTypeMap mimeTypeMap, String str) {
        // Null input returns null without touching mimeTypeMap, and so does any string that h_2.t0
        // accepts.
        if (str == null || h_2.t0(str)) {
            return null;
        }
        // The string is reduced with h_2 calls keyed on '#', then '?', then '/' and '.'. The
        // remainder is what getMimeTypeFromExtension receives.
        String path = h_2.K0(h_2.K0(str, '#'), '?');
        return mimeTypeMap.getMimeTypeFromExtension(h_2.H0(h_2.H0(path, '/', path), '.', ""));
    }

 public static final boolean isAndroidAssetUri(Uri uri) {
        // Both parts must hold. The scheme must be exactly "file", and the value r_2.F0 picks from
        // the path segments must be "android_asset". A null scheme simply gives false.
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((String) r_2.F0(uri.getPathSegments()), "android_asset");
    }
}
