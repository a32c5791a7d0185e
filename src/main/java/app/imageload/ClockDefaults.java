/*
 * Holds a shared function reference that returns the current wall-clock time.
 */
package app.imageload;

public abstract class ClockDefaults {
    public static final CurrentTimeFunction CURRENT_TIME = CurrentTimeFunction.INSTANCE;

}
