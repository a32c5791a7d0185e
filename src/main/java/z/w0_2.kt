/*
 * Top-level Compose size modifiers with one-letter names. The fixed sizes take plain Float values
 * and convert them to dp before calling foundation's size functions. The fill functions pass their
 * fraction straight through.
 */
@file:JvmName("w0_2")

package z

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The minifier's name for foundation's SizeKt, used statically.

fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

/**
 * c is built once, when the file's class loads, and is shared by every caller. It fills both axes
 * at the default fraction of 1.
 */
@JvmField val c: Modifier = Modifier.fillMaxSize()

fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
