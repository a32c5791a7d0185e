/*
 * Packs many small callbacks into one Runnable, choosing the work by the integer type and casting
 * target and payload to whatever that type expects. Some types chain to others: type 3 starts a
 * thread running type 4, type 16 posts type 17 to a handler, and type 24 runs a nested task under
 * a lock. Type 0 feeds CountdownTask, and type 6 folds batched timeline updates into a
 * ContentController. Any type not listed, including negative ones, falls to the default case.
 */
package app.playback;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;

import androidx.media3.ui.PlayerView;

import app.media.MediaBridge;
import app.media.MediaEvent;
import app.media.AudioRoutingHolder;
import app.media.EventRelay;
import app.media.DateFormatPair;
import app.featured.HostStateTask;
import app.base.BaseHost;
import app.ui.ViewHost;
import app.ui.ViewState;

import app.player.ContentController;
import app.player.UpdateHolder;
import app.player.TrackHolder;
import app.player.TrackEvent;
import app.player.SelectorOwner;
import app.player.TrackLock;
import app.player.TimelineWrapper;
import app.player.CompositeTimeline;
import app.player.ValueMapper;

import app.timeline.MediaTimeline;
import app.timeline.PeriodInfo;
import app.timeline.DeviceCapabilities;
import app.source.PeriodKey;
import app.util.Checks;

import app.metrics.MetricsReporter;
import app.metrics.MetricsHolder;
import app.metrics.EventCollector;
import app.metrics.EventAction;

import app.audio.TrackSelectorHolder;
import app.audio.AudioRouteTarget;
import app.audio.AudioRouteState;
import app.audio.AudioOutput;
import app.audio.AudioRouteHelper;
import app.collect.ValueList;

import app.sync.TokenDispatcher;
import app.cache.PlaylistRefresher;
import app.cache.PlayerEvent;
import app.cache.CacheHolder;
import app.download.CacheEntry;
import app.download.DownloadState;
import app.store.DownloadHolder;
import app.queue.QueueUpdate;
import app.listen.ListenerItem;
import app.tasks.SchedulerHost;
import app.scheduler.SchedulerRunner;
import app.scheduler.SchedulerLock;
import app.scheduler.KeyedSession;
import app.keys.KeyHolder;
import app.exec.ReleaseHolder;
import app.work.ResponseHolder;
import app.future.ResponseFuture;
import app.future.CancelledException;
import app.font.FontHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import app.network.SessionToken;
import app.network.ListenerRegistry;
import app.network.ListenerCallback;
import app.network.CancellableJob;
import app.concurrent.RequestFuture;

