/*
 * Pairs an int stream id with a long id as an immutable value whose equals and hashCode compare
 * both fields.
 */
package app.movies;

public final class ChannelIdMapping {
    public final long id;
    public final int streamId;

    /**
     * Takes streamId first and id second, the reverse of the field and toString order, so callers
     * must not swap the arguments.
     */
    public ChannelIdMapping(int streamId, long id) {
        this.id = id;
        this.streamId = streamId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelIdMapping)) {
            return false;
        }
        ChannelIdMapping channelIdMapping = (ChannelIdMapping) other;
        if (this.id != channelIdMapping.id) {
            return false;
        }
        if (this.streamId != channelIdMapping.streamId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long hash of id times 31 plus the int hash of streamId; id 2 with streamId 5 gives
        // 2*31+5 = 67.
        return Integer.hashCode(this.streamId) + Long.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelIdMapping(id=");
        sb.append(this.id);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(")");
        return sb.toString();
    }
}
