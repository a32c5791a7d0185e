/*
 * Creates a SizedLayoutNode with a configuration lambda and a lastSize packed from two Int halves.
 * Equality and hashing follow the lambda's identity.
 */
package ui.layout.node

import ui.node.NodeElement

class SizedNodeElement(
    val target: SizedLayoutNode.() -> Unit
): NodeElement<SizedLayoutNode>() {
    override fun create(): SizedLayoutNode {
        return SizedLayoutNode().apply {
            this.target = this@SizedNodeElement.target
            // Both packed halves start at Int.MIN_VALUE.
            this.lastSize = (Int.MIN_VALUE.toLong() and 0xffffffffL) or (Int.MIN_VALUE.toLong() shl 32)
        }
    }

    override fun update(node: SizedLayoutNode) {
        node.target = target
        // Update resets lastSize to the same packed value that create uses, 0x8000000080000000, so
        // a reused node starts from the same state as a new one.
        node.lastSize = (Int.MIN_VALUE.toLong() and 0xffffffffL) or (Int.MIN_VALUE.toLong() shl 32)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizedNodeElement) return false
        return target === other.target
    }

    override fun hashCode(): Int = target.hashCode()
}
