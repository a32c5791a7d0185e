/*
 * Provides two small composable bodies, chosen by the $$dirty tag set in the constructors. Tag 0
 * shows a string in the colour scheme's text colour; tag 1 fills the available space with the
 * scheme's background and draws the wrapped content on top. The generic invoke unboxes the
 * composer and flags and dispatches on the tag. $content holds a String or a ComposableLambdaImpl
 * depending on that tag.
 */
package app.ui2;

import app.series.sync.Background;
import app.theme.M3UColorScheme;
import graphics.ShapeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambda.ComposableLambdaImpl;
import layout.Box;
import layout.SizeModifiers;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.Updater;
import ui.button.Text;
import ui.core.AlignmentCompanion;
import ui.core.ChannelRowState;
import ui.core.ComposedModifiers;
import ui.layout.node.ScrollController;
import ui.node.ApplyBlock;
import ui.node.ComposeNodeFns;
import ui.node.ComposeNodeKt;

public final class GuideStatusLambda implements Function2 {
    public final M3UColorScheme $channelState;
    public final Object $content;
    /**
     * A variant tag rather than composer flags; any value other than 0 takes the box branch.
     */
    public final int $$dirty;

    public GuideStatusLambda(String text, M3UColorScheme channelState) {
        this.$$dirty = 0;
        this.$content = text;
        this.$channelState = channelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$dirty) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invokeBox((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public GuideStatusLambda(M3UColorScheme channelState, ComposableLambdaImpl content) {
        this.$$dirty = 1;
        this.$channelState = channelState;
        this.$content = content;
    }

    public final void invoke(Composer composer, int changed) {
        // Both bodies skip and keep the earlier output when the low two bits of the flags equal 2
        // and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.skipping()) {
            Text.text((String) this.$content, null, this.$channelState.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void invokeBox(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.skipping()) {
            // Full-size rectangle painted in the scheme background. The content is invoked inside
            // this box node, and end(true) then closes it.
            ChannelRowState rowModifier = Background.background(SizeModifiers.fillMaxSize, this.$channelState.background, ShapeDefaults.rectangle);
            ComposableLambdaImpl content = (ComposableLambdaImpl) this.$content;
            ScrollController measurer = Box.boxMeasurePolicy(AlignmentCompanion.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentLocalMap();
            ChannelRowState paddedModifier = ComposedModifiers.materialize(rowModifier, composer);
            ComposeNodeKt.Companion.getClass();
            ApplyBlock factory = ComposeNodeFns.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(measurer, composer, ComposeNodeFns.setMeasurePolicy);
            Updater.set(compositionContext, composer, ComposeNodeFns.setLocalMap);
            Updater.setKeyHash(composer, keyHash, ComposeNodeFns.setKeyHash);
            Updater.update(composer, ComposeNodeFns.updateHook);
            Updater.set(paddedModifier, composer, ComposeNodeFns.setModifier);
            content.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
