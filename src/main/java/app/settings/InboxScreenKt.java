/*
 * Draws an inbox screen from an InboxViewModel. InboxScreen resolves or reuses the view model,
 * collects its message list and unread-id set into state, and lays out a column with a title, a
 * count subtitle, and then either an empty placeholder with a back action or a list whose content
 * comes from a ContentLambda. MessageItem draws one message as a clickable card; its color and
 * label follow the entity's severity string, and its time text is formatted once for each
 * createdAt value. Both functions open a group on the composer and close every c0 with p(false).
 * When composer.u() returns a scope, each also registers a callback on it that calls the function
 * again.
 */
package app.settings;

import ui.button.a0_2;
import ui.button.b0_2;
import ui.button.j1_2;

import actions.ClickAction;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dalridor.R;
import com.dalridor.data.local.entity.AdminMessageInboxEntity;

import components.FocusRequestEffect;
import components.ContentLambda;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

import k2.z_2;

import k7.d0_2;

import navigation.NavControllerAction;

import app.animation.b1_2;

import app.series.sync.s1_2;

import theme.AppColors;
import theme.AppTypography;
import theme.ThemeKt;

import v2.m0_2;

import w0.i1_2;
import w0.n1_2;
import w0.p2_2;
import w0.u0_2;

import z.o0_2;
import z.w0_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class InboxScreenKt {
    public static final int STABLE;
    public static final long INFO_COLOR;
    public static final long IMPORTANT_COLOR;
    public static final long BAN_COLOR;

    static {
        STABLE = 0;
        // The three severity colors are computed once, at class load; MessageItem chooses among
        // them and uses INFO_COLOR for any severity other than ban or important.
        INFO_COLOR = ColorKt.Color(4287546879L);
        IMPORTANT_COLOR = ColorKt.Color(4294951787L);
        BAN_COLOR = ColorKt.Color(4294937226L);
    }

    public static final void InboxScreen(d0_2 navController, InboxViewModel viewModel, w0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        composer.e0(2138828464);
        InboxViewModel inboxViewModel;
        // When composer.h reports navController unchanged, the expression is (changed | 2 | 0x10)
        // & 0x13, which equals 18 exactly when bit 0 of changed is clear. When it reports a
        // change, the added 4 lies outside the mask, so the result then depends only on bits 0 and
        // 1 of changed. The body is skipped, keeping the passed viewModel, only when the result is
        // 18 and composer.F() is true.
        if (((changed | (composer.h(navController) ? 4 : 2) | 0x10) & 0x13) == 18 && composer.F()) {
            composer.W();
            inboxViewModel = viewModel;
        } else {
            composer.Y();
            // The passed viewModel is used only when bit 0 of changed is set and composer.C() is
            // false; otherwise the parameter is ignored and an instance is resolved from the
            // current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                inboxViewModel = viewModel;
            } else {
                composer.d0(1890788296);
                ViewModelStoreOwner owner = v4.a_2.a(composer);
                // Without an owner no view model can be obtained here, so composition stops with
                // an IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ed.f_2 factory = a.a_2.x(owner, composer);
                composer.d0(1729797275);
                // Owners that supply default creation extras have those extras passed to creation;
                // any other owner gets the fixed u4.a_2.b value.
                u4.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : u4.a_2.b;
                ViewModel created = jh.d_2.W(InboxViewModel.class, owner, factory, extras, composer);
                // These two p(false) calls close the two d0 groups opened above, innermost first.
                composer.p(false);
                composer.p(false);
                inboxViewModel = (InboxViewModel) created;
            }
            composer.q();
            AppColors colors = (AppColors) composer.j(ThemeKt.LocalAppColors);
            p2_2 messages = ia.a_2.l(inboxViewModel.messages, composer);
            p2_2 unreadIds = ia.a_2.l(inboxViewModel.unreadIds, composer);
            composer.c0(-1205536200);
            // composer.Q() returns the value remembered at this position, and the w0.l_2.a
            // sentinel means nothing is stored there yet. The same check against the sentinel,
            // followed by n0 to store the new value, guards each cached object below, so each is
            // built on first composition and reused afterwards.
            Object cachedFocusRequester = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            p1.x_2 focusRequester = (p1.x_2) (cachedFocusRequester == empty ? fg.a_2.s(composer) : cachedFocusRequester);
            Object cachedFocusState = a3.q_2.e(-1205534307, composer, false);
            if (cachedFocusState == empty) {
                // The focus-requested flag starts false and, once stored, keeps its identity, so
                // FocusRequestEffect always receives the same holder.
                cachedFocusState = w0.q_2.A(Boolean.FALSE);
                composer.n0(cachedFocusState);
            }
            u0_2 focusRequested = (u0_2) cachedFocusState;
            composer.p(false);
            // Boxing the count lets it serve as the effect key. Going from 0 to 3 messages changes
            // the key, while replacing one message when there are three keeps it at 3.
            Integer messageCount = ((List) messages.getValue()).size();
            composer.c0(-1205531908);
            Object cachedEffect = composer.Q();
            if (cachedEffect == empty) {
                cachedEffect = new FocusRequestEffect(focusRequested, focusRequester, null, 2);
                composer.n0(cachedEffect);
            }
            xd.n_2 focusEffect = (xd.n_2) cachedEffect;
            composer.p(false);
            // Re-runs the focus effect whenever the number of messages changes
            w0.q_2.h(messageCount, composer, focusEffect);
            k1.r_2 backgroundModifier = t.p_2.k(w0_2.c);
            composer.c0(-1205520933);
            Object cachedLayer = composer.Q();
            if (cachedLayer == empty) {
                cachedLayer = new s1_2(3);
                composer.n0(cachedLayer);
            }
            xd.k_2 layerBlock = (xd.k_2) cachedLayer;
            composer.p(false);
            k1.r_2 layerModifier = p1.d_2.i(backgroundModifier, layerBlock);
            // The value 32 is kept in a variable because it is passed again to z.c_2.b for the
            // list's content padding.
            float bottomPadding = 32;
            k1.r_2 paddedModifier = z.c_2.r(layerModifier, 40, 24, bottomPadding, 0.0F, 8);
            z.d_2 arrangementTop = z.i.b;
            z.t_2 columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementTop, Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            z_2 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            // A new node is created with nodeConstructor when composer.S is true; otherwise q0()
            // is called. The measure policy, composition locals, key hash, assertion and
            // materialized modifier are then applied, in that order.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.q0();
            }
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(columnMeasurePolicy, composer, setMeasurePolicy);
            k2.e_2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(localMap, composer, setLocalMap);
            Integer keyHash = compositeKeyHash;
            k2.e_2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, keyHash, setKeyHash);
            k2.d_2 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, applyKeyHash);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(materializedModifier, composer, setModifier);
            String title = StringResources_androidKt.stringResource(R.string.inbox_title, composer, 0);
            m0_2 titleStyle = AppTypography.headline;
            a8.o1_2.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864,
                    65530);
            k1.o_2 modifier = Modifier.Companion;
            z.c_2.c(w0_2.g(modifier, 4), composer);
            String subtitle;
            // An empty unread set selects the string that takes only the message count. Otherwise
            // both counts are passed, so 5 messages with 2 unread gives 5 and 2 as the arguments
            // to inbox_subtitle_unread.
            if (((Set) unreadIds.getValue()).isEmpty()) {
                composer.c0(-2104998128);
                subtitle = StringResources_androidKt.stringResource(R.string.inbox_subtitle, new Object[]{((List) messages.getValue()).size()}, composer, 0);
                composer.p(false);
            } else {
                composer.c0(-2104995292);
                subtitle = StringResources_androidKt.stringResource(R.string.inbox_subtitle_unread, new Object[]{((List) messages.getValue()).size(), ((Set) unreadIds.getValue()).size()}, composer, 0);
                composer.p(false);
            }
            m0_2 subtitleStyle = AppTypography.caption;
            a8.o1_2.b(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 1572864,
                    65530);
            z.c_2.c(w0_2.g(modifier, 16), composer);
            // With no messages, the screen shows the empty text and a back button instead of a
            // list. The same focus requester goes to the back button's modifier here and to
            // ContentLambda in the other branch.
            if (((List) messages.getValue()).isEmpty()) {
                composer.c0(-830081420);
                k1.r_2 emptyModifier = z.c_2.r(w0_2.e(modifier, 1.0F), 0.0F, 48, 0.0F, 0.0F, 13);
                z.t_2 emptyMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementTop, k1.d_2.A, composer, 48);
                int emptyKeyHash = Long.hashCode(composer.T);
                i1_2 emptyLocalMap = composer.l();
                k1.r_2 emptyMaterializedModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.q0();
                }
                w0.q_2.G(emptyMeasurePolicy, composer, setMeasurePolicy);
                w0.q_2.G(emptyLocalMap, composer, setLocalMap);
                b1_2.t(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                w0.q_2.G(emptyMaterializedModifier, composer, setModifier);
                String emptyText = StringResources_androidKt.stringResource(R.string.inbox_empty, composer, 0);
                m0_2 emptyStyle = AppTypography.body;
                a8.o1_2.b(emptyText, null, colors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 1572864,
                        65530);
                z.c_2.c(w0_2.g(modifier, 20), composer);
                String backLabel = StringResources_androidKt.stringResource(R.string.common_back, composer, 0);
                composer.c0(1168266297);
                boolean navControllerChanged = composer.h(navController);
                Object cachedBack = composer.Q();
                // The back action is rebuilt whenever composer.h reports that navController
                // changed, so the cached action holds the current controller.
                if (navControllerChanged || cachedBack == empty) {
                    cachedBack = new NavControllerAction(navController, 5);
                    composer.n0(cachedBack);
                }
                xd.a_2 onBack = (xd.a_2) cachedBack;
                composer.p(false);
                a.a_2.e(backLabel, onBack, p1.d_2.k(modifier, focusRequester), composer, 0);
                // p(true) closes the node opened for the empty column and p(false) closes this
                // branch's c0 group, keeping opens and closes paired.
                composer.p(true);
                composer.p(false);
            } else {
                composer.c0(-829363088);
                z.g_2 itemSpacing = z.i.g(10);
                o0_2 contentPadding = z.c_2.b(0.0F, bottomPadding, 7);
                composer.c0(-2104958339);
                // The bitwise | evaluates both composer.f calls on every pass, even when the first
                // already reports a change. The content lambda is rebuilt if either the messages
                // holder or the unread-id holder changed.
                boolean listChanged = composer.f(messages) | composer.f(unreadIds);
                Object cachedContent = composer.Q();
                if (listChanged || cachedContent == empty) {
                    cachedContent = new ContentLambda(messages, focusRequester, unreadIds, 14);
                    composer.n0(cachedContent);
                }
                xd.k_2 listContent = (xd.k_2) cachedContent;
                composer.p(false);
                a.a_2.g(null, null, contentPadding, itemSpacing, null, null, false, null, listContent, composer, 24960, 491);
                composer.p(false);
            }
            // This closes the outer column node opened before the title.
            composer.p(true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            // The callback keeps the original changed value and inboxViewModel as it was resolved
            // above, not the raw parameter, and it is registered only when composer.u() returns a
            // scope.
            scope.d = new c0.f_2(changed, 26, navController, inboxViewModel);
        }
    }

    public static final void MessageItem(AdminMessageInboxEntity entity, boolean unread, k1.r_2 modifier, w0.p_2 composer, int changed) {
        // severity is read before the group opens, so a null entity throws NullPointerException
        // immediately.
        String severity = entity.severity;
        composer.e0(1009009085);
        // The mask 0x93 tests bits 0, 1, 4 and 7. When entity, unread and modifier all report
        // unchanged, the terms 2, 16 and 128 add up to 146, so the body is skipped only if bit 0
        // of changed is also clear and composer.F() is true.
        if (((changed | (composer.f(entity) ? 4 : 2) | (composer.g(unread) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)) & 0x93) == 146 && composer.F()) {
            composer.W();
        } else {
            AppColors colors = (AppColors) composer.j(ThemeKt.LocalAppColors);
            long createdAt = entity.createdAt;
            // Intrinsics.areEqual accepts null, so a null severity or an unknown one such as
            // warning falls through to INFO_COLOR here and to the info label below.
            long severityColor = Intrinsics.areEqual(severity, "ban") ? BAN_COLOR : Intrinsics.areEqual(severity, "important") ? IMPORTANT_COLOR : INFO_COLOR;
            int groupKey;
            int labelRes;
            if (Intrinsics.areEqual(severity, "ban")) {
                // Each severity branch passes its own group key to a3.q_2.l, together with the
                // matching label resource.
                groupKey = -1811063982;
                labelRes = R.string.inbox_sev_ban;
            } else if (Intrinsics.areEqual(severity, "important")) {
                groupKey = -1811061992;
                labelRes = R.string.inbox_sev_important;
            } else {
                groupKey = -1811060045;
                labelRes = R.string.inbox_sev_info;
            }
            String severityLabel = a3.q_2.l(composer, groupKey, labelRes, composer, false);
            composer.c0(-1811057812);
            // The time text is recomputed only when composer.e reports that createdAt changed.
            // Date reads createdAt as milliseconds since the epoch, and DateFormat styles 2 and 3
            // are MEDIUM for the date and SHORT for the time, in the default locale.
            boolean createdAtChanged = composer.e(createdAt);
            Object cachedTime = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            if (createdAtChanged || cachedTime == empty) {
                cachedTime = DateFormat.getDateTimeInstance(2, 3).format(new Date(createdAt));
                composer.n0(cachedTime);
            }
            String formattedTime = (String) cachedTime;
            composer.p(false);
            k1.r_2 fillModifier = w0_2.e(modifier, 1.0F);
            float cornerRadius = 8;
            f0.e_2 shape = f0.f_2.b(cornerRadius);
            // The same 8-unit rounded shape fills all five b0_2 slots. The two borders differ:
            // width 1 with the outline color, and width 2 with the accent color.
            b0_2 cardShape = new b0_2(shape, shape, shape, shape, shape);
            long background = colors.surface;
            long focusedBackground = colors.surfaceFocused;
            long textColor = colors.textPrimary;
            a8.x_2 cardColors = a8.y_2.b(background, textColor, focusedBackground, textColor, composer, 0, 240);
            a8.w cardBorder = a8.y_2.a(new a8.c_2(t.p_2.a(1, colors.outline), f0.f_2.b(cornerRadius)),
                    new a8.c_2(t.p_2.a(2, colors.accent), f0.f_2.b(cornerRadius)), composer, 28);
            a0_2 cardScale = a8.y_2.c(28);
            composer.c0(-1811051738);
            Object cachedClick = composer.Q();
            // The click action is stored once and never rebuilt, because ClickAction(8) takes
            // nothing from this item.
            if (cachedClick == empty) {
                cachedClick = new ClickAction(8);
                composer.n0(cachedClick);
            }
            xd.a_2 onClick = (xd.a_2) cachedClick;
            composer.p(false);
            j1_2.a(onClick, fillModifier, false, 0.0F, cardShape, cardColors, cardScale, cardBorder, null, null,
                    e1.f_2.d(-1576965220, new MessageItemContent(entity, unread, colors, severityColor, severityLabel, formattedTime), composer),
                    composer, 6, 48, 1564);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            // The callback keeps the original entity, unread flag, modifier and changed value, so
            // a later call repeats this one with the same arguments.
            scope.d = new MessageItemRecompose(entity, unread, modifier, changed);
        }
    }
}
