/*
 * Encodes bytes as text over a 64-letter alphabet padded with '='. appendEncoded turns each whole
 * three-byte group into four letters and hands a one- or two-byte remainder to the inherited
 * encodeTail.
 */
package app.codec;

import java.io.IOException;

import app.checks.Checks;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(final String name, final String letters) {
        super(new Base64Alphabet(name, letters.toCharArray()), '=');
        final char[] chars = letters.toCharArray();
        Checks.checkArgument(chars.length == 64);
    }

    @Override
    public void appendEncoded(final StringBuilder target, final byte[] input, final int count) throws IOException {
        Checks.checkPositionIndexes(0, count, input.length);
        int i = 0;
        for (int remaining = count; remaining >= 3; remaining -= 3) {
            // Three bytes form a 24-bit value that is read as four 6-bit indexes, e.g. 0x4D, 0x61,
            // 0x6E give 0x4D616E and the indexes 19, 22, 5, 46.
            final int chunk = ((input[i] & 0xFF) << 16) | ((input[i + 1] & 0xFF) << 8) | (input[i + 2] & 0xFF);
            i += 3;
            final char[] alpha = this.alphabet.chars;
            final char[] chars = this.alphabet.chars;
            target.append(alpha[chunk >>> 18]);
            target.append(chars[chunk >>> 12 & 0x3F]);
            target.append(chars[chunk >>> 6 & 0x3F]);
            target.append(chars[chunk & 0x3F]);
        }
        if (i < count) {
            this.encodeTail(target, input, i, count - i);
        }
    }
}
