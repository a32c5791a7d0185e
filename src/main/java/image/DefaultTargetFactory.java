/*
 * Always builds a PlaceholderDisplayAction, whatever the request, and treats every instance as
 * equal, with a hash fixed to the class, so any two factories are interchangeable.
 */
package image;

import app.render.Player;
import request.Request;

public final class DefaultTargetFactory implements TargetFactory {
    @Override
    public final Target create(Player target, Request request) {
        return new PlaceholderDisplayAction(target, request);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DefaultTargetFactory;
    }

    @Override
    public final int hashCode() {
        return DefaultTargetFactory.class.hashCode();
    }
}
