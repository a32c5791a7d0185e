/*
 * Builds and refreshes a TransitionStateNode from a deferred animation, a keyed state and the root
 * transition. Equality over those three lets Compose skip update when none of them changed.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ModifierNodeElement

internal class TransitionStateElement<S>(
    private val owner: Transition<*>.DeferredAnimation<*, *>?,
    private val keyedState: MutableState<*>,
    private val transition: ContentTransitionRoot,
) : ModifierNodeElement<TransitionStateNode<S>>() {

    override fun create(): TransitionStateNode<S> {
        val node = TransitionStateNode<S>()
        node.owner = owner
        node.keyedState = keyedState
        node.transition = transition
        // The default spec is read from PreviewSession only here, so a node keeps the value it had
        // when it was created.
        node.defaultSpec = PreviewSession.defaultSpec
        return node
    }

    /**
     * Leaves defaultSpec untouched, matching equals and hashCode, which also ignore it.
     */
    override fun update(node: TransitionStateNode<S>) {
        node.owner = owner
        node.keyedState = keyedState
        node.transition = transition
    }

    override fun equals(other: Any?): Boolean {
        if (other is TransitionStateElement<*>) {
            // Equality depends on owner, keyedState and transition.
            if (other.owner == owner && other.keyedState == keyedState && other.transition == transition) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = transition.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + keyedState.hashCode()
        return result
    }
}
