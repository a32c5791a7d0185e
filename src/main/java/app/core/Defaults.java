package app.core;

public abstract class Defaults {

    /**
     * Always 0, the length of a new empty array.
     */
    public static final int UNSET =
            new int[0].length;

    static {
        // Touches the class loader when the class is initialised
        Defaults.class.getClassLoader();
    }
}
