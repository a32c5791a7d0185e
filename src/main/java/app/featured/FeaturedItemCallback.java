/*
 * Single-argument callback that forwards an item to VodHomeViewModel, with the branch picked by
 * the index given at construction. Index 1 expects a ResumeItem and starts work in the view
 * model's coroutine scope. Every other index, including values outside 0 to 5, expects a
 * FeaturedItem and calls selectItem. Every branch returns Unit.
 */
package app.featured;

import androidx.lifecycle.l0_2;

import app.melnenia.ResumeItem;

import rg.a0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class FeaturedItemCallback implements xd.k_2 {
    public final int index;
    public final VodHomeViewModel owner;

    public FeaturedItemCallback(VodHomeViewModel vodHomeViewModel, int i) {
        this.index = i;
        this.owner = vodHomeViewModel;
    }

    @Override
    public final Object a(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument is cast without an instanceof check, so the wrong type for the index throws
        // ClassCastException, and a null argument fails the not-null check.
        switch (index) {
            case 0:
                FeaturedItem it = (FeaturedItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                owner.selectItem(it);
                return unit;
            case 1:
                ResumeItem resume = (ResumeItem) obj;
                Intrinsics.checkNotNullParameter(resume, "resume");
                VodHomeViewModel vodHomeViewModel = owner;
                // Hands viewModelScope, together with an l0_2 built from the resume item and the
                // view model, to a0_2.u. viewModelScope is cancelled when the view model is
                // cleared.
                a0_2.u(ViewModelKt.getViewModelScope(vodHomeViewModel), null, null, new l0_2(resume, vodHomeViewModel, null, 12), 3);
                return unit;
            case 2:
                FeaturedItem it2 = (FeaturedItem) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                owner.selectItem(it2);
                return unit;
            case 3:
                FeaturedItem it3 = (FeaturedItem) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                owner.selectItem(it3);
                return unit;
            case 4:
                FeaturedItem it4 = (FeaturedItem) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                owner.selectItem(it4);
                return unit;
            case 5:
                FeaturedItem it5 = (FeaturedItem) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                owner.selectItem(it5);
                return unit;
            default:
                FeaturedItem it6 = (FeaturedItem) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                owner.selectItem(it6);
                return unit;
        }
    }
}
