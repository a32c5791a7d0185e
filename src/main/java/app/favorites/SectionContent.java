/*
 * Provides a three-argument content lambda with three layouts, selected by which constructor built
 * it. Each constructor stores its arguments into the same generic fields, so every field's type
 * depends on mode. Mode 0 lays out a column with an optional channels title above a list whose
 * content comes from a remembered j1_2. Mode 1 fills a Surface with a tinted icon, a weighted
 * element and three texts. Mode 2 feeds a count header and at most 50 replays to
 * ChannelMapper.ResultsSection. Each branch calls composer.W() instead when the masked flags equal
 * 16 and composer.F() is true.
 */
package app.favorites;

import ui.button.n0_2;
import ui.button.o1_2;

import android.content.Context;

import app.movies.ChannelMapper;
import app.playback2.ChannelSearchViewModel;
import app.playback2.SearchResults;
import app.theme.AppTypography;
import app.theme.LocalColors;
import app.theme.M3UColorScheme;
import app.ui2.SearchContentLambda;
import app.ui2.StateSetterLambda;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;

import app.paging2.j1_2;

import java.util.List;

import k2.z_2;

import p1.x_2;

import playback.LivePlaybackController;

import rg.y_2;

import v2.m0_2;

import w0.i1_2;
import w0.u0_2;

