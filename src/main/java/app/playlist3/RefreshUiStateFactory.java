package app.playlist3;

import ee.f0_2;

import kd.r_2;

/** Combine (en cours, message, pourcentage) en un RefreshUiState. */
public final class RefreshUiStateFactory extends qd.i implements xd.p_2 {
    public boolean refreshing;
    public String message;
    public int percent;

    @Override
    public final Object invokeSuspend(Object result) {
        f0_2.m0(result);
        boolean refreshing = this.refreshing;
        String message = this.message;
        int percent = this.percent;
        return new RefreshUiState(percent, message, refreshing);
    }

    @Override
    public final Object l(Object refreshingArg, Object messageArg, Object percentArg, Object continuationArg) {
        // refreshingArg must be a non-null Boolean, or unboxing throws. percentArg may be any
        // Number.
        boolean refreshing = (Boolean) refreshingArg;
        String message = (String) messageArg;
        int percent = ((Number) percentArg).intValue();
        od.c_2 continuation = (od.c_2) continuationArg;
        // A new factory for each call keeps each combination's values apart. The 4 is the arity:
        // three values plus the continuation.
        RefreshUiStateFactory factory = new RefreshUiStateFactory(4, continuation);
        factory.refreshing = refreshing;
        factory.message = message;
        factory.percent = percent;
        return factory.invokeSuspend(r_2.a);
    }

    public RefreshUiStateFactory(int arity, od.c_2 completion) {
        super(arity, completion);
    }
}
