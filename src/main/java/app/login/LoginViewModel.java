/*
 * Holds the login form state and turns it into a playlist import. The text-field handlers write
 * into mutableUiState through compare-and-set retry loops. submit validates the form and builds an
 * ImportRequest; it either hands M3U requests to connectPlaylist or starts the Xtream path itself.
 * Both start paths cancel the stored job, clear playlistId and mark the state as loading before
 * starting new work, so each new attempt cancels the one before it. loadPlaylist refreshes a saved
 * playlist by its type, and uiState and restored are read-only views of the two mutable flows.
 */
package app.login;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import app.backup.BackupManager;
import eb.home.StartupCache;
import app.flow.MappedFlow;
import app.ui.ComposeUtils;
import app.m3u.M3uUrlParser;
import app.model.ImportRequest;
import app.model.PlaylistType;
import app.epg2.ImportProgress;
import app.epg2.PlaylistImporter;

import com.dalridor.R;
import com.dalridor.data.local.entity.PlaylistEntity;

import kotlin.collections.CollectionsKt;

import rg.a0_2;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginViewModel extends ViewModel {
    public final PlaylistImporter playlistRepository;
    public final BackupManager backupManager;
    public final StartupCache startupCache;
    /**
     * The last started connect job; submit and connectPlaylist cancel it before storing the next
     * one.
     */
    public Job job;
    /**
     * Reset to null at the start of every connect attempt.
     */
    public Long playlistId;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    public final Context context;
    public final MutableStateFlow mutableRestored;
    public final StateFlow restored;

    public LoginViewModel(PlaylistImporter playlistRepository, BackupManager backupManager, StartupCache startupCache, Context context) {
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        Intrinsics.checkNotNullParameter(backupManager, "backupManager");
        Intrinsics.checkNotNullParameter(startupCache, "startupCache");
        super();
        this.playlistRepository = playlistRepository;
        this.backupManager = backupManager;
        this.startupCache = startupCache;
        this.context = context;
        // restored starts out holding null.
        MutableStateFlow eventFlow = StateFlowKt.MutableStateFlow(null);
        this.mutableRestored = eventFlow;
        this.restored = FlowKt.asStateFlow(eventFlow);
        a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new PlaylistCheckTask(this), 3);
        FlowKt.stateIn(new MappedFlow(playlistRepository.playlistsFlow(), 16), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // The initial form is in M3U URL mode with rememberMe on, every text field empty, no
        // backups and nothing loading.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new LoginUiState(true, false, true, "", "", "", "", "", false, null, null, null, false, CollectionsKt.emptyList(), false, false));
        this.mutableUiState = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
    }

    public final void submit() {
        ImportRequest config;

        MutableStateFlow stateFlow = this.mutableUiState;
        LoginUiState value = (LoginUiState) stateFlow.getValue();
        String password = value.password;
        String username = value.username;
        String serverUrl = value.serverUrl;
        // A submit made while a connect is loading does nothing.
        if (value.isLoading) {
            return;
        }
        if (value.useM3UUrl) {
            // In URL mode the parsed URL decides the type, so a URL the parser reports as XTREAM
            // skips connectPlaylist and takes the path below.
            config = M3uUrlParser.parse(value.m3uUrl);
            if (config == null) {
                // Mask 64511 is 0xFBFF: only bit 0x400 is clear, so the localized invalid-URL
                // message becomes error and every other field stays as it was.
                do {
                    value = (LoginUiState) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, LoginUiState.copy(value, false, false, null, null, null, null, false, null, ComposeUtils.applyAppLocale(this.context).getString(R.string.login_msg_invalid_m3u_url), null, null, false, false, 64511)));
                return;
            }
        } else {
            // All three Xtream fields must be non-blank; whitespace-only text counts as blank.
            if (StringsKt.isBlank(serverUrl) || StringsKt.isBlank(username) || StringsKt.isBlank(password)) {
                do {
                    value = (LoginUiState) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, LoginUiState.copy(value, false, false, null, null, null, null, false, null, ComposeUtils.applyAppLocale(this.context).getString(R.string.login_msg_fields_required), null, null, false, false, 64511)));
                return;
            }
            String playlistName = value.playlistName;
            if (StringsKt.isBlank(playlistName)) {
                playlistName = "Playlist";
            }
            String trimmedUrl = StringsKt.trimEnd(serverUrl, new char[]{'/'});
            config = new ImportRequest(playlistName, trimmedUrl, username, password, PlaylistType.XTREAM);
        }
        if (config.getType() == PlaylistType.M3U) {
            connectPlaylist(config);
            return;
        }

        // The Xtream path matches connectPlaylist except for the UriLoadAction argument and the
        // arguments given to the job's block.
        Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.playlistId = null;
        Object current;
        LoginUiState state;
        String message;
        // Mask 61695 is 0xF0FF, which clears bits 0x100 to 0x800: isLoading becomes true, progress
        // holds the connecting message, and error and serverInfo become null. The message is
        // looked up again on each retry.
        do {
            current = stateFlow.getValue();
            state = (LoginUiState) current;
            message = ComposeUtils.applyAppLocale(this.context).getString(R.string.login_msg_connecting);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        } while (!stateFlow.compareAndSet(current, LoginUiState.copy(state, false, false, null, null, null, null, true, new ImportProgress(message, 2), null, null, null, false, false, 61695)));

        UriLoadAction uriLoadAction = new UriLoadAction(this, 1);
        // Storing the Job lets the next submit or connectPlaylist cancel it.
        this.job = a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new m0_2(this, config, uriLoadAction, null, 9), 3);
    }

    public final Object loadPlaylist(PlaylistEntity entity, kotlin.jvm.functions.Function1 onProgress, kotlin.coroutines.Continuation continuation) {
        String type;
        // entity.getType() must name a PlaylistType constant, or valueOf throws; the same string
        // then picks the importer, and only exactly "XTREAM" goes to importXtreamData.
        ImportRequest config = new ImportRequest(entity.getName(), entity.getServerUrl(), entity.getUsername(), entity.getPassword(), PlaylistType.valueOf(type = entity.getType()));
        boolean isXtream = Intrinsics.areEqual(type, "XTREAM");
        PlaylistImporter repository = this.playlistRepository;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (isXtream) {
            Object result = repository.importXtreamData(entity.getId(), config, onProgress, continuation);
            // A suspended result is passed straight up. Otherwise the refresh has finished and
            // Unit.INSTANCE is returned.
            if (result == suspended) {
                return result;
            }
        } else {
            // Every other type, M3U included, goes to importM3uData.
            Object result = repository.importM3uData(entity.getId(), config, onProgress, continuation);
            if (result == suspended) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * submit routes M3U requests here; config is used as given, with no validation in this method.
     */
    public final void connectPlaylist(ImportRequest config) {
        Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.playlistId = null;
        MutableStateFlow stateFlow;
        Object current;
        LoginUiState state;
        String message;
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            state = (LoginUiState) current;
            message = ComposeUtils.applyAppLocale(this.context).getString(R.string.login_msg_connecting);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        } while (!stateFlow.compareAndSet(current, LoginUiState.copy(state, false, false, null, null, null, null, true, new ImportProgress(message, 2), null, null, null, false, false, 61695)));

        UriLoadAction uriLoadAction = new UriLoadAction(this, 2);
        this.job = a0_2.u(ViewModelKt.getViewModelScope(this), null, null, new m0_2(config, this, uriLoadAction, null, 10), 3);
    }

    /** Replaces the state through change, retrying until no other writer came in between. */
    private void update(java.util.function.UnaryOperator<LoginUiState> change) {
        LoginUiState value;
        do {
            // change can run more than once when a write races, so it should only compute the new
            // state from its argument.
            value = (LoginUiState) this.mutableUiState.getValue();
        } while (!this.mutableUiState.compareAndSet(value, change.apply(value)));
    }

    /**
     * The login screen's field handlers (the minifier inlined them into ActionDispatcher 6 to 9). An
     * Xtream "get.php" URL also fills server, username and password.
     */
    public final void updateM3uUrl(String url) {
        // 65527 is 0xFFF7: only m3uUrl is replaced.
        update(s -> LoginUiState.copy(s, false, false, url, null, null, null, false, null, null, null, null, false, false, 65527));
        // Parsing runs on every URL edit; a null result or an M3U request leaves the credential
        // fields as they were.
        ImportRequest parts = M3uUrlParser.parse(url);
        if (parts != null && parts.getType() == PlaylistType.XTREAM) {
            // 65423 is 0xFF8F, which clears 0x10, 0x20 and 0x40, so serverUrl, username and
            // password all take the parsed values in one step.
            update(s -> LoginUiState.copy(s, false, false, null, parts.getServerUrl(), parts.getUsername(), parts.getPassword(), false, null, null, null, null, false, false, 65423));
        }
    }

    public final void updateServerUrl(String text) {
        // Each single-field setter clears just that field's bit: 65519 (0xFFEF) for serverUrl,
        // 65503 (0xFFDF) for username, 65471 (0xFFBF) for password and 65531 (0xFFFB) for
        // rememberMe.
        update(s -> LoginUiState.copy(s, false, false, null, text, null, null, false, null, null, null, null, false, false, 65519));
    }

    public final void updateUsername(String text) {
        update(s -> LoginUiState.copy(s, false, false, null, null, text, null, false, null, null, null, null, false, false, 65503));
    }

    public final void updatePassword(String text) {
        update(s -> LoginUiState.copy(s, false, false, null, null, null, text, false, null, null, null, null, false, false, 65471));
    }

    public final void setRememberMe(boolean rememberMe) {
        update(s -> LoginUiState.copy(s, false, rememberMe, null, null, null, null, false, null, null, null, null, false, false, 65531));
    }

    /** The route's type fixes the form: "xtream" asks for server and account, any other for an M3U URL. */
    public final void setType(String type) {
        // 65532 clears bits 1 and 2, so useM3UUrl is replaced and typeForced becomes true; a null
        // type also ends up in URL mode, because "xtream".equals(null) is false.
        update(s -> LoginUiState.copy(s, !"xtream".equals(type), false, null, null, null, null, false, null, null, null, null, false, false, 65532));
    }
}
