package android.support.v4.media.session;

import com.dalridor.data.local.entity.ChannelEntity;

import java.util.Locale;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * The minifier's merged helper class of this name (it also holds composables), written from its
 * callers: each member here is one that the import and EPG code calls.
 */
public final class b_2 {
    /** A country tag leading a channel name: "FR: TF1", "|UK| BBC One", "[DE] ZDF", "ES - La 1". */
    private static final Regex COUNTRY_PREFIX = new Regex("^\\s*[|\\[(]?\\s*([A-Za-z]{2})\\s*(?:[|\\])]\\s*[:\\-]?|[:\\-|])");

    private b_2() {
    }

    /** The country code (upper case) a channel name starts with, or null. */
    public static String E(String name) {
        MatchResult match = COUNTRY_PREFIX.find(name, 0);
        return match == null ? null : match.getGroupValues().get(1).toUpperCase(Locale.ROOT);
    }

    /** A channel's country: the stored one, else the suffix of its tvg-id ("tf1.fr"), else its name's tag. */
    public static String g0(ChannelEntity channel) {
        String country = channel.getCountryCode();
        if (country != null && !country.isBlank()) return country;
        String tvgId = channel.getTvgId();
        int dot = tvgId.lastIndexOf('.');
        if (dot >= 0 && tvgId.length() - dot == 3) return tvgId.substring(dot + 1).toUpperCase(Locale.ROOT);
        return E(channel.getName());
    }

    /** The file path of an image URL ("https://image.tmdb.org/t/p/w500/abc.jpg" gives "/abc.jpg"). */
    public static String n(String url) {
        int slash = url.lastIndexOf('/');
        return slash >= 0 ? url.substring(slash) : url;
    }

    /** The series detail screen as the navigation host calls it (NavRoutes case 3): app.movies.ChannelMapper's. */
    public static void f(long seriesId, androidx.navigation.NavController nav, long focusEpisodeId, app.content.HomeViewModel viewModel,
            androidx.compose.runtime.Composer composer, int changed) {
        app.movies.ChannelMapper.SeriesDetailScreen(seriesId, nav, focusEpisodeId, viewModel, composer, changed);
    }
}
