/*
 * Encodes each byte as two digits from a 16-letter alphabet, with null passed as the padding. A
 * 512-entry table is built once in the constructor, so encoding is two lookups per byte.
 */
package app.codec;

import java.io.IOException;

import app.checks.Checks;

public final class HexEncoder extends BaseEncoder {
    // Lookup table: indices 0-255 hold the high-nibble digit of each byte, 256-511 the low-nibble digit.
    public final char[] hexDigits;

    public HexEncoder(final Base64Alphabet alphabet) {
        super(alphabet, null);
        this.hexDigits = new char[512];
        final char[] chars = alphabet.chars;
        Checks.checkArgument(chars.length == 16);
        for (int byteVal = 0; byteVal < 256; byteVal++) {
            this.hexDigits[byteVal] = chars[byteVal >>> 4];
            this.hexDigits[byteVal | 0x100] = chars[byteVal & 0xF];
        }
    }

    @Override
    public void appendEncoded(final StringBuilder target, final byte[] input, final int count) throws IOException {
        Checks.checkPositionIndexes(0, count, input.length);
        for (int i = 0; i < count; ++i) {
            final int b = input[i] & 0xFF;
            // For 0xA7 (167) the digits are hexDigits[167], holding chars[10], and hexDigits[423],
            // holding chars[7].
            target.append(this.hexDigits[b]);
            target.append(this.hexDigits[b | 0x100]);
        }
    }
}