import z.e0_2;
import z.o0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SectionContent implements xd.o_2 {
    /**
     * Set only by the constructors: 0 for the list section, 1 for the Surface body, and 2 for
     * replay results. Mode 2 is handled by the default branch of e.
     */
    public final int mode;
    /**
     * An item List in mode 0, an M3UColorScheme in mode 1, and SearchResults in mode 2.
     */
    public final Object data;
    /**
     * The y_2 scope in modes 0 and 2, and the x1.f_2 icon in mode 1.
     */
    public final Object scopeOrIcon;
    /**
     * The ItemCallback in mode 0, the title String in mode 1, and the ChannelSearchViewModel in
     * mode 2.
     */
    public final Object handlerOrTitle;
    /**
     * The LivePlaybackController in modes 0 and 2, and the subtitle String in mode 1.
     */
    public final Object controllerOrSubtitle;
    /**
     * Mode 0 reads it as a Number, mode 1 as a Boolean, and mode 2 hands it to StateSetterLambda.
     */
    public final u0_2 state;
    /**
     * The x_2 focus requester in mode 0, the footer String in mode 1, and the Context in mode 2.
     */
    public final Object extra;

    /**
     * The footer argument lands in extra and the selected state in state; mode 1 casts them back
     * from exactly these fields.
     */
    public SectionContent(M3UColorScheme colors, x1.f_2 icon, String title, String subtitle, String footer, u0_2 selectedState) {
        this.mode = 1;
        this.data = colors;
        this.scopeOrIcon = icon;
        this.handlerOrTitle = title;
        this.controllerOrSubtitle = subtitle;
        this.extra = footer;
        this.state = selectedState;
    }

    /**
     * Mode 2 keeps the view model in handlerOrTitle and the Context in extra, matching the casts
     * in the default branch of e.
     */
    public SectionContent(SearchResults searchResults, u0_2 selectedState, y_2 scope, ChannelSearchViewModel viewModel, Context context, LivePlaybackController livePlaybackController) {
        this.mode = 2;
        this.data = searchResults;
        this.state = selectedState;
        this.scopeOrIcon = scope;
        this.handlerOrTitle = viewModel;
        this.extra = context;
        this.controllerOrSubtitle = livePlaybackController;
    }

    /**
     * Mode 0 stores the focus requester in extra. It reaches the list content, but it is not one
     * of that content's change checks.
     */
    public SectionContent(List items, y_2 scope, ItemCallback itemCallback, LivePlaybackController livePlaybackController, u0_2 selectedSection, x_2 focusRequester) {
        this.mode = 0;
        this.data = items;
        this.scopeOrIcon = scope;
        this.handlerOrTitle = itemCallback;
        this.controllerOrSubtitle = livePlaybackController;
        this.state = selectedSection;
        this.extra = focusRequester;
    }

    @Override
    public final Object e(Object receiver, Object composerObj, Object flagsObj) {
        switch (this.mode) {
            case 0:
                {
                    c0.l_2 itemScope = (c0.l_2) receiver;
                    w0.p_2 composer = (w0.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        float topPadding = 4;
                        k1.r_2 modifier = z.c_2.r(Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
                        // Children are spaced with z.i.g(6) and start-aligned through
                        // columnMeasurePolicy.
                        z.g_2 arrangement = z.i.g(6);
                        List items = (List) this.data;
                        y_2 scope = (y_2) this.scopeOrIcon;
                        ItemCallback itemCallback = (ItemCallback) this.handlerOrTitle;
                        LivePlaybackController livePlaybackController = (LivePlaybackController) this.controllerOrSubtitle;
                        x_2 focusRequester = (x_2) this.extra;
                        z.t_2 measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        k1.r_2 materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.g0();
                        // composer.S selects between composer.k with ComposeUiNode's constructor
                        // factory and composer.q0. The five setters below run after either one.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        w0.q_2.G(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        composer.c0(-1803517452);
                        // The channels title is emitted only when the section state equals 1; for
                        // any other value, the column holds just the list. The surrounding
                        // composer.c0 and composer.p(false) bracket this conditional.
                        if (((Number) this.state.getValue()).intValue() == 1) {
                            String sectionTitle = StringResources_androidKt.stringResource(R.string.favorites_section_channels, composer, 0);
                            m0_2 titleStyle = AppTypography.sectionTitle;
                            o1_2.b(sectionTitle, null, ((M3UColorScheme) composer.j(LocalColors.scheme)).textHi, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, titleStyle, composer, 0, 1572864, 65530);
                        }
                        composer.p(false);
                        z.g_2 listArrangement = z.i.g(8);
                        float padding = 16;
                        // Three positions get 16, and the third constructor argument gets 24.
                        o0_2 contentPadding = new o0_2(padding, padding, 24, padding);
                        composer.c0(-1803485704);
                        // Each composer.h check runs because | does not short-circuit.
                        // focusRequester is not checked, so a new focus requester alone does not
                        // replace the existing j1_2 content.
                        boolean changed = composer.h(items) | composer.h(scope) | composer.h(itemCallback) | composer.h(livePlaybackController);
                        Object remembered = composer.Q();
                        if (changed || remembered == w0.l_2.a) {
                            // j1_2 receives the items, focus requester, scope, callback and
                            // controller, plus the constant 1.
                            j1_2 listContent = new j1_2(items, focusRequester, scope, itemCallback, livePlaybackController, 1);
                            composer.n0(listContent);
                            remembered = listContent;
                        }
                        xd.k_2 content = (xd.k_2) remembered;
                        composer.p(false);
                        // Only the padding, spacing and remembered content are supplied; the other
                        // positions are null or false.
                        a.a_2.h(null, null, contentPadding, listArrangement, null, null, false, null, content, composer, 24576, 491);
                        // Pairs with the composer.g0 call that opened the column.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    z.r_2 surfaceScope = (z.r_2) receiver;
                    w0.p_2 composer = (w0.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                    if ((flags & 0x11) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        k1.r_2 modifier = z.c_2.n(z.w0_2.c, 24);
                        z.g_2 arrangement = z.i.g(12);
                        M3UColorScheme colors = (M3UColorScheme) this.data;
                        long accent = colors.accent;
                        x1.f_2 icon = (x1.f_2) this.scopeOrIcon;
                        String title = (String) this.handlerOrTitle;
                        String subtitle = (String) this.controllerOrSubtitle;
                        String footer = (String) this.extra;
                        z.t_2 measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        k1.r_2 materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        w0.q_2.G(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        w0.q_2.G(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        // The icon takes the accent color when state holds true and colors.textMid
                        // when it holds false. A non-Boolean value throws ClassCastException.
                        long iconTint = ((Boolean) this.state.getValue()).booleanValue() ? accent : colors.textMid;
                        float iconSize = 40;
                        n0_2.b(icon, null, z.w0_2.k(Modifier.Companion, iconSize), iconTint, composer, 432);
                        // The weight is the constant 1.0, so this check always passes.
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weighted element of 1.0 with fill set to true is placed between the
                        // icon and the three texts.
                        z.c_2.c(new e0_2(1.0F, true), composer);
                        long titleSize = e1_2.H(26);
                        z2.s_2 titleWeight = z2.s_2.u;
                        // The title uses e1_2.H(26), z2.s_2.u and the scheme's textHi color.
                        o1_2.b(title, null, colors.textHi, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                                0, 131026);
                        long subtitleSize = e1_2.H(14);
                        // The subtitle uses the accent color at alpha 0.9, while the title and
                        // footer take scheme text colors.
                        o1_2.b(subtitle, null, r1.s_2.c(0.9F, accent), subtitleSize, z2.s_2.t, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 199680, 0, 131026);
                        long footerSize = e1_2.H(12);
                        // Only the footer passes e1_2.H(16) in a later argument position, along
                        // with its own integer flags.
                        o1_2.b(footer, null, colors.textLo, footerSize, null, null, 0L, null, null, e1_2.H(16), 0, false, 0, 0, null, null, composer,
                                3072, 6, 130034);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    b0.c_2 itemScope = (b0.c_2) receiver;
                    w0.p_2 composer = (w0.p_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    // replays is read before the flag test, so the cast and the field read happen
                    // even when the branch ends up calling composer.W().
                    List replays = ((SearchResults) this.data).replays;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        // The header counts every replay via replays.size(), while the list
                        // receives what CollectionsKt.take returns for 50. With 120 replays the header
                        // reports 120.
                        String header = StringResources_androidKt.stringResource(R.string.search_replays_count, new Object[]{replays.size()}, composer, 0);
                        // Kotlin's take keeps the first 50 replays in order, or all of them when
                        // fewer exist.
                        List shownReplays = CollectionsKt.take(replays, 50);
                        composer.c0(2108909242);
                        Object remembered = composer.Q();
                        // The StateSetterLambda is built only when composer.Q() returns the
                        // w0.l_2.a marker, with no change check. The instance from the first pass
                        // stays in use even if state is a different object later.
                        if (remembered == w0.l_2.a) {
                            remembered = new StateSetterLambda(this.state, 20);
                            composer.n0(remembered);
                        }
                        xd.k_2 itemHandler = (xd.k_2) remembered;
                        composer.p(false);
                        // A new SearchContentLambda is created on every pass and wrapped by
                        // e1.f_2.d with a fixed key. It is passed along with the header, the shown
                        // replays and the item handler.
                        ChannelMapper.ResultsSection(header, shownReplays, null, itemHandler,
                                e1.f_2.d(-212743264, new SearchContentLambda((y_2) this.scopeOrIcon, (ChannelSearchViewModel) this.handlerOrTitle, (Context) this.extra, (LivePlaybackController) this.controllerOrSubtitle, 3),
                                composer), composer, 27648);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
