package ug;

import kotlinx.coroutines.flow.SharingStarted;

/** The minifier's SharingStarted factory, used statically: a(2) = WhileSubscribed(stopTimeoutMillis = 5000). */
public final class s0 {
    public static SharingStarted a(int mask) { return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE); }
    /** SharingStarted.Eagerly */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
