package b3;

/** The minifier's name for Compose UI text's precondition helper, used statically: a throws IllegalArgumentException. */
public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
