/*
 * Coroutine continuation for ContentViewModel.scroll: invokeSuspend stores the resumed result,
 * sets the top bit of label and re-enters scroll with null arguments and itself, so scroll resumes
 * from its saved state.
 */
package app.playlist;

public final class ResumeContinuation extends qd.c_2 {

    public t.c1_2 mode;

    public qd.i block;

    public final ContentViewModel owner;

    public Object result;

    public int label;

    public ResumeContinuation(ContentViewModel owner, qd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
