package app.graphics

import com.dalridor.data.local.entity.EpgProgramEntity
import java.security.MessageDigest

/** Hashes of what is shared with the EPG service, to send a channel again only when it changed. */
object ChannelHashing {
    /** SHA-256 (hex) of a channel's programmes: times, title, description, category and image, in order. */
    @JvmStatic
    fun hashEpgWindow(programs: List<EpgProgramEntity>): String {
        val digest = MessageDigest.getInstance("SHA-256")
        for (p in programs) {
            digest.update("${p.startTime}|${p.endTime}|${p.title}|${p.description}|${p.category}|${p.posterUrl}\n".toByteArray())
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
