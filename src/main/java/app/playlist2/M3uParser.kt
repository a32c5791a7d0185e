package app.playlist2

import app.parser.ParsedItem
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow is cold, so nothing is read until collection. The use block closes the stream, so a
 * second collection finds it closed.
 */
fun M3uBuilder.parse(input: InputStream): Flow<ParsedItem> = flow {
        // Closes the reader, and with it the input stream, on completion, error or cancellation.
        BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use { reader ->
            // Buffered values from *previous* directives
            var mExtInf: String? = null
            // An unknown line clears only mExtInf. These options stay until the next EXTINF or URL
            // line.
            var mVlcUA: String? = null
            var mVlcRef: String? = null
            // The group is never cleared by EXTINF or a URL flush. It carries over to later
            // records until another EXTGRP replaces it.
            var mVlcGrp: String? = null

            for (lineRaw in reader.lineSequence()) {
                val line = lineRaw.trim()
                if (line.isEmpty()) continue

                // Skip the "#EXTM3U" header
                if (line.startsWith("#EXTM3U")) continue

                // 1) EXTINF → starts a new record, clears the option buffers (the group is kept)
                if (line.startsWith("#EXTINF:")) {
                    // A second EXTINF before any URL replaces the first, dropping it.
                    mExtInf = line
                    mVlcUA  = null
                    mVlcRef = null
                    continue
                }

                // 2) EXTVLCOPT (NEXT record buffering)
                if (line.startsWith("#EXTVLCOPT:", true)) {
                    val opt = line.substringAfter(':', line)
                    // For example, "HTTP-User-Agent=Foo" gives key "http-user-agent" and value
                    // "Foo".
                    val key = opt.substringBefore('=').trim().lowercase(Locale.ROOT)
                    // SAFE VALUE EXTRACTION:
                    val value = opt.substringAfter('=', "").trim()

                    // An empty value keeps any earlier buffered value.
                    if (value.isNotEmpty()) {
                        when (key) {
                            "http-user-agent" -> mVlcUA = value
                            "http-referrer", "http-referer" -> mVlcRef = value
                        }
                    }
                    continue
                }

                // 3) EXTGRP (NEXT record buffering)
                if (line.startsWith("#EXTGRP:", true)) {
                    // SAFE VALUE EXTRACTION:
                    val g = line.substringAfter(':', line).trim()
                    mVlcGrp = g.ifEmpty { null }
                    continue
                }

                // 4) A URL line flushes this record
                if (line.startsWith("http") && mExtInf != null) {
                    // PASS GROUP TITLE HERE:
                    val ch = parseChannel(mExtInf!!, line, mVlcUA, mVlcRef, mVlcGrp)
                    // Buffers are reset even when parseChannel returns null.
                    if (ch != null) emit(ch)

                    // Since we flushed, reset the EXTINF and option buffers
                    mExtInf = null
                    mVlcUA = null
                    mVlcRef = null
                    continue
                }

                // 5) Bare "#..." lines are ignored, do NOT reset buffers here
                if (line.startsWith("#")) continue

                // 6) Any other unknown/malformed line resets the current record state (EXTINF buffer)
                mExtInf = null
            }
        }
    }
