/*
 * Renders a Jetpack Compose movie browser and the poster cards it is built from. MovieScreen
 * resolves a MoviesViewModel and turns its flows into state. It keeps local state for the open
 * detail movie, the filter panel, focus, scroll targets and a refocus counter, then lays out a
 * hero area above a loading message, an empty message or a grid of cards. A scrim, a filter panel
 * and a detail sheet are layered over that column, and they share filterVisibleState,
 * detailMovieState and refocusRequestState with the handlers created alongside them. MovieCard
 * draws one poster with animated focus effects, badges derived from the regex fields, a meta line
 * and progress, watched or favourite marks, and QualityBadge draws each badge.
 */
package app.library.paging;

import ui.button.o1_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.k1_2;

import app.favorites.MaxIndexPlusOne;
import app.favorites.OpenYoutubeAction;
import app.favorites.ResetAndCount;
import app.navigation.PlaylistScreen;
import app.navigation.StateSyncAction;
import app.ui2.SeriesSortOrder;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.WatchProgressEntity;

import ui.layout.node.p0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.animation.b1_2;

import w0.i1_2;
import w0.n1_2;
import w0.p2_2;
import w0.u0_2;

import z.o0_2;
import z.t0_2;
import z.w0_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Declared abstract and holding only static members, so nothing needs an instance. The regex
 * fields are built once when the class loads and are shared by every MovieCard call.
 */
public abstract class MovieUiKt {
    /**
     * Each regex is wrapped in kd.d_2 with 0 as its second argument and tested against qualityRaw
     * in MovieCard. The \b anchors keep matches to whole tokens: pattern3D accepts "3D", "3 D",
     * "3-D", "3_D" or "3.D", but not the "3D" inside "13D", because no boundary lies between 1 and
     * 3.
     */
    public static final kd.d_2 pattern3D = new kd.d_2("\\b3\\s*[-_. ]?D\\b", 0);
    /**
     * Matches "HDR", "HDR10" and "HDR10+", and all three give the same single "HDR" badge.
     */
    public static final kd.d_2 patternHdr = new kd.d_2("\\bHDR(10\\+?)?\\b", 0);
    /**
     * The two words may be separated by any run of whitespace, underscore, dot or hyphen, so
     * "Dolby.Vision", "Dolby_Vision" and "DolbyVision" all match, as does the short token "DV".
     */
    public static final kd.d_2 patternDolbyVision = new kd.d_2("\\b(DV|DolbyVision|Dolby[\\s_.-]*Vision)\\b", 0);
    /**
     * This and the next three resolution patterns are tried from highest to lowest in MovieCard,
     * and only the first hit becomes a badge.
     */
    public static final kd.d_2 pattern4k = new kd.d_2("\\b(4K|UHD|2160p)\\b", 0);
    public static final kd.d_2 patternFhd = new kd.d_2("\\b(FHD|Full[\\s_.-]*HD|1080p)\\b", 0);
    /**
     * \bHD\b needs a boundary on both sides, so the "HD" inside "UHD" or "FHD" does not match
     * here. "Full HD" does match, which is why patternFhd has to be tested before this one.
     */
    public static final kd.d_2 patternHd = new kd.d_2("\\b(HD|720p)\\b", 0);
    public static final kd.d_2 patternSd = new kd.d_2("\\b(SD|480p|360p)\\b", 0);
    public static final kd.d_2 patternImax = new kd.d_2("\\bIMAX\\b", 0);

