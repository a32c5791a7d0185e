/*
 * Interface with two operations: one returns an h_2 value, the other runs a two-argument block as
 * a suspend call.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import ug.h_2;

public interface SourceFactory {
    h_2 createFlow();

    Object runWith(Function2 block, Continuation continuation);
}
