/*
 * Small one-argument lambdas selected by variant number: focus-properties blocks, AnimatedContent
 * transition builders and their offset functions, a PlayerView release, navigation option blocks,
 * track and error formatters, field readers for episodes and channels, and no-op callbacks. Each
 * call casts its argument to the type its variant expects, so passing a different type throws
 * ClassCastException. Variants 1 and 13 build further instances of this class (2 to 5, and 14) as
 * nested lambdas.
 */
package app.livetv;

import androidx.media3.ui.PlayerView;

import app.epg2.ImportProgress;

import app.imageloader.ImageTarget;

import app.navigation.PlayerRoute;

import app.player2.TrackInfo;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpisodeEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.List;

public final class ChannelUiLambda implements Function1 {

    public final int variant;

    public ChannelUiLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                {
                    p1.q_2 focusProperties = (p1.q_2) value;
                    Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                    // Variant 0 passes false to f on the receiver checked as
                    // $this$focusProperties.
                    focusProperties.f(false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    q.r_2 animatedContent = (q.r_2) value;
                    Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
                    // When c() on the receiver is non-null, the transitions take their offsets
                    // from variants 2 and 3; otherwise they use 4 and 5. These are opposite in
                    // sign, so the two cases move content in opposite directions.
                    return animatedContent.c() != null
                            ? q.i.c(q.h0_2.f(new ChannelUiLambda(2)).a(q.h0_2.c(null, 3)),
                            q.h0_2.g(new ChannelUiLambda(3)).a(q.h0_2.d(null, 3)))
                            : q.i.c(q.h0_2.f(new ChannelUiLambda(4)).a(q.h0_2.c(null, 3)),
                            q.h0_2.g(new ChannelUiLambda(5)).a(q.h0_2.d(null, 3)));
                }
            case 2:
                // The offset is a third of the given size, with integer division truncating toward
                // zero. For example, 300 gives 100 here and -100 in variant 3, and 10 gives 3 and
                // -3.
                return ((Integer) value).intValue() / 3;
            case 3:
                return -((Integer) value).intValue() / 3;
            case 4:
                return -((Integer) value).intValue() / 3;
            case 5:
                return ((Integer) value).intValue() / 3;
            case 6:
                {
                    p1.q_2 focusProperties = (p1.q_2) value;
                    Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                    // Variants 6, 9, 28 and the default branch all pass p1.x_2.c to a on the
                    // receiver, so they behave identically.
                    focusProperties.a(p1.x_2.c);
                    return Unit.INSTANCE;
                }
            case 7:
                // Variant 7 only null-checks its ImportProgress. Variant 8 ignores its argument
                // entirely.
                Intrinsics.checkNotNullParameter((ImportProgress) value, "it");
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                {
                    p1.q_2 focusProperties = (p1.q_2) value;
                    Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                    focusProperties.a(p1.x_2.c);
                    return Unit.INSTANCE;
                }
            case 10:
                return -((Integer) value).intValue() / 3;
            case 11:
                return -((Integer) value).intValue() / 3;
            case 12:
                {
                    PlayerView view = (PlayerView) value;
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Passing null to setPlayer detaches any player from the view.
                    view.setPlayer(null);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    k7.h0_2 navigate = (k7.h0_2) value;
                    Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                    // Passes the player route, plus variant 14 as the option block, to b on the
                    // navigate receiver. Variant 14 sets field a to true on its popUpTo receiver.
                    navigate.b(PlayerRoute.PLAYER.route, new ChannelUiLambda(14));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    k7.t0_2 popUpTo = (k7.t0_2) value;
                    Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                    popUpTo.a = true;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    TrackInfo track = (TrackInfo) value;
                    Intrinsics.checkNotNullParameter(track, "it");
                    // Formats a track line as a bullet, the bracketed id, the label, a star when
                    // selected, and the q.b1_2.j result when a language is present. For example,
                    // id 2, label "English", selected, with no language gives "  • [2] English
                    // ★".
                    int trackId = track.trackId;
                    String label = track.label;
                    boolean selected = track.isSelected;
                    String languageSuffix = "";
                    String selectedMark = selected ? "  \u2605" : "";
                    String language = track.language;
                    if (language != null) {
                        String wrapped = q.b1_2.j("  (", language, ")");
                        // If the language is null or q.b1_2.j returns null, the suffix stays
                        // empty.
                        if (wrapped != null) {
                            languageSuffix = wrapped;
                        }
                    }
                    return "  \u2022 [" + trackId + "] " + label + selectedMark + languageSuffix;
                }
            case 16:
                {
                    // Variant 16 repeats the formatting of variant 15 exactly.
                    TrackInfo track = (TrackInfo) value;
                    Intrinsics.checkNotNullParameter(track, "it");
                    int trackId = track.trackId;
                    String label = track.label;
                    boolean selected = track.isSelected;
                    String languageSuffix = "";
                    String selectedMark = selected ? "  \u2605" : "";
                    String language = track.language;
                    if (language != null) {
                        String wrapped = q.b1_2.j("  (", language, ")");
                        if (wrapped != null) {
                            languageSuffix = wrapped;
                        }
                    }
                    return "  \u2022 [" + trackId + "] " + label + selectedMark + languageSuffix;
                }
            case 17:
                {
                    EpisodeEntity episode = (EpisodeEntity) value;
                    Intrinsics.checkNotNullParameter(episode, "it");
                    // Variants 17 and 18 return the episode's season and episode number, boxed as
                    // the lambda's result.
                    return episode.season;
                }
            case 18:
                {
                    EpisodeEntity episode = (EpisodeEntity) value;
                    Intrinsics.checkNotNullParameter(episode, "it");
                    return episode.episode;
                }
            case 19:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Variants 19 and 21 return the cause, which may be null. Variant 20 returns
                    // the message, which may also be null.
                    return error.getCause();
                }
            case 20:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "it");
                    return error.getMessage();
                }
            case 21:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "it");
                    return error.getCause();
                }
            case 22:
                {
                    Sequence sequence = (Sequence) value;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    return sequence.iterator();
                }
            case 23:
                // Variant 23 performs no null check because the null test is the result, returned
                // as a boxed Boolean.
                return value == null;
            case 24:
                {
                    List list = (List) value;
                    // Variants 24 and 25 ignore their argument apart from the cast, which still
                    // throws on a wrong type.
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ImageTarget target = (ImageTarget) value;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ChannelEntity channel = (ChannelEntity) value;
                    Intrinsics.checkNotNullParameter(channel, "it");
                    // Variants 26 and 27 both return the stream id as text; for example, 1234
                    // becomes "1234".
                    return String.valueOf(channel.streamId);
                }
            case 27:
                {
                    ChannelEntity channel = (ChannelEntity) value;
                    Intrinsics.checkNotNullParameter(channel, "it");
                    return String.valueOf(channel.streamId);
                }
            case 28:
                {
                    p1.q_2 focusProperties = (p1.q_2) value;
                    Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                    focusProperties.a(p1.x_2.c);
                    return Unit.INSTANCE;
                }
            default:
                {
                    p1.q_2 focusProperties = (p1.q_2) value;
                    Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                    focusProperties.a(p1.x_2.c);
                    return Unit.INSTANCE;
                }
        }
    }
}
