package ui.button;

public abstract class ButtonConstants {
    public static final int DEFAULT_FLAGS;

    static {
        // This is always 0, since nothing else assigns it.
        DEFAULT_FLAGS = 0;
        // Reading the constant makes sure its holder class is initialized
        int colorConstant = r1.s_2.h;
    }

}
