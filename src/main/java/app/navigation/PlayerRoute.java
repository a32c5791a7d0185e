/*
 * Builds concrete routes for the player screen from its eight-segment pattern.
 * buildPlayerRouteWithDefaults resets the arguments flagged in a bitmask, then delegates to
 * buildPlayerRoute. buildPlayerRoute replaces blank optional text with "_" and URL-encodes each
 * text value before joining the segments with "/".
 */
package app.navigation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import kotlin.text.StringsKt;

/** Route builder for the player screen. */
public final class PlayerRoute {
    public final String route;

    /**
     * The pattern has eight path segments. Every concrete route must fill each one, which is why
     * blank optional values become "_".
     */
    public static final PlayerRoute PLAYER = new PlayerRoute("player/{streamUrl}/{title}/{coverUrl}/{subtitle}/{isLive}/{contentType}/{contentId}/{extraId}");

    /** URL-encodes the arguments into a concrete player route; missing optional values are written as "_". */
    public static String buildPlayerRoute(String streamUrl, String title, String coverUrl, String subtitle, boolean isLive, String contentType, long contentId, long extraId) {
        try {
            String _title = title;
            String _cover = coverUrl;
            String _subtitle = subtitle;
            String _contentType = contentType;
            // Cover, subtitle and content type fall back to "_" when blank, so none of their
            // segments is empty. The stream URL and title are encoded as given.
            String safeCover = StringsKt.isBlank(_cover) ? "_" : _cover;
            String safeSubtitle = StringsKt.isBlank(_subtitle) ? "_" : _subtitle;
            // isLive is written as the digit 1 or 0, not as true or false.
            String liveFlag = isLive ? "1" : "0";
            String safeContentType = StringsKt.isBlank(_contentType) ? "_" : _contentType;
            String rawUrl = streamUrl;
            // URLEncoder escapes "/" as %2F and spaces as "+". A URL containing slashes therefore
            // stays inside a single path segment.
            String encodedUrl = URLEncoder.encode(rawUrl, "UTF-8");
            String rawTitle = _title;
            String encodedTitle = URLEncoder.encode(rawTitle, "UTF-8");
            String encodedCover = URLEncoder.encode(safeCover, "UTF-8");
            String encodedSubtitle = URLEncoder.encode(safeSubtitle, "UTF-8");
            String encodedContentType = URLEncoder.encode(safeContentType, "UTF-8");
            return new StringBuilder()
                    .append("player/")
                    .append(encodedUrl)
                    .append("/")
                    .append(encodedTitle)
                    .append("/")
                    .append(encodedCover)
                    .append("/")
                    .append(encodedSubtitle)
                    .append("/")
                    .append(liveFlag)
                    .append("/")
                    .append(encodedContentType)
                    .append("/")
                    .append(contentId)
                    .append("/")
                    .append(extraId)
                    .toString();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch should not run. If it does, the checked
            // exception is rethrown without wrapping.
            throw PlayerRoute.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Builds a player route, using defaults for the arguments whose bits are set in {@code mask}. */
    public static String buildPlayerRouteWithDefaults(PlayerRoute playerRoute, String streamUrl, String title, String coverUrl, String subtitle, boolean isLive, String contentType, long contentId, int mask) {
        // Bits 4, 8, 16, 32 and 64 reset cover, subtitle, isLive, content type and content id;
        // bits 1 and 2 are not read. For example, mask 20 clears the cover and the live flag,
        // giving "_" and "0" in those segments.
        if ((mask & 4) != 0) {
            coverUrl = "";
        }
        if ((mask & 8) != 0) {
            subtitle = "";
        }
        if ((mask & 16) != 0) {
            isLive = false;
        }
        if ((mask & 32) != 0) {
            contentType = "";
        }
        if ((mask & 64) != 0) {
            contentId = 0L;
        }
        // extraId is always 0 on this path. The empty strings set above become "_" inside
        // buildPlayerRoute.
        return buildPlayerRoute(streamUrl, title, coverUrl, subtitle, isLive, contentType, contentId, 0L);
    }

    public PlayerRoute(String route) {
        this.route = route;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
