/*
 * Collects free-standing helpers that other code calls directly. They cover queries over Kotlin
 * function types (receiver, context receivers, parameters, suspend kind, JVM descriptors),
 * argument and index checks that throw formatted messages, 64-bit arithmetic with overflow
 * handling and rounding, packing two floats into one Long, reading a metadata entry from a mapped
 * font buffer, and several composer-driven screen functions. The type helpers work as a set:
 * createFunctionType writes the m_2.p and m_2.q annotations that functionReceiverType,
 * contextReceiverCount and functionParameterProjections later read to split the argument list. The
 * composer functions share one pattern: the value from composer.Q() is reused unless a change
 * check fires or it equals the w0.l_2.a sentinel, and in that case it is rebuilt and stored with
 * composer.n0. The only shared state is the three nullable top-level fields.
 */
package app.imagecache

import android.content.Context
import android.os.Build
import android.view.InputEvent
import com.google.android.gms.internal.play_billing.e1_2
import com.dalridor.R
import com.dalridor.data.local.AppDatabase_Impl
import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.data.local.entity.SeriesEntity
import eg.KotlinType
import eg.TypeProjection
import app.movies.MovieDao
import app.movies.MovieQueryCallable
import java.io.IOException
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import ke.m_2
import le.e_2

@JvmField
var appContext: Context? = null

/**
 * A nullable Boolean has three states, so null stays distinct from an explicit false.
 */
@JvmField
var cachedFlag: Boolean? = null

/**
 * Starts null and is exposed the same way as appContext.
 */
@JvmField
var cachedInstance: x1.f_2? = null

/**
 * Context-receiver projections come first in D0(), so the receiver sits at the index equal to
 * contextReceiverCount(); with two context receivers it is D0()[2]. Only types that carry the
 * m_2.p annotation have a receiver, and all others return null.
 */
fun KotlinType.functionReceiverType(): KotlinType? {
    isBuiltinFunctionType()
    if (annotations.h(m_2.p) != null) {
        val index = contextReceiverCount()
        return (D0()[index] as TypeProjection).b()
    }
    return null
}

/**
 * The query ranks by imdbRating and falls back to rating when imdbRating is null, '' or '0';
 * adding 0.0 forces a numeric value. Rows where both columns are empty or '0' fail the > 0 filter.
 * Example: imdbRating '' with rating '7.5' sorts as 7.5. The dao cast throws ClassCastException
 * for any MovieDao that is not an a5.h0_2.
 */
fun topRatedMovies(dao: MovieDao, playlistId: Long): k8.h_2 {
    val impl = dao as a5.h0_2
    // The leading 2 equals the number of ? placeholders in the SQL.
    val query = p7.o_2.e(
        2,
        "\n        SELECT * FROM movies\n        WHERE playlistId = ?\n          AND COALESCE(\n              NULLIF(NULLIF(imdbRating, ''), '0'),\n              NULLIF(NULLIF(rating, ''), '0')\n          ) + 0.0 > 0\n        ORDER BY COALESCE(\n            NULLIF(NULLIF(imdbRating, ''), '0'),\n            NULLIF(NULLIF(rating, ''), '0')\n        ) + 0.0 DESC\n        LIMIT ?\n    "
    )
    // Positions 1 and 2 follow the order of the placeholders: the playlist filter first, then the
    // LIMIT, which is fixed here at 50 rows.
    query.s(1, playlistId)
    query.s(2, 50L)
    return ae.a_2.T(impl.b as AppDatabase_Impl, arrayOf("movies"), MovieQueryCallable(impl, query, 15))
}

/**
 * Returns only the value parameters. It skips the context receivers, skips one more slot when the
 * extension annotation marks a receiver, and drops the final argument, which holds the return type
 * because createFunctionType appends it last. Example: D0() = [ctx, recv, p1, p2, ret] with one
 * context receiver and the annotation gives subList(2, 4) = [p1, p2].
 */
fun KotlinType.functionParameterProjections(): List<*> {
    isBuiltinFunctionType()
    val arguments = D0()
    val contextCount = contextReceiverCount()
    return arguments.subList(
        (if (isBuiltinFunctionType() && annotations.h(m_2.p) != null) 1 else 0) + contextCount,
        arguments.size - 1
    )
}

/**
 * True only for the Function and SuspendFunction kinds; any other kind from functionTypeKind, or a
 * null classifier from F0().k(), gives false.
 */
fun KotlinType.isBuiltinFunctionType(): Boolean {
    val descriptor = F0().k()
    if (descriptor != null) {
        val kind = descriptor.functionTypeKind()
        if (kind == e_2.Function || kind == e_2.SuspendFunction) {
            return true
        }
    }
    return false
}

/**
 * Entries in event.a whose i equals 2 are skipped. The first entry with any other i decides the
 * result: true when event.a() comes from the mouse or touchpad source, false otherwise. An empty
 * list, or one where every entry has i == 2, returns true without checking the source.
 */
fun isMouseEvent(event: e2.m_2): Boolean {
    val changes = event.a
    val size = (changes as Collection<*>).size
    var index = 0
    while (index < size) {
        if (((changes as List<*>)[index] as e2.v_2).i == 2) {
            index++
            continue
        }
        // 8194 = mouse source, 1048584 = touchpad source
        val inputEvent: InputEvent? = event.a()
        // A null InputEvent counts as not matching this source, so the touchpad check runs next.
        if (inputEvent == null || !inputEvent.isFromSource(8194)) {
            val inputEvent1: InputEvent? = event.a()
            if (inputEvent1 == null || !inputEvent1.isFromSource(1048584)) {
                return false
            }
        }
        // Leaving the loop here after a source has matched reaches the final return true.
        break
    }
    return true
}

/**
 * Narrower than isBuiltinFunctionType: the plain Function kind returns false, and a null
 * classifier compares null with SuspendFunction, which is also false.
 */
fun KotlinType.isSuspendFunctionType(): Boolean {
    val descriptor = F0().k()
    return (if (descriptor != null) descriptor.functionTypeKind() else null) == e_2.SuspendFunction
}

/**
 * The new object is passed twice to jh.d_2.r together with block, and the result is stored in the
 * object's own q field before the object is returned.
 */
fun sequenceIterator(block: xd.n_2): og.j_2 {
    val iterator = og.j_2()
    iterator.q = jh.d_2.r(iterator, iterator, block)
    return iterator
}

/**
 * Maps the receiver's ordinal 0 to 4 to one string resource each, with a distinct group key per
 * branch. Every path balances the c0 call with p(false): the normal path after the label is read,
 * and the fallback path just before it throws d9.e_2 for any ordinal outside 0 to 4.
 */
fun cc.t2_2.sortLabel(composer: w0.p_2): String {
    composer.c0(1192505504)
    val groupKey: Int
    val labelRes: Int
    when (ordinal) {
        0 -> {
            groupKey = -495470955
            labelRes = R.string.comp_controls_sort_default
        }
        1 -> {
            groupKey = -495468589
            labelRes = R.string.comp_controls_sort_alpha
        }
        2 -> {
            groupKey = -495466252
            labelRes = R.string.comp_controls_sort_rating
        }
        3 -> {
            groupKey = -495463950
            labelRes = R.string.comp_controls_sort_year
        }
        4 -> {
            groupKey = -495461512
            labelRes = R.string.comp_controls_sort_date_added
        }
        else -> {
            composer.c0(-495471833)
            composer.p(false)
            throw d9.e_2()
        }
    }
    val label = a3.q_2.l(composer, groupKey, labelRes, composer, false)
    composer.p(false)
    return label
}

/**
 * The comparison is exact and case-sensitive: "GET" and "HEAD" return false, while "get" or "POST"
 * return true.
 */
fun permitsRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * Walks the font's table directory in big-endian order, finds the 'meta' table, scans its entries
 * for an 'Emji' or 'emji' tag, and returns an l4.b_2 positioned on that entry's little-endian
 * payload. Every failure path (too many tables, no 'meta' table, no matching entry) ends in the
 * same IOException.
 */
