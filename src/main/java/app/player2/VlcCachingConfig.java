/*
 * Immutable triple of integer caching values with field-wise equals, a 31-multiplier hashCode and
 * a VlcCaching(...) string form.
 */
package app.player2;

/** Network, live and file caching values for VLC, in milliseconds. */
public final class VlcCachingConfig {

    public final int networkMs;

    public final int liveMs;

    public final int fileMs;

    public VlcCachingConfig(int networkMs, int liveMs, int fileMs) {
        this.networkMs = networkMs;
        this.liveMs = liveMs;
        this.fileMs = fileMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VlcCachingConfig)) {
            return false;
        }
        VlcCachingConfig vlcCachingConfig = (VlcCachingConfig) o;
        if (this.networkMs != vlcCachingConfig.networkMs) {
            return false;
        }
        if (this.liveMs != vlcCachingConfig.liveMs) {
            return false;
        }
        if (this.fileMs != vlcCachingConfig.fileMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode is the identity, so the result is (network*31+live)*31+file; for (1000,
        // 2000, 300) that is (31000+2000)*31+300 = 1023300.
        int networkHash = Integer.hashCode(this.networkMs);
        int live = this.liveMs;
        int hashWithLive = (networkHash * 31 + live) * 31;
        int file = this.fileMs;
        return Integer.hashCode(file) + hashWithLive;
    }

    @Override
    public final String toString() {
        int network = this.networkMs;
        int live = this.liveMs;
        int file = this.fileMs;
        StringBuilder builder = new StringBuilder("VlcCaching(networkMs=").append(network).append(", liveMs=").append(live).append(", fileMs=");
        return builder.append(file).append(")").toString();
    }
}
