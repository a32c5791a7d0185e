/*
 * Immutable command carrying a ProgramSpec to insert. The constructor rejects a null spec, and
 * equality and hashing delegate to the spec, so commands with equal specs compare equal.
 */
package app.evdetix;

import kotlin.jvm.internal.Intrinsics;

public final class InsertCommand extends PreviewProgramEntry {
    public final ProgramSpec spec;

    public InsertCommand(ProgramSpec spec) {
        super();
        Intrinsics.checkNotNullParameter(spec, "spec");
        this.spec = spec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsertCommand)) return false;
        InsertCommand other = (InsertCommand) o;
        return Intrinsics.areEqual(this.spec, other.spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }

    @Override
    public String toString() {
        return "Insert(spec=" + spec + ")";
    }
}