@Throws(IOException::class)
fun readMetadata(buffer: MappedByteBuffer): l4.b_2 {
    // Working on a duplicate leaves the caller's buffer position untouched; the duplicate shares
    // content but has its own position and byte order.
    val view = buffer.duplicate()
    view.order(ByteOrder.BIG_ENDIAN)
    view.position(view.position() + 4)
    // Masking reads the 16-bit count as unsigned, so 0xFFFF becomes 65535 rather than -1 and is
    // then rejected by the cap below.
    val tableCount = view.short.toInt() and 0xffff
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    // Skips the six bytes after the count, which leaves the position on the first 16-byte table
    // record.
    view.position(view.position() + 6)
    var entryIndex = 0
    var tableIndex = 0
    var metaOffset: Long
    while (true) {
        if (tableIndex >= tableCount) {
            metaOffset = -1L
            break
        }
        // Each record is read as tag, 4 skipped bytes, a 32-bit offset and 4 more skipped bytes,
        // so the position always advances by 16.
        val tag = view.int
        view.position(view.position() + 4)
        // Masking keeps offsets past 2^31 from turning negative, which leaves -1 free as the
        // not-found marker.
        metaOffset = view.int.toLong() and 0xffffffffL
        view.position(view.position() + 4)
        // 'meta' table
        if (1835365473 == tag) {
            break
        }
        tableIndex++
    }
    if (metaOffset != -1L) {
        // Adding the distance from the current position to metaOffset moves the buffer to
        // metaOffset as an absolute position.
        val skip = (metaOffset - view.position()).toInt()
        view.position(view.position() + skip)
        // Skips 12 bytes of the table's header; the 32-bit value after them is the entry count.
        view.position(view.position() + 12)
        val entryCount = view.int.toLong() and 0xffffffffL
        while (entryIndex < entryCount) {
            val tag = view.int
            val dataOffset = view.int.toLong() and 0xffffffffL
            // The third field of each 12-byte entry is read only to move past it.
            view.int
            // 'Emji' or 'emji' entry
            if (1164798569 != tag && 1701669481 != tag) {
                entryIndex++
                continue
            }
            // The entry's offset is relative to the start of the 'meta' table, hence the addition
            // of metaOffset.
            view.position((dataOffset + metaOffset).toInt())
            val metadata = l4.b_2()
            // The order change applies to the same duplicate that is stored in metadata.q, so
            // later reads through it are little-endian too.
            view.order(ByteOrder.LITTLE_ENDIAN)
            // Example: at position 1000 with a root offset of 12, tablePosition is 1012; if the
            // int stored at 1012 is 8, vtablePosition is 1004 and p is the short read at 1004.
            val rootOffset = view.getInt(view.position())
            val tablePosition = view.position() + rootOffset
            metadata.q = view
            metadata.n = tablePosition
            val vtablePosition = tablePosition - view.getInt(tablePosition)
            metadata.o = vtablePosition
            metadata.p = (metadata.q as ByteBuffer).getShort(vtablePosition)
            return metadata
        }
    }
    throw IOException("Cannot read metadata.")
}

/**
 * Returns true at once when the classifier exists, passes qf.f_2.b, and uf.d_2.g gives something
 * other than ke.n_2.g. Otherwise only a classifier that is a type parameter can still yield true,
 * by recursing on e1_2.F of that parameter. Any other classifier, or none at all, returns false.
 */
fun isInlineClassType(type: KotlinType): Boolean {
    val descriptor = type.F0().k()
    if (descriptor == null || !qf.f_2.b(descriptor) || uf.d_2.g(descriptor as ne.e_2) == ke.n_2.g) {
        val descriptor1 = type.F0().k()
        val typeParameter: ne.p0_2? = if (descriptor1 is ne.p0_2) descriptor1 else null
        if (if (typeParameter == null) true else !isInlineClassType(e1_2.F(typeParameter))) {
            return false
        }
    }
    return true
}

/**
 * Returns a * b, or Long.MAX_VALUE or Long.MIN_VALUE when the true product does not fit. The sum
 * of the leading zeros of a, ~a, b and ~b bounds the bits the product needs, and above 65 it
 * always fits. Example: a = 3, b = 5 gives 62 + 0 + 61 + 0 = 123, so 15 is returned directly. a =
 * Long.MAX_VALUE, b = 2 gives 1 + 0 + 62 + 0 = 63, which is below 64, so the limit is returned.
 */
fun saturatedMultiply(a: Long, b: Long): Long {
    val aZeros = java.lang.Long.numberOfLeadingZeros(a)
    val aBits = java.lang.Long.numberOfLeadingZeros(a.inv()) + aZeros
    val abBits = java.lang.Long.numberOfLeadingZeros(b) + aBits
    val leadingZeros = java.lang.Long.numberOfLeadingZeros(b.inv()) + abBits
    if (leadingZeros > 65) {
        return a * b
    }
    // Long.MAX_VALUE plus the sign bit of a xor b: equal signs give MAX_VALUE, and differing signs
    // give MAX_VALUE + 1, which wraps to MIN_VALUE.
    val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
    // Sums of 64 or 65 are borderline, so the product is computed and checked by dividing back.
    // The exception is b == MIN_VALUE with a negative a, which always overflows. The a == 0 test
    // avoids dividing by zero.
    if (((if (leadingZeros < 64) 1 else 0) or ((if (b == Long.MIN_VALUE) 1 else 0) and (if (a < 0L) 1 else 0))) == 0) {
        val result = a * b
        if (a == 0L || result / a == b) {
            return result
        }
    }
    return limit
}

/**
 * When prefix.d() is true the receiver comes back unchanged, and equal values give nf.c_2.c.
 * Otherwise the prefix is removed only when pg.o_2.h0 accepts the name and prefix name and the
 * next character is '.'; the result wraps the text after that dot. Example: name "a.b.c" with
 * prefix "a.b" yields "c", while "a.bc" fails the dot test and is returned as is.
 */
fun nf.c_2.stripPrefix(prefix: nf.c_2): nf.c_2 {
    if (this != prefix && !prefix.d()) {
        val name = b()
        val prefixName = prefix.b()
        if (!pg.o_2.h0(name, prefixName, false) || name[prefixName.length] != '.') {
            return this
        }
    }
    if (!prefix.d()) {
        if (this == prefix) {
            return nf.c_2.c
        }
        val tail = b().substring(prefix.b().length + 1)
        return nf.c_2(tail)
    }
    return this
}

/**
 * The map we.o_2.d is checked first; only keys missing from it, or mapped to null, fall through to
 * ne.o_2.f.
 */
fun ne.d1_2.toDescriptorVisibility(): ne.n_2 {
    val visibility = we.o_2.d[this] as ne.n_2?
    if (visibility == null) {
        return ne.o_2.f(this)
    }
    return visibility
}

/**
 * On devices below API level 29 the call is skipped, so this function does nothing there.
 */
fun setTraceCounter(value: Long, name: String) {
    if (Build.VERSION.SDK_INT >= 29) {
        androidx.lifecycle.q0_2.k(value, name)
    }
}

/**
 * The valid range is 0 <= index < size. A negative index is reported first, even when size is also
 * negative; only a non-negative index with a negative size throws IllegalArgumentException.
 * Example: index 5 and size 3 give IndexOutOfBoundsException from the "must be less than size"
 * template, filled with "index", 5 and 3.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            val sizeMessage = fg.a_2.j(size, "negative size: ")
            throw IllegalArgumentException(sizeMessage)
        }
        message = jh.d_2.Z("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = jh.d_2.Z("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Unlike checkElementIndex, index == size is accepted, so for size 3 the values 0 to 3 all pass.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * Valid when 0 <= start <= end <= size. The message checks start first, then whether end lies in
 * 0..size, and only then reports end < start. Example: start 2, end 1, size 5 passes the first two
 * tests and uses the "end index must not be less than start index" template with 1 and 2.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    jh.d_2.Z("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}

/**
 * For a non-negative index this throws IllegalArgumentException on a negative size instead of
 * returning text, so callers raise that exception in place of IndexOutOfBoundsException.
 */
fun badPositionIndex(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return jh.d_2.Z("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(fg.a_2.j(size, "negative size: "))
    }
    return jh.d_2.Z("%s (%s) must not be greater than size (%s)", description, index, size)
}

/**
 * Expands three-state shapes, colors, borders and glows into the five-slot a8 structures that
 * a8.j1_2.a takes, filling the last two slots with the first value of each. Colors get all six
 * values plus the first two repeated. When the flag test and composer.F() both pass, no button is
 * built in this call, and the passed borders and glows are kept for the scope.
 */
