package t8;

/**
 * Static holder. a is a fixed shared instance, and b starts null and is not final.
 */
public final class a_2 {
    public static h_2 b;
    public static final a_2 a = new a_2();
}
