/*
 * Suspend lambda that takes three lists and a continuation and returns a Triple of them in
 * channel, movie, series order. invoke builds a fresh instance with arity 4 over the given
 * continuation and stores the three lists in its fields. It then runs invokeSuspend at once with
 * Unit, so no list carries over from one call to the next.
 */
package app.playback2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/** Combines the latest channel, movie and series lists into one triple. */
public final class ResultsMergeFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List channels;
    public List movies;
    public List series;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when obj holds a failure result; the Unit passed from invoke lets it continue.
        ResultKt.throwOnFailure(obj);
        List channels = this.channels;
        List movies = this.movies;
        List series = this.series;
        return new Triple(channels, movies, series);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List channels = (List) obj;
        List movies = (List) obj2;
        List series = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps each invocation's lists apart. The arity of 4 counts the
        // continuation alongside the three lists.
        ResultsMergeFunction copy = new ResultsMergeFunction(4, continuation);
        copy.channels = channels;
        copy.movies = movies;
        copy.series = series;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    public ResultsMergeFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
