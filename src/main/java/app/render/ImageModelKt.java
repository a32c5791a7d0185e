/*
 * Turns an arbitrary image model into an ImageRequest inside composition. An ImageRequest passes
 * through unchanged; anything else is wrapped by a builder using the current Android Context, and
 * the result is remembered until the context or the model changes.
 */
package app.render;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.size.SizeSpec;
import app.ui.size.UndefinedSizeResolver;
import imagerequest.ImageRequest;
import imagerequest.ImageRequestBuilder;
import runtime.Composer;
import runtime.Slots;
import unit.Constraints;

public abstract class ImageModelKt {


    public static final long zeroConstraints = Constraints.create(0, 0, 0, 0);

    public static final UndefinedSizeResolver sizeResolver;

    static {
        SizeSpec undefinedSpec = SizeSpec.undefined;
        sizeResolver = new UndefinedSizeResolver();
    }

    public static final ImageRequest rememberImageRequest(Object model, Composer composer) {

        composer.startGroup(1087186730);
        // This path ends only the outer group it started. The other path opens an inner group and
        // must close both, so the start and end calls stay balanced.
        if (model instanceof ImageRequest) {
            ImageRequest request = (ImageRequest) model;
            composer.endGroup(false);
            return request;
        } else {
            Context context = (Context) composer.consume(
                    AndroidCompositionLocals_androidKt.b);

            composer.startGroup(-1245195153);
            boolean invalid$iv = composer.changed(context) | composer.changed(model);
            Object it$iv$iv = composer.rememberedValue();
            // Rebuilds when either input changed, or when nothing is remembered yet on the first
            // composition.
            if (invalid$iv || it$iv$iv == Slots.EMPTY) {
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = model;
                it$iv$iv = builder.build();
                composer.updateRememberedValue(it$iv$iv);
            }

            ImageRequest request = (ImageRequest) it$iv$iv;
            composer.endGroup(false);
            composer.endGroup(false);
            return request;
        }
    }
}
