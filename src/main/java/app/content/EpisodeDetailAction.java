/*
 * Bundles four captured objects and an action code into a no-argument callback whose d() runs one
 * of four branches, each returning Unit. Code 0 builds a PlayerRoute.PLAYER route from an
 * EpisodeEntity and SeriesEntity and passes it to k7.d0_2.m. Code 1 hands a new PlaylistSyncTask
 * to rg.a0_2.u, code 2 writes two values through setValue, and any other code builds a player
 * route from a ResumeItem. The fields are typed Object, so each branch casts them to what it
 * expects, and a mismatch between code and contents shows up as a ClassCastException only when d()
 * runs.
 */
package app.content;

import com.dalridor.data.local.entity.EpisodeEntity;
import com.dalridor.data.local.entity.SeriesEntity;

import app.melnenia.ResumeItem;

import app.favorites.FavoriteItem;
import app.favorites.FavoritesRepository;

import app.navigation.PlayerRoute;

import app.ui2.PlaylistSyncTask;

import playback.LivePlaybackController;

import app.animation.b1_2;

import w0.u0_2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class EpisodeDetailAction implements xd.a_2 {
    /**
     * The meaning of source, episode, title and series depends on actionKind: in code 1, for
     * example, episode holds a FavoritesRepository, title a FavoriteItem and series a
     * LivePlaybackController.
     */
    public final Object source;
    public final int actionKind;
    public final Object episode;
    public final Object series;
    public final Object title;

    /**
     * Takes title third and series fourth, unlike the other constructor, and accepts any Object in
     * every slot.
     */
    public EpisodeDetailAction(Object source, Object episode, Object title, Object series, int actionKind) {
        this.actionKind = actionKind;
        this.source = source;
        this.episode = episode;
        this.title = title;
        this.series = series;
    }

    @Override
    public final Object d() {
        switch (this.actionKind) {
            case 0:
                // When StringsKt.isBlank holds for the episode poster, the series poster is sent instead;
                // the same test on the episode title decides whether " — " plus the title is
                // appended after "S", season, " · E" and episode.
                k7.d0_2.m(
                        (k7.d0_2) this.source,
                        PlayerRoute.buildRoute$default(
                                PlayerRoute.PLAYER,
                                ((EpisodeEntity) this.episode).streamUrl,
                                (String) this.title,
                                StringsKt.isBlank(((EpisodeEntity) this.episode).posterUrl)
                                        ? ((SeriesEntity) this.series).posterUrl
                                        : ((EpisodeEntity) this.episode).posterUrl,
                                b1_2.i(
                                        "S",
                                        ((EpisodeEntity) this.episode).season,
                                        " \u00B7 E",
                                        ((EpisodeEntity) this.episode).episode,
                                        !StringsKt.isBlank(((EpisodeEntity) this.episode).title)
                                                ? " \u2014 "
                                                .concat(((EpisodeEntity) this.episode).title)
                                                : ""),
                                false,
                                "EPISODE",
                                ((EpisodeEntity) this.episode).rowId,
                                144),
                        null,
                        6);
                return Unit.INSTANCE;
            case 1:
                // Passes null for the two middle arguments and 3 last; the PlaylistSyncTask gets
                // the repository, favorite item and controller from the episode, title and series
                // slots, plus null and 7.
                rg.a0_2.u(
                        (rg.y_2) this.source,
                        null,
                        null,
                        new PlaylistSyncTask(
                                (FavoritesRepository) this.episode,
                                (FavoriteItem) this.title,
                                (LivePlaybackController) this.series,
                                null,
                                7),
                        3);
                return Unit.INSTANCE;
            // Stores the title string in the u0_2 held by episode, and the ResumeItem held by
            // source in the u0_2 held by series; here source is a ResumeItem, not the k7.d0_2 the
            // route branches cast it to.
            case 2:
                ((u0_2) this.episode).setValue((String) this.title);
                ((u0_2) this.series).setValue((ResumeItem) this.source);
                return Unit.INSTANCE;
            // Reached by every code other than 0, 1 and 2: it first stores title in the series
            // u0_2, then takes stream, title, poster, subtitle, content type and id all from the
            // ResumeItem in episode instead of from EpisodeEntity and SeriesEntity fields as code
            // 0 does.
            default:
                ((u0_2) this.series).setValue((String) this.title);
                k7.d0_2.m(
                        (k7.d0_2) this.source,
                        PlayerRoute.buildRoute$default(
                                PlayerRoute.PLAYER,
                                ((ResumeItem) this.episode).streamUrl,
                                ((ResumeItem) this.episode).title,
                                ((ResumeItem) this.episode).posterUrl,
                                ((ResumeItem) this.episode).episodeSubtitle,
                                false,
                                ((ResumeItem) this.episode).contentType,
                                ((ResumeItem) this.episode).contentId,
                                144),
                        null,
                        6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Matches code 2 and the default branch, which cast series to u0_2; title is typed String
     * here, and the argument order differs from the first constructor.
     */
    public EpisodeDetailAction(String title, Object source, Object episode, u0_2 series, int actionKind) {
        this.actionKind = actionKind;
        this.title = title;
        this.source = source;
        this.episode = episode;
        this.series = series;
    }
}
