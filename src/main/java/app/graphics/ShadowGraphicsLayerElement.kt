/*
 * Node element that carries shadow parameters to a ShadowNode. Create and update each build a
 * fresh SwitchLambda over this element and store it on the node. When the node is attached, update
 * also pushes the lambda to the wrapped coordinator's layer. Equality compares elevation and
 * colors through the DpValues and ColorValues helpers.
 */
package app.graphics

import app.dispatch3.SwitchLambda
import graphics.ColorValues
import graphics.ShadowNode
import graphics.Shape
import nodes.NodeElementBase
import nodes.requireCoordinator
import ui.Node
import unit.DpValues

class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : NodeElementBase() {

    override fun create(): Node {
        return ShadowNode(SwitchLambda(3, this))
    }

    override fun update(node: Node) {
        node as ShadowNode
        // The lambda is replaced on every update, even when the parameters are equal.
        node.lambda = SwitchLambda(3, this)
        // An attached node pushes the new block to its layer right away.
        if (node.node.isAttached) {
            // If the coordinator has no wrapped one, the push is skipped, though the node still
            // keeps the new lambda.
            requireCoordinator(node, 2).wrapped?.updateLayerBlock(node.lambda, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        // Elevation and colors go through unit-aware helpers here, while hashCode uses the raw
        // Float and Long hashes.
        if (!DpValues.equalsDp(elevation, other.elevation)) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (!ColorValues.isSameColor(ambientColor, other.ambientColor)) return false
        return ColorValues.isSameColor(spotColor, other.spotColor)
    }

    override fun hashCode(): Int {
        // Fields are folded in declared order with multiplier 31, starting from 0.
        var result = 0
        result = 31 * result + elevation.hashCode()
        result = (31 * result + shape.hashCode())
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("ShadowGraphicsLayerElement(")
        append("elevation=")
        append(DpValues.formatDp(elevation))
        append(", ")
        append("shape=")
        append(shape)
        append(", ")
        append("clip=")
        append(clip)
        append(", ")
        append("ambientColor=")
        append(ColorValues.formatColor(ambientColor))
        append(", ")
        append("spotColor=")
        append(ColorValues.formatColor(spotColor))
        append(")")
    }
}
