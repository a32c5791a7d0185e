/*
 * Wraps one TransitionValue into a ValueNode and replaces the node's state on update.
 */
package app.animation

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueElement(
    private val state: TransitionValue,
) : ModifierNodeElement<ValueNode>() {

    override fun create(): ValueNode {
        return ValueNode(state)
    }

    override fun update(node: ValueNode) {
        node.state = state
    }

    override fun equals(other: Any?): Boolean {
        if (other is ValueElement) {
            if (other.state == this@ValueElement.state) {
                return true
            }
        }
        return false
    }

    /**
     * Mixes in two fixed constants besides state, so the hash still depends only on state, as
     * equals does.
     */
    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result += (-1f).hashCode() * 31
        result += (-1f).hashCode()
        return result * 31
    }
}
