/*
 * Holds a variant tag, type, set by the constructor, and three untyped slots: value, handler and
 * holder. Their meaning depends on that tag, and each method assumes the variant it casts them to.
 * One variant stores a value per thread: the main thread uses holder, and other threads use a map
 * in an AtomicReference, changed under a lock object. Another writes samples of a transport stream
 * track: initTrack must run before queueSample, because it stores the time tracker and the sample
 * output that queueSample reads. Others build a transport target or a request, schedule lifecycle
 * events on a Handler, edit a FormatHolder's params, handle billing override failures or print a
 * named list of elements.
 */
package player.ui;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.c1_2;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import audiosink.Callback;
import audiosink.StreamOwner;
import billing.BillingLogger;
import billing.BillingResults;
import callbacks.ChannelCallback;
import checks.ParamChecks;
import concurrency.HandlerExecutor;
import datasource.Request;
import datasource.SourceFactory;
import descriptors.ClassifierDescriptor;
import drawing.FormatHolder;
import extract.OutputFactory;
import extract.SampleOutput;
import formats.TrackFormatSpec;
import app.media.DateFormatPair;
import app.media.MediaBridge;
import httpsource.RequestImpl;
import media.MimeTypeUtil;
import media.TrackFormat;
import media.TrackFormatBuilder;
import mediautil.MediaUtil;
import mediautil.Sample;
import mediautil.TimeOffsetTracker;
import scheduling.Priority;
import tasks.CompletionTask;
import threading.MainThread;
import threading.ThreadSlots;
import threading.ThreadValueMap;
import transport.TransportTarget;
import tsreader.TrackDescriptor;
import tsreader.TrackInitializer;
import units.Direction;
import units.ScaleInfo;
import web.WebClient;

/**
 * Multi-purpose holder; the meaning of [value], [handler] and [holder]
 * depends on [type].
 */
