@file:JvmName("c_2")

package c2

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// The minifier's name for Compose UI's key helpers (Key_androidKt, KeyEvent_androidKt), used statically.

fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

// The event's KeyEventType as its int: 1 = KeyUp, 2 = KeyDown, 0 = Unknown.
fun c(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyUp -> 1
    KeyEventType.KeyDown -> 2
    else -> 0
}
