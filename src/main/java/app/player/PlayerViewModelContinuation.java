/*
 * Holds the state of a suspended PlayerViewModel.awaitEngine call: invokeSuspend saves the resume
 * value in result, sets label's sign bit, and calls awaitEngine again with the owning view model
 * and this frame.
 */
package app.player;

public final class PlayerViewModelContinuation extends qd.c_2 {
    public PlayerViewModel L$0;
    public PlayerViewModel L$1;
    public Object result;
    public int label;
    public final PlayerViewModel this$0;

    public PlayerViewModelContinuation(PlayerViewModel viewModel, qd.c_2 continuation) {
        this$0 = viewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.awaitEngine(this.this$0, this);
    }
}
