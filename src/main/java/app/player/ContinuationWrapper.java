/*
 * Holds the state of a suspended repository.load call: invokeSuspend stores the value it is
 * resumed with in result, sets the sign bit of label, and calls load again with a null first
 * argument and this frame.
 */
package app.player;

import od.Continuation;

import repository.MediaRepository;

public final class ContinuationWrapper extends qd.c_2 {
    public Object result;
    public int label;
    public final MediaRepository repository;

    public ContinuationWrapper(MediaRepository mediaRepository, Continuation continuation) {
        repository = mediaRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
