package playback;

import w0.q2_2;

public abstract class CacheHolder {
    /**
     * This is built once at class initialization and shared through this static field.
     */
    public static final q2_2 local;

    static {
        b0.f0_2 factory = new b0.f0_2(24);
        local = new q2_2(factory);
    }
}
