/*
 * Built once in the static initializer: ON_STOP's ordinal slot holds 1, ON_START's holds 2, and
 * every other event's slot stays 0.
 */
package app.player;

import androidx.lifecycle.Lifecycle;

/* Maps lifecycle events to the case numbers of a switch over them. */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
        // A NoSuchFieldError for an event missing at runtime is swallowed, which leaves that slot
        // at 0.
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
