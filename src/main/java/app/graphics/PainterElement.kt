/*
 * Node element that draws a painter with an optional color filter. Create builds a PainterNode and
 * update rewrites an existing one; both apply the same fixed settings: intrinsic sizing, centered
 * alignment, Fit scaling and full alpha. Since only the painter and color filter vary, equality,
 * hashing and toString treat the fixed settings as constants.
 */
package app.graphics

import geometry.Sizes
import graphics.ColorFilter
import nodes.NodeElementBase
import nodes.invalidateDraw
import nodes.invalidateMeasurements
import painter.Painter
import ui.Alignment
import ui.Node
import ui.layout.node.ContentScale

private class PainterElement(
    val painter: Painter,
    val colorFilter: ColorFilter?,
) : NodeElementBase() {
    override fun create(): Node {
        val node = PainterNode()
        node.painter = painter
        // These constants must match the ones set in update, so a reused node ends up identical to
        // a fresh one.
        node.sizeToIntrinsics = true
        node.alignment = Alignment.Center
        node.contentScale = ContentScale.Fit
        node.alpha = 1f
        node.colorFilter = colorFilter
        return node
    }

    override fun update(node: Node) {
        node as PainterNode

        // Measurement is redone unless the node already sized to an equal intrinsic size.
        val needsMeasure = !(
                node.sizeToIntrinsics &&
                        Sizes.isSameSize(node.painter.intrinsicSize, painter.intrinsicSize))

        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = Alignment.Center
        node.contentScale = ContentScale.Fit
        node.alpha = 1f
        node.colorFilter = colorFilter

        // A painter swap with equal intrinsic size skips relayout and only redraws.
        if (needsMeasure) {
            invalidateMeasurements(node)
        }
        // Draw is invalidated on every update, even when the painter and filter are unchanged.
        invalidateDraw(node)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        // The hash still folds in the constant settings, in the order they are set on the node.
        result = 31 * result + true.hashCode()
        // hash of the centered alignment's two zero biases
        result = 31 * result + (31 * 0f.hashCode() + 0f.hashCode())
        result = 31 * result + ContentScale.Fit.hashCode()
        result = 31 * result + 1f.hashCode()
        result = 31 * result + colorFilter.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false

        if (painter != other.painter) return false
        // The constant checks here and below compare a value to itself, so equality rests only on
        // painter and colorFilter.
        if (Alignment.Center != Alignment.Center) return false

        if (ContentScale.Fit != ContentScale.Fit) return false
        if (1f != 1f) return false
        if (colorFilter != other.colorFilter) return false

        return true
    }

    override fun toString(): String {
        return "PainterElement(" +
                "painter=$painter, " +
                "sizeToIntrinsics=${true}, " +
                "alignment=${Alignment.Center}, " +
                "contentScale=${ContentScale.Fit}, " +
                "alpha=${1f}, " +
                "colorFilter=$colorFilter)"
    }
}
