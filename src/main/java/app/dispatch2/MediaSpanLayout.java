/*
 * Lays out one line of a span-based grid. spanWidth turns a run of slots into fixed-width
 * constraints from the slot sizes and positions held in dimensions. buildLine asks the group
 * provider for a line and measures each item through the item factory, using the width of its
 * span. The second constructor holds two formats, which isAudioRaw reads; spanWidth and buildLine
 * cast their fields to the grid types, so they need an instance from the first constructor.
 */
package app.dispatch2;

import java.util.List;
import java.util.Objects;

public final class MediaSpanLayout {

  public final Object groupProvider;
  public final Object dimensions;
  public final int maxWidth;
  public final int firstIndex;
  public final Object dimensionsRef;
  public final Object itemFactory;

  public MediaSpanLayout(o8.f_2 slots, int firstIndex, int maxWidth, MeasuredItemFactory itemFactory,
      y_2 groupProvider) {
    // Both dimension fields hold the same slots object.
    dimensionsRef = slots;
    dimensions = slots;
    this.firstIndex = firstIndex;
    this.maxWidth = maxWidth;
    this.itemFactory = itemFactory;
    this.groupProvider = groupProvider;
  }

  public MediaSpanLayout(x4.s_2 format, x4.s_2 otherFormat, int firstIndex, int
   maxWidth,  h5.p_2 itemFactory,  y4.h_2 groupProvider) {
    dimensions = format;
    dimensionsRef = otherFormat;
    this.firstIndex = firstIndex;
    this.maxWidth = maxWidth;
    this.itemFactory = itemFactory;
    this.groupProvider = groupProvider;
  }

  public static boolean isAudioRaw(MediaSpanLayout l) {
    return Objects.equals(((x4.s_2) l.dimensions).o, "audio/raw");
  }

  /**
   * Fixed-width constraints covering {@code indexGroup} slots starting at slot {@code firstIndex}.
   */
  public long spanWidth(int firstIndex, int indexGroup) {
    // n holds the size of each slot and o holds the start position of each slot.
    o8.f_2 slots = (o8.f_2) dimensions;
    int[] sizes = (int[]) slots.n;

    int width;
    // A single slot uses its own size; a wider span runs from the first slot's start to the last
    // slot's end, so positions 0, 100, 200 with size 90 give 200 + 90 - 0 = 290 over slots 0 to 2.
    if (indexGroup == 1) {
      width = sizes[firstIndex];
    }
    else {
      int lastSlot = indexGroup + firstIndex - 1;
      int[] positions = (int[]) slots.o;
      width = positions[lastSlot] + sizes[lastSlot] - positions[firstIndex];
    }

    // Negative widths are clamped to 0.
    if (width < 0) width = 0;
    if (width < 0) {h3.i.a("width must be >= 0");}

    // Passing width as both of the first two bounds gives the fixed width, with 0 and
    // Integer.MAX_VALUE as the remaining bounds.
    return h3.b_2.h(width, width, 0, Integer.MAX_VALUE);
  }

  public t_2 buildLine(int i) {
    x_2 line = ((y_2) groupProvider).c(i);
    int firstGroupIndex = line.a;
    List groupSpans = line.b;
    int size = groupSpans.size();
    int totalAvailableSpace;
    // Extra space is maxWidth for a non-empty line whose end index differs from firstIndex, and 0
    // for an empty line or one that ends exactly at firstIndex.
    if (size != 0 && firstGroupIndex + size != firstIndex) {
      totalAvailableSpace = maxWidth;
    } else {
      totalAvailableSpace = 0;
    }
    s_2[] groupsInLine = new s_2[size];

    int slot = 0;
    // slot advances by each item's span, so the items sit side by side, and item indexes follow on
    // from line.a.
    for (int spanIndex = 0; spanIndex < size; spanIndex++) {
      int slotsPerGroup = (int) ((b_2) groupSpans.get(spanIndex)).a;
      long constraints = spanWidth(slot, slotsPerGroup);
      int index = firstGroupIndex + spanIndex;
      s_2 placeable = ((MeasuredItemFactory) itemFactory).createPlaceable(constraints, index, slot, slotsPerGroup, totalAvailableSpace);
      slot += slotsPerGroup;
      groupsInLine[spanIndex] = placeable;
    }

    List spans = line.b;
    // The result keeps the line number, the measured items, the slot data, the raw spans and the
    // extra space that was used.
    return new t_2(i, groupsInLine, (o8.f_2) dimensionsRef, spans, totalAvailableSpace);
  }
}
