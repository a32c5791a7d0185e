/*
 * Immutable value holding an optional HTTP user agent and referrer for a stream. Equality, hash
 * and string form cover both fields, and either field may be null.
 */
package app.player2;

public final class StreamHeaders {
    public final String userAgent;
    public final String referrer;

    public StreamHeaders(String userAgent, String referrer) {
        this.userAgent = userAgent;
        this.referrer = referrer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamHeaders)) {
            return false;
        }
        StreamHeaders streamHeaders = (StreamHeaders) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userAgent, streamHeaders.userAgent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.referrer, streamHeaders.referrer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String ua = this.userAgent;
        // A null field counts as 0. Null/null hashes to 0, and a null user agent with referrer "r"
        // hashes to "r".hashCode().
        int hash = (ua == null ? 0 : ua.hashCode()) * 31;
        String ref = this.referrer;
        return hash + (ref != null ? ref.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StreamHeaders(userAgent=" + this.userAgent + ", referrer=" + this.referrer + ")";
    }
}
