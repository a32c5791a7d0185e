package com.dalridor.data.remote

import java.io.FilterInputStream
import java.io.InputStream

/**
 * A [FilterInputStream] that limits read throughput to [bytesPerSecond].
 * Sleeps inside read() as needed to stay under the cap.
 * When [bytesPerSecond] is 0 or negative, no throttling is applied.
 */
class ThrottledInputStream(
    inner: InputStream,
    private val bytesPerSecond: Long
) : FilterInputStream(inner) {

    private var totalBytesRead: Long = 0
    /**
     * The clock starts at construction, so idle time before the first read counts toward the
     * allowance.
     */
    private val startNanos = System.nanoTime()

    companion object {
        private const val NS_PER_SEC = 1_000_000_000L
        private const val MAX_CHUNK = 4096
        private const val MIN_SLEEP_NS = 1_000_000L // 1ms in ns
    }

    private fun throttleIfAhead() {
        if (bytesPerSecond <= 0) return
        val elapsed = System.nanoTime() - startNanos
        // Example: at 1000 bytes/s, 4096 bytes read gives 4.096 s expected. With 1 s elapsed, it
        // sleeps about 3.096 s.
        val expectedNs = totalBytesRead * NS_PER_SEC / bytesPerSecond
        val sleepNs = expectedNs - elapsed
        // Gaps of 1 ms or less are not slept.
        if (sleepNs > MIN_SLEEP_NS) {
            try {
                Thread.sleep(sleepNs / 1_000_000L, (sleepNs % 1_000_000L).toInt())
            } catch (e: InterruptedException) {
                // Restores the interrupt flag, and the read still returns its data without the
                // full wait.
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun read(): Int {
        val b = super.read()
        if (b >= 0) {
            totalBytesRead++
            throttleIfAhead()
        }
        return b
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        // Capping each read at 4096 bytes keeps a throttle check between chunks.
        val n = super.read(b, off, if (len > MAX_CHUNK) MAX_CHUNK else len)
        if (n > 0) {
            totalBytesRead += n
            throttleIfAhead()
        }
        return n
    }
}
