package app.epg2

/** An admin message as shown on screen (pop-up, toast or ban screen, by severity). */
data class AdminMessage(@JvmField val id: Long, val text: String, val severity: MessageSeverity, val createdAtMs: Long)

enum class MessageSeverity { INFO, IMPORTANT, BAN }
