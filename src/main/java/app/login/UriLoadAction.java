/*
 * A single-argument callback for LoginViewModel whose behavior is chosen by kind. kind 0 takes a
 * Uri and passes a PlaylistCheckTask, which wraps the view model and a new MovieMatchContinuation,
 * to a0_2.u on the view model's scope. Kinds 1 and 2, and every other value, take an
 * ImportProgress and merge it into mutableUiState with a compare-and-set loop. The loop keeps the
 * higher of the stored and incoming percent, so a merge from this class never lowers the stored
 * percent.
 */
package app.login;

import android.net.Uri;

import app.coroutines2.MovieMatchContinuation;

import app.epg2.ImportProgress;

import rg.a0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class UriLoadAction implements kotlin.jvm.functions.Function1 {

    /**
     * 0 selects the Uri branch, 1 and 2 select the checked progress merges, and any other value
     * selects the unchecked merge.
     */
    public final int kind;

    public final LoginViewModel viewModel;

    /**
     * The arguments are the view model and then kind, the reverse of the field order.
     */
    public UriLoadAction(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a Uri or null; any other type throws ClassCastException.
                Uri uri = (Uri) obj;
                // A null Uri starts nothing, and the call still returns Unit.INSTANCE.
                if (uri != null) {
                    LoginViewModel loginViewModel = this.viewModel;
                    MovieMatchContinuation continuation = new MovieMatchContinuation(loginViewModel, uri, null, 2);
                    // A fresh MovieMatchContinuation is built for each Uri and handed to a0_2.u
                    // inside an o0_2, on the scope ViewModelKt.getViewModelScope gives for this view model.
                    a0_2.u(
                            ViewModelKt.getViewModelScope(loginViewModel),
                            null,
                            null,
                            new PlaylistCheckTask(loginViewModel, continuation),
                            3);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ImportProgress importProgress = (ImportProgress) obj;
                // Throws if progress is null, before the state is read.
                Intrinsics.checkNotNullParameter(importProgress, "progress");
                LoginViewModel loginViewModel2 = this.viewModel;
                // Other code can also write mutableUiState, so the update below reads it again on
                // every attempt instead of caching it.
                MutableStateFlow stateFlowHolder = loginViewModel2.mutableUiState;
                Object value;
                // Retry until the new state replaces an unchanged old one
                do {
                    // A snapshot of the current state. value keeps the exact reference so that
                    // compareAndSet can compare against it.
                    LoginUiState loginUiState = (LoginUiState) (value = stateFlowHolder.getValue());
                    ImportProgress importProgress2 = loginUiState.progress;
                    // The new progress is importProgress passed through ImportProgress.withPercent
                    // with the larger of the stored and incoming percent, where a null stored
                    // progress counts as 0. For example, stored 40 and incoming 25 give 40, null
                    // and 25 give 25, and 30 and 70 give 70. The other copy arguments and 65023
                    // are the same in all three merge branches.
                    if (stateFlowHolder.compareAndSet(
                            value,
                            LoginUiState.copy(
                                    loginUiState,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    ImportProgress.withPercent(
                                            importProgress, Math.max(importProgress2 != null ? importProgress2.percent : 0, importProgress.percent)),
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    65023))) break;
                } while (true);
                // Returns only after a compareAndSet has succeeded; the loop has no retry limit.
                return kotlin.Unit.INSTANCE;
            case 2:
                ImportProgress importProgress3 = (ImportProgress) obj;
                // Same null check as case 1; apart from that, cases 1 and 2 are identical.
                Intrinsics.checkNotNullParameter(importProgress3, "progress");
                LoginViewModel loginViewModel3 = this.viewModel;
                MutableStateFlow stateFlowHolder2 = loginViewModel3.mutableUiState;
                Object value2;
                do {
                    LoginUiState loginUiState2 = (LoginUiState) (value2 = stateFlowHolder2.getValue());
                    ImportProgress importProgress4 = loginUiState2.progress;
                    // compareAndSet fails if another writer replaced the state after the read
                    // above. The loop then reads again and recomputes the maximum from the newer
                    // progress.
                    if (stateFlowHolder2.compareAndSet(
                            value2,
                            LoginUiState.copy(
                                    loginUiState2,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    ImportProgress.withPercent(
                                            importProgress3,
                                            Math.max(importProgress4 != null ? importProgress4.percent : 0, importProgress3.percent)),
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    65023))) break;
                } while (true);
                return kotlin.Unit.INSTANCE;
            default:
                // Same merge again, but the argument is not passed to Intrinsics.checkNotNullParameter first.
                ImportProgress importProgress5 = (ImportProgress) obj;
                LoginViewModel loginViewModel4 = this.viewModel;
                MutableStateFlow stateFlowHolder3 = loginViewModel4.mutableUiState;
                Object value3;
                do {
                    LoginUiState loginUiState3 = (LoginUiState) (value3 = stateFlowHolder3.getValue());
                    ImportProgress importProgress6 = loginUiState3.progress;
                    if (stateFlowHolder3.compareAndSet(
                            value3,
                            LoginUiState.copy(
                                    loginUiState3,
                                    false,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    ImportProgress.withPercent(
                                            importProgress5,
                                            Math.max(importProgress6 != null ? importProgress6.percent : 0, importProgress5.percent)),
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    65023))) break;
                } while (true);
                // As in the other kinds, this returns Unit.INSTANCE only after the state has been
                // written.
                return kotlin.Unit.INSTANCE;
        }
    }
}
