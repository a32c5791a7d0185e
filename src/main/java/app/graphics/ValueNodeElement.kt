/*
 * Element that holds a function value for a ValueNode. Create sets it on a new node, and update
 * reassigns it.
 */
package app.graphics

import nodes.NodeElementBase
import ui.Node

private class ValueNodeElement(val value: Function1<*, *>) : NodeElementBase() {

    override fun create(): Node {
        val tempNode = ValueNode()
        tempNode.value = value
        return tempNode
    }

    override fun update(node: Node) {
        node as ValueNode
        node.value = value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false

        // Reference equality on the lambda, consistent with hashing its own hashCode.
        if (value !== other.value) return false

        return true
    }
}
