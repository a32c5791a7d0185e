/*
 * Immutable holder for one CatchupStreamSource, set once at construction.
 */
package app.epg2;

import app.movies.CatchupStreamSource;

public final class SourceHolder {
    public final CatchupStreamSource source;

    public SourceHolder(CatchupStreamSource source) {
        this.source = source;
    }
}
