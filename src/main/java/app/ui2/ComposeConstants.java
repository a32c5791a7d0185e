/*
 * Holds one shared ComposableLambdaImpl that wraps OkButtonContent.INSTANCE.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeConstants {
    public static final ComposableLambdaImpl okButtonContent = new ComposableLambdaImpl(1041316435, false, OkButtonContent.INSTANCE);
}
