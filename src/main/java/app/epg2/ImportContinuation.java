/*
 * Resume frame for EpgContribution.contribute that keeps the entry, three extra slots, the item
 * list, a name and a timestamp across suspension. invokeSuspend saves the resumed value in
 * result2, not result, sets label's top bit as the resume marker and re-enters contribute with a
 * null first argument and itself.
 */
package app.epg2;

import java.util.List;

public final class ImportContinuation extends qd.c_2 {
    public Object entry;
    public Object extra;
    public Object extra2;
    public Object extra3;
    public final EpgContribution owner;
    public Object result;
    public Object result2;
    public int label;
    public long timestamp;
    public List items;
    public String name;
    public EpgContribution step;

    public ImportContinuation(EpgContribution epgContribution, qd.c_2 continuation) {
        super(continuation);
        this.owner = epgContribution;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.contribute(null, this);
    }
}
