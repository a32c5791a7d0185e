/*
 * TimeSlotAction kinds 0 to 3 select these slots, in declaration order.
 */
package app.epg;

public enum TimeSlot {
    NOW,
    EVENING,
    TOMORROW,
    WEEK
}