fun styledButton(
    onClick: xd.a_2,
    modifier: k1.r_2,
    shapes: a8.v_2,
    colors: a8.p_2,
    scale: a8.u_2,
    borders: a8.o_2,
    glows: a8.r_2,
    content: e1.e_2,
    composer: w0.p_2,
    changed: Int
) {
    composer.e0(-991145394)
    var currentScale = scale
    val resolvedBorders: a8.o_2
    val resolvedGlows: a8.r_2
    if (((changed or 0x180 or (if (composer.f(shapes)) 2048 else 1024) or (if (composer.f(colors)) 16384 else 8192) or 0x6490000) and 0x12492493)
        == 306783378 && composer.F()
    ) {
        composer.W()
        resolvedBorders = borders
        resolvedGlows = glows
    } else {
        composer.Y()
        val defaultScale: a8.u_2
        // The passed scale, borders and glows are kept only when bit 1 of changed is set and
        // composer.C() is false. Every other path replaces them with defaults: a8.u_2(), a8.c_2.d
        // as the resting border, a focused and pressed border built by t.p_2.a from 3 and a value
        // read through a8.e0_2.a, and a8.j0_2.c for all three glows.
        if ((changed and 1) != 0 && !composer.C()) {
            composer.W()
            defaultScale = scale
            resolvedBorders = borders
            resolvedGlows = glows
        } else {
            defaultScale = a8.u_2()
            val noBorder = a8.c_2.d
            val stroke = t.p_2.a(3, ((composer.j(a8.e0_2.a) as a8.c0_2).A.value as r1.s_2).a)
            val focusedBorder = a8.c_2(stroke, a8.q_2.a)
            resolvedBorders = a8.o_2(noBorder, focusedBorder, focusedBorder)
            val noGlow = a8.j0_2.c
            resolvedGlows = a8.r_2(noGlow, noGlow, noGlow)
        }
        composer.q()
        val shape = shapes.a
        val focusedShape = shapes.b
        val pressedShape = shapes.c
        val buttonShapes = a8.b0_2(shape, focusedShape, pressedShape, shape, shape)
        val container = colors.a
        val contentColor = colors.b
        val focusedContainer = colors.c
        // Only currentScale, which feeds the scope below, picks up the resolved scale; the button
        // itself always receives a8.a0_2(1.0f, 1.1f).
        currentScale = defaultScale
        val focusedContent = colors.d
        val pressedContainer = colors.e
        val pressedContent = colors.f
        val buttonColors = a8.x_2(
            container, contentColor, focusedContainer, focusedContent, pressedContainer, pressedContent,
            container, contentColor
        )
        val buttonScale = a8.a0_2(1.0f, 1.1f)
        val border = resolvedBorders.a
        val focusedBorder = resolvedBorders.b
        val pressedBorder = resolvedBorders.c
        val buttonBorders = a8.w(border, focusedBorder, pressedBorder, border, border)
        val glow = resolvedGlows.a
        val focusedGlow = resolvedGlows.b
        val pressedGlow = resolvedGlows.c
        a8.j1_2.a(
            onClick, modifier, false, 0.0f, buttonShapes, buttonColors, buttonScale, buttonBorders,
            a8.z_2(glow, focusedGlow, pressedGlow), null,
            e1.f_2.b(composer, 1222576783, a8.s_2(0, content)), composer, 438, 54, 24
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // The scope entry holds the resolved borders, glows and scale, which are not always the
        // caller's originals.
        scope.d = a8.t_2(onClick, modifier, shapes, colors, currentScale, resolvedBorders, resolvedGlows, content, changed)
    }
}

/**
 * Builds a button whose scale and colors follow focus and selection, with focus taking priority
 * over selection. Focused uses colors.f for the container and colors.a for the content, selected
 * uses colors.i and colors.f, and otherwise colors.b and colors.l are used. The scale target is
 * 1.05 when focused and 1.0 otherwise.
 */
fun selectableChip(label: String, selected: Boolean, onClick: xd.a_2, composer: w0.p_2, changed: Int) {
    composer.e0(973061247)
    val labelDirty = changed or (if (composer.f(label)) 4 else 2)
    // The selected flag adds 32 or 16 only when bits 0x30 of changed are clear; otherwise the
    // caller's bits for it are kept as given.
    val dirty = (if ((changed and 0x30) == 0) labelDirty or (if (composer.g(selected)) 32 else 16) else labelDirty) or
        (if (composer.h(onClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.F()) {
        composer.W()
    } else {
        val colors = composer.j(xc.g_2.e) as xc.c_2
        composer.c0(1413728225)
        val cached = composer.Q()
        // The interaction source is created once, while the cached slot still holds the w0.l_2.a
        // sentinel, and is reused afterward; the same instance feeds both the focus state and the
        // button.
        val interactionSource = (if (cached == w0.l_2.a) q.b1_2.n(composer) else cached) as x.i
        composer.p(false)
        val focusedState = jh.d_2.o(interactionSource, composer, 6)
        val scaleState = r.e_2.b(
            if (focusedState.value as Boolean) 1.05f else 1.0f, r.d_2.m(0.5f, 0.0f, null, 6),
            "scale", composer, 3120, 20
        )
        val containerColor = if (focusedState.value as Boolean) colors.f else if (selected) colors.i else colors.b
        val contentColor = if (focusedState.value as Boolean) colors.a else if (selected) colors.f else colors.l
        val scaleValue = (scaleState.value as Number).toFloat()
        val modifier = z.w0_2.g(o1.h_2.i(k1.o_2.a, scaleValue), 30)
        // All five shape slots share one corner value built from 15.
        val corner = f0.f_2.b(15)
        val shapes = a8.b0_2(corner, corner, corner, corner, corner)
        val buttonColors = a8.y_2.b(containerColor, contentColor, containerColor, contentColor, composer, 0, 240)
        val body = e1.f_2.d(-793040384, cc.p0_2(label, selected, focusedState), composer)
        // The dirty shr 6 and 0xe argument moves the onClick bits down, so a changed onClick (256)
        // becomes 4.
        a8.j1_2.a(
            onClick, modifier, false, 0.0f, shapes, buttonColors, a8.a0_2.c, null, null, interactionSource,
            body, composer, dirty shr 6 and 0xe, 54, 796
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = cc.o0_2(label, selected, onClick, changed)
    }
}

/**
 * Returns the span unchanged as a Long, so 3 becomes 3L. A value of zero or less is first passed
 * to y.b_2.a with the message.
 */
fun gridItemSpan(span: Int): Long {
    if (!(span > 0)) {
        y.b_2.a("The span value should be higher than 0")
    }
    return span.toLong()
}

/**
 * Reads thirty values from the pc.w0_2 view model through w0.q_2.o and lays out a full-size box.
 * The box holds a view created and updated through k3.i.a and a subtitle box outside pc.w mode. In
 * pc.w mode with a channel it also holds the channel overlays, the error dialog, the info bar, the
 * resume prompt, seek feedback, the controls and the channel drawer. Each callback is rebuilt only
 * when its listed inputs change.
 */
fun playerScreen(changed: Int, composer: w0.p_2) {
    composer.e0(-1188370814)
    // With changed at zero and composer.F() true, none of the UI below is emitted in this call;
    // the scope is still updated at the end.
    if (changed == 0 && composer.F()) {
        composer.W()
    } else {
        val viewModel = composer.j(pc.d1_2.a) as pc.w0_2
        val screenModeState = w0.q_2.o(viewModel.r, composer)
        val channelState = w0.q_2.o(viewModel.x, composer)
        val overlayPanelState = w0.q_2.o(viewModel.B, composer)
        val bufferingState = w0.q_2.o(viewModel.z, composer)
        val startedState = w0.q_2.o(viewModel.H, composer)
        val errorState = w0.q_2.o(viewModel.D, composer)
        val errorMessageState = w0.q_2.o(viewModel.F, composer)
        val nowPlayingState = w0.q_2.o(viewModel.I, composer)
        val audioTrackState = w0.q_2.o(viewModel.K, composer)
        val subtitleTrackState = w0.q_2.o(viewModel.M, composer)
        val controlsVisibleState = w0.q_2.o(viewModel.R, composer)
        val drawerOpenState = w0.q_2.o(viewModel.G1, composer)
        val drawerChannelsState = w0.q_2.o(viewModel.H1, composer)
        val drawerProgramsState = w0.q_2.o(viewModel.J1, composer)
        val selectedChannelState = w0.q_2.o(viewModel.E1, composer)
        val playbackModeState = w0.q_2.o(viewModel.K0, composer)
        val timeshiftState = w0.q_2.o(viewModel.h1, composer)
        val timeshiftOffsetState = w0.q_2.o(viewModel.g1, composer)
        val archiveProgramState = w0.q_2.o(viewModel.M0, composer)
        val positionState = w0.q_2.o(viewModel.d0, composer)
        val durationState = w0.q_2.o(viewModel.f0, composer)
        val seekState = w0.q_2.o(viewModel.h0, composer)
        val seekStepState = w0.q_2.o(viewModel.j0, composer)
        val resumeTitleState = w0.q_2.o(viewModel.l1, composer)
        val resumePromptState = w0.q_2.o(viewModel.o1, composer)
        val resumePositionState = w0.q_2.o(viewModel.n1, composer)
        val drawerFocusState = w0.q_2.o(viewModel.O0, composer)
        val aspectModeState = w0.q_2.o(viewModel.j, composer)
        val density = composer.j(l2.g1_2.h) as h3.c_2
        val videoSizeState = w0.q_2.o(viewModel.t, composer)
        val subtitleState = w0.q_2.o(viewModel.v, composer)
        val offsetPx = density.h0(pc.c1_2.a)
        val fillModifier = z.w0_2.c
        val topStart = k1.d_2.n
        val boxPolicy = z.o_2.d(topStart, false)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.l()
        val materialized = k1.a_2.c(fillModifier, composer)
        val nodeFactory = k2.f_2.b
        composer.g0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        val setMeasurePolicy = k2.f_2.e
        w0.q_2.G(boxPolicy, composer, setMeasurePolicy)
        val setLocalMap = k2.f_2.d
        w0.q_2.G(localMap, composer, setLocalMap)
        val setKeyHash = k2.f_2.f
        w0.q_2.y(composer, keyHash, setKeyHash)
        val applyKeyHash = k2.f_2.g
        w0.q_2.C(composer, applyKeyHash)
        val setModifier = k2.f_2.c
        w0.q_2.G(materialized, composer, setModifier)
        composer.a0(342422408, aspectModeState.value as oc.l_2?)
        composer.c0(342421339)
        // The factory is rebuilt when the aspect-mode state, the view model or offsetPx changes,
        // or when no factory is cached yet.
        val factoryChanged = composer.f(aspectModeState) or composer.h(viewModel) or composer.d(offsetPx)
        var factory = composer.Q()
        val empty = w0.l_2.a
        if (factoryChanged || factory == empty) {
            factory = g0.d2_2(offsetPx, 2, viewModel, aspectModeState)
            composer.n0(factory)
        }
        val createView = factory as xd.k_2
        composer.p(false)
        composer.c0(342480353)
        // The update callback depends on more inputs than the factory: a change in screen mode or
        // video size also rebuilds it.
        val updateChanged = composer.d(offsetPx) or composer.f(screenModeState) or composer.f(videoSizeState) or
            composer.f(aspectModeState) or composer.h(viewModel)
        var update = composer.Q()
        if (updateChanged || update == empty) {
            update = pc.x0_2(offsetPx, screenModeState, videoSizeState, aspectModeState, viewModel)
            composer.n0(update)
        }
        val updateView = update as xd.k_2
        composer.p(false)
        k3.i.a(createView, fillModifier, updateView, composer, 48)
        composer.p(false)
        val subtitle = subtitleState.value as pc.r_2?
        val videoSize = videoSizeState.value as pc.h_2?
        composer.c0(342642417)
        // The subtitle box appears only outside pc.w mode, and only when both a subtitle and a
        // video size are known. Its height is pc.c1_2.b when subtitle.f is set and otherwise
        // videoSize.d converted with density.I; its width always comes from videoSize.c.
        if (screenModeState.value !is pc.w && subtitle != null && videoSize != null) {
            val subtitleHeight = if (subtitle.f) pc.c1_2.b else density.I(videoSize.d)
            composer.c0(342663962)
            val sizeChanged = composer.f(videoSize)
            var offset = composer.Q()
            if (sizeChanged || offset == empty) {
                offset = a3.h_2(27, videoSize)
                composer.n0(offset)
            }
            val offsetBlock = offset as xd.k_2
            composer.p(false)
            val subtitleModifier = z.w0_2.l(z.c_2.k(k1.o_2.a, offsetBlock), density.I(videoSize.c), subtitleHeight)
            val subtitlePolicy = z.o_2.d(topStart, false)
            val subtitleHash = java.lang.Long.hashCode(composer.T)
            val subtitleLocals = composer.l()
            val subtitleMaterialized = k1.a_2.c(subtitleModifier, composer)
            composer.g0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.q0()
            }
            w0.q_2.G(subtitlePolicy, composer, setMeasurePolicy)
            w0.q_2.G(subtitleLocals, composer, setLocalMap)
            q.b1_2.t(subtitleHash, composer, setKeyHash, composer, applyKeyHash)
            w0.q_2.G(subtitleMaterialized, composer, setModifier)
            a.a_2.c(subtitle, null, composer, 0)
            composer.p(true)
        }
        composer.p(false)
        val channel = channelState.value as pc.a_2?
        composer.c0(342690656)
        // Everything in this block needs pc.w mode and a non-null channel; other modes get only
        // the subtitle box and the view.
        if (screenModeState.value is pc.w && channel != null) {
            val channelId = channel.a
            composer.c0(342686255)
            // ee.f0_2.b receives the channel's b and d fields only while playback has not started
            // and no error is set, and it is no longer emitted once either becomes true.
            if (!(startedState.value as Boolean) && !(errorState.value as Boolean)) {
                ee.f0_2.b(channel.b, channel.d, null, composer, 0)
            }
            composer.p(false)
            composer.c0(342699480)
            // Needs buffering and started together, with no error set.
            if (bufferingState.value as Boolean && startedState.value as Boolean && !(errorState.value as Boolean)) {
                f8.a0_2.f(0, composer)
            }
            composer.p(false)
            composer.c0(342711578)
            if (errorState.value as Boolean) {
                val isArchive = playbackModeState.value is pc.o_2
                val errorMessage = errorMessageState.value as String?
                composer.c0(342714711)
                // A non-null error message from the view model takes the place of the generic
                // player_error_title string.
                val errorTitle = if (errorMessage == null) jh.d_2.N(R.string.player_error_title, composer) else errorMessage
                composer.p(false)
                val channelName = channel.b
                composer.c0(342719133)
                val retryChanged = composer.g(isArchive) or composer.f(selectedChannelState) or
                    composer.f(archiveProgramState) or composer.h(viewModel) or composer.f(channel)
                var retry = composer.Q()
                if (retryChanged || retry == empty) {
                    // Retry captures isArchive, the view model, the channel and the
                    // selected-channel and archive-program states, so a change in any of them
                    // rebuilds it.
                    retry = cc.o2_2(isArchive, viewModel, channel, selectedChannelState, archiveProgramState)
                    composer.n0(retry)
                }
                val onRetry = retry as xd.a_2
                composer.p(false)
                composer.c0(342733648)
                val dismissChanged = composer.g(isArchive) or composer.h(viewModel)
                var dismiss = composer.Q()
                if (dismissChanged || dismiss == empty) {
                    dismiss = pc.y0_2(isArchive, viewModel, 0)
                    composer.n0(dismiss)
                }
                val onDismiss = dismiss as xd.a_2
                composer.p(false)
                f8.a0_2.d(errorTitle, channelName, onRetry, onDismiss, composer, 0)
            }
            composer.p(false)
            val isArchive = playbackModeState.value is pc.o_2
            val archiveProgram = archiveProgramState.value as EpgProgramEntity?
            val archiveProgramId: Long? = if (archiveProgram != null) archiveProgram.a else null
            composer.c0(342795032)
            // The info holder is recreated from w0.q_2.A(true) whenever the channel id or the
            // archive program id changes, so each new channel or program starts with
            // infoVisibleState true.
            val infoChanged = composer.e(channelId) or composer.f(archiveProgramId)
            var info = composer.Q()
            if (infoChanged || info == empty) {
                info = w0.q_2.A(true)
                composer.n0(info)
            }
            val infoVisibleState = info as w0.u0_2
            composer.p(false)
            val channelKey: Long = channelId
            val keyProgram = archiveProgramState.value as EpgProgramEntity?
            val programKey: Long? = if (keyProgram != null) keyProgram.a else null
            val seek = seekState.value as pc.a0_2?
            val seekKey: Int? = if (seek != null) seek.c else null
            // A change in the channel id, archive program id, seek key or timeshift flag hands
            // hideInfo, which captures infoVisibleState, to w0.q_2.i again with the new keys.
            val keys = arrayOfNulls<Any>(4)
            keys[0] = channelKey
            keys[1] = programKey
            keys[2] = seekKey
            keys[3] = timeshiftState.value as Boolean
            composer.c0(342813716)
            val hideChanged = composer.f(infoVisibleState)
            var hide = composer.Q()
            if (hideChanged || hide == empty) {
                hide = cc.m2(infoVisibleState, null, 2)
                composer.n0(hide)
            }
            val hideInfo = hide as xd.n_2
            composer.p(false)
            w0.q_2.i(keys, hideInfo, composer)
            // Live playback allows info only after it has started, while archive or timeshift
            // playback allows it at once. Example: live and not started gives false; archive and
            // not started gives true.
            val infoAllowed = if (!isArchive && !(timeshiftState.value as Boolean)) startedState.value as Boolean else true
            val showInfo: Boolean
            // showInfo is true only when the info holder or the controls are visible, info is
            // allowed, and no error is set.
            if (!(infoVisibleState.value as Boolean) && !(controlsVisibleState.value as Boolean) || !infoAllowed ||
                errorState.value as Boolean
            ) {
                showInfo = false
            } else {
                showInfo = true
            }
            val infoState = infoVisibleState
            val channelName = channel.b
            val channelLogo = channel.d
            // Now-playing data, the current clock and the live flag apply only to live playback;
            // archive and timeshift get null, null and false.
            val nowPlaying: EpgProgramEntity?
            if (!isArchive && !(timeshiftState.value as Boolean)) {
                nowPlaying = nowPlayingState.value as EpgProgramEntity?
            } else {
                nowPlaying = null
            }
            val now: Long?
            if (!isArchive && !(timeshiftState.value as Boolean)) {
                now = System.currentTimeMillis()
            } else {
                now = null
            }
            val isLive: Boolean
            // isLive also needs channel.h to equal 1.
            if (!isArchive && !(timeshiftState.value as Boolean) && channel.h == 1) {
                isLive = true
            } else {
                isLive = false
            }
            // Timeshift prefers the archive program and falls back to now-playing, archive uses
            // only the archive program, and live playback gets no title.
            val programTitle: String?
            if (timeshiftState.value as Boolean) {
                var program = archiveProgramState.value as EpgProgramEntity?
                if (program == null) {
                    program = nowPlayingState.value as EpgProgramEntity?
                }
                if (program == null) {
                    programTitle = null
                } else {
                    programTitle = program.c
                }
            } else if (!isArchive) {
                programTitle = null
            } else {
                val program = archiveProgramState.value as EpgProgramEntity?
                if (program == null) {
                    programTitle = null
                } else {
                    programTitle = program.c
                }
            }
            // Position and duration are sent as 0 for live playback and read from the view model
            // otherwise.
            e1_2.i(
                showInfo, channelName, channelLogo, nowPlaying, now, isLive, programTitle,
                if (!isArchive && !(timeshiftState.value as Boolean)) 0L
                else (positionState.value as Number).toLong(),
                if (!isArchive && !(timeshiftState.value as Boolean)) 0L
                else (durationState.value as Number).toLong(),
                timeshiftState.value as Boolean,
                (timeshiftOffsetState.value as Number).toLong(), composer, 0, 0
            )
            composer.c0(342890469)
            // The resume prompt needs archive mode, the prompt flag, a title, a false info holder
            // and a stored position greater than zero.
            if (isArchive && resumePromptState.value as Boolean && (resumeTitleState.value as String?) != null &&
                !(infoState.value as Boolean)
            ) {
                val resumePosition = resumePositionState.value as Long?
                if (resumePosition != null && resumePosition > 0L) {
                    val position: Long = resumePosition
                    val resumeTitle = resumeTitleState.value as String?
                    f8.a0_2.a(position, resumeTitle!!, composer, 0)
                }
            }
            composer.p(false)
            composer.c0(342911796)
            // Seek feedback appears only for archive or timeshift playback. The flash uses
            // k1.d_2.s when seekInfo.b is positive and k1.d_2.q otherwise. clearFlash is keyed on
            // flashKey, so it is handed over again for each new flash.
            if (isArchive || timeshiftState.value as Boolean) {
                f8.a0_2.j(
                    (seekStepState.value as Number).toInt(), 0, composer,
                    (seekStepState.value as Number).toInt() != 0
                )
                val seekInfo = seekState.value as pc.a0_2?
                val seekFlash: nc.a1_2?
                if (seekInfo != null) {
                    val alignment = if (seekInfo.b > 0) k1.d_2.s else k1.d_2.q
                    seekFlash = nc.a1_2(seekInfo.a, seekInfo.c, alignment)
                } else {
                    seekFlash = null
                }
                val flashKey: Int? = if (seekFlash != null) seekFlash.b else null
                composer.c0(342932002)
                val flashChanged = composer.f(seekFlash) or composer.h(viewModel)
                var clear = composer.Q()
                if (flashChanged || clear == empty) {
                    clear = nc.u0_2(seekFlash, viewModel, null, 9)
                    composer.n0(clear)
                }
                val clearFlash = clear as xd.n_2
                composer.p(false)
                w0.q_2.h(flashKey, composer, clearFlash)
                f8.a0_2.k(seekFlash, composer, 0)
            }
            composer.p(false)
            // The controls are shown only when the controls flag is set, playback has started and
            // no error is set; the pc.z0_2 content captures every state it reads.
            q.w.c(
                controlsVisibleState.value as Boolean && startedState.value as Boolean && !(errorState.value as Boolean),
                fillModifier, q.h0_2.c(null, 3), q.h0_2.d(null, 3), null,
                e1.f_2.d(
                    -1594467406,
                    pc.z0_2(
                        isArchive, aspectModeState, viewModel, channel, overlayPanelState, audioTrackState,
                        subtitleTrackState, controlsVisibleState, resumeTitleState, resumePromptState, timeshiftState
                    ),
                    composer
                ),
                composer, 200112, 16
            )
        }
        composer.p(false)
        composer.c0(343188145)
        // The drawer is laid out in pc.w mode even without a channel. playingProgramId is set only
        // in archive mode, and now is the wall clock at the time of this call.
        if (screenModeState.value is pc.w) {
            val drawerOpen = drawerOpenState.value as Boolean
            val selectedChannel = selectedChannelState.value as ChannelEntity?
            val drawerChannels = drawerChannelsState.value as List<*>?
            val drawerPrograms = drawerProgramsState.value as Map<*, *>?
            val drawerFocus = drawerFocusState.value as Long?
            val playingProgramId: Long?
            val playingProgram = if (playbackModeState.value is pc.o_2) archiveProgramState.value as EpgProgramEntity? else null
            if (playingProgram != null) {
                playingProgramId = playingProgram.a
            } else {
                playingProgramId = null
            }
            val now = System.currentTimeMillis()
            composer.c0(343219581)
            val closeChanged = composer.h(viewModel)
            var close = composer.Q()
            if (closeChanged || close == empty) {
                close = pc.b_2(viewModel, 2)
                composer.n0(close)
            }
            val onClose = close as xd.a_2
            composer.p(false)
            composer.c0(343221960)
            val selectChanged = composer.f(selectedChannelState) or composer.h(viewModel)
            var select = composer.Q()
            if (selectChanged || select == empty) {
                select = c0.n_2(viewModel, 21, selectedChannelState)
                composer.n0(select)
            }
            val onSelect = select as xd.k_2
            composer.p(false)
            ee.f0_2.r(
                drawerOpen, selectedChannel, drawerChannels, drawerPrograms, drawerFocus, playingProgramId, now,
                onClose, onSelect, null, null, null, false, 0.0f, null, composer, 805306368, 0, 31744
            )
        }
        composer.p(false)
        composer.p(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = b0.y_2(changed, 20)
    }
}

/**
 * Lays out a title and then one of three bodies, chosen by load state and item count, plus a sheet
 * for the selected rc.a_2 item. Focus handling rests on firstItemFocus, restoreFocus, a saved
 * focus value and a tick counter; each new tick hands the restore callback over again.
 */
fun resumeScreen(navController: k7.d0_2, viewModel: rc.i?, composer: w0.p_2, changed: Int) {
    composer.e0(-1329676944)
    val resolvedViewModel: rc.i?
    if (((changed or (if (composer.h(navController)) 4 else 2) or 0x10) and 0x13) == 18 && composer.F()) {
        composer.W()
        resolvedViewModel = viewModel
    } else {
        composer.Y()
        val model: rc.i
        // This branch uses the passed view model with !!, so a null view model here throws
        // NullPointerException.
        if ((changed and 1) != 0 && !composer.C()) {
            composer.W()
            model = viewModel!!
        } else {
            composer.d0(1890788296)
            // Without a provided store owner no model can be created, and the call throws
            // IllegalStateException. Extras come from the owner only when it is an
            // androidx.lifecycle.k_2, and from u4.a_2.b otherwise.
            val owner = v4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a.a_2.x(owner, composer)
            composer.d0(1729797275)
            val extras = if (owner is androidx.lifecycle.k_2) owner.d() else u4.a_2.b
            val created = jh.d_2.W(rc.i::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            model = created as rc.i
        }
        composer.q()
        resolvedViewModel = model
        val colors = composer.j(xc.g_2.e) as xc.c_2
        val itemsState = w0.q_2.o(model.i, composer)
        val loadedState = w0.q_2.o(model.h, composer)
        val navFocusRequester = composer.j(dc.p_2.d) as p1.x_2
        val gridState = c0.e0_2.a(composer)
        composer.c0(-1498603889)
        var derived = composer.Q()
        val empty = w0.l_2.a
        // The value derived from gridState is created once and never rebuilt, because no change
        // check guards it.
        if (derived == empty) {
            derived = w0.q_2.t(hc.b_2(gridState, 2))
            composer.n0(derived)
        }
        val scrolledState = derived as w0.p2_2
        composer.p(false)
        val isTv = composer.j(dc.p_2.a_3) as Boolean
        composer.c0(-1498596476)
        val firstCached = composer.Q()
        // firstItemFocus, restoreFocus and selectedItemState are each created once. The selection
        // starts at null, so no sheet is shown until an item is chosen.
        val firstItemFocus = (if (firstCached == empty) fg.a_2.s(composer) else firstCached) as p1.x_2
        val secondCached = a3.q_2.e(-1498594620, composer, false)
        val restoreFocus = (if (secondCached == empty) fg.a_2.s(composer) else secondCached) as p1.x_2
        var selectedCached = a3.q_2.e(-1498591467, composer, false)
        if (selectedCached == empty) {
            selectedCached = w0.q_2.A(null)
            composer.n0(selectedCached)
        }
        val selectedItemState = selectedCached as w0.u0_2
        composer.p(false)
        val noKeys = arrayOfNulls<Any>(0)
        composer.c0(-1498572952)
        var focusInit = composer.Q()
        if (focusInit == empty) {
            focusInit = b0.f0_2(29)
            composer.n0(focusInit)
        }
        val initialFocus = focusInit as xd.a_2
        composer.p(false)
        // savedFocusState and focusTickState both come from h1.l_2.e with no keys, seeded by
        // b0.f0_2(29) and rc.b_2(0).
        val savedFocusState = h1.l_2.e(noKeys, initialFocus, composer) as w0.u0_2
        val noKeys1 = arrayOfNulls<Any>(0)
        composer.c0(-1498570212)
        var tickInit = composer.Q()
        if (tickInit == empty) {
            tickInit = rc.b_2(0)
            composer.n0(tickInit)
        }
        val initialTick = tickInit as xd.a_2
        composer.p(false)
        val focusTickState = h1.l_2.e(noKeys1, initialTick, composer) as w0.u0_2
        val firstItem = ld.r_2.F0(itemsState.value as List<*>) as rc.a_2?
        val firstItemId: Long? = if (firstItem != null) firstItem.b else null
        composer.c0(-1498566938)
        // The focus callback is rebuilt when isTv, the item list state or the saved focus changes.
        // It is handed to w0.q_2.g keyed on the first item id and isTv, so a different first item
        // or device mode hands it over again.
        val focusChanged = composer.g(isTv) or composer.f(itemsState) or composer.f(savedFocusState)
        var focus = composer.Q()
        if (focusChanged || focus == empty) {
            focus = fc.a0_2(isTv, firstItemFocus, itemsState, selectedItemState, savedFocusState, null)
            composer.n0(focus)
        }
        val focusEffect = focus as xd.n_2
        composer.p(false)
        w0.q_2.g(firstItemId, isTv, focusEffect, composer)
        val tick: Int = (focusTickState.value as Number).toInt()
        composer.c0(-1498548391)
        val tickChanged = composer.f(focusTickState)
        var tickHandler = composer.Q()
        if (tickChanged || tickHandler == empty) {
            tickHandler = hc.g_2(focusTickState, restoreFocus, null, 2)
            composer.n0(tickHandler)
        }
        val tickEffect = tickHandler as xd.n_2
        composer.p(false)
        // Each new tick value hands the tick callback, which holds restoreFocus, to w0.q_2.h
        // again.
        w0.q_2.h(tick, composer, tickEffect)
        val lifecycleOwner = composer.j(s4.c_2.a) as androidx.lifecycle.x_2
        composer.c0(-1498529663)
        val observerChanged = composer.f(savedFocusState) or composer.f(focusTickState) or composer.h(lifecycleOwner)
        var observer = composer.Q()
        if (observerChanged || observer == empty) {
            observer = ic.g_2(lifecycleOwner, savedFocusState, focusTickState, 1)
            composer.n0(observer)
        }
        val lifecycleEffect = observer as xd.k_2
        composer.p(false)
        // The lifecycle callback captures the saved focus and tick states and is keyed on the
        // lifecycle owner.
        w0.q_2.d(lifecycleOwner, lifecycleEffect, composer)
        val columnModifier = z.c_2.r(z.w0_2.c, 40, 28, 24, 0.0f, 8)
        val columnPolicy = z.s_2.a(z.i.g(16), k1.d_2.z, composer, 6)
        val columnHash = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.l()
        val columnMaterialized = k1.a_2.c(columnModifier, composer)
        val nodeFactory = k2.f_2.b
        composer.g0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.q0()
        }
        w0.q_2.G(columnPolicy, composer, k2.f_2.e)
        w0.q_2.G(columnLocals, composer, k2.f_2.d)
        w0.q_2.y(composer, columnHash, k2.f_2.f)
        w0.q_2.C(composer, k2.f_2.g)
        w0.q_2.G(columnMaterialized, composer, k2.f_2.c)
        val title = jh.d_2.N(R.string.resume_title, composer)
        val titleSize = e1_2.H(32)
        val titleWeight = z2.s_2.r
        val letterSpacing = e1_2.H(1)
        a8.o1_2.b(
            title, null, colors.k, titleSize, titleWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 12782592, 0, 130898
        )
        // There are three outcomes: not loaded yet, loaded with no items (the resume_empty text),
        // or the grid. Only the grid depends on the content of the item list.
        if (!(loadedState.value as Boolean)) {
            composer.c0(1558927130)
            android.support.v4.media.session.b_2.c(null, null, composer, 0, 7)
            composer.p(false)
        } else if ((itemsState.value as List<*>).isEmpty()) {
            composer.c0(1559019603)
            ae.a_2.k(jh.d_2.N(R.string.resume_empty, composer), null, composer, 0)
            composer.p(false)
        } else {
            composer.c0(1559191901)
            // c0.a_2(184) sets the cells, and the spacing is 8 in both directions.
            val cells = c0.a_2(184)
            val spacing = 8f
            val horizontalSpacing = z.i.g(spacing)
            val verticalSpacing = z.i.g(spacing)
            val contentPadding = z.c_2.b(4, 48, 5)
            val fillWidth = z.w0_2.e(k1.o_2.a, 1.0f)
            // 1.0f is a constant, so this check always passes and the message is never used.
            if (!(1.0f > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = fillWidth.e(z.e0_2(1.0f, true))
            composer.c0(188855878)
            var keyHandler = composer.Q()
            if (keyHandler == empty) {
                // The preview-key handler is created once, with no change check.
                keyHandler = r.a1_2(23)
                composer.n0(keyHandler)
            }
            val onPreviewKey = keyHandler as xd.k_2
            composer.p(false)
            val gridModifier = p1.d_2.i(weighted, onPreviewKey)
            composer.c0(188859924)
            // The grid content is rebuilt when the items, the saved focus, the nav focus requester
            // or navController changes; it also captures scrolledState and the selection holder.
            val contentChanged = composer.f(itemsState) or composer.f(savedFocusState) or
                composer.f(navFocusRequester) or composer.h(navController)
            var content = composer.Q()
            if (contentChanged || content == empty) {
                val gridContent = ic.j_2(
                    itemsState, restoreFocus, firstItemFocus, navFocusRequester, savedFocusState, navController,
                    scrolledState, selectedItemState
                )
                composer.n0(gridContent)
                content = gridContent
            }
            val gridContent = content as xd.k_2
            composer.p(false)
            f8.a0_2.e(
                cells, gridModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false,
                null, gridContent, composer, 1772544
            )
            composer.p(false)
        }
        composer.p(true)
        val selectedItem = selectedItemState.value as rc.a_2?
        if (selectedItem != null) {
            // isMovie needs itemType to equal "MOVIE" exactly. The detail holder restarts at null
            // whenever the item id or type changes, and loadDetail is keyed on the same pair.
            val itemId = selectedItem.b
            val itemType = selectedItem.a
            val isMovie = itemType == "MOVIE"
            composer.c0(188954219)
            val detailChanged = composer.e(itemId) or composer.f(itemType)
            var detail = composer.Q()
            if (detailChanged || detail == empty) {
                detail = w0.q_2.A(null)
                composer.n0(detail)
            }
            val detailState = detail as w0.u0_2
            composer.p(false)
            val idKey: Long = itemId
            composer.c0(188960277)
            val loadChanged = composer.g(isMovie) or composer.f(detailState) or composer.h(model) or
                composer.f(selectedItem)
            var load = composer.Q()
            if (loadChanged || load == empty) {
                load = fc.a0_2(isMovie, model, selectedItem, detailState, null)
                composer.n0(load)
            }
            val loadDetail = load as xd.n_2
            composer.p(false)
            w0.q_2.g(idKey, itemType, loadDetail, composer)
            val favoriteFlow: k8.h_2
            // Only movies look up the favorite through model.f.b. Every other type gets a fixed
            // k8.h_2(1, false), and w0.q_2.n is given false as its initial value.
            if (isMovie) {
                favoriteFlow = model.f.b(itemId, "MOVIE")
            } else {
                val notFavorite = false
                favoriteFlow = k8.h_2(1, notFavorite)
            }
            val favoriteState = w0.q_2.n(favoriteFlow, false, null, composer, 48, 2)
            composer.c0(188970266)
            val dismissChanged = composer.f(focusTickState)
            var dismiss = composer.Q()
            if (dismissChanged || dismiss == empty) {
                dismiss = hc.d_2(selectedItemState, focusTickState, 6)
                composer.n0(dismiss)
            }
            val onDismiss = dismiss as xd.a_2
            composer.p(false)
            val itemTitle = selectedItem.c
            // hasProgress is true only when the h field is above zero.
            val hasProgress = selectedItem.h > 0.0f
            val isFavorite = favoriteState.value as Boolean
            composer.c0(188982777)
            val resumeChanged = composer.h(model) or composer.f(selectedItem) or composer.f(onDismiss)
            var resume = composer.Q()
            if (resumeChanged || resume == empty) {
                // onResume and onRestart differ only in the trailing 0 or 1 passed to rc.c_2; both
                // also receive onDismiss.
                resume = rc.c_2(model, selectedItem, onDismiss, 0)
                composer.n0(resume)
            }
            val onResume = resume as xd.a_2
            composer.p(false)
            composer.c0(188987483)
            val restartChanged = composer.h(model) or composer.f(selectedItem) or composer.f(onDismiss)
            var restart = composer.Q()
            if (restartChanged || restart == empty) {
                restart = rc.c_2(model, selectedItem, onDismiss, 1)
                composer.n0(restart)
            }
            val onRestart = restart as xd.a_2
            composer.p(false)
            composer.c0(188992274)
            val thirdChanged = composer.f(detailState) or composer.h(model) or composer.f(onDismiss)
            var third = composer.Q()
            if (thirdChanged || third == empty) {
                // onThirdAction combines onDismiss, the detail holder and the model.
                third = b0.n_2(onDismiss, detailState, model, 12)
                composer.n0(third)
            }
            val onThirdAction = third as xd.a_2
            composer.p(false)
            g8.s_2.c(
                itemTitle, false, hasProgress, isFavorite, onResume, onRestart, onThirdAction, onDismiss, isMovie,
                true, null, false, null, composer, 805306416, 15360
            )
        }
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = c0.f_2(changed, 22, navController, resolvedViewModel)
    }
}

/**
 * Puts the raw bits of first in the high 32 bits and second in the low 32 bits. The mask stops a
 * negative second, such as -1.0f, from sign-extending over the high half. Example: 1.0f and 2.0f
 * give 0x3F80000040000000.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(first).toLong()
    return java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL or (high shl 32)
}

/**
 * The valid range is 0 <= index < size; the message joins the two labels with the index and the
 * size.
 */
fun checkListIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(a3.q_2.f(index, size, "index: ", ", size: "))
    }
}

/**
 * The same check and message as checkListIndex, except that index == size is accepted.
 */
fun checkListPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(a3.q_2.f(index, size, "index: ", ", size: "))
    }
}

/**
 * Bounds are tested before order, so fromIndex -1 with toIndex -5 reports
 * IndexOutOfBoundsException even though the pair is also reversed. A pair within bounds but
 * reversed, such as 3 and 1 with size 5, gives IllegalArgumentException.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            fg.a_2.q("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(a3.q_2.f(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
    }
}

/**
 * Runs exactly the same checks, with the same messages, as checkRangeIndexes.
 */
fun checkListRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            fg.a_2.q("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(a3.q_2.f(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
    }
}

/**
 * Overflow can only happen when a and b share a sign and the sum's sign differs from theirs.
 * Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE; a xor b is non-negative and a xor sum is
 * negative, so both flags are 0 and an ArithmeticException naming a and b is thrown.
 */
fun checkedAdd(a: Long, b: Long): Long {
    val sum = a + b
    if (((if ((a xor b) < 0L) 1 else 0) or (if ((a xor sum) >= 0L) 1 else 0)) == 0) {
        throw ArithmeticException(a3.q_2.h(b, ")", fg.a_2.r("overflow: checkedAdd(", a, ", ")))
    }
    return sum
}

/**
 * Returns a holder that is created once, seeded with the flow's current value, and fed by a
 * producer built from the lifecycle, STARTED, the context od.i.n and the flow. Because the holder
 * is only created while the slot is empty, a different flow rebuilds the producer but does not
 * reset the holder to that flow's value.
 */
fun collectWithLifecycle(flow: ug.y0_2, composer: w0.p_2): w0.u0_2 {
    val keys = arrayOfNulls<Any>(4)
    keys[0] = flow
    val owner = composer.j(s4.c_2.a) as androidx.lifecycle.x_2
    val initialValue = flow.value
    val lifecycle = owner.g()
    keys[1] = lifecycle
    val minActiveState = androidx.lifecycle.p_2.STARTED
    keys[2] = minActiveState
    val context = od.i.n
    keys[3] = context
    val producerChanged = composer.h(lifecycle) or composer.d(minActiveState.ordinal) or composer.h(context) or
        composer.h(flow)
    var producer = composer.Q()
    val empty = w0.l_2.a
    if (producerChanged || producer == empty) {
        val created = f4.f_2(lifecycle, minActiveState, context, flow, null, 12)
        composer.n0(created)
        producer = created
    }
    val produce = producer as xd.n_2
    var holder = composer.Q()
    if (holder == empty) {
        holder = w0.q_2.A(initialValue)
        composer.n0(holder)
    }
    val state = holder as w0.u0_2
    // The four keys (flow, lifecycle, STARTED, context) are copied before being handed over; a
    // change in any of them passes the effect to w0.q_2.i again.
    val effectKeys = Arrays.copyOf(keys, 4)
    val produceChanged = composer.h(produce)
    var effect = composer.Q()
    if (produceChanged || effect == empty) {
        effect = w0.m2(produce, state, null, 2)
        composer.n0(effect)
    }
    w0.q_2.i(effectKeys, effect as xd.n_2, composer)
    return state
}

/**
 * Bit 1 of flags adds the return part and bit 2 adds the name. Flags 3, as used by
 * computeJvmSignature, give the name, then '(' with the mapped receiver type first followed by
 * each parameter type, then ')' and the return part; flags 0 give only the parenthesised list.
 * Constructors (ne.i) use the name "<init>" and always end in "V".
 */
fun computeJvmDescriptor(function: ne.t_2, flags: Int): String {
    val withReturnType = (flags and 1) != 0
    val withName = (flags and 2) != 0
    val builder = StringBuilder()
    if (withName) {
        val name: String
        if (function is ne.i) {
            name = "<init>"
        } else {
            name = (function as qe.l_2).name.b()
        }
        builder.append(name)
    }
    builder.append("(")
    val receiver: qe.t_2? = function.f0()
    val mappingMode = ng.d_2.o
    if (receiver != null) {
        val type = receiver.type
        builder.append(ee.f0_2.h0(type, ff.q_2.k, mappingMode) as ff.j_2)
    }
    for (parameter in function.V() as List<qe.p0_2>) {
        val type = (parameter as qe.q0_2).type
        builder.append(ee.f0_2.h0(type, ff.q_2.k, mappingMode) as ff.j_2)
    }
    builder.append(")")
    if (withReturnType) {
        if (function !is ne.i) {
            val returnType = function.f()!!
            // When ke.h_2.D accepts the return type with m_2.d, "V" is written unless eg.w0_2.e
            // holds for it or the function is a qe.h0_2; those cases, and every other return type,
            // use the same mapping as the parameters.
            if (ke.h_2.D(returnType, m_2.d)) {
                val unitType = function.f()!!
                if (!eg.w0_2.e(unitType) && function !is qe.h0_2) {
                    builder.append("V")
                } else {
                    val mappedType = function.f()!!
                    builder.append(ee.f0_2.h0(mappedType, ff.q_2.k, mappingMode) as ff.j_2)
                }
            } else {
                val mappedType = function.f()!!
                builder.append(ee.f0_2.h0(mappedType, ff.q_2.k, mappingMode) as ff.j_2)
            }
        } else {
            builder.append("V")
        }
    }
    return builder.toString()
}

/**
 * Returns null when qf.d_2.o holds, when the container is not an ne.e_2, when the owner's name.o
 * is set, or when a() is not a qe.j0_2. Otherwise it combines the owner with the full descriptor,
 * including name and return type.
 */
fun ne.b_2.computeJvmSignature(): String? {
    if (!qf.d_2.o(this)) {
        val container = k_3()
        val owner: ne.e_2? = if (container is ne.e_2) container else null
        if (owner != null && !owner.name.o) {
            val original = a()
            val function: qe.j0_2? = if (original is qe.j0_2) original else null
            if (function != null) {
                return hb.i.O(owner, computeJvmDescriptor(function, 3))
            }
        }
    }
    return null
}

/**
 * Reads the count stored on the m_2.q annotation under ke.n_2.d, the same pair that
 * createFunctionType writes; a missing annotation gives 0. A value of another kind fails the casts
 * with ClassCastException.
 */
fun KotlinType.contextReceiverCount(): Int {
    val annotation = annotations.h(m_2.q) ?: return 0
    val arguments = annotation.b()
    val value = ld.f0_2.g0(ke.n_2.d, arguments) as sf.g_2
    return ((value as sf.k_2).a as Number).toInt()
}

/**
 * Builds the argument list in the order the readers above expect: context receivers, then the
 * receiver when given, then the parameters, with the return type last. Arity counts everything
 * except the return type. Example: one context receiver, a receiver and two parameters give arity
 * 4 and, for a non-suspend type, the class "Function4".
 */
fun createFunctionType(
    builtIns: ke.h_2,
    annotations: oe.h_2,
    receiverType: KotlinType?,
    contextReceiverTypes: List<*>,
    parameterTypes: ArrayList<*>,
    returnType: KotlinType,
    suspendFunction: Boolean
): eg.a0_2 {
    val parameterCount = parameterTypes.size
    val totalCount = contextReceiverTypes.size + parameterCount
    val receiverCount = if (receiverType != null) 1 else 0
    val arguments = ArrayList<Any?>(totalCount + receiverCount + 1)
    val contextProjections = contextReceiverTypes.map { e1_2.n(it as KotlinType) }
    arguments.addAll(contextProjections)
    // The receiver projection, or null when there is none, goes through ng.k_2.a at this point,
    // between the context receivers and the parameters.
    ng.k_2.a(arguments, if (receiverType != null) e1_2.n(receiverType) else null)
    parameterTypes.forEachIndexed { _, type ->
        arguments.add(e1_2.n(type as KotlinType))
    }
    arguments.add(e1_2.n(returnType))
    val arity = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
    val functionClass: ne.e_2
    if (suspendFunction) {
        functionClass = builtIns.v(arity)
    } else {
        functionClass = builtIns.j("Function$arity")
    }
    var typeAnnotations = annotations
    val noAnnotations = oe.g_2.a
    // The m_2.p annotation is added only when there is a receiver and only if it is not already
    // present; functionReceiverType and functionParameterProjections rely on it to find the
    // receiver slot.
    if (receiverType != null) {
        val extensionName = m_2.p
        if (!typeAnnotations.k(extensionName)) {
            val noArguments = emptyMap()
            val combined = ld.r_2.R0(typeAnnotations, oe.j_2(builtIns, extensionName, noArguments))
            if (combined.isEmpty()) {
                typeAnnotations = noAnnotations
            } else {
                typeAnnotations = oe.i(0, combined)
            }
        }
    }
    // The m_2.q annotation stores the context count under ke.n_2.d, so two context receivers store
    // 2. An existing m_2.q annotation is kept as is.
    if (!contextReceiverTypes.isEmpty()) {
        val contextCount = contextReceiverTypes.size
        val contextName = m_2.q
        if (!typeAnnotations.k(contextName)) {
            val countName = ke.n_2.d
            val countValue = sf.k_2(contextCount)
            val annotationArguments = ld.f0_2.i0(kd.j_2(countName, countValue))
            val combined = ld.r_2.R0(typeAnnotations, oe.j_2(builtIns, contextName, annotationArguments))
            typeAnnotations = if (!combined.isEmpty()) oe.i(0, combined) else noAnnotations
        }
    }
    return eg.d_2.q(eg.c_2.w(typeAnnotations), functionClass, arguments)
}

/**
 * Builds the substitution from v() of each of from's type parameters and a projection of n() of
 * each of to's type parameters, both taken in r() order, and wraps it in eg.g0_2 with 1.
 */
fun typeParameterSubstitutor(from: ne.e_2, to: ne.e_2): eg.g0_2 {
    from.r().size
    to.r().size
    val fromParameters = from.r()
    val constructors = fromParameters.map { (it as ne.p0_2).v() }
    val toParameters = to.r()
    val projections = toParameters.map { e1_2.n((it as ne.p0_2).n()) }
    val substitution = ld.f0_2.m0(ld.r_2.l1(constructors, projections))
    return eg.g0_2(1, substitution)
}

/**
 * The quotient truncates toward zero and the remainder keeps the numerator's sign, and exact
 * divisions return early. Example: -7 / 2 gives quotient -3, remainder -1 and signum -1; FLOOR and
 * UP move to -4, while CEILING and DOWN keep -3. A zero denominator throws ArithmeticException at
 * the first division.
 */
fun divide(numerator: Long, denominator: Long, mode: RoundingMode): Long {
    val quotient = numerator / denominator
    val remainder = numerator - denominator * quotient
    if (remainder == 0L) {
        return quotient
    }
    // Shifting the xor right by 63 gives 0 or -1, and or 1 turns these into 1 or -1, so signum is
    // 1 for matching signs and -1 otherwise.
    val signum = ((numerator xor denominator) shr 63).toInt() or 1
    val increment: Boolean = when (mode) {
        RoundingMode.UNNECESSARY -> {
            jh.d_2.l(remainder == 0L)
            false
        }
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRemainder = Math.abs(remainder)
            // difference compares the remainder with the distance left to the next multiple, and
            // zero means an exact half. For -7 / 2 it is 1 - 1 = 0, so HALF_UP and HALF_EVEN
            // (quotient -3 is odd) give -4, while HALF_DOWN keeps -3.
            val difference = absRemainder - (Math.abs(denominator) - absRemainder)
            if (difference == 0L) {
                mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L)
            } else {
                difference > 0L
            }
        }
        else -> throw AssertionError()
    }
    return if (increment) quotient + signum.toLong() else quotient
}

