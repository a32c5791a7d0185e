/*
 * Stores each progress update in the importer's importProgressHolder and then invokes the wrapped
 * callback; every variant value takes this same path.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Publishes each import progress update to the importer's holder and forwards it to the callback. */
public final class ProgressRelay implements Function1<ImportProgress, Unit> {
    public final int variant;
    public final PlaylistImporter importer;
    public final Function1 callback;

    public ProgressRelay(PlaylistImporter importer, Function1 callback, int variant) {
        this.variant = variant;
        this.importer = importer;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(ImportProgress value) {
        ImportProgress progress = value;
        switch (variant) {
            case 0:
                // The holder is set before the callback runs, so anything the callback reads from
                // the holder already shows this update.
                this.importer.importProgressHolder.setValue(progress);
                this.callback.invoke(progress);
                break;
            default:
                this.importer.importProgressHolder.setValue(progress);
                this.callback.invoke(progress);
                break;
        }
        return Unit.INSTANCE;
    }
}
