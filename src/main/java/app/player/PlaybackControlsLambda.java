/*
 * Keeps the arguments of one PlaybackControls call so the composition runtime can run that same
 * call again with a new composer. invoke casts its first argument to the composer, ignores the
 * value of the second, and passes the ten stored values plus freshly computed changed flags. All
 * fields are final and set only in the constructor, so every re-run passes the same values.
 */
package app.player;

import controls.PlaybackControlsKt;

import k7.d0_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restartable composable lambda that calls PlaybackControls again with the captured arguments.
 */
public final class PlaybackControlsLambda implements xd.n_2 {
    /**
     * Selects a branch in invoke. All branches are identical, so any int, including values above 1
     * that fall to default, gives the same call.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String coverUrl;
    public final String streamUrl;
    public final boolean isLive;
    public final String label;
    public final long startPosition;
    public final long duration;
    /**
     * channelData and viewModel are held by reference, so they stay reachable for as long as this
     * lambda is kept.
     */
    public final d0_2 channelData;
    public final PlayerViewModel viewModel;

    /**
     * mask is not stored.
     */
    public PlaybackControlsLambda(String title, String subtitle, String coverUrl, String streamUrl, boolean isLive, String label, long startPosition, long duration, d0_2 channelData, PlayerViewModel viewModel, int mask, int kind) {
        // The constructor's first ten parameters map one-to-one onto fields, while kind comes last
        // in the parameter list.
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.coverUrl = coverUrl;
        this.streamUrl = streamUrl;
        this.isLive = isLive;
        this.label = label;
        this.startPosition = startPosition;
        this.duration = duration;
        this.channelData = channelData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The cast is unchecked, so a first argument of another type throws ClassCastException
        // before any branch runs.
        w0.p_2 composer = (w0.p_2) obj;
        // Every kind makes the same call. kind only tells apart the places that created the
        // lambda.
        switch (kind) {
            case 0: {
                ((Number) obj2).intValue();
                // The incoming changed flags in obj2 are ignored, and the flags are rebuilt from
                // 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments keep the constructor's order, with the composer and the changed
                // flags appended last.
                PlaybackControlsKt.PlaybackControls(this.title, subtitle, coverUrl, streamUrl, isLive, label, startPosition, duration, channelData, viewModel, composer, changed);
                break;
            }
            case 1: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaybackControlsKt.PlaybackControls(this.title, subtitle, coverUrl, streamUrl, isLive, label, startPosition, duration, channelData, viewModel, composer, changed);
                break;
            }
            default: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaybackControlsKt.PlaybackControls(this.title, subtitle, coverUrl, streamUrl, isLive, label, startPosition, duration, channelData, viewModel, composer, changed);
                break;
            }
        }
        // Every kind returns the same value, so a caller cannot tell from the result which branch
        // ran.
        return kd.Unit.a;
    }
}
