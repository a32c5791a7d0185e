package data

import com.dalridor.data.local.entity.ChannelEntity
import playback.LiveChannel

/** The live player's view of a channel row. */
fun ChannelEntity.toLiveChannel() = LiveChannel(
    id, name, streamUrl, logoUrl, tvgId, playlistId, groupTitle, tvArchive, httpUserAgent, httpReferrer,
)
