/*
 * A LinkedHashMap that maps Long keys to FocusRequester values and holds at most 500 entries. Each
 * lookup and removal override checks the argument types first. A key that is not a Long, null
 * included, therefore yields false, null or the given default instead of a ClassCastException.
 */
package app.epg;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/** Map from Long keys that keeps at most 500 entries, dropping the eldest one. */
public final class BoundedProgramMap extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof Long)) {
            return false;
        }
        return super.containsKey((Long) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof androidx.compose.ui.focus.FocusRequester)) {
            return false;
        }
        return super.containsValue((androidx.compose.ui.focus.FocusRequester) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof Long)) {
            return null;
        }
        return (androidx.compose.ui.focus.FocusRequester) super.get((Long) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // For a Long key the default is cast to FocusRequester, so it must be one or null; for any
        // other key it comes back uncast.
        if (!(obj instanceof Long)) {
            return defaultValue;
        }
        return (androidx.compose.ui.focus.FocusRequester) super.getOrDefault((Long) obj, (androidx.compose.ui.focus.FocusRequester) defaultValue);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof Long)) {
            return null;
        }
        return (androidx.compose.ui.focus.FocusRequester) super.remove((Long) obj);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        Intrinsics.checkNotNullParameter(eldest, "eldest");
        // Runs after each put. At 501 entries this returns true and the eldest entry is dropped,
        // leaving 500. The eldest is the first inserted, or the least recently accessed when
        // accessOrder is true.
        return super.size() > 500;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof Long)) {
            return false;
        }
        if (!(obj2 instanceof androidx.compose.ui.focus.FocusRequester)) {
            return false;
        }
        return super.remove((Long) obj, (androidx.compose.ui.focus.FocusRequester) obj2);
    }

    public BoundedProgramMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
