/*
 * One Function3 draws four kinds of Compose content, and variant chooses which: a channel card row
 * with logo, name, catch-up programme count and arrow; a track row with a bar, label and optional
 * language badge; a replay search hit with a logo or initial, channel name, programme title and a
 * caption line; and a search-results section of up to 20 channels. invoke gets the receiver scope,
 * the composer and an int of flags, casts the three stored Objects to the types its variant needs,
 * and returns Unit. Each layout node gets its measure policy, composition locals, key hash and
 * modifier through the ComposeUiNode setters after g0(), and a later p(true) balances each g0().
 */
package ec.ui;

import ui.button.o1_2;

import app.channels.ChannelNames;
import app.movies.ChannelMapper;
import app.movies.ReplaySearchHit;
import app.playback2.ChannelRowContent;
import app.playback2.SearchResults;
import app.player2.TrackInfo;
import app.theme.M3UColorScheme;
import app.theme.Typography;
import app.ui2.StateSetterLambda;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.ChannelEntity;

import ui.layout.node.p0_2;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import k1.h_2;
import k1.r_2;

import k2.e_2;
import k2.z_2;

import k7.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.render.m_2;

import v2.m0_2;

import w0.i1_2;
import w0.l_2;
import w0.p2_2;
import w0.p_2;
import w0.q_2;
import w0.u0_2;

import xd.k_2;

import z.c_2;
import z.e0_2;
import z.g_2;
import z.i;
import z.t0_2;
import z.t_2;
import z.u_2;
import z.w;
import z.w0_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * The stored fields are untyped and are cast again on every invoke. If variant and field contents
 * don't match, invoke fails there with a ClassCastException.
 */
public final class ChannelLambda implements Function3 {
    /**
     * 0 is the channel card row, 1 the track row, 2 the replay search hit, and any other value the
     * search-results section.
     */
    public final int variant;
    /**
     * Variants 0 to 2 hold the M3UColorScheme here; the default case holds the state given to
     * StateSetterLambda.
     */
    public final Object channelState;
    /**
     * Variant 0 holds the programmes state, read as a map; 1 the focused state; 2 the caption
     * String shown under the programme title; the default case passes it to ChannelRowContent.
     */
    public final Object content;
    /**
     * Variant 0 holds a ChannelEntity, 1 a TrackInfo, 2 a ReplaySearchHit, and the default case a
     * SearchResults.
     */
    public final Object item;

    /**
     * The arguments go into item, channelState and content in that order, which is not the order
     * the fields are declared in.
     */
    public ChannelLambda(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.item = obj;
        this.channelState = obj2;
        this.content = obj3;
    }

