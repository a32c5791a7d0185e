/*
 * Immutable snapshot of the login screen's form and import state, which is replaced as a whole
 * rather than edited in place. copy builds a new snapshot from an old one: a 16-bit mask decides
 * which fields keep their current values and which take the arguments. equals and hashCode use all
 * sixteen fields, so a state holder can tell whether anything changed, and toString prints the
 * fields in declaration order. The constructor null-checks only detectedBackups, while copy also
 * checks the four URL and credential strings.
 */
package app.login;

import app.epg2.ImportProgress;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class LoginUiState {
    public final boolean useM3UUrl;
    /**
     * copy has no argument for this field; it becomes true whenever bit 2 of copy's mask is clear.
     */
    public final boolean typeForced;
    public final boolean rememberMe;
    public final String  m3uUrl;
    public final String  serverUrl;
    public final String  username;
    public final String  password;
    /**
     * copy has no argument for this field and always carries the current value over, so only the
     * constructor can set a new one; submit falls back to "Playlist" when it is blank.
     */
    public final String  playlistName;
    public final boolean isLoading;
    /**
     * progress, error and serverInfo are the nullable fields: equals compares them null-safely and
     * hashCode counts a null one as 0.
     */
    public final ImportProgress progress;
    public final String  error;
    public final String  serverInfo;
    public final boolean isSuccess;
    public final List     detectedBackups;
    public final boolean showRestorePicker;
    public final boolean isRestoring;

    public LoginUiState(boolean useM3UUrl, boolean typeForced, boolean rememberMe, String m3uUrl, String serverUrl,
            String username, String password, String playlistName, boolean isLoading, ImportProgress progress,
            String error, String serverInfo, boolean isSuccess, List detectedBackups, boolean showRestorePicker,
            boolean isRestoring) {
        // Only detectedBackups is checked here; the strings are stored as given.
        Intrinsics.checkNotNullParameter(detectedBackups, "detectedBackups");
        this.useM3UUrl = useM3UUrl;
        this.typeForced = typeForced;
        this.rememberMe = rememberMe;
        this.m3uUrl = m3uUrl;
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.playlistName = playlistName;
        this.isLoading = isLoading;
        this.progress = progress;
        this.error = error;
        this.serverInfo = serverInfo;
        this.isSuccess = isSuccess;
        this.detectedBackups = detectedBackups;
        this.showRestorePicker = showRestorePicker;
        this.isRestoring = isRestoring;
    }

    // Each set bit of mask keeps the current value of the matching field.
    public static LoginUiState copy(LoginUiState state, boolean useM3UUrl, boolean rememberMe, String m3uUrl,
            String serverUrl, String username, String password, boolean isLoading, ImportProgress progress,
            String error, String serverInfo, List detectedBackups, boolean showRestorePicker, boolean isRestoring,
            int mask) {
        String newM3uUrl;
        String newServerUrl;
        String newUsername;
        String newPassword;
        boolean newIsLoading;
        ImportProgress newProgress;
        String newError;
        String newServerInfo;
        boolean newIsSuccess;
        List newBackups;
        boolean newShowRestorePicker;
        boolean newIsRestoring;
        // Bits in field order: 1 useM3UUrl, 2 typeForced, 4 rememberMe, 8 m3uUrl, 0x10 serverUrl,
        // 0x20 username, 0x40 password, 0x100 isLoading, 0x200 progress, 0x400 error, 0x800
        // serverInfo, 0x1000 isSuccess, 0x2000 detectedBackups, 0x4000 showRestorePicker, 0x8000
        // isRestoring; 0x80 is never read. Example: 65519 is 0xFFEF, which clears only 0x10, so
        // just serverUrl takes its argument.
        boolean newUseM3UUrl = (mask & 1) != 0 ? state.useM3UUrl : useM3UUrl;
        // A clear bit 2 reads no parameter: typeForced simply becomes true.
        boolean newTypeForced = (mask & 2) != 0 ? state.typeForced : true;
        boolean newRememberMe = (mask & 4) != 0 ? state.rememberMe : rememberMe;
        if ((mask & 8) != 0) {
            newM3uUrl = state.m3uUrl;
        } else {
            newM3uUrl = m3uUrl;
        }
        if ((mask & 0x10) != 0) {
            newServerUrl = state.serverUrl;
        } else {
            newServerUrl = serverUrl;
        }
        if ((mask & 0x20) != 0) {
            newUsername = state.username;
        } else {
            newUsername = username;
        }
        if ((mask & 0x40) != 0) {
            newPassword = state.password;
        } else {
            newPassword = password;
        }
        // playlistName ignores the mask and is always taken from state.
        String newPlaylistName = state.playlistName;
        if ((mask & 0x100) != 0) {
            newIsLoading = state.isLoading;
        } else {
            newIsLoading = isLoading;
        }
        if ((mask & 0x200) != 0) {
            newProgress = state.progress;
        } else {
            newProgress = progress;
        }
        if ((mask & 0x400) != 0) {
            newError = state.error;
        } else {
            newError = error;
        }
        if ((mask & 0x800) != 0) {
            newServerInfo = state.serverInfo;
        } else {
            newServerInfo = serverInfo;
        }
        if ((mask & 0x1000) != 0) {
            newIsSuccess = state.isSuccess;
        } else {
            // Like typeForced, a clear 0x1000 bit sets isSuccess to true instead of reading an
            // argument.
            newIsSuccess = true;
        }
        if ((mask & 0x2000) != 0) {
            newBackups = state.detectedBackups;
        } else {
            newBackups = detectedBackups;
        }
        if ((mask & 0x4000) != 0) {
            newShowRestorePicker = state.showRestorePicker;
        } else {
            newShowRestorePicker = showRestorePicker;
        }
        if ((mask & 0x8000) != 0) {
            newIsRestoring = state.isRestoring;
        } else {
            newIsRestoring = isRestoring;
        }
        state.getClass();

        // These checks run on the chosen values. A null string argument whose bit is clear throws
        // here; with the bit set, the null argument is ignored.
        Intrinsics.checkNotNullParameter(newM3uUrl, "m3uUrl");
        Intrinsics.checkNotNullParameter(newServerUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(newUsername, "username");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newBackups, "detectedBackups");
        return new LoginUiState(newUseM3UUrl, newTypeForced, newRememberMe, newM3uUrl, newServerUrl, newUsername,
                newPassword, newPlaylistName, newIsLoading, newProgress, newError, newServerInfo, newIsSuccess,
                newBackups, newShowRestorePicker, newIsRestoring);
    }

    @Override 
    public final boolean equals(Object obj) {
        // Booleans compare with != and object fields with Intrinsics.areEqual, which treats two
        // nulls as equal; the first mismatch returns false, in declaration order.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        if (this.useM3UUrl != loginUiState.useM3UUrl) {
            return false;
        }
        if (this.typeForced != loginUiState.typeForced) {
            return false;
        }
        if (this.rememberMe != loginUiState.rememberMe) {
            return false;
        }
        if (!Intrinsics.areEqual(this.m3uUrl, loginUiState.m3uUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverUrl, loginUiState.serverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, loginUiState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginUiState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistName, loginUiState.playlistName)) {
            return false;
        }
        if (this.isLoading != loginUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, loginUiState.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, loginUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverInfo, loginUiState.serverInfo)) {
            return false;
        }
        if (this.isSuccess != loginUiState.isSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detectedBackups, loginUiState.detectedBackups)) {
            return false;
        }
        if (this.showRestorePicker != loginUiState.showRestorePicker) {
            return false;
        }
        if (this.isRestoring != loginUiState.isRestoring) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, covering the same fields
        // equals compares. Boolean.hashCode(false) is 1237, so three false flags give
        // ((1237*31+1237)*31+1237)*31 before the strings are added.
        int flagsHash = ((Boolean.hashCode(this.useM3UUrl) * 31 + Boolean.hashCode(this.typeForced)) * 31 + Boolean.hashCode(this.rememberMe)) * 31;
        // playlistName and the four URL and credential strings are dereferenced without a null
        // check, so hashCode needs them non-null.
        int fieldsHash = ((((((flagsHash + this.m3uUrl.hashCode()) * 31 + this.serverUrl.hashCode()) * 31 + this.username.hashCode()) * 31 + this.password.hashCode()) * 31 + this.playlistName.hashCode()) * 31 + Boolean.hashCode(this.isLoading)) * 31;
        int serverInfoHash = 0;
        ImportProgress progress = this.progress;
        int progressHash = (fieldsHash + (progress == null ? 0 : progress.hashCode())) * 31;
        String error = this.error;
        int errorHash = (progressHash + (error == null ? 0 : error.hashCode())) * 31;
        String serverInfo = this.serverInfo;
        if (serverInfo != null) {
            serverInfoHash = serverInfo.hashCode();
        }
        // isRestoring is added last without a trailing multiply, which closes the chain.
        return Boolean.hashCode(this.isRestoring) + ((((errorHash + serverInfoHash) * 31 + Boolean.hashCode(this.isSuccess)) * 31 + this.detectedBackups.hashCode()) * 31 + Boolean.hashCode(this.showRestorePicker)) * 31;
    }

    @Override 
    public final String toString() {
        // Writes every field as name=value in declaration order, wrapped in LoginUiState(...).
        StringBuilder sb = new StringBuilder("LoginUiState(useM3UUrl=");
        sb.append(this.useM3UUrl);
        sb.append(", typeForced=");
        sb.append(this.typeForced);
        sb.append(", rememberMe=");
        sb.append(this.rememberMe);
        sb.append(", m3uUrl=");
        sb.append(this.m3uUrl);
        sb.append(", serverUrl=");
        sb.append(this.serverUrl);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", playlistName=");
        sb.append(this.playlistName);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", serverInfo=");
        sb.append(this.serverInfo);
        sb.append(", isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", detectedBackups=");
        sb.append(this.detectedBackups);
        sb.append(", showRestorePicker=");
        sb.append(this.showRestorePicker);
        sb.append(", isRestoring=");
        sb.append(this.isRestoring);
        sb.append(")");
        return sb.toString();
    }
}
