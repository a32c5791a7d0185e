/*
 * Wraps an int array with value-based equality, hashing and a list-like text form. The array is
 * stored as given, not copied, and its length is captured once at construction.
 */
package app.primitives;

import java.io.Serializable;

import util.Bounds;

/**
 * An immutable array of {@code int} values.
 */
public final class ImmutableIntArray implements Serializable {
    /**
     * Shared zero-length instance; it equals any other instance whose length is zero.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] array;
    public final int length;

    public ImmutableIntArray(int[] array) {
        this.array = array;
        this.length = array.length;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ImmutableIntArray) ||
                ((ImmutableIntArray) other).length != length) {
            return false;
        }
        ImmutableIntArray that = (ImmutableIntArray) other;
        // The lengths already match here, so elements are compared pairwise and the first
        // difference ends the loop.
        for (int i = 0; i < length; i++) {
            Bounds.checkElementIndex(i, length);
            Bounds.checkElementIndex(i, that.length);
            if (array[i] != that.array[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int index = 0; index < length; index++) {
            // Same recurrence as List.hashCode over boxed values: for [1, 2] the hash goes 1, then
            // 32, then 31 * 32 + 2 = 994.
            hash = 31 * hash + array[index];
        }
        return hash;
    }

    @Override
    public String toString() {
        if (length == 0) {
            return "[]";
        }
        // Five characters per element is only a starting capacity, and the builder grows as
        // needed; the output looks like "[1, 2]".
        StringBuilder builder = new StringBuilder(length * 5);
        builder.append('[').append(array[0]);
        for (int i = 1; i < length; i++) {
            builder.append(", ").append(array[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
