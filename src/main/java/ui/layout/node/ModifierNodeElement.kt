/*
 * Creates a ModifierNode holding a receiver lambda over a map, size and position, and swaps in
 * this element's lambda on update.
 */
package ui.layout.node

import ui.node.NodeElement

class ModifierNodeElement(
    val target: Map<Any?, Any?>.(Size, Position) -> Unit
): NodeElement<ModifierNode>() {
    override fun create(): ModifierNode {
        return ModifierNode().apply {
            this.target = this@ModifierNodeElement.target
        }
    }

    override fun update(node: ModifierNode) {
        node.target = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierNodeElement) return false
        // Compared by reference, so a new lambda instance on each build makes the element unequal
        // to its previous one.
        return target === other.target
    }

    override fun hashCode(): Int = target.hashCode()
}
