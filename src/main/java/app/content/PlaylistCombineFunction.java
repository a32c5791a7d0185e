/*
 * Suspend lambda with two behaviours chosen by caseIndex, each taking two values plus a
 * continuation. Case 0 takes a list of EpisodeEntity and a map of WatchProgressEntity and returns
 * the listed episode whose unfinished progress was updated last, or null. Any other case takes two
 * FeaturedItem values and returns the first unless it is null. invoke builds a fresh instance with
 * the same caseIndex, stores both inputs in items and progressMap and runs its invokeSuspend at
 * once, so the receiving instance is never changed.
 */
package app.content;

import com.dalridor.data.local.entity.EpisodeEntity;
import com.dalridor.data.local.entity.WatchProgressEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.featured.FeaturedItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PlaylistCombineFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction; items and progressMap act as generic slots, holding the episode list
     * and progress map in case 0 but two FeaturedItem values otherwise.
     */
    public final int caseIndex;
    public Object progressMap;
    public Object items;

    public PlaylistCombineFunction(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                List list = (List) obj;
                Map map = (Map) obj2;
                Continuation continuation = (Continuation) obj3;
                // The arity 3 given to SuspendLambda matches the three parameters of invoke.
                PlaylistCombineFunction playlistCombineFunction = new PlaylistCombineFunction(3, continuation, 0);
                playlistCombineFunction.items = list;
                playlistCombineFunction.progressMap = map;
                return playlistCombineFunction.invokeSuspend(Unit.INSTANCE);
            default:
                FeaturedItem featuredItem = (FeaturedItem) obj;
                FeaturedItem featuredItem2 = (FeaturedItem) obj2;
                Continuation continuation2 = (Continuation) obj3;
                PlaylistCombineFunction playlistCombineFunction2 = new PlaylistCombineFunction(3, continuation2, 1);
                playlistCombineFunction2.items = featuredItem;
                playlistCombineFunction2.progressMap = featuredItem2;
                return playlistCombineFunction2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                List list = (List) this.items;
                Map map = (Map) this.progressMap;
                // An empty list or an empty map returns null before any set is built.
                if (list.isEmpty() || map.isEmpty()) {
                    return null;
                }
                // Collects the ids of all listed episodes so each progress entry can be matched by
                // a set lookup; only the map's values are read, never its keys.
                HashSet episodeIds = new HashSet();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    episodeIds.add(new Long(((EpisodeEntity) it.next()).getId()));
                }
                Iterable<WatchProgressEntity> progressValues = map.values();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : progressValues) {
                    WatchProgressEntity watchProgressEntity = (WatchProgressEntity) obj2;
                    // Keeps entries for listed episodes that have started (positionMs above 0) and
                    // are not marked watched; an entry at 0 ms, or one with watched true, is
                    // dropped.
                    if (episodeIds.contains(new Long(watchProgressEntity.getContentId())) && watchProgressEntity.getPositionMs() > 0 && !watchProgressEntity.getWatched()) {
                        arrayList.add(obj2);
                    }
                }
                // Picks the unfinished progress entry that was updated last.
                Iterator it2 = arrayList.iterator();
                Object next = null;
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (it2.hasNext()) {
                        long latest = ((WatchProgressEntity) next2).getUpdatedAt();
                        do {
                            Object next3 = it2.next();
                            long updatedAt = ((WatchProgressEntity) next3).getUpdatedAt();
                            // The strict comparison means that on equal updatedAt the entry met
                            // first wins; a lone entry is taken without any comparison.
                            if (latest < updatedAt) {
                                next2 = next3;
                                latest = updatedAt;
                            }
                        } while (it2.hasNext());
                    }
                    next = next2;
                }
                WatchProgressEntity watchProgressEntity2 = (WatchProgressEntity) next;
                // No qualifying progress entry yields null.
                if (watchProgressEntity2 == null) {
                    return null;
                }
                // Maps the chosen entry back to the first episode whose id equals its contentId.
                Iterator it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        return null;
                    }
                    Object candidate = it3.next();
                    if (((EpisodeEntity) candidate).getId() == watchProgressEntity2.getContentId()) {
                        return candidate;
                    }
                }
            default:
                ResultKt.throwOnFailure(obj);
                FeaturedItem featuredItem = (FeaturedItem) this.items;
                FeaturedItem featuredItem2 = (FeaturedItem) this.progressMap;
                // The first FeaturedItem wins whenever it is non-null, so two nulls give null.
                return featuredItem == null ? featuredItem2 : featuredItem;
        }
    }
}
