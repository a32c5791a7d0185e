/*
 * Abstract class with no members, only a static initializer that runs once when the class loads.
 */
package app.status;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSets {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
