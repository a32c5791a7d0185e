/*
 * Chooses the display action for a request: a LoadRequest whose cache policy is anything but
 * CacheStrategy.MEMORY_CACHE gets an ImageDisplayAction, and every other request gets a
 * PlaceholderDisplayAction.
 */
package image;

import app.render.Player;
import cache.CacheStrategy;
import request.LoadRequest;
import request.Request;

public final class ImageTargetFactory implements TargetFactory {

    @Override
    public final Target create(Player target, Request request) {
        Target imageDisplayAction;
        if (request instanceof LoadRequest) {
            LoadRequest loadRequest = (LoadRequest) request;
            // Results served from the memory cache are shown without the display action
            if (loadRequest.cachePolicy != CacheStrategy.MEMORY_CACHE) {
                imageDisplayAction = new ImageDisplayAction(target, request);
            } else {
                imageDisplayAction = new PlaceholderDisplayAction(target, request);
            }
        } else {
            imageDisplayAction = new PlaceholderDisplayAction(target, request);
        }
        return imageDisplayAction;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ImageTargetFactory);
    }

    @Override
    public final int hashCode() {
        // A constant hash, matching equals, which treats all instances as equal.
        return Boolean.hashCode(false) + 6200;
    }
}
