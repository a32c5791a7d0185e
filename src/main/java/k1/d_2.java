package k1;

import androidx.compose.ui.Alignment;

/** The minifier's name for Alignment's companion, used statically: its alignments (r = Center, x = CenterVertically, z = Start). */
public final class d_2 {
    public static final Alignment r = Alignment.Companion.getCenter();
    public static final Alignment.Vertical x = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal z = Alignment.Companion.getStart();
}
