/*
 * Supplies one of two values, chosen by n, from the Context held in the owner's o field. Kind 0
 * returns the result of c9.a_2's a() for that context. Any other kind returns the image disk cache
 * stored statically in i.b. It builds that cache on first use in an image_cache folder under the
 * app cache directory and stores it so every later call gets the same instance.
 */
package t8;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import bh.a0_2;

import app.imageload.i;

import java.io.File;

import oh.o_2;
import oh.v_2;
import oh.z_2;

import rg.j0_2;

public final class d_2 implements xd.a_2 {
    public final int n;
    public final a0_2 o;

    public d_2(a0_2 owner, int kind) {
        this.n = kind;
        this.o = owner;
    }

    @Override
    public final Object d() {
        switch (this.n) {
            case 0:
                return new c9.a_2((Context) this.o.o).a();
            default: {
                i holder = i.a;
                Context context = (Context) this.o.o;
                w8.g_2 cache;
                // The null check and the assignment both happen under the lock on i.a, so
                // concurrent first calls create only one cache.
                synchronized (holder) {
                    cache = i.b;
                    if (cache == null) {
                        v_2 fileSystem = o_2.a;
                        yg.e_2 unusedDispatcher = j0_2.a;
                        yg.d_2 dispatcher = yg.d_2.p;
                        Bitmap.Config[] unusedConfigs = i9.e_2.a;
                        File cacheDir = context.getCacheDir();
                        // With no cache directory, an IllegalStateException is thrown and i.b
                        // stays null, so the next call tries again.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // The parent directory is created first so the image_cache subdirectory
                        // and StatFs can use it.
                        cacheDir.mkdirs();
                        File file = vd.a_2.T(cacheDir, "image_cache");
                        String unusedSeparator = z_2.o;
                        z_2 path = bg.d_2.j(file);
                        long maxSize;
                        if (0.02 > 0.0) {
                            maxSize = 10485760L;
                            // If creating the directory or StatFs throws, the error is swallowed
                            // and the size stays at 10485760 bytes (10 MiB).
                            try {
                                File directory = path.toFile();
                                directory.mkdir();
                                StatFs stats = new StatFs(directory.getAbsolutePath());
                                // 2% of the volume, kept between 10 MB and 250 MB.
                                maxSize = y4.g_2.B((long) (0.02 * stats.getBlockCountLong() * stats.getBlockSizeLong()),
                                        10485760L, 262144000L);
                            } catch (Exception ignored) {
                            }
                        } else {
                            maxSize = 0L;
                        }
                        cache = i.b = new w8.g_2(maxSize, fileSystem, path, dispatcher);
                    }
                }
                return cache;
            }
        }
    }
}
