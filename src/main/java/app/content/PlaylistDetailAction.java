/*
 * A no-argument callback with two Object slots, state and payload, whose d() does one of seven
 * unrelated jobs chosen by actionKind. Code 0 writes an EpisodeEntity into a u0_2, and any code
 * outside 0 to 5 writes a PlaylistEntity the same way. Code 1 sets an EpgViewModel category built
 * from the state string, and code 2 runs an ih.r_2 reader loop and reports the outcome to an
 * ih.n_2. Codes 3 and 4 build results from qe and ng types, and code 5 passes a playlist_detail
 * path to k7.d0_2.m.
 */
package app.content;

import com.dalridor.data.local.entity.EpisodeEntity;
import com.dalridor.data.local.entity.PlaylistEntity;

import eg.h0_2;

import app.epg.Category;
import app.epg.EpgViewModel;

import app.navigation.PlaylistDetailRoute;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import w0.u0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailAction implements xd.a_2 {
    public final Object state;
    public final Object payload;
    public final int actionKind;

    /**
     * This constructor puts its first Object into state and its second into payload.
     */
    public PlaylistDetailAction(int i, Object obj, Object obj2, boolean z) {
        this.actionKind = i;
        this.state = obj;
        this.payload = obj2;
    }

    @Override
    public final Object d() {
        switch (this.actionKind) {
            case 0:
                ((u0_2) this.state).setValue((EpisodeEntity) this.payload);
                return Unit.INSTANCE;
            case 1:
                ((EpgViewModel) this.payload).setCategory(new Category((String) this.state));
                return Unit.INSTANCE;
            case 2:
                ih.n_2 connection = (ih.n_2) this.state;
                ih.r_2 reader = (ih.r_2) this.payload;
                try {
                    // The first read, made with true, must succeed or an IOException with the
                    // preface message is thrown; after it, reads with false repeat until one
                    // returns false.
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (reader.b(false, this));
                } catch (IOException e) {
                    connection.b(2, 2, e);
                    ch.b_2.d(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    connection.b(3, 3, null);
                    ch.b_2.d(reader);
                    throw th;
                }
                connection.b(1, 9, null);
                ch.b_2.d(reader);
                return Unit.INSTANCE;
            case 3:
                h0_2.o.getClass();
                h0_2 attributes = h0_2.p;
                eg.k0_2 typeConstructor = ((qe.g_2) this.state).v();
                List arguments = Collections.EMPTY_LIST;
                qe.e_2 scopeFactory = new qe.e_2(0, this);
                dg.b_2 noLocks = dg.l_2.e;
                Intrinsics.checkNotNullExpressionValue(noLocks, "NO_LOCKS");
                return eg.d_2.s(attributes, typeConstructor, arguments, new xf.k_2(noLocks, scopeFactory), false);
            case 4:
                ng.g_2 results = new ng.g_2();
                // Calls e_3 with the payload on every element of the state's l() collection and
                // adds each result to the ng.g_2.
                Iterator<ne.t_2> it = ((Collection<ne.t_2>) ((qe.s_2) this.state).l()).iterator();
                while (it.hasNext()) {
                    results.add(it.next().e_3((eg.u0_2) this.payload));
                }
                return results;
            case 5:
                k7.d0_2 navController = (k7.d0_2) this.payload;
                PlaylistDetailRoute route = PlaylistDetailRoute.PLAYLIST_DETAIL;
                long id = ((PlaylistEntity) this.state).id;
                route.getClass();
                // A playlist with id 42 yields "playlist_detail/42".
                k7.d0_2.m(navController, "playlist_detail/" + id, null, 6);
                return Unit.INSTANCE;
            default:
                ((u0_2) this.state).setValue((PlaylistEntity) this.payload);
                return Unit.INSTANCE;
        }
    }

    /**
     * The reverse of the other constructor: the first Object becomes payload and the second
     * becomes state.
     */
    public PlaylistDetailAction(Object obj, int i, Object obj2) {
        this.actionKind = i;
        this.payload = obj;
        this.state = obj2;
    }
}
