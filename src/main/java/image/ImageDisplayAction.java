/*
 * Turns a finished request into a DrawableDisplay built from its drawable, the size in its options
 * and whether it should cross-fade.
 */
package image;

import android.graphics.drawable.Drawable;

import app.render.Player;
import app.ui.size.Size;
import display.DrawableDisplay;
import errors.NoWhenBranchException;
import request.ErrorRequest;
import request.LoadRequest;
import request.Request;

public final class ImageDisplayAction implements Target {
    public final Player target;
    public final Request request;

    public ImageDisplayAction(Player target, Request request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void execute() {
        Player player = this.target;
        // getClass() is called only so that a null target throws NullPointerException at once.
        player.getClass();
        Request request = this.request;
        Drawable drawable = request.getDrawable();
        Size size = request.getOptions().size;
        boolean crossFade = true;
        // Cross-fade stays on only for a LoadRequest whose crossFade is true; an ErrorRequest, for
        // example, always ends with noCrossFade = true.
        if (!(request instanceof LoadRequest) || !((LoadRequest) request).crossFade) {
            crossFade = false;
        }
        boolean noCrossFade = crossFade ^ true;
        new DrawableDisplay(drawable, size, noCrossFade);
        // A request that is neither a LoadRequest nor an ErrorRequest ends in
        // NoWhenBranchException, but only after the display has been built.
        if (!(request instanceof LoadRequest) && !(request instanceof ErrorRequest)) {
            throw new NoWhenBranchException();
        }
    }
}
