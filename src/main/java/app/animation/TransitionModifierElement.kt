/*
 * Describes a modifier that hands a TransitionModifierNode the owner transition, its enter, exit
 * and size deferred animations, the slide transitions, a change callback and an alignment block.
 * Compose calls create once for a new node and calls update when an element unequal to the last
 * one is applied. So equals and hashCode decide when the node's fields are rewritten.
 */
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.ui.node.ModifierNodeElement

internal class TransitionModifierElement(
    private val owner: Transition<*>,
    private val enter: Transition<*>.DeferredAnimation<*, *>?,
    private val exit: Transition<*>.DeferredAnimation<*, *>?,
    private val changeSize: Transition<*>.DeferredAnimation<*, *>?,
    private val slideIn: EnterTransition,
    private val slideOut: ExitTransition,
    private val onChange: () -> Unit,
    private val alignment: TransitionLayerBlock,
) : ModifierNodeElement<TransitionModifierNode>() {
    override fun create(): TransitionModifierNode = TransitionModifierNode(
        owner,
        enter,
        exit,
        changeSize,
        slideIn,
        slideOut,
        onChange,
        alignment
    )

    /**
     * Copies every field onto the existing node rather than building a new one, so node state kept
     * outside these fields survives.
     */
    override fun update(node: TransitionModifierNode) {
        node.owner = owner
        node.enter = enter
        node.exit = exit
        node.changeSize = changeSize
        node.slideIn = slideIn
        node.slideOut = slideOut
        node.onChange = onChange
        node.alignment = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TransitionModifierElement) return false
        if (other.owner != owner) return false
        if (other.enter != enter) return false
        if (other.exit != exit) return false
        if (other.changeSize != changeSize) return false
        if (other.slideIn != slideIn) return false
        if (other.slideOut != slideOut) return false
        // The callback is compared by identity, so a new lambda instance on each composition
        // counts as a change and triggers update.
        if (other.onChange !== onChange) return false
        if (other.alignment != alignment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + (enter?.hashCode() ?: 0)
        result = 31 * result + (exit?.hashCode() ?: 0)
        result = 31 * result + (changeSize?.hashCode() ?: 0)
        result = 31 * result + slideIn.hashCode()
        result = 31 * result + slideOut.hashCode()
        result = 31 * result + onChange.hashCode()
        result = 31 * result + alignment.hashCode()
        return result
    }

}
