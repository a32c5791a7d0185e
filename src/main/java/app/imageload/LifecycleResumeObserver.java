package app.imageload;

import androidx.lifecycle.f_2;
import androidx.lifecycle.x_2;

import rg.k_2;
import kotlin.Unit;

public final class LifecycleResumeObserver implements f_2 {
    public final k_2 continuation;

    public LifecycleResumeObserver(k_2 continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the stored continuation with Unit.INSTANCE as soon as this callback m fires.
     */
    @Override
    public final void m(x_2 owner) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
