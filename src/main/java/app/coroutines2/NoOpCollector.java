/*
 * Stateless FlowCollector singleton that accepts every emitted value, ignores it and returns Unit
 * without suspending.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object unit, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
