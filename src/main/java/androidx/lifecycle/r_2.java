/*
 * Bundles seventeen coroutine bodies into one class, with the integer n choosing among them: cases
 * 0 to 15 plus a default that create reaches with 16. invoke casts its argument, makes a fresh
 * copy through create and runs invokeSuspend on that copy with Unit. create copies n and the
 * payload p. For most kinds it stores the incoming argument in o; for kinds 2, 3, 6, 13 and 16 it
 * carries over the o given to the four-argument constructor. invokeSuspend switches on n again and
 * reads o and p as the types create assigned, and any throwable that escapes a branch is rethrown
 * unchecked by sneakyThrow.
 */
package androidx.lifecycle;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import rg.p1_2;
import rg.t1_2;

import app.series.sync.ItemSource;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class r_2 extends qd.i implements xd.n_2 {

    /**
     * Payload fixed at construction and handed unchanged to every copy made by create; its type
     * depends on n, for example the lifecycle scope for kind 0 or the grouping map for kind 11.
     */
    public final Object p;

    /**
     * Selects the branch in all three switch statements, so the value given to the constructor
     * must match the casts each branch performs.
     */
    public final int n;

    /**
     * For most kinds this is the invoke argument that create stores; for kinds 2, 3, 6, 13 and 16
     * it is the value captured by the four-argument constructor and copied forward.
     */
    public Object o;

    /**
     * Each case casts the argument to the type its branch expects, so a value of another type
     * throws ClassCastException before any work runs; a new instance per call keeps one call's o
     * from reaching another.
     */
    @Override
    public final Object invoke(final Object value, final Object continuation) {
        switch (this.n) {
            case 0: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((r_2)this.create((f4.m0_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((r_2)this.create((ChannelEntity)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((r_2)this.create((j4.b_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                return ((r_2)this.create((j4.b_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                return ((r_2)this.create((j4.b_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                return ((r_2)this.create((j4.b_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                return ((r_2)this.create((List)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                return ((r_2)this.create((app.playlist3.PlaylistEvent)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((r_2)this.create((rg.y_2)value, (od.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Returns a new r_2 with the same n and p rather than changing this one, so the instance that
     * was set up stays reusable.
     */
    @Override
    public final od.c_2 create(final Object value, final od.c_2 continuation) {
        switch (this.n) {
            case 0: {
                // Example for kind 0: the copy keeps the lifecycle scope in p and takes the
                // coroutine scope argument as o, which branch 0 later reads.
                final r_2 task = new r_2(0, (s_2)this.p, continuation);
                task.o = value;
                return task;
            }
            case 1: {
                final r_2 task = new r_2(1, (app.backup.JsonFileRepository)this.p, continuation);
                task.o = value;
                return task;
            }
            case 2: {
                // The argument is ignored here; the copy reuses the o and p this instance was
                // built with.
                return new r_2((dc.p0_2)this.o, (a8.h0_2)this.p, continuation, 2);
            }
            case 3: {
                return new r_2((eb.home.HomeSnapshotCache)this.o, (eb.home.HomeSnapshot)this.p, continuation, 3);
            }
            case 4: {
                final r_2 task = new r_2(4, (f4.m0_2)this.p, continuation);
                task.o = value;
                return task;
            }
            case 5: {
                final r_2 task = new r_2(5, (jc.g_2)this.p, continuation);
                task.o = value;
                return task;
            }
            case 6: {
                return new r_2((ChannelEntity)this.o, (w0.u0_2)this.p, continuation, 6);
            }
            case 7: {
                final r_2 task = new r_2(7, (mb.a_2)this.p, continuation);
                task.o = value;
                return task;
            }
            case 8: {
                final r_2 task = new r_2(8, (mb.b_2)this.p, continuation);
                task.o = value;
                return task;
            }
            case 9: {
                final r_2 task = new r_2(9, (ArrayList)this.p, continuation);
                task.o = value;
                return task;
            }
            case 10: {
                final r_2 task = new r_2(10, (xc.e_2)this.p, continuation);
                task.o = value;
                return task;
            }
            case 11: {
                final r_2 task = new r_2(11, (HashMap)this.p, continuation);
                task.o = value;
                return task;
            }
            case 12: {
                final r_2 task = new r_2(12, (p0.g_2)this.p, continuation);
                task.o = value;
                return task;
            }
            case 13: {
                return new r_2((Callable)this.o, (rg.k_2)this.p, continuation, 13);
            }
            case 14: {
                final r_2 task = new r_2(14, (k7.PlaylistActions)this.p, continuation);
                task.o = value;
                return task;
            }
            case 15: {
                final r_2 task = new r_2(15, (ItemSource)this.p, continuation);
                task.o = value;
                return task;
            }
            default: {
                // Reached for n 16, matching the invokeSuspend default that reads p1.x_2 from o
                // and a state holder from p.
                return new r_2((p1.x_2)this.o, (w0.u0_2)this.p, continuation, 16);
            }
        }
    }

    /**
     * Almost every branch first calls throwOnFailure on result, so a failed resume rethrows before
     * any side effect.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            switch (this.n) {
                default: {
                    ResultKt.throwOnFailure(result);
                    // The Boolean in this holder works as a run-once flag shared by every copy
                    // that holds the same p: the first run sets it to true before calling a, and
                    // later runs return at once.
                    final w0.u0_2 mutableState = (w0.u0_2)this.p;
                    if ((Boolean)mutableState.getValue()) {
                        return Unit.INSTANCE;
                    }
                    mutableState.setValue(Boolean.TRUE);
                    try {
                        final p1.x_2 target = (p1.x_2)this.o;
                        final p1.x_2 defaultInstance = p1.x_2.b;
                        target.a();
                        return Unit.INSTANCE;
                    }
                    catch (final Exception ex) {
                        // Exceptions from a are swallowed and the flag stays true, so a failed
                        // call is not retried.
                        return Unit.INSTANCE;
                    }
                }
                case 0: {
                    ResultKt.throwOnFailure(result);
                    final rg.y_2 coroutineScope = (rg.y_2)this.o;
                    final s_2 lifecycleScope = (s_2)this.p;
                    final q_2 lifecycle = lifecycleScope.n;
                    // Branch 0 takes the lifecycle from the scope's n and passes the scope to its
                    // r0 only when the state compares at or above INITIALIZED; otherwise it calls
                    // rg.a0_2.f with the coroutine scope's context.
                    if (lifecycle.E0().compareTo(p_2.INITIALIZED) >= 0) {
                        lifecycle.r0(lifecycleScope);
                    }
                    else {
                        rg.a0_2.f(coroutineScope.F(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Returns the sorted list of JSON files found, not Unit.
                    final app.backup.JsonFileRepository repository = (app.backup.JsonFileRepository)this.p;
                    ResultKt.throwOnFailure(result);
                    // Keyed by bare file name with first-found-wins, so same-named files in
                    // different folders collapse to one entry, and MediaStore rows, added first,
                    // beat folder hits with the same name.
                    final LinkedHashMap<String, app.backup.JsonFileEntry> filesByName = new LinkedHashMap<>();
                    // On API 29+ the Downloads collection is queried through MediaStore first
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            final ContentResolver contentResolver = repository.context.getContentResolver();
                            final Uri downloadsUri = q0_2.e();
                            // The selection matches rows whose MIME type is application/json or
                            // whose display name ends in .json.
                            final Cursor cursor = contentResolver.query(downloadsUri, new String[]{"_id", "_display_name"},
                                    "mime_type = ? OR _display_name LIKE ?",
                                    new String[]{"application/json", "%.json"}, null);
                            if (cursor != null) {
                                try {
                                    final int idColumn = cursor.getColumnIndexOrThrow("_id");
                                    final int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                                    while (cursor.moveToNext()) {
                                        final String displayName = cursor.getString(nameColumn);
                                        // Rows without a display name are skipped because the name
                                        // is the map key.
                                        if (displayName == null) {
                                            continue;
                                        }
                                        final Uri fileUri = ContentUris.withAppendedId(downloadsUri, cursor.getLong(idColumn));
                                        if (filesByName.get(displayName) == null) {
                                            // MediaStore entries carry a content Uri built from
                                            // the row id and no file path.
                                            filesByName.put(displayName, new app.backup.JsonFileEntry(displayName, "Downloads", fileUri, null));
                                        }
                                    }
                                }
                                catch (final Throwable ex) {
                                    f8.a0_2.o(cursor, ex);
                                    throw ex;
                                }
                                cursor.close();
                            }
                        }
                        catch (final Throwable ex) {
                            // Any failure in the MediaStore query is handed to ResultKt.createFailure and does
                            // not stop the folder scan below.
                            ResultKt.createFailure(ex);
                        }
                    }
                    // Direct scan of the public Downloads folder and of every volume under /storage
                    try {
                        // The list begins with the public Downloads directory and then gains the
                        // Downloads folder of each /storage entry that has one.
                        final md.b_2 folders = jh.l_2.v();
                        folders.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                        try {
                            // listFiles returns null when /storage cannot be listed, which the
                            // check below handles by adding no volume folders.
                            final File[] volumes = new File("/storage").listFiles();
                            if (volumes != null) {
                                for (final File volume : volumes) {
                                    final File downloads = new File(volume, Environment.DIRECTORY_DOWNLOADS);
                                    if (downloads.isDirectory()) {
                                        folders.add(downloads);
                                    }
                                }
                            }
                        }
                        catch (final Throwable ex) {
                            ResultKt.createFailure(ex);
                        }
                        for (final File folder : (ArrayList<File>)ld.r_2.B0(jh.l_2.m(folders))) {
                            // Each folder is listed inside its own try, so one unreadable folder
                            // does not stop the scan of the rest.
                            try {
                                final File[] files = folder.listFiles(new app.backup.JsonFileFilter());
                                if (files != null) {
                                    for (final File file : files) {
                                        final String name = file.getName();
                                        if (filesByName.get(name) == null) {
                                            final String fileName = file.getName();
                                            final String folderPath = folder.getAbsolutePath();
                                            final String filePath = file.getAbsolutePath();
                                            // Folder entries carry the folder path and the file's
                                            // absolute path, with no Uri.
                                            filesByName.put(name, new app.backup.JsonFileEntry(fileName, folderPath, null, filePath));
                                        }
                                    }
                                }
                            }
                            catch (final Throwable ex) {
                                ResultKt.createFailure(ex);
                            }
                        }
                    }
                    catch (final Throwable ex) {
                        ResultKt.createFailure(ex);
                    }
                    final Collection<app.backup.JsonFileEntry> entries = filesByName.values();
                    final app.backup.JsonFileComparator comparator = new app.backup.JsonFileComparator(0, repository);
                    // Sorting wraps JsonFileComparator kind 0, built on the repository, inside
                    // JsonFileComparator kind 1.
                    return ld.r_2.a1((Iterable)entries, new app.backup.JsonFileComparator(1, comparator));
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // The a8.h0_2 state is set to Closed only when the captured dc.p0_2 is null;
                    // otherwise the branch does nothing.
                    if ((dc.p0_2)this.o == null) {
                        ((a8.h0_2)this.p).a.setValue(a8.i0_2.Closed);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    try {
                        // Writes the snapshot's six id lists plus a saved_at time as one JSON
                        // object to the cache file, then replaces the cached snapshot with a copy
                        // stamped with the current time.
                        final JSONObject jsonObject = new JSONObject();
                        final eb.home.HomeSnapshot homeSnapshot = (eb.home.HomeSnapshot)this.p;
                        jsonObject.put("continue", (Object)new JSONArray((Collection)homeSnapshot.continueWatchingKeys));
                        jsonObject.put("recent_movies", (Object)new JSONArray((Collection)homeSnapshot.recentMovieIds));
                        jsonObject.put("popular_movies", (Object)new JSONArray((Collection)homeSnapshot.popularMovieIds));
                        jsonObject.put("top_rated_movies", (Object)new JSONArray((Collection)homeSnapshot.topRatedMovieIds));
                        jsonObject.put("recent_series", (Object)new JSONArray((Collection)homeSnapshot.recentSeriesIds));
                        jsonObject.put("top_rated_series", (Object)new JSONArray((Collection)homeSnapshot.topRatedSeriesIds));
                        jsonObject.put("saved_at", System.currentTimeMillis());
                        vd.a_2.U(((eb.home.HomeSnapshotCache)this.o).file, jsonObject.toString(), pg.a_2.a);
                        ((eb.home.HomeSnapshotCache)this.o).snapshot = eb.home.HomeSnapshot.withSavedAt((eb.home.HomeSnapshot)this.p, System.currentTimeMillis());
                    }
                    catch (final Exception ex2) {}
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    final f4.m0_2 state = (f4.m0_2)this.o;
                    // Yields a Boolean: true only when o is an f4.c_2 whose a is at most p's a.
                    // Example: o with a 3 against p with a 5 gives true, a 6 gives false, and any
                    // non-c_2 state gives false whatever its a.
                    return state instanceof f4.c_2 && state.a <= ((f4.m0_2)this.p).a;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    final ChannelEntity channel = (ChannelEntity)this.o;
                    ((jc.g_2)this.p).b.s(hb.i.Q(channel));
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    // The state holder in p is set to null only when the captured channel is null.
                    if ((ChannelEntity)this.o == null) {
                        ((w0.u0_2)this.p).setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    ((j4.b_2)this.o).d(mb.g0_2.I, ((mb.a_2)this.p).name());
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    ((j4.b_2)this.o).d(mb.g0_2.x, ((mb.b_2)this.p).name());
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    ((j4.b_2)this.o).d(mb.g0_2.D, mb.g0_2.M.toJson((ArrayList)this.p));
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    ((j4.b_2)this.o).d(mb.g0_2.H, ((xc.e_2)this.p).name());
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultKt.throwOnFailure(result);
                    // Appends each program to the list for its channelId in the shared map p,
                    // creating the list on first sight. Example: programs for channels A, B, A
                    // yield A with two entries in input order and B with one. Later batches add to
                    // the existing lists instead of replacing them.
                    for (final EpgProgramEntity epgProgramEntity : (List<EpgProgramEntity>)this.o) {
                        final Map programsByChannel = (HashMap)this.p;
                        final String channelId = epgProgramEntity.channelId;
                        Object programs = programsByChannel.get(channelId);
                        if (programs == null) {
                            programs = new ArrayList<>();
                            programsByChannel.put(channelId, programs);
                        }
                        ((List)programs).add(epgProgramEntity);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    ResultKt.throwOnFailure(result);
                    final rg.y_2 coroutineScope = (rg.y_2)this.o;
                    final p0.g_2 holder = (p0.g_2)this.p;
                    // Takes the previous job out of the holder, leaving null, and hands it with
                    // the holder to the new coroutine started through rg.a0_2.u.
                    final rg.b1_2 previousJob = (rg.b1_2)holder.b.getAndSet(null);
                    final AtomicReference jobReference = holder.b;
                    final p1_2 job = rg.a0_2.u(coroutineScope, null, null, new nc.u0_2(previousJob, holder, null, 4), 3);
                    // Publishes the new job unless another one was stored meanwhile
                    while (!jobReference.compareAndSet(null, job)) {
                        // compareAndSet fails only when the slot is non-null, so the loop returns
                        // false once another job is present and retries only if the slot reads
                        // null again.
                        if (jobReference.get() != null) {
                            return false;
                        }
                    }
                    return true;
                }
                case 13: {
                    final rg.k_2 continuation = (rg.k_2)this.p;
                    ResultKt.throwOnFailure(result);
                    try {
                        // The continuation receives the Callable's value, or a failure wrapping
                        // whatever it threw, so the error reaches the waiting side rather than
                        // failing this coroutine.
                        continuation.resumeWith(((Callable)this.o).call());
                    }
                    catch (final Throwable t) {
                        continuation.resumeWith(ResultKt.createFailure(t));
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    ResultKt.throwOnFailure(result);
                    final app.playlist3.PlaylistEvent event = (app.playlist3.PlaylistEvent)this.o;
                    // Event qc.h_2.b calls n on the actions object; qc.h_2.a and any qc.i are
                    // accepted without action; any other event throws d9.e_2.
                    if (Intrinsics.areEqual(event, qc.h_2.b)) {
                        ((k7.PlaylistActions)this.p).n();
                    }
                    else if (!Intrinsics.areEqual(event, qc.h_2.a) && !(event instanceof qc.i)) {
                        throw new d9.e_2();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(result);
                    final od.h_2 context = ((rg.y_2)this.o).F();
                    final ItemSource source = (ItemSource)this.p;
                    try {
                        // Lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException)null;
                        }
                        final t1_2 threadState = new t1_2();
                        // A t1_2 state object is built around the job found in the scope's context
                        // before the blocking call.
                        threadState.s = rg.a0_2.q(rg.a0_2.n(context), true, threadState);
                        final AtomicIntegerFieldUpdater stateUpdater = t1_2.t;
                        while (true) {
                            // The call proceeds only when the state is 0, 2 or 3; for 0 it first
                            // confirms the value with compareAndSet, and other values go to
                            // t1_2.n.
                            final int state = stateUpdater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    t1_2.n(state);
                                    throw null;
                                }
                            }
                            else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                // The value returned by source.d is the branch result, and
                                // threadState.m is called in finally whether d returns or throws.
                                return source.d();
                            }
                            finally {
                                threadState.m();
                            }
                        }
                    }
                    catch (final InterruptedException e) {
                        // An InterruptedException from the blocking call surfaces as a
                        // CancellationException with the original exception as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
            }
        }
        catch (final Throwable thrown) {
            // Checked exceptions pass out of this method unchanged through sneakyThrow; writing it
            // as a throw marks this path as ending for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves o null until create assigns the invoke argument to it.
     */
    public r_2(final int stateId, final Object payload, final od.c_2 continuation) {
        super(2, continuation);
        this.n = stateId;
        this.p = payload;
    }

    /**
     * Sets o directly; create uses this form for kinds 2, 3, 6, 13 and 16, whose o comes from
     * construction rather than from invoke.
     */
    public r_2(final Object scope, final Object payload, final od.c_2 continuation, final int stateId) {
        super(2, continuation);
        this.n = stateId;
        this.o = scope;
        this.p = payload;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates as is.
        throw (T)thrown;
    }
}
