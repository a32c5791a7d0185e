/*
 * Immutable import progress update pairing a display message with a percent; ImportProgressMapper
 * builds these and ProgressRelay publishes them, and equality, hashing and printing cover both
 * fields.
 */
package app.epg2;

public final class ImportProgress {
    public final String message;
    public final int percent;

    public ImportProgress(String message, int percent) {
        this.message = message;
        this.percent = percent;
    }

    /** Returns a copy of the given progress with another percent. */
    public static ImportProgress withPercent(ImportProgress progress, int percent) {
        // The message is reused as is, so the copy differs from the source only in its percent.
        String message = progress.message;
        return new ImportProgress(message, percent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImportProgress)) return false;
        ImportProgress importProgress = (ImportProgress) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, importProgress.message)) return false;
        return this.percent == importProgress.percent;
    }

    @Override
    public int hashCode() {
        int result = message.hashCode();
        // The hash is the message hash times 31 plus the percent: message "a" (hash 97) with
        // percent 5 gives 97 * 31 + 5 = 3012.
        return Integer.hashCode(percent) + result * 31;
    }

    @Override
    public String toString() {
        return "ImportProgress(message=" + message + ", percent=" + percent + ")";
    }
}
