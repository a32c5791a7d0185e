package app.player2;

import android.net.Uri;
import android.util.Log;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.ArrayDeque;

/**
 * DataSource wrapper that reopens the upstream with the same spec when a read
 * fails or reaches end of input within 30 s of opening, after some bytes were
 * read and before the length that the open announced. At most 10 restarts are
 * made in any 60 s window.
 */
public final class RestartingDataSource implements DataSource {

    private static final String TAG = "RestartingDS";

    public final DataSource upstream;
    public DataSpec currentSpec;
    public long openedAtMs;
    public long bytesReadSinceOpen;
    /** The length that the last open returned (C.LENGTH_UNSET for an endless stream). */
    public long openedLength;

    /** Timestamps of the restarts made in the last 60 s. */
    public final ArrayDeque<Long> restartTimestamps = new ArrayDeque<>();

    public RestartingDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final Map getResponseHeaders() {
        Map map = this.upstream.getResponseHeaders();
        return map;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // Open errors are propagated; only read failures lead to a restart.
        this.currentSpec = dataSpec;
        // Reset first, so an open that throws does not leave an old byte count in place.
        this.bytesReadSinceOpen = 0L;
        long res = this.openedLength = this.upstream.open(dataSpec);
        // Set after the upstream open returns, so time spent opening does not count toward the 30
        // s grace.
        this.openedAtMs = System.currentTimeMillis();
        return res;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int n;
        try {
            n = this.upstream.read(buffer, offset, length);
        } catch (HttpDataSource.HttpDataSourceException ex) {
            Log.w(TAG, "read() threw: " + ex.getMessage() + " — attempt restart");
            return tryRestart(buffer, offset, length);
        }
        // A return of 0 counts as success but adds nothing. Any negative result is treated as a
        // possible early close.
        if (n >= 0) {
            this.bytesReadSinceOpen += n;
            return n;
        }
        // Every byte of the length that the open announced has been read: a real end of input.
        if (this.bytesReadSinceOpen == this.openedLength) {
            return n;
        }
        return tryRestart(buffer, offset, length);
    }

    /**
     * Every refusal returns -1, so the caller sees end of input rather than an exception, even
     * when the reopen threw.
     */
    public final int tryRestart(byte[] buffer, int offset, int length) {
        long now = System.currentTimeMillis();
        long lifetimeMs = now - this.openedAtMs;
        long bytes = this.bytesReadSinceOpen;

        // Nothing read since opening: treat it as a real error.
        if (bytes == 0) {
            Log.i(TAG, "tryRestart: no bytes read, propagating EOF (real error)");
            return -1;
        }

        // Opened too long ago to count as an early server close.
        int failSafeMs = 30_000;
        if (lifetimeMs > failSafeMs) {
            Log.i(TAG, "tryRestart: lifetime " + lifetimeMs + "ms > grace " + failSafeMs + "ms, propagating EOF");
            return -1;
        }

        // At most 10 restarts in 60 s.
        {
            long windowMs = 60_000;
            int maxRestarts = 10;
            // Drops restarts older than 60 s. For example, with restarts at 10 s and 70 s and now
            // at 75 s, the 10 s entry (65 s old) is removed.
            while (!this.restartTimestamps.isEmpty()
                    && now - ((Number) this.restartTimestamps.first()).longValue() > windowMs) {
                this.restartTimestamps.removeFirst();
            }
            if (this.restartTimestamps.size() >= maxRestarts) {
                Log.w(TAG, "tryRestart: restart budget exhausted (>"
                        + maxRestarts + " in " + windowMs + "ms), propagating EOF");
                return -1;
            }
            // Recorded before the spec check and the reopen, so a failed reopen still uses up
            // budget.
            this.restartTimestamps.addLast(now);
        }

        // close() sets this to null, so a restart after close stops here.
        DataSpec spec = this.currentSpec;
        if (spec == null) {
            Log.w(TAG, "tryRestart: no currentSpec, can't restart");
            return -1;
        }

        Log.i(TAG, "tryRestart: server closed after " + lifetimeMs + "ms / " + bytes + "B → close+reopen (no double connection)");
        try {
            // Close the old connection before opening a new one.
            this.upstream.close();

            // An interrupt during this pause is caught below, reported as -1 and its flag restored.
            Thread.sleep(150);

            // Reopen with the same spec.
            this.openedLength = this.upstream.open(spec);
            // The reopened connection gets its own 30 s grace and byte count. If it reads nothing
            // before failing, it is not restarted again.
            this.openedAtMs = System.currentTimeMillis();
            this.bytesReadSinceOpen = 0L;

            int n = this.upstream.read(buffer, offset, length);
            if (n >= 0) {
                this.bytesReadSinceOpen += n;
            }
            return n;
        } catch (Throwable t) {
            Log.w(TAG, "tryRestart: re-open failed: " + t.getClass().getSimpleName() + ": " + t.getMessage());
            if (t instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return -1;
        }
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    /**
     * The spec and the byte count are cleared even if the upstream close throws.
     */
    @Override
    public final void close() throws IOException {
        try {
            this.upstream.close();
        } finally {
            this.currentSpec = null;
            this.bytesReadSinceOpen = 0L;
        }
    }
}
