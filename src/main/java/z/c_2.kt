@file:JvmName("c_2")

package z

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The minifier's merged foundation layout functions (PaddingKt...), used statically.

fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

// padding(horizontal, vertical) with its $default mask: bit 1 leaves horizontal at 0, bit 2 vertical.
fun p(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
