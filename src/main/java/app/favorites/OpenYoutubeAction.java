/*
 * Opens a YouTube watch page for videoId through an ACTION_VIEW intent on context, then calls
 * onDone. All three variant branches do the same work, so variant does not change the behavior. A
 * null videoId skips the intent but still reaches onDone. Any Throwable from startActivity is
 * caught, so a failed launch also ends with onDone being called.
 */
package app.favorites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.ResultKt;

public final class OpenYoutubeAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final String videoId;
    public final kotlin.jvm.functions.Function0<?> onDone;
    public final Context context;

    public OpenYoutubeAction(String videoId, kotlin.jvm.functions.Function0<?> onDone, Context context, int variant) {
        this.variant = variant;
        this.videoId = videoId;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Context context = this.context;
                String videoId = this.videoId;
                if (videoId != null) {
                    // The id is appended to the fixed watch-page prefix without encoding, so any
                    // characters it holds go into the query unchanged.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(videoId)));
                    try {
                        // If no activity can handle the intent, Android throws here, and the catch
                        // below absorbs it.
                        context.startActivity(intent);
                    } catch (Throwable throwable) {
                        // The failure object built here is discarded, so the error is neither
                        // rethrown nor reported, and execution continues to onDone.
                        ResultKt.createFailure(throwable);
                    }
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            // Variant 1 and the default branch repeat variant 0 line for line.
            case 1: {
                Context context = this.context;
                String videoId = this.videoId;
                if (videoId != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(videoId)));
                    try {
                        context.startActivity(intent);
                    } catch (Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                String videoId = this.videoId;
                if (videoId != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(videoId)));
                    try {
                        context.startActivity(intent);
                    } catch (Throwable throwable) {
                        ResultKt.createFailure(throwable);
                    }
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
