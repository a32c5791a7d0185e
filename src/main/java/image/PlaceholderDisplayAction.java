/*
 * Takes the drawable carried by a LoadRequest or an ErrorRequest, then checks that the target
 * player is non-null.
 */
package image;

import android.graphics.drawable.Drawable;

import app.render.Player;
import errors.NoWhenBranchException;
import request.ErrorRequest;
import request.LoadRequest;
import request.Request;

public final class PlaceholderDisplayAction implements Target {
    public final Player target;
    public final Request request;

    public PlaceholderDisplayAction(Player target, Request request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void execute() {
        Drawable drawable;
        Request request = this.request;
        boolean z = request instanceof LoadRequest;
        Player player = this.target;
        if (z) {
            drawable = ((LoadRequest) request).drawable;
        } else if (request instanceof ErrorRequest) {
            drawable = ((ErrorRequest) request).drawable;
        } else {
            // Any other Request subtype fails here with NoWhenBranchException before the target is
            // touched.
            throw new NoWhenBranchException();
        }
        // getClass() is called only so that a null target throws NullPointerException.
        player.getClass();
    }
}
