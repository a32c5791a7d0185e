package app.mapper

import com.dalridor.data.local.entity.EpgProgramEntity
import com.dalridor.domain.epg.EpgSyncProgram

/** A stored programme as /api/epg/sync takes it (as EpgContribution builds it): blank texts sent as absent. */
fun EpgProgramEntity.toSync() = EpgSyncProgram(
    startTime, endTime, title,
    description.takeUnless { it.isBlank() },
    category.takeUnless { it.isBlank() },
    null,
    posterUrl.takeUnless { it.isBlank() },
)