public final class StateHolder
		implements SourceFactory,
		TrackInitializer {

	/** Variant tag. */
	public final int type;
	public Object value;
	public Object handler;
	public Object holder;

	public StateHolder(Object holder, Object value, Object handler, int type) {
		this.type = type;
		this.holder = holder;
		this.value = value;
		this.handler = handler;
	}

	/**
	 * Collects every missing required field before failing, so with value and holder both null the
	 * message reads "Missing required properties: backendName priority"; handler may be null.
	 */
	public TransportTarget build() {
		String missing;
		if (value == null) {
			missing = " backendName";
		} else {
			missing = "";
		}
		if (holder == null) {
			missing = missing.concat(" priority");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		return new TransportTarget((String) value, (byte[]) handler, (Priority) holder);
	}

	/**
	 * Needs initTrack to have run first, since handler and holder are set there.
	 */
	@Override
	public void queueSample(final Sample sample) {
		((TimeOffsetTracker) this.handler).getClass();
		String tag = MediaUtil.tag;
		TimeOffsetTracker tracker = (TimeOffsetTracker) this.handler;
		long timeUs;
		synchronized (tracker) {
			// -9223372036854775807L is treated as unset: with no last time the timestamp comes
			// from estimateTimeUs, otherwise it is the last time plus the current offset.
			long lastTimeUs = tracker.lastTimeUs;
			timeUs = lastTimeUs != -9223372036854775807L
					? lastTimeUs + tracker.offsetUs
					: tracker.estimateTimeUs();
		}
		TimeOffsetTracker offsetTracker = (TimeOffsetTracker) this.handler;
		long offsetUs;
		// The offset is read under its own lock, so it may differ from the one used for the
		// timestamp above.
		synchronized (offsetTracker) {
			offsetUs = offsetTracker.offsetUs;
		}
		// Samples are dropped while either the timestamp or the offset is still unset.
		if (timeUs != -9223372036854775807L
				&& offsetUs != -9223372036854775807L) {
			int sampleSize;
			TrackFormat format = (TrackFormat) this.value;
			// When the offset changes, a new format carrying it is stored and announced to the
			// output before the sample data, so the output sees it first.
			if (offsetUs != format.subsampleOffsetUs) {
				TrackFormatBuilder builder =
						format.toBuilder();
				builder.subsampleOffsetUs = offsetUs;
				format = new TrackFormat(builder);
				this.value = format;
				((SampleOutput) this.holder).format(format);
			}
			// Each sample is written whole as one unit: flags 1, length equal to the sample size,
			// offset 0 and a null final argument.
			int header = 1;
			sampleSize = sample.size();
			((SampleOutput) this.holder).sampleData(sampleSize, sample);
			((SampleOutput) this.holder).sampleMetadata(
					timeUs, header, sampleSize, 0, null
			);
		}
	}

	@Override
	public void initTrack(
			TimeOffsetTracker sampleQueue,
			OutputFactory extractorOutput,
			TrackDescriptor hlsChunkSource
	) {
		// The order matters: the tracker is stored, the descriptor is advanced and validated
		// before its trackId is read, then the output is stored and given the initial format.
		this.handler = sampleQueue;
		hlsChunkSource.advance();
		hlsChunkSource.validate();
		SampleOutput output =
				extractorOutput.track(hlsChunkSource.trackId, 5);
		this.holder = output;
		output.format((TrackFormat) this.value);
	}

	/** Returns the value stored for the calling thread. */
	public Object get() {
		// The main thread never locks or reads the map; it uses the holder slot directly.
		long threadId = ThreadSlots.currentThreadId();
		if (threadId == MainThread.id) {
			return holder;
		}
		// The read takes no lock; it sees whichever map the AtomicReference currently holds, and a
		// thread with no entry gets null.
		ThreadValueMap map = (ThreadValueMap) ((AtomicReference) value).get();
		int index = map.indexOf(threadId);
		if (index >= 0) {
			return map.values[index];
		}
		return null;
	}

	public TrackFormatSpec getTrackFormat() {
		return ((FormatHolder) this.holder).params.trackFormat;
	}

	public long getSize() {
		return ((FormatHolder) this.holder).params.size;
	}

	public void hideView(Throwable e) {
		((View) value).setVisibility(8);
	}

	public void scheduleLifecycleEvent(androidx.lifecycle.o_2 event) {
		// Flushes the previously scheduled event (if any),
		// then enqueues a new one on the handler.
		c1_2 prev = (c1_2) holder;
		// Running the pending task synchronously keeps its event in order ahead of the new one.
		if (prev != null) {
			prev.run();
		}
		c1_2 scheduled = new c1_2(
				(androidx.lifecycle.z_2) value,
				event
		);
		this.holder = scheduled;
		((Handler) handler).postAtFrontOfQueue(scheduled);
	}

	/** Stores a value for the calling thread. */
	public void set(Object newValue) {
		long threadId = ThreadSlots.currentThreadId();
		if (threadId == MainThread.id) {
			holder = newValue;
			return;
		}
		// The handler object serves as the lock, so concurrent first writes from different threads
		// cannot lose each other's map updates.
		synchronized (handler) {
			ThreadValueMap map = (ThreadValueMap) ((AtomicReference) value).get();
			int index = map.indexOf(threadId);
			// A thread that already has a slot overwrites it in place; a new thread gets a map
			// built by withValue, which is then published through the AtomicReference.
			if (index >= 0) {
				map.values[index] = newValue;
				return;
			}
			((AtomicReference) value).set(map.withValue(threadId, newValue));
		}
	}

	public void setBackendName(String backendName) {
		// Rejects null early, so build only reports backendName as missing when it was never set.
		if (backendName == null) {
			throw new NullPointerException("Null backendName");
		}
		this.value = backendName;
	}

	public void setTrackFormat(TrackFormatSpec trackFormat) {
		((FormatHolder) holder).params.trackFormat = trackFormat;
	}

	public void setScaleInfo(ScaleInfo scaleInfo) {
		((FormatHolder) holder).params.scaleInfo = scaleInfo;
	}

	public void setDirection(Direction direction) {
		((FormatHolder) holder).params.direction = direction;
	}

	public void setSize(long size) {
		((FormatHolder) holder).params.size = size;
	}

	public void onFailure(Throwable e) {
		BillingLogger logger = (BillingLogger) holder;
		// Timeouts and all other errors are logged with different codes, and the completion task
		// runs in both cases.
		if (e instanceof TimeoutException) {
			logger.log(114, 28, BillingResults.failure);
			com.google.android.gms.internal.play_billing.c0_2.d("BillingClientTesting",
					"Asynchronous call to Billing Override Service timed out.", e);
		} else {
			logger.log(107, 28, BillingResults.failure);
			com.google.android.gms.internal.play_billing.c0_2.d("BillingClientTesting",
					"An error occurred while retrieving billing override.", e);
		}
		((CompletionTask) handler).run();
	}

	@Override
	public String toString() {
		// Types 2 and 11 print value as a name and then the elements of a linked chain in braces;
		// other types use Object.toString.
		switch (type) {
			case 2: {
				StringBuilder buff1 = new StringBuilder(32);
				buff1.append((String) value);
				buff1.append('{');
				Object magicElement1 = handler;
				com.google.android.gms.internal.play_billing.a_2 m1 =
						(com.google.android.gms.internal.play_billing.a_2) magicElement1;
				String separator1 = "";
				// The chain's head node carries no element and is skipped; printing starts at its
				// successor.
				m1 = m1.b;
				while (m1 != null) {
					Object element = m1.a;
					buff1.append(separator1);
					if (element != null && element.getClass().isArray()) {
						// An array is wrapped so that deepToString prints nested contents; the
						// outer brackets are then cut off, so an int[] {1, 2} prints as [1, 2].
						String arrayString = Arrays.deepToString(new Object[]{element});
						buff1.append(arrayString, 1, arrayString.length() - 1);
					} else {
						buff1.append(element);
					}
					m1 = m1.b;
					separator1 = ", ";
				}
				buff1.append('}');
				return buff1.toString();
			}
			case 11: {
				StringBuilder buff = new StringBuilder(32);
				buff.append((String) value);
				buff.append('{');
				Object magicElement = handler;
				MediaBridge m = (MediaBridge) magicElement;
				String separator = "";
				m = (MediaBridge) m.secondary;
				while (m != null) {
					StateHolder element = (StateHolder) m.primary;
					buff.append(separator);
					if (element != null && element.getClass().isArray()) {
						String arrayString = Arrays.deepToString(new Object[] { element });
						buff.append(arrayString, 1, arrayString.length() - 1);
					} else {
						buff.append(element);
					}
					m = (MediaBridge) m.secondary;
					separator = ", ";
				}
				buff.append('}');
				return buff.toString();
			}
			default:
				return super.toString();
		}
	}

	@Override
	public Request toRequest() {
		// Expects handler, holder and value to hold the web client, a string and the date format
		// pair set up by the type 3 constructor.
		return new RequestImpl(
				(WebClient) this.handler,
				(String) this.holder,
				(DateFormatPair) this.value);
	}

	public StateHolder(String delimiter, int type) {
		this.type = type;
		switch (type) {
			// The container MIME type is fixed as an MPEG transport stream, and the sample MIME
			// type comes from the delimiter argument.
			case 5: {
				TrackFormatBuilder builder = new TrackFormatBuilder();
				builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
				builder.sampleMimeType = MimeTypeUtil.normalize(delimiter);
				this.value = new TrackFormat(builder);
				return;
			}
			case 11:
				// holder and handler start on the same empty node, which serves as the head of the
				// chain that toString walks.
				holder = handler = new MediaBridge();
				this.value = delimiter;
				return;
			default:
				holder = handler = new com.google.android.gms.internal.play_billing.a_2();
				this.value = delimiter;
				return;
		}
	}

	public StateHolder(
			Method limiterRemainingMethod,
			Method microtimeMethod,
			Method advanceLimitMethod
	) {
		// Stores three reflective Method handles; nothing in this class invokes them.
		this.type = 8;
		this.value = limiterRemainingMethod;
		this.handler = microtimeMethod;
		this.holder = advanceLimitMethod;
	}

	public StateHolder(androidx.lifecycle.a0_2 owner) {
		this.type = 1;
		// new Handler() binds to the calling thread's Looper, so this constructor must run on a
		// thread that has one.
		this.value = new androidx.lifecycle.z_2(owner, true);
		this.handler = new Handler();
	}

	public StateHolder(int type) {
		this.type = type;
		switch (type) {
			// Type 10 leaves all slots null; every other type is set up for per-thread storage,
			// with an empty map and a dedicated lock object.
			case 10:
				return;
			default:
				this.value = new AtomicReference<>(ThreadSlots.emptyMap);
				this.handler = new Object();
				return;
		}
	}

	public StateHolder(ClassifierDescriptor classifier, List arguments, StateHolder owner) {
		this.type = 9;
		// Both are checked before any field is stored; the owner is not checked.
		ParamChecks.requireParam(classifier, "classifierDescriptor");
		ParamChecks.requireParam(arguments, "arguments");
		this.value = classifier;
		this.handler = arguments;
		this.holder = owner;
	}

	public StateHolder(final FormatHolder holder) {
		this.type = 12;
		this.holder = holder;
		// The callback is given this holder, so it can reach the same FormatHolder that the
		// getters and setters edit.
		this.value = new ChannelCallback(23, this);
	}

	public StateHolder(WebClient client) {
		this.type = 3;
		this.handler = client;
		// holder stays null here, although toRequest casts it to a String.
		this.value = new DateFormatPair(4);
	}

	public StateHolder(StreamOwner owner) {
		this.type = 6;
		this.holder = owner;
		// The new handler is kept in value, and the executor that delivers stream events runs on
		// it.
		Handler handler = (Handler) (this.value = MediaUtil.newHandler(null));
		Callback callback = new Callback(this);
		this.handler = callback;
		owner.audioTrack.registerStreamEventCallback(new HandlerExecutor(2, handler), callback);
	}
}