/**
 * Only a string argument of the m_2.r annotation counts. A name rejected by nf.f_2.f, a non-string
 * value or a missing annotation all give null.
 */
fun parameterName(type: KotlinType): nf.f_2? {
    val annotation = type.annotations.h(m_2.r)
    if (annotation != null) {
        val argument = ld.r_2.X0(annotation.b().values)
        val stringValue: sf.w? = if (argument is sf.w) argument else null
        if (stringValue != null) {
            var name = stringValue.a as String?
            if (name != null) {
                if (!nf.f_2.f(name)) {
                    name = null
                }
                if (name != null) {
                    return nf.f_2.e(name)
                }
            }
        }
    }
    return null
}

/**
 * The decay spec is rebuilt when density.a() changes, and the behavior only when the decay spec
 * does, so both are reused while the density stays the same.
 */
fun rememberFlingBehavior(composer: w0.p_2): v.i {
    val density = composer.j(l2.g1_2.h) as h3.c_2
    val densityChanged = composer.c(density.a())
    var decay = composer.Q()
    val empty = w0.l_2.a
    if (densityChanged || decay == empty) {
        val spline = ng.b_2(density)
        decay = r.s_2(spline)
        composer.n0(decay)
    }
    val decaySpec = decay as r.s_2
    val decayChanged = composer.f(decaySpec)
    var behavior = composer.Q()
    if (decayChanged || behavior == empty) {
        behavior = v.i(decaySpec)
        composer.n0(behavior)
    }
    return behavior as v.i
}

