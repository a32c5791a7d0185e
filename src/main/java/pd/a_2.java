package pd;

/** The minifier's name for kotlin.coroutines.intrinsics.CoroutineSingletons, used statically. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
