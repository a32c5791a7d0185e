package app.login;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.w0_2;

import app.backup.BackupManager;
import eb.home.StartupCache;
import app.flow.MappedFlow;
import app.locale.LocaleHelper;
import app.m3u.M3uUrlParser;
import app.model.PlaylistConfig;
import app.model.PlaylistType;
import app.playlist.LoadingProgress;
import app.playlist.PlaylistRepository;

import com.dalridor.R;
import com.dalridor.data.local.entity.PlaylistEntity;

import ld.z_2;

import rg.a0_2;
import rg.i1_2;
import rg.p1_2;

import ug.a1_2;
import ug.l0_2;
import ug.s0;

public final class LoginViewModel extends ViewModel {
    public final PlaylistRepository playlistRepository;
    public final BackupManager backupManager;
    public final StartupCache startupCache;
    public p1_2 job;
    public Long playlistId;
    public final a1_2 _uiState;
    public final l0_2 uiState;
    public final Context context;
    public final a1_2 _event;
    public final l0_2 event;

    public LoginViewModel(PlaylistRepository playlistRepository, BackupManager backupManager, StartupCache startupCache, Context context) {
        yd.k_2.f(playlistRepository, "playlistRepository");
        yd.k_2.f(backupManager, "backupManager");
        yd.k_2.f(startupCache, "startupCache");
        super();
        this.playlistRepository = playlistRepository;
        this.backupManager = backupManager;
        this.startupCache = startupCache;
        this.context = context;
        a1_2 eventFlow = ug.m_2.c(null);
        this._event = eventFlow;
        this.event = new l0_2(eventFlow);
        a0_2.u(w0_2.h(this), null, null, new LoginInitTask(this, null), 3);
        ug.m_2.r(new MappedFlow(playlistRepository.observePlaylists(), 16), w0_2.h(this), s0.a(2), Boolean.FALSE);
        // Start state: M3U URL mode, remember me on, empty text fields, no error, no server info,
        // nothing loading.
        a1_2 stateFlow = ug.m_2.c(new LoginUiState(true, false, true, "", "", "", "", "", false, null, null, null, false, z_2.n, false, false));
        this._uiState = stateFlow;
        this.uiState = new l0_2(stateFlow);
    }

    public final void submit() {
        PlaylistConfig config;

        a1_2 stateFlow = this._uiState;
        LoginUiState value = (LoginUiState) stateFlow.getValue();
        String password = value.password;
        String username = value.username;
        String serverUrl = value.serverUrl;
        // While a load is in progress, further submits are ignored.
        if (value.isLoading) {
            return;
        }
        if (value.useM3UUrl) {
            config = M3uUrlParser.parse(value.m3uUrl);
            if (config == null) {
                do {
                    // State is re-read on each retry so the message lands on the latest value.
                    // Mask 64511 replaces only error.
                    value = (LoginUiState) stateFlow.getValue();
                } while (!stateFlow.k(value, LoginUiState.copy(value, false, false, null, null, null, null, false, null, LocaleHelper.wrap(this.context).getString(R.string.login_msg_invalid_m3u_url), null, null, false, false, 64511)));
                return;
            }
        } else {
            // If any of the three fails t0, the fields-required message is shown before any config
            // is built.
            if (pg.h_2.t0(serverUrl) || pg.h_2.t0(username) || pg.h_2.t0(password)) {
                do {
                    value = (LoginUiState) stateFlow.getValue();
                } while (!stateFlow.k(value, LoginUiState.copy(value, false, false, null, null, null, null, false, null, LocaleHelper.wrap(this.context).getString(R.string.login_msg_fields_required), null, null, false, false, 64511)));
                return;
            }
            String playlistName = value.playlistName;
            if (pg.h_2.t0(playlistName)) {
                playlistName = "Playlist";
            }
            String trimmedUrl = pg.h_2.N0(serverUrl, '/');
            config = new PlaylistConfig(playlistName, trimmedUrl, username, password, null, 48);
        }
        // A parsed M3U URL can still yield another type. Only M3U configs go through
        // connectPlaylist, and the rest continue below.
        if (config.type == PlaylistType.M3U) {
            connectPlaylist(config);
            return;
        }

        // Any earlier job gets d(null), and playlistId is cleared, before the loading state is
        // written and the new job starts.
        i1_2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.d(null);
        }
        this.playlistId = null;
        Object current;
        LoginUiState state;
        String message;
        // Mask 61695 turns loading on with the connecting message and clears error and serverInfo.
        do {
            current = stateFlow.getValue();
            state = (LoginUiState) current;
            message = LocaleHelper.wrap(this.context).getString(R.string.login_msg_connecting);
            yd.k_2.e(message, "getString(...)");
        } while (!stateFlow.k(current, LoginUiState.copy(state, false, false, null, null, null, null, true, new LoadingProgress(message, 2), null, null, null, false, false, 61695)));

        UriLoadAction uriLoadAction = new UriLoadAction(this, 1);
        this.job = a0_2.u(w0_2.h(this), null, null, new m0_2(this, config, uriLoadAction, null, 9), 3);
    }

    public final Object loadPlaylist(PlaylistEntity entity, xd.k_2 onProgress, qd.i continuation) {
        String type;
        // entity.type must name a PlaylistType constant, or valueOf throws
        // IllegalArgumentException. Only "XTREAM" uses the Xtream refresh; every other type uses
        // the M3U one.
        PlaylistConfig config = new PlaylistConfig(entity.name, entity.url, entity.username, entity.password, PlaylistType.valueOf(type = entity.type), 32);
        boolean isXtream = yd.k_2.a(type, "XTREAM");
        PlaylistRepository repository = this.playlistRepository;
        pd.a_2 suspended = pd.a_2.COROUTINE_SUSPENDED;
        if (isXtream) {
            Object result = repository.refreshXtreamPlaylist(entity.id, config, onProgress, continuation);
            // A suspended result is passed straight up. Otherwise the refresh has finished and
            // kd.r_2.a is returned.
            if (result == suspended) {
                return result;
            }
        } else {
            Object result = repository.refreshM3uPlaylist(entity.id, config, onProgress, continuation);
            if (result == suspended) {
                return result;
            }
        }
        return kd.r_2.a;
    }

    /**
     * This is the same start sequence as the rest of submit, differing only in UriLoadAction(this,
     * 2) and the task arguments.
     */
    public final void connectPlaylist(PlaylistConfig config) {
        i1_2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.d(null);
        }
        this.playlistId = null;
        a1_2 stateFlow;
        Object current;
        LoginUiState state;
        String message;
        do {
            stateFlow = this._uiState;
            current = stateFlow.getValue();
            state = (LoginUiState) current;
            message = LocaleHelper.wrap(this.context).getString(R.string.login_msg_connecting);
            yd.k_2.e(message, "getString(...)");
        } while (!stateFlow.k(current, LoginUiState.copy(state, false, false, null, null, null, null, true, new LoadingProgress(message, 2), null, null, null, false, false, 61695)));

        UriLoadAction uriLoadAction = new UriLoadAction(this, 2);
        this.job = a0_2.u(w0_2.h(this), null, null, new m0_2(config, this, uriLoadAction, null, 10), 3);
    }
}
