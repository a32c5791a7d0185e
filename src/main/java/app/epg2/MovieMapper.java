/*
 * Holds the importer, a stream-id-to-row-id map, a reference to the category-name map, the
 * request's server and credentials, and one timestamp. Each invoke normalizes the stream name,
 * resolves title, language, kind and year through importer.chunkBuffer, reuses an existing row id
 * when the stream id is already known, looks up the category name, and assembles the playback URL
 * and the entity. Every entity built by one mapper carries the same timestamp.
 */
package app.epg2;

import app.model.ImportRequest;
import app.parser.ContentType;
import app.xtream.ResolvedMovie;
import app.time.TextNormalizer;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.remote.XtreamVodStream;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/** Maps an Xtream VOD stream to a (stream id, movie entity) pair. */
public final class MovieMapper implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object value) {
        XtreamVodStream stream = (XtreamVodStream) value;
        String categoryId = stream.getCategoryId();
        // A missing category id becomes "", which the name lookup and integer parse below handle
        // like any unknown id.
        if (categoryId == null)
            categoryId = "";
        String name = stream.getName();
        String normalizedName = e1_2.u(name != null ? name : "");
        ResolvedMovie resolvedMovieMeta = this.importer.chunkBuffer.resolve(normalizedName, ContentType.MOVIE);
        Integer streamId = stream.getStreamId();
        // A missing stream id becomes 0, and that 0 is used as the pair's key, the lookup key and
        // the URL segment alike.
        int streamIdValue = streamId != null ? streamId.intValue() : 0;
        Integer key = Integer.valueOf(streamIdValue);
        Long l = (Long) this.lookup.get(key);
        // Stream ids absent from lookup get row id 0, while known ids reuse their stored row id.
        long id = l != null ? l.longValue() : 0L;
        String streamIcon = stream.getStreamIcon();
        if (streamIcon == null)
            streamIcon = "";
        // categories.element is read on every call, so the mapper sees whichever map the reference
        // holds at that moment; an unknown id gives an empty name.
        String str = (String) ((Map) this.categories.element).get(categoryId);
        if (str == null)
            str = "";
        // Non-numeric ids such as "" or "abc" give category id 0.
        Integer parsedCategoryId = StringsKt.toIntOrNull(categoryId);
        int categoryIdValue = parsedCategoryId != null ? parsedCategoryId.intValue() : 0;
        String containerExtension = stream.getContainerExtension();
        if (containerExtension == null)
            containerExtension = "mkv";
        // With server S, user U, password P, stream id 42 and extension mp4 this yields
        // S/movie/U/P/42.mp4; a missing extension yields S/movie/U/P/42.mkv.
        String url = String.format("%s/movie/%s/%s/%s.%s", this.config.getServerUrl(),
                this.config.getUsername(),
                this.config.getPassword(),
                streamIdValue, containerExtension);
        // The extension is read again for the entity's own field with the same "mkv" default, so
        // the field and the URL agree whenever the stream returns the same value on both reads.
        String containerExtension2 = stream.getContainerExtension();
        // kind is stored by its enum name, or null when absent; the added value becomes a Long
        // only when it parses as one, and null or non-numeric input stores null.
        MovieEntity movieEntity = new MovieEntity(id, streamIdValue,
                resolvedMovieMeta.title, normalizedName, null,
                streamIcon, "", str, categoryIdValue, url,
                null, null, containerExtension2 == null ? "mkv" : containerExtension2,
                resolvedMovieMeta.language,
                resolvedMovieMeta.kind != null ? resolvedMovieMeta.kind.name() : null, resolvedMovieMeta.year,
                stream.getRating(), null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                stream.getAdded() != null ? StringsKt.toLongOrNull(stream.getAdded()) : null,
                TextNormalizer.joinWithDefaults(resolvedMovieMeta.title, normalizedName, null, 12),
                this.timestamp);
        return new Pair(key, movieEntity);
    }

    public final PlaylistImporter importer;
    public final Map lookup;
    public final long timestamp;
    /**
     * Held as an ObjectRef so a category map put in after construction is still seen by later
     * invokes.
     */
    public final Ref.ObjectRef categories;
    public final ImportRequest config;

    public MovieMapper(PlaylistImporter importer, Map lookup, Ref.ObjectRef categories, ImportRequest config, long timestamp) {
        this.importer = importer;
        this.lookup = lookup;
        this.categories = categories;
        this.config = config;
        this.timestamp = timestamp;
    }
}
