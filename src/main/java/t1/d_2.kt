@file:JvmName("d_2")

package t1

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.ui.LibraryCalls

// The minifier's DrawScope members, used statically (their JVM names carry value-class hashes): Z = toPx of a Dp,
// c = size (packed: width bits high, height bits low), W = drawLine of a colour, k = drawImage; W and k are the
// library's $default forms, given the caller's mask with the parameters R8 dropped put back as null/0.

fun Z(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

fun c(scope: DrawScope): Long =
    (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

fun W(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
    LibraryCalls.call(DrawScope::class.java, "drawLine-NGM6Ib0\$default", scope, color, start, end, strokeWidth, cap, null, 0f, null, 0, mask, null)
}

fun k(scope: DrawScope, image: ImageBitmap, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int) {
    LibraryCalls.call(
        DrawScope::class.java, "drawImage-AZ2fEMs\$default", scope, image, 0L, srcSize, 0L, dstSize, alpha, null, colorFilter, blendMode, 0, mask, null,
    )
}
