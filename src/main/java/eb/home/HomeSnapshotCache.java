/*
 * Holds the current HomeSnapshot, which starts with all lists empty, and the home_snapshot.json
 * file in the app's files directory.
 */
package eb.home;

import android.content.Context;

import java.io.File;

public final class HomeSnapshotCache {
    public volatile HomeSnapshot snapshot = new HomeSnapshot(null, null, null, null, null, null, 127);
    public final File file;

    public HomeSnapshotCache(Context context) {
        this.file = new File(context.getFilesDir(), "home_snapshot.json");
    }
}
