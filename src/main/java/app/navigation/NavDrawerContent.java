/*
 * Renders the navigation drawer's content on each composition. invoke records whether the drawer
 * value equals Open, reads the selected index, and reuses or creates the drawer action. It then
 * hands everything to SidebarKt.SidebarList. The drawer action is a variant-0 LaunchTaskFunction
 * that writes lastActionAt and launches a DrawerFocusTask in the stored scope.
 */
package app.navigation;

import java.util.List;
import java.util.Map;

import kd.Unit;
import rg.CoroutineScope;
import w0.Composer;
import w0.MutableState;
import xd.Function0;
import xd.Function4;

/** Drawer content lambda: tracks whether the drawer is open and renders the sidebar list. */
public final class NavDrawerContent implements Function4 {
    public final NavDestination currentRoute;
    public final k7.d0_2 navController;
    public final Map routeEntries;
    public final List items;
    public final CoroutineScope scope;
    public final p1.l_2 focusManager;
    public final a8.h0_2 drawerState;
    public final MutableState drawerOpen;
    public final w0.p2_2 indexState;
    public final MutableState lastActionAt;
    public final p1.x_2 focusTarget;

    public NavDrawerContent(NavDestination currentRoute, k7.d0_2 navController, Map routeEntries, List items, CoroutineScope scope,
            p1.l_2 focusManager, a8.h0_2 drawerState, MutableState drawerOpen, MutableState indexState, MutableState lastActionAt,
            p1.x_2 focusTarget) {
        this.currentRoute = currentRoute;
        this.navController = navController;
        this.routeEntries = routeEntries;
        this.items = items;
        this.scope = scope;
        this.focusManager = focusManager;
        this.drawerState = drawerState;
        this.drawerOpen = drawerOpen;
        this.indexState = indexState;
        this.lastActionAt = lastActionAt;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a8.r0_2 drawerScope = (a8.r0_2) obj;
        a8.i0_2 drawerValue = (a8.i0_2) obj2;
        Composer composer = (Composer) obj3;
        // The caller's change bitmask; only part of it is forwarded at the end.
        int changed = ((Number) obj4).intValue();
        boolean isOpen = true;
        a8.i0_2 openValue = a8.i0_2.Open;
        Boolean openFlag = drawerValue == openValue;
        // drawerOpen is rewritten on every call, so it always mirrors the latest drawer value
        // passed in.
        this.drawerOpen.setValue(openFlag);
        if (drawerValue != openValue) {
            isOpen = false;
        }
        int index = ((Number) this.indexState.getValue()).intValue();
        composer.c0(1194399800);
        // The single | makes all three h calls run, not just the first one that returns true.
        boolean inputsChanged = composer.h(this.scope) | composer.h(this.focusManager) | composer.h(this.drawerState);
        Object remembered = composer.Q();
        // A new action is created only when one of those inputs reports a change, or when Q
        // returns the w0.l_2.a marker. Otherwise the action from an earlier call is reused.
        if (inputsChanged || remembered == w0.l_2.a) {
            LaunchTaskFunction onDrawerAction = new LaunchTaskFunction(this.scope, this.lastActionAt, this.focusManager, this.drawerState, this.focusTarget, 0);
            composer.n0(onDrawerAction);
            remembered = onDrawerAction;
        }
        Function0 drawerAction = (Function0) remembered;
        composer.p(false);
        // changed & 14 keeps only bits 1 to 3 of the mask. For example, 23 (binary 10111) becomes
        // 6 (binary 110).
        SidebarKt.SidebarList(drawerScope, this.currentRoute, this.navController, this.routeEntries, isOpen, this.items, index, drawerAction, composer, changed & 14);
        return Unit.INSTANCE;
    }
}
