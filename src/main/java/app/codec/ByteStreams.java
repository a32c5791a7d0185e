/*
 * Reads a whole stream into one byte array. toByteArray fills a queue of growing buffers, and
 * joinChunks merges them into an array of exactly the bytes read, capped at 2147483639 bytes.
 */
package app.codec;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import app.util.compat.EntityMappers;

public abstract class ByteStreams {
    static {
        new StreamDefaults();
    }

    /**
     * Precondition: the chunks after the first together hold at least totalSize minus the first
     * chunk's length. The last of them may be only partly used, so each copy takes at most what
     * remains.
     */
    public static byte[] joinChunks(final ArrayDeque<byte[]> chunks, final int totalSize) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = chunks.remove();
        if (first.length == totalSize) {
            return first;
        }
        // A first chunk longer than totalSize makes remaining negative, so copyOf only truncates
        // and the loop is skipped, e.g. 50 bytes read into a 128-byte buffer.
        int remaining = totalSize - first.length;
        first = Arrays.copyOf(first, totalSize);
        while (remaining > 0) {
            final byte[] chunk = chunks.remove();
            final int toCopy = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, first, totalSize - remaining, toCopy);
            remaining -= toCopy;
        }
        return first;
    }

    public static byte[] toByteArray(final InputStream in) throws IOException {
        in.getClass();
        final ArrayDeque<byte[]> chunks = new ArrayDeque<byte[]>(20);
        // Evaluates to 128 because highestOneBit(0) is 0; sizes then go 128, 512, 2048, 8192 and
        // double after that.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalSize = 0;
        while (totalSize < 2147483639) {
            final int toRead = Math.min(bufferSize, 2147483639 - totalSize);
            final byte[] buf = new byte[toRead];
            chunks.add(buf);
            int offset = 0;
            while (offset < toRead) {
                final int n = in.read(buf, offset, toRead - offset);
                if (n == -1) {
                    return joinChunks(chunks, totalSize);
                }
                offset += n;
                totalSize += n;
            }
            bufferSize = EntityMappers.clampToInt((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // At the cap, reading one extra byte shows whether the stream is longer.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }
}
