package r2;

import androidx.compose.ui.text.android.TextLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The minifier's name for Compose UI text's HorizontalPositionCache (package-private in the library), reached by
 * reflection: a(offset, upstream, cache, primary) is its get.
 */
public final class g_2 {
    private static final Constructor<?> NEW;
    private static final Method GET;

    static {
        try {
            Class<?> cache = Class.forName("androidx.compose.ui.text.android.HorizontalPositionCache");
            NEW = cache.getDeclaredConstructor(TextLayout.class);
            NEW.setAccessible(true);
            GET = cache.getDeclaredMethod("get", int.class, boolean.class, boolean.class, boolean.class);
            GET.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Object cache;

    public g_2(TextLayout layout) {
        try {
            this.cache = NEW.newInstance(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public float a(int offset, boolean upstream, boolean cache, boolean primary) {
        try {
            return (Float) GET.invoke(this.cache, offset, upstream, cache, primary);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException runtime) throw runtime;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
