/*
 * Polls admin messages from a remote client, saves them into a local inbox through the DAO, and
 * shows one message at a time through a StateFlow, with the rest queued behind it. pollMessages
 * rebuilds the queue on every fetch, skipping the message on screen and any id in clearedIds. It
 * keeps the current message while the server still lists it. dismiss and reportDelivered move on
 * to the next queued message, and markSeen reports a "seen" event at most once per id unless
 * sending fails. One mutex guards the queue, the current message and the id sets, while network
 * and DAO calls run outside it.
 */
package app.epg2

import android.util.Log
import app.prefs.AppPreferences
import com.dalridor.data.local.entity.AdminMessageInboxEntity
import com.dalridor.data.remote.AdminMessageClient
import com.dalridor.data.remote.AdminMessageEventRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdminMessageRepository(
    private val client: AdminMessageClient,
    private val prefs: AppPreferences,
    val dao: AdminMessageDao,
) {
    /**
     * Work runs on the IO dispatcher, and SupervisorJob keeps one failing child from cancelling
     * its siblings.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val currentMessage = MutableStateFlow<AdminMessage?>(null)
    val currentMessageState: StateFlow<AdminMessage?> = currentMessage
    val mutex = Mutex()
    private val pendingQueue = ArrayDeque<AdminMessage>()
    /**
     * pollMessages never queues an id held here again until clearClearedIds empties the set;
     * pollMessages reads it under mutex.
     */
    val clearedIds = LinkedHashSet<Long>()
    /**
     * Holds ids whose "seen" event is in flight or already sent; successful ids are never removed.
     */
    private val pendingSeenIds = LinkedHashSet<Long>()

    val unreadCount: Flow<Int> = dao.observeUnreadCount()

    val inbox: Flow<List<AdminMessageInboxEntity>> = dao.getAll()

    suspend fun dismiss(messageId: Long) {
        mutex.withLock {
            val current = currentMessage.value
            // Only the message on screen can be dismissed; a matching id that is merely queued
            // stays in the queue.
            if (current != null && current.id == messageId) {
                currentMessage.value = pendingQueue.removeFirstOrNull()
            }
        }
    }

    suspend fun sendEvent(messageId: Long, event: String) {
        // With no token the event is dropped silently, and network failures are logged and
        // swallowed.
        val token = loadToken() ?: return
        try {
            client.event("Bearer $token", AdminMessageEventRequest(messageId, event))
        } catch (t: Throwable) {
            Log.w("AdminMessageRepo", "event $event failed id=$messageId", t)
        }
    }

    suspend fun markSeen(messageId: Long) {
        // add returns false when the id is already present, so repeated or concurrent calls send
        // only once.
        val shouldSend = mutex.withLock { pendingSeenIds.add(messageId) }
        if (!shouldSend) return

        var sent = false
        val token = loadToken()
        if (token != null) {
            try {
                client.event("Bearer $token", AdminMessageEventRequest(messageId, "seen"))
                sent = true
            } catch (t: Throwable) {
                Log.w("AdminMessageRepo", "event seen failed id=$messageId", t)
            }
        }
        if (sent) return

        // Sending failed or no token: allow a later retry
        mutex.withLock {
            // Removing the id lets the next markSeen call try again.
            pendingSeenIds.remove(messageId)
        }
    }

    private suspend fun loadToken(): String? {
        // Any failure from prefs becomes null, and a blank UUID also yields null, so callers skip
        // the request.
        val deviceUuid = runCatching { prefs.getOrCreateDeviceUuid() }.getOrNull()
        return deviceUuid?.takeIf { it.isNotBlank() }
    }

    suspend fun clearClearedIds() {
        mutex.withLock {
            clearedIds.clear()
        }
    }

    suspend fun pollMessages() {
        val token = loadToken() ?: return

        val res = try {
            client.list("Bearer $token")
        } catch (t: Throwable) {
            Log.w("AdminMessageRepo", "poll failed", t)
            return
        }

        // Unknown severities fall back to the ban flag
        fun parseSeverity(raw: String, ban: Boolean): MessageSeverity = when (raw) {
            "important" -> MessageSeverity.IMPORTANT
            "ban" -> MessageSeverity.BAN
            "info" -> MessageSeverity.INFO
            else -> if (ban) MessageSeverity.BAN else MessageSeverity.INFO
        }

        val fetched = res.messages.map { dto ->
            AdminMessage(
                id = dto.id,
                text = dto.body,
                severity = parseSeverity(dto.severity, dto.isBan),
                createdAtMs = dto.createdAtMs,
            )
        }

        // An empty fetch writes nothing; an upsert or trim failure is logged and does not stop the
        // queue update below.
        if (fetched.isNotEmpty()) {
            try {
                val now = System.currentTimeMillis()
                dao.upsertAll(
                    fetched.map { msg ->
                        val sev = when (msg.severity) {
                            MessageSeverity.INFO -> "info"
                            MessageSeverity.IMPORTANT -> "important"
                            MessageSeverity.BAN -> "ban"
                        }
                        AdminMessageInboxEntity(
                            id = msg.id,
                            body = msg.text,
                            severity = sev,
                            createdAtMs = msg.createdAtMs,
                            receivedAtMs = now,
                            readAtMs = null,
                        )
                    }
                )
                dao.trimInbox()
            } catch (t: Throwable) {
                Log.w("AdminMessageRepo", "inbox upsert failed", t)
            }
        }

        // Example: current 5, fetched [5, 7, 9], clearedIds {9} gives queue [7] and keeps 5
        // because it is still listed. If fetched is [7, 9] instead, 7 shows and [9] waits. An
        // empty fetch clears the queue and sets current to null.
        mutex.withLock {
            val current = currentMessage.value
            pendingQueue.clear()
            for (msg in fetched) {
                if (current != null && msg.id == current.id) continue
                if (msg.id !in clearedIds) {
                    pendingQueue.addLast(msg)
                }
            }

            if (current != null && fetched.isNotEmpty()) {
                val stillInCurrentList = fetched.any { it.id == current.id }
                if (stillInCurrentList) return
            }

            currentMessage.value = pendingQueue.removeFirstOrNull()
        }
    }

    /**
     * Returns the unread ids rather than a number, and any DAO failure yields an empty set.
     */
    suspend fun countUnread(): Set<Long> = try {
        dao.getUnreadIds().toSet()
    } catch (t: Throwable) {
        emptySet()
    }

    /** Marks the whole inbox read (the inbox screen's opening). */
    suspend fun markAllRead() {
        dao.markAllRead(System.currentTimeMillis())
    }

    /** The messages whose pop-up has run its course (MarkDeliveredJob). */
    val deliveredIds = LinkedHashSet<Long>()

    /** The message [messageId] has been delivered: kept as such, taken off the screen (the next one shows) and reported seen. */
    suspend fun reportDelivered(messageId: Long) {
        mutex.withLock { deliveredIds.add(messageId) }
        // dismiss and markSeen take the mutex themselves, so they must run after the lock above is
        // released because Mutex is not reentrant.
        dismiss(messageId)
        markSeen(messageId)
    }
}
