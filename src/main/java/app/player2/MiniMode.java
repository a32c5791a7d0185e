/*
 * Stateless singleton marker: all instances compare equal, share one fixed hash and print as Mini.
 */
package app.player2;

/** Singleton marker whose string form is "Mini". */
public final class MiniMode {
    public static final app.player2.MiniMode instance = new app.player2.MiniMode();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof app.player2.MiniMode;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, so every instance that is equal under equals also hashes the same.
        return -30055827;
    }

    @Override
    public final String toString() {
        return "Mini";
    }
}