    /**
     * Composable entry of the screen. navController must be non-null; viewModel may be left out,
     * and then one is obtained from the current ViewModelStoreOwner. The state reads, remembered
     * objects and effects below run in a fixed order on every pass that is not skipped, so a new
     * remembered value should be added without moving the existing ones.
     */
    public static final void MovieScreen(k7.d0_2 navController, MoviesViewModel viewModel, w0.p_2 composer,
            int changed) {
        Integer zero = 0;
        Intrinsics.checkNotNullParameter(navController, "navController");
        composer.e0(-2054974460);
        MoviesViewModel model;
        // The body is skipped only when the masked bits equal 18 and composer.F() is true. Worked:
        // with changed 0 and composer.h(navController) false, 0 | 2 | 0x10 is 0x12, and 0x12 &
        // 0x13 is 18. If composer.h returns true, 4 is or-ed in instead, giving 0x14 & 0x13 = 16,
        // and the body runs.
        if (((changed | (composer.h(navController) ? 4 : 2) | 0x10) & 0x13) == 18 && composer.F()) {
            composer.W();
            model = viewModel;
        } else {
            composer.Y();
            // When bit 0 of changed is set and composer.C() is false, the caller's viewModel is
            // kept. Otherwise a view model is created from the store owner below.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                model = viewModel;
            } else {
                composer.d0(1890788296);
                // Without an owner there is no store to obtain the view model from, so the screen
                // stops with IllegalStateException at this point.
                k1_2 storeOwner = v4.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ed.f_2 factory = a.a_2.x(storeOwner, composer);
                composer.d0(1729797275);
                // For owners that are also androidx.lifecycle.k_2, the value of their d() is used
                // as extras. Any other owner gets u4.a_2.b.
                u4.b_2 extras = storeOwner instanceof androidx.lifecycle.k_2
                        ? ((androidx.lifecycle.k_2) storeOwner).d()
                        : u4.a_2.b;
                // The result of jh.d_2.W for MoviesViewModel.class is cast directly, so the
                // factory must produce that type or the cast throws.
                d1_2 created = jh.d_2.W(MoviesViewModel.class, storeOwner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                model = (MoviesViewModel) created;
            }
            composer.q();
            // Every view-model flow is read here, before any branching, so that the later
            // branches, effect keys and handlers all work from the same values within one pass.
            p2_2 categoriesState = w0.q_2.o(model.playlistsFlow, composer);
            // moviesState decides the whole list area further down. A null value means still
            // loading, an empty list gives an empty message, and anything else gives the grid.
            u0_2 moviesState = w0.q_2.o(model.filteredMoviesFlow, composer);
            p1.x_2 focusRequester = (p1.x_2) composer.j(PlaylistScreen.LocalFocusRequester);
            u0_2 categoryState = w0.q_2.o(model.refreshFlow, composer);
            u0_2 sortOrderState = w0.q_2.o(model.sortOrderFlow, composer);
            p2_2 categoryCountState = w0.q_2.o(model.playlistsState, composer);
            u0_2 selectedIdState = w0.q_2.o(model.selectedMovieIdFlow, composer);
            u0_2 progressState = w0.q_2.o(model.watchProgressFlow, composer);
            u0_2 favoritesState = w0.q_2.o(model.favoriteFlow, composer);
            // The boxed value is kept as one of the focus keys and also unboxed into isTv for the
            // change check on the focus object. A null in LocalIsTv would throw
            // NullPointerException at the unboxing.
            Boolean isTvValue = (Boolean) composer.j(PlaylistScreen.LocalIsTv);
            boolean isTv = isTvValue;
            p2_2 heroMovieState = w0.q_2.o(model.searchResultsFlow, composer);
            p2_2 heroImageState = w0.q_2.o(model.visibleMoviesFlow, composer);
            p2_2 heroEnabledState = w0.q_2.o(model.preferencesFlow, composer);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            composer.c0(-193992074);
            Object cached = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            if (cached == empty) {
                cached = w0.q_2.A(null);
                composer.n0(cached);
            }
            // Holds the movie whose detail sheet is open, with null meaning no sheet. It starts as
            // null, decides whether the sheet block near the end is composed, and is also passed
            // to the grid content and focus objects.
            u0_2 detailMovieState = (u0_2) cached;
            Object cachedRefocus = a3.q_2.e(-193983227, composer, false);
            if (cachedRefocus == empty) {
                cachedRefocus = w0.q_2.A(zero);
                composer.n0(cachedRefocus);
            }
            // Counter that starts at zero and serves as the key of the refocus object further
            // down. The back, filter-dismiss, detail-dismiss, category and sort handlers all
            // receive this same state object.
            u0_2 refocusRequestState = (u0_2) cachedRefocus;
            Object cachedGridFocus = a3.q_2.e(-193981404, composer, false);
            // gridFocusRequester, selectedFocusRequester and scrollFocusRequester are each taken
            // from their slot, or created by fg.a_2.s when the slot reads as the empty marker.
            p1.x_2 gridFocusRequester = (p1.x_2) (cachedGridFocus == empty ? fg.a_2.s(composer) : cachedGridFocus);
            Object cachedSelectedFocus = a3.q_2.e(-193979548, composer, false);
            p1.x_2 selectedFocusRequester = (p1.x_2) (cachedSelectedFocus == empty ? fg.a_2.s(composer)
                    : cachedSelectedFocus);
            Object cachedScrollTarget = a3.q_2.e(-193966706, composer, false);
            if (cachedScrollTarget == empty) {
                cachedScrollTarget = w0.q_2.A(null);
                composer.n0(cachedScrollTarget);
            }
            u0_2 scrollTargetState = (u0_2) cachedScrollTarget;
            Object cachedScrollFocus = a3.q_2.e(-193964572, composer, false);
            p1.x_2 scrollFocusRequester = (p1.x_2) (cachedScrollFocus == empty ? fg.a_2.s(composer)
                    : cachedScrollFocus);
            Object cachedFocusedIndex = a3.q_2.e(-193957690, composer, false);
            // selectedPosition doubles as the not-found result of the lookup below: it stays -1
            // unless a matching id is found.
            int selectedPosition = -1;
            if (cachedFocusedIndex == empty) {
                // focusedIndexState starts at -1. The row-end test below treats any negative index
                // as false, so no card counts as focused until the value is set.
                cachedFocusedIndex = w0.q_2.A(-1);
                composer.n0(cachedFocusedIndex);
            }
            u0_2 focusedIndexState = (u0_2) cachedFocusedIndex;
            Object cachedFilterVisible = a3.q_2.e(-193944375, composer, false);
            if (cachedFilterVisible == empty) {
                // The filter panel starts hidden. This flag feeds the back handler, the hero sync
                // object, the scrim animation, the focus keys and the panel itself.
                cachedFilterVisible = w0.q_2.A(Boolean.FALSE);
                composer.n0(cachedFilterVisible);
            }
            u0_2 filterVisibleState = (u0_2) cachedFilterVisible;
            composer.p(false);
            boolean filterVisible = (Boolean) filterVisibleState.getValue();
            composer.c0(-193941972);
            Object cachedBack = composer.Q();
            if (cachedBack == empty) {
                // Remembered once and never rebuilt, because it captures only filterVisibleState
                // and refocusRequestState, which are themselves remembered and never replaced.
                cachedBack = new ResetAndCount(filterVisibleState, refocusRequestState, 5);
                composer.n0(cachedBack);
            }
            xd.a_2 onBack = (xd.a_2) cachedBack;
            composer.p(false);
            g8.s_2.a(filterVisible, onBack, composer, 48);
            Boolean filterVisibleKey = (Boolean) filterVisibleState.getValue();
            composer.c0(-193934405);
            // The sync object is replaced only when composer.f(heroMovieState) or
            // composer.h(model) reports true. It is keyed on the filter visibility value, so
            // opening or closing the panel gives it a new key.
            boolean heroChanged = composer.f(heroMovieState) | composer.h(model);
            Object cachedHeroSync = composer.Q();
            if (heroChanged || cachedHeroSync == empty) {
                cachedHeroSync = new StateSyncAction(filterVisibleState, heroMovieState, model, null, 6);
                composer.n0(cachedHeroSync);
            }
            xd.n_2 heroSyncEffect = (xd.n_2) cachedHeroSync;
            composer.p(false);
            w0.q_2.h(filterVisibleKey, composer, heroSyncEffect);
            List moviesKey = (List) moviesState.getValue();
            Long selectedIdKey = (Long) selectedIdState.getValue();
            composer.c0(-193912864);
            // The index is recomputed only when the movie list or the selected id changes.
            // Otherwise the boxed Integer from an earlier pass is reused, which keeps the linear
            // scan off most recompositions.
            boolean indexChanged = composer.f(moviesKey) | composer.f(selectedIdKey);
            Object cachedIndex = composer.Q();
            if (indexChanged || cachedIndex == empty) {
                // Position of the selected movie in the current list, or -1.
                if ((Long) selectedIdState.getValue() != null) {
                    List currentMovies = (List) moviesState.getValue();
                    if (currentMovies != null && !currentMovies.isEmpty()) {
                        List searchedMovies = (List) moviesState.getValue();
                        if (searchedMovies != null) {
                            // Worked: ids [10, 20, 30] with selected id 20 give position 1. A
                            // selected id of 40 leaves selectedPosition at -1. A null selected id,
                            // or a null or empty list, never enters the loop.
                            int position = 0;
                            for (MovieEntity entity : (List<MovieEntity>) searchedMovies) {
                                long movieId = entity.id;
                                Long wantedId = (Long) selectedIdState.getValue();
                                // The selected id is read again on every iteration. A null there
                                // is treated as a mismatch, so the scan moves on instead of
                                // unboxing null.
                                if (wantedId == null || movieId != wantedId.longValue()) {
                                    position++;
                                    continue;
                                }
                                selectedPosition = position;
                                break;
                            }
                        }
                    }
                }
                // The value is stored boxed, and later passes read it back through
                // Number.intValue.
                cachedIndex = selectedPosition;
                composer.n0(cachedIndex);
            }
            // selectedIndex goes into the focus, refocus and grid content objects, and each of
            // them is rebuilt when it changes.
            int selectedIndex = ((Number) cachedIndex).intValue();
            composer.p(false);
            androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) composer.j(s4.c_2.a);
            composer.c0(-193899707);
            Object cachedResume = composer.Q();
            if (cachedResume == empty) {
                cachedResume = w0.q_2.A(zero);
                composer.n0(cachedResume);
            }
            // Starts at zero. Only f_2, built with the lifecycle owner, receives this state, and
            // its value is one of the six focus keys.
            u0_2 resumeCountState = (u0_2) cachedResume;
            composer.p(false);
            composer.c0(-193897222);
            boolean ownerChanged = composer.h(lifecycleOwner);
            Object cachedObserver = composer.Q();
            if (ownerChanged || cachedObserver == empty) {
                // Replaced whenever composer.h reports a different lifecycle owner, so the object
                // never keeps an owner from an earlier pass.
                cachedObserver = new f_2(lifecycleOwner, resumeCountState, 0);
                composer.n0(cachedObserver);
            }
            xd.k_2 lifecycleEffect = (xd.k_2) cachedObserver;
            composer.p(false);
            w0.q_2.d(lifecycleOwner, lifecycleEffect, composer);
            c0.c0_2 gridState = c0.e0_2.a(composer);
            String categoryKey = (String) categoryState.getValue();
            SeriesSortOrder sortOrderKey = (SeriesSortOrder) sortOrderState.getValue();
            composer.c0(-193867826);
            // j_2 receives the grid state and the focused index. It is keyed on the category
            // together with the sort order, so choosing another category or sort gives it new
            // keys. The object itself is rebuilt only when the grid state object changes.
            boolean gridChanged = composer.f(gridState);
            Object cachedScrollReset = composer.Q();
            if (gridChanged || cachedScrollReset == empty) {
                cachedScrollReset = new j_2(gridState, focusedIndexState, null, 0);
                composer.n0(cachedScrollReset);
            }
            xd.n_2 scrollResetEffect = (xd.n_2) cachedScrollReset;
            composer.p(false);
            w0.q_2.g(categoryKey, sortOrderKey, scrollResetEffect, composer);
            String loadKey = (String) categoryState.getValue();
            composer.c0(-193856913);
            // The load object is rebuilt when either state object or the view model changes. Its
            // only key is the category value, and the sort order reaches it through sortOrderState
            // instead.
            boolean loadChanged = composer.f(categoryState) | composer.f(sortOrderState) | composer.h(model);
            Object cachedLoad = composer.Q();
            if (loadChanged || cachedLoad == empty) {
                cachedLoad = new StateSyncAction(model, categoryState, sortOrderState, null, 7);
                composer.n0(cachedLoad);
            }
            xd.n_2 loadEffect = (xd.n_2) cachedLoad;
            composer.p(false);
            w0.q_2.h(loadKey, composer, loadEffect);
            composer.c0(-193844832);
            Object cachedColumns = composer.Q();
            if (cachedColumns == empty) {
                // Created once around MaxIndexPlusOne with the grid state and 1. Its value is read
                // through stateIntValue as the divisor in the row-end test.
                cachedColumns = w0.q_2.t(new MaxIndexPlusOne(gridState, 1));
                composer.n0(cachedColumns);
            }
            p2_2 columnsState = (p2_2) cachedColumns;
            composer.p(false);
            // A non-null but empty list still counts as hasMovies, so the scroll and focus keys
            // tell loading (null) apart from loaded, not from non-empty.
            boolean hasMovies = (List) moviesState.getValue() != null;
            // True when the focused card is the last one of its row or of the whole list.
            boolean atRowEnd;
            if (((Number) focusedIndexState.getValue()).intValue() >= 0 && (List) moviesState.getValue() != null) {
                // Worked with a divisor of 4: focused index 3 gives 4 % 4 == 0, so atRowEnd is
                // true. Index 5 of a six-item list gives 6 % 4 == 2, but it is the last item, so
                // the result is still true. Index 1 of that list gives false.
                if ((((Number) focusedIndexState.getValue()).intValue() + 1) % stateIntValue(columnsState) != 0) {
                    int focusedIndex = ((Number) focusedIndexState.getValue()).intValue();
                    List currentMovies = (List) moviesState.getValue();
                    atRowEnd = focusedIndex == currentMovies.size() - 1;
                } else {
                    atRowEnd = true;
                }
            } else {
                atRowEnd = false;
            }
            Long scrollIdKey = (Long) selectedIdState.getValue();
            Boolean hasMoviesKey = hasMovies;
            composer.c0(-193807778);
            // k_2 is keyed on the selected id and on hasMovies. Its keys change when the selection
            // changes or when the list first arrives after loading, but not when a loaded list
            // only changes its content.
            boolean scrollChanged = composer.f(selectedIdState) | composer.f(moviesState) | composer.f(gridState);
            Object cachedScrollToSelected = composer.Q();
            if (scrollChanged || cachedScrollToSelected == empty) {
                cachedScrollToSelected = new k_2(gridState, selectedIdState, moviesState, null, 0);
                composer.n0(cachedScrollToSelected);
            }
            xd.n_2 scrollToSelectedEffect = (xd.n_2) cachedScrollToSelected;
            composer.p(false);
            w0.q_2.g(scrollIdKey, hasMoviesKey, scrollToSelectedEffect, composer);
            // A change in sort order, category, TV flag, resume count, filter visibility or
            // hasMovies gives the focus object a new key set.
            Object[] focusKeys = new Object[6];
            focusKeys[0] = (SeriesSortOrder) sortOrderState.getValue();
            focusKeys[1] = (String) categoryState.getValue();
            focusKeys[2] = isTvValue;
            focusKeys[3] = ((Number) resumeCountState.getValue()).intValue();
            focusKeys[4] = (Boolean) filterVisibleState.getValue();
            focusKeys[5] = hasMovies;
            composer.c0(-193770870);
            // The focus object itself is rebuilt only when isTv, the movies state object or
            // selectedIndex differ, so it always captures the current selected index.
            boolean focusChanged = composer.g(isTv) | composer.f(moviesState) | composer.d(selectedIndex);
            Object cachedFocus = composer.Q();
            if (focusChanged || cachedFocus == empty) {
                cachedFocus = new LoadingStateInvoker(isTv, selectedIndex, selectedFocusRequester, gridFocusRequester,
                        filterVisibleState, moviesState, detailMovieState, null, 0);
                composer.n0(cachedFocus);
            }
            xd.n_2 focusEffect = (xd.n_2) cachedFocus;
            composer.p(false);
            w0.q_2.i(focusKeys, focusEffect, composer);
            Integer scrollTargetKey = (Integer) scrollTargetState.getValue();
            composer.c0(-193754050);
            boolean targetChanged = composer.f(gridState);
            Object cachedScrollTargetEffect = composer.Q();
            if (targetChanged || cachedScrollTargetEffect == empty) {
                // scrollTargetState starts as null. m_2 receives it together with the grid state
                // and scrollFocusRequester, and it is keyed on the target value, so each new
                // target Integer gives it a new key.
                cachedScrollTargetEffect = new m_2(gridState, scrollTargetState, scrollFocusRequester, null, 0);
                composer.n0(cachedScrollTargetEffect);
            }
            xd.n_2 scrollTargetEffect = (xd.n_2) cachedScrollTargetEffect;
            composer.p(false);
            w0.q_2.h(scrollTargetKey, composer, scrollTargetEffect);
            // The handlers that receive refocusRequestState are the only ones shown holding it,
            // and any change to its value gives the refocus object a new key. The object is
            // rebuilt when selectedIndex changes, so it holds the current index.
            Integer refocusKey = mutableIntValue(refocusRequestState);
            composer.c0(-193727489);
            boolean refocusChanged = composer.d(selectedIndex);
            Object cachedRefocusEffect = composer.Q();
            if (refocusChanged || cachedRefocusEffect == empty) {
                cachedRefocusEffect = new n_2(refocusRequestState, selectedIndex, selectedFocusRequester,
                        gridFocusRequester, null, 0);
                composer.n0(cachedRefocusEffect);
            }
            xd.n_2 refocusEffect = (xd.n_2) cachedRefocusEffect;
            composer.p(false);
            w0.q_2.h(refocusKey, composer, refocusEffect);
            // Root box filling the screen. The column, the scrim and the filter panel follow as
            // its children, and a box draws later children over earlier ones, so the panel ends up
            // on top.
            z.w fillMaxSize = w0_2.c;
            p0_2 rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
            int rootHash = Long.hashCode(composer.T);
            i1_2 rootLocals = composer.l();
            k1.r_2 rootModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            // The two branches on composer.S differ only in whether nodeFactory is passed to
            // composer.k. The policy, locals, key hash and modifier setters run after either
            // branch.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(rootPolicy, composer, setMeasurePolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(rootLocals, composer, setLocals);
            Integer rootHashBoxed = rootHash;
            k2.e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, rootHashBoxed, setHash);
            k2.d_2 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, applyHash);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(rootModifier, composer, setModifier);
            float sidePadding = 24;
            // Column holding the hero section and the list area, with an arrangement built from 12
            // and start alignment. Its padding is applied on top of fillMaxSize through z.c_2.r.
            k1.r_2 columnPadding = z.c_2.r(fillMaxSize, 40, sidePadding, sidePadding, 0.0F, 8);
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(12), Alignment.Companion.getStart(), composer, 6);
            int columnHash = Long.hashCode(composer.T);
            i1_2 columnLocals = composer.l();
            k1.r_2 columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, setMeasurePolicy);
            w0.q_2.G(columnLocals, composer, setLocals);
            b1_2.t(columnHash, composer, setHash, composer, applyHash);
            w0.q_2.G(columnModifier, composer, setModifier);
            // A null hero movie reaches o8.c_2.d as null instead of being mapped through jh.d_2.S,
            // and the image string and enabled flag are passed as they are.
            MovieEntity heroMovie = (MovieEntity) heroMovieState.getValue();
            o8.c_2.d(heroMovie != null ? jh.d_2.S(heroMovie) : null, (String) heroImageState.getValue(),
                    (Boolean) heroEnabledState.getValue(), null, 0.0F, 0, false, composer, 0, 120);
            List shownMovies = (List) moviesState.getValue();
            k1.o_2 baseModifier = Modifier.Companion;
            // Three cases exclude each other: a null list shows loading, an empty list shows a
            // message, and any other list shows the grid.
            if (shownMovies == null) {
                composer.c0(805064000);
                // loadingProgressFlow is read only inside the loading branch and is not touched
                // once a list has arrived.
                p2_2 loadingState = w0.q_2.o(model.loadingProgressFlow, composer);
                nb.x_2 loading = (nb.x_2) loadingState.getValue();
                String loadingMessage;
                if (loading != null) {
                    loadingMessage = loading.a;
                } else {
                    loadingMessage = null;
                }
                composer.c0(-389667398);
                // A message carried in nb.x_2.a is used first. When the loading value or its
                // message is null, the movies_loading resource is shown instead.
                String loadingText = loadingMessage == null ? StringResources_androidKt.stringResource(R.string.movies_loading, composer, 0)
                        : loadingMessage;
                composer.p(false);
                nb.x_2 loadingNow = (nb.x_2) loadingState.getValue();
                // The second argument is nb.x_2.b boxed, or null when there is no loading value.
                // The state is read again here rather than reusing loading.
                android.support.v4.media.session.b_2.c(loadingText,
                        loadingNow != null ? Integer.valueOf(loadingNow.b) : null, composer, 0, 4);
                composer.p(false);
            } else {
                List currentMovies = (List) moviesState.getValue();
                if (currentMovies.isEmpty()) {
                    composer.c0(-389662054);
                    int emptyGroupKey;
                    int emptyTextId;
                    // With no category selected the text is movies_empty_all, otherwise
                    // movies_empty_category, and each choice has its own group key.
                    if ((String) categoryState.getValue() == null) {
                        emptyGroupKey = -389660338;
                        emptyTextId = R.string.movies_empty_all;
                    } else {
                        emptyGroupKey = -389658317;
                        emptyTextId = R.string.movies_empty_category;
                    }
                    ae.a_2.k(a3.q_2.l(composer, emptyGroupKey, emptyTextId, composer, false), null, composer, 0);
                    composer.p(false);
                } else {
                    composer.c0(-389649257);
                    // Row at full width with weight 1, so the grid and the element drawn by
                    // jh.l_2.d share the space left under the hero section.
                    k1.r_2 rowBase = w0_2.e(baseModifier, 1.0F);
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    k1.r_2 rowModifier = rowBase.e(new z.e0_2(1.0F, true));
                    t0_2 rowPolicy = RowKt.rowMeasurePolicy(z.i.a, k1.d_2.w, composer, 0);
                    int rowHash = Long.hashCode(composer.T);
                    i1_2 rowLocals = composer.l();
                    k1.r_2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    w0.q_2.G(rowPolicy, composer, setMeasurePolicy);
                    w0.q_2.G(rowLocals, composer, setLocals);
                    b1_2.t(rowHash, composer, setHash, composer, applyHash);
                    w0.q_2.G(rowMaterialized, composer, setModifier);
                    // c0.a_2 receives 184, the same as the non-compact card width in MovieCard.
                    // Items are spaced 8 apart in both directions.
                    c0.a_2 gridCells = new c0.a_2(184);
                    float spacing = 8;
                    z.g_2 itemSpacing = z.i.g(spacing);
                    z.g_2 lineSpacing = z.i.g(spacing);
                    float noPadding = 0;
                    o0_2 gridPadding = new o0_2(noPadding, 4, noPadding, 48);
                    if (!(weight > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    k1.r_2 gridBase = w0_2.b(new z.e0_2(1.0F, true), 1.0F);
                    composer.c0(-396104540);
                    Object cachedFocusProps = composer.Q();
                    if (cachedFocusProps == empty) {
                        cachedFocusProps = new jc.b_2(9);
                        composer.n0(cachedFocusProps);
                    }
                    xd.k_2 focusProperties = (xd.k_2) cachedFocusProps;
                    composer.p(false);
                    k1.r_2 gridModifier = p1.d_2.i(gridBase, focusProperties);
                    composer.c0(-396098069);
                    // The grid content is rebuilt when any of these change, including
                    // selectedIndex, the progress and favourite states and the navigation
                    // controller. The locally remembered states are passed as objects, so changes
                    // to their values alone do not force a rebuild.
                    boolean contentChanged = composer.f(moviesState) | composer.d(selectedIndex)
                            | composer.f(focusRequester) | composer.f(progressState) | composer.f(favoritesState)
                            | composer.h(model) | composer.f(categoryState) | composer.h(navController);
                    Object cachedContent = composer.Q();
                    if (contentChanged || cachedContent == empty) {
                        // a_2 receives sixteen values, among them every local state of the screen,
                        // so the same state objects are shared between the grid items and the
                        // effects above.
                        cachedContent = new a_2(moviesState, scrollFocusRequester, selectedIndex,
                                selectedFocusRequester, gridFocusRequester, model, categoryState, navController,
                                columnsState, scrollTargetState, focusRequester, filterVisibleState, progressState,
                                favoritesState, detailMovieState, focusedIndexState);
                        composer.n0(cachedContent);
                    }
                    xd.k_2 gridContent = (xd.k_2) cachedContent;
                    composer.p(false);
                    // The grid gets the shared gridState, so the scroll, focus and column objects
                    // above all work on the same grid.
                    f8.a0_2.e(gridCells, gridModifier, gridState, gridPadding, lineSpacing, itemSpacing, null, false,
                            null, gridContent, composer, 1769472);
                    // jh.l_2.d receives atRowEnd, computed earlier from the focused index and the
                    // column divisor.
                    jh.l_2.d(atRowEnd, w0_2.b(baseModifier, 1.0F), composer, 48);
                    composer.p(true);
                    composer.p(false);
                }
            }
            composer.p(true);
            // The target is 1 while the filter panel is visible and 0 otherwise. The value
            // animates between them under the label "scrim".
            p2_2 scrimAlphaState = r.e_2.b(((Boolean) filterVisibleState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    r.d_2.n(220, 2, r.u_2.a), "scrim", composer, 3072, 20);
            composer.c0(369894730);
            // The 0.01 threshold drops the scrim box once the fade-out is nearly done, instead of
            // keeping an invisible layer over the content.
            if (((Number) scrimAlphaState.getValue()).floatValue() > 0.01F) {
                k1.r_2 scrimBase = w0_2.e(w0_2.b(baseModifier, 1.0F), 0.44F);
                r1.s_2[] scrimColors = new r1.s_2[3];
                long transparent = r1.s_2.f;
                scrimColors[0] = new r1.s_2(transparent);
                // Three gradient stops: transparent, then the same colour constant at 0.5 and at
                // 0.85 alpha. They go through ld.s_2.f0 into bg.d_2.m.
                long halfDark = r1.s_2.c(0.5F, ColorKt.Color(4278848013L));
                scrimColors[1] = new r1.s_2(halfDark);
                long mostlyDark = r1.s_2.c(0.85F, ColorKt.Color(4278848013L));
                scrimColors[2] = new r1.s_2(mostlyDark);
                k1.r_2 scrimModifier = t.p_2.d(scrimBase, bg.d_2.m(ld.s_2.f0(scrimColors), 0.0F, 0.0F, 14));
                composer.c0(369913500);
                boolean alphaChanged = composer.f(scrimAlphaState);
                Object cachedLayer = composer.Q();
                if (alphaChanged || cachedLayer == empty) {
                    // app.ui2.q_2 receives the animated alpha state itself, not a snapshot, and is
                    // rebuilt only if that state object changes.
                    cachedLayer = new app.ui2.q_2(scrimAlphaState, 4);
                    composer.n0(cachedLayer);
                }
                xd.k_2 scrimLayer = (xd.k_2) cachedLayer;
                composer.p(false);
                BoxKt.Box(r1.y_2.p(scrimModifier, scrimLayer), composer, 0);
            }
            composer.p(false);
            String currentCategory = (String) categoryState.getValue();
            rd.b_2 allSortOrders = SeriesSortOrder.entries;
            List sortOptions;
            if (currentCategory == null) {
                // Rating sort is only offered inside a category.
                ArrayList withoutRating = new ArrayList<>();
                sortOptions = withoutRating;
                // Entries are copied one by one into a new list, so the shared
                // SeriesSortOrder.entries is never modified.
                ld.c_2 sortIterator = new ld.c_2(0, allSortOrders);
                while (sortIterator.hasNext()) {
                    Object option = sortIterator.next();
                    if ((SeriesSortOrder) option != SeriesSortOrder.RATING) {
                        withoutRating.add(option);
                    }
                }
            } else {
                // Inside a category every SeriesSortOrder entry is offered, RATING included.
                sortOptions = ld.r_2.f1(allSortOrders);
            }
            boolean filterVisibleNow = (Boolean) filterVisibleState.getValue();
            String selectedCategory = (String) categoryState.getValue();
            SeriesSortOrder selectedSortOrder = (SeriesSortOrder) sortOrderState.getValue();
            List categories = (List) categoriesState.getValue();
            // A null category list is replaced with CollectionsKt.emptyList() before reaching the panel.
            if (categories == null) {
                categories = CollectionsKt.emptyList();
            }
            // The Number cast means playlistsState must hold a number. The value is passed to the
            // panel as categoryCount.
            int categoryCount = ((Number) categoryCountState.getValue()).intValue();
            composer.c0(369932714);
            boolean categoryHandlerChanged = composer.h(model);
            Object cachedCategoryHandler = composer.Q();
            if (categoryHandlerChanged || cachedCategoryHandler == empty) {
                // The category and sort handlers share one constructor and the same captured
                // states and differ only in the mode, 0 or 1. Both are rebuilt whenever the view
                // model instance changes.
                cachedCategoryHandler = new b_2(model, filterVisibleState, refocusRequestState, 0);
                composer.n0(cachedCategoryHandler);
            }
            xd.k_2 onCategorySelected = (xd.k_2) cachedCategoryHandler;
            composer.p(false);
            composer.c0(369937731);
            boolean sortHandlerChanged = composer.h(model);
            Object cachedSortHandler = composer.Q();
            if (sortHandlerChanged || cachedSortHandler == empty) {
                cachedSortHandler = new b_2(model, filterVisibleState, refocusRequestState, 1);
                composer.n0(cachedSortHandler);
            }
            xd.k_2 onSortSelected = (xd.k_2) cachedSortHandler;
            Object cachedDismiss = a3.q_2.e(369942327, composer, false);
            if (cachedDismiss == empty) {
                // Dismissing the panel uses ResetAndCount on the same two states as the back
                // handler, but with mode 3 instead of 5.
                cachedDismiss = new ResetAndCount(filterVisibleState, refocusRequestState, 3);
                composer.n0(cachedDismiss);
            }
            xd.a_2 onFilterDismiss = (xd.a_2) cachedDismiss;
            composer.p(false);
            k1.i filterAlignment = k1.d_2.s;
            k1.r_2 filterModifier = z.r_2.a.a(baseModifier, filterAlignment);
            // The panel is aligned with k1.d_2.s and is composed on every pass. It receives
            // filterVisibleNow, so showing and hiding it is left to k9.a_2.d.
            k9.a_2.d(filterVisibleNow, selectedCategory, selectedSortOrder, categories, sortOptions, categoryCount,
                    onCategorySelected, onSortSelected, onFilterDismiss, filterModifier, composer, 100663296);
            // The detail sheet exists only while detailMovieState holds a movie. Once the value is
            // null again, the sheet and every handler remembered inside this block leave the
            // composition.
            MovieEntity detailMovie = (MovieEntity) detailMovieState.getValue();
            composer.c0(369951381);
            if (detailMovie != null) {
                long movieId = detailMovie.id;
                // The favourite flow for this id and the type "MOVIE" is requested from
                // favoritesRepository on each pass while the sheet is open. Boolean.FALSE is
                // passed as the second argument, and the value is cast to Boolean below.
                p2_2 favoriteState = w0.q_2.n(model.favoritesRepository.isFavorite(movieId, "MOVIE"), Boolean.FALSE,
                        null, composer, 48, 2);
                // movieId is boxed to Long for the lookup, so the progress map must use Long keys.
                // Worked: no entry gives watched false and hasProgress false, and an entry with
                // completed false gives watched false but hasProgress true.
                WatchProgressEntity progress = (WatchProgressEntity) ((Map) progressState.getValue()).get(movieId);
                boolean watched;
                if (progress != null && progress.completed) {
                    watched = true;
                } else {
                    watched = false;
                }
                boolean hasProgress = progress != null;
                String trailerUrl = detailMovie.trailerUrl;
                // The trailer action is dropped when the url is null, when StringsKt.isBlank holds for it,
                // or when the heroEnabledState flag is off. hasTrailer follows from this.
                if (trailerUrl == null || StringsKt.isBlank(trailerUrl) || !(Boolean) heroEnabledState.getValue()) {
                    trailerUrl = null;
                }
                composer.c0(-389362342);
                Object cachedDetailDismiss = composer.Q();
                if (cachedDetailDismiss == empty) {
                    // Closing the sheet uses ResetAndCount on detailMovieState and the refocus
                    // counter, with mode 4. The play, restart, favourite and trailer handlers all
                    // receive this one dismiss handler.
                    cachedDetailDismiss = new ResetAndCount(detailMovieState, refocusRequestState, 4);
                    composer.n0(cachedDetailDismiss);
                }
                xd.a_2 onDetailDismiss = (xd.a_2) cachedDetailDismiss;
                composer.p(false);
                String detailTitle = hb.i.v(detailMovie);
                boolean isFavorite = (Boolean) favoriteState.getValue();
                composer.c0(-389352239);
                boolean playChanged = composer.h(model) | composer.f(detailMovie);
                Object cachedPlay = composer.Q();
                if (playChanged || cachedPlay == empty) {
                    // Play, restart and favourite share e_2 with the view model, the movie and
                    // onDetailDismiss, told apart by modes 0, 1 and 2. Each is rebuilt when the
                    // model or the detail movie changes.
                    cachedPlay = new e_2(model, detailMovie, onDetailDismiss, 0);
                    composer.n0(cachedPlay);
                }
                xd.a_2 onPlayClick = (xd.a_2) cachedPlay;
                composer.p(false);
                composer.c0(-389349805);
                boolean restartChanged = composer.h(model) | composer.f(detailMovie);
                Object cachedRestart = composer.Q();
                if (restartChanged || cachedRestart == empty) {
                    cachedRestart = new e_2(model, detailMovie, onDetailDismiss, 1);
                    composer.n0(cachedRestart);
                }
                xd.a_2 onRestartClick = (xd.a_2) cachedRestart;
                composer.p(false);
                composer.c0(-389347279);
                boolean favoriteChanged = composer.h(model) | composer.f(detailMovie);
                Object cachedFavorite = composer.Q();
                if (favoriteChanged || cachedFavorite == empty) {
                    cachedFavorite = new e_2(model, detailMovie, onDetailDismiss, 2);
                    composer.n0(cachedFavorite);
                }
                xd.a_2 onFavoriteClick = (xd.a_2) cachedFavorite;
                composer.p(false);
                // hasTrailer is false whenever trailerUrl was cleared above.
                boolean hasTrailer = trailerUrl != null;
                composer.c0(-389341962);
                boolean trailerChanged = composer.f(trailerUrl) | composer.h(context);
                Object cachedTrailer = composer.Q();
                if (trailerChanged || cachedTrailer == empty) {
                    // OpenYoutubeAction receives the possibly null url, onDetailDismiss and the
                    // context with mode 1. It is rebuilt when the url or the context changes.
                    cachedTrailer = new OpenYoutubeAction(trailerUrl, onDetailDismiss, context, 1);
                    composer.n0(cachedTrailer);
                }
                xd.a_2 onTrailerClick = (xd.a_2) cachedTrailer;
                composer.p(false);
                g8.s_2.c(detailTitle, watched, hasProgress, isFavorite, onPlayClick, onRestartClick, onFavoriteClick,
                        onDetailDismiss, false, false, null, hasTrailer, onTrailerClick, composer, 12582912, 3840);
            }
            composer.p(false);
            composer.p(true);
        }
        // When composer.u returns a scope, it receives c0.f_2 built from changed, navController
        // and the resolved model rather than the viewModel argument.
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c0.f_2(changed, 16, navController, model);
        }
    }

    /**
     * Unboxes the state value through Number, so any numeric box works. A null value throws
     * NullPointerException.
     */
    public static final int mutableIntValue(u0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Stores the boolean boxed into the state.
     */
    public static final void setBooleanValue(u0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads a read-only state the same way as mutableIntValue. MovieScreen uses it for the divisor
     * in the row-end test.
     */
    public static final int stateIntValue(p2_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Composable for one poster card. posterUrl, title and onClick must be non-null. Bits of
     * defaults mark which optional parameters fall back to null, false or 0, and changed and
     * changed1 carry the caller's bits into flags and flags2. The card remembers its interaction
     * source, badge list and poster failure flag, and animates scale, overlay alpha and shadow
     * from the focus state.
     */
    public static final void MovieCard(String posterUrl, String title, String qualityRaw, Integer year,
            String resolution, Integer seasonCount, String metaText, boolean compact, k1.r_2 modifier,
            float progress, boolean watched, boolean favorite, xd.a_2 onLongClick, xd.a_2 onPosterError,
            xd.a_2 onFocused, xd.a_2 onClick, w0.p_2 composer, int changed, int changed1, int defaults) {
        k1.i alignBottom = k1.d_2.u;
        k1.i alignTopStart = k1.d_2.n;
        k1.i alignCenter = Alignment.Companion.getCenter();
        Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.e0(1383070686);
        // Each parameter owns a three-bit slot in flags or flags2. A slot gets the smaller of its
        // two values when the composer check returns false and the larger when it returns true.
        // Worked: posterUrl uses 2 or 4, title 16 or 32, qualityRaw 128 or 256.
        int flags = changed | (composer.f(posterUrl) ? 4 : 2) | (composer.f(title) ? 32 : 16);
        flags |= composer.f(qualityRaw) ? 256 : 128;
        // Default bits are 0x8 year, 0x20 seasonCount, 0x40 metaText, 0x80 compact, 0x200
        // progress, 0x400 watched, 0x800 favorite, 0x1000 onLongClick, 0x2000 onPosterError and
        // 0x4000 onFocused. A defaulted slot gets both of its values, for example 0xc00 for year.
        int yearDefault = defaults & 8;
        Integer yearValue = year;
        if (yearDefault != 0) {
            flags |= 0xc00;
        } else {
            flags |= composer.f(year) ? 2048 : 1024;
        }
        flags |= composer.f(resolution) ? 16384 : 8192;
        int seasonDefault = defaults & 0x20;
        Integer seasonValue = seasonCount;
        if (seasonDefault != 0) {
            flags |= 0x30000;
        } else {
            flags |= composer.f(seasonCount) ? 131072 : 65536;
        }
        int metaDefault = defaults & 0x40;
        String metaValue = metaText;
        if (metaDefault != 0) {
            flags |= 0x180000;
        } else {
            flags |= composer.f(metaText) ? 1048576 : 524288;
        }
        int compactDefault = defaults & 0x80;
        if (compactDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            flags |= composer.g(compact) ? 8388608 : 4194304;
        }
        flags |= composer.f(modifier) ? 67108864 : 33554432;
        int progressDefault = defaults & 0x200;
        if (progressDefault != 0) {
            flags |= 0x30000000;
        } else {
            flags |= composer.c(progress) ? 536870912 : 268435456;
        }
        int watchedDefault = defaults & 0x400;
        int flags2;
        if (watchedDefault != 0) {
            flags2 = changed1 | 6;
        } else {
            flags2 = changed1 | (composer.g(watched) ? 4 : 2);
        }
        int favoriteDefault = defaults & 0x800;
        if (favoriteDefault != 0) {
            flags2 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            flags2 |= composer.g(favorite) ? 32 : 16;
        }
        int longClickDefault = defaults & 0x1000;
        if (longClickDefault != 0) {
            flags2 |= 0x180;
        } else {
            flags2 |= composer.h(onLongClick) ? 256 : 128;
        }
        int posterErrorDefault = defaults & 0x2000;
        if (posterErrorDefault != 0) {
            flags2 |= 0xc00;
        } else {
            flags2 |= composer.h(onPosterError) ? 2048 : 1024;
        }
        int focusedDefault = defaults & 0x4000;
        if (focusedDefault != 0) {
            flags2 |= 0x6000;
        } else {
            flags2 |= composer.h(onFocused) ? 16384 : 8192;
        }
        flags2 |= composer.h(onClick) ? 131072 : 65536;
        xd.a_2 onPosterErrorValue;
        xd.a_2 onLongClickValue;
        xd.a_2 onFocusedValue;
        // 0x12492493 keeps bit 0 plus the bit of each slot's smaller value, and 306783378 is
        // 0x12492492, so every slot must carry its smaller or defaulted value and bit 0 must be
        // clear. flags2 is tested the same way, with 0x12493 against 74898, which is 0x12492.
        // Worked for year: false gives 1024 and default gives 0xc00, both keeping bit 10, while
        // 2048 clears it and the card is composed again.
        if ((flags & 0x12492493) == 306783378 && (0x12493 & flags2) == 74898 && composer.F()) {
            composer.W();
            onPosterErrorValue = onPosterError;
            onLongClickValue = onLongClick;
            onFocusedValue = onFocused;
        } else {
            composer.Y();
            // When bit 0 of changed is set and composer.C() is false, the received values are
            // kept. Otherwise each defaulted parameter is replaced below.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                yearValue = year;
                onPosterErrorValue = onPosterError;
                onFocusedValue = onFocused;
                onLongClickValue = onLongClick;
            } else {
                // Defaults are null for year, seasonCount, metaText and the three optional
                // callbacks, false for compact, watched and favorite, and 0 for progress.
                yearValue = yearDefault != 0 ? null : year;
                if (seasonDefault != 0) {
                    seasonValue = null;
                }
                if (metaDefault != 0) {
                    metaValue = null;
                }
                compact = compactDefault != 0 ? false : compact;
                progress = progressDefault != 0 ? 0.0F : progress;
                watched = watchedDefault != 0 ? false : watched;
                favorite = favoriteDefault != 0 ? false : favorite;
                onLongClickValue = longClickDefault != 0 ? null : onLongClick;
                if (posterErrorDefault != 0) {
                    onPosterErrorValue = null;
                } else {
                    onPosterErrorValue = onPosterError;
                }
                if (focusedDefault != 0) {
                    onFocusedValue = null;
                } else {
                    onFocusedValue = onFocused;
                }
            }
            composer.q();
            xc.c_2 colors = (xc.c_2) composer.j(xc.g_2.e);
            composer.c0(791642810);
            Object cachedSource = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            // One interaction source is kept across passes and given to the focus state, the click
            // handler and the card's clickable modifier, so all three work from the same source.
            x.i interactionSource = (x.i) (cachedSource == empty ? b1_2.n(composer) : cachedSource);
            composer.p(false);
            u0_2 focusedState = jh.d_2.o(interactionSource, composer, 6);
            // The long-click value may be null here when it was defaulted, and it is passed on as
            // null alongside onClick.
            xd.a_2 clickHandler = android.support.v4.media.session.b_2.f0(interactionSource, onLongClickValue,
                    onClick, composer, flags2 >> 3 & 0x70 | 6 | flags2 >> 9 & 0x380);
            Boolean focusedKey = (Boolean) focusedState.getValue();
            composer.c0(791654661);
            // (flags2 & 0xe000) == 16384 holds when composer.h(onFocused) returned true, so a new
            // callback rebuilds kc.j_2. Its key is the focus Boolean, which gives it a new key on
            // every focus gain or loss.
            boolean focusChanged = composer.f(focusedState) | (flags2 & 0xe000) == 16384;
            Object cachedFocusEffect = composer.Q();
            if (focusChanged || cachedFocusEffect == empty) {
                cachedFocusEffect = new kc.j_2(onFocusedValue, focusedState, null, 1);
                composer.n0(cachedFocusEffect);
            }
            xd.n_2 focusEffect = (xd.n_2) cachedFocusEffect;
            composer.p(false);
            w0.q_2.h(focusedKey, composer, focusEffect);
            // Focus animations: scale goes to 1.06 when focused and 1.0 otherwise, the overlay
            // alpha to 1.0 or 0.7, and the shadow to 24 or 0.
            p2_2 scaleState = r.e_2.b(((Boolean) focusedState.getValue()).booleanValue() ? 1.06F : 1.0F,
                    r.d_2.m(0.75F, 380.0F, null, 4), "scale", composer, 3120, 20);
            p2_2 overlayAlphaState = r.e_2.b(((Boolean) focusedState.getValue()).booleanValue() ? 1.0F : 0.7F,
                    r.d_2.n(250, 6, null), "overlayAlpha", composer, 3120, 20);
            p2_2 shadowState = r.e_2.a(((Boolean) focusedState.getValue()).booleanValue() ? (float) 24 : 0,
                    r.d_2.n(250, 6, null), "shadow", composer, 432, 8);
            composer.c0(791676204);
            // The badge list is rebuilt only when the resolution or qualityRaw checks signal a
            // change. Otherwise the list from an earlier pass is reused, so the regexes do not run
            // on every recomposition.
            int badgesInvalid = ((flags & 0xe000) == 16384 ? 1 : 0)
                    | ((flags & 0x380 ^ 0x180) > 256 && composer.f(qualityRaw) || (flags & 0x180) == 256 ? 1 : 0);
            Object cachedBadges = composer.Q();
            if (badgesInvalid != 0 || cachedBadges == empty) {
                md.b_2 badgeBuilder = jh.l_2.v();
                String resolutionBadge;
                // An explicit resolution, unless StringsKt.isBlank holds for it, takes precedence over
                // anything in qualityRaw. It goes through pg.o_2.f0 with "UHD_4K" and "4K".
                if (resolution != null && !StringsKt.isBlank(resolution)) {
                    resolutionBadge = pg.o_2.f0(resolution, "UHD_4K", "4K");
                } else if (pattern4k.a(qualityRaw)) {
                    resolutionBadge = "4K";
                } else if (patternFhd.a(qualityRaw)) {
                    resolutionBadge = "FHD";
                } else if (patternHd.a(qualityRaw)) {
                    resolutionBadge = "HD";
                } else if (patternSd.a(qualityRaw)) {
                    resolutionBadge = "SD";
                } else {
                    resolutionBadge = null;
                }
                if (resolutionBadge != null) {
                    badgeBuilder.add(resolutionBadge);
                }
                // The feature badges follow the resolution badge in a fixed order, IMAX, 3D, HDR,
                // DV, each at most once. Worked: "IMAX 3D DolbyVision 1080p" with no resolution
                // gives ["FHD", "IMAX", "3D", "DV"].
                if (patternImax.a(qualityRaw)) {
                    badgeBuilder.add("IMAX");
                }
                if (pattern3D.a(qualityRaw)) {
                    badgeBuilder.add("3D");
                }
                if (patternHdr.a(qualityRaw)) {
                    badgeBuilder.add("HDR");
                }
                if (patternDolbyVision.a(qualityRaw)) {
                    badgeBuilder.add("DV");
                }
                // The built list goes through jh.l_2.m before it is stored. An empty list hides
                // the badge column further down.
                cachedBadges = jh.l_2.m(badgeBuilder);
                composer.n0(cachedBadges);
            }
            List badges = (List) cachedBadges;
            composer.p(false);
            // Compact cards get a 160 by 240 outer box and a 140 by 210 poster. Regular cards get
            // 184 by 280 and 160 by 240.
            float cardHeight = compact ? (float) 240 : 280;
            float posterWidth = compact ? 140 : 160;
            float posterHeight = compact ? 210 : 240;
            // The outer box carries interactionSource and clickHandler through t.p_2.h, so the
            // whole card area, not only the poster, takes the clicks.
            k1.r_2 cardModifier = t.p_2.h(w0_2.g(w0_2.n(modifier, compact ? (float) 160 : 184), cardHeight),
                    interactionSource, clickHandler);
            p0_2 cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignCenter, false);
            int cardHash = Long.hashCode(composer.T);
            i1_2 cardLocals = composer.l();
            k1.r_2 cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            k2.z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            k2.e_2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(cardPolicy, composer, setMeasurePolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(cardLocals, composer, setLocals);
            Integer cardHashBoxed = cardHash;
            k2.e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, cardHashBoxed, setHash);
            k2.d_2 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, applyHash);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(cardMaterialized, composer, setModifier);
            k1.o_2 baseModifier = Modifier.Companion;
            // The poster's size is fixed before app.ui2.q_2 applies the animated scale, so focus
            // enlarges the drawing without changing the layout size.
            k1.r_2 posterSize = w0_2.g(w0_2.n(baseModifier, posterWidth), posterHeight);
            composer.c0(724860124);
            boolean scaleChanged = composer.f(scaleState);
            Object cachedScaleLayer = composer.Q();
            if (scaleChanged || cachedScaleLayer == empty) {
                cachedScaleLayer = new app.ui2.q_2(scaleState, 5);
                composer.n0(cachedScaleLayer);
            }
            xd.k_2 scaleLayer = (xd.k_2) cachedScaleLayer;
            composer.p(false);
            k1.r_2 scaledPoster = r1.y_2.p(posterSize, scaleLayer);
            // shadowState holds an h3.f_2 whose n field is the elevation. The poster gets that
            // shadow in the accent colour, is clipped to a 10-radius shape, and then gets the
            // surface background.
            float shadowElevation = ((h3.f_2) shadowState.getValue()).n;
            float cornerRadius = 10;
            f0.e_2 posterShape = f0.f_2.b(cornerRadius);
            long accentColor = colors.f;
            long surfaceColor = colors.b;
            k1.r_2 clippedPoster = ClipKt.clip(
                    o1.h_2.j(scaledPoster, shadowElevation, posterShape, false, accentColor, accentColor),
                    f0.f_2.b(cornerRadius));
            r1.i0_2 rectangle = RectangleShapeKt.getRectangleShape();
            k1.r_2 posterModifier = t.p_2.e(clippedPoster, surfaceColor, rectangle);
            p0_2 posterPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignTopStart, false);
            int posterHash = Long.hashCode(composer.T);
            i1_2 posterLocals = composer.l();
            k1.r_2 posterMaterialized = ComposedModifierKt.materializeModifier(composer, posterModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(posterPolicy, composer, setMeasurePolicy);
            w0.q_2.G(posterLocals, composer, setLocals);
            b1_2.t(posterHash, composer, setHash, composer, applyHash);
            w0.q_2.G(posterMaterialized, composer, setModifier);
            z.w fillMaxSize = w0_2.c;
            p0_2 imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignTopStart, false);
            int imageHash = Long.hashCode(composer.T);
            i1_2 imageLocals = composer.l();
            k1.r_2 imageMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            w0.q_2.G(imagePolicy, composer, setMeasurePolicy);
            w0.q_2.G(imageLocals, composer, setLocals);
            b1_2.t(imageHash, composer, setHash, composer, applyHash);
            w0.q_2.G(imageMaterialized, composer, setModifier);
            composer.c0(874514109);
            // posterUrlFlags is 4 when composer.f(posterUrl) reported true. The failure flag is
            // then recreated as false, so a new url is loaded again instead of staying on the
            // initials.
            int posterUrlFlags = flags & 0xe;
            int posterUrlChanged = posterUrlFlags == 4 ? 1 : 0;
            Object cachedFailed = composer.Q();
            if (posterUrlChanged != 0 || cachedFailed == empty) {
                cachedFailed = w0.q_2.A(Boolean.FALSE);
                composer.n0(cachedFailed);
            }
            p2_2 posterFailedState = (u0_2) cachedFailed;
            composer.p(false);
            // Worked: an empty posterUrl skips the image entirely, while a non-empty url takes the
            // image branch until the failure flag becomes true.
            if (posterUrl.length() == 0 || (Boolean) posterFailedState.getValue()) {
                // No usable poster: show the first letters of the title instead.
                composer.c0(1340289876);
                k1.r_2 fallbackModifier = t.p_2.e(fillMaxSize, surfaceColor, rectangle);
                p0_2 fallbackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignCenter, false);
                int fallbackHash = Long.hashCode(composer.T);
                i1_2 fallbackLocals = composer.l();
                k1.r_2 fallbackMaterialized = ComposedModifierKt.materializeModifier(composer, fallbackModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.q0();
                }
                w0.q_2.G(fallbackPolicy, composer, setMeasurePolicy);
                w0.q_2.G(fallbackLocals, composer, setLocals);
                b1_2.t(fallbackHash, composer, setHash, composer, applyHash);
                w0.q_2.G(fallbackMaterialized, composer, setModifier);
                // Locale.ROOT keeps the upper-casing independent of the device language, so under
                // a Turkish locale a title starting with "i" does not become a dotted capital.
                String initials = pg.h_2.L0(2, title).toUpperCase(Locale.ROOT);
                long initialsSize = e1_2.H(32);
                z2.s_2 initialsWeight = z2.s_2.r;
                o1_2.b(initials, null, colors.m, initialsSize, initialsWeight, null, e1_2.H(2), null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 12782592, 0, 130898);
                composer.p(true);
                composer.p(false);
            } else {
                composer.c0(1340798400);
                composer.c0(874543458);
                // (flags2 & 0x1c00) == 2048 holds when composer.h(onPosterError) returned true. A
                // new callback then rebuilds c0.n_2, which receives both the callback and
                // posterFailedState.
                boolean errorChanged = composer.f(posterFailedState) | (flags2 & 0x1c00) == 2048;
                Object cachedError = composer.Q();
                if (errorChanged || cachedError == empty) {
                    cachedError = new c0.n_2(onPosterErrorValue, 18, posterFailedState);
                    composer.n0(cachedError);
                }
                xd.k_2 onImageError = (xd.k_2) cachedError;
                composer.p(false);
                // The low posterUrl and title bits of flags are passed on, so the image call sees
                // whether either value changed.
                u8.m_2.b(posterUrl, title, fillMaxSize, null, onImageError, i2.h_2.a, composer,
                        posterUrlFlags | 0x180 | flags & 0x70, 64248);
                composer.p(false);
            }
            // A bottom-aligned gradient box runs from transparent to colors.a, laid over the
            // poster whether it shows the image or the initials.
            k1.r_2 gradientSize = w0_2.b(w0_2.e(baseModifier, 1.0F), 0.3F);
            z.r_2 boxScope = z.r_2.a;
            k1.r_2 gradientModifier = boxScope.a(gradientSize, alignBottom);
            r1.s_2[] gradientColors = new r1.s_2[2];
            long transparent = r1.s_2.f;
            gradientColors[0] = new r1.s_2(transparent);
            long textColor = colors.a;
            // The end alpha follows the overlay animation: 1.0 × 0.85 = 0.85 when focused, and 0.7
            // × 0.85 = 0.595 when not.
            long gradientEnd = r1.s_2.c(((Number) overlayAlphaState.getValue()).floatValue() * 0.85F, textColor);
            gradientColors[1] = new r1.s_2(gradientEnd);
            BoxKt.Box(t.p_2.d(gradientModifier, bg.d_2.p(ld.s_2.f0(gradientColors), 0.0F, 0.0F, 14)), composer, 0);
            composer.c0(874573035);
            // The badge column is composed only when at least one badge exists. Badges are stacked
            // 3 apart in list order, each drawn by QualityBadge.
            if (!badges.isEmpty()) {
                k1.r_2 badgesModifier = z.c_2.n(boxScope.a(baseModifier, k1.d_2.p), 8);
                z.t_2 badgesPolicy = ColumnKt.columnMeasurePolicy(z.i.g(3), k1.d_2.B, composer, 54);
                int badgesHash = Long.hashCode(composer.T);
                i1_2 badgesLocals = composer.l();
                k1.r_2 badgesMaterialized = ComposedModifierKt.materializeModifier(composer, badgesModifier);
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.q0();
                }
                w0.q_2.G(badgesPolicy, composer, setMeasurePolicy);
                w0.q_2.G(badgesLocals, composer, setLocals);
                b1_2.t(badgesHash, composer, setHash, composer, applyHash);
                w0.q_2.G(badgesMaterialized, composer, setModifier);
                composer.c0(-724291222);
                Iterator iterator = badges.iterator();
                while (iterator.hasNext()) {
                    QualityBadge((String) iterator.next(), composer, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.c0(874601526);
            String seasonsText;
            // A null seasonValue leaves seasonsText null. Otherwise the detail_season_count plural
            // is chosen by the count, which is also its only format argument.
            if (seasonValue == null) {
                seasonsText = null;
            } else {
                Object[] formatArgs = new Object[1];
                int seasons = seasonValue.intValue();
                formatArgs[0] = seasons;
                seasonsText = jh.d_2.K(R.plurals.detail_season_count, seasons, formatArgs, composer);
            }
            composer.p(false);
            String metaLine;
            // An explicit metaText replaces the built line entirely. Otherwise the year and season
            // text are collected in that order, skipping nulls, and given to ld.r_2.K0 with " · "
            // as separator.
            if (metaValue == null) {
                md.b_2 metaParts = jh.l_2.v();
                if (yearValue != null) {
                    metaParts.add(String.valueOf(yearValue.intValue()));
                }
                if (seasonsText != null) {
                    metaParts.add(seasonsText);
                }
                metaLine = ld.r_2.K0(jh.l_2.m(metaParts), " \u00b7 ", null, null, null, 62);
            } else {
                metaLine = metaValue;
            }
            composer.c0(874610966);
            // An empty metaText, or an empty built line, draws no meta label.
            if (metaLine.length() > 0) {
                long metaSize = e1_2.H(9);
                z2.s_2 metaWeight = z2.s_2.t;
                long metaSpacing = e1_2.G(0.4);
                long metaColor = colors.k;
                o1_2.b(metaLine,
                        z.c_2.o(t.p_2.e(z.c_2.r(boxScope.a(baseModifier, k1.d_2.v), 0.0F, 0.0F, 8, 12, 3),
                                r1.s_2.c(0.55F, r1.s_2.b), f0.f_2.b(3)), 6, 2),
                        metaColor, metaSize, metaWeight, null, metaSpacing, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 12782592, 0, 130896);
            }
            composer.p(false);
            composer.c0(874637820);
            // A watched card never shows the bar, and a progress of 0 or below shows none either.
            // The bar is 4 high, with a faint full-width track under the filled part.
            if (!watched && progress > 0.0F) {
                k1.r_2 trackBase = w0_2.e(boxScope.a(baseModifier, alignBottom), 1.0F);
                float barHeight = 4;
                k1.r_2 trackModifier = t.p_2.e(w0_2.g(trackBase, barHeight), r1.s_2.c(0.25F, r1.s_2.c), rectangle);
                p0_2 trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignTopStart, false);
                int trackHash = Long.hashCode(composer.T);
                i1_2 trackLocals = composer.l();
                k1.r_2 trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
                k2.z_2 trackFactory = ComposeUiNode.Companion.getConstructor();
                composer.g0();
                if (composer.S) {
                    composer.k(trackFactory);
                } else {
                    composer.q0();
                }
                w0.q_2.G(trackPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                w0.q_2.G(trackLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                w0.q_2.y(composer, trackHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                w0.q_2.G(trackMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                // The filled width comes from progress passed to y4.g_2.z with bounds 0 and 1,
                // drawn in the accent colour.
                BoxKt.Box(t.p_2.e(w0_2.g(w0_2.e(baseModifier, y4.g_2.z(progress, 0.0F, 1.0F)), barHeight), colors.f,
                        rectangle), composer, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.c0(874660094);
            // watched draws "✓" in a 22-size box with corner radius 11 at the top start, so it can
            // appear together with the favourite mark.
            if (watched) {
                k1.r_2 checkModifier = t.p_2.e(w0_2.k(z.c_2.n(boxScope.a(baseModifier, alignTopStart), 8), 22),
                        colors.f, f0.f_2.b(11));
                p0_2 checkPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignCenter, false);
                int checkHash = Long.hashCode(composer.T);
                i1_2 checkLocals = composer.l();
                k1.r_2 checkMaterialized = ComposedModifierKt.materializeModifier(composer, checkModifier);
                k2.z_2 checkFactory = ComposeUiNode.Companion.getConstructor();
                composer.g0();
                if (composer.E()) {
                    composer.k(checkFactory);
                } else {
                    composer.q0();
                }
                w0.q_2.G(checkPolicy, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals()());
                w0.q_2.G(checkLocals, composer, ComposeUiNode.Companion.getSetCompositeKeyHash()());
                w0.q_2.y(composer, checkHash, ComposeUiNode.Companion.getSetModifier()());
                w0.q_2.C(composer, k2.f_2.a());
                w0.q_2.G(checkMaterialized, composer, ComposeUiNode.Companion.getSetMeasurePolicy()());
                long checkSize = e1_2.H(13);
                z2.s_2 checkWeight = xf.r_2.a();
                o1_2.b("\u2713", null, colors.b(), checkSize, checkWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199686, 0, 131026);
                composer.r();
            }
            composer.s();
            composer.c0(874683144);
            // favorite draws "♥" in a 22-size box with corner radius 11 on a dark background at
            // 0.55 alpha, aligned with k1.d_2.t.
            if (favorite) {
                k1.r_2 heartModifier = t.p_2.e(
                        w0_2.k(z.c_2.r(boxScope.a(baseModifier, k1.d_2.t), 8, 0.0F, 0.0F, 12, 6), 22),
                        r1.s_2.c(0.55F, r1.s_2.b), f0.f_2.b(11));
                p0_2 heartPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignCenter, false);
                int heartHash = Long.hashCode(w0.q_2.w(composer));
                i1_2 heartLocals = composer.A();
                k1.r_2 heartMaterialized = ComposedModifierKt.materializeModifier(composer, heartModifier);
                k2.z_2 heartFactory = ComposeUiNode.Companion.getConstructor()();
                composer.g0();
                if (composer.E()) {
                    composer.k(heartFactory);
                } else {
                    composer.q0();
                }
                w0.q_2.G(heartPolicy, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals()());
                w0.q_2.G(heartLocals, composer, ComposeUiNode.Companion.getSetCompositeKeyHash()());
                w0.q_2.y(composer, heartHash, ComposeUiNode.Companion.getSetModifier()());
                w0.q_2.C(composer, k2.f_2.a());
                w0.q_2.G(heartMaterialized, composer, ComposeUiNode.Companion.getSetMeasurePolicy()());
                long heartSize = e1_2.H(13);
                z2.s_2 heartWeight = xf.r_2.a();
                o1_2.b("\u2665", null, colors.a(), heartSize, heartWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199686, 0, 131026);
                composer.r();
            }
            composer.s();
            composer.r();
            composer.r();
            composer.r();
        }
        // When composer.u returns a scope, d_2 receives the values after defaults were resolved,
        // together with the original changed, changed1 and defaults.
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.f(new d_2(posterUrl, title, qualityRaw, yearValue, resolution, seasonValue, metaValue, compact,
                    modifier, progress, watched, favorite, onLongClickValue, onPosterErrorValue, onFocusedValue,
                    onClick, changed, changed1, defaults));
        }
    }

    /**
     * Draws one short label such as "4K" on colors.f, with a 3-radius shape and padding of 7 and
     * 2. MovieCard calls it once per badge, in list order.
     */
    public static final void QualityBadge(String label, w0.p_2 composer, int changed) {
        composer.e0(1347389982);
        // Skipped when the label check yields 2, bit 0 of changed is clear and composer.F() is
        // true.
        int flags = changed | (composer.f(label) ? 4 : 2);
        if ((flags & 3) == 2 && composer.F()) {
            composer.W();
        } else {
            xc.c_2 colors = (xc.c_2) composer.j(xc.g_2.e);
            long fontSize = e1_2.H(9);
            z2.s_2 fontWeight = z2.s_2.v;
            long letterSpacing = e1_2.G(0.6);
            long textColor = colors.a;
            long backgroundColor = colors.f;
            f0.e_2 shape = f0.f_2.b(3);
            o1_2.b(label, z.c_2.o(t.p_2.e(Modifier.Companion, backgroundColor, shape), 7, 2), textColor, fontSize, fontWeight,
                    null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 0xe | 0xc30c00, 0, 130896);
        }
        // When composer.u returns a scope, it receives app.ui2.u0_2 with changed and the label.
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.ui2.u0_2(changed, 1, label);
        }
    }
}
