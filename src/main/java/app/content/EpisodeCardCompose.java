/*
 * Keeps every argument of one b_2.b episode-card call in final fields and repeats that call
 * whenever invoke runs, using the composer from the first argument. Nothing is recomputed:
 * progress, watched state and both actions stay exactly as captured.
 */
package app.content;

import com.dalridor.data.local.entity.EpisodeEntity;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws the episode card with the stored values. It calls the same function as EpisodeListItem,
 * but with flags from RecomposeScopeImplKt.updateChangedFlags(1) instead of 0.
 */
public final class EpisodeCardCompose implements xd.n_2 {
    public final EpisodeEntity episode;
    /**
     * When EpisodeListItem calls b_2.b directly, these two positions receive the poster URL and
     * the backdrop-or-cover image URL.
     */
    public final String title;
    public final String subtitle;
    public final float progress;
    public final boolean isWatched;
    public final k1.r_2 modifier;
    /**
     * onClick and onLongClick sit in the positions where EpisodeListItem passes its select action
     * and its play action.
     */
    public final xd.a_2 onClick;
    public final xd.a_2 onLongClick;

    public EpisodeCardCompose(EpisodeEntity episode, String title, String subtitle, float progress, boolean isWatched,
            k1.r_2 modifier, xd.a_2 onClick, xd.a_2 onLongClick, int i) {
        this.episode = episode;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.isWatched = isWatched;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.p_2 composer = (w0.p_2) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        android.support.v4.media.session.b_2.b(episode, this.title, subtitle, progress, isWatched, modifier, onClick, onLongClick, composer, changed);
        return Unit.INSTANCE;
    }
}
