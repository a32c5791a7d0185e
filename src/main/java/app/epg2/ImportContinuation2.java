/*
 * Resume frame for PlaylistImporter.insertInChunks that keeps an iterator and a step across
 * suspension; invokeSuspend saves the resumed value, sets label's top bit as the resume marker and
 * re-enters the static method with the owner, three nulls and itself.
 */
package app.epg2;

import java.util.Iterator;

public final class ImportContinuation2 extends qd.c_2 {
    public Iterator iterator;
    public xd.n_2 step;
    public Object result;
    public int label;
    public final PlaylistImporter owner;

    public ImportContinuation2(PlaylistImporter playlistImporter, qd.c_2 continuation) {
        super(continuation);
        this.owner = playlistImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaylistImporter.insertInChunks(this.owner, null, null, null, this);
    }
}
