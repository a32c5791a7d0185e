/*
 * Creates a LayoutIdNode holding layoutId and rewrites the id on update. As a data class, equality
 * compares ids.
 */
package ui.layout.node

import ui.node.NodeElement

data class LayoutIdElement(
    val layoutId: String
): NodeElement<LayoutIdNode>() {
    override fun create(): LayoutIdNode {
        return LayoutIdNode().apply {
            target = layoutId
        }
    }

    override fun update(node: LayoutIdNode) {
        node.target = layoutId
    }
}
