package app.epg;

import androidx.lifecycle.ViewModel;

import app.epg2.ChannelRepository;
import app.epg2.FavoriteRepository;
import app.epg2.PlaylistImporter;
import app.movies.CatchupStreamSource;

/**
 * The guide's ViewModel (DbUtil.renderEpg; ServiceProvider case 6). Written with its constructor
 * only (the component's arguments) until the guide screen is built.
 */
public final class EpgViewModel extends ViewModel {
    public final PlaylistImporter playlistRepository;
    public final ChannelRepository channelRepository;
    public final FavoriteRepository favoriteRepository;
    public final CatchupStreamSource epgDao;

    public EpgViewModel(PlaylistImporter playlistRepository, ChannelRepository channelRepository, FavoriteRepository favoriteRepository, CatchupStreamSource epgDao) {
        this.playlistRepository = playlistRepository;
        this.channelRepository = channelRepository;
        this.favoriteRepository = favoriteRepository;
        this.epgDao = epgDao;
    }
}
