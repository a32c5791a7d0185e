/*
 * Runs content for one key inside an AnimatedVisibility scope. It keeps that scope's transition in
 * transitionsByKey, and removes the key from visibleKeys and that map once the scope leaves
 * composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

@Composable
internal fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    visibleKeys: MutableList<Any?>,
    key: Any?,
    transition: ContentTransitionRoot,
    content: @Composable AnimatedScope.(Any?) -> Unit
) {
    DisposableEffect(this) {
        onDispose {
            visibleKeys.remove(key)
            transition.transitionsByKey.remove(key)
        }
    }
    // Written on each recomposition; the cast assumes the scope is the library's own
    // implementation.
    transition.transitionsByKey[key] = (this as AnimatedVisibilityScopeImpl).transition

    val scope = remember { AnimatedScope() }
    content(scope, key)
}
