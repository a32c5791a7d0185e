/*
 * SAX handler that turns programme elements into EpgProgramEntity rows. startElement resets the
 * per-programme fields and parses the start and stop attributes, characters appends text to
 * whichever builder is active, and endElement for programme checks the result and adds it to
 * pendingBatch. Each time 500 rows collect, they are copied, cleared and passed through
 * PlaylistSubmitterKt.bindSubmitter to runBlocking, which blocks the parsing thread, and
 * progressCallback gets the running count. endDocument flushes what is left. All the state lives
 * in plain fields, so one instance serves one parse at a time on one thread.
 */
package app.playlist2;

import com.dalridor.data.local.entity.EpgProgramEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class EpgXmlParser extends DefaultHandler implements Submittable {
    /**
     * primary is tried first and fallback only if primary throws. Both are used as
     * SimpleDateFormat.
     */
    public final DateFormatPair dateFormats;
    public final long playlistId;
    public final String playlistUrl;
    /**
     * Receives each batch list and the continuation through submit.
     */
    public final Function2 scope;
    public final Function1 progressCallback;
    /**
     * Rows waiting to be submitted. They are cleared each time a batch is copied out.
     */
    public final ArrayList pendingBatch = new ArrayList();
    public final int batchSize = 500;
    /**
     * Counts every kept programme across all batches and is the value given to progressCallback.
     */
    public int programCount;
    public boolean inProgramme;
    /**
     * inTitle, inDesc and inCategory are set only while inProgramme is true, and are cleared by
     * the matching end tag.
     */
    public boolean inTitle;
    public boolean inDesc;
    public boolean inCategory;
    public final StringBuilder titleBuilder;
    public final StringBuilder descBuilder;
    public final StringBuilder categoryBuilder;
    public String channelId;
    public long startMillis;
    public long stopMillis;
    /**
     * Starts as "" and is reset to "" for each programme, and a missing src also gives "", so rows
     * never carry a null icon.
     */
    public String iconUrl;

    public EpgXmlParser(DateFormatPair dateFormatPair, long playlistId, String playlistUrl, Function2 scope, Function1 progressCallback) {
        this.dateFormats = dateFormatPair;
        this.playlistId = playlistId;
        this.playlistUrl = playlistUrl;
        this.scope = scope;
        this.progressCallback = progressCallback;
        StringBuilder titleText = new StringBuilder();
        StringBuilder descText = new StringBuilder();
        StringBuilder categoryText = new StringBuilder();
        iconUrl = "";
        this.titleBuilder = titleText;
        this.descBuilder = descText;
        categoryBuilder = categoryText;
    }
    
    // Hands a batch to the sink given at construction.
    @Override
    public final Object submit(List items, Continuation continuation) {
        return scope.invoke(items, continuation);
    }

    /**
     * Returns epoch milliseconds. A null value, a value that neither format can parse, or a null
     * Date all give 0, and a start of 0 later makes endElement drop the programme.
     */
    public final long parseTime(String value) {
        if (value == null) return 0L;
        try {
            Date dateObj = ((SimpleDateFormat) dateFormats.primary).parse(value);
            return dateObj != null ? dateObj.getTime() : 0L;
        } catch (Exception primaryFailed) {
            try {
                Date dateObj = ((SimpleDateFormat) dateFormats.fallback).parse(value);
                return dateObj != null ? dateObj.getTime() : 0L;
            } catch (Exception fallbackFailed) {
                return 0L;
            }
        }
    }

    /**
     * Submits any rows still pending. The progress callback runs even when nothing is pending, so
     * endDocument always reports the final count.
     */
    public final void flushBatch() {
        if (!pendingBatch.isEmpty()) {
            // The list is copied before it is cleared, so the submitted batch does not change as
            // later rows come in.
            final List batch = CollectionsKt.toList(pendingBatch);
            pendingBatch.clear();
            try {
                // runBlocking waits for the submission to finish, so at most one batch is in
                // flight and pendingBatch stays within 500 rows.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, PlaylistSubmitterKt.bindSubmitter(this, batch));
            } catch (InterruptedException interrupted) {
                // runBlocking declares it; an interrupted parse thread ends the parse.
                throw new IllegalStateException(interrupted);
            }
        }
        progressCallback.invoke(programCount);
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        if (ch == null) return;
        // SAX may split one element's text over several calls, which is why the text is appended
        // rather than assigned.
        String chars = new String(ch, start, length);
        // Text goes to at most one builder, and text outside title, desc or category is dropped.
        if (inTitle) {
            titleBuilder.append(chars);
        } else if (inDesc) {
            descBuilder.append(chars);
        } else if (inCategory) {
            categoryBuilder.append(chars);
        }
    }

    @Override
    public final void endDocument() {
        flushBatch();
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        if (qName == null) return;
        switch (qName) {
            case "programme": {
                inProgramme = false;
                // Example: start 1000 and stop 3601000 give 3600000, which is kept. Exactly
                // 28800000 is also kept. A stop equal to or before the start gives 0 or less and
                // is dropped.
                long duration = stopMillis - startMillis;
                // only programmes lasting from 1 ms up to 8 hours are kept
                boolean validDuration = duration >= 1L && duration < 28800001L;
                String chId = channelId;
                // A programme needs a channel attribute and a parsed start. A failed start parse
                // gives 0, which rejects the row.
                if (chId != null && startMillis > 0L && validDuration) {
                    // The id is passed as 0. Title, description and category are trimmed of the
                    // whitespace around their text.
                    EpgProgramEntity entity = new EpgProgramEntity(
                        0L,
                        chId,
                        StringsKt.trim(titleBuilder.toString()).toString(),
                        StringsKt.trim(descBuilder.toString()).toString(),
                        startMillis,
                        stopMillis,
                        StringsKt.trim(categoryBuilder.toString()).toString(),
                        iconUrl,
                        playlistId,
                        playlistUrl
                    );
                    pendingBatch.add(entity);
                    programCount++;
                    // Once 500 rows are pending, they are submitted the same way flushBatch does
                    // it. The callback here reports only after a full batch, and endDocument
                    // reports the rest.
                    if (pendingBatch.size() >= batchSize) {
                        final List batch = CollectionsKt.toList(pendingBatch);
                        pendingBatch.clear();
                        try {
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, PlaylistSubmitterKt.bindSubmitter(this, batch));
                        } catch (InterruptedException interrupted) {
                            // An interrupt during the blocking submit ends the parse with
                            // IllegalStateException.
                            throw new IllegalStateException(interrupted);
                        }
                        progressCallback.invoke(programCount);
                    }
                }
                break;
            }
            case "title":
                inTitle = false;
                break;
            case "desc":
                inDesc = false;
                break;
            case "category":
                inCategory = false;
                break;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        // An element with a null qName is ignored, and so is any name not listed below.
        if (qName == null) return;
        switch (qName) {
            case "programme":
                inProgramme = true;
                // With no attributes, channelId is null and both times are 0, so this programme is
                // dropped at its end tag.
                channelId = attributes != null ? attributes.getValue("channel") : null;
                startMillis = parseTime(attributes != null ? attributes.getValue("start") : null);
                stopMillis = parseTime(attributes != null ? attributes.getValue("stop") : null);
                // The builders and iconUrl are reset so that text from the previous programme
                // never carries over.
                titleBuilder.setLength(0);
                descBuilder.setLength(0);
                categoryBuilder.setLength(0);
                iconUrl = "";
                break;
            case "title":
                // A title, desc or category outside a programme is ignored.
                if (inProgramme) inTitle = true;
                break;
            case "desc":
                if (inProgramme) inDesc = true;
                break;
            case "category":
                if (inProgramme) inCategory = true;
                break;
            case "icon":
                if (inProgramme) {
                    // A missing src attribute gives null here, which the next line turns into "".
                    iconUrl = attributes != null ? attributes.getValue("src") : null;
                    if (iconUrl == null) iconUrl = "";
                }
                break;
        }
    }
}
