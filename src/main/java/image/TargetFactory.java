/*
 * Builds the Target that shows a request's result on a player; DEFAULT is one shared
 * DefaultTargetFactory.
 */
package image;

import app.render.Player;
import request.Request;

public interface TargetFactory {
    public static final DefaultTargetFactory DEFAULT = new DefaultTargetFactory();

    Target create(Player imageView, Request request);
}
