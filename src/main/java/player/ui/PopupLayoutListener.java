/*
 * Reacts to layout changes of a view in one of two ways, chosen by the kind given at construction,
 * with target cast to match. For kind 0 the target is a ChannelLazyListItems, and its settings
 * popup is resized and moved whenever the view's size changes while the popup is showing. For any
 * other kind the target is a ControlsLayoutManager. From the container, start, middle, end and
 * bottom views it works out whether the controls should be collapsed. It stores the result and
 * defers follow-up work to view.post.
 */
package player.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Layout-change listener shared by the settings popup (kind 0) and the
 * controls layout manager (any other kind).
 */
public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public PopupLayoutListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The parameters follow View.OnLayoutChangeListener: n to n4 are the new left, top, right and
     * bottom, and n5 to n8 are the old ones, so n3 - n is the new width and n7 - n5 the old width.
     */
    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        switch (this.kind) {
            case 0: {
                final ChannelLazyListItems controls = (ChannelLazyListItems) this.target;
                final int margin = controls.settingsWindowMargin;
                final PopupWindow window = controls.settingsWindow;
                // Re-anchor the popup when the view's size changed.
                if ((n3 - n != n7 - n5 || n4 - n2 != n8 - n6) && window.isShowing()) {
                    // The popup is resized first so that the getWidth and getHeight calls below
                    // read its new size.
                    controls.updateSettingsWindowSize();
                    // Keeps the popup's right edge margin pixels inside the controls and its
                    // bottom margin pixels above the anchor's top: with controls 1000 wide, popup
                    // 300 by 200 and margin 16, x is 684 and y is -216; -1, -1 keeps the popup's
                    // current size.
                    window.update(view, controls.getWidth() - window.getWidth() - margin,
                            -window.getHeight() - margin, -1, -1);
                }
                return;
            }
            default: {
                final ControlsLayoutManager introLink = (ControlsLayoutManager) this.target;
                final View headerContainer = introLink.container;
                // Content area of the container, with its padding removed from each dimension.
                final int headerWidth = headerContainer.getWidth()
                        - headerContainer.getPaddingLeft()
                        - headerContainer.getPaddingRight();
                final int headerHeight = headerContainer.getHeight()
                        - headerContainer.getPaddingBottom()
                        - headerContainer.getPaddingTop();
                final View leadingView = introLink.start;
                // The leading view's measured width without its own horizontal padding; a null
                // leading view subtracts nothing.
                final int leadingWidth = ControlsLayoutManager
                        .measure(leadingView)
                        - (
                        (leadingView == null) ? 0
                                : (leadingView.getPaddingLeft()
                                + leadingView.getPaddingRight())
                );
                // The leading view's height plus its vertical margins, when the layout params
                // carry margins, minus its vertical padding; 0 when the view is null.
                final int leadingHeight = (
                        (leadingView == null) ? 0
                                : leadingView.getHeight()
                                + ((leadingView.getLayoutParams()
                                instanceof ViewGroup.MarginLayoutParams)
                                ? ((ViewGroup.MarginLayoutParams)
                                leadingView.getLayoutParams()).topMargin
                                + ((ViewGroup.MarginLayoutParams)
                                leadingView.getLayoutParams())
                                .bottomMargin : 0)
                ) - (
                        (leadingView == null) ? 0
                                : (leadingView.getPaddingTop()
                                + leadingView.getPaddingBottom())
                );
                // The middle and end views are measured together, because they share the row that
                // the leading view must also fit.
                final int trailingWidth = (
                        ControlsLayoutManager.measure(introLink.middle)
                                + ControlsLayoutManager.measure(introLink.end)
                );
                // The navigation row needs whichever is wider: the leading view alone or the
                // middle and end views together.
                final int navWidth = Math.max(leadingWidth, trailingWidth);
                final View bottomView = introLink.bottom;
                final int bottomHeight = (
                        (bottomView == null) ? 0
                                : bottomView.getHeight()
                                + ((bottomView.getLayoutParams()
                                instanceof ViewGroup.MarginLayoutParams)
                                ? ((ViewGroup.MarginLayoutParams)
                                bottomView.getLayoutParams()).topMargin
                                + ((ViewGroup.MarginLayoutParams)
                                bottomView.getLayoutParams())
                                .bottomMargin : 0)
                );
                // Collapses when the row does not fit across, or when the content height is not
                // above twice the bottom view's height plus the leading height; for example a
                // height of 150 with bottom 50 and leading 60 (limit 160) collapses, while 200
                // does not.
                final boolean nextCollapsed = (
                        (headerWidth <= navWidth)
                                || (headerHeight <= bottomHeight * 2
                                + leadingHeight)
                );
                // Only a change in state posts work, so repeated layouts with the same outcome do
                // not queue duplicate tasks.
                if (introLink.collapsed != nextCollapsed) {
                    introLink.collapsed = nextCollapsed;
                    // Posting runs the continuation after this layout callback returns, rather
                    // than inside the layout pass.
                    view.post(new MovieMatchContinuation(introLink, 1));
                }
                // A pure height change does not trigger this; only a width change while expanded
                // does.
                if ((n3 - n != n7 - n5)
                        && !introLink.collapsed) {
                    view.post(new MovieMatchContinuation(introLink, 2));
                }
                return;
            }
        }
    }
}
