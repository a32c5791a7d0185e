/*
 * Wraps an id, a title and a SeriesSortOrder into a kotlin Triple inside a suspend lambda that
 * takes four arguments. invoke casts the three values and the continuation, builds a fresh
 * instance with caseIndex 0 for case 0 and caseIndex 1 for any other case, and copies the values
 * into that instance's fields. It then runs invokeSuspend on the new instance at once with Unit.
 * invokeSuspend never suspends, so the Triple is returned directly to the caller, and both
 * branches build the same Triple.
 */
package app.library.paging;

import app.ui2.SeriesSortOrder;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

public final class ChannelLoadSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * id, title and sortOrder are written by invoke on the fresh instance just before
     * invokeSuspend reads them, so the instance that invoke is called on keeps its own values.
     */
    public long id;
    public String title;
    public SeriesSortOrder sortOrder;
    public final int caseIndex;

    /**
     * An arity of 4 covers the three values plus the trailing continuation.
     */
    public ChannelLoadSuspend(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Triple triple;
        switch (this.caseIndex) {
            case 0: {
                // throwOnFailure rethrows the exception if obj is a failed Result, so no Triple is
                // built from a failed resume.
                ResultKt.throwOnFailure(obj);
                triple = new Triple(Long.valueOf(this.id), this.title, this.sortOrder);
                return triple;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                triple = new Triple(Long.valueOf(this.id), this.title, this.sortOrder);
                break;
            }
        }
        return triple;
    }

    @Override
    public final Object invoke(Object idArg, Object titleArg, Object sortOrderArg, Object continuationArg) {
        int caseIndex = this.caseIndex;
        // The id arrives as a Number and is narrowed with longValue, so an Integer or a Long both
        // work, and a non-Number throws ClassCastException.
        Number idNumber = (Number) idArg;
        switch (caseIndex) {
            case 0: {
                long idValue = idNumber.longValue();
                SeriesSortOrder sortOrderObj = (SeriesSortOrder) sortOrderArg;
                Continuation continuation = (Continuation) continuationArg;
                ChannelLoadSuspend suspendClosure = new ChannelLoadSuspend(4, continuation, 0);
                suspendClosure.id = idValue;
                String titleValue = (String) titleArg;
                suspendClosure.title = titleValue;
                suspendClosure.sortOrder = sortOrderObj;
                return suspendClosure.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                long idLong = idNumber.longValue();
                Continuation secondContinuation = (Continuation) continuationArg;
                // Any caseIndex other than 0 lands here and always creates an instance with
                // caseIndex 1, which then takes the default branch of invokeSuspend.
                ChannelLoadSuspend secondClosure = new ChannelLoadSuspend(4, secondContinuation, 1);
                secondClosure.id = idLong;
                String titleStr = (String) titleArg;
                secondClosure.title = titleStr;
                secondClosure.sortOrder = (SeriesSortOrder) sortOrderArg;
                return secondClosure.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
