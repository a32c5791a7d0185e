/*
 * A two-argument xd.n_2 whose variant picks the work. Variant 0 hands two SeriesDataTask jobs for
 * seriesId to rg.a0_2.u in a HomeViewModel's scope, and variant 1 hands over four tasks. Variant 2
 * passes an EpgViewModel's request covering startTime to one day past now. invoke builds a fresh
 * copy through create and runs invokeSuspend on it with Unit. No branch passes its own
 * continuation onward, so each finishes in a single pass.
 */
package app.content;

import androidx.lifecycle.d1_2;

import app.epg.EpgViewModel;

import ug.a1_2;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

public final class LoadDataCoroutine extends qd.i implements xd.n_2 {
    public final int variant;
    public final d1_2 owner;
    public final long seriesId;

    /**
     * owner must be a HomeViewModel for variants 0 and 1 and an EpgViewModel for variant 2,
     * because create casts it that way.
     */
    public LoadDataCoroutine(d1_2 owner, long seriesId, od.c_2 continuation, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.seriesId = seriesId;
        super(2, continuation);
    }

    @Override
    public final od.c_2 create(Object obj, od.c_2 continuation) {
        switch (variant) {
            case 0:
                return new LoadDataCoroutine((HomeViewModel) this.owner, seriesId, continuation, 0);
            case 1:
                return new LoadDataCoroutine((HomeViewModel) this.owner, seriesId, continuation, 1);
            default:
                return new LoadDataCoroutine((EpgViewModel) this.owner, seriesId, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = variant;
        rg.y_2 scope = (rg.y_2) obj;
        od.c_2 continuation = (od.c_2) obj2;
        switch (kind) {
            case 0:
                {
                    // Each call works on a new instance from create, so repeated invokes never
                    // share one running object.
                    LoadDataCoroutine coroutine = (LoadDataCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    LoadDataCoroutine coroutine = (LoadDataCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    LoadDataCoroutine coroutine = (LoadDataCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                {
                    // throwOnFailure rethrows if the resumed value is a failed Result, before any
                    // task is handed off.
                    ResultKt.throwOnFailure(obj);
                    HomeViewModel viewModel = (HomeViewModel) this.owner;
                    long id = this.seriesId;
                    rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SeriesDataTask(viewModel, id, null, 0), 3);
                    rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SeriesDataTask(viewModel, id, null, 1), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(obj);
                    HomeViewModel viewModel = (HomeViewModel) this.owner;
                    long id = this.seriesId;
                    rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new d0.b0_2(viewModel, id, null, 3), 3);
                    // This is the only task built without the id; the other three all carry
                    // seriesId.
                    rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new b0.d0_2(7, viewModel, null), 3);
                    rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SeriesEpisodeLoader(viewModel, id, null, 0), 3);
                    rg.a0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SeriesEpisodeLoader(viewModel, id, null, 1), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    EpgViewModel epgViewModel = (EpgViewModel) this.owner;
                    long startTime = epgViewModel.startTime;
                    // One day ahead of now.
                    long endTime = 86400000L + System.currentTimeMillis();
                    a1_2 requestState = epgViewModel.requestState;
                    // The value that y4.g_2.B builds from the stored id and both times goes to
                    // fg.a_2.t together with requestState.
                    fg.a_2.t(y4.g_2.B(this.seriesId, startTime, endTime), requestState, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
