/*
 * Immutable command carrying the id of a program to delete. Equality, hashing and toString depend
 * only on programId, so two commands for one id behave as the same set or map key.
 */
package app.evdetix;

public final class DeleteCommand extends PreviewProgramEntry {
    public final long programId;

    public DeleteCommand(long programId) {
        this.programId = programId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteCommand)) return false;
        DeleteCommand other = (DeleteCommand) o;
        return programId == other.programId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(programId);
    }

    @Override
    public String toString() {
        return "Delete(programId=" + programId + ")";
    }
}
