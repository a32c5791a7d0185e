/*
 * Holds what delayed work needs: a StatementPool scheduler, a ContentRepository, a Logger, and a
 * map of pending works that starts empty in each new tracker.
 */
package scheduling;

import app.ui.util.ContinuationForFilter;
import app.ui.util.Logger;

import content.ContentRepository;

import java.util.HashMap;

public final class DelayedWorkTracker {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final String TAG = ContinuationForFilter.createTag("DelayedWorkTracker");
    public final StatementPool scheduler;
    public final ContentRepository config;
    public final Logger logger;
    /**
     * A raw HashMap, so its keys and values carry no type and readers must cast them.
     */
    public final HashMap pendingWorks;

    public DelayedWorkTracker(StatementPool scheduler, ContentRepository config, Logger logger) {
        this.scheduler = scheduler;
        this.config = config;
        this.logger = logger;
        this.pendingWorks = new HashMap();
    }
}
