/*
 * Builds one episode card. It sizes the caller's modifier, makes one shape for every card slot,
 * takes container and content colors from the theme, and passes these with onClick and the outer
 * shape to j1_2.a. The card's inner content is a lambda around an EpisodeItemContent that carries
 * the episode, colors, watched flag, progress and overview, so all per-episode drawing happens
 * there.
 */
package app.content;

import ui.button.j1_2;

import app.theme.M3UColorScheme;

import com.dalridor.data.local.entity.EpisodeEntity;

import z.w0_2;
import kotlin.Unit;

public final class EpisodeCardContent implements xd.n_2 {
    public final k1.r_2 modifier;
    public final M3UColorScheme colors;
    public final xd.a_2 onClick;
    public final x.i shape;
    public final EpisodeEntity episode;
    public final boolean watched;
    public final float progress;
    public final String overview;

    public EpisodeCardContent(k1.r_2 modifier, M3UColorScheme colors,
                              xd.a_2 onClick, x.i shape, EpisodeEntity episode,
                              boolean watched, float progress, String overview) {
        this.modifier = modifier;
        this.colors = colors;
        this.onClick = onClick;
        this.shape = shape;
        this.episode = episode;
        this.watched = watched;
        this.progress = progress;
        this.overview = overview;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.p_2 composer = (w0.p_2) obj;
        // Only when the low two bits of obj2 equal 2 and composer.F() is true does this call
        // composer.W() and emit nothing. Every other value rebuilds the card.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.W();
        } else {
            // 220 is applied to the caller's modifier first through w0_2.n, then 124 through
            // w0_2.g, so the caller's own modifiers stay at the front of the chain.
            float cardWidth = 220;
            k1.r_2 cardModifier = w0_2.g(w0_2.n(modifier, cardWidth), 124);
            f0.e_2 episodeNumberCardShape = f0.f_2.b(8);
            // The same shape instance, built from 8, fills all five slots, so no slot differs from
            // the others.
            a8.b0_2 cardShape = new a8.b0_2(episodeNumberCardShape, episodeNumberCardShape, episodeNumberCardShape,
                    episodeNumberCardShape, episodeNumberCardShape);
            a8.a0_2 cardStyle = a8.y_2.c(28);
            long cardContainerColor = colors.surface;
            long cardFocusedColor = colors.surfaceVariant;
            long cardContentColor = colors.textPrimary;
            // The container color comes from surface and the third slot from surfaceVariant.
            // textPrimary fills both content slots, so only the background changes between the two
            // pairs.
            a8.x_2 cardColors = a8.y_2.b(cardContainerColor, cardContentColor, cardFocusedColor, cardContentColor,
                    composer, 0, 240);
            // A new EpisodeItemContent is built on each pass through this branch, so the inner
            // content always sees the card's current field values.
            e1.e_2 episodeNumberCardOverview = e1.f_2.d(-561867176,
                    new EpisodeItemContent(episode, colors, watched, progress, overview), composer);
            j1_2.a(onClick, cardModifier, false, 0.0F, cardShape, cardColors, cardStyle, null, null, shape,
                    episodeNumberCardOverview, composer, 0, 54, 796);
        }
        return Unit.INSTANCE;
    }
}
