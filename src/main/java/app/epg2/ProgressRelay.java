package app.epg2;

/** Publishes each import progress update to the importer's holder and forwards it to the callback. */
public final class ProgressRelay implements xd.k_2 {
    public final int variant;
    public final PlaylistImporter importer;
    public final xd.k_2 callback;

    public ProgressRelay(PlaylistImporter importer, xd.k_2 callback, int variant) {
        this.variant = variant;
        this.importer = importer;
        this.callback = callback;
    }

    @Override
    public final Object a(Object value) {
        ImportProgress progress = (ImportProgress) value;
        // Both branches behave the same, so the variant value does not change behaviour.
        switch (variant) {
            case 0:
                // The holder is updated before the callback runs, in that order, for every
                // variant.
                this.importer.importProgressHolder.update(progress);
                this.callback.a(progress);
                break;
            default:
                this.importer.importProgressHolder.update(progress);
                this.callback.a(progress);
                break;
        }
        return kd.r_2.a;
    }
}
