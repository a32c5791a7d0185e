/*
 * Sorts guide programs so that earlier start times come first, comparing them with compareValues.
 */
package app.ui2;

import app.movies.ChannelMapper;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.util.Comparator;

// Orders programs by start time.
public final class ProgramStartComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be EpgProgramEntity, or the casts throw ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((EpgProgramEntity) a).getStartTime(), ((EpgProgramEntity) b).getStartTime());
    }
}
