@file:JvmName("s_2")

package r1

import androidx.compose.ui.graphics.Color

// The minifier's name for Color (a packed long in Java), used statically.

@JvmField val b: Long = Color.Black.value.toLong()

@JvmField val f: Long = Color.Transparent.value.toLong()

fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun d(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

fun j(color: Long): String = Color(color.toULong()).toString()
