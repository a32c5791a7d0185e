/*
 * No-argument action bound to a ResumeItem. It starts a task in the owning view model's coroutine
 * scope and then runs the delegate action. Index 0 and index 1 start a RefreshTask for the item's
 * contentId, with a last argument of 1 or 0 respectively. Any other index starts a
 * MultiTaskSuspendLambda carrying the contentId, title and poster URL.
 */
package app.featured;

import app.melnenia.ResumeItem;
import app.coroutines.MultiTaskSuspendLambda;

import rg.a0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class ItemSaveAction implements xd.a_2 {
    public final int index;
    public final VodHomeViewModel owner;
    public final ResumeItem item;
    public final xd.a_2 delegate;

    public ItemSaveAction(VodHomeViewModel vodHomeViewModel, ResumeItem resumeItem, xd.a_2 function0, int i) {
        this.index = i;
        this.owner = vodHomeViewModel;
        this.item = resumeItem;
        this.delegate = function0;
    }

    @Override
    public final Object d() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                long contentId = this.item.contentId;
                VodHomeViewModel vodHomeViewModel = this.owner;
                a0_2.u(ViewModelKt.getViewModelScope(vodHomeViewModel), null, null, new RefreshTask(vodHomeViewModel, contentId, null, 1), 3);
                // The delegate is invoked in every branch, right after the task is handed to
                // a0_2.u.
                this.delegate.d();
                return unit;
            case 1:
                long contentId2 = this.item.contentId;
                VodHomeViewModel vodHomeViewModel2 = this.owner;
                a0_2.u(ViewModelKt.getViewModelScope(vodHomeViewModel2), null, null, new RefreshTask(vodHomeViewModel2, contentId2, null, 0), 3);
                this.delegate.d();
                return unit;
            default:
                long contentId3 = this.item.contentId;
                String name = this.item.title;
                String posterUrl = this.item.posterUrl;
                // Only this branch requires title and posterUrl to be non-null. A null in either
                // throws before any task is started or the delegate is run.
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
                VodHomeViewModel vodHomeViewModel3 = this.owner;
                a0_2.u(ViewModelKt.getViewModelScope(vodHomeViewModel3), null, null, new MultiTaskSuspendLambda(5, contentId3, vodHomeViewModel3, name, posterUrl, null), 3);
                this.delegate.d();
                return unit;
        }
    }
}
