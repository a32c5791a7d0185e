/*
 * Handles one-argument settings callbacks, chosen by kind. Kind 0 takes a chosen AppTheme and
 * hands a CoroutineJob carrying the view model and that theme to a0_2.u on the view model scope.
 * Every other kind copies an ImportProgress's message into _errorMessage and its percent into
 * _retryCount.
 */
package app.settings;

import app.epg2.ImportProgress;
import app.player.CoroutineJob;
import app.theme.AppTheme;

import rg.a0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class SettingsActionHandler implements xd.k_2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsActionHandler(SettingsViewModel settingsViewModel, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                AppTheme appTheme = (AppTheme) obj;
                // A null theme fails here, before any job is created.
                Intrinsics.checkNotNullParameter(appTheme, "it");
                SettingsViewModel settingsViewModel = this.viewModel;
                a0_2.u(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new CoroutineJob(settingsViewModel, appTheme, null, 26), 3);
                return Unit.INSTANCE;
            case 1:
                ImportProgress importProgress = (ImportProgress) obj;
                SettingsViewModel settingsViewModel2 = this.viewModel;
                // No null check is made on this path, so a null ImportProgress fails with
                // NullPointerException when its message is read.
                settingsViewModel2._errorMessage.m(null, importProgress.message);
                settingsViewModel2._retryCount.m(null, importProgress.percent);
                return Unit.INSTANCE;
            default:
                ImportProgress importProgress2 = (ImportProgress) obj;
                SettingsViewModel settingsViewModel3 = this.viewModel;
                settingsViewModel3._errorMessage.m(null, importProgress2.message);
                settingsViewModel3._retryCount.m(null, importProgress2.percent);
                return Unit.INSTANCE;
        }
    }
}
