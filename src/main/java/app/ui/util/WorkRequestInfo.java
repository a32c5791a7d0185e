/*
 * Subclass of c0_2 that passes a work id, its WorkSpec and a set of tags to the superclass
 * constructor and adds no state.
 */
package app.ui.util;

import androidx.work.impl.model.WorkSpec;

import app.ui.util.c0_2;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRequestInfo extends c0_2 {
    public WorkRequestInfo(UUID id, WorkSpec spec, LinkedHashSet tags) {
        super(id, spec, tags);
    }
}
