/*
 * Each variant reads the three untyped fields source, lookup and holder and the long timeOffset as
 * different types, so the constructor call must place matching objects in matching slots. The
 * first two constructors fill the same slots in a different argument order; the third fixes
 * variant 3. The two mapping branches turn a remote record into a (number, entity) pair, taking
 * missing strings as empty and missing numbers as 0. The last branch writes into a shared array
 * and advances a shared index and a shared vertical offset, so successive calls must visit
 * paragraphs in order for the offsets to add up.
 */
package app.epg;

import android.text.Layout;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.SeriesEntity;
import com.dalridor.data.remote.XtreamLiveStream;
import com.dalridor.data.remote.XtreamSeries;

import java.util.List;
import java.util.Map;

import app.epg2.PlaylistImporter;
import app.theme.M3UColorScheme;
import app.time.TextNormalizer;
import app.parser.ContentType;
import app.model.ImportRequest;
import app.xtream.ResolvedMovie;
import app.xtream.StreamKind;

import androidx.compose.foundation.ScrollState;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.android.TextLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextRangeKt;

/**
 * One mapping function with five behaviours picked by variant. 0 draws the now line, 1 maps a live
 * stream to a channel entity, 2 maps a series to a series entity, 3 draws an image under a
 * translation, and any other value fills character boxes for one paragraph.
 */
public final class EpgMappingLambda implements Function1<Object, Object> {
    /**
     * Picks the branch in invoke; a mismatch between variant and field types fails with a
     * ClassCastException.
     */
    public final int variant;
    public final Object holder;
    public final Object lookup;
    public final Object source;
    /**
     * This long is the window start in variant 0, a value copied into each entity in variants 1
     * and 2, the image offset in variant 3 and a packed text range otherwise.
     */
    public final long timeOffset;

    public EpgMappingLambda(long timeOffset, Object source, Object lookup, Object holder, int variant) {
        this.variant = variant;
        this.timeOffset = timeOffset;
        this.source = source;
        this.lookup = lookup;
        this.holder = holder;
    }

    public EpgMappingLambda(Object source, Object lookup, Object holder, long timeOffset, int variant) {
        this.variant = variant;
        this.source = source;
        this.lookup = lookup;
        this.holder = holder;
        this.timeOffset = timeOffset;
    }

