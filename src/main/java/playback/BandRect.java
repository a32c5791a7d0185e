/*
 * Immutable value holding an integer rectangle as left, top, width and height; equality, hashing
 * and text form all use the four fields in that order.
 */
package playback;

public final class BandRect {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public BandRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BandRect)) {
            return false;
        }
        BandRect other = (BandRect) o;
        if (left != other.left) {
            return false;
        }
        if (top != other.top) {
            return false;
        }
        if (width != other.width) {
            return false;
        }
        return height == other.height;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: for (1, 2, 3, 4) the steps give 31, 1023, 31806 and
        // finally 31810.
        int result = Integer.hashCode(left) * 31;
        result = (Integer.hashCode(top) + result) * 31;
        result = (Integer.hashCode(width) + result) * 31;
        return Integer.hashCode(height) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BandRect(left=").append(left).append(", top=").append(top).append(", width=")
                .append(width).append(", height=").append(height).append(")").toString();
    }
}
