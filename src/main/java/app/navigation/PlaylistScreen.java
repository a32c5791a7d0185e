/*
 * Builds the main navigation screen in one composable pass over composer. It obtains a navigation
 * controller and three view models and restores the last playlist id. It exits early with a
 * loading screen while the playlist id or the selected profile is null, or calls a.a_2.i when the
 * profile is false. Otherwise it derives the current route and NavItem, maps each NavItem to its
 * own p1.x_2, sets up drawer and focus state, and starts effects keyed on those values. The drawer
 * and screen content lambdas then take this shared state to jh.d_2.c, and each exit registers a
 * ScreenUpdate carrying flags.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.x0_2;

import app.effects.RestorePlaylistEffect;
import app.focus.ItemFocusEffect;
import app.imageloader.LogFormat;
import app.loading.LoadingKt;
import app.login.LoginViewModel;
import app.playlist.LiveTvLocalsFactory;
import app.playlist.ScreenUpdate;
import app.util.FocusRequesterKt;
import playback.CacheHolder;
import playback.LivePlaybackController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l2.g1_2;

import w0.n1_2;
import w0.p2_2;
import w0.q2_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class PlaylistScreen {
   public static final q2_2 stateSlotA;
   public static final q2_2 stateSlotB;
   public static final q2_2 stateSlotC;
   public static final q2_2 stateSlotD;
   public static final q2_2 stateSlotE;

   static {
      // Slots A and B use factory variant 6, C and D use variant 7, and E uses variant 8; each
      // slot gets its own factory instance.
      LiveTvLocalsFactory factoryA = new LiveTvLocalsFactory(6);
      stateSlotA = new q2_2(factoryA);
      LiveTvLocalsFactory factoryB = new LiveTvLocalsFactory(6);
      stateSlotB = new q2_2(factoryB);
      LiveTvLocalsFactory factoryC = new LiveTvLocalsFactory(7);
      stateSlotC = new q2_2(factoryC);
      LiveTvLocalsFactory factoryD = new LiveTvLocalsFactory(7);
      stateSlotD = new q2_2(factoryD);
      LiveTvLocalsFactory factoryE = new LiveTvLocalsFactory(8);
      stateSlotE = new q2_2(factoryE);
   }

   /**
    * When flags is 0 and composer.F() returns true, only W() runs, but the ScreenUpdate with
    * variant 9 is still registered at the end.
    */
   public static final void Content(int flags, w0.p_2 composer) {
      composer.e0(1990949091);
      if(flags == 0 && composer.F()) {
         composer.W();
      } else {
         k7.r0_2[] navigators = new k7.r0_2[0];
         Context context = (Context)composer.j(AndroidCompositionLocals_androidKt.b);
         Object[] args = Arrays.copyOf(navigators, 0);
         l7.q_2 restoreLambda = new l7.q_2(0, context);
         o8.b_2 options = new o8.b_2(l7.p_2.o, restoreLambda);
         boolean isTraceInProgress = composer.h(context);
         Object it$iv = composer.Q();
         // Each cached value below follows one pattern. The value from Q() is kept unless it
         // equals empty or the change check before it is true; otherwise a new value is built,
         // handed to n0, and used in place of the old one.
         w0.e_2 empty = w0.l_2.a;
         if(isTraceInProgress || it$iv == empty) {
            it$iv = new i4.b_2(context);
            composer.n0(it$iv);
         }

         // The navigation controller comes from h1.l_2.d using the empty args, the options holding
         // restoreLambda, and the cached i4.b_2 factory built from context.
         k7.d0_2 navController = (k7.d0_2)h1.l_2.d(args, options, (xd.a_2)it$iv, composer, 0, 4);
         composer.d0(1890788296);
         // The three view model lookups repeat the same steps with different owners and classes; a
         // null owner throws IllegalStateException before any model is created.
         ViewModelStoreOwner loginOwner = v4.a_2.a(composer);
         if(loginOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         ed.f_2 factory$iv = a.a_2.x(loginOwner, composer);
         composer.d0(1729797275);
         // An owner that implements HasDefaultViewModelProviderFactory supplies its own extras;
         // any other owner falls back to u4.a_2.b.
         u4.b_2 extras$iv$iv = loginOwner instanceof HasDefaultViewModelProviderFactory?((HasDefaultViewModelProviderFactory)loginOwner).d():u4.a_2.b;
         ViewModel loginModel = jh.d_2.W(LoginViewModel.class, loginOwner, factory$iv, extras$iv$iv, composer);
         composer.p(false);
         composer.p(false);
         w0.u0_2 restored$delegate = w0.q_2.o(((LoginViewModel)loginModel).restored, composer);
         composer.d0(1890788296);
         ViewModelStoreOwner homeOwner = v4.a_2.a(composer);
         if(homeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         ed.f_2 j$factory$iv = a.a_2.x(homeOwner, composer);
         composer.d0(1729797275);
         u4.b_2 j$extras$iv$iv = homeOwner instanceof HasDefaultViewModelProviderFactory?((HasDefaultViewModelProviderFactory)homeOwner).d():u4.a_2.b;
         ViewModel homeModel = jh.d_2.W(HomeViewModel.class, homeOwner, j$factory$iv, j$extras$iv$iv, composer);
         composer.p(false);
         composer.p(false);
         HomeViewModel homeViewModel = (HomeViewModel)homeModel;
         // These three HomeViewModel values are read through w0.q_2.o and later passed into the
         // drawer and screen content.
         p2_2 watchProgressState = w0.q_2.o(homeViewModel.watchProgress, composer);
         w0.u0_2 showLegalDisclaimer$iv = w0.q_2.o(homeViewModel.showLegalDisclaimer, composer);
         w0.u0_2 isExpanded$iv = w0.q_2.o(homeViewModel.isExpanded, composer);
         composer.d0(1890788296);
         ViewModelStoreOwner eventOwner = v4.a_2.a(composer);
         if(eventOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         ed.f_2 k$factory$iv = a.a_2.x(eventOwner, composer);
         composer.d0(1729797275);
         u4.b_2 k$extras$iv$iv = eventOwner instanceof HasDefaultViewModelProviderFactory?((HasDefaultViewModelProviderFactory)eventOwner).d():u4.a_2.b;
         ViewModel eventModel = jh.d_2.W(EventBusViewModel.class, eventOwner, k$factory$iv, k$extras$iv$iv, composer);
         composer.p(false);
         composer.p(false);
         EventBusViewModel eventViewModel = (EventBusViewModel)eventModel;
         p2_2 selectedProfile$iv = w0.q_2.o(homeViewModel.selectedProfile, composer);
         composer.c0(1068612596);
         // The selected playlist id starts as a null state, which keeps the loading branch below
         // active until an effect stores an id.
         Object playlistIdSlot = composer.Q();
         if(playlistIdSlot == empty) {
            playlistIdSlot = w0.q_2.A(null);
            composer.n0(playlistIdSlot);
         }

         w0.u0_2 selectedPlaylistId$delegate = (w0.u0_2)playlistIdSlot;
         // The last_has_playlist preference (default false) is read only when the slot is empty,
         // so a later change to the preference is not seen while the cached value lives.
         Object lastHasPlaylistSlot = LogFormat.rememberKey(1068628697, composer, false);
         if(lastHasPlaylistSlot == empty) {
            lastHasPlaylistSlot = homeViewModel.settings.prefs.getBoolean("last_has_playlist", false);
            composer.n0(lastHasPlaylistSlot);
         }

         boolean lastHasPlaylist = (Boolean)lastHasPlaylistSlot;
         composer.p(false);
         composer.c0(1068631150);
         Object restoreEffectSlot = composer.Q();
         if(restoreEffectSlot == empty) {
            // Built once with the cached flag and the id state; with the constant key
            // Unit.INSTANCE at the w0.q_2.h call, its key never changes between passes.
            restoreEffectSlot = new RestorePlaylistEffect(lastHasPlaylist, selectedPlaylistId$delegate, null, 1);
            composer.n0(restoreEffectSlot);
         }

         xd.n_2 restoreEffect = (xd.n_2)restoreEffectSlot;
         composer.p(false);
         w0.q_2.h(Unit.INSTANCE, composer, restoreEffect);
         Boolean restoredValue = (Boolean)restored$delegate.getValue();
         composer.c0(1068637355);
         // The effect is rebuilt when the check on restored$delegate or on navController is true,
         // and it is keyed on the current restored value.
         boolean restoredChanged = composer.f(restored$delegate) | composer.h(navController);
         Object restoredEffectSlot = composer.Q();
         if(restoredChanged || restoredEffectSlot == empty) {
            PlaylistEffect restoredEffect = new PlaylistEffect(navController, restored$delegate, selectedPlaylistId$delegate, null, 0);
            composer.n0(restoredEffect);
            restoredEffectSlot = restoredEffect;
         }

         xd.n_2 onRestored = (xd.n_2)restoredEffectSlot;
         composer.p(false);
         w0.q_2.h(restoredValue, composer, onRestored);
         composer.c0(1068672051);
         // Both values are still loading.
         if((String)selectedPlaylistId$delegate.getValue() == null || (Boolean)selectedProfile$iv.getValue() == null) {
            // A null in either value is enough to get here. Registering ScreenUpdate variant 7 and
            // returning skips everything below, including the variant 9 registration at the end.
            LoadingKt.LoadingScreen(0, composer);
            composer.p(false);
            n1_2 loadingScope = composer.u();
            if(loadingScope != null) {
               loadingScope.d = new ScreenUpdate(flags, 7);
            }

            return;
         }

         composer.p(false);
         composer.c0(1068683331);
         // Null was ruled out above, so this branch handles only an explicit FALSE; TRUE falls
         // through to the full screen.
         if(Intrinsics.areEqual((Boolean)selectedProfile$iv.getValue(), Boolean.FALSE)) {
            composer.c0(1068686772);
            boolean homeChanged = composer.h(homeViewModel);
            Object onCloseSlot = composer.Q();
            if(homeChanged || onCloseSlot == empty) {
               onCloseSlot = new x0_2(4, homeViewModel);
               composer.n0(onCloseSlot);
            }

            xd.a_2 onClose = (xd.a_2)onCloseSlot;
            composer.p(false);
            a.a_2.i(onClose, composer, 0);
            composer.p(false);
            n1_2 gateScope = composer.u();
            if(gateScope != null) {
               // Both paths of this branch return, so a false profile never reaches the drawer
               // setup; the update is attached only when u() returns a scope.
               gateScope.d = new ScreenUpdate(flags, 8);
               return;
            }

            return;
         }

         composer.p(false);
         // The playback controller is read from CacheHolder.sharedCache and later keys the
         // playback effect together with route.
         LivePlaybackController livePlaybackController = (LivePlaybackController)composer.j(CacheHolder.sharedCache);
         composer.c0(1068702410);
         boolean eventChanged = composer.h(eventViewModel) | composer.h(navController);
         Object eventEffectSlot = composer.Q();
         if(eventChanged || eventEffectSlot == empty) {
            // The event effect is keyed on navController and is rebuilt when the check on
            // eventViewModel or on navController is true.
            eventEffectSlot = new androidx.lifecycle.l0_2(eventViewModel, navController, null, 4);
            composer.n0(eventEffectSlot);
         }

         xd.n_2 eventEffect = (xd.n_2)eventEffectSlot;
         composer.p(false);
         w0.q_2.h(navController, composer, eventEffect);
         // route is the t field of the current entry's destination; it stays null when there is no
         // entry or the entry has no destination.
         k7.k_2 currentEntry = (k7.k_2)w0.q_2.n(navController.D, null, null, composer, 48, 2).getValue();
         k7.x_2 destination;
         String route;
         if(currentEntry != null && (destination = currentEntry.o) != null) {
            route = destination.t;
         } else {
            route = null;
         }

         composer.c0(1068768326);
         boolean routeChanged = composer.f(route);
         Object currentRouteSlot = composer.Q();
         if(routeChanged || currentRouteSlot == empty) {
            // The search walks NavItem.defaultIcon in list order and stops at the first item whose
            // route equals route; areEqual also matches two nulls, so a null route can match an
            // item with a null route.
            Iterator iterator = ((List)NavItem.defaultIcon.getValue()).iterator();
            Object match;
            do {
               if(!iterator.hasNext()) {
                  match = null;
                  break;
               }

               match = iterator.next();
            } while(!Intrinsics.areEqual(((NavItem)match).route, route));

            // If no item matches (for example, a route that no NavItem carries), currentRoute is
            // null and the later lookups receive null.
            currentRouteSlot = (NavItem)match;
            composer.n0(currentRouteSlot);
         }

         NavItem currentRoute = (NavItem)currentRouteSlot;
         Object playbackStateSlot = LogFormat.rememberKey(1068776692, composer, false);
         if(playbackStateSlot == empty) {
            playbackStateSlot = w0.q_2.A(null);
            composer.n0(playbackStateSlot);
         }

         w0.u0_2 playbackState = (w0.u0_2)playbackStateSlot;
         composer.p(false);
         composer.c0(1068779523);
         boolean playbackChanged = composer.f(route) | composer.h(livePlaybackController);
         Object playbackEffectSlot = composer.Q();
         if(playbackChanged || playbackEffectSlot == empty) {
            // The playback effect receives route, the controller and the null-initialised
            // playbackState, and is keyed on route.
            playbackEffectSlot = new PlaylistEffect(route, livePlaybackController, playbackState, null, 1);
            composer.n0(playbackEffectSlot);
         }

         xd.n_2 playbackEffect = (xd.n_2)playbackEffectSlot;
         composer.p(false);
         w0.q_2.h(route, composer, playbackEffect);
         composer.c0(1068803449);
         Object itemMapSlot = composer.Q();
         if(itemMapSlot == empty) {
            Iterable navigationItems$iv = (List)NavItem.defaultIcon.getValue();
            int capacity;
            // The capacity comes from MapsKt.mapCapacity of the list size and is never below 16,
            // so short lists still get 16 buckets. LinkedHashMap keeps the list order.
            Map destination$iv$iv = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(navigationItems$iv, 10))) < 16 ? 16 : capacity);
            for(Object item$iv$iv : navigationItems$iv) {
               NavItem navItem = (NavItem)item$iv$iv;
               // Each NavItem gets its own new p1.x_2. The map is built only while the slot is
               // empty, so items added to the list later have no entry.
               destination$iv$iv.put(item$iv$iv, new p1.x_2());
            }

            composer.n0(destination$iv$iv);
            itemMapSlot = destination$iv$iv;
         }

         Map itemMap = (Map)itemMapSlot;
         composer.p(false);
         composer.c0(1068806983);
         boolean itemMapChanged = composer.f(itemMap) | composer.f(currentRoute);
         Object requesterStateSlot = composer.Q();
         if(itemMapChanged || requesterStateSlot == empty) {
            // Rebuilt when the check on itemMap or on currentRoute is true; RouteLookupFunction
            // variant 0 goes through w0.q_2.t, and the result is handed to the screen content.
            requesterStateSlot = w0.q_2.t(new RouteLookupFunction(itemMap, currentRoute, 0));
            composer.n0(requesterStateSlot);
         }

         p2_2 currentRequesterState = (p2_2)requesterStateSlot;
         Object focusFlagSlot = LogFormat.rememberKey(1068813708, composer, false);
         if(focusFlagSlot == empty) {
            // This Boolean state starts false. Its value is read as offset and used as a key for
            // the focus effect, and ItemFocusEffect receives the state itself.
            focusFlagSlot = w0.q_2.A(Boolean.FALSE);
            composer.n0(focusFlagSlot);
         }

         w0.u0_2 currentRoute$delegate = (w0.u0_2)focusFlagSlot;
         composer.p(false);
         composer.d0(-1159665049);
         Object[] noInputs = new Object[0];
         o8.b_2 drawerSaver = a8.h0_2.b;
         composer.d0(2099473959);
         Object drawerInitSlot = composer.Q();
         if(drawerInitSlot == empty) {
            // The drawer state is restored through h1.l_2.d with the a8.h0_2.b saver, using this
            // cached a8.d0_2(0, 5) as the initial value.
            drawerInitSlot = new a8.d0_2(0, 5);
            composer.n0(drawerInitSlot);
         }

         xd.a_2 drawerInit = (xd.a_2)drawerInitSlot;
         composer.p(false);
         a8.h0_2 drawerState = (a8.h0_2)h1.l_2.d(noInputs, drawerSaver, drawerInit, composer, 0, 4);
         composer.p(false);
         Object scopeSlot = composer.Q();
         if(scopeSlot == empty) {
            // The object from w0.q_2.q(composer) is created once and shared by the preload effect
            // and the drawer content.
            scopeSlot = w0.q_2.q(composer);
            composer.n0(scopeSlot);
         }

         rg.y_2 pendingPlaybackId = (rg.y_2)scopeSlot;
         p1.l_2 pendingTrackToken = (p1.l_2)composer.j(g1_2.i);
         composer.c0(1068832393);
         Object timestampSlot = composer.Q();
         if(timestampSlot == empty) {
            // The timestamp state starts at 0L and is shared by the focus effect, the drawer
            // content and the screen content.
            timestampSlot = w0.q_2.A(0L);
            composer.n0(timestampSlot);
         }

         w0.u0_2 timestampState = (w0.u0_2)timestampSlot;
         Object requesterSlot = LogFormat.rememberKey(1068847431, composer, false);
         // When the slot is empty, the requester comes from
         // FocusRequesterKt.newFocusRequester(composer); otherwise the stored one is reused.
         p1.x_2 contentFocusRequester = (p1.x_2)(requesterSlot == empty ? FocusRequesterKt.newFocusRequester(composer) : requesterSlot);
         composer.p(false);
         composer.c0(1068849788);
         boolean drawerChanged = composer.f(currentRoute) | composer.h(drawerState);
         Object drawerEffectSlot = composer.Q();
         if(drawerChanged || drawerEffectSlot == empty) {
            // Keyed on currentRoute, this effect runs with the drawer state and is rebuilt when
            // the route item or drawerState changes.
            drawerEffectSlot = new androidx.lifecycle.r_2(currentRoute, drawerState, null, 2);
            composer.n0(drawerEffectSlot);
         }

         xd.n_2 playerView$delegate = (xd.n_2)drawerEffectSlot;
         composer.p(false);
         w0.q_2.h(currentRoute, composer, playerView$delegate);
         // The focus effect below is keyed on both currentRoute and this flag value, so toggling
         // the flag restarts it.
         Boolean offset = ((Boolean)currentRoute$delegate.getValue()).booleanValue();
         composer.c0(1068869528);
         boolean focusChanged = composer.f(currentRoute) | composer.h(itemMap);
         Object focusEffectSlot = composer.Q();
         if(focusChanged || focusEffectSlot == empty) {
            // ItemFocusEffect receives the route item, the requester map, the flag state and the
            // timestamp state.
            focusEffectSlot = new ItemFocusEffect(currentRoute, itemMap, currentRoute$delegate, timestampState, null);
            composer.n0(focusEffectSlot);
         }

         xd.n_2 focusEffect = (xd.n_2)focusEffectSlot;
         composer.p(false);
         w0.q_2.g(currentRoute, offset, focusEffect, composer);
         composer.c0(1068909098);
         boolean lookupChanged = composer.h(itemMap) | composer.f(currentRoute);
         Object focusCurrentSlot = composer.Q();
         if(lookupChanged || focusCurrentSlot == empty) {
            // Variant 1 of the same lookup type is passed to the screen content as focusCurrent, a
            // zero-argument callback.
            focusCurrentSlot = new RouteLookupFunction(itemMap, currentRoute, 1);
            composer.n0(focusCurrentSlot);
         }

         xd.a_2 focusCurrent = (xd.a_2)focusCurrentSlot;
         composer.p(false);
         composer.c0(1068918381);
         boolean selectionChanged = composer.f(itemMap);
         Object selectionSlot = composer.Q();
         if(selectionChanged || selectionSlot == empty) {
            // A new PlaylistSelectionState is created only when the check on itemMap is true or
            // the slot is empty.
            selectionSlot = new PlaylistSelectionState();
            composer.n0(selectionSlot);
         }

         PlaylistSelectionState selectionState = (PlaylistSelectionState)selectionSlot;
         Object loadingSlot = LogFormat.rememberKey(1068939308, composer, false);
         if(loadingSlot == empty) {
            loadingSlot = w0.q_2.A(Boolean.FALSE);
            composer.n0(loadingSlot);
         }

         w0.u0_2 loadingUiVisible = (w0.u0_2)loadingSlot;
         composer.p(false);
         String selectedPlaylistId = (String)selectedPlaylistId$delegate.getValue();
         composer.c0(1068942720);
         boolean preloadChanged = composer.h(pendingPlaybackId) | composer.h(drawerState) | composer.h(itemMap);
         Object preloadSlot = composer.Q();
         if(preloadChanged || preloadSlot == empty) {
            // The preload effect is keyed on the selected playlist id and receives the loading
            // flag, the drawer state and the requester map.
            preloadSlot = new PreloadSuspendLambda(pendingPlaybackId, loadingUiVisible, selectedPlaylistId$delegate, drawerState, itemMap, null);
            composer.n0(preloadSlot);
         }

         xd.n_2 preloadEffect = (xd.n_2)preloadSlot;
         composer.p(false);
         w0.q_2.h(selectedPlaylistId, composer, preloadEffect);
         boolean showResume = (Boolean)watchProgressState.getValue();
         composer.c0(1068973306);
         boolean showResumeChanged = composer.g(showResume);
         Object invoke$iv = composer.Q();
         if(showResumeChanged || invoke$iv == empty) {
            // The visible list is rebuilt only when the check on showResume is true. For example,
            // a list of three items with ResumeItem.RESUME among them yields two items when watch
            // progress is false.
            Iterable $this$map$iv = (List)NavItem.defaultIcon.getValue();
            ArrayList visibleItems = new ArrayList<>();
            invoke$iv = visibleItems;
            for(Object item$iv : $this$map$iv) {
               // The resume entry is listed only while watch progress is shown.
               if(Intrinsics.areEqual((NavItem)item$iv, ResumeItem.RESUME) && !(Boolean)watchProgressState.getValue()) {
                  continue;
               }

               visibleItems.add(item$iv);
            }

            composer.n0(invoke$iv);
         }

         List items$iv = (List)invoke$iv;
         composer.p(false);
         // The drawer content receives the filtered list and the shared focus, drawer and
         // timestamp state; the screen content receives the selection state, the requester state
         // and focusCurrent.
         e1.e_2 drawerContent = e1.f_2.d(-1399816118, new NavDrawerContent(currentRoute, navController, itemMap, items$iv, pendingPlaybackId, pendingTrackToken, drawerState, currentRoute$delegate, showLegalDisclaimer$iv, timestampState, contentFocusRequester), composer);
         e1.e_2 screenContent = e1.f_2.d(-119661672, new SeriesStateContent(selectionState, currentRoute$delegate, currentRequesterState, timestampState, isExpanded$iv, contentFocusRequester, navController, focusCurrent, selectedPlaylistId$delegate), composer);
         o8.b_2 saver = a8.h0_2.b;
         // The drawer content, the drawer state and the screen content are passed to jh.d_2.c
         // together with the constant 3078.
         jh.d_2.c(drawerContent, null, drawerState, screenContent, composer, 3078);
      }

      // This runs after both the full path and the skipped path and registers variant 9, while the
      // two early exits above register variants 7 and 8 instead.
      n1_2 scope = composer.u();
      if(scope != null) {
         scope.d = new ScreenUpdate(flags, 9);
         return;
      }
   }
}
