/*
 * Continuation for PlayerViewModel.snapshotForBackground: resuming it re-enters that method,
 * passing null and false for the other arguments and this object as the last one.
 */
package app.player;

public final class PlayerSuspendContinuation extends qd.c_2 {
    public int index;
    public int label;
    public final PlayerViewModel outer;
    public Object result;
    public Lazyload stateHolder;
    public boolean wasFirst;
    public boolean wasLocal;
    public mb.c_2 source;
    public PlayerViewModel receiver;

    public PlayerSuspendContinuation(PlayerViewModel playerViewModel, qd.c_2 completion) {
        super(completion);
        this.outer = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result must be stored before re-entry, because the re-entered call receives only
        // this object, not obj.
        this.result = obj;
        // High bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.outer.snapshotForBackground(null, false, false, this);
    }
}
