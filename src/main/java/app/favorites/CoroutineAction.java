/*
 * Runs one of three actions on a favorite item, chosen by variant. Variants 0 and 1 each pass the
 * item's contentId to a new FetchByTypeJob and differ only in its last argument, 1 versus 0. Any
 * other variant builds a TaskCoroutine from the item's type, id, title and poster URL. In every
 * branch the job is passed with the view model's lifecycle scope to rg.a0_2.u, and onDone.d() is
 * called once that call returns.
 */
package app.favorites;

import app.content.TaskCoroutine;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class CoroutineAction implements xd.a_2 {
    public final int variant;
    public final FavoritesViewModel scope;
    public final FavoriteItem item;
    public final xd.a_2 onDone;

    public CoroutineAction(FavoritesViewModel viewModel, FavoriteItem favoriteItem, xd.a_2 onDone, int variant) {
        this.variant = variant;
        this.scope = viewModel;
        this.item = favoriteItem;
        this.onDone = onDone;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0: {
                // Only contentId is taken from the item here; the job receives no title or type.
                long contentId = this.item.contentId;
                FavoritesViewModel viewModel = this.scope;
                rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchByTypeJob(viewModel, contentId, null, 1), 3);
                this.onDone.d();
                return Unit.INSTANCE;
            }
            case 1: {
                long contentId = this.item.contentId;
                FavoritesViewModel viewModel = this.scope;
                rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchByTypeJob(viewModel, contentId, null, 0), 3);
                this.onDone.d();
                return Unit.INSTANCE;
            }
            default: {
                FavoriteItem favoriteItem = this.item;
                String contentType = favoriteItem.contentType;
                long contentId = favoriteItem.contentId;
                String title = favoriteItem.title;
                String posterUrl = favoriteItem.posterUrl;
                // The default branch rejects a null title or poster URL before any job is created;
                // the title check reports the parameter as "name".
                Intrinsics.checkNotNullParameter(title, "name");
                Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
                FavoritesViewModel viewModel = this.scope;
                rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new TaskCoroutine(viewModel, contentId, contentType, title, posterUrl, null, 1), 3);
                // onDone is called in every branch after the job is handed off, so the caller is
                // notified within this same call.
                this.onDone.d();
                return Unit.INSTANCE;
            }
        }
    }
}
