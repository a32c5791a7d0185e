package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The minifier's name for lifecycle's ViewModelKt, used statically: h = viewModelScope. */
public final class w0_2 {
    public static CoroutineScope h(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