    /**
     * Always variant 1. focusedState goes into content and the colour scheme into channelState,
     * which is how case 1 casts them back.
     */
    public ChannelLambda(TrackInfo trackInfo, u0_2 focusedState, M3UColorScheme m3UColorScheme) {
        this.variant = 1;
        this.item = trackInfo;
        this.content = focusedState;
        this.channelState = m3UColorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    u_2 card = (u_2) obj;
                    p_2 composer = (p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.f(card, "$this$Card");
                    // If the flags masked by 17 equal 16 (for example flags 16 or 20) and F()
                    // returns true, only W() runs and nothing is drawn. Flags 0 or 17 always draw.
                    if ((intValue & 17) == 16 && composer.F()) {
                        composer.W();
                    } else {
                        w fill = w0_2.c;
                        float spacing = 12;
                        r_2 rowModifier = c_2.n(fill, spacing);
                        h_2 verticalAlignment = Alignment.Companion.getCenterVertically();
                        g_2 arrangement = i.g(spacing);
                        ChannelEntity channelEntity = (ChannelEntity) this.item;
                        M3UColorScheme m3UColorScheme = (M3UColorScheme) this.channelState;
                        p2_2 programsState = (p2_2) this.content;
                        // The row policy uses the 12-unit arrangement and vertical centring. The
                        // setters fetched below are used again for the nested column.
                        t0_2 rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        r_2 materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        z_2 factory = ComposeUiNode.Companion.getConstructor();
                        // Create a new layout node while inserting, otherwise reuse the current one
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.q0();
                        }
                        e_2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        q_2.G(rowPolicy, composer, setPolicy);
                        e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        q_2.G(localMap, composer, setLocals);
                        Integer hash = hashCode;
                        e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        q_2.y(composer, hash, setHash);
                        k2.d_2 nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        q_2.C(composer, nodeUpdate);
                        e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        q_2.G(materialized, composer, setModifier);
                        // The logo comes from ChannelNames.logoModel, with the channel name as the
                        // second argument, in a modifier built from 56 and clipped with
                        // f0.f_2.b(8).
                        m_2.c(ChannelNames.logoModel(channelEntity), channelEntity.name, ClipKt.clip(w0_2.k(Modifier.Companion, 56), f0.f_2.b(8)), i2.h_2.b, composer, 1572864, 4024);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The e0_2 built from 1.0F is the column's modifier, so the name and count
                        // form one block between the logo and the arrow.
                        e0_2 weight = new e0_2(1.0F, true);
                        t_2 columnPolicy = ColumnKt.columnMeasurePolicy(i.b, Alignment.Companion.getStart(), composer, 0);
                        int hashCode1 = Long.hashCode(composer.T);
                        i1_2 localMap1 = composer.l();
                        r_2 materialized1 = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.q0();
                        }
                        q_2.G(columnPolicy, composer, setPolicy);
                        q_2.G(localMap1, composer, setLocals);
                        // For the column, a3.q_2.q receives the hash, the hash setter and the node
                        // update in one call, where the row used q_2.y and q_2.C separately.
                        a3.q_2.q(hashCode1, composer, setHash, composer, nodeUpdate);
                        q_2.G(materialized1, composer, setModifier);
                        String channelName = channelEntity.name;
                        m0_2 titleStyle = Typography.channelTitle;
                        o1_2.b(channelName, null, m3UColorScheme.textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                                1575984, 55290);
                        // Looks up this channel's programmes by epgId in the map that
                        // programsState holds. A missing key gives null and the count becomes 0; a
                        // list of 7 entries puts 7 into catchup_programs_available.
                        List list = (List) ((Map) programsState.getValue()).get(channelEntity.epgId);
                        String programsText = StringResources_androidKt.stringResource(R.string.catchup_programs_available, new Object[]{list != null ? list.size() : 0}, composer, 0);
                        m0_2 subtitleStyle = Typography.channelSubtitle;
                        o1_2.b(programsText, null, m3UColorScheme.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0,
                                1572864, 65530);
                        // This p(true) balances the column's g0(), so the arrow that follows comes
                        // after the column; the final p(true) balances the row's.
                        composer.p(true);
                        m0_2 arrowStyle = Typography.arrowGlyph;
                        o1_2.b("\u2192", null, m3UColorScheme.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 6,
                                1572864, 65530);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    z.r_2 surface = (z.r_2) obj;
                    p_2 composer2 = (p_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    Intrinsics.f(surface, "$this$Surface");
                    // Same skip test as variant 0.
                    if ((intValue2 & 17) == 16 && composer2.F()) {
                        composer2.W();
                    } else {
                        r_2 rowModifier = c_2.p(w0_2.c, 12, 0.0F, 2);
                        h_2 verticalAlignment = Alignment.Companion.getCenterVertically();
                        g_2 arrangement = i.g(10);
                        TrackInfo trackInfo = (TrackInfo) this.item;
                        p2_2 focusedState = (p2_2) this.content;
                        M3UColorScheme m3UColorScheme2 = (M3UColorScheme) this.channelState;
                        t0_2 rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer2, 54);
                        int hashCode = Long.hashCode(composer2.T);
                        i1_2 localMap = composer2.l();
                        r_2 materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        z_2 factory = ComposeUiNode.Companion.getConstructor();
                        composer2.g0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.q0();
                        }
                        q_2.G(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        q_2.G(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        q_2.y(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        q_2.C(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        q_2.G(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                        // Selection indicator bar
                        BoxKt.Box(t.p_2.e(w0_2.g(w0_2.n(Modifier.Companion, 3), 20), trackInfo.selected ? r1.s_2.c : r1.s_2.f, f0.f_2.b(2)), composer2, 0);
                        String label = trackInfo.label;
                        long fontSize = e1_2.H(13);
                        // Picks one of three weights in order: selected gives u, otherwise focused
                        // gives t, otherwise s. A track that is both selected and focused still
                        // gets u.
                        z2.s_2 fontWeight = trackInfo.selected ? z2.s_2.u : ((Boolean) focusedState.getValue()).booleanValue() ? z2.s_2.t : z2.s_2.s;
                        long letterSpacing = e1_2.G(0.3);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The label uses the size 13 and 0.3 letter spacing computed above and
                        // takes the e0_2 slot; the badge, if there is one, is emitted after it.
                        o1_2.b(label, new e0_2(1.0F, true), 0L, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 2, false, 1, 0, null,
                                null, composer2, 12585984, 3120, 120660);
                        String language = trackInfo.language;
                        // Null and whitespace-only languages both become null, so a language of "
                        // " shows no badge.
                        if (language == null || StringsKt.isBlank(language)) {
                            language = null;
                        }
                        // This c0 and the p(false) after the if run whether or not a badge is
                        // drawn.
                        composer2.c0(-135241428);
                        if (language != null) {
                            // Locale.ROOT makes the upper-casing independent of the device locale,
                            // so "en" always becomes "EN".
                            String badge = language.toUpperCase(Locale.ROOT);
                            Intrinsics.e(badge, "toUpperCase(...)");
                            long badgeSize = e1_2.H(10);
                            z2.s_2 badgeWeight = z2.s_2.t;
                            long badgeSpacing = e1_2.G(0.8);
                            // The badge colour is r1.s_2.c at 0.7 when focused, otherwise the
                            // scheme's textMuted; whether the track is selected does not change
                            // it.
                            o1_2.b(badge, null, ((Boolean) focusedState.getValue()).booleanValue() ? r1.s_2.c(0.7F, r1.s_2.c) : m3UColorScheme2.textMuted,
                                    badgeSize, badgeWeight, null, badgeSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer2, 12782592, 0,
                                    130898);
                        }
                        composer2.p(false);
                        // Balances the row's g0(); the p(false) just above closes the c0 opened
                        // before the badge.
                        composer2.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    z.r_2 surface2 = (z.r_2) obj;
                    p_2 composer3 = (p_2) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    Intrinsics.f(surface2, "$this$Surface");
                    if ((intValue3 & 17) == 16 && composer3.F()) {
                        composer3.W();
                    } else {
                        // The outer column holds a header row, the programme title and the
                        // caption, in that order; the header row holds the logo box and the
                        // channel name.
                        w fill = w0_2.c;
                        r_2 columnModifier = c_2.n(fill, 12);
                        g_2 arrangement = i.g(6);
                        ReplaySearchHit replaySearchHit = (ReplaySearchHit) this.item;
                        M3UColorScheme m3UColorScheme3 = (M3UColorScheme) this.channelState;
                        String str = (String) this.content;
                        t_2 columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer3, 6);
                        int hashCode = Long.hashCode(composer3.T);
                        i1_2 localMap = composer3.l();
                        r_2 materialized = ComposedModifierKt.materializeModifier(composer3, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        z_2 factory = ComposeUiNode.Companion.getConstructor();
                        composer3.g0();
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.q0();
                        }
                        e_2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        q_2.G(columnPolicy, composer3, setPolicy);
                        e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        q_2.G(localMap, composer3, setLocals);
                        Integer hash = hashCode;
                        e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        q_2.y(composer3, hash, setHash);
                        k2.d_2 nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        q_2.C(composer3, nodeUpdate);
                        e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        q_2.G(materialized, composer3, setModifier);
                        h_2 verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The header row uses 8-unit spacing and vertical centring with the plain
                        // Modifier.Companion, which is also the base for the logo box below.
                        t0_2 rowPolicy = RowKt.rowMeasurePolicy(i.g(8), verticalAlignment, composer3, 54);
                        int hashCode1 = Long.hashCode(composer3.T);
                        i1_2 localMap1 = composer3.l();
                        k1.o_2 baseModifier = Modifier.Companion;
                        r_2 materialized1 = ComposedModifierKt.materializeModifier(composer3, baseModifier);
                        composer3.g0();
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.q0();
                        }
                        q_2.G(rowPolicy, composer3, setPolicy);
                        q_2.G(localMap1, composer3, setLocals);
                        a3.q_2.q(hashCode1, composer3, setHash, composer3, nodeUpdate);
                        q_2.G(materialized1, composer3, setModifier);
                        // t.p_2.e gets a base built from 28 and clipped with f0.f_2.a, plus
                        // r1.s_2.b at 0.35 and a rectangle shape. The box policy centres its
                        // content.
                        r_2 logoModifier = t.p_2.e(ClipKt.clip(w0_2.k(baseModifier, 28), f0.f_2.a), r1.s_2.c(0.35F, r1.s_2.b), RectangleShapeKt.getRectangleShape());
                        p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode2 = Long.hashCode(composer3.T);
                        i1_2 localMap2 = composer3.l();
                        r_2 materialized2 = ComposedModifierKt.materializeModifier(composer3, logoModifier);
                        composer3.g0();
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.q0();
                        }
                        q_2.G(boxPolicy, composer3, setPolicy);
                        q_2.G(localMap2, composer3, setLocals);
                        a3.q_2.q(hashCode2, composer3, setHash, composer3, nodeUpdate);
                        q_2.G(materialized2, composer3, setModifier);
                        // Show the logo when there is one, otherwise the channel's first letter
                        String logoUrl = replaySearchHit.logoUrl;
                        // The inner ternary turns a blank URL into "", so the test only checks
                        // whether logoUrl has a non-blank character; a URL of "  " falls through
                        // to the initial branch.
                        if (!StringsKt.isBlank(StringsKt.isBlank(logoUrl) ? "" : logoUrl)) {
                            // Each branch opens c0 with its own constant and closes with p(false).
                            composer3.c0(-544724102);
                            String logo = replaySearchHit.logoUrl;
                            // The URL is checked for blankness again before m_2.c receives it
                            // together with the fill modifier.
                            m_2.c(!StringsKt.isBlank(logo) ? logo : "", null, fill, null, composer3, 432, 4088);
                            composer3.p(false);
                        } else {
                            composer3.c0(-544459765);
                            // The initial comes from pg.h_2.L0(1, channelName), is upper-cased
                            // with Locale.ROOT and is drawn at size 11 with weight v in
                            // textPrimary.
                            String initial = pg.h_2.L0(1, replaySearchHit.channelName).toUpperCase(Locale.ROOT);
                            Intrinsics.e(initial, "toUpperCase(...)");
                            long initialSize = e1_2.H(11);
                            z2.s_2 initialWeight = z2.s_2.v;
                            o1_2.b(initial, null, m3UColorScheme3.textPrimary, initialSize, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                                    199680, 0, 131026);
                            composer3.p(false);
                        }
                        // Balances the logo box's g0(), so the channel name is placed next to the
                        // box inside the header row.
                        composer3.p(true);
                        String channelName = replaySearchHit.channelName;
                        m0_2 itemStyle = Typography.itemTitle;
                        long secondaryColor = m3UColorScheme3.textSecondary;
                        double weightValue = 1.0F;
                        if (!(weightValue > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The channel name uses textSecondary with the itemTitle style and the
                        // e0_2 slot after the box.
                        o1_2.b(channelName, new e0_2(1.0F, true), secondaryColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, itemStyle,
                                composer3, 0, 1575984, 55288);
                        // Balances the header row's g0(); the title and caption below belong to
                        // the outer column.
                        composer3.p(true);
                        String programTitle = replaySearchHit.program.title;
                        long titleSize = e1_2.H(14);
                        z2.s_2 titleWeight = z2.s_2.t;
                        long titleSpacing = e1_2.G(0.2);
                        long primaryColor = m3UColorScheme3.textPrimary;
                        if (!(weightValue > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The programme title uses size 14, weight t, 0.2 spacing, textPrimary and
                        // the e0_2 slot.
                        o1_2.b(programTitle, new e0_2(1.0F, true), primaryColor, titleSize, titleWeight, null, titleSpacing, null, null, 0L, 2, false, 2, 0, null,
                                null, composer3, 12782592, 3120, 120656);
                        long subtitleSize = e1_2.H(11);
                        long subtitleSpacing = e1_2.G(0.4);
                        // The caption string from content is drawn in the accent colour, reusing
                        // titleWeight at size 11 with 0.4 spacing.
                        o1_2.b(str, null, m3UColorScheme3.accent, subtitleSize, titleWeight, null, subtitleSpacing, null, null, 0L, 0, false, 1, 0, null, null, composer3,
                                12782592, 3072, 122706);
                        // Balances the outer column's g0().
                        composer3.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    b0.c_2 itemScope = (b0.c_2) obj;
                    p_2 composer4 = (p_2) obj2;
                    int intValue4 = ((Number) obj3).intValue();
                    // Read before the skip test. An empty result gives the section a count of 0
                    // and an empty list.
                    List channels = ((SearchResults) this.item).channels;
                    Intrinsics.f(itemScope, "$this$item");
                    if ((intValue4 & 17) == 16 && composer4.F()) {
                        composer4.W();
                    } else {
                        // The count string uses the full size, but only the first 20 channels go
                        // to the section. With 35 matches, the text says 35 and 20 channels are
                        // passed.
                        String searchChannelsCount = StringResources_androidKt.stringResource(R.string.search_channels_count, new Object[]{channels.size()}, composer4, 0);
                        List firstChannels = CollectionsKt.take(channels, 20);
                        composer4.c0(2108854874);
                        u0_2 mutableState = (u0_2) this.channelState;
                        // Remember the callback across recompositions
                        Object remembered = composer4.Q();
                        // When Q() returns the l_2.a marker, a StateSetterLambda over channelState
                        // with 19 is built and stored through n0; otherwise the stored object is
                        // reused, so onSelect stays the same instance.
                        if (remembered == l_2.a) {
                            remembered = new StateSetterLambda(mutableState, 19);
                            composer4.n0(remembered);
                        }
                        k_2 onSelect = (k_2) remembered;
                        composer4.p(false);
                        // Rows are drawn by ChannelRowContent over content with 0, wrapped by
                        // e1.f_2.d under a fixed key. The third argument, null, and the flags
                        // 27648 go to ChannelMapper.section unchanged.
                        ChannelMapper.section(searchChannelsCount, firstChannels, null, onSelect, e1.f_2.d(-761680057, new ChannelRowContent((d0_2) this.content, 0), composer4), composer4, 27648);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
