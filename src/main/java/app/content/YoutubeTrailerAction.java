/*
 * Opens the YouTube watch page for videoId by starting an ACTION_VIEW intent from the stored
 * context. Both variants run the same code and return Unit.
 */
package app.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.ResultKt;

public final class YoutubeTrailerAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final String videoId;
    public final Context context;

    public YoutubeTrailerAction(int variant, Context context, String videoId) {
        this.variant = variant;
        this.videoId = videoId;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Context context = this.context;
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.youtube.com/watch?v=".concat(videoId)));
                    try {
                        // If no activity handles the intent or starting it throws, the Throwable
                        // is caught and wrapped by createFailure and that result is dropped, so
                        // invoke still returns Unit and the caller sees no error.
                        context.startActivity(intent);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = this.context;
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.youtube.com/watch?v=".concat(videoId)));
                    try {
                        context.startActivity(intent);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
