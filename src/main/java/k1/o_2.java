package k1;

import androidx.compose.ui.Modifier;

/** The minifier's name for Modifier's companion, used statically: a = Modifier (the empty modifier). */
public final class o_2 {
    public static final Modifier.Companion a = Modifier.Companion;
}
