/*
 * Immutable value holding a program id and its start and end times, with equality and hashing over
 * all three fields.
 */
package app.movies;


public final class EpgProgramSpan {
  public final long endTime;
  public final long id;
  public final long startTime;

  public EpgProgramSpan(long id, long startTime, long endTime) {
    this.id = id;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof EpgProgramSpan)) {
        return false;
    }
    EpgProgramSpan epgProgramSpan = (EpgProgramSpan) other;
    return this.id == epgProgramSpan.id && this.startTime == epgProgramSpan.startTime && this.endTime == epgProgramSpan.endTime;
  }

  @Override
  public final int hashCode() {
    // Computes (hash(id) * 31 + hash(startTime)) * 31 + hash(endTime). For id 1, start 2 and end 3
    // this gives (31 + 2) * 31 + 3 = 1026.
    return Long.hashCode(this.endTime) + (Long.hashCode(this.id) * 31 + Long.hashCode(this.startTime)) * 31;
  }

  @Override
  public final String toString() {
    long id = this.id;
    long startTime = this.startTime;
    return new StringBuilder("EpgProgramSpan(id=").append(id).append(", startTime=").append(startTime).append(", endTime=").append(this.endTime).append(")").toString();
  }
}
