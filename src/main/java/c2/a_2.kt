@file:JvmName("a_2")

package c2

import androidx.compose.ui.input.key.Key

// The minifier's name for Compose UI's Key (a packed long in Java), used statically.

fun a(a: Long, b: Long): Boolean = Key(a) == Key(b)

@JvmField val d: Long = Key.DirectionUp.keyCode

@JvmField val e: Long = Key.DirectionDown.keyCode
