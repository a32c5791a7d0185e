/*
 * Element holding a function value. Create puts it on a new SimpleNode, and update reassigns it on
 * an existing one.
 */
package app.graphics

import nodes.NodeElementBase
import ui.Node

private class NodeElement(val value: Function1<*, *>) : NodeElementBase() {

    override fun create(): Node {
        val tempNode = SimpleNode()
        tempNode.value = value
        return tempNode
    }

    override fun update(node: Node) {
        node as SimpleNode
        node.value = value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false

        // Identity comparison matches hashCode being the value's own hash.
        if (value !== other.value) return false

        return true
    }
}
