/*
 * Provides lambdas for animated navigation content: the key lambda identifies each back stack
 * entry by its id, and the size transform always yields null, so no size transform is applied.
 */
package app.dispatch3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

val backStackEntryKey: (NavBackStackEntry) -> Any = { backEntry -> backEntry.id }

/**
 * The target destination is cast first, so a non-Compose destination throws ClassCastException
 * before the null is returned.
 */
val DestinationTypeMapper: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform? = {
    val destination = targetState.destination as ComposeNavigator.Destination
    for (destinationRoute in destination.hierarchy) {
    }
    null
}
