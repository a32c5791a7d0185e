/*
 * Serves as one of two callbacks, chosen by the constructor used and recorded in kind. Kind 0 lays
 * out the first child of a FrameLayout from the playback status: hidden when idle, a 16:9 box when
 * busy, and full size when playing. It also sets the resize mode for an Exo engine and attaches a
 * layout-change listener for a VLC engine. Kind 1 places each placeable at an x from a horizontal
 * alignment within a given size and a y read from a positions array. The four Object fields hold
 * different types in each kind and are cast back in invoke.
 */
package playback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import app.player2.ExoMediaPlayer;
import app.player2.Player;
import app.player2.VlcPlayer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSizeLambda implements kotlin.jvm.functions.Function1 {
    public final Object stateFlow;
    public final Object modeFlow;
    public final Object layoutFlow;
    public final Object extra;
    public final int kind;
    /**
     * In kind 0 this is the container height used for fallback sizes; in kind 1 it is the size
     * that the alignment positions each placeable within.
     */
    public final int height;

    /**
     * Stores the status holder, the band holder, the engine holder and the controller, in the
     * fields stateFlow, modeFlow, layoutFlow and extra.
     */
    public VideoSizeLambda(int height, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, LivePlaybackController livePlaybackController) {
        this.kind = 0;
        this.height = height;
        this.stateFlow = mutableState;
        this.modeFlow = mutableState2;
        this.layoutFlow = mutableState3;
        this.extra = livePlaybackController;
    }

    /**
     * Stores the placeables, the alignment, the measure scope and the y positions; positions must
     * have at least as many entries as placeableArr.
     */
    public VideoSizeLambda(Placeable[] placeableArr, Alignment.Horizontal rowMeasurePolicy, int size, MeasureScope measureScope, int[] positions) {
        this.kind = 1;
        this.stateFlow = placeableArr;
        this.modeFlow = rowMeasurePolicy;
        this.height = size;
        this.layoutFlow = measureScope;
        this.extra = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) obj;
                Intrinsics.checkNotNullParameter(frameLayout, "container");
                // Only child 0 is handled; an empty container returns Unit with no changes.
                View childAt = frameLayout.getChildAt(0);
                if (childAt != null) {
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    // Existing FrameLayout params are changed in place; other or missing params
                    // are replaced with new ones that match the parent width and have the given
                    // height.
                    FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                    int viewHeight = this.height;
                    if (layoutParams2 == null) {
                        layoutParams2 = new FrameLayout.LayoutParams(-1, viewHeight);
                    }
                    State statusState = (State) this.stateFlow;
                    PlaybackStatus playbackStatus = (PlaybackStatus) statusState.getValue();
                    if (Intrinsics.areEqual(playbackStatus, PlaybackStatusIdle.INSTANCE)) {
                        // Visibility 8 hides the child while keeping its old params.
                        childAt.setVisibility(8);
                    } else {
                        if (Intrinsics.areEqual(playbackStatus, PlaybackStatusBusy.INSTANCE)) {
                            PlayerView playerView = ((LivePlaybackController) this.extra).getPlayerView();
                            BandRect bandRect = (BandRect) ((State) this.modeFlow).getValue();
                            if (bandRect != null) {
                                // 16:9 box at the top start of the band, pushed to its end edge
                                layoutParams2.width = (bandRect.height * 16) / 9;
                                layoutParams2.height = bandRect.height;
                                layoutParams2.gravity = 8388659;
                                int spare = bandRect.width - layoutParams2.width;
                                layoutParams2.leftMargin = bandRect.left + (spare < 0 ? 0 : spare);
                                layoutParams2.topMargin = bandRect.top;
                            } else {
                                // 16:9 box in the top end corner
                                layoutParams2.width = (viewHeight * 16) / 9;
                                layoutParams2.height = viewHeight;
                                layoutParams2.gravity = 8388661;
                                layoutParams2.leftMargin = 0;
                                layoutParams2.topMargin = 0;
                            }
                            layoutParams2.rightMargin = 0;
                            layoutParams2.bottomMargin = 0;
                            Player playbackEngine = (Player) ((MutableState) this.layoutFlow).getValue();
                            // Resize mode 0 is set only for an ExoMediaPlayer engine; other
                            // engines leave the PlayerView unchanged.
                            if (!(playbackEngine instanceof ExoMediaPlayer)) {
                                playbackEngine = null;
                            }
                            if (playbackEngine != null) {
                                playerView.setResizeMode(0);
                            }
                            childAt.setLayoutParams(layoutParams2);
                            childAt.setVisibility(0);
                        } else {
                            if (!Intrinsics.areEqual(playbackStatus, PlaybackStatusPlaying.INSTANCE)) {
                                // The three status objects are the only values handled; any other
                                // status throws NoWhenBranchMatchedException.
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            PlayerView playerView = ((LivePlaybackController) this.extra).getPlayerView();
                            Player playbackEngine2 = (Player) ((MutableState) this.layoutFlow).getValue();
                            if (!(playbackEngine2 instanceof ExoMediaPlayer)) {
                                playbackEngine2 = null;
                            }
                            if (playbackEngine2 != null) {
                                playerView.setResizeMode(0);
                            }
                            // Playing mode fills the container: width and height match the parent,
                            // gravity is cleared and all four margins are zeroed.
                            layoutParams2.width = -1;
                            layoutParams2.height = -1;
                            layoutParams2.gravity = 0;
                            layoutParams2.topMargin = 0;
                            layoutParams2.rightMargin = 0;
                            layoutParams2.leftMargin = 0;
                            layoutParams2.bottomMargin = 0;
                            childAt.setLayoutParams(layoutParams2);
                            childAt.setVisibility(0);
                        }
                    }
                    // This check runs after every status, including idle, so a VLC engine gets a
                    // new SurfaceSizeListener for the child on each invocation.
                    Player playbackEngine3 = (Player) ((MutableState) this.layoutFlow).getValue();
                    VlcPlayer vlcPlayer = playbackEngine3 instanceof VlcPlayer ? (VlcPlayer) playbackEngine3 : null;
                    if (vlcPlayer != null) {
                        childAt.addOnLayoutChangeListener(new SurfaceSizeListener(vlcPlayer, childAt));
                    }
                }
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) obj;
                Placeable[] placeableArr = (Placeable[]) this.stateFlow;
                Alignment.Horizontal rowMeasurePolicy = (Alignment.Horizontal) this.modeFlow;
                int size = this.height;
                MeasureScope measureScope = (MeasureScope) this.layoutFlow;
                int length = placeableArr.length;
                int index = 0;
                int position = 0;
                // Index and position advance together, so entry i of the positions array gives the
                // y for placeable i.
                while (index < length) {
                    Placeable placeable = placeableArr[index];
                    Intrinsics.checkNotNull(placeable);
                    placeable.getParentData();
                    LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                    // The x comes from the alignment given the placeable's width, the size and the
                    // layout direction; for a centering alignment, width 100 in size 300 gives
                    // 100.
                    placeableScope.place(placeable, rowMeasurePolicy.align(placeable.getWidth(), size, layoutDirection), ((int[]) this.extra)[position], 0f);
                    index++;
                    position++;
                }
                return Unit.INSTANCE;
        }
    }
}
