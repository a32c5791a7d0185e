/*
 * Where a program sits against the current time; EpgProgramItems switches on these ordinals.
 */
package app.ui2;

public enum ProgramTimeState {
    PAST,
    NOW,
    FUTURE
}
