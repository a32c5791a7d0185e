/*
 * Creates a LayoutNode holding the configuration lambda and replaces the node's lambda with this
 * element's on update.
 */
package ui.layout.node

import ui.node.NodeElement

class LayoutNodeElement(
    val target: LayoutNode.() -> Unit
): NodeElement<LayoutNode>() {
    override fun create(): LayoutNode {
        return LayoutNode().apply {
            target = this@LayoutNodeElement.target
        }
    }

    override fun update(node: LayoutNode) {
        node.target = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutNodeElement) return false
        // Equality is lambda identity, so two separately created lambdas with the same body count
        // as different elements.
        return target === other.target
    }

    override fun hashCode(): Int = target.hashCode()
}
