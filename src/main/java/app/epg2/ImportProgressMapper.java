/*
 * Turns a count of loaded items into an ImportProgress and passes it to the callback, with one
 * instance per import stage. The variant picks the stage's message and percent range, the importer
 * supplies both the localized text and the interpolation, and the total used for interpolation is
 * the size of the counts map at the moment of each call, so the map's current contents set the
 * scale.
 */
package app.epg2;

import com.dalridor.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Maps a loaded item count to an import progress step within the range of its stage. */
public final class ImportProgressMapper implements Function1<Integer, Unit> {
    /**
     * 0 selects the channels stage, 1 the movies stage and every other value the series stage.
     */
    public final int variant;
    public final Function1 callback;
    public final PlaylistImporter importer;
    public final Map counts;

    public ImportProgressMapper(Function1 callback, PlaylistImporter importer, Map counts, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.importer = importer;
        this.counts = counts;
    }

    @Override
    public final Unit invoke(Integer value) {
        Integer number = value;
        switch (this.variant) {
            case 0: {
                int loaded = number.intValue();
                Object[] args = new Object[0];
                PlaylistImporter playlistImporter = this.importer;
                String message = playlistImporter.getLocalizedString(R.string.import_loading_channels, args);
                // Channels span 3 to 25 percent; the three stage ranges meet end to end (3–25,
                // 25–75, 75–95), so a finished stage hands over at the next stage's starting
                // percent and the reported value keeps rising across stages.
                int progress = playlistImporter.interpolateProgress(3, 25, loaded, this.counts.size());
                this.callback.invoke(new ImportProgress(message, progress));
                return Unit.INSTANCE;
            }
            case 1: {
                int loaded = number.intValue();
                Object[] args = new Object[0];
                PlaylistImporter playlistImporter = this.importer;
                String message = playlistImporter.getLocalizedString(R.string.import_loading_movies, args);
                int progress = playlistImporter.interpolateProgress(25, 75, loaded, this.counts.size());
                this.callback.invoke(new ImportProgress(message, progress));
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, negatives included, reports the series stage over 75
            // to 95 percent.
            default: {
                int loaded = number.intValue();
                Object[] args = new Object[0];
                PlaylistImporter playlistImporter = this.importer;
                String message = playlistImporter.getLocalizedString(R.string.import_loading_series, args);
                int progress = playlistImporter.interpolateProgress(75, 95, loaded, this.counts.size());
                this.callback.invoke(new ImportProgress(message, progress));
                return Unit.INSTANCE;
            }
        }
    }
}
