package app.layout

import androidx.compose.ui.unit.Constraints

/**
 * Layout constraints packed into one Long as Compose packs them; written from its reader, the image
 * size flow of SettingsCollector, which decodes the maxima from [packed] itself.
 */
class PackedDimensions(val packed: Long, private val constraints: Constraints) {
    val hasBoundedWidth: Boolean get() = constraints.hasBoundedWidth
    val hasBoundedHeight: Boolean get() = constraints.hasBoundedHeight
    val maxWidth: Int get() = constraints.maxWidth
    val maxHeight: Int get() = constraints.maxHeight
}
