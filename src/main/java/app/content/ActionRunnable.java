/*
 * Runs one of three actions picked by variant and returns Unit every time. Variant 0 turns an
 * episode into a player route with content type "EPISODE" and passes it to k7.d0_2.m. Variant 1
 * pushes a channel into a u0_2 holder, then into the ChannelViewModel, then into a callback. Any
 * other variant rebuilds the animation on an r.a0_2 when its bounds differ. The four Object fields
 * are cast differently per variant, so the constructor's argument order must match the chosen
 * variant.
 */
package app.content;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpisodeEntity;
import com.dalridor.data.local.entity.SeriesEntity;

import app.livetv.ChannelViewModel;
import app.navigation.PlayerRoute;

import app.animation.b1_2;

import r.c1_2;

import w0.u0_2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ActionRunnable implements xd.a_2 {
    public final int variant;
    /**
     * The slots are untyped because their meaning depends on variant. For 0 they hold the episode,
     * a k7.d0_2, the series title and a SeriesEntity. For 1 they hold the channel, a
     * ChannelViewModel, an xd.k_2 callback and a u0_2 holder. Otherwise they hold the start Float,
     * an r.a0_2, the target Float and an r.z_2.
     */
    public final Object $subject;
    public final Object $onEpisodeClick;
    public final Object $seriesTitle;
    public final Object $onNavigate;

    public ActionRunnable(Object subject, Object onEpisodeClick, Object seriesTitle, Object onNavigate, int variant) {
        this.variant = variant;
        this.$subject = subject;
        this.$onEpisodeClick = onEpisodeClick;
        this.$seriesTitle = seriesTitle;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object d() {
        switch (variant) {
            case 0:
                {
                    EpisodeEntity entity = (EpisodeEntity) this.$subject;
                    k7.d0_2 hostState = (k7.d0_2) this.$onEpisodeClick;
                    String seriesTitle = (String) this.$seriesTitle;
                    SeriesEntity series = (SeriesEntity) this.$onNavigate;
                    // A null episode does nothing and still returns Unit. series is read only when
                    // the episode's cover is blank, so it is never touched while the episode has a
                    // cover.
                    if (entity != null) {
                        // Example: season 2, episode 5 and title Pilot give b1_2.i the parts S, 2,
                        // · E, 5 and " — Pilot"; a blank title makes the last part an empty
                        // string.
                        String title = entity.title;
                        PlayerRoute playerRoute = PlayerRoute.PLAYER;
                        String url = entity.streamUrl;
                        String coverUrl = entity.coverUrl;
                        // The cover is the episode's own unless the StringsKt.isBlank test picks the
                        // series cover. The subtitle joins the season and episode numbers, adding
                        // " — title" only when the title test passes.
                        k7.d0_2.m(hostState,
                                PlayerRoute.createRoute$default(playerRoute, url, seriesTitle, StringsKt.isBlank(coverUrl) ? series.coverUrl : coverUrl,
                                b1_2.i("S", entity.seasonNumber, " \u00b7 E", entity.episodeNumber, !StringsKt.isBlank(title) ? " \u2014 ".concat(title) : ""), false,
                                "EPISODE", entity.id, 144), null, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ChannelEntity channel = (ChannelEntity) this.$subject;
                    ChannelViewModel channelViewModel = (ChannelViewModel) this.$onEpisodeClick;
                    xd.k_2 callback = (xd.k_2) this.$seriesTitle;
                    ((u0_2) this.$onNavigate).setValue(channel);
                    // The holder already holds the channel by the time selectChannel and
                    // callback.a are called, because it is set first.
                    channelViewModel.selectChannel(channel);
                    callback.a(channel);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Float initialValue = (Float) this.$subject;
                    r.a0_2 animationState = (r.a0_2) this.$onEpisodeClick;
                    Float targetValue = (Float) this.$seriesTitle;
                    r.z_2 animationSpec = (r.z_2) this.$onNavigate;
                    // Restart the animation only when its bounds changed.
                    if (!initialValue.equals(animationState.n) || !targetValue.equals(animationState.o)) {
                        // Example: with bounds stored as 0 and 1, a call with 0 and 1 skips this
                        // block. A call with 0 and 0.5 stores the new values in n and o, and q
                        // gets a fresh c1_2 built from animationSpec and r.d_2.j.
                        animationState.n = initialValue;
                        animationState.o = targetValue;
                        animationState.q = new c1_2(animationSpec, r.d_2.j, initialValue, targetValue, null);
                        animationState.u.b.setValue(Boolean.TRUE);
                        animationState.r_3 = false;
                        animationState.s = true;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
