/*
 * Adapts the two-argument callback form to a single call of ListComposables.lazyColumn: the
 * constructor captures every list argument plus the changed and default flag masks, and invoke()
 * receives the composition session and an integer, updates the masks and passes everything
 * through. Each invocation recomposes the same list with the same captured arguments.
 */
package app.dispatch2;

import base.UnitValue;

import callbacks.BiCallback;
import callbacks.Callback;

import interaction.InteractionFlow;

import layout.HorizontalSpacing;
import layout.Insets;
import layout.VerticalSpacing;

import lists.ListComposables;

import modifiers.ElementChain;

import motion.FlingConfig;

import runtime.ComposeFlags;
import runtime.ComposeSession;

/** Recomposes the list content with the captured arguments. */
public final class ContentLambda implements BiCallback {
    public final ElementChain modifier;
    public final PlaylistViewModel viewModel;
    public final ListController controller;
    public final Insets contentPadding;
    public final FlingConfig fling;
    public final boolean reverseLayout;
    public final InteractionFlow interactions;
    public final VerticalSpacing verticalSpacing;
    public final HorizontalSpacing horizontalSpacing;
    public final Callback content;
    /**
     * Flag mask that invoke() passes, with its lowest bit set, through ComposeFlags.update.
     */
    public final int changed;
    /**
     * Default-argument mask that invoke() passes through ComposeFlags.update without change.
     */
    public final int defaults;

    public ContentLambda(ElementChain modifier, PlaylistViewModel viewModel, ListController controller, Insets contentPadding, FlingConfig fling, boolean reverseLayout, InteractionFlow interactions, VerticalSpacing verticalSpacing, HorizontalSpacing horizontalSpacing, Callback content, int changed, int defaults) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.controller = controller;
        this.contentPadding = contentPadding;
        this.fling = fling;
        this.reverseLayout = reverseLayout;
        this.interactions = interactions;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeSession session = (ComposeSession) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the captured mask before the update, so it is always on in the
        // flags passed to the list.
        int changedFlags = ComposeFlags.update(this.changed | 1);
        int defaultFlags = ComposeFlags.update(this.defaults);
        ListComposables.lazyColumn(this.modifier, this.viewModel, this.controller, this.contentPadding, this.fling, this.reverseLayout, this.interactions, this.verticalSpacing, this.horizontalSpacing, this.content, session, changedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
