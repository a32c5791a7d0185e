/*
 * Wraps a layer block as a node element. Create builds a GraphicsLayerNode with fresh
 * GraphicsLayerState, and update swaps the block on an existing node and then calls refresh.
 */
package app.graphics

import nodes.NodeElementBase
import ui.Node

private class GraphicsLayerElement(
    val value: Function1<*, *>,
) : NodeElementBase() {

    override fun create(): Node {
        return GraphicsLayerNode(
            graphicsLayerState = GraphicsLayerState(),
            layerBlock = value
        )
    }

    override fun update(node: Node) {
        node as GraphicsLayerNode
        node.layerBlock = value

        node.refresh()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false
        // Blocks are compared by reference, so equal but distinct lambdas count as different
        // elements.
        if (value !== other.value) return false

        return true
    }
}
