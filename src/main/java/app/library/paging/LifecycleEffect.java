/*
 * Body of a DisposableEffect that counts lifecycle resumes. On each run it creates a
 * ResumeCounterObserver over resumeCounter, adds it to the owner's lifecycle and returns a
 * DisposableEffectResult holding that owner and observer. The two variants differ only in the
 * variant numbers passed on: 0 and 8, or 1 and 15.
 */
package app.library.paging;

import androidx.lifecycle.LifecycleOwner;

import app.coroutines.DisposableEffectResult;

import w0.DisposableEffectScope;
import w0.MutableState;

import xd.Function1;

import yd.Intrinsics;

public final class LifecycleEffect implements Function1 {
    public final LifecycleOwner owner;
    public final MutableState resumeCounter;
    public final int variant;

    public LifecycleEffect(LifecycleOwner owner, MutableState resumeCounter, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.resumeCounter = resumeCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The receiver is checked under the name $this$DisposableEffect, and a null scope
                // throws.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                ResumeCounterObserver observer = new ResumeCounterObserver(this.resumeCounter, 0);
                LifecycleOwner owner = this.owner;
                // A new observer is registered every time the effect runs, so the returned result
                // is the only thing that refers to it afterwards.
                owner.getLifecycle().addObserver(observer);
                // The result keeps the same owner and observer that were just registered, with 8
                // as its variant.
                return new DisposableEffectResult(owner, 8, observer);
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                ResumeCounterObserver secondObserver = new ResumeCounterObserver(this.resumeCounter, 1);
                LifecycleOwner secondOwner = this.owner;
                secondOwner.getLifecycle().addObserver(secondObserver);
                return new DisposableEffectResult(secondOwner, 15, secondObserver);
        }
    }
}
