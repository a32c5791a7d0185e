@file:JvmName("f_2")

package f0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// The minifier's name for foundation's RoundedCornerShapeKt, used statically.

fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

@JvmField val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
