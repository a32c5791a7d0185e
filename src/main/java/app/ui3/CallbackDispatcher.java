/*
 * Routes many unrelated callback interfaces through one small object: kind picks the branch in
 * each switching method and target holds the object that branch acts on or forwards. handleResult
 * feeds a Handler or an Accumulator; accept collects timed cues; provide runs event-store database
 * jobs; postRequest sends a gzip JSON POST. Every branch casts target, and often the argument, to
 * the type it expects. A kind paired with a target of another type therefore fails with
 * ClassCastException only when the callback fires. The constructors fix kind and target once;
 * nothing changes them afterwards.
 */
package app.ui3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import app.activity.Dispatchable;
import app.analytics.Accumulator;
import app.analytics.EventInfo;
import app.backend.HttpResult;
import app.batch.Batch;
import app.batch.BatchBuilder;
import app.batch.Batches;
import app.builders.TransportContextBuilder;
import app.captions.CaptionReader;
import app.captions.Sink;
import app.captions.Timeline;
import app.captions.Track;
import app.cct.CctBackend;
import app.collections.CollectionUtils;
import app.common.Event;
import app.common.Handler;
import app.common.Message;
import app.common.Params;
import app.common.Response;
import app.common.Result;
import app.core2.Provider;
import app.cues.Status;
import app.encoders.EncodingException;
import app.encoding.DataEncoder;
import app.exoplayer.IdValues;
import app.exoplayer.Sample;
import app.extractor.Listener;
import app.flow.MutableStateFlow;
import app.framework.FrameworkOpenHelper;
import app.functions.Function1;
import app.functions.Function2;
import app.json.JsonConfig;
import app.json.JsonEncoderContext;
import app.lists.ListHelper;
import app.logging.Logging;
import app.media.ContextScheduler;
import app.media.MetricsBuilder;
import app.media.StartupTask;
import app.metrics.ClientMetrics;
import app.movies.MovieDaoImpl;
import app.movies.MultiTypeHolder;
import app.persistence.CleanupFunction;
import app.persistence.EventStoreImpl;
import app.playback.CloseableKt;
import app.playback.IdCount;
import app.playback.MathUtils;
import app.playback.OpenHelperCallback;
import app.playback.PlaybackCallback;
import app.playback.PreviewSession;
import app.player2.EngineState;
import app.player2.VlcPlayer;
import app.priority.Priorities;
import app.requests.BatchedLogRequest;
import app.requests.LogResponse;
import app.snapshot.ListenerRegistry;
import app.source.CursorHandler;
import app.source.Source;
import app.source.SourceInfo;
import app.sqlite.SqliteOpenHelper;
import app.sqlite.Task;
import app.state.MutableState;
import app.text.CueCollector;
import app.text.CueEntry;
import app.text.TimedCues;
import app.trackselection.Acceptor;
import app.trackselection.Job;
import app.trackselection.Planner;
import app.transport.TransportContext;
import app.upload.Uploader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