public final class DispatchTask
implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * The parameter order (target, type, payload) differs from the field order, so callers must
     * pass the target first.
     */
    public DispatchTask(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Applies the mapper to the holder's current value and stores the result back before
            // posting. The kind-0 countdown task then delivers the new value once the pending
            // count drops to zero.
            case 0: {
                CountdownHolder countdownHolder = (CountdownHolder)this.target;
                Object object = countdownHolder.value = ((ValueMapper)this.payload).apply(countdownHolder.value);
                CountdownTask countdownTask = new CountdownTask(countdownHolder, object, 0);
                LooperHandler looperHandler = (LooperHandler)countdownHolder.handler;
                // When the looper's thread has ended the post is skipped, so this update never
                // decrements the pending count.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(countdownTask);
                }
                return;
            }
            // Registers a kind-0 ConnectivityReceiver bound to the listener for
            // connectivity-change broadcasts; the receiver is not kept here.
            case 1: {
                NetworkStateListener networkStateListener = (NetworkStateListener)this.target;
                Context context = (Context)this.payload;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ConnectivityReceiver(0, networkStateListener), filter);
                return;
            }
            // Maps the active network to a listener code. The input values are ConnectivityManager
            // types and TelephonyManager subtypes.
            case 2: {
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver)this.target;
                Context context = (Context)this.payload;
                NetworkStateListener networkStateListener = (NetworkStateListener)connectivityReceiver.owner;
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                // Network type code; 4 covers the mobile subtypes without their own code.
                int networkType = 4;
                // A "break resolved" keeps the code chosen so far. Breaking out of the fallback
                // block, or leaving the subtype switch with a plain break, ends at the assignment
                // of 0.
                resolved: {
                    fallback: {
                        if (connectivityManager != null) {
                            NetworkInfo networkInfo;
                            try {
                                networkInfo = connectivityManager.getActiveNetworkInfo();
                            }
                            catch (SecurityException securityException) {
                                // A SecurityException while reading network info yields code 0.
                                break fallback;
                            }
                            // No active network, or one that is not connected, yields code 1.
                            if (networkInfo == null || !networkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int connectionType = networkInfo.getType();
                            // The mobile types (0, 4 and 5) go on to the subtype switch. Wi-Fi (1)
                            // maps to 2, WiMAX (6) to 5, Ethernet (9) to 7, and any other type to
                            // 8.
                            if (connectionType != 0) {
                                if (connectionType == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (connectionType != 4 && connectionType != 5) {
                                    if (connectionType != 6) {
                                        if (connectionType != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // GPRS and EDGE (1, 2) map to 3, LTE (13) to 5 and IWLAN (18) to 2.
                            // The listed subtypes 3–17 keep the default 4, and unlisted subtypes
                            // such as 0 or 16 map to 6.
                            switch (networkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                // NR (20) maps to 9 only from API 29. On older versions the plain
                                // break leaves the switch and the code falls through to 0.
                                case 20:
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    // Reached when the ConnectivityManager is null, when reading network info
                    // throws, or for NR below API 29.
                    networkType = 0;
                }
                // On API 31 and later, a code of 5 is not reported directly. Instead a
                // TelephonyListener is registered and at once unregistered, and 5 is reported only
                // if that throws. Example: LTE on API 33 gives no direct report unless
                // registration fails.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                        TelephonyListener telephonyListener = new TelephonyListener(networkStateListener);
                        telephonyManager.registerTelephonyCallback(networkStateListener.executor, telephonyListener);
                        telephonyManager.unregisterTelephonyCallback(telephonyListener);
                    }
                    catch (RuntimeException runtimeException) {
                        networkStateListener.onNetworkType(5);
                    }
                } else {
                    networkStateListener.onNetworkType(networkType);
                }
                return;
            }
            // The flag is checked before the thread is started, so nothing happens once it is
            // cleared. The release itself runs on a new thread, not the caller's.
            case 3: {
                IdCount idCount = (IdCount)this.target;
                AtomicBoolean flag = (AtomicBoolean)this.payload;
                MediaBridge mediaBridge = (MediaBridge)idCount.bridge;
                if (flag.get()) {
                    new Thread(new DispatchTask(mediaBridge, 4, flag), "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            case 4: {
                MediaBridge mediaBridge = (MediaBridge)this.target;
                AtomicBoolean flag = (AtomicBoolean)this.payload;
                // The flag is read again while holding the bridge's monitor, so clearing it while
                // the thread starts still prevents the release. A null wake lock is skipped.
                synchronized (mediaBridge) {
                    if (flag.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)mediaBridge.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 5: {
                // Posts a kind-2 HostStateTask, carrying the view state and this host, to the
                // host's dispatcher.
                BaseHost viewHost = (ViewHost)this.target;
                ViewState viewState = (ViewState)this.payload;
                int flags = ViewHost.FLAGS;
                viewHost.dispatcher.post(new HostStateTask(viewState, 2, viewHost));
                return;
            }
            // Folds batched timeline updates into the controller. State is applied only when every
            // outstanding operation has been accounted for.
            case 6: {
                ContentController contentController = (ContentController)this.target;
                UpdateHolder update = (UpdateHolder)this.payload;
                // Example: with 3 pending operations, an update covering 2 leaves 1 and applies
                // nothing. A later update covering 1 reaches 0 and applies its state.
                int remaining = contentController.pendingOps -= update.operationCount;
                // The pending position is recorded even when this update is not applied, so it
                // survives until the batch completes.
                if (update.hasPending) {
                    contentController.pendingPosition = update.pendingValue;
                    contentController.pendingFlag = true;
                }
                if (remaining == 0) {
                    MediaTimeline timeline = ((TimelineWrapper)update.state).timeline;
                    boolean wasEmpty = contentController.playbackState.timeline.isEmpty();
                    int windowIndex = -1;
                    // Moving from a non-empty timeline to an empty one resets the window index to
                    // -1 and the position to 0.
                    if (!wasEmpty && timeline.isEmpty()) {
                        contentController.windowIndex = -1;
                        contentController.windowPosition = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // Child timelines are handed to the tracks by index. Checks.check requires
                        // exactly one child per track.
                        List list = Arrays.asList(((CompositeTimeline)timeline).children);
                        Checks.check(list.size() == contentController.tracks.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((TrackHolder)contentController.tracks.get(i)).timeline = (MediaTimeline)list.get(i);
                        }
                    }
                    boolean positionChanged = true;
                    // positionUs keeps this initial value unless a position change is detected
                    // below.
                    long positionUs = -9223372036854775807L;
                    if (contentController.pendingFlag) {
                        boolean bothEmpty = ((TimelineWrapper)update.state).timeline.isEmpty() && contentController.playbackState.timeline.isEmpty();
                        boolean samePeriod = ((TimelineWrapper)update.state).periodKey.equals(contentController.playbackState.periodKey);
                        boolean samePosition = ((TimelineWrapper)update.state).startPositionUs == contentController.playbackState.positionUs;
                        // The position counts as unchanged when both timelines are empty, or when
                        // the period key and the start position both match the current playback
                        // state.
                        if (bothEmpty || samePeriod && samePosition) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            windowIndex = contentController.getCurrentIndex();
                            // For a non-nested period on a non-empty timeline, the period offset
                            // is added to the start position. Example: start 1,000,000 µs plus
                            // offset 500,000 µs gives 1,500,000 µs. The shared period object is
                            // overwritten by getPeriod.
                            if (!timeline.isEmpty() && !((TimelineWrapper)update.state).periodKey.isNested()) {
                                TimelineWrapper state = (TimelineWrapper)update.state;
                                PeriodKey periodKey = state.periodKey;
                                long startPositionUs = state.startPositionUs;
                                Object uid = periodKey.uid;
                                PeriodInfo period = contentController.period;
                                timeline.getPeriod(uid, period);
                                positionUs = startPositionUs + period.offsetUs;
                            } else {
                                positionUs = ((TimelineWrapper)update.state).startPositionUs;
                            }
                        }
                    } else {
                        // Without a pending position, the window index is -1 and no position
                        // change is reported.
                        windowIndex = -1;
                        positionChanged = false;
                    }
                    // Cleared before applying, so a later batch must record a new pending position
                    // before it can report a position change.
                    contentController.pendingFlag = false;
                    contentController.applyState((TimelineWrapper)update.state, 1, positionChanged, contentController.pendingPosition, positionUs, windowIndex, false);
                }
                return;
            }
            case 7: {
                // Cases 7 to 11 each forward one typed event to the reporter's session. A payload
                // of the wrong type raises ClassCastException.
                MetricsReporter metricsReporter = (MetricsReporter)this.target;
                metricsReporter.session.reportTrackChangeEvent((TrackChangeEvent)this.payload);
                return;
            }
            case 8: {
                MetricsReporter metricsReporter = (MetricsReporter)this.target;
                metricsReporter.session.reportNetworkEvent((NetworkEvent)this.payload);
                return;
            }
            case 9: {
                MetricsReporter metricsReporter = (MetricsReporter)this.target;
                metricsReporter.session.reportPlaybackErrorEvent((PlaybackErrorEvent)this.payload);
                return;
            }
            case 10: {
                MetricsReporter metricsReporter = (MetricsReporter)this.target;
                metricsReporter.session.reportPlaybackMetrics((PlaybackMetrics)this.payload);
                return;
            }
            case 11: {
                MetricsReporter metricsReporter = (MetricsReporter)this.target;
                metricsReporter.session.reportPlaybackStateEvent((PlaybackStateEvent)this.payload);
                return;
            }
            case 12: {
                ListenerRegistry registry = (ListenerRegistry)this.target;
                MediaEvent event = (MediaEvent)this.payload;
                // Every registered callback is invoked while holding the registry lock, so the
                // list cannot change mid-iteration through code that uses the same lock.
                synchronized (registry.lock) {
                    for (ListenerCallback callback : (ArrayList<ListenerCallback>)registry.callbacks) {
                        callback.onEvent(event, false);
                    }
                }
                return;
            }
            case 13: {
                CancellableJob job = (CancellableJob)this.target;
                Future future = (RequestFuture)this.payload;
                // Passes cancellation on: when the job's result is a CancelledException, the
                // request future is cancelled with interruption. Otherwise nothing is done.
                if (job.result.value instanceof CancelledException) {
                    future.cancel(true);
                }
                return;
            }
            case 14: {
                TrackSelectorHolder holder = (TrackSelectorHolder)this.target;
                TrackEvent event = (TrackEvent)this.payload;
                SelectorOwner owner = holder.owner;
                String tag = LogTags.TAG;
                // Passes the track event to the player's listeners through EventRelay.
                EventRelay.dispatch(owner.player.listeners, event);
                return;
            }
            case 15: {
                TrackSelectorHolder holder = (TrackSelectorHolder)this.target;
                // The empty synchronized block waits for any thread holding the TrackLock monitor
                // to release it before the event is sent.
                synchronized ((TrackLock)this.payload) {}
                SelectorOwner owner = holder.owner;
                String tag = LogTags.TAG;
                EventCollector collector = owner.player.eventCollector;
                // The event is timed against the period key the queue currently holds.
                collector.send(collector.eventTime((PeriodKey)collector.queue.current), 1013, new EventAction(9));
                return;
            }
            case 16: {
                AudioRoutingHolder holder = (AudioRoutingHolder)this.target;
                // Reads the device audio is routed to now. A non-null device is posted to the
                // holder's handler as type 17; a null device ends the work.
                AudioDeviceInfo routedDevice = ((AudioRouting)this.payload).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler)holder.handler).post(new DispatchTask(holder, 17, routedDevice));
                }
                return;
            }
            case 17: {
                AudioRoutingHolder holder = (AudioRoutingHolder)this.target;
                AudioDeviceInfo device = (AudioDeviceInfo)this.payload;
                // Acts only when a target is set and a route state exists, and only if the device
                // differs from the one last recorded. Repeated reports of the same device are
                // ignored.
                if ((AudioRouteTarget)holder.target != null) {
                    AudioRouteState routeState = ((AudioOutput)((MetricsHolder)holder.output).value).routeState;
                    if (routeState != null && !device.equals(routeState.routedDevice)) {
                        routeState.routedDevice = device;
                        Context context = routeState.context;
                        DeviceCapabilities capabilities = routeState.capabilities;
                        List list = routeState.collectDevices();
                        ValueList defaults = AudioRouteHelper.DEFAULTS;
                        // registerReceiver with a null receiver returns the current sticky
                        // HDMI-plug intent, or null, without registering anything. That intent,
                        // the capabilities, the new device and the device list decide the updated
                        // route.
                        routeState.update(AudioRouteHelper.resolve(context,
                                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                capabilities, device, list));
                    }
                }
                return;
            }
            case 18: {
                TokenDispatcher dispatcher = (TokenDispatcher)this.target;
                SessionToken token = (SessionToken)this.payload;
                ((DateFormatPair)dispatcher.receiver).dispatch(token, 3);
                return;
            }
            case 19: {
                PlayerView.a((PlayerView)this.target, (Bitmap)this.payload);
                return;
            }
            case 20: {
                PlaylistRefresher refresher = (PlaylistRefresher)this.target;
                PlayerEvent event = (PlayerEvent)this.payload;
                MetricsHolder holder = refresher.holder;
                Uri uri = event.uri;
                // Looks up the cache entry for the event's URI and refreshes it with true. URIs
                // not being tracked are ignored.
                CacheEntry entry = (CacheEntry)((CacheHolder)holder.value).tracker.entries.get(uri);
                if (entry != null) {
                    CacheEntry.refresh(entry, uri, true);
                }
                return;
            }
            case 21: {
                android.support.v4.media.session.b_2.B((DownloadHolder)this.target, (LongSparseArray)this.payload);
                return;
            }
            case 22: {
                DownloadState downloadState = (DownloadState)this.target;
                Uri uri = (Uri)this.payload;
                // The loading flag is cleared before load is called for the new URI.
                downloadState.loading = false;
                downloadState.load(uri);
                return;
            }
            case 23: {
                Iterable listeners = (List)this.target;
                QueueUpdate update = (QueueUpdate)this.payload;
                // Each listener receives the update's state, in list order.
                for (ListenerItem item : (Iterable<ListenerItem>)listeners) {
                    item.onUpdate(update.state);
                }
                return;
            }
            case 24: {
                SchedulerHost host = (SchedulerHost)this.target;
                DispatchTask task = (DispatchTask)this.payload;
                ((SchedulerRunner)host.runner).tick();
                SchedulerLock lock = (SchedulerLock)host.lock;
                synchronized (lock.monitor) {
                    lock.reset();
                    task.run();
                }
                return;
            }
            case 25: {
                KeyedSession session = (KeyedSession)this.target;
                KeyHolder keyHolder = (KeyHolder)this.payload;
                // Creates a session from the key, the session's config and 0, and stores it as the
                // current one.
                session.current.set(session.create(keyHolder, session.config, 0));
                return;
            }
            case 26: {
                Runnable command = (Runnable)this.target;
                ReleaseHolder releaseHolder = (ReleaseHolder)this.payload;
                try {
                    command.run();
                } finally {
                    // In a finally block, so the holder advances even when the command throws.
                    releaseHolder.next();
                }
                return;
            }
            case 27: {
                ResponseHolder holder = (ResponseHolder)this.target;
                ResponseFuture future = (ResponseFuture)this.payload;
                // Computes and sets the result only while the holder's future is not cancelled.
                // Otherwise the response future is cancelled with interruption.
                if (!(holder.future.value instanceof CancelledException)) {
                    future.set(holder.source.compute());
                } else {
                    future.cancel(true);
                }
                return;
            }
            case 28: {
                ((FontHolder)this.target).onTypeface((Typeface)this.payload);
                return;
            }
            default: {
                ((PreviewSession)this.target).accept(this.payload);
                return;
            }
        }
    }
}