/**
 * If either argument is zero the other is returned, so gcd(0, 0) is 0.
 */
fun gcd(a: Long, b: Long): Long {
    jh.d_2.j(a, "a")
    jh.d_2.j(b, "b")
    if (a == 0L) {
        return b
    }
    if (b == 0L) {
        return a
    }
    // binary GCD on the odd parts, then restore the common power of two
    val aTwos = java.lang.Long.numberOfTrailingZeros(a)
    var oddA = a shr aTwos
    val bTwos = java.lang.Long.numberOfTrailingZeros(b)
    var oddB = b shr bTwos
    // Each pass keeps the smaller odd value in oddB and replaces oddA with the absolute difference
    // stripped of trailing zeros; the difference of two odd numbers is even, so at least one bit
    // is dropped each time. Example: gcd(12, 18) starts from 3 and 9 with twos counts 2 and 1;
    // delta -6 gives oddB 3 and oddA 3, and the result is 3 shl 1 = 6.
    while (oddA != oddB) {
        val delta = oddA - oddB
        // delta shr 63 is all ones for a negative delta, so this is delta when negative and 0
        // otherwise; subtracting it twice gives the absolute value without a branch.
        val minDeltaOrZero = delta shr 63 and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        oddB += minDeltaOrZero
        oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
    }
    return oddA shl Math.min(aTwos, bTwos)
}

