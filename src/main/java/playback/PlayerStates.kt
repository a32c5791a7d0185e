package playback

import com.dalridor.data.local.entity.ChannelEntity
import com.dalridor.data.local.entity.EpgProgramEntity

// The live player's modes and origins, and the names LivePlaybackController reads rows by.

/** Where the player view is shown: hidden, the mini box beside the channel list, or full screen. */
sealed interface PlaybackStatus

object PlaybackStatusIdle : PlaybackStatus { override fun toString() = "Idle" }

object PlaybackStatusBusy : PlaybackStatus { override fun toString() = "Mini" }

object PlaybackStatusPlaying : PlaybackStatus { override fun toString() = "Full" }

/** What plays: the live stream (LiveMode) or a catch-up programme (CatchupMode). */
interface PlaybackMode

object LiveMode : PlaybackMode { override fun toString() = "LIVE" }

/** How playback left live: paused into timeshift, from the guide, or from the replay prompt. */
sealed interface PlaybackOrigin

object LiveOrigin : PlaybackOrigin { override fun toString() = "LIVE" }

object TimeshiftOrigin : PlaybackOrigin { override fun toString() = "TIMESHIFT" }

object GuideOrigin : PlaybackOrigin { override fun toString() = "GUIDE" }

object ReplayPromptOrigin : PlaybackOrigin { override fun toString() = "REPLAY_PROMPT" }

/** The overlay the player screen shows, as the screen sets it. */
interface OverlayState

/** The audio state the player screen sets. */
interface AudioState

/** The subtitle choice the player screen sets; SubtitlesOff until one is chosen. */
interface SubtitleState

object SubtitlesOff : SubtitleState

val ChannelEntity.channelKey get() = name
val ChannelEntity.url get() = streamUrl
val ChannelEntity.metaArtist get() = httpUserAgent
val ChannelEntity.metaTitle get() = httpReferrer
val LiveChannel.id get() = channelId
val LiveChannel.url get() = streamUrl
val LiveChannel.channelKey get() = tvgId
val LiveChannel.metaArtist get() = httpUserAgent
val LiveChannel.metaTitle get() = httpReferrer
val EpgProgramEntity.startMillis get() = startTime
val EpgProgramEntity.endMillis get() = endTime
