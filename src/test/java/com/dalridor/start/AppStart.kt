package com.dalridor.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.dalridor.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputEvent

/**
 * The app's start (README, Commands): the host's part only. MainActivity on DalriDorApp as the TV launcher starts it (its
 * leanback launch intent, or the `dalridor://` link in `start.link`), on a 1920x1080 landscape TV window without touch
 * mode, then the remote's steps of `start.steps`, separated by spaces: `up`, `down`, `left`, `right`, `enter`, `back`,
 * `text:WORD` (typed into the focused field, as the on-screen keyboard commits it) and `wait:MS`. After the start and each
 * step it writes the window as target/start/NN-step.png and prints the texts on screen (`>` marks the focused one). The
 * app reaches the servers the README's other command starts: the provider at the URL the user types, the maker's API
 * at `dalridor.api`. Not a test (no assertions; its name keeps it out of the test command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppStart {
    // The TV's remote: a D-pad, not a virtual keyboard (whose arrows the text fields keep for their cursor).
    private val remote = InputDevice.Builder().setId(1).setName("remote").setSources(InputDevice.SOURCE_DPAD).build()
    private val out = File(System.getProperty("basedir", "."), "target/start")

    @Test
    fun start() {
        out.deleteRecursively()
        out.mkdirs()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val app = RuntimeEnvironment.getApplication()
        val intent = System.getProperty("start.link")?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
            ?: app.packageManager.getLeanbackLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().windowFocusChanged(true).get()
        settle(1000)
        show(activity, 0, "start")
        val steps = System.getProperty("start.steps").orEmpty().split(' ').filter { it.isNotBlank() }
        for ((i, step) in steps.withIndex()) {
            val (name, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (name) {
                "up" -> key(KeyEvent.KEYCODE_DPAD_UP)
                "down" -> key(KeyEvent.KEYCODE_DPAD_DOWN)
                "left" -> key(KeyEvent.KEYCODE_DPAD_LEFT)
                "right" -> key(KeyEvent.KEYCODE_DPAD_RIGHT)
                "enter" -> key(KeyEvent.KEYCODE_DPAD_CENTER)
                "back" -> key(KeyEvent.KEYCODE_BACK)
                "text" -> windows().lastOrNull()?.first?.findFocus()?.onCreateInputConnection(EditorInfo())?.commitText(arg, 1)
                    ?: println("(no text field has the focus)")
                "wait" -> settle(arg.toLong())
                else -> println("(unknown step $step)")
            }
            settle(300)
            show(activity, i + 1, name)
            if (activity.isFinishing) return println("(the app has closed)")
        }
    }

    /** A remote's key, pressed and released, through the input queue of the top window (a dialog's, else the activity's). */
    private fun key(code: Int) {
        val window = windows().lastOrNull()?.first?.viewRootImpl ?: return println("(no window is shown)")
        // The window manager gives the focus to the top window.
        if (!window.view.hasWindowFocus()) {
            windows().forEach { (root, _) -> root.viewRootImpl.windowFocusChanged(root.viewRootImpl === window) }
            settle(0)
        }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(down, SystemClock.uptimeMillis(), action, code, 0, 0, remote.id, 0, 0, InputDevice.SOURCE_DPAD)
            Shadow.extract<ShadowInputEvent>(event).setDevice(remote)
            window.dispatchInputEvent(event)
        }
    }

    /** Runs the main looper (its clock and the real one) for [ms] while the app's background work goes on. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** The windows (the activity's, then any dialog above it) drawn into target/start/NN-name.png; their texts printed. */
    private fun show(activity: Activity, n: Int, name: String) {
        val decor = activity.window.decorView
        val image = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        println("== %02d %s".format(n, name))
        for ((root, params) in windows()) {
            // The window manager places a smaller window by its gravity (a dialog's: centred) and dims what is behind it.
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save()
            if (root !== decor) canvas.translate((decor.width - root.width) / 2f, (decor.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
            texts(root).forEach { println("  $it") }
        }
        File(out, "%02d-%s.png".format(n, name)).outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<Pair<View, WindowManager.LayoutParams>> {
        val global = WindowManagerGlobal.getInstance()
        fun <T> field(name: String) = WindowManagerGlobal::class.java.getDeclaredField(name).apply { isAccessible = true }.get(global) as List<T>
        return field<View>("mViews").zip(field<WindowManager.LayoutParams>("mParams")).filter { it.first.isShown }
    }

    /** The texts a window shows: its Compose content's (semantics, on screen) and its text views'. */
    private fun texts(view: View): List<String> = when {
        view is RootForTest -> {
            val frame = android.graphics.Rect().also { view.getWindowVisibleDisplayFrame(it) }
            view.semanticsOwner.getAllSemanticsNodes(true, true).mapNotNull { n ->
                val text = (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)))
                    .joinToString(" ") { it.text }
                val b = n.boundsInWindow
                if (text.isBlank() || b.width <= 0f || b.height <= 0f || b.right <= 0f || b.bottom <= 0f || b.left >= frame.right || b.top >= frame.bottom) null
                else (if (n.config.getOrNull(SemanticsProperties.Focused) == true) "> " else "") + text
            }
        }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.filter { it.isShown }.flatMap { texts(it) }
        else -> emptyList()
    }
}