/**
 * Follows holder.b() until it reaches an hd.a_2, then casts that with type.cast, which throws
 * ClassCastException on a mismatch. A holder that implements neither interface throws
 * IllegalStateException naming its class.
 */
fun componentOf(type: Class<*>, holder: Any): Any? {
    if (holder is hd.a_2) {
        return type.cast(holder)
    }
    if (holder !is hd.b_2) {
        throw IllegalStateException(
            "Given component holder " + holder.javaClass.toString() + " does not implement " +
                hd.a_2::class.java.toString() + " or " + hd.b_2::class.java.toString()
        )
    }
    return componentOf(type, holder.b())
}

/**
 * Reads the layout packFloats writes, with the width from the high half and the height from the
 * low half, and halves both: 100f by 50f becomes 50f by 25f.
 */
fun halfSize(packedSize: Long): Long {
    val halfWidth = java.lang.Float.intBitsToFloat((packedSize shr 32).toInt()) / 2.0f
    val halfHeight = java.lang.Float.intBitsToFloat((packedSize and 0xffffffffL).toInt()) / 2.0f
    val high = java.lang.Float.floatToRawIntBits(halfWidth).toLong()
    return java.lang.Float.floatToRawIntBits(halfHeight).toLong() and 0xffffffffL or (high shl 32)
}

