@file:JvmName("RestorePicker")

package app.login

import android.os.Environment
import androidx.lifecycle.viewModelScope
import app.backup.BackupInfo
import app.backup.ImportResult
import app.backup.importBackup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The login's restore dialog on LoginViewModel (its state: LoginUiState's detectedBackups, showRestorePicker, isRestoring).

@Suppress("UNCHECKED_CAST")
private fun LoginViewModel.state() = mutableUiState as MutableStateFlow<LoginUiState>

/** Opens the dialog with the backups found: the one BackupManager writes in Downloads, if it is there. */
fun LoginViewModel.openRestorePicker() {
    val found = if (backupManager.hasBackupFile()) listOf(BackupInfo(backupManager.fileName, Environment.DIRECTORY_DOWNLOADS)) else emptyList()
    state().update { LoginUiState.copy(it, false, false, null, null, null, null, false, null, null, null, found, true, false, 0x9FFF) }
}

/** Closes the dialog (its cancel). */
fun LoginViewModel.closeRestorePicker() {
    state().update { LoginUiState.copy(it, false, false, null, null, null, null, false, null, null, null, null, false, false, 0xBFFF) }
}

/** Restores a backup the dialog lists (the Downloads file), as PlaylistCheckTask kind 2. */
fun LoginViewModel.restore(@Suppress("UNUSED_PARAMETER") backup: BackupInfo) {
    viewModelScope.launch(block = PlaylistCheckTask(this) { withContext(Dispatchers.IO) { backupManager.importBackup() } as ImportResult })
}