    /**
     * Places the rectangle in source, the image reference in lookup, the filter in holder and the
     * draw offset in timeOffset.
     */
    public EpgMappingLambda(Rect offset, Ref.ObjectRef brushRef, long timeOffset, ColorFilter drawStyle) {
        this.variant = 3;
        this.source = offset;
        this.lookup = brushRef;
        this.timeOffset = timeOffset;
        this.holder = drawStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 needs a scroll state, a colour scheme and a State whose value is a
                // millisecond Number.
                ScrollState scrollState = (ScrollState) this.source;
                M3UColorScheme colorScheme = (M3UColorScheme) this.lookup;
                State nowState = (State) this.holder;
                DrawScope canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // Horizontal position of the "now" marker: minutes since the window start at 6 units per minute.
                float lineX = t1.d_2.Z(canvas, (float) ((((Number) nowState.getValue()).longValue() - this.timeOffset) / 60000.0 * 6)) - scrollState.getValue();
                // Draws only when x lies between 0 and the canvas width, read from the high 32
                // bits of the packed size. Example: 30 minutes after the start gives 30 × 6 = 180,
                // which is passed to Z before the scroll value is subtracted; a result below 0
                // means the line is scrolled off to the left.
                if (lineX >= 0.0f && lineX <= Float.intBitsToFloat((int) (t1.d_2.c(canvas) >> 32))) {
                    long accent = colorScheme.accent;
                    // Points are packed with x in the high 32 bits and y in the low 32, as in the
                    // size; this is the top end at y = 0, and the bottom end uses the canvas
                    // height, so the line spans the full height.
                    long markerStart = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                    float canvasHeight = Float.intBitsToFloat((int) (t1.d_2.c(canvas) & 0xffffffffL));
                    t1.d_2.W(canvas, accent, markerStart,
                            (long) Float.floatToRawIntBits(lineX) << 32
                            | Float.floatToRawIntBits(canvasHeight) & 0xffffffffL, 2.0f, 0, 496);
                }
                return Unit.INSTANCE;
            case 1:
                // Variant 1 builds a (stream number, channel entity) pair from one live-stream
                // record, a map of existing row ids by stream number, a reference to a
                // category-id-to-name map and the import request.
                Map<Integer, Long> map = (Map) this.source;
                kotlin.jvm.internal.Ref.ObjectRef categoryNames = (kotlin.jvm.internal.Ref.ObjectRef) this.lookup;
                ImportRequest importRequest = (ImportRequest) this.holder;
                XtreamLiveStream xtreamLiveStream = (XtreamLiveStream) obj;
                String categoryId = xtreamLiveStream.getCategoryId();
                // Each missing string in this branch becomes empty, so the entity gets no null for
                // it.
                if (categoryId == null) {
                    categoryId = "";
                }
                Integer streamId = xtreamLiveStream.getStreamId();
                // A missing stream id becomes 0, and that 0 is then used for the row lookup, the
                // URL and the returned key.
                int streamNumber = streamId != null ? streamId.intValue() : 0;
                Long existingId = map.get(Integer.valueOf(streamNumber));
                long channelId = existingId != null ? existingId.longValue() : 0L;
                String epgChannelId = xtreamLiveStream.getEpgChannelId();
                if (epgChannelId == null) {
                    epgChannelId = "";
                }
                String name = xtreamLiveStream.getName();
                if (name == null) {
                    name = "";
                }
                String streamIcon = xtreamLiveStream.getStreamIcon();
                if (streamIcon == null) {
                    streamIcon = "";
                }
                // The name lookup uses the category id as text after the null fallback; an id the
                // map lacks gives an empty name.
                String categoryName = (String) ((Map) categoryNames.element).get(categoryId);
                if (categoryName == null) {
                    categoryName = "";
                }
                // The same id is also parsed as a number; text that does not parse gives 0.
                Integer parsedCategoryId = kotlin.text.StringsKt.toIntOrNull(categoryId);
                int categoryNumber = parsedCategoryId != null ? parsedCategoryId.intValue() : 0;
                // Joins server URL, username, password and stream number with slashes; stream 42
                // ends the URL in /42.
                String streamUrl = importRequest.getServerUrl() + "/" + importRequest.getUsername() + "/" + importRequest.getPassword() + "/" + streamNumber;
                // The EPG channel id is read a second time for another entity argument, with the
                // same empty fallback.
                String archiveChannelId = xtreamLiveStream.getEpgChannelId();
                if (archiveChannelId == null) {
                    archiveChannelId = "";
                }
                Integer tvArchive = xtreamLiveStream.getTvArchive();
                int archiveFlag = tvArchive != null ? tvArchive.intValue() : 0;
                Integer tvArchiveDuration = xtreamLiveStream.getTvArchiveDuration();
                int archiveDuration = tvArchiveDuration != null ? tvArchiveDuration.intValue() : 0;
                String rawName = xtreamLiveStream.getName();
                // timeOffset goes into the entity unchanged, and the last text argument is built
                // from the raw name by TextNormalizer.joinWithDefaults.
                ChannelEntity channelEntity = new ChannelEntity(channelId, streamNumber, epgChannelId, name, streamIcon, categoryName, categoryNumber, streamUrl, null, null, archiveChannelId, null, archiveFlag, archiveDuration, this.timeOffset, null, null, TextNormalizer.joinWithDefaults(rawName != null ? rawName : "", null, null, 14), null);
                return new kotlin.Pair(Integer.valueOf(streamNumber), channelEntity);
            case 2:
                // Variant 2 builds a (series number, series entity) pair from one series record,
                // using the importer's chunkBuffer to resolve the name, a map of existing row ids
                // by series number and a reference to a category-id-to-name map.
                PlaylistImporter playlistImporter = (PlaylistImporter) this.source;
                Map<Integer, Long> seriesIds = (Map) this.lookup;
                kotlin.jvm.internal.Ref.ObjectRef seriesCategoryNames = (kotlin.jvm.internal.Ref.ObjectRef) this.holder;
                XtreamSeries xtreamSeries = (XtreamSeries) obj;
                String seriesCategoryId = xtreamSeries.getCategoryId();
                if (seriesCategoryId == null) {
                    seriesCategoryId = "";
                }
                String seriesName = xtreamSeries.getName();
                // The name, empty when null, goes through e1_2.u once; that result is stored on
                // the entity, resolved as series content and reused for the search text.
                String normalizedName = e1_2.u(seriesName == null ? "" : seriesName);
                ResolvedMovie resolvedMovie = playlistImporter.chunkBuffer.resolve(normalizedName, ContentType.SERIES);
                Integer seriesId = xtreamSeries.getSeriesId();
                int seriesNumber = seriesId != null ? seriesId.intValue() : 0;
                Long existingSeriesId = seriesIds.get(Integer.valueOf(seriesNumber));
                // As in variant 1, a missing series id becomes 0 and a number with no existing row
                // gets row id 0.
                long seriesRowId = existingSeriesId != null ? existingSeriesId.longValue() : 0L;
                // Title, language and kind come from the resolved result rather than from the raw
                // record.
                String title = resolvedMovie.title;
                String cover = xtreamSeries.getCover();
                if (cover == null) {
                    cover = "";
                }
                List<String> backdrop_path = xtreamSeries.getBackdrop_path();
                String backdrop;
                // Takes the first backdrop path; a null list, an empty list or a null first item
                // all give an empty string.
                if (backdrop_path == null || (backdrop = (String) kotlin.collections.CollectionsKt.firstOrNull(backdrop_path)) == null) {
                    backdrop = "";
                }
                // Category name and number follow the same lookup and parse rules as variant 1.
                String seriesCategoryName = (String) ((Map) seriesCategoryNames.element).get(seriesCategoryId);
                if (seriesCategoryName == null) {
                    seriesCategoryName = "";
                }
                Integer parsedSeriesCategoryId = kotlin.text.StringsKt.toIntOrNull(seriesCategoryId);
                int seriesCategoryNumber = parsedSeriesCategoryId != null ? parsedSeriesCategoryId.intValue() : 0;
                String detail = resolvedMovie.language;
                StreamKind streamKind = resolvedMovie.kind;
                // The kind is stored by its enum constant name, or null when the resolver gives
                // none.
                String kindName = streamKind != null ? streamKind.name() : null;
                String rating = xtreamSeries.getRating();
                // Plot, cast and genre pass through e1_2.v, while rating and release date are
                // copied as given, null included.
                String plot = e1_2.v(xtreamSeries.getPlot());
                String cast = e1_2.v(xtreamSeries.getCast());
                String genre = e1_2.v(xtreamSeries.getGenre());
                String releaseDate = xtreamSeries.getReleaseDate();
                String lastModified = xtreamSeries.getLastModified();
                // A last-modified value that is absent or not a whole number is stored as null.
                Long lastModifiedValue = lastModified != null ? kotlin.text.StringsKt.toLongOrNull(lastModified) : null;
                String searchName = TextNormalizer.joinWithDefaults(resolvedMovie.title, normalizedName, null, 12);
                SeriesEntity seriesEntity = new SeriesEntity(seriesRowId, seriesNumber, title, normalizedName, null, cover, backdrop,
                        seriesCategoryName, seriesCategoryNumber, detail, kindName, rating,
                        plot, cast, genre, releaseDate, 0, 0, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, lastModifiedValue, searchName, this.timeOffset);
                return new kotlin.Pair(Integer.valueOf(seriesNumber), seriesEntity);
            case 3:
                Rect offset = (Rect) this.source;
                Ref.ObjectRef brushRef = (Ref.ObjectRef) this.lookup;
                long drawOffset = this.timeOffset;
                ColorFilter drawStyle = (ColorFilter) this.holder;
                ContentDrawScope contentScope = (ContentDrawScope) obj;
                // The node's own content is drawn first, so the image is painted over it.
                contentScope.drawContent();
                float dx = offset.getLeft();
                float dy = offset.getTop();
                DrawContext drawContext = contentScope.getDrawContext();
                // Translate, draw, then undo the translation even if drawing fails.
                drawContext.getTransform().translate(dx, dy);
                try {
                    // The reference must hold an ImageBitmap or null, otherwise the cast throws
                    // inside the try.
                    t1.d_2.k(contentScope, (ImageBitmap) brushRef.element, drawOffset, 0L, 0.0f, drawStyle, 0, 890);
                } finally {
                    drawContext.getTransform().translate(-dx, -dy);
                }
                return Unit.INSTANCE;
            default:
                // Here source is the output float array, lookup the shared write index and holder
                // the running vertical offset; timeOffset holds a packed range over the whole
                // text.
                float[] bounds = (float[]) this.source;
                Ref.IntRef arrayIndex = (Ref.IntRef) this.lookup;
                Ref.FloatRef yOffset = (Ref.FloatRef) this.holder;
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                int infoStart = paragraphInfo.getStartIndex();
                AndroidParagraph paragraph = (AndroidParagraph) paragraphInfo.getParagraph();
                int infoEnd = paragraphInfo.getEndIndex();
                long range = this.timeOffset;
                // The start is the larger of the paragraph start and f of the range, the end the
                // smaller of the paragraph end and e of the range; a paragraph spanning 10 to 30
                // with f giving 5 and e giving 20 yields 10 and 20.
                int clampedStart = infoStart > v2.l0_2.f(range) ? paragraphInfo.getStartIndex() : v2.l0_2.f(range);
                int clampedEnd = infoEnd >= v2.l0_2.e(range) ? v2.l0_2.e(range) : infoEnd;
                // toLocalIndex makes both ends relative to this paragraph, so 10 and 20 become 0
                // and 10 when the paragraph starts at 10.
                long localRange = TextRangeKt.TextRange(paragraphInfo.toLocalIndex(clampedStart), paragraphInfo.toLocalIndex(clampedEnd));
                int index = arrayIndex.element;
                TextLayout textLayout = v2.a_2.d(paragraph);
                int startOffset = v2.l0_2.f(localRange);
                int endOffset = v2.l0_2.e(localRange);
                Layout layout = textLayout.getLayout();
                int length = layout.getText().length();
                // Each broken rule is passed to b3.a_2.a: start in [0, length), end above start
                // and at most length, and four free floats per character from the write index, so
                // a 10-character range needs 40.
                if (startOffset < 0) {
                    b3.a_2.a("startOffset must be > 0");
                }
                if (startOffset >= length) {
                    b3.a_2.a("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    b3.a_2.a("endOffset must be greater than startOffset");
                }
                if (endOffset > length) {
                    b3.a_2.a("endOffset must be smaller or equal to text length");
                }
                if (bounds.length - index < (endOffset - startOffset) * 4) {
                    b3.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                int firstLine = layout.getLineForOffset(startOffset);
                // The last line comes from end minus one because the end offset is exclusive.
                int lastLine = layout.getLineForOffset(endOffset - 1);
                r2.g_2 positions = new r2.g_2(textLayout);
                for (int line = firstLine; line <= lastLine; line++) {
                    int lineStart = layout.getLineStart(line);
                    int lineEnd = textLayout.getLineEnd(line);
                    int from = Math.max(startOffset, lineStart);
                    int to = Math.min(endOffset, lineEnd);
                    float top = textLayout.getLineTop(line);
                    float bottom = textLayout.getLineBottom(line);
                    // Paragraph direction 1 is left-to-right in Android's Layout.
                    boolean ltrParagraph = layout.getParagraphDirection(line) == 1;
                    int charOffset = from;
                    while (charOffset < to) {
                        boolean rtlChar = layout.isRtlCharAt(charOffset);
                        float left;
                        float right;
                        // A right-to-left character takes its right edge from its own offset and
                        // its left edge from the next, the reverse of a left-to-right one; the
                        // last flag is true exactly when the character's direction matches the
                        // paragraph's.
                        if (ltrParagraph && !rtlChar) {
                            left = positions.a(charOffset, false, false, true);
                            right = positions.a(charOffset + 1, true, true, true);
                        } else if (ltrParagraph && rtlChar) {
                            right = positions.a(charOffset, false, false, false);
                            left = positions.a(charOffset + 1, true, true, false);
                        } else if (!ltrParagraph && rtlChar) {
                            right = positions.a(charOffset, false, false, true);
                            left = positions.a(charOffset + 1, true, true, true);
                        } else {
                            left = positions.a(charOffset, false, false, false);
                            right = positions.a(charOffset + 1, true, true, false);
                        }
                        // Box k of this call fills four slots starting at the write index plus 4k,
                        // in the order left, top, right, bottom.
                        bounds[index] = left;
                        bounds[index + 1] = top;
                        bounds[index + 2] = right;
                        bounds[index + 3] = bottom;
                        index += 4;
                        charOffset++;
                    }
                }
                // Shift the written boxes down by the height of the preceding paragraphs.
                int boundsEnd = (v2.l0_2.d(localRange) * 4) + arrayIndex.element;
                for (int boxIndex = arrayIndex.element; boxIndex < boundsEnd; boxIndex += 4) {
                    int topIndex = boxIndex + 1;
                    float boxTop = bounds[topIndex];
                    float shift = yOffset.element;
                    bounds[topIndex] = boxTop + shift;
                    int bottomIndex = boxIndex + 3;
                    bounds[bottomIndex] = bounds[bottomIndex] + shift;
                }
                // Both shared references advance, so the next paragraph writes after these boxes
                // and is shifted below this paragraph's height.
                arrayIndex.element = boundsEnd;
                yOffset.element = paragraph.getHeight() + yOffset.element;
                return Unit.INSTANCE;
        }
    }
}
