package app.epg2;

import com.dalridor.R;

import java.util.Map;

/** Maps a loaded item count to an import progress step within the range of its stage. */
public final class ImportProgressMapper implements xd.k_2 {
    public final int variant;
    public final xd.k_2 callback;
    public final PlaylistImporter importer;
    public final Map counts;

    public ImportProgressMapper(xd.k_2 callback, PlaylistImporter importer, Map counts, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.importer = importer;
        this.counts = counts;
    }

    @Override
    public final Object a(Object value) {
        Integer number = (Integer) value;
        // Variant 0 reports channels, 1 reports movies, and any other value reports series.
        switch (this.variant) {
            case 0: {
                int loaded = number.intValue();
                // None of the stage messages take format arguments.
                Object[] args = new Object[0];
                PlaylistImporter playlistImporter = this.importer;
                String message = PlaylistImporter.getLocalizedString(playlistImporter, R.string.import_loading_channels, args);
                // Channels fill the range 3 to 25 of the bar, scaled by the loaded count against
                // counts.size().
                int progress = PlaylistImporter.interpolateProgress(playlistImporter, 3, 25, loaded, this.counts.size());
                this.callback.a(new ImportProgress(message, progress));
                return kd.r_2.a;
            }
            case 1: {
                int loaded = number.intValue();
                Object[] args = new Object[0];
                PlaylistImporter playlistImporter = this.importer;
                String message = PlaylistImporter.getLocalizedString(playlistImporter, R.string.import_loading_movies, args);
                // Movies start at 25, where channels end, and run to 75.
                int progress = PlaylistImporter.interpolateProgress(playlistImporter, 25, 75, loaded, this.counts.size());
                this.callback.a(new ImportProgress(message, progress));
                return kd.r_2.a;
            }
            default: {
                int loaded = number.intValue();
                Object[] args = new Object[0];
                PlaylistImporter playlistImporter = this.importer;
                String message = PlaylistImporter.getLocalizedString(playlistImporter, R.string.import_loading_series, args);
                // Series run from 75 to 95. None of the three stages reports a value above 95.
                int progress = PlaylistImporter.interpolateProgress(playlistImporter, 75, 95, loaded, this.counts.size());
                this.callback.a(new ImportProgress(message, progress));
                return kd.r_2.a;
            }
        }
    }
}
