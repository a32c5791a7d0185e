/*
 * Positive pixel length used as an a_2 dimension, with equality by pixel count, a hash equal to
 * that count and a toString that prints only the number.
 */
package app.ui.size;

import app.ui.a_2;

public final class PixelDimension extends a_2 {
    public final int pixels;

    public PixelDimension(int px) {
        this.pixels = px;
        // Zero or a negative value throws IllegalArgumentException, so no instance is returned
        // with px at 0 or below.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PixelDimension) && this.pixels == ((PixelDimension) obj).pixels) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
