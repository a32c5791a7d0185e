/*
 * Holds the resume state of ExoMediaPlayer.awaitReady: when resumed, invokeSuspend stores the
 * incoming value in result, sets the top bit of label and calls awaitReady again with this same
 * object.
 */
package app.player2;

/** Continuation of {@link ExoMediaPlayer#awaitReady}. */
public final class EngineContinuation extends qd.c_2 {
    public Object result;
    public int label;
    public final ExoMediaPlayer engine;

    public EngineContinuation(ExoMediaPlayer engine, qd.c_2 completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.engine.awaitReady(this);
    }
}
