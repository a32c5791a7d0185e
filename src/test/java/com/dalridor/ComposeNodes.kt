package com.dalridor

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the semantics nodes of the activity's Compose content once pending snapshot changes are sent and the main
 * looper has run [idleMs] (each node on its own unless [merged]); the root is measured as a frame would measure it, so that lazy lists compose their rows.
 */
fun Activity.composeNodes(idleMs: Long = 100, merged: Boolean = true): List<SemanticsNode> {
    // The process-wide snapshot observer may be bound to an earlier test's main dispatcher.
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMs))
    val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    return (content.getChildAt(0) as RootForTest).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(merged, true)
}

/** Each text the content shows, with its node. */
fun Activity.textNodes(): List<Pair<String, SemanticsNode>> =
    composeNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to n } }

/**
 * Runs the main looper 20 ms at a time until [done] holds, at most [steps] times; each step leaves the other threads
 * (the player's, the database's, the network's) 20 ms of real time, room for a loaded machine.
 */
fun idleUntil(steps: Int = 500, done: () -> Boolean): Boolean {
    repeat(steps) {
        if (done()) return true
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    return done()
}
