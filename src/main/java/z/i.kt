@file:JvmName("i")

package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

// The minifier's name for foundation's Arrangement, used statically.

@JvmField val b: Arrangement.Vertical = Arrangement.Top

fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
