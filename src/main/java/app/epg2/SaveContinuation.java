/*
 * Resume frame for PlaylistItemCollector.processItem; invokeSuspend saves the resumed value, sets
 * label's top bit as the resume marker and re-enters processItem with a null item and itself.
 */
package app.epg2;

public final class SaveContinuation extends qd.c_2 {
    public final PlaylistItemCollector owner;
    public Object result;
    public PlaylistItemCollector step;
    public int label;

    public SaveContinuation(PlaylistItemCollector playlistItemCollector, od.c_2 continuation) {
        super(continuation);
        this.owner = playlistItemCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processItem(null, this);
    }
}
