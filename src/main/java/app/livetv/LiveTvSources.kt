package app.livetv

import app.state2.DecrementingCounter
import com.dalridor.data.local.entity.FavoriteEntity
import com.dalridor.data.local.entity.PlaylistEntity
import eb.home.PlaylistHomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// What LiveTvViewModel reads from its sources under other names.

/** The active playlist of the cached playlist list (null before it loads or without one). */
@Suppress("UNCHECKED_CAST")
val PlaylistHomeState.current: Flow<PlaylistEntity?>
    get() = (state as StateFlow<List<PlaylistEntity>?>).map { list -> list?.firstOrNull { it.isActive } }

/** The channel the live player plays (the player state holder's nullable slot; null when none). */
@Suppress("UNCHECKED_CAST")
val DecrementingCounter.playingChannelId: StateFlow<Long?>
    get() = errorState as MutableStateFlow<Long?>

val FavoriteEntity.itemId get() = contentId
