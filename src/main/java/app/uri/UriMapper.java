/*
 * Converts one input value to another form, with kind choosing the conversion. A byte array
 * becomes a ByteBuffer, a file Uri a File, and a resource id or resource-name Uri a numeric
 * android.resource Uri. Kind 2 reads a field of its input, and any other kind parses a string into
 * a Uri. Cases that cannot convert return null, and every throwable, checked ones included, is
 * rethrown unchanged.
 */
package app.uri;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import bh.s_2;

import e9.m_2;

import app.imageload.e_2;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import ld.r_2;

import app.ranges.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class UriMapper {
    public final int kind;

    public UriMapper(int kind) {
        this.kind = kind;
    }

    public final Object map(Object data, m_2 options) {
        try {
            switch (kind) {
                case 0:
                    // wrap shares the array, so later writes to the array show through the buffer.
                    return ByteBuffer.wrap((byte[]) data);
                case 1:
                    Uri uri = (Uri) data;
                    if (!e_2.c(uri)) {
                        String scheme = uri.getScheme();
                        if (scheme == null || scheme.equals("file")) {
                            String pathName = uri.getPath();
                            if (pathName == null) pathName = "";
                            if (h_2.E0(pathName, '/') && r_2.F0(uri.getPathSegments()) != null) {
                                // Reached only with a scheme that is null or "file"; a null scheme
                                // uses the whole Uri text as the path.
                                if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                                    return new File(uri.toString());
                                }
                                String pathNullable = uri.getPath();
                                if (pathNullable != null) {
                                    return new File(pathNullable);
                                }
                            }
                        }
                    }
                    return null;
                case 2:
                    return ((s_2) data).i;
                case 3:
                    int resId = ((Number) data).intValue();
                    Context context = options.a;

                    try {
                        if (context.getResources().getResourceEntryName(resId) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
                case 4:
                    uri = (Uri) data;
                    if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                        String authorityVal = uri.getAuthority();
                        // Needs an authority and exactly two path segments, type then name.
                        if (authorityVal == null || h_2.t0(authorityVal) || uri.getPathSegments().size() != 2) return null;
                        String authority = uri.getAuthority();
                        if (authority == null) authority = "";
                        // Throws the checked NameNotFoundException when no package matches the
                        // authority; the exception leaves through the catch below unchanged.
                        android.content.res.Resources resources = options.a.getPackageManager().getResourcesForApplication(authority);
                        List<String> segments = uri.getPathSegments();
                        int id = resources.getIdentifier(segments.get(1), segments.get(0), authority);
                        if (id == 0) throw new IllegalStateException(("Invalid android.resource URI: " + uri).toString());
                        return Uri.parse("android.resource://" + authority + "/" + id);
                    }
                    return null;
                default:
                    return Uri.parse((String) data);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies Java's rule that the method
            // end in a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions such as the package manager's propagate unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
