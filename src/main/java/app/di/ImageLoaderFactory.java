/*
 * Builds one of two objects from the application context, chosen by kind. Kind 0 gives the result
 * of a c9.a_2 builder with b set to 0.25, and any other value gives a w8.g_2 rooted under the
 * app's cache directory. Each call to d() constructs a new object; nothing is kept between calls.
 */
package app.di;

import android.content.Context;
import android.os.StatFs;

import com.dalridor.DalriDorApp;

import java.io.File;

import oh.v_2;
import oh.z_2;

import rg.j0_2;

public final class ImageLoaderFactory implements xd.a_2 {
    public final int kind;
    public final DalriDorApp app;

    public ImageLoaderFactory(DalriDorApp dalriDorApp, int i) {
        this.kind = i;
        this.app = dalriDorApp;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        // The application itself serves as the Context for both branches.
        Context context = this.app;
        switch (i) {
            case 0: {
                // Memory cache sized to a quarter of the available memory.
                c9.a_2 builder = new c9.a_2(context);
                builder.b = 0.25d;
                return builder.a();
            }
            default: {
                // Disk cache in the app's cache directory.
                v_2 fileSystem = oh.o_2.a;
                yg.e_2 defaultDispatcher = j0_2.a;
                yg.d_2 ioDispatcher = yg.d_2.p;
                File cacheDir = context.getCacheDir();
                File file = vd.a_2.T(cacheDir, "coil_cache");
                String separator = z_2.o;
                z_2 directory = bg.d_2.j(file);
                // The fraction here is 0.0, so 0.0 > 0.0 is false and maxSize takes 262144000.
                long maxSize = 0.0d > 0.0d ? 10485760L : 262144000L;
                if (0.0d > 0.0d) {
                    try {
                        File file2 = directory.toFile();
                        file2.mkdir();
                        StatFs statFs = new StatFs(file2.getAbsolutePath());
                        maxSize = y4.g_2.B((long) (statFs.getBlockCountLong() * (0.0d * ((double) statFs.getBlockSizeLong()))), 10485760L, 262144000L);
                    } catch (Exception unused) {
                    }
                }
                return new w8.g_2(maxSize, fileSystem, directory, ioDispatcher);
            }
        }
    }
}
