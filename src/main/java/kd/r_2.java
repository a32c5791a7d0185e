package kd;

/** The minifier's name for kotlin.Unit, used statically: a is its INSTANCE. */
public final class r_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
