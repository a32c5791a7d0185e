/*
 * Packs eight small suspend blocks into one coroutine lambda type, picked by an integer variant
 * fixed at construction. invoke calls create to get a fresh instance bound to the caller's
 * continuation, then runs its invokeSuspend once with Unit. Variants 0 to 3 run only for their
 * effect. Variants 4 to 7 hand back a value: a callable's result, a text classification session,
 * Unit from the cache block, or the worker's result.
 */
package app.navigation;

import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.dalridor.data.work.CatalogIndexWorker;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import d9.NoWhenBranchMatchedException;
import kd.Unit;
import od.Continuation;
import qd.SuspendLambda;
import rg.CoroutineScope;
import rg.p1_2;
import ug.FlowCollector;
import w0.MutableState;
import w7.SupportSQLiteDatabase;
import xd.Function2;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

/** Small suspend blocks used by several screens; {@link #variant} selects the block that runs. */
public final class BackgroundTaskLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the block in invokeSuspend, create and invoke. Every value above 6 falls to the
     * default block.
     */
    public final int variant;
    /**
     * The block's only argument. Its expected type depends on variant and is checked only by the
     * cast inside each case.
     */
    public final Object target;

    public BackgroundTaskLambda(int i, Object obj, Continuation continuation) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only the cache block (variant 6) reads this. It starts at 1 and drops to 0 when cache.v
        // is below 2000.
        int i = 1;
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                a8.h0_2 drawerState = (a8.h0_2) this.target;
                a8.i0_2 open = a8.i0_2.Open;
                // Writes the Open value into the target's field a, then returns Unit at once.
                drawerState.a.setValue(open);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                NavigationViewModel vm = (NavigationViewModel) this.target;
                // Starts a separate coroutine in the view model's own scope instead of doing the
                // work here. Its lifetime follows the view model, and this block finishes
                // immediately.
                rg.a0_2.u(ViewModelKt.getViewModelScope(vm), null, null, new b0.d0_2(4, vm, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                ((p1_2) this.target).start();
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                MutableState categoryState = (MutableState) this.target;
                List rawCategories = (List) categoryState.getValue();
                // valueOf stays null when the state holds no list, so the log reads
                // categories=null instead of failing. With three entries it reads categories=3,
                // followed by the current time in milliseconds.
                Integer valueOf = null;
                if (rawCategories != null) {
                    int size = rawCategories.size();
                    valueOf = size;
                }
                long now = System.currentTimeMillis();
                Log.d("LiveTvDiag", new StringBuilder().append("Screen sees categories=").append(valueOf).append(" t=").append(now).toString());
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                try {
                    // The callable's return value becomes the block's result. A checked exception
                    // from call is rethrown unchanged through sneakyThrow, not wrapped.
                    return ((Callable) this.target).call();
                } catch (Exception e) {
                    throw BackgroundTaskLambda.<RuntimeException>sneakyThrow(e);
                }
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                r0.q_2 request = (r0.q_2) this.target;
                Context context = request.b;
                r0.t_2 textWidgetType = request.c;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                String widgetType = null;
                // Ordinal 0 maps to edittext and ordinal 1 to textview. Any other constant throws
                // NoWhenBranchMatchedException before a session is created.
                int ordinal = textWidgetType.ordinal();
                if (ordinal == 0) {
                    widgetType = "edittext";
                } else if (ordinal == 1) {
                    widgetType = "textview";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                j8.a_2.D();
                // The session is built from the app's package name and the chosen widget type. It
                // is stored in the request's field f and also returned.
                TextClassifier classifier = systemService.createTextClassificationSession(j8.a_2.i(context.getPackageName(), widgetType).build());
                request.f = classifier;
                return classifier;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                w8.d_2 cache = (w8.d_2) this.target;
                // The early-exit checks and the writes to A, B and w all happen while holding the
                // cache object's monitor.
                synchronized (cache) {
                    if (!cache.y) {
                        return Unit.INSTANCE;
                    }
                    if (cache.z) {
                        return Unit.INSTANCE;
                    }
                    // A failure in C only sets A; the second step still runs.
                    try {
                        cache.C();
                    } catch (IOException unused) {
                        cache.A = true;
                    }
                    try {
                        if (cache.v < 2000) {
                            i = 0;
                        }
                        if (i != 0) {
                            cache.I();
                        }
                    } catch (IOException unused2) {
                        cache.B = true;
                        cache.w = jh.l_2.k(new oh.f_2());
                    }
                    return Unit.INSTANCE;
                }
            }
            default: {
                // Variant 7 and any higher value land here. The worker's result is returned as the
                // block's result.
                ResultKt.throwOnFailure(obj);
                // The block's lines now stand in the worker (CatalogIndexWorker.ensureIndexes).
                return ((CatalogIndexWorker) this.target).ensureIndexes();
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same variant and target for the given continuation; obj
        // is ignored. The default branch always passes 7, so an out-of-range variant becomes 7 in
        // the copy.
        switch (this.variant) {
            case 0: {
                return new BackgroundTaskLambda(0, (a8.h0_2) this.target, continuation);
            }
            case 1: {
                return new BackgroundTaskLambda(1, (NavigationViewModel) this.target, continuation);
            }
            case 2: {
                return new BackgroundTaskLambda(2, (p1_2) this.target, continuation);
            }
            case 3: {
                return new BackgroundTaskLambda(3, (MutableState) this.target, continuation);
            }
            case 4: {
                return new BackgroundTaskLambda(4, (Callable) this.target, continuation);
            }
            case 5: {
                return new BackgroundTaskLambda(5, (r0.q_2) this.target, continuation);
            }
            case 6: {
                return new BackgroundTaskLambda(6, (w8.d_2) this.target, continuation);
            }
            default: {
                return new BackgroundTaskLambda(7, (CatalogIndexWorker) this.target, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 3 discard what invokeSuspend returns and report Unit. Variant 2 casts its
        // first argument to FlowCollector instead of CoroutineScope.
        switch (this.variant) {
            case 0: {
                BackgroundTaskLambda lambda = (BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BackgroundTaskLambda lambda = (BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BackgroundTaskLambda lambda = (BackgroundTaskLambda) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                BackgroundTaskLambda lambda = (BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                // Variants 4 to 7 pass invokeSuspend's result straight back to the caller.
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((BackgroundTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so the original exception object is
        // thrown. The RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
