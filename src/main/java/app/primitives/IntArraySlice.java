/*
 * Presents the range [start, end) of a shared int array as a fixed-size List<Integer> without
 * copying it. Reads and writes go straight to the backing array with indexes shifted by start, and
 * subList hands out a new slice over the same array. Searches delegate to EntityMappers.indexOf
 * over the absolute range, and their results are turned back into slice-relative positions.
 */
package app.primitives;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import app.util.compat.EntityMappers;

import util.Bounds;

/**
 * A fixed-size list view over the slice {@code [start, end)} of an int array.
 */
public final class IntArraySlice extends AbstractList<Integer> implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArraySlice(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean contains(Object target) {
        return target instanceof Integer
                && EntityMappers.indexOf(
                (int) target,
                start,
                end,
                this.array) != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IntArraySlice)) {
            // Any other object falls back to AbstractList's element-by-element list comparison, so
            // a plain List holding the same values can still compare equal.
            return super.equals(other);
        }
        IntArraySlice that = (IntArraySlice) other;
        int size = size();
        if (that.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (array[start + i] != that.array[that.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Integer get(int index) {
        Bounds.checkElementIndex(index, size());
        return array[start + index];
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int index = start; index < end; index++) {
            hash = 31 * hash + array[index];
        }
        return hash;
    }

    @Override
    public int indexOf(Object target) {
        if (target instanceof Integer) {
            int idx =
                    EntityMappers.indexOf(
                            (int) target,
                            start,
                            end,
                            this.array);
            if (idx >= 0) {
                // A non-negative result is a position in the whole array, and subtracting start
                // makes it relative: a hit at array index 5 in a slice starting at 3 returns 2.
                return idx - start;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty whatever the range; subList returns Collections.emptyList() for
        // zero-length ranges rather than building such a slice.
        return false;
    }

    @Override
    public int lastIndexOf(Object target) {
        if (target instanceof Integer) {
            int targetInt = (int) target;
            // Scans backwards so that the last match wins: over {5, 7, 7, 9} with start 1 and end
            // 4, index 2 matches first and 1 is returned.
            for (int index = end - 1; index >= start; index--) {
                if (array[index] == targetInt) {
                    return index - start;
                }
            }
        }
        return -1;
    }

    @Override
    public Integer set(int index, Integer newValue) {
        Bounds.checkElementIndex(index, size());
        int result = array[start + index];
        // Unboxing a null newValue throws NullPointerException; the write is visible through every
        // slice sharing this array.
        array[start + index] = newValue;
        return result;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public List<Integer> subList(int startIndex, int endIndex) {
        Bounds.checkPositionIndexes(startIndex, endIndex, size());
        if (startIndex == endIndex) {
            return Collections.emptyList();
        }
        // The new slice's bounds are absolute: subList(1, 3) on a slice starting at 2 covers array
        // indexes 3 up to 5, exclusive.
        return
                new IntArraySlice(
                        start + startIndex,
                        start + endIndex,
                        this.array);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[').append(array[start]);
        for (int index = start + 1; index < end; index++) {
            builder.append(", ").append(array[index]);
        }
        builder.append(']');
        return builder.toString();
    }
}