public final class CallbackDispatcher
        implements Dispatchable, Sink, PlaybackCallback, Listener, Task, Acceptor, Provider, PreviewSession {
    /**
     * Selects the branch taken by handleResult, accept, onPlaybackEnd and provide; the other
     * methods ignore it and rely on target's type alone.
     */
    public final int kind;
    /**
     * The object the callback works on; its required type depends on kind and on which interface
     * method is called.
     */
    public final Object target;

    /**
     * General constructor: the caller must pair kind with a target of the type that kind's
     * branches cast to.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 2 to 11 either forward the stored value to a Handler or write it into an Accumulator,
     * both passed in as stub; the stub's type must match the kind.
     */
    @Override
    public void handleResult(Object stub) {
        int operation = this.kind;
        Object receiver = this.target;
        switch (operation) {
            // Kinds 2 to 7 each hand the stored value to a different Handler method; kind 5
            // forwards only the tag nested in the values' meta, not the values themselves.
            case 2: {
                Result result = (Result) receiver;
                ((Handler) stub).onResult(result);
                return;
            }
            case 3: {
                Response response = (Response) receiver;
                ((Handler) stub).onResponse(response);
                return;
            }
            case 4: {
                Status status = (Status) receiver;
                ((Handler) stub).onEvent(status);
                return;
            }
            case 5: {
                IdValues values = (IdValues) receiver;
                ((Handler) stub).onResult(values.meta.tag);
                return;
            }
            case 6: {
                Event event = (Event) receiver;
                ((Handler) stub).onError(event);
                return;
            }
            case 7: {
                List messages = (List) receiver;
                ((Handler) stub).onMessage(messages);
                return;
            }
            // Kinds 9 to 11 write into the Accumulator passed in instead of notifying a handler,
            // using target as the source of the value.
            case 9: {
                Message message = (Message) receiver;
                ((Accumulator) stub).current = message;
                return;
            }
            case 10: {
                Sample sample = (Sample) receiver;
                Accumulator stubAccum = (Accumulator) stub;
                // Counters add up across calls: samples of 100 and then 50 bytes raise bytesSent
                // by 150 in total, and frames add the same way.
                stubAccum.bytesSent += sample.bytes;
                stubAccum.framesSent += sample.frames;
                return;
            }
            case 11: {
                SourceInfo info = (SourceInfo) receiver;
                Accumulator currentStub = (Accumulator) stub;
                // Kind 11 is what the five-argument constructor sets, so the startTime copied here
                // is the value of the SourceInfo given there.
                currentStub.startTime = info.value;
                return;
            }
            // Kind 12, set by the constructor taking a long, lands here with every other unlisted
            // kind and does nothing.
            default: {
                return;
            }
        }
    }

    /**
     * Kind 26 turns each TimedCues into a stored entry and may output it at once; any other kind
     * just appends the cues to a BatchBuilder target.
     */
    @Override
    public void accept(Object info) {
        int operation = this.kind;
        Object receiver = this.target;
        switch (operation) {
            case 26: {
                CueCollector collector = (CueCollector) receiver;
                TimedCues cues = (TimedCues) info;
                // The entry keeps the cue start time and a list built from the cues and their
                // duration; it is stored even when it is not output, so entries holds every cue
                // received.
                CueEntry entry = new CueEntry(cues.startTimeUs, ListHelper.build(cues.cues, cues.durationUs));
                collector.entries.add(entry);
                long outputStartTimeUs = collector.outputStartTimeUs;
                // -9223372036854775807L marks an unset start time
                if (outputStartTimeUs == -9223372036854775807L || cues.endTimeUs >= outputStartTimeUs) {
                    collector.output(entry);
                }
                return;
            }
            // Any kind other than 26 treats target as a BatchBuilder; the argument must be
            // TimedCues or the cast throws.
            default:
                ((BatchBuilder) receiver).add((TimedCues) info);
                return;
        }
    }

    /**
     * The function is read from the state at each call, so an event reaches whatever function the
     * state holds now, not the one it held when this object was built.
     */
    @Override
    public void dispatchEvent(Object newValue) {
        MutableState state = (MutableState) this.target;
        Function1 notify = (Function1) state.getValue();
        notify.invoke(newValue);
    }

    /**
     * Kind 13 passes the scheduler's outputs to consume; every other kind passes the DAO's
     * insert-adapter field to consumeAll, and both values are cast to Track[] at runtime.
     */
    @Override
    public void onPlaybackEnd(long presentationTimeUs, CloseableKt buffer) {
        switch (this.kind) {
            case 13:
                CaptionReader.consume(presentationTimeUs, buffer, (Track[]) ((ContextScheduler) this.target).outputs);
                return;
            default:
                CaptionReader.consumeAll(presentationTimeUs, buffer, (Track[]) ((MovieDaoImpl) this.target).__insertAdapterOfMovieEntity);
                return;
        }
    }

    /**
     * Converts microseconds to timeline units and clamps to a valid index. Example: 2,500,000 µs
     * at timescale 1,000 gives 2,500, clamped to 99 when count is 100; negative input clamps to 0.
     * Multiplying before dividing keeps precision until the one integer truncation.
     */
    @Override
    public long scaleTimestamp(long inTimestamp) {
        Timeline periodic = (Timeline) this.target;
        return MathUtils.clamp(inTimestamp * periodic.timescale / 1000000L, 0L, periodic.count - 1L);
    }

    /**
     * Builds a framework open helper for the named database; both a null and an empty name reach
     * the exception, so only a name of one or more characters gets a helper.
     */
    @Override
    public SqliteOpenHelper create(IdCount configuration) {
        Context context = (Context) this.target;
        String dbName = (String) configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        if (dbName != null) {
            if (dbName.length() != 0) {
                return new FrameworkOpenHelper(context, dbName, callback, true, true);
            }
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    /**
     * Runs one database job chosen by kind and returns its result: 22 reads dropped-event metrics,
     * 23 deletes old events, 24 resets drop counters, and any other kind reschedules pending
     * transport contexts.
     */
    @Override
    public Object provide() {
        int operation = this.kind;
        Object receiver = this.target;
        switch (operation) {
            case 22: {
                EventStoreImpl store = (EventStoreImpl) receiver;
                int defaultValue = ClientMetrics.defaultValue;
                // The builder starts with no window, an empty source-metrics list, no global
                // metrics and an empty namespace; the cursor handler fills it and the shared map
                // while reading rows.
                MetricsBuilder builder = new MetricsBuilder();
                builder.window = null;
                builder.sourceMetrics = new ArrayList<>();
                builder.globalMetrics = null;
                builder.namespace = "";
                HashMap map = new HashMap<>();
                // Reading inside a transaction sees all dropped-event rows together;
                // endTransaction in finally releases it even when reading throws, and the
                // exception then propagates with no result.
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) EventStoreImpl.readRows(
                            database.rawQuery(
                                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]
                            ),
                            new CursorHandler(store, map, builder, 5)
                    );
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 23: {
                EventStoreImpl store = (EventStoreImpl) receiver;
                // Cutoff is now minus the configured age: at 1,000,000 ms with an age of 600,000
                // ms the cutoff is 400,000 ms. The count from the cleanup function, run through
                // the store's transaction helper, is returned as is.
                long cutoff = store.clock.getTime() - store.config.eventCleanUpAgeMs;
                Integer deleted = (Integer) store.inTransaction(new CleanupFunction(store, cutoff));
                return deleted;
            }
            case 24: {
                EventStoreImpl store = (EventStoreImpl) ((Uploader) receiver).healthStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Both statements share one transaction, so the drop counters are cleared and
                    // the upload time is stamped together, or neither is applied if one fails.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // The join keeps only transport contexts that still have at least one event;
                // DISTINCT stops a context with many events from being listed more than once.
                StartupTask task = (StartupTask) receiver;
                SQLiteDatabase database = ((EventStoreImpl) task.store).getDatabase();
                database.beginTransaction();
                ArrayList list;
                try {
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            TransportContextBuilder builder = TransportContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            // Column 0, the id, is read by DISTINCT but not by this loop; columns
                            // 1 to 3 supply the backend name, the numeric priority and the extras.
                            builder.priority = Priorities.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Null extras stay null; otherwise the stored text is Base64-decoded
                            // with the default flags (0).
                            builder.extras = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed before the transaction ends, also when building a
                        // row throws.
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after the transaction has ended, so the scheduler never
                // runs inside it; every context gets the same arguments, 1 and false.
                for (Object transportContext : list) {
                    ((ContextScheduler) task.scheduler).schedule((TransportContext) transportContext, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Builds one Job per extras entry in index order, each sharing the event count, extras and
     * planner plus its own bookkeeping value. With count 0 the batch is empty; bookkeeping shorter
     * than count throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Batch createBatch(int knownEvents, Params extras, int[] bookkeeping) {
        Planner planner = (Planner) this.target;
        BatchBuilder builder = Batches.newBuilder();
        int i = 0;
        while (i < extras.count) {
            Job job = new Job(knownEvents, extras, i, planner, bookkeeping[i]);
            builder.add(job);
            ++i;
        }
        return builder.build();
    }

    /**
     * Sends one gzip-compressed JSON POST and maps the outcome to an HttpResult of status code,
     * redirect URL and wait time before the next request.
     */
    public HttpResult postRequest(MultiTypeHolder request) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = (URL) request.url;
        String tag = Logging.tag("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        // Timeouts: 30 seconds to connect, the backend's own value to read.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed; 301, 302 and 307 are returned below with their Location so
        // the caller decides whether to retry there.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing gzipStream at the end of the try writes the gzip trailer before the response is
        // read.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            DataEncoder encoder = backend.encoder;
            BatchedLogRequest body = (BatchedLogRequest) request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonConfig config = (JsonConfig) encoder.config;
            JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders,
                    config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoderContext.add(body);
            // Closing the encoder context and flushing its writer push all buffered JSON into the
            // gzip stream before the resources close.
            encoderContext.close();
            encoderContext.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResult(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResult(400, null, 0L);
        }
        // Only the writing phase is guarded: getResponseCode and reading the body can still throw
        // IOException to the caller.
        int responseCode = connection.getResponseCode();
        String statusTag = Logging.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Any status other than 200 and the three redirects returns just the code, with no URL and
        // no wait time.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new HttpResult(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                // The wait before the next request comes from the JSON body; a 200 result never
                // carries a URL.
                long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                return new HttpResult(responseCode, null, nextRequestMillis);
            }
        }
        // redirect: hand the new location back to the caller
        String location = connection.getHeaderField("Location");
        return new HttpResult(responseCode, new URL(location), 0L);
    }

    /**
     * Removes target from the shared listener list; the reassignment happens under the registry
     * lock, so writers holding the same lock cannot overwrite each other's changes.
     */
    public void notifyChanged() {
        Function2 observer = (Function2) this.target;
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.listeners = CollectionUtils.minus((Iterable) ListenerRegistry.listeners, observer);
        }
    }

    /**
     * Only kind and target are kept; the event info is not stored.
     */
    public CallbackDispatcher(EventInfo eventInfo, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 12, which handleResult ignores; neither the event info nor the value is
     * stored.
     */
    public CallbackDispatcher(EventInfo eventInfo, Object target, long value) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Fixes kind to 11 and keeps only info, so handleResult later copies info.value into the
     * accumulator's startTime; the other arguments are not stored.
     */
    public CallbackDispatcher(EventInfo eventInfo, Source source, SourceInfo info, IOException error, boolean cancelled) {
        this.kind = 11;
        this.target = info;
    }
}
