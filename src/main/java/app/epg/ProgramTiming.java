/*
 * Three timing states whose declaration order fixes each constant's ordinal.
 */
package app.epg;

public enum ProgramTiming {
    PAST,
    NOW,
    FUTURE
}
