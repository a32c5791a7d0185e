/*
 * Six Compose content bodies sit behind one three-argument callback, chosen by the variant fixed
 * at construction; the two captured objects are cast to whatever that variant expects, so a
 * mismatched pair fails with ClassCastException only when the body runs. Variant 0 draws an
 * optional title above a subtitle, 1 a show-more or show-less label, and 2 a description line.
 * Variant 3 draws a playlist row with an expiry line and an active badge, 4 an about column with
 * two links, 5 a row of language entries, and any other value a single control fed by a view-model
 * value. Every body that builds layout nodes uses the same composer sequence: read key hash and
 * locals, open a node with g0, create it or take the q0 path, run the five setters, emit children,
 * then close it with p(true). Each c0 group key opened inside a body is closed by a matching
 * p(false), even on branches that draw nothing.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.PlaylistEntity;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SettingsScreenContent implements xd.o_2 {
    public final int $variant;
    public final Object $first;
    public final Object $second;

    public SettingsScreenContent(Object first, int variant, Object second) {
        this.$variant = variant;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3) {
        // Each variant renders a different composable body
        switch (this.$variant) {
            // Variant 0: $first and $second are cast to String; only the first one is checked for
            // null before use.
            case 0: {
                z.r_2 surfaceScope = (z.r_2) object;
                w0.p_2 composer = (w0.p_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                // With flags 16, 16 & 0x11 is 16, so if composer.F() also returns true only
                // composer.W() runs and nothing is drawn; flags 17 give 17 and the row is always
                // built.
                if ((changed & 0x11) == 16 && composer.F()) {
                    composer.W();
                } else {
                    k1.o_2 modifierCompanion = Modifier.Companion;
                    k1.r_2 rowModifier = z.c_2.o(z.w0_2.b(modifierCompanion, 1.0F), 14, 8);
                    k1.h_2 verticalAlignment = Alignment.Companion.getCenterVertically();
                    z.e_2 horizontalArrangement = z.i.c;
                    String title = (String) this.$first;
                    String subtitle = (String) this.$second;
                    z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                    // Key hash and composition locals are read before g0() opens the node, then
                    // written into it by the setter calls below.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w0.i1_2 localMap = composer.l();
                    k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    // composer.S chooses between building a new node from the factory with k() and
                    // the q0() path; the setters run on whichever node results.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    // The setters run in a fixed order on the node just opened: measure policy,
                    // composition locals, key hash, the deactivated-node assertion, then the
                    // modifier.
                    w0.q_2.G(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // The optional title lives in its own group keyed 1418143403 that is closed by
                    // p(false) whether or not the title was drawn, so the group structure matches
                    // for null and non-null titles.
                    composer.c0(1418143403);
                    if (title != null) {
                        a8.o1_2.b(title, null, 0L, e1_2.H(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                        // The 6-unit spacer is emitted only with a title; a null title leaves the
                        // subtitle as the row's first child.
                        z.c_2.c(z.w0_2.n(modifierCompanion, 6), composer);
                    }
                    composer.p(false);
                    // The subtitle is drawn in every pass, at size 13 against the title's 12 and
                    // with weight z2.s_2.t.
                    a8.o1_2.b(subtitle, null, 0L, e1_2.H(13), z2.s_2.t, null, e1_2.G(0.3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130902);
                    // p(true) closes the row node opened by g0().
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            // Variant 1: $first is a state whose Boolean picks the label text, and $second is a
            // state whose Boolean picks the text decoration.
            case 1: {
                z.r_2 surfaceScope = (z.r_2) object;
                w0.p_2 composer = (w0.p_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                if ((changed & 0x11) == 16 && composer.F()) {
                    composer.W();
                } else {
                    int labelRes;
                    int groupKey;
                    // Each label choice carries its own group key, so switching the state from
                    // false to true swaps the show-more string under key 937654593 for the
                    // show-less string under key 937653089.
                    if ((Boolean) ((w0.u0_2) this.$first).getValue()) {
                        labelRes = R.string.common_show_less;
                        groupKey = 937653089;
                    } else {
                        labelRes = R.string.common_show_more;
                        groupKey = 937654593;
                    }
                    String label = a3.q_2.l(composer, groupKey, labelRes, composer, false);
                    long fontSize = e1_2.H(12);
                    z2.s_2 fontWeight = z2.s_2.t;
                    long letterSpacing = e1_2.G(0.5);
                    // True selects decoration g3.l_2.c and false selects g3.l_2.b; the label text
                    // and the decoration come from two separate states and change independently.
                    g3.l_2 decoration = ((Boolean) ((w0.p2_2) this.$second).getValue()).booleanValue() ? g3.l_2.c : g3.l_2.b;
                    a8.o1_2.b(label, z.c_2.o(Modifier.Companion, 6, 4), 0L, fontSize, fontWeight, null, letterSpacing, decoration, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130644);
                }
                return Unit.INSTANCE;
            }
            // Variant 2 runs inside an AnimatedVisibility scope and, unlike the other variants,
            // never checks the flags for skipping.
            case 2: {
                q.x_2 visibilityScope = (q.x_2) object;
                w0.p_2 composer = (w0.p_2) object2;
                ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                String description = ((kc.p_2) this.$first).k;
                // A null description becomes an empty string, so the text call never receives
                // null.
                String text = description == null ? "" : description;
                long fontSize = e1_2.H(12);
                long letterSpacing = e1_2.G(0.5);
                // The color comes from field f of the palette captured as $second, and the text is
                // given the full-width modifier.
                long color = ((xc.c_2) this.$second).f;
                a8.o1_2.b(text, z.w0_2.e(Modifier.Companion, 1.0F), color, fontSize, null, null, letterSpacing, null, new g3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 12586032, 0, 130416);
                return Unit.INSTANCE;
            }
            // Variant 3: $first is the PlaylistEntity and $second the palette; the row holds a
            // column of text lines followed by an optional badge.
            case 3: {
                z.r_2 surfaceScope = (z.r_2) object;
                w0.p_2 composer = (w0.p_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                if ((changed & 0x11) == 16 && composer.F()) {
                    composer.W();
                } else {
                    k1.o_2 modifierCompanion = Modifier.Companion;
                    k1.r_2 rowModifier = z.c_2.n(z.w0_2.e(modifierCompanion, 1.0F), 16);
                    k1.h_2 verticalAlignment = Alignment.Companion.getCenterVertically();
                    z.g_2 horizontalArrangement = z.i.g(12);
                    PlaylistEntity playlist = (PlaylistEntity) this.$first;
                    xc.c_2 palette = (xc.c_2) this.$second;
                    // The arrangement and measure policy are built before the node opens, in the
                    // same order as in variant 0.
                    z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w0.i1_2 localMap = composer.l();
                    k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    // The setter functions are kept in locals because the nested column node below
                    // reuses them, along with the same factory.
                    k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
                    k2.e_2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    w0.q_2.G(localMap, composer, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    w0.q_2.y(composer, keyHash, setKeyHash);
                    k2.d_2 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    w0.q_2.C(composer, applyKeyHash);
                    k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    w0.q_2.G(modifier, composer, setModifier);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The column's modifier is this weight element with weight 1.0 and fill true;
                    // no other modifier is combined with it.
                    z.e0_2 weightModifier = new z.e0_2(1.0F, true);
                    z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.b, Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    w0.i1_2 columnLocalMap = composer.l();
                    k1.r_2 columnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                    // A second node is opened inside the row; the first p(true) below closes it,
                    // before the badge is added to the row.
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(columnPolicy, composer, setMeasurePolicy);
                    w0.q_2.G(columnLocalMap, composer, setLocalMap);
                    // a3.q_2.q receives the column key hash and both remaining setters in one
                    // call, in place of the separate y and C calls used for the row.
                    a3.q_2.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    w0.q_2.G(columnModifier, composer, setModifier);
                    String name = playlist.b;
                    // Name, details and expiry lines each take their color from a different
                    // palette field (k, l, m) and their style from a shared xc.a_2 style.
                    v2.m0_2 titleStyle = xc.a_2.j;
                    a8.o1_2.b(name, null, palette.k, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    String details = fg.a_2.m(playlist.f, " \u00b7 ", playlist.c);
                    v2.m0_2 detailsStyle = xc.a_2.i;
                    a8.o1_2.b(details, null, palette.l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
                    // Expiry is either a Unix timestamp in seconds or already readable text
                    String expiresRaw = playlist.g;
                    String expiryText = null;
                    if (expiresRaw != null) {
                        String trimmed = StringsKt.trim(expiresRaw).toString();
                        // Blank text and the word null in any letter case, such as NULL, leave
                        // expiryText null, so no expiry line is drawn.
                        if (trimmed.length() != 0 && !trimmed.equalsIgnoreCase("null")) {
                            // A null result from pg.o_2.j0 sends the trimmed text straight to the
                            // label; a non-null result is treated as seconds.
                            Long seconds = pg.o_2.j0(trimmed);
                            if (seconds != null) {
                                long longValue = seconds;
                                // Zero or negative seconds draw no expiry line. A positive value
                                // is multiplied by 1000 for Date's milliseconds (86400 becomes
                                // 86400000) and is formatted in the default locale's MEDIUM date
                                // style, which is constant 2.
                                if (longValue > 0L) {
                                    expiryText = DateFormat.getDateInstance(2, Locale.getDefault())
                                            .format(new Date(longValue * 1000L));
                                }
                            } else {
                                expiryText = trimmed;
                            }
                        }
                    }
                    // The expiry line has its own group keyed -1921329946 inside the column,
                    // closed by p(false) even when nothing was drawn.
                    composer.c0(-1921329946);
                    if (expiryText != null) {
                        String expiresLabel = StringResources_androidKt.stringResource(R.string.settings_expires, new Object[]{expiryText}, composer, 0);
                        v2.m0_2 captionStyle = xc.a_2.l;
                        a8.o1_2.b(expiresLabel, null, palette.m, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // This closes the column node, so the badge group that follows belongs to the
                    // row.
                    composer.p(true);
                    composer.c0(1231964980);
                    // The badge group is always opened and closed, but its content appears only
                    // when playlist.j is true.
                    if (playlist.j) {
                        String badge = StringResources_androidKt.stringResource(R.string.settings_active_badge, composer, 0);
                        v2.m0_2 badgeStyle = xc.a_2.m;
                        long accent = palette.o;
                        // The badge background is derived from the accent with factor 0.18 through
                        // r1.s_2.c, while the text itself uses the plain accent.
                        long badgeBackground = r1.s_2.c(0.18F, accent);
                        float inset = 4;
                        // The value 4 is used twice, for f0.f_2.b and as the second padding
                        // argument to z.c_2.o next to 8.
                        a8.o1_2.b(badge, z.c_2.o(t.p_2.e(modifierCompanion, badgeBackground, f0.f_2.b(inset)), 8, inset), accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 65528);
                    }
                    composer.p(false);
                    // This closes the row node opened at the start of the variant.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            // Variant 4: $first is the palette, and $second is a state holding the active playlist
            // or null.
            case 4: {
                b0.c_2 itemScope = (b0.c_2) object;
                w0.p_2 composer = (w0.p_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.F()) {
                    composer.W();
                } else {
                    composer.c0(1598920811);
                    // Site language for the policy links, falling back to English
                    Object remembered = composer.Q();
                    // The language code is computed only on the pass where the stored slot still
                    // holds w0.l_2.a, then stored with n0 and read back on later passes. For
                    // example, a German locale yields en and a French one yields fr.
                    if (remembered == w0.l_2.a) {
                        String language = Locale.getDefault().getLanguage();
                        if (Intrinsics.areEqual(language, "fr")) {
                            remembered = "fr";
                        } else if (Intrinsics.areEqual(language, "es")) {
                            remembered = "es";
                        } else {
                            remembered = "en";
                        }
                        composer.n0(remembered);
                    }
                    String siteLanguage = (String) remembered;
                    // This closes the group keyed 1598920811 that wraps the stored language slot.
                    composer.p(false);
                    z.g_2 verticalArrangement = z.i.g(4);
                    xc.c_2 palette = (xc.c_2) this.$first;
                    w0.p2_2 activePlaylist = (w0.p2_2) this.$second;
                    z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w0.i1_2 localMap = composer.l();
                    k1.o_2 modifierCompanion = Modifier.Companion;
                    k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                    v2.m0_2 titleStyle = xc.a_2.j;
                    // The heading is a fixed literal rather than a string resource, so it is the
                    // same in every locale.
                    a8.o1_2.b("Streamo v1.0.8", null, palette.k, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                    String tagline = StringResources_androidKt.stringResource(R.string.settings_about_tagline, composer, 0);
                    v2.m0_2 taglineStyle = xc.a_2.k;
                    a8.o1_2.b(tagline, null, palette.l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, taglineStyle, composer, 0, 0, 65530);
                    // The server line is drawn only when the state holds a playlist, with its
                    // field c as the format argument.
                    PlaylistEntity value = (PlaylistEntity) activePlaylist.getValue();
                    composer.c0(-1187504940);
                    if (value != null) {
                        String serverLabel = StringResources_androidKt.stringResource(R.string.settings_server_label, new Object[]{value.c}, composer, 0);
                        v2.m0_2 captionStyle = xc.a_2.l;
                        a8.o1_2.b(serverLabel, null, palette.m, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    z.c_2.c(z.w0_2.g(modifierCompanion, 8), composer);
                    // Both link lines insert the stored language code into the path; with fr the
                    // privacy line ends in /fr/privacy/ and the terms line in /fr/terms/.
                    String privacy = StringResources_androidKt.stringResource(R.string.settings_privacy_policy, composer, 0) + " \u00b7 https://www.streamo.example/"
                            + siteLanguage + "/privacy/";
                    v2.m0_2 captionStyle = xc.a_2.l;
                    a8.o1_2.b(privacy, null, palette.m, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    a8.o1_2.b(StringResources_androidKt.stringResource(R.string.settings_terms, composer, 0) + " \u00b7 https://www.streamo.example/" + siteLanguage
                            + "/terms/", null, palette.m, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                            composer, 0, 0, 65530);
                    // This closes the column node.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            // Variant 5: $first is the view model, and $second is the focus requester attached to
            // the selected entry only.
            case 5: {
                b0.c_2 itemScope = (b0.c_2) object;
                w0.p_2 composer = (w0.p_2) object2;
                int changed = ((Number) object3).intValue();
                uc.r_2 viewModel = (uc.r_2) this.$first;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.F()) {
                    composer.W();
                } else {
                    // viewModel.u is read once per pass through w0.q_2.o and compared with every
                    // entry in the loop.
                    w0.p2_2 selectedLanguage = w0.q_2.o(viewModel.u, composer);
                    // The Context from the Android composition locals is captured into each
                    // unselected entry's click action.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    z.g_2 horizontalArrangement = z.i.g(12);
                    p1.x_2 focusRequester = (p1.x_2) this.$second;
                    z.t0_2 rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, k1.d_2.w, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w0.i1_2 localMap = composer.l();
                    k1.o_2 modifierCompanion = Modifier.Companion;
                    k1.r_2 modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    w0.q_2.y(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    w0.q_2.G(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                    composer.c0(-1188242805);
                    // The row gets one entry per mb.a_2 constant, in declaration order, each
                    // wrapped in a group keyed -948914341.
                    for (mb.a_2 language : mb.a_2.values()) {
                        boolean selected = language == (mb.a_2) selectedLanguage.getValue();
                        composer.c0(-948914341);
                        // Ordinals 0 to 3 map to the system, English, French and Spanish labels,
                        // each under its own group key; any further ordinal opens and closes a
                        // group and then throws d9.e_2.
                        int ordinal = language.ordinal();
                        String name;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        composer.c0(-702370285);
                                        composer.p(false);
                                        throw new d9.e_2();
                                    }
                                    name = a3.q_2.l(composer, -702363095, R.string.lang_spanish, composer, false);
                                } else {
                                    name = a3.q_2.l(composer, -702367224, R.string.lang_french, composer, false);
                                }
                            } else {
                                name = a3.q_2.l(composer, -702365175, R.string.lang_english, composer, false);
                            }
                        } else {
                            name = a3.q_2.l(composer, -702369240, R.string.lang_system, composer, false);
                        }
                        composer.p(false);
                        // The name is passed to fg.a_2.l with a space and check mark when
                        // selected, or with an empty string otherwise.
                        String label = fg.a_2.l(name, selected ? " \u2713" : "");
                        w0.e_2 empty = w0.l_2.a;
                        // Selected entry: the focus requester is attached, and the click action is
                        // rebuilt only while the stored slot holds the empty marker, because its
                        // check has no other inputs.
                        if (selected) {
                            composer.c0(999324763);
                            k1.r_2 focusModifier = p1.d_2.k(modifierCompanion, focusRequester);
                            composer.c0(447885174);
                            Object remembered = composer.Q();
                            if (remembered == empty) {
                                remembered = new b0.f0_2(4);
                                composer.n0(remembered);
                            }
                            xd.a_2 onClick = (xd.a_2) remembered;
                            composer.p(false);
                            a.a_2.j(label, onClick, focusModifier, null, false, false, composer, 48, 56);
                            composer.p(false);
                        } else {
                            composer.c0(999623851);
                            composer.c0(447892559);
                            // The bitwise OR runs all three change checks on every pass, so each
                            // input's slot is visited. The action is rebuilt when any check
                            // reports a change or on the first pass.
                            boolean inputsChanged = composer.h(viewModel) | composer.f(language) | composer.h(context);
                            Object remembered = composer.Q();
                            if (inputsChanged || remembered == empty) {
                                remembered = new b0.n_2(viewModel, language, context, 20);
                                composer.n0(remembered);
                            }
                            xd.a_2 onClick = (xd.a_2) remembered;
                            composer.p(false);
                            a.a_2.k(label, onClick, null, null, composer, 0, 12);
                            composer.p(false);
                        }
                    }
                    // This closes the loop group keyed -1188242805, and the next line closes the
                    // row node.
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            // Any other variant: $first is the view model, and $second is the source for the click
            // handler.
            default: {
                b0.c_2 itemScope = (b0.c_2) object;
                w0.p_2 composer = (w0.p_2) object2;
                int changed = ((Number) object3).intValue();
                k7.d0_2 actions = (k7.d0_2) this.$second;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.F()) {
                    composer.W();
                } else {
                    // The current int value of viewModel.j is read through w0.q_2.o and unboxed.
                    int currentValue = ((Number) w0.q_2.o(((uc.r_2) this.$first).j, composer).getValue()).intValue();
                    composer.c0(1598260471);
                    boolean actionsChanged = composer.h(actions);
                    Object remembered = composer.Q();
                    // The handler is rebuilt when composer.h reports a change in actions or when
                    // the slot is still empty; otherwise the stored one is reused.
                    if (actionsChanged || remembered == w0.l_2.a) {
                        remembered = new dc.g_2(actions, 9);
                        composer.n0(remembered);
                    }
                    xd.a_2 onClick = (xd.a_2) remembered;
                    composer.p(false);
                    // The value and the handler go to o8.c_2.e with flags 0.
                    o8.c_2.e(currentValue, onClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