/**
 * Returns the first contextReceiverCount() projections of D0() as types. Example: with a count of
 * 2 and D0() = [c1, c2, recv, p, ret], the result holds the types of c1 and c2.
 */
fun KotlinType.contextReceiverTypes(): List<KotlinType> {
    isBuiltinFunctionType()
    val contextCount = contextReceiverCount()
    if (contextCount == 0) {
        return emptyList()
    }
    val projections = D0().subList(0, contextCount)
    return projections.map { (it as TypeProjection).b() }
}

/**
 * Falls back to c when e is null or pg.h_2.t0 accepts it.
 */
fun SeriesEntity.displayName(): String {
    var name = e
    if (name != null) {
        if (pg.h_2.t0(name)) {
            name = null
        }
        if (name != null) {
            return name
        }
    }
    return c
}

/**
 * Only class descriptors accepted by ke.h_2.I are examined. The fully qualified name must pass d()
 * and have a non-empty a; it is then split into short name and package for the aa.h_2.r lookup.
 * Any miss yields null.
 */
fun ne.g_2.functionTypeKind(): e_2? {
    if (this is ne.e_2 && ke.h_2.I(this)) {
        val fqName = uf.d_2.h(this)
        if (fqName.d() && !fqName.a.isEmpty()) {
            val shortName = fqName.f().b()
            val packageName = fqName.g().e()
            val kind = aa.h_2.r(shortName, packageName)
            if (kind != null) {
                return kind.a
            }
        }
    }
    return null
}
