/*
 * Builds enter and exit transition lambdas that each pick one of two supplied transitions. Each
 * lambda casts a destination to a Compose destination, the target for enter and the initial one
 * for exit. It then calls the primary transform only when the navigator's isPop flag and the
 * shared source flag are both false, and calls the fallback otherwise. Both flags are read when
 * the lambda runs, so their values at transition time decide the choice.
 */
package app.dispatch3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

fun createAdapter(
    failureState: ComposeNavigator,
    fallbackPayload: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    transform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    source: MutableState<Boolean>
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    val destination = targetState.destination as ComposeNavigator.Destination
    // Popping or a predictive back gesture uses the fallback transition
    if (!failureState.isPop.value && !source.value) {
        for (destinationRoute in destination.hierarchy) {
        }
        // Example: isPop false and source false leads here, while isPop true with source false
        // leads to fallbackPayload.
        transform(this)
    } else {
        for (destinationRoute in destination.hierarchy) {
        }
        fallbackPayload(this)
    }
}

/**
 * Reads initialState rather than targetState, because the exit animation belongs to the entry
 * being left.
 */
fun createExitAdapter(
    failureState: ComposeNavigator,
    fallbackPayload: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    transform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    source: MutableState<Boolean>
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    val destination = initialState.destination as ComposeNavigator.Destination
    // Popping or a predictive back gesture uses the fallback transition
    if (!failureState.isPop.value && !source.value) {
        for (destinationRoute in destination.hierarchy) {
        }
        transform(this)
    } else {
        for (destinationRoute in destination.hierarchy) {
        }
        fallbackPayload(this)
    }
}
