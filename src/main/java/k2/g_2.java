package k2;

import androidx.compose.ui.node.ComposeUiNode;

/** The minifier's name for ComposeUiNode, used statically: e = its companion. */
public final class g_2 {
    public static final ComposeUiNode.Companion e = ComposeUiNode.Companion;
}
